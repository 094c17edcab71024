package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingContinuation extends BaseCoroutine {
    public Thread waiter;

    /**
     * Wakes the waiter. This is skipped when completion runs on the waiter thread itself, since a
     * running thread is not parked.
     */
    @Override
    public final void onCompletion(Object state) {
        Thread thread = Thread.currentThread();
        Thread waiterThread = this.waiter;
        if (CoreFunctions.areEqual(thread, waiterThread)) {
            return;
        }
        LockSupport.unpark(waiterThread);
    }

    public ParkingContinuation(ExecutionContext context, boolean active) {
        super(context, active);
    }
}
