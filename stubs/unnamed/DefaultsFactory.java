package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the merged lambda class that makes DefaultsHolder's default value (unidentified): no default is provided. */
public final class DefaultsFactory implements Function0 {
    public final int kind;

    public DefaultsFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
