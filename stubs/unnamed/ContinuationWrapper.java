package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' StackFrameContinuation: runs in context and completes completion. */
public final class ContinuationWrapper implements Continuation<Object> {
	public Continuation completion;
	public CoroutineContext context;

	@Override
	public CoroutineContext getContext() {
		return context;
	}

	@Override
	public void resumeWith(Object result) {
		completion.resumeWith(result);
	}
}
