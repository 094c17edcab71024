/*
 * Coroutine whose completion unparks the waiter thread, except when completion runs on that thread
 * itself. Unparking a null waiter has no effect.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.AbstractCoroutine;

public final class ParkingContinuation extends AbstractCoroutine {
    public Thread waiter;

    @Override
    public final void afterCompletion(Object state) {
        Thread currentThread = Thread.currentThread();
        Thread waiterThread = this.waiter;
        if (Intrinsics.areEqual(currentThread, waiterThread)) {
            return;
        }
        LockSupport.unpark(waiterThread);
    }

    public ParkingContinuation(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
