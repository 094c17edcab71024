package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine block whose behaviour is chosen by kind. Kind 0 builds the history JSON array from
 * items, and kind 1 adds items to the controller's pendingImages. Constructor argument order alone
 * decides kind.
 */
public final class ConversationJsonBuilder extends SuspendBlock implements BinaryFunction {
    public final int kind;
    public final ChatController this$0;
    public final ArrayList items;

    public ConversationJsonBuilder(ChatController chatController, ArrayList list, Resumable completion) {
        super(2, completion);
        this.kind = 1;
        this.this$0 = chatController;
        this.items = list;
    }

    public ConversationJsonBuilder(ArrayList list, ChatController chatController, Resumable completion) {
        super(2, completion);
        this.kind = 0;
        this.items = list;
        this.this$0 = chatController;
    }

    @Override
    public final Resumable create(Resumable completion, Object value) {
        // Each copy keeps its kind by calling the matching constructor, so swapping the argument
        // order would switch behaviour.
        int kind = this.kind;
        ArrayList items = this.items;
        ChatController chatController = this.this$0;
        switch (kind) {
            case 0:
                return new ConversationJsonBuilder(items, chatController, completion);
            default:
                return new ConversationJsonBuilder(chatController, items, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        TaskScope taskScope = (TaskScope) scope;
        Resumable continuation = (Resumable) completion;
        switch (kind) {
            case 0:
                return ((ConversationJsonBuilder) create(continuation, taskScope)).invokeSuspend(unit);
            default:
                return ((ConversationJsonBuilder) create(continuation, taskScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int kind = this.kind;
            ArrayList items = this.items;
            switch (kind) {
                case 0:
                    {
                        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                        RuntimeUtils.throwOnFailure(result);
                        ChatController controller;
                        FunctionReference dataUrl = new FunctionReference(1, controller = this.this$0, ChatController.class, "dataUrl",
                                "dataUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 0, 1);
                        List parts = MessageParts.PARTS;
                        ArrayList list = new ArrayList<>();
                        // Walks from the last item to the first, so the image and character
                        // budgets go to the latest messages. The collected list is reversed again
                        // at the end to restore the original order.
                        ListIterator iterator = ListUtils.asReversed(items).listIterator(0);
                        // Across the whole history, at most 4 images and 150000 characters of
                        // attached file text are inlined.
                        int remainingImages = 4;
                        int remainingChars = 150000;
                        while (true) {
                            ListIterator delegate = (ListIterator) ((ReversedListIterator) iterator).delegate;
                            if (!delegate.hasPrevious()) {
                                return new JSONArray(new ReversedList(list));
                            }
                            ChatMessage message = (ChatMessage) delegate.previous();
                            JSONObject object = new JSONObject();
                            String role = message.role;
                            List attachments = message.attachments;
                            List images = message.images;
                            String content = message.content;
                            JSONObject entry = object.put("role", role);
                            // A message with no images or attachments keeps its content as a plain
                            // string. Any other message gets an array of parts.
                            if (images.isEmpty() && attachments.isEmpty()) {
                                list.add(entry.put("content", content));
                                continue;
                            }
                            JSONArray array = new JSONArray();
                            // Empty text is left out of the parts array.
                            if (content.length() > 0) {
                                array.put(MessageParts.textPart(content));
                            }
                            for (String name : (List<String>) attachments) {
                                // Names resolve under the file store's root directory. A missing
                                // file is treated the same as one whose text is null.
                                File file = new File((File) controller.fileStore.rootDir, name);
                                if (!file.exists()) {
                                    file = null;
                                }
                                String text;
                                if (file != null) {
                                    text = CommonUtils.readText(file);
                                } else {
                                    text = null;
                                }
                                // files that no longer fit in the remaining character budget are only mentioned
                                if (text == null || text.length() > remainingChars) {
                                    text = null;
                                }
                                if (text == null) {
                                    // Only the part of the name after '_' is shown.
                                    array.put(MessageParts.textPart("[Fichier \u00ab " + StringUtils.substringAfter(name, '_')
                                            + " \u00bb joint plus t\u00f4t dans la conversation]"));
                                    continue;
                                }
                                // Example: with 150000 left, a 100000-character file is inlined
                                // and leaves 50000. An earlier message's 60000-character file is
                                // then only mentioned.
                                remainingChars -= text.length();
                                array.put(MessageParts.textPart("Fichier \u00ab " + StringUtils.substringAfter(name, '_') + " \u00bb :\n```\n" + text + "\n```"));
                            }
                            int omittedImages = 0;
                            for (String image : (List<String>) images) {
                                String url;
                                // Once 4 images have been inlined, dataUrl is no longer called.
                                // Those images, and any for which dataUrl returns null, are only
                                // counted.
                                if (remainingImages > 0) {
                                    url = (String) dataUrl.call(image);
                                } else {
                                    url = null;
                                }
                                if (url == null) {
                                    omittedImages++;
                                    continue;
                                }
                                remainingImages--;
                                array.put(new JSONObject().put("type", "image_url")
                                        .put("image_url", new JSONObject().put("url", url)));
                            }
                            // Skipped images become one counted note per message. For example, two
                            // skipped images give "[2 photo(s) ...]".
                            if (omittedImages > 0) {
                                array.put(MessageParts.textPart("[" + omittedImages
                                        + " photo(s) envoy\u00e9e(s) plus t\u00f4t dans la conversation]"));
                            }
                            list.add(entry.put("content", array));
                        }
                    }
                default:
                    {
                        SuspendMarker marker = SuspendMarker.COROUTINE_SUSPENDED;
                        RuntimeUtils.throwOnFailure(result);
                        // Kind 1 returns the Boolean result of addAll.
                        return this.this$0.pendingImages.addAll(items);
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is unchecked, so this compiles without a throws clause yet throws the exact
     * original object.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
