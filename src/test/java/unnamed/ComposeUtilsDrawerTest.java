package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import android.view.ViewGroup;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.test.ActionsKt;
import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.FiltersKt;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.SemanticsNodeInteraction;
import androidx.compose.ui.test.TextActionsKt;
import androidx.compose.ui.test.TouchInjectionScopeKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import xyz.myvolab.mioai.MainActivity;

/** The drawer (chatHeader) and the three sheets rendered with a real view model. */
@RunWith(RobolectricTestRunner.class)
public class ComposeUtilsDrawerTest {
	@Rule
	public AndroidComposeTestRule<?, MainActivity> rule = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

	private SemanticsNodeInteraction text(String text) {
		return FindersKt.onNodeWithText(rule, text, false, false, false);
	}

	private static Unit close(MutableState<Boolean> open) {
		open.setValue(false);
		return Unit.INSTANCE;
	}

	private static HistoryItem item(long id, String title, String message) {
		return new HistoryItem(id, title, "m", id, List.of(new ChatMessage(id, "user", message, List.of(), List.of(), "", List.of(), null)));
	}

	@Test
	public void drawerListsSearchesOpensDeletesAndConfirms() throws InterruptedException {
		ChatViewModel vm = new ChatViewModel((Application) ApplicationProvider.getApplicationContext());
		vm.history.add(item(3, "Recette de cr\u00eapes", "farine"));
		vm.history.add(item(2, "Voyage", "Lisbonne"));
		vm.history.add(item(1, "Jardin", "tomates"));
		vm.credits.setValue(new UserCredits(false, 12.5, "pro"));
		vm.token.setValue("t");
		DrawerState drawer = new DrawerState();
		drawer.progress = AnimatableKt.Animatable(1.0F, 0.01F);
		boolean[] settingsOpened = {false};
		// MainActivity has set its content: the drawer replaces it in the same ComposeView.
		ComposeView view = (ComposeView) ((ViewGroup) rule.getActivity().findViewById(android.R.id.content)).getChildAt(0);
		view.setContent((composer, changed) -> {
			BackdropState backdrop = ComposeInterop.rememberBackdrop(composer, 0);
			ActionHost host = new ActionHost(rule.getActivity().getWindow().getDecorView(), () -> false);
			ComposeUtils.chatHeader(vm, drawer, backdrop, host, () -> {
				settingsOpened[0] = true;
				return Unit.INSTANCE;
			}, composer, 0);
			return Unit.INSTANCE;
		});
		rule.waitForIdle();
		// Newest first, with the credits the server reported.
		float crepes = text("Recette de cr\u00eapes").fetchSemanticsNode(null).getBoundsInRoot().getTop();
		assertTrue(crepes < text("Voyage").fetchSemanticsNode(null).getBoundsInRoot().getTop());
		text("Cr\u00e9dits : 12,50 \u20ac").assertExists(null);
		text("Pro").assertExists(null);
		ActionsKt.performClick(text("Param\u00e8tres"));
		assertTrue(settingsOpened[0]);
		// "Rechercher" keeps the conversations whose title or messages hold the query.
		TextActionsKt.performTextInput(rule.onNode(FiltersKt.hasSetTextAction(), false), "lisbonne");
		text("Voyage").assertExists(null);
		text("Jardin").assertDoesNotExist();
		TextActionsKt.performTextClearance(rule.onNode(FiltersKt.hasSetTextAction(), false));
		rule.waitForIdle();
		// Swiping a row away deletes it.
		ActionsKt.performTouchInput(text("Jardin"), s -> {
			TouchInjectionScopeKt.swipeLeft(s, s.getWidth() * 0.95F, 0.0F, 300L);
			return Unit.INSTANCE;
		});
		rule.waitForIdle();
		assertEquals(2, vm.history.size());
		// Tapping one opens it and closes the drawer.
		ActionsKt.performClick(text("Voyage"));
		rule.waitForIdle();
		assertEquals(Long.valueOf(2), vm.fromHistoryId.getValue());
		assertEquals("Lisbonne", vm.messages.get(0).content);
		assertEquals(0.0F, (Float) drawer.progress.getValue(), 0.0F);
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> drawer.progress.snapTo(1.0F, next));
		// The new-chat button empties the chat.
		ActionsKt.performClick(text("Nouvelle conversation"));
		assertTrue(vm.messages.isEmpty());
		assertNull(vm.fromHistoryId.getValue());
		BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> drawer.progress.snapTo(1.0F, next));
		// Clearing and signing out act only on a confirming second tap.
		ActionsKt.performClick(text("Effacer les conversations"));
		assertEquals(2, vm.history.size());
		ActionsKt.performClick(text("Confirmer l\u2019effacement"));
		assertTrue(vm.history.isEmpty());
		ActionsKt.performClick(text("Se d\u00e9connecter"));
		assertEquals("t", vm.token.getValue());
		ActionsKt.performClick(text("Confirmer"));
		assertNull(vm.token.getValue());
	}

	@Test
	public void sheetsOpenActAndClose() {
		ChatViewModel vm = new ChatViewModel((Application) ApplicationProvider.getApplicationContext());
		vm.memories.clear();
		vm.memories.add("aime le th\u00e9");
		MutableState<Boolean> attach = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
		MutableState<Boolean> memory = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
		MutableState<Boolean> model = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
		List<String> picked = new ArrayList<>();
		ComposeView view = (ComposeView) ((ViewGroup) rule.getActivity().findViewById(android.R.id.content)).getChildAt(0);
		view.setContent((composer, changed) -> {
			BackdropState backdrop = ComposeInterop.rememberBackdrop(composer, 0);
			ActionHost host = new ActionHost(rule.getActivity().getWindow().getDecorView(), () -> false);
			ComposeUtils.chatScreen(vm, attach.getValue(), () -> close(attach), backdrop, host, () -> picked.add("camera"),
					() -> picked.add("photos"), () -> picked.add("files"), () -> {
						memory.setValue(true);
						return Unit.INSTANCE;
					}, composer, 0);
			ComposeUtils.toggleRow(vm, memory.getValue(), () -> close(memory), backdrop, host, composer, 0);
			ComposeUtils.toggleRowWithoutState(vm, model.getValue(), () -> close(model), backdrop, host, composer, 0);
			return Unit.INSTANCE;
		});
		rule.waitForIdle();
		text("Ajouter \u00e0 la conversation").assertExists(null);
		ActionsKt.performClick(text("Photos"));
		assertEquals(List.of("photos"), picked);
		ActionsKt.performClick(rule.onNode(new SemanticsMatcher("click label Fermer", node -> {
			AccessibilityAction click = (AccessibilityAction) node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
			return click != null && "Fermer".equals(click.getLabel());
		}), false));
		rule.waitForIdle();
		text("Ajouter \u00e0 la conversation").assertDoesNotExist();
		memory.setValue(true);
		rule.waitForIdle();
		text("aime le th\u00e9").assertExists(null);
		ActionsKt.performClick(text("Supprimer"));
		rule.waitForIdle();
		assertTrue(vm.memories.isEmpty());
		text("Souvenir supprim\u00e9").assertExists(null);
		memory.setValue(false);
		model.setValue(true);
		rule.waitForIdle();
		ActionsKt.performClick(text("Rapide"));
		rule.waitForIdle();
		assertEquals(0, (int) vm.effort.getValue());
		assertEquals(false, model.getValue());
	}
}
