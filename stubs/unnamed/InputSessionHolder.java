package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for the session slot of Compose's TextInputService (kept private there): currentSession holds the
 * text input session that is open now, so an older session can tell it was replaced.
 */
public final class InputSessionHolder {
    public final AtomicReference<Object> currentSession = new AtomicReference<>();
}
