/*
 * Coroutine context element that wraps a UiComposer under one static TaggedKey. Context operations
 * (plus, minusKey, get) delegate to ComposeUtils helpers. isActive and getChildren read the
 * composer's composing state and group list. reportError attaches a Compose stack trace to a
 * throwable through an ErrorInfoLambda that carries this element and the start value.
 */
package unnamed;

import androidx.compose.runtime.tooling.ComposeStackTraceKt;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextElement implements GroupSource, CoroutineContext.Element {
    /**
     * One key shared by every instance, so a coroutine context can hold at most one such element.
     */
    public static final TaggedKey Key = new TaggedKey(19);
    public UiComposer composer;

    public final void reportError(Throwable error, Object start) {
        ErrorInfoLambda errorInfo = new ErrorInfoLambda(14);
        errorInfo.owner = this;
        errorInfo.value = start;
        ComposeStackTraceKt.attachComposeStackTrace(error, errorInfo);
    }

    @Override
    public final List getChildren(Integer startGroup) {
        return composer.groups();
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return Key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComposeUtils.plusContext(this, context);
    }

    @Override
    public final boolean isActive() {
        return composer.isComposing();
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ComposeUtils.mergeContext(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // As a single element, folding applies the operation once to the initial value and this
        // element.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ComposeUtils.findMatchingKey(this, key);
    }
}
