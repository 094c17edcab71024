package unnamed;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin's CoroutineContext.plus fold (kind 10): each element replaces the one under its key; the interceptor stays last. */
public final class NodeKey implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
	public final int kind;

	public NodeKey(int kind) {
		this.kind = kind;
	}

	@Override
	public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
		CoroutineContext removed = acc.minusKey(element.getKey());
		if (removed == EmptyCoroutineContext.INSTANCE) {
			return element;
		}
		CoroutineContext.Element interceptor = removed.get(ContinuationInterceptor.Key);
		if (interceptor == null) {
			return new CombinedContext(removed, element);
		}
		CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
		return left == EmptyCoroutineContext.INSTANCE ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(left, element), interceptor);
	}
}
