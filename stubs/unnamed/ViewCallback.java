package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the toolbar provider's lambdas on its holder (first): kind 0 the observer's executor (runs the
 * change on the view's thread), 1 and 2 the data and position change callbacks (invalidate the view), 3 the
 * DisposableEffect that starts the observer and stops it on dispose.
 */
public final class ViewCallback implements Function1<Object, Object>, Function0<Object> {
	public final int kind;
	public ViewHolder first;

	public ViewCallback(int kind) {
		this.kind = kind;
	}

	@Override
	public Object invoke() {
		first.view.invalidate();
		return Unit.INSTANCE;
	}

	@Override
	public Object invoke(Object argument) {
		if (kind == 0) {
			Function0 change = (Function0) argument;
			first.view.post(change::invoke);
			return Unit.INSTANCE;
		}
		if (kind == 3) {
			first.lazyHolder.start();
			return ((DisposableEffectScope) argument).onDispose(() -> {
				first.lazyHolder.stop();
				first.lazyHolder.clear();
				return Unit.INSTANCE;
			});
		}
		first.view.invalidate();
		return Unit.INSTANCE;
	}
}
