/*
 * Runs as a coroutine body in one of two modes fixed at construction. In the history mode it walks
 * the messages from newest to oldest and turns each into a role/content JSON object. Two budgets
 * are shared across the whole walk, four inlined images and 150000 characters of attached file
 * text, so the most recent messages use them first. The collected list is reversed at the end to
 * restore chronological order. In the other mode it appends items to the view model's
 * pendingImages. create rebuilds a copy through the constructor that matches kind, and invoke runs
 * that copy's invokeSuspend.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Coroutine block whose behaviour is chosen by kind. Kind 0 builds the history JSON array from
 * items, and kind 1 adds items to the viewModel's pendingImages. Constructor argument order alone
 * decides kind.
 */
public final class ConversationJsonBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 builds the history JSON and 1 adds to pendingImages. create relies on this value to pick
     * the constructor with the right argument order.
     */
    public final int kind;
    public final ChatViewModel this$0;
    public final ArrayList items;

    public ConversationJsonBuilder(ChatViewModel viewModel, ArrayList items, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.this$0 = viewModel;
        this.items = items;
    }

    /** Kind 0, run directly: {@code build()} gives the history JSON of {@code items}. */
    public ConversationJsonBuilder(ArrayList items, ChatViewModel viewModel) {
        this(items, viewModel, null);
    }

    /**
     * Calls invokeSuspend synchronously with Unit, so throwOnFailure passes and kind 0 returns the
     * array without suspending. Only valid on kind 0 instances: on kind 1 the Boolean result makes
     * the cast throw ClassCastException.
     */
    public final JSONArray build() {
        return (JSONArray) invokeSuspend(Unit.INSTANCE);
    }

    public ConversationJsonBuilder(ArrayList items, ChatViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.items = items;
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ArrayList items = this.items;
        ChatViewModel viewModel = this.this$0;
        switch (this.kind) {
            case 0:
                return new ConversationJsonBuilder(items, viewModel, completion);
            default:
                return new ConversationJsonBuilder(viewModel, items, completion);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope taskScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (this.kind) {
            case 0:
                return ((ConversationJsonBuilder) create(taskScope, continuation)).invokeSuspend(unit);
            default:
                return ((ConversationJsonBuilder) create(taskScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ArrayList items = this.items;
            switch (this.kind) {
                case 0:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        ChatViewModel viewModel = this.this$0;
                        Function1<String, String> dataUrl = viewModel::dataUrl;
                        ArrayList list = new ArrayList<>();
                        // Starting the iterator at size and stepping with previous visits the
                        // newest message first. An empty list returns an empty array at once.
                        ListIterator iterator = items.listIterator(items.size());
                        int remainingImages = 4;
                        int remainingChars = 150000;
                        while (true) {
                            if (!iterator.hasPrevious()) {
                                return new JSONArray(CollectionsKt.asReversed(list));
                            }
                            ChatMessage message = (ChatMessage) iterator.previous();
                            JSONObject object = new JSONObject();
                            String role = message.role;
                            List attachments = message.docs;
                            List images = message.files;
                            String content = message.content;
                            JSONObject entry = object.put("role", role);
                            // Messages with neither images nor files keep their content as a plain
                            // string. Others get a parts array, with the text part first and only
                            // when the text is non-empty.
                            if (images.isEmpty() && attachments.isEmpty()) {
                                list.add(entry.put("content", content));
                                continue;
                            }
                            JSONArray array = new JSONArray();
                            if (content.length() > 0) {
                                array.put(textPart(content));
                            }
                            for (String name : (List<String>) attachments) {
                                // Files are looked up by name in the store's docs directory. A
                                // missing file gives null text and falls through to the
                                // placeholder below.
                                File file = new File(viewModel.store.docsDir, name);
                                if (!file.exists()) {
                                    file = null;
                                }
                                String text;
                                if (file != null) {
                                    text = FilesKt.readText(file, Charsets.UTF_8);
                                } else {
                                    text = null;
                                }
                                // files that no longer fit in the remaining character budget are only mentioned
                                if (text == null || text.length() > remainingChars) {
                                    text = null;
                                }
                                if (text == null) {
                                    // The displayed name drops everything up to the first
                                    // underscore, or keeps the whole name when there is none. For
                                    // example, 123_notes.txt shows as notes.txt.
                                    array.put(textPart("[Fichier \u00ab " + StringsKt.substringAfter(name, '_', name)
                                            + " \u00bb joint plus t\u00f4t dans la conversation]"));
                                    continue;
                                }
                                // Only included files consume the budget. For example, with 150000
                                // left, a 100000-character file leaves 50000, and an older
                                // 60000-character file then becomes a placeholder.
                                remainingChars -= text.length();
                                array.put(textPart("Fichier \u00ab " + StringsKt.substringAfter(name, '_', name) + " \u00bb :\n```\n" + text + "\n```"));
                            }
                            int omittedImages = 0;
                            for (String image : (List<String>) images) {
                                String url;
                                // Once four images are inlined, the remaining images skip dataUrl.
                                // Those, and any image for which dataUrl returns null, are counted
                                // into one summary part rather than getting one placeholder each.
                                if (remainingImages > 0) {
                                    url = dataUrl.invoke(image);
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
                            if (omittedImages > 0) {
                                array.put(textPart("[" + omittedImages
                                        + " photo(s) envoy\u00e9e(s) plus t\u00f4t dans la conversation]"));
                            }
                            list.add(entry.put("content", array));
                        }
                    }
                default:
                    {
                        kotlin.ResultKt.throwOnFailure(result);
                        // Returns the Boolean from addAll as the coroutine result.
                        return this.this$0.pendingImages.addAll(items);
                    }
            }
        } catch (Throwable thrown) {
            // Exceptions from JSON building or file reading, checked ones included, propagate
            // through sneakyThrow as the same Throwable, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /** A text part of a message's content. */
    private static JSONObject textPart(String text) throws org.json.JSONException {
        // Builds a part with type set to text and the given string under the text key.
        return new JSONObject().put("type", "text").put("text", text);
    }

    /**
     * The unchecked generic cast lets callers rethrow any Throwable without declaring it. This
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
