package unnamed;

import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import xyz.myvolab.mioai.R;

public abstract class LoginScreen {
   /**
    * Shared stop table; drawGradientBrush scales each stop's alpha and keeps its position.
    */
   public static final List gradientStops;

   static {
      // Pairs of (position, alpha) for the radial background gradient
      gradientStops = lr.D(new qu0[]{new qu0(0.0F, 0.75F), new qu0(0.2F, 0.672F), new qu0(0.4F, 0.486F), new qu0(0.6F, 0.264F), new qu0(0.8F, 0.078F), new qu0(1.0F, 0.0F)});
   }

   public static final void Spinner(int size, int changed, long color, r40 composer) {
      composer.W(-981714338);
      // Mask 0xe holds color state: 4 means changed, 2 means unchanged. 0x30 always marks size as
      // settled, so size is never compared.
      int dirty = changed | (composer.e(color) ? 4 : 2) | 0x30;
      // The second argument is false only when flags & 0x13 equal 0x12: color unchanged, size
      // settled, and the low bit clear.
      if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
         d90 rotation = pw.n(pw.j0(composer), 360.0F, mb0.A(mb0.N(800, bx.b, 2), 6), composer);
         fn0 sizeModifier = ha1.e(cn0.a, 20.0F);
         boolean rotationChanged = composer.f(rotation);
         Object rotate = composer.K();
         x61 empty = bn.a;
         // Slot reads return bn.a when empty; the layer is rebuilt only then or when the rotation
         // object changes.
         if (rotationChanged || rotate == empty) {
            m layer = new m(28);
            rotate = layer;
            layer.e = rotation;
            // Makes the field write visible before the object is published into the composer slot.
            VarHandle.storeStoreFence();
            composer.f0(rotate);
         }

         fn0 spinnerModifier = y3.r(sizeModifier, (v30)rotate);
         // Only a changed color (bits == 4) forces a new draw lambda; the rotation layer has its
         // own key.
         boolean colorChanged = (dirty & 0xe) == 4;
         Object draw = composer.K();
         if (colorChanged || draw == empty) {
            k4 arc = new k4(5);
            draw = arc;
            arc.e = color;
            VarHandle.storeStoreFence();
            composer.f0(draw);
         }

         jk1.d(spinnerModifier, (v30)draw, composer, 0);
         // Restart receives 20, matching the fixed 20-unit modifier; on a skipped pass the
         // caller's size is passed on unchanged.
         size = 20;
      } else {
         composer.Q();
      }

