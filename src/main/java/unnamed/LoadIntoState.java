/*
 * A hand-written suspend lambda that awaits loader and writes the loader's result into target,
 * driven by the coroutine runtime through invoke, create and invokeSuspend.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Runs the loader and stores what it gives in target. label 0 starts the loader, 1 receives its result. */
public final class LoadIntoState extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 loader;
    public final MutableState target;
    public int label;
    public Object scope;

    public LoadIntoState(Function2 loader, MutableState target, Continuation completion, int arity) {
        super(arity + 1, completion);
        this.loader = loader;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        LoadIntoState created = new LoadIntoState(this.loader, this.target, completion, 1);
        created.scope = value;
        return created;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadIntoState) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            // label moves to 1 before the loader is called, so when a suspended loader later
            // resumes this continuation, invokeSuspend takes the else branch with the loader's
            // value.
            this.label = 1;
            result = this.loader.invoke((CoroutineScope) this.scope, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            // A failed result is rethrown here, so target keeps its old value when the loader
            // fails.
            ResultKt.throwOnFailure(result);
        }
        this.target.setValue(result);
        return Unit.INSTANCE;
    }
}
