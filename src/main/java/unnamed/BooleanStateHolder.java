package unnamed;

public final class BooleanStateHolder implements ValueProvider {
    public ObservableState $booleanState;

    public final boolean getValue() {
        // Unboxing throws if the state holds null or a non-Boolean value.
        return (Boolean) this.$booleanState.getValue();
    }
}
