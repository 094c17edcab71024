package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Stand-in for the modifier element wrapAlignment adds: it carries a block. */
public final class AlignmentHolder implements Modifier.Element {
	public Function3 block;
}
