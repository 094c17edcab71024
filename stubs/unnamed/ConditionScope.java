package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the gesture wrapper's pointer-input block; it waits for nothing and ends. */
public final class ConditionScope implements Function2<Object, Continuation<? super Unit>, Object> {
	public final ComponentHolder holder;

	public ConditionScope(ComponentHolder holder, Continuation<?> completion) {
		this.holder = holder;
	}

	@Override
	public Object invoke(Object scope, Continuation<? super Unit> completion) {
		return Unit.INSTANCE;
	}
}
