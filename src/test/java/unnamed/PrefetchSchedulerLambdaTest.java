/*
 * Drives one class in three of its kinds, chosen by the constructor argument. The tests fill the
 * fields anchor, stateHolder, composeState and resources with values suited to that kind, then
 * invoke it inside a Compose test rule. Most checks read the semantics tree. The cursor test
 * compares the modifiers that invoke returns, and the blank-label test expects setContent to
 * throw.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.test.junit4.ComposeContentTestRule;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.OffsetMapping;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The library kinds of PrefetchSchedulerLambda: LazyLayout (0), a context-menu item (3), the text cursor (4). */
@RunWith(RobolectricTestRunner.class)
public class PrefetchSchedulerLambdaTest {
    @Rule
    public final ComposeContentTestRule rule = AndroidComposeTestRule_androidKt.createComposeRule();

    /**
     * Matches the whole text, case-sensitively, in the unmerged tree, so text inside merged rows
     * is still found.
     */
    private SemanticsNodeInteraction text(String text) {
        return FindersKt.onNodeWithText(rule, text, false, false, true);
    }

    @Test
    public void lazyLayoutShowsTheItemsItsMeasurePolicyPlaces() {
        // A provider of three items, each rendering a label that carries its index.
        LazyLayoutItemProvider items = new LazyLayoutItemProvider() {
            public int getItemCount() {
                return 3;
            }

            public void Item(int index, Object key, Composer composer, int changed) {
                ComposeUtils.textLabel("item " + index, null, TextStyle.Companion.getDefault(), 0, false, 0, 0, composer, 0, 1018);
            }
        };
        // Only item 2 is composed, measured and placed.
        Function2<ItemMeasureScope, Object, Object> measurePolicy = (scope, constraints) -> {
            // Composes item 2 only and measures it at a fixed 300x60 before laying it out at the
            // origin.
            Placeable item = Measure.measureFixed(scope.compose(2).get(0), 300, 60);
            return scope.layout(300, 60, MapsKt.emptyMap(), placement -> {
                ((Placeable.PlacementScope) placement).place(item, 0, 0, 0F);
                return Unit.INSTANCE;
            });
        };
        LazyLayoutPrefetchState prefetchState = new LazyLayoutPrefetchState();
        rule.setContent((composer, changed) -> {
            // Kind 0: anchor holds the prefetch state, stateHolder the modifier, composeState the
            // measure policy and resources a state whose function yields the item provider.
            PrefetchSchedulerLambda layout = new PrefetchSchedulerLambda(0);
            layout.anchor = prefetchState;
            layout.stateHolder = Modifier.Companion;
            layout.composeState = measurePolicy;
            layout.resources = SnapshotStateKt.mutableStateOf((Function0) () -> items, SnapshotStateKt.structuralEqualityPolicy());
            layout.invoke(SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0), composer, 0);
            return Unit.INSTANCE;
        });

        // Items the measure policy never composes are absent from the tree.
        text("item 2").assertExists(null);
        text("item 0").assertDoesNotExist();
    }

    /**
     * Kind 3 builds a context-menu item: anchor is the label composable, stateHolder the menu
     * scope and resources the click action.
     */
    private static PrefetchSchedulerLambda menuItem(String label, Function0 onClick) {
        PrefetchSchedulerLambda item = new PrefetchSchedulerLambda(3);
        item.anchor = (Function2) (composer, changed) -> label;
        item.stateHolder = new ContextMenuScope();
        item.resources = onClick;
        return item;
    }

    @Test
    public void contextMenuItemShowsItsLabelAndRunsItsAction() {
        boolean[] clicked = {false};
        PrefetchSchedulerLambda copy = menuItem("Copier", () -> clicked[0] = true);
        rule.setContent((composer, changed) -> {
            copy.invoke(new MenuColors(ColorUtils.BLACK, ColorUtils.BLACK), composer, 0);
            return Unit.INSTANCE;
        });

        // waitForIdle lets the click's action run before the flag is read.
        ActionsKt.performClick(text("Copier").assertExists(null));
        rule.waitForIdle();
        assertTrue(clicked[0]);
    }

    @Test
    public void contextMenuItemRejectsABlankLabel() {
        // A label made only of spaces counts as blank, so composing the item makes setContent
        // throw.
        PrefetchSchedulerLambda blank = menuItem("  ", () -> Unit.INSTANCE);
        assertThrows("Label must not be blank", IllegalStateException.class, () ->
                rule.setContent((composer, changed) -> {
                    blank.invoke(new MenuColors(ColorUtils.BLACK, ColorUtils.BLACK), composer, 0);
                    return Unit.INSTANCE;
                }));
    }

    @Test
    public void cursorModifierOnlyForAFocusedField() {
        CursorFieldState focused = new CursorFieldState();
        focused.hasFocus = true;
        CursorFieldState unfocused = new CursorFieldState();
        Modifier[] results = new Modifier[2];
        rule.setContent((composer, changed) -> {
            // Cursor blinking is switched off through the composition local before both cursors
            // are built.
            CompositionLocalKt.CompositionLocalProvider(((ProvidableCompositionLocal) CursorPartsKt.LocalCursorBlinkEnabled).provides(false), (Function2) (inner, innerChanged) -> {
                CursorFieldState[] states = {focused, unfocused};
                for (int i = 0; i < 2; i++) {
                    // Kind 4: anchor is the cursor brush, stateHolder the field state,
                    // composeState the field value and resources the offset mapping; invoke
                    // returns a modifier built on the one passed in.
                    PrefetchSchedulerLambda cursor = new PrefetchSchedulerLambda(4);
                    cursor.anchor = ColorUtils.solid(ColorUtils.BLACK);
                    cursor.stateHolder = states[i];
                    cursor.composeState = ChatField.value("Bonjour");
                    cursor.resources = OffsetMapping.Companion.getIdentity();
                    results[i] = (Modifier) cursor.invoke(Modifier.Companion, (Composer) inner, 0);
                }
                return Unit.INSTANCE;
            }, composer, 0);
            return Unit.INSTANCE;
        });
        rule.waitForIdle();

        // A focused field gets a modifier added, while an unfocused one gets back the very
        // modifier that was passed in.
        assertNotSame(Modifier.Companion, results[0]);
        assertSame(Modifier.Companion, results[1]);
    }
}
