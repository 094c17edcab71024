package unnamed;

import java.util.List;

/**
 * Acts as a single-element context under Key. fold applies the operation exactly once, to this
 * element.
 */
public final class ContextElement implements GroupSource, ScopeElement {
    public static final TaggedKey Key = new TaggedKey(19);
    public UiComposer composer;

    /**
     * The throwable gets an info lambda that carries this element and the start value.
     */
    public final void reportError(Throwable error, Object start) {
        ErrorInfoLambda errorInfo = new ErrorInfoLambda(14);
        errorInfo.owner = this;
        errorInfo.value = start;
        ModifierKit.attachInfo(error, errorInfo);
    }

    /**
     * The startGroup argument is ignored, and all of the composer's groups are returned.
     */
    @Override
    public final List getChildren(Integer startGroup) {
        return composer.groups();
    }

    @Override
    public final ScopeKey getKey() {
        return Key;
    }

    @Override
    public final ScopeContext plus(ScopeContext context) {
        return ComposeUtils.contextPlus(this, context);
    }

    /**
     * Active only while the composer is composing.
     */
    @Override
    public final boolean isActive() {
        return composer.composing;
    }

    @Override
    public final ScopeElement minusKey(ScopeKey key) {
        return ComposeUtils.contextMinusKey(this, key);
    }

    @Override
    public final Object fold(Lambda2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ScopeContext get(ScopeKey key) {
        return ComposeUtils.contextGet(this, key);
    }
}
