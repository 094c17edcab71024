/*
 * Builds the account login screen with Compose. The background is a solid fill with an animated
 * radial glow drawn over it, the header holds a logo and a two-tone title, and a glass-style card
 * holds an account-number field, an optional notice line and a submit button. Each composable
 * opens a restart group, works out dirty bits from the composer, then either composes or skips. It
 * finally hands the runtime a restart object that carries its arguments. Callbacks live in
 * remembered slots and are rebuilt only when their captured inputs change. The view model's notice
 * state keys a launched effect and also supplies the error label.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;


import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import xyz.myvolab.mioai.R;

public abstract class LoginScreen {
   /**
    * Only drawGradientBrush reads these stops. It multiplies each stop alpha by the caller's alpha
    * and intensity.
    */
   public static final List gradientStops;

   static {
      // Pairs of (position, alpha) for the radial background gradient
      gradientStops = CollectionsKt.listOf(new Pair[]{new Pair(0.0F, 0.75F), new Pair(0.2F, 0.672F), new Pair(0.4F, 0.486F), new Pair(0.6F, 0.264F), new Pair(0.8F, 0.078F), new Pair(1.0F, 0.0F)});
   }

   /**
    * Draws a 20-unit canvas that turns through a full circle every 800 ms with linear easing,
    * repeating without end. The size argument is not used for drawing. After composing it is
    * replaced by 20 before it goes to the restart object.
    */
   public static final void Spinner(int size, int changed, long color, Composer composer) {
      composer.startRestartGroup(-981714338);
      // composer.changed(color) adds 4 when the color differs from the stored one and 2 when it
      // matches. 0x30 is always set.
      int dirty = changed | (composer.changed(color) ? 4 : 2) | 0x30;
      // Worked case: with changed 0 and an unchanged color, dirty is 0x32, and 0x32 & 0x13 is 18,
      // so the first argument is false and the composer may skip. A changed color gives 0x34 &
      // 0x13 = 16, which forces execution.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         State rotation = InfiniteTransitionKt.animateFloat(InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, 1), 0.0F, 360.0F, Animations.infiniteRepeatable(AnimationSpecKt.tween(800, 0, EasingKt.getLinearEasing())), null, composer, 0, 8);
         Modifier sizeModifier = ModifierExt.size(Modifier.Companion, 20.0F);
         boolean rotationChanged = composer.changed(rotation);
         Object rotate = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Slot reads return Composer.Empty when empty; the layer is rebuilt only then or when the rotation
         // object changes.
         if (rotationChanged || rotate == empty) {
            // The layer block captures the rotation state. It is rebuilt only when that state
            // object changes or the slot is empty.
            LoginBlock layer = new LoginBlock(0);
            rotate = layer;
            layer.state = rotation;
            // The fence orders the field store before the object is published to the slot, so a
            // reader on another thread sees the captured state set.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(rotate);
         }

         Modifier spinnerModifier = GraphicsLayerModifierKt.graphicsLayer(sizeModifier, (Function1)rotate);
         // Reads back the bit that composer.changed(color) set above. A value of 4 means the color
         // changed, so the arc drawer must capture the new color.
         boolean colorChanged = (dirty & 0xe) == 4;
         Object draw = composer.rememberedValue();
         if (colorChanged || draw == empty) {
            LoginBlock arc = new LoginBlock(1);
            draw = arc;
            arc.color = color;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(draw);
         }

         CanvasKt.Canvas(spinnerModifier, (Function1)draw, composer, 0);
         size = 20;
      } else {
         composer.skipToGroupEnd();
      }

      // A non-null scope receives a LoginRestart carrying the color and size, so the runtime can
      // re-enter with the same arguments.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         LoginRestart restart = new LoginRestart(0);
         restart.color = color;
         restart.size = size;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }

   /**
    * Shows the brand title in two tones inside its own restart group. The size argument only
    * reaches the restart object, and it is set to 44 after composing.
    */
   public static final void BrandTitle(int size, Composer composer, int changed) {
      composer.startRestartGroup(-1043385631);
      // OR-ing in 6 always sets bit 2. From LoginContent, changed is 0, so dirty is 6 and 6 & 3
      // equals 2. The first argument to shouldExecute is then false, and the composer decides
      // whether to skip.
      int dirty = changed | 6;
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ThemeColors colors = (ThemeColors)composer.consume(ThemeDefaults.defaultColors);
         AnnotatedString.Builder builder = new AnnotatedString.Builder();
         // The first part uses the base style only. The second part gets the pushed tint.
         builder.append("ZYL");
         // The pushed style tints the following text with colors.textPrimary at 0.6 alpha; only "AI" is
         // appended while it is active.
         int styleIndex = builder.pushStyle(TextKit.spanColor(ColorUtils.withAlpha(colors.textPrimary, 0.6F)));

         try {
            builder.append("AI");
         } finally {
            // Popping in finally closes the pushed style even if append throws, so
            // toAnnotatedString always sees a balanced style stack.
            builder.pop(styleIndex);
         }

         // The title style is copied with the primary text color and the sp values 44 and 48.
         ComposeUtils.annotatedText(builder.toAnnotatedString(), null, TextKit.copy(TextStyles.titleStyle, colors.textPrimary, TextUnitKt.getSp(44), TextUnitKt.getSp(48), 16646140), 0, false, 0, 0, null, composer, 0, 2042);
         size = 44;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         LoginRestart restart = new LoginRestart(1);
         restart.size = size;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }

   /**
    * Draws a radial glow in the theme's accent color over the whole modifier area. Bit 2 of
    * defaults means the caller left intensity out. LoginContent passes 0.0F with defaults 2, so
    * the intensity used is 1.0.
    */
   public static final void GradientBackground(Modifier modifier, float intensity, Composer composer, int changed, int defaults) {
      composer.startRestartGroup(770854358);
      int intensityDefault = defaults & 2;
      int dirty;
      // When intensity is defaulted, bits 0x30 are set without comparing the value. Otherwise
      // composer.changed(intensity) adds 32 for a new value and 16 for the same one, unless the
      // caller already set those bits.
      if (intensityDefault != 0) {
         dirty = changed | 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty = (composer.changed(intensity) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      // LoginContent's call gives dirty 6 | 0x30 = 0x36, and 0x36 & 0x13 is 18, so the first
      // argument is false there.
      if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         if (intensityDefault != 0) {
            intensity = 1.0F;
         }

         long primaryColor = ((ThemeColors)composer.consume(ThemeDefaults.defaultColors)).accent;
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The phase float state is created once at 0 and kept across recompositions. The effect
         // and the drawer both receive this same object.
         if (remembered == empty) {
            remembered = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(remembered);
         }

         MutableFloatState phase = (MutableFloatState)remembered;
         Object effect = composer.rememberedValue();
         // The effect object is also built once with the constant key Unit, so later passes reuse
         // it.
         if (effect == empty) {
            // The effect receives only the phase state. Every other constructor argument is null.
            effect = new LoginEffect(null, null, null, phase, 0);
            composer.updateRememberedValue(effect);
         }

         ComposeUtils.launchEffect((Function2)effect, composer, Unit.INSTANCE);
         // On the defaulted path dirty & 0x70 is 0x30, not 32, so this is false there.
         boolean intensityChanged = (dirty & 0x70) == 32;
         // Uses | rather than || so composer.changed runs on every pass. Phase is excluded because it is
         // the same state object each time.
         boolean invalid = composer.changed(primaryColor) | intensityChanged;
         Object drawer = composer.rememberedValue();
         // The drawer captures the accent color, the phase state and the intensity. It is rebuilt
         // when the color or intensity changes, or when the slot is empty.
         if (invalid || drawer == empty) {
            LoginBlock draw = new LoginBlock(2);
            drawer = draw;
            draw.color = primaryColor;
            draw.state = phase;
            draw.intensity = intensity;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(drawer);
         }

         CanvasKt.Canvas(modifier, (Function1)drawer, composer, 6);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object gets the original changed and defaults values, not dirty. It also
         // gets the intensity after any defaulting to 1.0.
         ContentLambda restart = new ContentLambda();
         restart.modifier = modifier;
         restart.intensity = intensity;
         restart.flags = changed;
         restart.defaults = defaults;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }

   /**
    * Turns the six stops into colors with alpha × intensity × stop alpha. With alpha 0.5 and
    * intensity 1.0, the stop at 0.2 gets 0.5 × 1.0 × 0.672 = 0.336. It then builds a radial brush
    * centred at (x, y) and fills a circle of the same radius with it. Both radii are 1.2 × radius,
    * so a radius of 100 paints out to 120.
    */
   public static final void drawGradientBrush(DrawScope drawScope, float intensity, long color, float alpha, float x, float y, float radius) {
      List stops = gradientStops;
      ArrayList colorStops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stops, 10));
      for (Pair stop : (Iterable<Pair>)stops) {
         float position = ((Number)stop.getFirst()).floatValue();
         float stopAlpha = ((Number)stop.getSecond()).floatValue();
         Long stopColor = ColorUtils.withAlpha(color, alpha * intensity * stopAlpha);
         colorStops.add(new Pair(position, stopColor));
      }

      Pair[] stopArray = (Pair[])colorStops.toArray(new Pair[0]);
      // The stop pairs are split into parallel color and position lists in the same order. The
      // brush needs the i-th color to match the i-th position.
      Pair[] stopCopy = Arrays.copyOf(stopArray, stopArray.length);
      // Center packed as two float bits in one long
      long center = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      float gradientRadius = 1.2F * radius;
      int length = stopCopy.length;
      ArrayList colors = new ArrayList<>(length);
      for (int index = 0; index < length; index++) {
         colors.add((Long)stopCopy[index].getSecond());
      }

      int count = stopCopy.length;
      ArrayList positions = new ArrayList<>(count);
      for (int index = 0; index < count; index++) {
         positions.add(Float.valueOf(((Number)stopCopy[index].getFirst()).floatValue()));
      }

      Brush brush = DrawOps.radial(colors, positions, center, gradientRadius);
      DrawOps.circle(drawScope, brush, gradientRadius, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, Fill.INSTANCE);
   }

   /**
    * Composes the whole login screen for viewModel. The trimmed field text is checked against the
    * account pattern, and the result and the text are captured by the submit callbacks and the
    * button's layer block. The view model's notice both keys the effect and fills the error label.
    */
   public static final void LoginContent(ChatViewModel viewModel, Composer composer, int changed) {
      // The notice state is fetched before the group opens. It is read twice below: once as the
      // effect key and once for the error label.
      MutableState notice = viewModel.notice;
      composer.startRestartGroup(-340843003);
      // Adds 4 when viewModel is a different instance and 2 when it is the same. viewModelBits
      // reads this back later.
      int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ThemeColors colors = (ThemeColors)composer.consume(ThemeDefaults.defaultColors);
         View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
         boolean viewChanged = composer.changed(view);
         Object rememberedHaptics = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The ActionHost wraps the current view and a callback that captures viewModel. A new
         // view gives a new host.
         if (viewChanged || rememberedHaptics == empty) {
            LoginAction callback = new LoginAction(1);
            callback.viewModel = viewModel;
            VarHandle.storeStoreFence();
            rememberedHaptics = new ActionHost(view, (Function0)callback);
            composer.updateRememberedValue(rememberedHaptics);
         }

         ActionHost haptics = (ActionHost)rememberedHaptics;
         // Two backdrop states are used. The first is filled by the page content through
         // backdropSource, and the card's simpleBackdrop reads from it. The second is handed to
         // both simpleBackdrop and the button.
         BackdropState backdrop = ComposeInterop.rememberBackdrop(composer, 0);
         BackdropState cardBackdrop = ComposeInterop.rememberBackdrop(composer, 0);
         long surfaceColor = ThemeDefaults.inactiveColor(colors);
         long backgroundColor = colors.background;
         long contentColor = ThemeDefaults.activeColor(colors);
         Object[] keys = new Object[0];
         Saver saver = TextFieldValue.Companion.getSaver();
         Object factory = composer.rememberedValue();
         // The initial-value factory is remembered once. rememberSaveable has no keys here and
         // saves the value through the TextFieldValue saver.
         if (factory == empty) {
            factory = new LoginAction(0);
            composer.updateRememberedValue(factory);
         }

         MutableState fieldState = ComposeStates.rememberSaveable(keys, saver, (Function0)factory, composer, 0);
         Object rememberedAnimation = composer.rememberedValue();
         if (rememberedAnimation == empty) {
            // The Animatable starts at 0 with a visibility threshold of 0.01. The same instance
            // goes to the effect and to the card's layer block.
            rememberedAnimation = AnimatableKt.Animatable(0.0F, 0.01F);
            composer.updateRememberedValue(rememberedAnimation);
         }

         Animatable animation = (Animatable)rememberedAnimation;
         // Surrounding whitespace is removed before matching, so " ab12-0000-ffff-1234 " passes.
         // "AB12-0000-FFFF-1234" fails because the pattern accepts only lowercase.
         String account = StringsKt.trim((CharSequence)((TextFieldValue)fieldState.getValue()).getAnnotatedString().getText()).toString();
         // Account number: four groups of four lowercase hex digits
         Pattern pattern = Pattern.compile("^[0-9a-f]{4}(-[0-9a-f]{4}){3}$");
         boolean matches = pattern.matcher(account).matches();
         String noticeValue = (String)notice.getValue();
         int viewModelBits = dirty & 0xe;
         // When viewModelBits is 4, || skips composer.changedInstance(viewModel). The effect is rebuilt on a
         // change to the viewModel, the helper or the animation.
         boolean effectChanged = (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changedInstance(haptics) | composer.changedInstance(animation);
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            // The effect captures viewModel, the host and the animation. It is launched with the
            // current notice string as its key, which can be null.
            effect = new LoginEffect(viewModel, haptics, animation, null, 1);
            composer.updateRememberedValue(effect);
         }

         ComposeUtils.launchEffect((Function2)effect, composer, noticeValue);
         Modifier fillMaxSize = ModifierExt.FILL_MAX_SIZE;
         Shape rectangleShape = RectangleShapeKt.getRectangleShape();
         // The outer box fills the screen with the background color. The form column is placed in
         // this box.
         Modifier backgroundModifier = ModifierExt.background(fillMaxSize, backgroundColor, rectangleShape);
         Alignment topStart = Alignment.Companion.getTopStart();
         MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposeUtils.rememberDerived(composer, backgroundModifier);
         // Node sequence used for every layout below: start, then create the node when inserting
         // or reuse it otherwise, then set policy, locals, key and modifier. Each must be closed
         // by a matching composer.endNode().
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 constructor = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         // Updaters.initialize runs only for this outer node, between the key and the modifier.
         // The nested nodes set their key through setCompositeKeyHash instead.
         Updaters.set(setMeasurePolicy, composer, boxPolicy);
         Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         Updaters.set(setLocals, composer, locals);
         Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
         Updaters.set(setCompositeKey, composer, compositeKey);
         Updaters.initialize(composer);
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         Updaters.set(setModifier, composer, materialized);
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         // The inner box draws the page content into backdrop, which the card reads later.
         Modifier innerModifier = SettingsScreenKt.backdropSource(fillMaxSize, backdrop);
         MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
         Modifier innerMaterialized = ComposeUtils.rememberDerived(composer, innerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, innerPolicy);
         Updaters.set(setLocals, composer, innerLocals);
         Updaters.setCompositeKeyHash(innerKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, innerMaterialized);
         // Box children paint in order. The plain background box goes first, and the gradient is
         // drawn over it.
         BoxKt.Box(ModifierExt.background(fillMaxSize, backgroundColor, rectangleShape), composer, 0);
         GradientBackground(fillMaxSize, 0.0F, composer, 6, 2);
         // The header column sits below the system bars with 96 as its only non-zero padding. It
         // centres the logo, a 12-unit spacer and the title.
         Modifier headerModifier = ModifierExt.paddingSides(WindowInsetsPadding_androidKt.systemBarsPadding(fillMaxSize), 0.0F, 96.0F, 0.0F, 0.0F, 13);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
         MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
         int headerKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = ComposeUtils.rememberDerived(composer, headerModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, headerPolicy);
         Updaters.set(setLocals, composer, headerLocals);
         Updaters.setCompositeKeyHash(headerKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, headerMaterialized);
         Painter logo = PainterResources_androidKt.painterResource(R.drawable.lily, composer, 0);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         ImageKt.Image(logo, null, ModifierExt.size(modifierCompanion, 132.0F), null, null, 0.0F, null, composer, 440, 120);
         SpacerKt.Spacer(ModifierExt.height(modifierCompanion, 12.0F), composer, 6);
         BrandTitle(0, composer, 0);
         // The first endNode() closes the header column and the second closes the inner box; the
         // form goes in the outer box.
         composer.endNode();
         composer.endNode();
         // The form is pinned to the bottom centre at full width. It is padded for the system bars
         // and the keyboard, padded 16 and 24, and capped at 480 wide.
         Modifier formModifier = ModifierExt.widthIn(ModifierExt.paddingSymmetric(WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.systemBarsPadding(ModifierExt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 1.0F))), 16.0F, 24.0F), 480.0F, 1);
         MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer, 48);
         int formKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
         Modifier formMaterialized = ComposeUtils.rememberDerived(composer, formModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, formPolicy);
         Updaters.set(setLocals, composer, formLocals);
         Updaters.setCompositeKeyHash(formKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, formMaterialized);
         Modifier cardBase = ModifierExt.fillMaxWidth(modifierCompanion, 1.0F);
         boolean animationChanged = composer.changedInstance(animation);
         Object shakeLayer = composer.rememberedValue();
         if (animationChanged || shakeLayer == empty) {
            // The card's layer block captures the shared Animatable. Whatever the effect animates
            // reaches the card through this block.
            LoginBlock offset = new LoginBlock(3);
            shakeLayer = offset;
            offset.state = animation;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(shakeLayer);
         }

         // The glass background uses a 32-unit rounded shape. The 20-unit padding is applied after
         // it, so it pads the card's content.
         Modifier cardModifier = ModifierExt.padding(GlassKt.simpleBackdrop(GraphicsLayerModifierKt.graphicsLayer(cardBase, (Function1)shakeLayer), backdrop, Shapes.rounded(32.0F), cardBackdrop, composer, 3072), 20.0F);
         // The card stacks its children 14 units apart, aligned to the start.
         MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Shapes.spacedBy(14.0F), Alignment.Companion.getStart(), composer, 6);
         int cardKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
         Modifier cardMaterialized = ComposeUtils.rememberDerived(composer, cardModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, cardPolicy);
         Updaters.set(setLocals, composer, cardLocals);
         Updaters.setCompositeKeyHash(cardKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, cardMaterialized);
         ComposeUtils.textLabel("Connexion", null, TextKit.copy(TextStyles.subtitleStyle, colors.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
         TextStyle bodyStyle = TextStyles.labelStyle;
         ComposeUtils.textLabel("Entrez le num\u00e9ro de votre compte ZylAI.", null, TextKit.copy(bodyStyle, colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
         // The field box is tinted with the primary color at 0.08 alpha, rounded at 16 and padded
         // 16 by 15.
         Modifier fieldBoxModifier = ModifierExt.paddingSymmetric(ModifierExt.background(ModifierExt.fillMaxWidth(modifierCompanion, 1.0F), ColorUtils.withAlpha(colors.primary, 0.08F), Shapes.rounded(16.0F)), 16.0F, 15.0F);
         MeasurePolicy fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         int fieldBoxKey = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap fieldBoxLocals = composer.getCurrentCompositionLocalMap();
         Modifier fieldBoxMaterialized = ComposeUtils.rememberDerived(composer, fieldBoxModifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updaters.set(setMeasurePolicy, composer, fieldBoxPolicy);
         Updaters.set(setLocals, composer, fieldBoxLocals);
         Updaters.setCompositeKeyHash(fieldBoxKey, composer, setCompositeKey, composer);
         Updaters.set(setModifier, composer, fieldBoxMaterialized);
         // Placeholder shown while the field is empty
         if (((TextFieldValue)fieldState.getValue()).getAnnotatedString().getText().length() == 0) {
            // Each branch opens its own group key; the single endReplaceGroup() below closes whichever was
            // opened.
            composer.startReplaceGroup(1638370216);
            ComposeUtils.textLabel("xxxx-xxxx-xxxx-xxxx", null, TextKit.copy(TextStyles.displayStyle, colors.textSecondary, TextUnitKt.getSp(17), 0L, 16777212), 0, false, 0, 0, composer, 6, 1018);
         } else {
            composer.startReplaceGroup(-750043403);
         }

         // Closes whichever replace group the branch above opened. The differing keys make
         // switching between empty and filled replace the placeholder group's content.
         composer.endReplaceGroup();
         TextFieldValue fieldValue = (TextFieldValue)fieldState.getValue();
         VisualTransformation noTransformation = VisualTransformation.Companion.getNone();
         Modifier fieldModifier = ModifierExt.fillMaxWidth(modifierCompanion, 1.0F);
         Object semantics = composer.rememberedValue();
         // The semantics block captures nothing, so it is built once and reused.
         if (semantics == empty) {
            semantics = new LoginBlock(5);
            composer.updateRememberedValue(semantics);
         }

         Modifier semanticModifier = SemanticsModifierKt.semantics(fieldModifier, false, (Function1)semantics);
         TextStyle fieldStyle = TextKit.copy(TextStyles.displayStyle, colors.textPrimary, TextUnitKt.getSp(17), 0L, 16777212);
         Brush cursorBrush = ColorUtils.solid(colors.accent);
         KeyboardOptions keyboardOptions = KeyboardKit.options(0, 2);
         // The keyboard action captures matches, viewModel and account. The button's click
         // captures the same three values, so both are rebuilt on the same changes.
         boolean submitChanged = composer.changed(matches) | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(account);
         Object submit = composer.rememberedValue();
         if (submitChanged || submit == empty) {
            LoginBlock action = new LoginBlock(7);
            submit = action;
            action.matches = matches;
            action.viewModel = viewModel;
            action.account = account;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(submit);
         }

         Function1 onDone = (Function1)submit;
         KeyboardActions keyboardActions = new KeyboardActions(null, onDone, null, null, null, null);
         boolean stateChanged = composer.changed(fieldState);
         Object valueChange = composer.rememberedValue();
         // The value-change block captures the saveable field state. It is rebuilt only if that
         // state object itself changes.
         if (stateChanged || valueChange == empty) {
            LoginBlock update = new LoginBlock(6);
            valueChange = update;
            update.state = fieldState;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(valueChange);
         }

         BasicTextFieldKt.BasicTextField(fieldValue, (Function1)valueChange, semanticModifier, true, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, noTransformation, null, null, cursorBrush, null, composer, 102236160, 48, 46616);
         // Closes the field box node.
         composer.endNode();
         String error = (String)notice.getValue();
         // A null notice composes an empty group. A notice string is shown in the error color
         // under a separate key.
         if (error == null) {
            composer.startReplaceGroup(821036782);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(821036783);
            ComposeUtils.textLabel(error, null, TextKit.copy(bodyStyle, colors.error, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
            composer.endReplaceGroup();
         }

         boolean clickChanged = composer.changed(matches) | (viewModelBits == 4 || composer.changedInstance(viewModel)) | composer.changed(account);
         Object click = composer.rememberedValue();
         if (clickChanged || click == empty) {
            LoginAction login = new LoginAction(2);
            click = login;
            login.matches = matches;
            login.viewModel = viewModel;
            login.account = account;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(click);
         }

         Function0 onClick = (Function0)click;
         Modifier buttonBase = ModifierExt.fillMaxWidth(modifierCompanion, 1.0F);
         boolean matchesChanged = composer.changed(matches);
         Object buttonLayer = composer.rememberedValue();
         // The button's layer block captures only matches. It is rebuilt whenever the pattern
         // result flips.
         if (matchesChanged || buttonLayer == empty) {
            LoginBlock fade = new LoginBlock(4);
            buttonLayer = fade;
            fade.matches = matches;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(buttonLayer);
         }

         Modifier buttonModifier = GraphicsLayerModifierKt.graphicsLayer(buttonBase, (Function1)buttonLayer);
         // The button uses the inactive surface color at 0.92 alpha.
         long buttonColor = ColorUtils.withAlpha(surfaceColor, 0.92F);
         // The content object is new on every pass. rememberComposableLambda keeps a single lambda
         // for key 528178474 and updates it with this block.
         LoginButtonContent buttonContent = new LoginButtonContent();
         buttonContent.viewModel = viewModel;
         buttonContent.contentColor = contentColor;
         VarHandle.storeStoreFence();
         ButtonFactory.button(onClick, cardBackdrop, buttonModifier, false, 0L, buttonColor, (Function3)ComposableLambdaKt.rememberComposableLambda(528178474, true, buttonContent, composer, 54), composer, 1572864, 24);
         // Closes the card column. The spacer and footer label that follow belong to the form
         // column.
         composer.endNode();
         SpacerKt.Spacer(ModifierExt.height(modifierCompanion, 16.0F), composer, 6);
         ComposeUtils.textLabel("Pas de compte ? Cr\u00e9ez-le sur accounts.example", null, TextKit.copy(bodyStyle, colors.textSecondary, 0L, 0L, 16744446), 0, false, 0, 0, composer, 6, 1018);
         // The first call closes the form column and the second closes the outer box. Together
         // with the earlier closes, this balances all six startReusableNode calls.
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // Recompose this screen when its restart scope is invalidated
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart object keeps viewModel so the screen can be recomposed with the same model.
         LoginRestart restart = new LoginRestart(2);
         restart.viewModel = viewModel;
         VarHandle.storeStoreFence();
         scope.updateScope(restart);
      }

   }
}
