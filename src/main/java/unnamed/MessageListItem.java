package unnamed;

import kotlin.jvm.functions.Function4;

/** A message list item's content (LazyItemScope, index, composer, changed): MessageListContent kind 1 draws it. */
public final class MessageListItem implements Function4 {
    public final MessageListContent content;

    public MessageListItem(MessageListContent content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        return this.content.item(index, composer);
    }
}