      // Scope is null when no restart is registered; the restart lambda captures the current color
      // and size.
      d11 scope = composer.r();
      if (scope != null) {
         jk0 restart = new jk0();
         restart.d = color;
         restart.e = size;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   public static final void BrandTitle(int size, r40 composer, int changed) {
      composer.W(-1043385631);
      // Or-ing 6 marks size as settled, so only the low bit and the composer decide whether to
      // skip.
      int dirty = changed | 6;
      if (composer.N(dirty & 1, (dirty & 3) != 2)) {
         ru0 colors = (ru0)composer.j(qi1.c);
         da builder = new da();
         builder.c("ZYL");
         // The pushed style tints the following text with colors.b at 0.6 alpha; only "AI" is
         // appended while it is active.
         int styleIndex = builder.e(new tb1(mk.c(colors.b, 0.6F), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));

         // The finally block pops the style even if the append throws, which keeps the builder's
         // style stack balanced.
         try {
            builder.c("AI");
         } finally {
            builder.d(styleIndex);
         }

         qg.b(builder.f(), null, ji1.a(ik1.a, colors.b, bv.F(44), bv.F(48), 16646140), 0, false, 0, 0, null, composer, 0, 2042);
         size = 44;
      } else {
         composer.Q();
      }

      d11 scope = composer.r();
      if (scope != null) {
         fk0 restart = new fk0();
         restart.d = size;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   public static final void GradientBackground(fn0 modifier, float intensity, r40 composer, int changed, int defaults) {
      composer.W(770854358);
      // Bit 2 of defaults means intensity was omitted; the default of 1.0 is applied inside the
      // body.
      int intensityDefault = defaults & 2;
      int dirty;
      if (intensityDefault != 0) {
         dirty = changed | 0x30;
      } else if ((changed & 0x30) == 0) {
         // Intensity is compared only when the caller left its bits (0x30) unset.
         dirty = (composer.c(intensity) ? 32 : 16) | changed;
      } else {
         dirty = changed;
      }

      if (composer.N(dirty & 1, (dirty & 0x13) != 18)) {
         if (intensityDefault != 0) {
            intensity = 1.0F;
         }

         long primaryColor = ((ru0)composer.j(qi1.c)).j;
         Object remembered = composer.K();
         x61 empty = bn.a;
         // Phase state is created once and never rekeyed, so it survives every recomposition.
         if (remembered == empty) {
            remembered = new uv0(0.0F);
            composer.f0(remembered);
         }

         uv0 phase = (uv0)remembered;
         Object effect = composer.K();
         // The effect object is also built once with the constant key yk1.a, so later passes reuse
         // it.
         if (effect == empty) {
            effect = new g(phase, null);
            composer.f0(effect);
         }

         qg.l((z30)effect, composer, yk1.a);
         boolean intensityChanged = (dirty & 0x70) == 32;
         // Uses | rather than || so composer.e runs on every pass. Phase is excluded because it is
         // the same state object each time.
         boolean invalid = composer.e(primaryColor) | intensityChanged;
         Object drawer = composer.K();
         if (invalid || drawer == empty) {
            hk0 draw = new hk0();
            drawer = draw;
            draw.d = primaryColor;
            draw.e = phase;
            draw.f = intensity;
            VarHandle.storeStoreFence();
            composer.f0(drawer);
         }

         jk1.d(modifier, (v30)drawer, composer, 6);
      } else {
         composer.Q();
      }

      d11 scope = composer.r();
      if (scope != null) {
         ik0 restart = new ik0();
         restart.d = modifier;
         restart.e = intensity;
         // The original changed and defaults are passed on, not dirty, so a restart applies the
         // same defaulting again.
         restart.f = changed;
         restart.g = defaults;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }

   /**
    * Stop alpha = alpha * intensity * stopAlpha. For example, 1.0 * 0.5 * 0.672 gives 0.336 at
    * position 0.2. With intensity 0, every stop becomes fully transparent.
    */
   public static final void drawGradientBrush(ow drawScope, float intensity, long color, float alpha, float x, float y, float radius) {
      List stops = gradientStops;
      ArrayList colorStops = new ArrayList<>(hk.Q(stops));
      for (qu0 stop : (Iterable<qu0>)stops) {
         float position = ((Number)stop.d).floatValue();
         float stopAlpha = ((Number)stop.e).floatValue();
         Float boxedPosition = position;
         mk stopColor = mk.a(mk.c(color, alpha * intensity * stopAlpha));
         colorStops.add(new qu0(boxedPosition, stopColor));
      }

      qu0[] stopArray = (qu0[])colorStops.toArray(new qu0[0]);
      qu0[] stopCopy = Arrays.copyOf(stopArray, stopArray.length);
      // Center packed as two float bits in one long
      long center = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
      // The gradient reaches past the given radius: 100 becomes 120.
      float gradientRadius = 1.2F * radius;
      int length = stopCopy.length;
      ArrayList colors = new ArrayList<>(length);
      // Colors and positions are split into two parallel lists of the same length, in stop order.
      for (int index = 0; index < length; index++) {
         colors.add(mk.a(((mk)stopCopy[index].e).a));
      }

      int count = stopCopy.length;
      ArrayList positions = new ArrayList<>(count);
      for (int index = 0; index < count; index++) {
         positions.add(Float.valueOf(((Number)stopCopy[index].d).floatValue()));
      }

      w01 brush = new w01();
      brush.c = colors;
      brush.d = positions;
      brush.e = center;
      brush.f = gradientRadius;
      VarHandle.storeStoreFence();
      drawScope.B(brush, gradientRadius, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, zz.a);
   }

   public static final void LoginContent(ij viewModel, r40 composer, int changed) {
      yv0 notice = viewModel.g;
      composer.W(-340843003);
      // Mask 0xe holds viewModel state: 4 means changed, 2 means unchanged.
      int dirty = changed | (composer.h(viewModel) ? 4 : 2);
      if (composer.N(dirty & 1, (dirty & 3) != 2)) {
         ru0 colors = (ru0)composer.j(qi1.c);
         View view = (View)composer.j(z3.f);
         boolean viewChanged = composer.f(view);
         Object rememberedHelper = composer.K();
         x61 empty = bn.a;
         // The helper is rebuilt only when the view changes; its callback keeps the viewModel
         // captured at that moment.
         if (viewChanged || rememberedHelper == empty) {
            lh callback = new lh(1);
            callback.e = viewModel;
            VarHandle.storeStoreFence();
            rememberedHelper = new k60(view, callback);
            composer.f0(rememberedHelper);
         }

         k60 viewHelper = (k60)rememberedHelper;
         id0 interactionSource = y3.G(composer);
         id0 buttonInteractionSource = y3.G(composer);
         long accentColor = qi1.c(colors);
         long backgroundColor = colors.a;
         long contentColor = qi1.d(colors);
         Object[] keys = new Object[0];
         w90 saver = hh1.d;
         Object factory = composer.K();
         if (factory == empty) {
            factory = new fj0(7);
            composer.f0(factory);
         }

         jp0 fieldState = mu.J(keys, saver, (k30)factory, composer);
         Object rememberedAnimation = composer.K();
         if (rememberedAnimation == empty) {
            rememberedAnimation = gm0.b();
            composer.f0(rememberedAnimation);
         }

         h8 animation = (h8)rememberedAnimation;
         // The account string is derived from the current field text on every pass.
         String account = bn0.a(((hh1)fieldState.getValue()).a.e);
         // Account number: four groups of four lowercase hex digits
         Pattern pattern = Pattern.compile("^[0-9a-f]{4}(-[0-9a-f]{4}){3}$");
         boolean matches = pattern.matcher(account).matches();
         String noticeValue = (String)notice.getValue();
         int viewModelBits = dirty & 0xe;
         // When viewModelBits is 4, || skips composer.h(viewModel). The effect is rebuilt on a
         // change to the viewModel, the helper or the animation.
         boolean effectChanged = (viewModelBits == 4 || composer.h(viewModel)) | composer.h(viewHelper) | composer.h(animation);
         Object effect = composer.K();
         if (effectChanged || effect == empty) {
            effect = new f(viewModel, viewHelper, animation, null, 12);
            composer.f0(effect);
         }

         // The current notice text is passed alongside the effect object as its key.
         qg.l((z30)effect, composer, noticeValue);
         a00 fillMaxSize = ha1.c;
         i70 rectangleShape = t1.u;
         fn0 backgroundModifier = mb0.f(fillMaxSize, backgroundColor, rectangleShape);
         od topStart = p1.g;
         IntrinsicMeasurePolicy boxPolicy = ne.d(topStart, false);
         int compositeKey = Long.hashCode(composer.T);
         fx0 locals = composer.l();
         fn0 materialized = qg.W(composer, backgroundModifier);
         // Node sequence used for every layout below: start, then create the node when inserting
         // or reuse it otherwise, then set policy, locals, key and modifier. Each must be closed
         // by a matching composer.p(true).
         composer.Y();
         boolean inserting = composer.S;
         on constructor = ee0.S;
         if (inserting) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         ni setMeasurePolicy = p1.B;
         kl1.c(setMeasurePolicy, composer, boxPolicy);
         ni setLocals = p1.A;
         kl1.c(setLocals, composer, locals);
         Integer boxedKey = compositeKey;
         ni setCompositeKey = p1.C;
         kl1.c(setCompositeKey, composer, boxedKey);
         kl1.b(composer);
         ni setModifier = p1.z;
         kl1.c(setModifier, composer, materialized);
         p1 boxScope = p1.v;
         fn0 innerModifier = lr.A(fillMaxSize, interactionSource);
         IntrinsicMeasurePolicy innerPolicy = ne.d(topStart, false);
         int innerKey = Long.hashCode(composer.T);
         fx0 innerLocals = composer.l();
         fn0 innerMaterialized = qg.W(composer, innerModifier);
         composer.Y();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         kl1.c(setMeasurePolicy, composer, innerPolicy);
         kl1.c(setLocals, composer, innerLocals);
         n3.n(innerKey, composer, setCompositeKey, composer);
         kl1.c(setModifier, composer, innerMaterialized);
         ne.a(mb0.f(fillMaxSize, backgroundColor, rectangleShape), composer, 0);
         // Defaults bit 2 means the 0.0 passed here is replaced by the 1.0 default.
         GradientBackground(fillMaxSize, 0.0F, composer, 6, 2);
         fn0 headerModifier = gm0.X(jk1.E(fillMaxSize), 0.0F, 96.0F, 0.0F, 0.0F, 13);
         md centerHorizontally = p1.t;
         cb top = t1.e;
         yk headerPolicy = xk.a(top, centerHorizontally, composer, 48);
         int headerKey = Long.hashCode(composer.T);
         fx0 headerLocals = composer.l();
         fn0 headerMaterialized = qg.W(composer, headerModifier);
         composer.Y();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         kl1.c(setMeasurePolicy, composer, headerPolicy);
         kl1.c(setLocals, composer, headerLocals);
         n3.n(headerKey, composer, setCompositeKey, composer);
         kl1.c(setModifier, composer, headerMaterialized);
         nu0 logo = mu.I(R.drawable.lily, composer);
         cn0 modifierCompanion = cn0.a;
         uu.g(logo, null, ha1.e(modifierCompanion, 132.0F), null, null, 0.0F, null, composer, 440, 120);
         mw.g(composer, ha1.b(modifierCompanion, 12.0F));
         BrandTitle(0, composer, 0);
         // The first p(true) closes the header column and the second closes the inner box; the
         // form goes in the outer box.
         composer.p(true);
         composer.p(true);
         fn0 formModifier = ha1.h(gm0.U(jk1.w(jk1.E(ha1.a(boxScope.h(p1.n), 1.0F))), 16.0F, 24.0F), 480.0F, 1);
         yk formPolicy = xk.a(top, centerHorizontally, composer, 48);
         int formKey = Long.hashCode(composer.T);
         fx0 formLocals = composer.l();
         fn0 formMaterialized = qg.W(composer, formModifier);
         composer.Y();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         kl1.c(setMeasurePolicy, composer, formPolicy);
         kl1.c(setLocals, composer, formLocals);
         n3.n(formKey, composer, setCompositeKey, composer);
         kl1.c(setModifier, composer, formMaterialized);
         fn0 cardBase = ha1.a(modifierCompanion, 1.0F);
         boolean animationChanged = composer.h(animation);
         Object animatedModifier = composer.K();
         if (animationChanged || animatedModifier == empty) {
            // The animated layer is keyed on the animation object only.
            kk0 offset = new kk0(0);
            animatedModifier = offset;
            offset.e = animation;
            VarHandle.storeStoreFence();
            composer.f0(animatedModifier);
         }

         fn0 cardModifier = gm0.T(f50.a(y3.r(cardBase, (v30)animatedModifier), interactionSource, s31.a(32.0F), buttonInteractionSource, composer, 3072, 40), 20.0F);
         yk cardPolicy = xk.a(t1.M(14.0F), p1.s, composer, 6);
         int cardKey = Long.hashCode(composer.T);
         fx0 cardLocals = composer.l();
         fn0 cardMaterialized = qg.W(composer, cardModifier);
         composer.Y();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         kl1.c(setMeasurePolicy, composer, cardPolicy);
         kl1.c(setLocals, composer, cardLocals);
         n3.n(cardKey, composer, setCompositeKey, composer);
         kl1.c(setModifier, composer, cardMaterialized);
         qg.c("Connexion", null, ji1.a(ik1.b, colors.b, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
         ji1 bodyStyle = ik1.d;
         qg.c("Entrez le num\u00e9ro de votre compte ZylAI.", null, ji1.a(bodyStyle, colors.c, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1018);
         fn0 fieldBoxModifier = gm0.U(mb0.f(ha1.a(modifierCompanion, 1.0F), mk.c(colors.d, 0.08F), s31.a(16.0F)), 16.0F, 15.0F);
         IntrinsicMeasurePolicy fieldBoxPolicy = ne.d(topStart, false);
         int fieldBoxKey = Long.hashCode(composer.T);
         fx0 fieldBoxLocals = composer.l();
         fn0 fieldBoxMaterialized = qg.W(composer, fieldBoxModifier);
         composer.Y();
         if (composer.S) {
            composer.k(constructor);
         } else {
            composer.i0();
         }

         kl1.c(setMeasurePolicy, composer, fieldBoxPolicy);
         kl1.c(setLocals, composer, fieldBoxLocals);
         n3.n(fieldBoxKey, composer, setCompositeKey, composer);
         kl1.c(setModifier, composer, fieldBoxMaterialized);
         // Placeholder shown while the field is empty
         if (((hh1)fieldState.getValue()).a.e.length() == 0) {
            // Each branch opens its own group key; the single p(false) below closes whichever was
            // opened.
            composer.V(1638370216);
            qg.c("xxxx-xxxx-xxxx-xxxx", null, ji1.a(ik1.e, colors.c, bv.F(17), 0L, 16777212), 0, false, 0, 0, composer, 6, 1018);
         } else {
            composer.V(-750043403);
         }

         composer.p(false);
         hh1 fieldValue = (hh1)fieldState.getValue();
         p1 centerStart = p1.e;
         fn0 fieldModifier = ha1.a(modifierCompanion, 1.0F);
         Object semantics = composer.K();
         if (semantics == empty) {
            semantics = new w70(12);
            composer.f0(semantics);
         }

         fn0 semanticModifier = s71.a(fieldModifier, (v30)semantics);
         ji1 fieldStyle = ji1.a(ik1.e, colors.b, bv.F(17), 0L, 16777212);
         long cursorColor = colors.j;
         ob1 cursorBrush = new ob1(cursorColor);
         dd0 keyboardOptions = new dd0(0, 2, 112);
         // The submit action captures matches, viewModel and account. It is rebuilt when any of
         // them changes, so Done never acts on a stale account.
         boolean submitChanged = composer.g(matches) | (viewModelBits == 4 || composer.h(viewModel)) | composer.f(account);
         Object submit = composer.K();
         if (submitChanged || submit == empty) {
            lk0 action = new lk0();
            submit = action;
            action.d = matches;
            action.e = viewModel;
            action.f = account;
            VarHandle.storeStoreFence();
            composer.f0(submit);
         }

         v30 onDone = (v30)submit;
         bd0 keyboardActions = new bd0(onDone, null, 61);
         boolean stateChanged = composer.f(fieldState);
         Object valueChange = composer.K();
         if (stateChanged || valueChange == empty) {
            o7 update = new o7(7);
            valueChange = update;
            update.e = fieldState;
            VarHandle.storeStoreFence();
            composer.f0(valueChange);
         }

         cd.a(fieldValue, (v30)valueChange, semanticModifier, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, centerStart, null, cursorBrush, null, composer, 102236160, 48, 46616);
         // Closes the field box; the card stays open until after the button.
         composer.p(true);
         String error = (String)notice.getValue();
         // Both branches open and close a group, so the slot layout stays balanced whether or not
         // there is an error.
         if (error == null) {
            composer.V(821036782);
            composer.p(false);
         } else {
            composer.V(821036783);
            qg.c(error, null, ji1.a(bodyStyle, colors.h, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
            composer.p(false);
         }

         // Uses the same keys as the submit action, so the button and keyboard Done always see the
         // same account and match result.
         boolean clickChanged = composer.g(matches) | (viewModelBits == 4 || composer.h(viewModel)) | composer.f(account);
         Object click = composer.K();
         if (clickChanged || click == empty) {
            fi login = new fi(2);
            click = login;
            login.e = matches;
            login.f = viewModel;
            login.g = account;
            VarHandle.storeStoreFence();
            composer.f0(click);
         }

         k30 onClick = (k30)click;
         fn0 buttonBase = ha1.a(modifierCompanion, 1.0F);
         boolean matchesChanged = composer.g(matches);
         Object buttonLayer = composer.K();
         // The button layer depends only on matches and is rebuilt when it flips.
         if (matchesChanged || buttonLayer == empty) {
            cj0 fade = new cj0(1);
            buttonLayer = fade;
            fade.e = matches;
            VarHandle.storeStoreFence();
            composer.f0(buttonLayer);
         }

         fn0 buttonModifier = y3.r(buttonBase, (v30)buttonLayer);
         long buttonColor = mk.c(accentColor, 0.92F);
         mk0 buttonContent = new mk0();
         buttonContent.d = viewModel;
         buttonContent.e = contentColor;
         VarHandle.storeStoreFence();
         pw.d(onClick, buttonInteractionSource, buttonModifier, false, 0L, buttonColor, lr.G(528178474, buttonContent, composer), composer, 1572864, 24);
         composer.p(true);
         mw.g(composer, ha1.b(modifierCompanion, 16.0F));
         qg.c("Pas de compte ? Cr\u00e9ez-le sur accounts.example", null, ji1.a(bodyStyle, colors.c, 0L, 0L, 16744446), 0, false, 0, 0, composer, 6, 1018);
         // These two calls close the form column and then the outer box; together they balance the
         // outer, form, card and field-box opens.
         composer.p(true);
         composer.p(true);
      } else {
         composer.Q();
      }

      // Recompose this screen when its restart scope is invalidated
      d11 scope = composer.r();
      if (scope != null) {
         sh restart = new sh(1);
         restart.e = viewModel;
         VarHandle.storeStoreFence();
         scope.d = restart;
      }

   }
}
