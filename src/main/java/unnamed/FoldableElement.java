package unnamed;

public interface FoldableElement extends UiModifier {
    @Override
    public default Object fold(Accumulator accumulator, Object initial) {
        return accumulator.combine(initial, this);
    }

    @Override
    public default boolean any(PredicateScope predicate) {
        return ((Boolean) predicate.test(this)).booleanValue();
    }
}
