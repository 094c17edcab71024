package unnamed;

public final class ConfigurationCoroutine implements BinaryFunction {
    public UiModifier $modifier;
    public String $text;
    public Action $leftAction;
    public Action $middleAction;
    public Action $rightAction;
    public ShapeSpec $shape;

    /**
     * Calls ActionButtons with the captured arguments and the given composer. The incoming changed
     * value is not used.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ChatContentKt.ActionButtons(this.$modifier, this.$text, this.$leftAction, this.$middleAction, this.$rightAction, this.$shape, (ComposerRef) composer, RuntimeUtils.updateChangedFlags(1));
        return UnitValue.INSTANCE;
    }
}
