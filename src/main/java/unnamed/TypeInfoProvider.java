/*
 * A ViewModel factory that builds every requested type through the lifecycle library's default JVM
 * creation. Both overloads that take extras ignore them: the Kotlin-class form converts to a Java
 * class and forwards, ending in the one-argument create.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class TypeInfoProvider implements ViewModelProvider.Factory {

    public static TypeInfoProvider instance;

    @Override
    public ViewModel create(Class type) {
        return JvmViewModelProviders.INSTANCE.createViewModel(type);
    }

    @Override
    public ViewModel create(Class type, CreationExtras extras) {
        return this.create(type);
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        Class cls   = JvmClassMappingKt.getJavaClass(modelClass);
        cls.getClass();
        return this.create(cls, extras);
    }
}
