package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stand-in for kotlin's CoroutineContext.plus fold (kind 10): each element replaces the one under its key. */
public final class NodeKey implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
	public final int kind;

	public NodeKey(int kind) {
		this.kind = kind;
	}

	@Override
	public CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
		return acc.minusKey(element.getKey()).plus(element);
	}
}
