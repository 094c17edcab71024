package unnamed;

import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;

public final class RippleState {

    public final ClockSource frameClock;

    public final LaunchScope scope;

    public final SpringConfig floatSpring;

    public final SpringConfig offsetSpring;

    public final AnimatedValue intensity;

    public final AnimatedValue position;

    public long packedSize;

    public final ShaderHolder shaderHolder;

    public final UiModifier drawModifier;

    public final UiModifier inputModifier;

    public RippleState(ClockSource frameClock, LaunchScope scope) {
        // Throws NullPointerException on a null frameClock before any field is set.
        frameClock.getClass();
        this.frameClock = frameClock;
        this.scope = scope;
        Float threshold = 0.001f;
        // Both springs share the same first two arguments. The float spring gets a 0.001 threshold
        // and the offset spring a (1, 1) offset.
        this.floatSpring = new SpringConfig(0.5f, 300.0f, threshold);
        // Packs x into the high 32 bits and y into the low 32. The low mask keeps a negative y
        // from sign-extending over the high half.
        PackedOffset unitOffset = PackedOffset.of((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L);
        this.offsetSpring = new SpringConfig(0.5f, 300.0f, unitOffset);
        this.intensity = UiHelpers.floatAnimatable(0.0f, 0.001f);
        this.position = new AnimatedValue(PackedOffset.of(0L), Converters.offsetConverter,
                PackedOffset.of((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L), 8);
        // Zero packs 0.0 for both dimensions, which PackedSize.isEmpty reports as empty.
        this.packedSize = 0L;
        // Radial highlight that fades out from the touch position
        RuntimeShader shader = new RuntimeShader("\nuniform float2 size;\nlayout(color) uniform half4 color;\nuniform float radius;\nuniform float2 position;\n\nhalf4 main(float2 coord) {\n    float dist = distance(coord, position);\n    float intensity = smoothstep(radius, radius * 0.5, dist);\n    return color * intensity;\n}");
        ShaderHolder holder = new ShaderHolder();
        holder.shader = shader;
        // Orders the holder and lambda field writes before they are handed on.
        VarHandle.storeStoreFence();
        this.shaderHolder = holder;
        DrawLambda block = new DrawLambda(0);
        block.owner = this;
        VarHandle.storeStoreFence();
        EmptyModifier empty = EmptyModifier.INSTANCE;
        // Both modifiers start from the empty modifier. The draw and pointer lambdas keep this
        // instance as their owner.
        this.drawModifier = DrawModifiers.drawWithContent(empty, block);
        PointerLambda block2 = new PointerLambda(2);
        block2.owner = this;
        VarHandle.storeStoreFence();
        this.inputModifier = PointerModifiers.pointerInput(empty, frameClock, block2);
    }
}
