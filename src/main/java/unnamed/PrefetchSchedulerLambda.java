package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.VarHandle;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import xyz.myvolab.mioai.R;

/**
 * One Function3 whose invoke dispatches on kind. The four Object fields are cast to different types per kind,
 * so each kind needs its fields set to match, or a ClassCastException follows.
 */
public final class PrefetchSchedulerLambda implements Function3 {
   public final int kind;
   public Object anchor;
   public Object stateHolder;
   public Object composeState;
   public Object resources;

   public PrefetchSchedulerLambda (int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      int unchangedFlag = 2;
      wz0 scheduler = null;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      boolean alwaysTrue = true;
      boolean alwaysFalse = false;
      p6 androidScheduler;
      switch(kind) {
      case 0: {
         LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState)this.anchor;
         Modifier modifier = (Modifier)this.stateHolder;
         mg0 measurePolicy = (mg0)this.composeState;
         jp0 itemProvider = (jp0)this.resources;
         SaveableStateHolder saveableStateHolder = (SaveableStateHolder)first;
         Composer composer = (Composer)second;
         ((Integer)third).getClass();
         // The factory is built only when the stored value equals empty, so later passes reuse the
         // same of0 with its original saveableStateHolder.
         Object factoryValue = composer.rememberedValue();
         if(factoryValue == empty) {
            m7 itemProviderGetter = new m7(17);
            itemProviderGetter.e = itemProvider;
            // The fence orders the field writes above before the stores that publish the object.
            // The same pattern comes before every f0 below.
            VarHandle.storeStoreFence();
            of0 createdFactory = new of0();
            factoryValue = createdFactory;
            createdFactory.a = saveableStateHolder;
            createdFactory.b = itemProviderGetter;
            long[] emptyLongs = m51.a;
            createdFactory.c = new dp0();
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(factoryValue);
         }

         of0 itemContentFactory = (of0)factoryValue;
         // Built once, like the factory: a later change of itemContentFactory does not rebuild it.
         Object layoutStateValue = composer.rememberedValue();
         if(layoutStateValue == empty) {
            w90 reusePolicy = new w90(0);
            reusePolicy.d = itemContentFactory;
            to0 emptyCounts = ir0.a;
            reusePolicy.e = new to0();
            VarHandle.storeStoreFence();
            layoutStateValue = new SubcomposeLayoutState(reusePolicy);
            composer.updateRememberedValue(layoutStateValue);
         }

         SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState)layoutStateValue;
         String fingerprint;
         // Every V call in this branch is matched by a p(false) on each path. Keep them balanced
         // when adding branches.
         if(prefetchState != null) {
            composer.startReplaceGroup(1743490539);
            composer.startReplaceGroup(887527095);
            fingerprint = Build.FINGERPRINT;
            wz0 prefetchScheduler;
            // Under Robolectric a separately remembered scheduler is used instead of the view-bound one.
            if(fingerprint != null && fingerprint.equals("robolectric")) {
               composer.startReplaceGroup(1345548711);
               Object remembered = composer.rememberedValue();
               if(remembered == empty) {
                  remembered = new xz0();
                  composer.updateRememberedValue(remembered);
               }

               prefetchScheduler = (xz0)remembered;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1345729441);
               View view = (View)composer.consume(z3.f);
               // The scheduler is looked up again whenever view changes, not only on the first
               // pass.
               boolean viewChanged = composer.changed(view);
               Object remembered = composer.rememberedValue();
               if(viewChanged || remembered == empty) {
                  // The scheduler is kept as a view tag, so every caller on the same view shares
                  // one instance and only the first one creates it.
                  Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                  if(tag instanceof wz0) {
                     scheduler = (wz0)tag;
                  }

                  if(scheduler == null) {
                     androidScheduler = new p6();
                     scheduler = androidScheduler;
                     androidScheduler.d = view;
                     n6 comparator = new n6(0);
                     androidScheduler.e = new PriorityQueue<>(11, comparator);
                     androidScheduler.g = Choreographer.getInstance();
                     androidScheduler.h = new o6();
                     // Frame interval in nanoseconds, assuming 60 Hz when the display rate is unknown or below 30 Hz.
                     if (p6.k == 0L) {
                        Display display = view.getDisplay();
                        float refreshRate;
                        // The test !(rate >= 30) also fails for NaN, so a NaN rate falls back to
                        // 60 as well.
                        if(view.isInEditMode() || display == null
                              || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                           refreshRate = 60.0F;
                        }

                        // Example: 60 Hz gives 16,666,666 ns and 120 Hz gives 8,333,333 ns. The
                        // value is static, so the first view's display decides it for every later
                        // scheduler.
                        p6.k = (long)(1E09F / refreshRate);
                     }

                     // The listener only reports later attach changes, so a view that is already
                     // attached sets i here directly.
                     view.addOnAttachStateChangeListener(androidScheduler);
                     if(view.isAttachedToWindow()) {
                        androidScheduler.i = true;
                     }

                     VarHandle.storeStoreFence();
                     view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                  }

                  remembered = scheduler;
                  composer.updateRememberedValue(remembered);
               }

               prefetchScheduler = (wz0)remembered;
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            // The effect is rebuilt when any of the four keys changes. The keys array and the
            // change checks must list the same objects.
            Object[] keys = new Object[]{prefetchState, itemContentFactory, subcomposeState, prefetchScheduler};
            boolean keysChanged = composer.changed(prefetchState);
            keysChanged |= composer.changedInstance(itemContentFactory);
            keysChanged |= composer.changedInstance(subcomposeState);
            keysChanged |= composer.changedInstance(prefetchScheduler);
            Object effect = composer.rememberedValue();
            if(keysChanged || effect == empty) {
               e8 disposableEffect = new e8(6);
               effect = disposableEffect;
               disposableEffect.f = prefetchState;
               disposableEffect.g = itemContentFactory;
               disposableEffect.e = subcomposeState;
               disposableEffect.h = prefetchScheduler;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(effect);
            }

            qg.i(keys, (Function1)effect, composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1744076749);
            composer.endReplaceGroup();
         }

         int traversableKey = yf0.a;
         // The prefetch element is chained only when prefetchState exists. A null result from d
         // keeps the original modifier.
         if(prefetchState != null) {
            ak1 prefetchElement = new ak1();
            prefetchElement.a = prefetchState;
            VarHandle.storeStoreFence();
            Modifier combined = modifier.d(prefetchElement);
            if(combined != null) {
               modifier = combined;
            }
         }

         // The measure wrapper is rebuilt when the item factory or measurePolicy changes.
         boolean policyChanged = composer.changed(itemContentFactory);
         policyChanged |= composer.changed(measurePolicy);
         Object policy = composer.rememberedValue();
         if(policyChanged || policy == empty) {
            a4 measure = new a4(11);
            policy = measure;
            measure.e = itemContentFactory;
            measure.f = measurePolicy;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(policy);
         }

         t1.k(subcomposeState, modifier, (Function2)policy, composer, 8);
         return unit;
      }
      case 1: {
         CoroutineScope item = (CoroutineScope)this.anchor;
         SuspendAction handler = (SuspendAction)this.stateHolder;
         MutableInteractionSource style = (MutableInteractionSource)this.composeState;
         ru0 colors = (ru0)this.resources;
         n9 scope = (n9)first;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         scope.getClass();
         // The second argument is false only when changedFlags & 17 equals 16, as for 16 or 48 but
         // not 17. In that case the else branch calls Q.
         if(composer.shouldExecute((changedFlags & 17) != 16 ? true : alwaysFalse, 1 & changedFlags)) {
            boolean clickChanged = composer.changedInstance(item);
            clickChanged |= composer.changed(handler);
            Object clickValue = composer.rememberedValue();
            // Rebuilt when either item or handler changes, so the click always sees the current
            // pair.
            if(clickChanged || clickValue == empty) {
               x2 click = new x2(12);
               clickValue = click;
               click.e = item;
               click.f = handler;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(clickValue);
            }

            Function0 onClick = (Function0)clickValue;
            Modifier padded = gm0.X(Modifier.Companion, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            // Created once with no keys, so this semantics block never picks up later changes.
            Object semantics = composer.rememberedValue();
            if(semantics == empty) {
               semantics = new n0(16);
               composer.updateRememberedValue(semantics);
            }

            Modifier semanticsModifier = s71.a(padded, (Function1)semantics);
            xh content = new xh(2);
            content.e = colors;
            VarHandle.storeStoreFence();
            pw.d(onClick, style, semanticsModifier, false, 0L, 0L, lr.G(11620278, content, composer), composer, 1572864, 56);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         ChatViewModel settings = (ChatViewModel)this.anchor;
         ActionHost haptics = (ActionHost)this.stateHolder;
         // firstState comes from resources and secondState from composeState. Whoever fills the
         // fields must follow that crossing.
         jp0 firstState = (jp0)this.resources;
         jp0 secondState = (jp0)this.composeState;
         n9 scope = (n9)first;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         scope.getClass();
         if(composer.shouldExecute((changedFlags & 17) != 16 ? true : alwaysFalse, changedFlags & 1)) {
            boolean firstChanged = composer.changed(firstState);
            Object firstAction = composer.rememberedValue();
            // Each action is keyed only on its own state, so a change to one does not rebuild the
            // other.
            if(firstChanged || firstAction == empty) {
               m7 action = new m7(12);
               firstAction = action;
               action.e = firstState;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(firstAction);
            }

            Function0 onFirst = (Function0)firstAction;
            boolean secondChanged = composer.changed(secondState);
            Object secondAction = composer.rememberedValue();
            if(secondChanged || secondAction == empty) {
               m7 action = new m7(13);
               secondAction = action;
               action.e = secondState;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(secondAction);
            }

            lr.h(settings, haptics, onFirst, (Function0)secondAction, composer, 72);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         z30 label = (Function2)this.anchor;
         uo owner = (uo)this.stateHolder;
         a40 leadingContent = (a40)this.composeState;
         Function0 onSelect = (Function0)this.resources;
         to rowScope = (to)first;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         // When the caller left bits 1–2 empty, the change check on rowScope fills them: 4 if it
         // changed, 2 if not.
         if((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(rowScope) ? 4 : unchangedFlag;
         }

         // The second argument is false only when changedFlags & 19 equals 18, that is, bits 1 and
         // 4 set with bit 0 clear.
         if(composer.shouldExecute((changedFlags & 19) == 18 ? false : alwaysTrue, changedFlags & 1)) {
            String text = (String)label.g(composer, 0);
            // A blank label is reported through m90.c before the row is emitted.
            if(vc1.f0(text)) {
               m90.c("Label must not be blank");
            }

            owner.getClass();
            // Shifting by 9 and masking with 7168 moves bits 1–3 to bits 10–12. Example: 4 becomes
            // 2048.
            y3.h.b(text, Boolean.TRUE, rowScope, leadingContent, onSelect, composer, changedFlags << 9 & 7168);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         ob1 cursorBrush = (ob1)this.anchor;
         hh0 fieldState = (hh0)this.stateHolder;
         TextFieldValue textValue = (TextFieldValue)this.composeState;
         OffsetMapping offsetMapping = (OffsetMapping)this.resources;
         Modifier modifier = (Modifier)first;
         Composer composer = (Composer)second;
         ((Integer)third).getClass();
         composer.startReplaceGroup(-84507373);
         // Blink state is rebuilt whenever blinkEnabled changes, which resets its AtomicReference
         // and sets the uv0 back to 0.
         boolean blinkEnabled = (Boolean)composer.consume(qn.y);
         boolean blinkChanged = composer.changed(blinkEnabled);
         Object remembered = composer.rememberedValue();
         if(blinkChanged || remembered == empty) {
            uq createdState = new uq();
            remembered = createdState;
            createdState.a = blinkEnabled;
            createdState.b = new AtomicReference<>(null);
            createdState.c = new uv0(0.0F);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
         }

         uq animationState = (uq)remembered;
         // brushSpecified is false only when cursorBrush.a equals 16.
         boolean brushSpecified = cursorBrush.a == 16L ? false : alwaysTrue;
         Modifier result;
         // The cursor is drawn only when all four checks pass. Otherwise Modifier.Companion is returned in
         // place of modifier.
         if(((ah0)composer.consume(qn.u)).a() && fieldState.b() && bi1.d(textValue.b) && brushSpecified) {
            composer.startReplaceGroup(-707487962);
            AnnotatedString text = textValue.a;
            bi1 selection = bi1.a(textValue.b);
            boolean stateChanged = composer.changedInstance(animationState);
            Object effect = composer.rememberedValue();
            if(stateChanged || effect == empty) {
               effect = new xi(animationState, null, 12);
               composer.updateRememberedValue(effect);
            }

            qg.m(text, selection, (Function2)effect, composer);
            boolean drawChanged = composer.changedInstance(animationState);
            drawChanged |= composer.changedInstance(offsetMapping);
            drawChanged |= composer.changed(textValue);
            drawChanged |= composer.changedInstance(fieldState);
            drawChanged |= composer.changed(cursorBrush);
            Object draw = composer.rememberedValue();
            // Rebuilt when any of the five captured inputs changes, so drawing never uses a stale
            // value.
            if(drawChanged || draw == empty) {
               b2 drawCursor = new b2(5);
               draw = drawCursor;
               drawCursor.e = animationState;
               drawCursor.f = offsetMapping;
               drawCursor.g = textValue;
               drawCursor.h = fieldState;
               drawCursor.i = cursorBrush;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(draw);
            }

            result = jk1.p(modifier, (Function1)draw);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-705473241);
            composer.endReplaceGroup();
            result = Modifier.Companion;
         }

         // Closes the V(-84507373) group opened at the top of this case.
         composer.endReplaceGroup();
         return result;
      }
      }
   }
}
