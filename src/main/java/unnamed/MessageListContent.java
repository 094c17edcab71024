package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The message list. Kind 0 fills the LazyColumn with count items (newest first, as the list is
 * laid out from the bottom), kind 1 draws item i (through MessageListItem), kind 2 gives no content type and kind 3 keys an
 * item by its message's id, so each message keeps its own state as messages arrive. Kinds 4 to 7
 * are one message's actions: 4 a tap (deselects), 5 a long press (selects or deselects), 6 edit
 * (the text goes back into the field; sending replaces the message), 7 retry (the reply is asked
 * again).
 */
public final class MessageListContent implements Function0, Function1 {
    public final int kind;
    public int count;
    public ChatViewModel viewModel;
    public ActionHost haptics;
    public MutableState draft;
    public MutableState selectedMessage;
    public ChatMessage message;

    public MessageListContent(int kind) {
        this.kind = kind;
    }

    MessageListContent copy(int kind) {
        MessageListContent copy = new MessageListContent(kind);
        copy.count = this.count;
        copy.viewModel = this.viewModel;
        copy.haptics = this.haptics;
        copy.draft = this.draft;
        copy.selectedMessage = this.selectedMessage;
        return copy;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                ((LazyListScope) value).items(this.count, copy(3), copy(2), (Function4) ComposableLambdaKt.composableLambdaInstance(-1352480135, true, new MessageListItem(copy(1))));
                return Unit.INSTANCE;
            case 2:
                return null;
            default:
                // The list may already be shorter than count (a dropped reply) until the next pass.
                int position = this.count - 1 - (Integer) value;
                return position < this.viewModel.messages.size() ? ((ChatMessage) this.viewModel.messages.get(position)).id : -1L - position;
        }
    }

    /** Kind 1: draws item index (see MessageListItem). */
    final Object item(Object indexValue, Object composerValue) {
        Composer composer = (Composer) composerValue;
        int index = (Integer) indexValue;
        int position = this.count - 1 - index;
        if (position >= this.viewModel.messages.size()) {
            return Unit.INSTANCE;
        }
        MessageListContent actions = copy(4);
        actions.message = (ChatMessage) this.viewModel.messages.get(position);
        // Only the newest message can be streaming, so history replies never type out again.
        boolean streaming = index == 0 && this.viewModel.getStreaming();
        boolean selected = actions.message.equals(this.selectedMessage.getValue());
        ChatContentKt.MessageItem(actions.message, this.viewModel.store.imagesDir, this.viewModel.settings.getValue().showReasoning, streaming, selected, actions, actions.copyFor(7), actions.copyFor(6), actions.copyFor(5),
                Modifier.Companion, composer, 0);
        return Unit.INSTANCE;
    }

    private MessageListContent copyFor(int kind) {
        MessageListContent copy = copy(kind);
        copy.message = this.message;
        return copy;
    }

    @Override
    public final Object invoke() {
        ChatViewModel vm = this.viewModel;
        switch (kind) {
            case 4:
                if (this.message.equals(this.selectedMessage.getValue())) {
                    this.selectedMessage.setValue(null);
                }
                return Unit.INSTANCE;
            case 5:
                this.haptics.performHapticFeedback(0);
                this.selectedMessage.setValue(this.message.equals(this.selectedMessage.getValue()) ? null : this.message);
                return Unit.INSTANCE;
            case 6:
                this.draft.setValue(ChatField.value(this.message.content));
                return Unit.INSTANCE;
            default:
                int index = vm.messages.indexOf(this.message);
                if (vm.getStreaming() || index < 0) {
                    return Unit.INSTANCE;
                }
                this.haptics.performHapticFeedback(4);
                this.selectedMessage.setValue(null);
                vm.truncateFrom(this.message.isUser() ? index + 1 : index, null);
                vm.sendMessage();
                return Unit.INSTANCE;
        }
    }
}
