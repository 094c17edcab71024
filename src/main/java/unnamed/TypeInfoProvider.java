package unnamed;

public class TypeInfoProvider implements TypeFactory {

    public static TypeInfoProvider instance;

    @Override
    public TypeHolder provideFor(Class type) {
        return ReflectionFactory.forClass(type);
    }

    @Override
    public TypeHolder provideWith(Class type, TypeContext typeContext) {
        return this.provideFor(type);
    }

    @Override
    public final TypeHolder provideForKey(TypeKey key, TypeContext typeContext) {
        Class cls   = key.type;
        cls.getClass();
        return this.provideWith(cls, typeContext);
    }
}
