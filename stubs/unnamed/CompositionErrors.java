package unnamed;

// Stand-ins for the Compose runtime internals that ContextElement (the composition's error context,
// CompositionErrorContextImpl) uses.

import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** The operation error context (internal in Compose): the compose stack trace from a group; active while composing. */
interface GroupSource {
    List getChildren(Integer startGroup);

    boolean isActive();
}

/** A coroutine-context key; kind tells the R8-merged keys apart. */
final class TaggedKey implements CoroutineContext.Key {
    final int kind;

    TaggedKey(int kind) {
        this.kind = kind;
    }
}

/** The lazy compose stack trace attached to an error: the composer's frames for the value where it happened. */
final class ErrorInfoLambda implements Function0 {
    public ContextElement owner;
    public Object value;

    ErrorInfoLambda(int kind) {
    }

    @Override
    public Object invoke() {
        return owner.composer.framesFor(value);
    }
}
