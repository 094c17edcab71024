package unnamed;

public final class AlignmentOffsetAction implements UnaryFunction {
    public boolean forward;
    public IndexedState indexState;
    public float itemSize;
    public FloatAnimState offsetState;

    @Override
    public final Object call(Object obj) {
        LayerScope scope = (LayerScope) obj;
        // Going forward, the offset is index * itemSize from the left. Otherwise it is measured
        // from the right edge: width - (index + 1) * itemSize, where width is the float in the
        // high 32 bits of the size. For example, width 300, itemSize 100 and index 0 give 200. The
        // animated offset is added in both cases.
        scope.setTranslationX((!this.forward ? Float.intBitsToFloat((int) (scope.getSize() >> 32)) - ((this.indexState.currentIndex() + 1.0f) * this.itemSize) : this.indexState.currentIndex() * this.itemSize) + AnimationValues.floatValue(this.offsetState));
        return UnitValue.INSTANCE;
    }
}
