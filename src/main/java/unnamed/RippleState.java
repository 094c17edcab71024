/*
 * Holds everything a touch-ripple effect needs. It builds two springs, an intensity Animatable and
 * a position Animatable, and a RuntimeShader that draws a radial highlight with size, color,
 * radius and position uniforms. It also builds a draw modifier and a pointer-input modifier whose
 * lambdas receive this object as their owner. The constructor finishes each helper's fields before
 * handing it on, and it adds a fence each time.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.RuntimeShader;

import java.lang.invoke.VarHandle;

public final class RippleState {

    public final CoroutineScope coroutineScope;

    public final Function2 scope;

    public final SpringSpec floatSpring;

    public final SpringSpec offsetSpring;

    public final Animatable intensity;

    public final Animatable position;

    public long packedSize;

    public final ShaderHolder shaderHolder;

    public final Modifier drawModifier;

    public final Modifier inputModifier;

    public RippleState(CoroutineScope coroutineScope, Function2 scope) {
        // Throws NullPointerException on a null coroutineScope before any field is set.
        coroutineScope.getClass();
        this.coroutineScope = coroutineScope;
        this.scope = scope;
        // A boxed Float, so it can serve as the float spring's visibility threshold.
        Float threshold = 0.001f;
        // Both springs use damping ratio 0.5 and stiffness 300 and differ only in their visibility
        // threshold.
        this.floatSpring = new SpringSpec(0.5f, 300.0f, threshold);
        // Packs Offset(1, 1): the raw bits of 1.0f go in the high 32 bits (x) and the low 32 bits
        // (y), and this is the threshold for offset animations.
        Object unitOffset = Offsets.of((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L);
        this.offsetSpring = new SpringSpec(0.5f, 300.0f, unitOffset);
        this.intensity = AnimatableKt.Animatable(0.0f, 0.001f);
        // Starts at packed 0, which is Offset(0, 0), and uses the same (1, 1) visibility threshold
        // as the offset spring.
        this.position = new Animatable(Offsets.of(0L), VectorConvertersKt.getVectorConverter(Offset.Companion),
                Offsets.of((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 4294967295L), "Animatable");
        // Zero packs 0.0f width and 0.0f height.
        this.packedSize = 0L;
        // Radial highlight that fades out from the touch position
        RuntimeShader shader = new RuntimeShader("\nuniform float2 size;\nlayout(color) uniform half4 color;\nuniform float radius;\nuniform float2 position;\n\nhalf4 main(float2 coord) {\n    float dist = distance(coord, position);\n    float intensity = smoothstep(radius, radius * 0.5, dist);\n    return color * intensity;\n}");
        ShaderHolder holder = new ShaderHolder();
        holder.shader = shader;
        // The fence orders the shader store before the holder is stored in the final field.
        VarHandle.storeStoreFence();
        this.shaderHolder = holder;
        DrawLambda drawBlock = new DrawLambda(0);
        drawBlock.owner = this;
        VarHandle.storeStoreFence();
        Modifier.Companion empty = Modifier.Companion;
        this.drawModifier = DrawModifierKt.drawWithContent(empty, drawBlock);
        PointerLambda pointerBlock = new PointerLambda(2);
        pointerBlock.owner = this;
        VarHandle.storeStoreFence();
        // pointerInput is keyed on coroutineScope, so Compose restarts the pointer block if a
        // different scope is supplied for this modifier.
        this.inputModifier = SuspendingPointerInputFilterKt.pointerInput(empty, coroutineScope, pointerBlock);
    }
}
