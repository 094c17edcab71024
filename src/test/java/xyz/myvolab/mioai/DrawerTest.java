/*
 * Tests the navigation drawer and the bottom sheets through the signed-in activity. Each test acts
 * through content descriptions and texts, then checks the view model's history, messages, token,
 * effort and memories. converse sends a message and waits until its echoed reply has fully
 * streamed, so each action starts from a finished conversation.
 */
package xyz.myvolab.mioai;

import static androidx.compose.ui.test.ActionsKt.performClick;
import static androidx.compose.ui.test.ActionsKt.performTouchInput;
import static androidx.compose.ui.test.FiltersKt.hasAnySibling;
import static androidx.compose.ui.test.FiltersKt.hasContentDescription;
import static androidx.compose.ui.test.FiltersKt.hasSetTextAction;
import static androidx.compose.ui.test.FiltersKt.hasText;
import static androidx.compose.ui.test.TextActionsKt.performTextClearance;
import static androidx.compose.ui.test.TextActionsKt.performTextInput;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.test.SemanticsMatcher;
import androidx.compose.ui.test.TouchInjectionScopeKt;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer and the sheets, through MainActivity signed in against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends SignedInScreen {
    static final SemanticsMatcher MENU = hasContentDescription("Menu", false, false);
    static final SemanticsMatcher NEW_CHAT = hasContentDescription("Nouvelle conversation", false, false);

    void converse(String text) {
        send(text);
        await(text("Vous avez \u00e9crit : \u00ab " + text + " \u00bb"));
        awaitIdling(() -> !vm.isStreaming.getValue());
    }

    /** The drawer's search field, shown with its placeholder (the composer's field is the other one). */
    static final SemanticsMatcher SEARCH = hasSetTextAction().and(hasAnySibling(hasText("Rechercher", false, false)));

    @Test
    public void listsConversationsNewestFirstSearchesOpensAndDeletes() {
        // Tapping New chat between the two conversations empties the messages before the second
        // one starts.
        converse("Des cr\u00eapes");
        performClick(node(NEW_CHAT));
        assertTrue(vm.messages.isEmpty());
        converse("Lisbonne");
        performClick(node(NEW_CHAT));
        performClick(node(MENU));
        await(hasText("Des cr\u00eapes", false, false));
        float crepes = node(hasText("Des cr\u00eapes", false, false)).fetchSemanticsNode("").getBoundsInRoot().getTop();
        // The later conversation is listed above the earlier one.
        assertTrue(node(hasText("Lisbonne", false, false)).fetchSemanticsNode("").getBoundsInRoot().getTop() < crepes);

        // Once text is typed the placeholder sibling may not be shown, so the field is pinned by
        // its semantics id for typing and clearing.
        int id = node(SEARCH).fetchSemanticsNode("").getId();
        SemanticsMatcher search = new SemanticsMatcher("node " + id, n -> n.getId() == id);
        performTextInput(node(search), "cr\u00eape");
        awaitGone(hasText("Lisbonne", false, false));
        performTextClearance(node(search));
        await(hasText("Lisbonne", false, false));

        // The row, with its text merged in.
        performTouchInput(rule.onNode(hasText("Lisbonne", false, false), false), s -> {
            // Swiping left across 95% of the row's width deletes that conversation, leaving one in
            // history.
            TouchInjectionScopeKt.swipeLeft(s, s.getWidth() * 0.95F, 0.0F, 300L);
            return Unit.INSTANCE;
        });
        awaitIdling(() -> vm.history.size() == 1);
        // Opening the remaining conversation restores its two messages, and the drawer closes with
        // its search field.
        performClick(node(hasText("Des cr\u00eapes", false, false)));
        await(text("Vous avez \u00e9crit : \u00ab Des cr\u00eapes \u00bb"));
        assertEquals(2, vm.messages.size());
        awaitGone(SEARCH);
    }

    @Test
    public void clearingAndSigningOutWaitForAConfirmingTapAndTheCreditsAreTheServers() {
        converse("Bonjour");
        performClick(node(MENU));
        // The credits read 9,00 € after one message, formatted from the server's balance.
        await(hasText("Cr\u00e9dits : 9,00 \u20ac", false, false));
        node(hasText("Essentiel", false, false)).assertExists(null);
        // The first tap only asks for confirmation; history keeps its entry until the confirming
        // tap.
        performClick(node(hasText("Effacer les conversations", false, false)));
        assertEquals(1, vm.history.size());
        performClick(node(hasText("Confirmer l\u2019effacement", false, false)));
        awaitIdling(() -> vm.history.isEmpty());
        // Signing out also waits for confirmation: the token stays set until Confirmer is tapped,
        // and then the sign-in screen returns.
        performClick(node(hasText("Se d\u00e9connecter", false, false)));
        assertEquals(true, vm.token.getValue() != null);
        performClick(node(hasText("Confirmer", false, false)));
        await(hasText("Se connecter", false, false));
        assertNull(vm.token.getValue());
    }

    @Test
    public void theModelAttachmentAndMemorySheetsOpenActAndClose() {
        // Choosing Rapide in the model sheet sets effort to 0 and closes the sheet.
        performClick(node(hasContentDescription("GLM 5.3", false, false)));
        performClick(node(hasText("Rapide", false, false)));
        awaitGone(hasText("Rapide", false, false));
        assertEquals(0, (int) vm.effort.getValue());

        // A memory added straight to the view model shows up in the memory sheet opened from the
        // attach sheet.
        vm.memories.add("Aime le th\u00e9.");
        performClick(node(hasContentDescription("Joindre", false, false)));
        await(hasText("Ajouter \u00e0 la conversation", false, false));
        performClick(node(clickLabelled("Voir la m\u00e9moire")));
        await(hasText("Aime le th\u00e9.", false, false));
        performClick(node(hasText("Supprimer", false, false)));
        await(hasText("Souvenir supprim\u00e9", false, false));
        assertTrue(vm.memories.isEmpty());
        // Back closes the memory sheet, and the deletion notice goes with it.
        rule.getActivity().getOnBackPressedDispatcher().onBackPressed();
        awaitGone(hasText("Souvenir supprim\u00e9", false, false));
    }
}
