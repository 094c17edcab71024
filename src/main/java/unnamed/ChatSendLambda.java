package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.text.StringsKt;

/**
 * Sends the draft: the text and the pending photos and files become a user message (replacing
 * the message being edited, if any), the view model asks for the reply, the field and the
 * composer's warning empty and the list goes back to its newest message. Nothing happens with
 * nothing to send or while a reply streams.
 */
public final class ChatSendLambda extends FunctionReference implements Function0 {
    public final ChatViewModel viewModel;
    public final ActionHost haptics;
    public final MutableState draft;
    public final MutableState selectedMessage;
    public final LazyListState listState;

    public ChatSendLambda(ChatViewModel viewModel, ActionHost haptics, MutableState draft, MutableState selectedMessage, LazyListState listState) {
        super(0);
        this.viewModel = viewModel;
        this.haptics = haptics;
        this.draft = draft;
        this.selectedMessage = selectedMessage;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        ChatViewModel vm = this.viewModel;
        String text = StringsKt.trim((CharSequence) ((TextFieldValue) this.draft.getValue()).getText()).toString();
        if (vm.getStreaming() || (text.isEmpty() && vm.pendingImages.isEmpty() && vm.pendingDocs.isEmpty())) {
            return Unit.INSTANCE;
        }
        this.haptics.performHapticFeedback(4);
        ChatMessage message = new ChatMessage(System.currentTimeMillis(), "user", text, new ArrayList<>(vm.pendingImages), new ArrayList<>(vm.pendingDocs), "", Collections.emptyList(), null);
        ChatMessage edited = (ChatMessage) this.selectedMessage.getValue();
        int index = edited == null ? -1 : vm.messages.indexOf(edited);
        if (index >= 0 && edited.isUser()) {
            vm.truncateFrom(index, message);
        }
        this.selectedMessage.setValue(null);
        vm.messages.add(message);
        vm.pendingImages.clear();
        vm.pendingDocs.clear();
        vm.setDraft(null);
        this.draft.setValue(ChatField.value(""));
        vm.sendMessage();
        // The list is laid out from the bottom, so its newest message is item 0. The request is
        // applied at the next measure, once the list holds the new messages.
        this.listState.requestScrollToItem(0, 0);
        return Unit.INSTANCE;
    }
}
