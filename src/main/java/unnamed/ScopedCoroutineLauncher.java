/*
 * Suspend lambda that hands a pair of ScopeWatcherTask jobs for its ScopeOwner to
 * CoroutineBuilders.asyncCoroutineDefault within the receiving scope. index chooses the pair: 0
 * gives tasks 0 and 1, 1 gives 2 and 3, and any other value gives 4 and 5. invoke builds a fresh
 * copy through create, which stores the scope, and then runs invokeSuspend on that copy rather
 * than on the receiver. invokeSuspend returns Unit right after the two hand-offs.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedCoroutineLauncher extends SuspendLambdaFrame implements Function2<Object, Object, Object> {
    /**
     * Receiver scope, filled in by create. invokeSuspend casts it to CoroutineScope, so it must be
     * set before that runs.
     */
    public Object scope;
    public final int index;
    public final ScopeOwner owner;

    public ScopedCoroutineLauncher(ScopeOwner owner, Continuation completion, int index) {
        super(2, completion);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        int idx = this.index;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        Continuation completion = (Continuation) continuation;
        switch (idx) {
            case 0: {
                ((ScopedCoroutineLauncher) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((ScopedCoroutineLauncher) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((ScopedCoroutineLauncher) create(completion, scope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object coroutineScope) {
        int idx = this.index;
        ScopeOwner owner = this.owner;
        switch (idx) {
            case 0: {
                ScopedCoroutineLauncher launcher = new ScopedCoroutineLauncher(owner, continuation, 0);
                launcher.scope = coroutineScope;
                return launcher;
            }
            case 1: {
                ScopedCoroutineLauncher launcher = new ScopedCoroutineLauncher(owner, continuation, 1);
                launcher.scope = coroutineScope;
                return launcher;
            }
            default: {
                ScopedCoroutineLauncher launcher = new ScopedCoroutineLauncher(owner, continuation, 2);
                launcher.scope = coroutineScope;
                return launcher;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int idx = this.index;
        Unit unit = Unit.INSTANCE;
        ScopeOwner owner = this.owner;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        switch (idx) {
            case 0: {
                // throwOnFailure rethrows if the incoming result holds an exception, before any
                // task is handed off.
                ResultKt.throwOnFailure(result);
                CoroutineBuilders.asyncCoroutineDefault(coroutineScope, null, new ScopeWatcherTask(owner, null, 0), 3);
                CoroutineBuilders.asyncCoroutineDefault(coroutineScope, null, new ScopeWatcherTask(owner, null, 1), 3);
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                CoroutineBuilders.asyncCoroutineDefault(coroutineScope, null, new ScopeWatcherTask(owner, null, 2), 3);
                CoroutineBuilders.asyncCoroutineDefault(coroutineScope, null, new ScopeWatcherTask(owner, null, 3), 3);
                return unit;
            }
            default: {
                ResultKt.throwOnFailure(result);
                CoroutineBuilders.asyncCoroutineDefault(coroutineScope, null, new ScopeWatcherTask(owner, null, 4), 3);
                CoroutineBuilders.asyncCoroutineDefault(coroutineScope, null, new ScopeWatcherTask(owner, null, 5), 3);
                return unit;
            }
        }
    }
}
