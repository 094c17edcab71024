package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/** Stand-in for the other gesture wrapper ModeLambda restarts (nothing creates one): it draws its content. */
public final class LayoutKit {
	public static void entryCard(ComponentHolder state, ComposableLambda content, Composer composer, int changed) {
		Measure.contentLayout(Modifier.Companion, (kotlin.jvm.functions.Function2) content, composer, 0);
	}
}
