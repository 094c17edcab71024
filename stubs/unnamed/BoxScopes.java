package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/** Foundation's BoxScopeInstance (internal to Kotlin callers) as a BoxScope the BoxWithConstraints stand-in delegates to, and the call of its content. */
public final class BoxScopes {
	public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;

	/** Runs a BoxWithConstraints content lambda (any Function3 of scope, composer and flags). */
	public static void invokeContent(Object content, BoxScope scope, Composer composer) {
		((Function3) content).invoke(scope, composer, 0);
	}
}
