package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;

import xyz.myvolab.mioai.R;

/**
 * One a40 whose f dispatches on kind. The four Object fields are cast to different types per kind,
 * so each kind needs its fields set to match, or a ClassCastException follows.
 */
public final class PrefetchSchedulerLambda implements a40 {
   public final int kind;
   public Object anchor;
   public Object stateHolder;
   public Object composeState;
   public Object resources;

   public PrefetchSchedulerLambda (int kind) {
      this.kind = kind;
   }

   @Override
   public final Object f(Object first, Object second, Object third) {
      int kind = this.kind;
      int unchangedFlag = 2;
      wz0 scheduler = null;
      yk1 unit = yk1.a;
      x61 empty = bn.a;
      boolean alwaysTrue = true;
      boolean alwaysFalse = false;
      p6 androidScheduler;
      switch(kind) {
      case 0: {
         xf0 prefetchState = (xf0)this.anchor;
         fn0 modifier = (fn0)this.stateHolder;
         mg0 measurePolicy = (mg0)this.composeState;
         jp0 itemProvider = (jp0)this.resources;
         l41 saveableStateHolder = (l41)first;
         r40 composer = (r40)second;
         ((Integer)third).getClass();
         // The factory is built only when the stored value equals empty, so later passes reuse the
         // same of0 with its original saveableStateHolder.
         Object factoryValue = composer.K();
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
            composer.f0(factoryValue);
         }

         of0 itemContentFactory = (of0)factoryValue;
         // Built once, like the factory: a later change of itemContentFactory does not rebuild it.
         Object layoutStateValue = composer.K();
         if(layoutStateValue == empty) {
            w90 reusePolicy = new w90(0);
            reusePolicy.d = itemContentFactory;
            to0 emptyCounts = ir0.a;
            reusePolicy.e = new to0();
            VarHandle.storeStoreFence();
            layoutStateValue = new md1(reusePolicy);
            composer.f0(layoutStateValue);
         }

         md1 subcomposeState = (md1)layoutStateValue;
         String fingerprint;
         // Every V call in this branch is matched by a p(false) on each path. Keep them balanced
         // when adding branches.
         if(prefetchState != null) {
            composer.V(1743490539);
            composer.V(887527095);
            fingerprint = Build.FINGERPRINT;
            wz0 prefetchScheduler;
            // Under Robolectric a separately remembered scheduler is used instead of the view-bound one.
            if(fingerprint != null && fingerprint.equals("robolectric")) {
               composer.V(1345548711);
               Object remembered = composer.K();
               if(remembered == empty) {
                  remembered = new xz0();
                  composer.f0(remembered);
               }

               prefetchScheduler = (xz0)remembered;
               composer.p(false);
            } else {
               composer.V(1345729441);
               View view = (View)composer.j(z3.f);
               // The scheduler is looked up again whenever view changes, not only on the first
               // pass.
               boolean viewChanged = composer.f(view);
               Object remembered = composer.K();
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
                  composer.f0(remembered);
               }

               prefetchScheduler = (wz0)remembered;
               composer.p(false);
            }

            composer.p(false);
            // The effect is rebuilt when any of the four keys changes. The keys array and the
            // change checks must list the same objects.
            Object[] keys = new Object[]{prefetchState, itemContentFactory, subcomposeState, prefetchScheduler};
            boolean keysChanged = composer.f(prefetchState);
            keysChanged |= composer.h(itemContentFactory);
            keysChanged |= composer.h(subcomposeState);
            keysChanged |= composer.h(prefetchScheduler);
            Object effect = composer.K();
            if(keysChanged || effect == empty) {
               e8 disposableEffect = new e8(6);
               effect = disposableEffect;
               disposableEffect.f = prefetchState;
               disposableEffect.g = itemContentFactory;
               disposableEffect.e = subcomposeState;
               disposableEffect.h = prefetchScheduler;
               VarHandle.storeStoreFence();
               composer.f0(effect);
            }

            qg.i(keys, (v30)effect, composer);
            composer.p(false);
         } else {
            composer.V(1744076749);
            composer.p(false);
         }

         int traversableKey = yf0.a;
         // The prefetch element is chained only when prefetchState exists. A null result from d
         // keeps the original modifier.
         if(prefetchState != null) {
            ak1 prefetchElement = new ak1();
            prefetchElement.a = prefetchState;
            VarHandle.storeStoreFence();
            fn0 combined = modifier.d(prefetchElement);
            if(combined != null) {
               modifier = combined;
            }
         }

         // The measure wrapper is rebuilt when the item factory or measurePolicy changes.
         boolean policyChanged = composer.f(itemContentFactory);
         policyChanged |= composer.f(measurePolicy);
         Object policy = composer.K();
         if(policyChanged || policy == empty) {
            a4 measure = new a4(11);
            policy = measure;
            measure.e = itemContentFactory;
            measure.f = measurePolicy;
            VarHandle.storeStoreFence();
            composer.f0(policy);
         }

         t1.k(subcomposeState, modifier, (z30)policy, composer, 8);
         return unit;
      }
      case 1: {
         iq item = (iq)this.anchor;
         tg0 handler = (tg0)this.stateHolder;
         id0 style = (id0)this.composeState;
         ru0 colors = (ru0)this.resources;
         n9 scope = (n9)first;
         r40 composer = (r40)second;
         int changedFlags = (Integer)third;
         scope.getClass();
         // The second argument is false only when changedFlags & 17 equals 16, as for 16 or 48 but
         // not 17. In that case the else branch calls Q.
         if(composer.N(1 & changedFlags, (changedFlags & 17) != 16 ? true : alwaysFalse)) {
            boolean clickChanged = composer.h(item);
            clickChanged |= composer.f(handler);
            Object clickValue = composer.K();
            // Rebuilt when either item or handler changes, so the click always sees the current
            // pair.
            if(clickChanged || clickValue == empty) {
               x2 click = new x2(12);
               clickValue = click;
               click.e = item;
               click.f = handler;
               VarHandle.storeStoreFence();
               composer.f0(clickValue);
            }

            k30 onClick = (k30)clickValue;
            fn0 padded = gm0.X(cn0.a, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            // Created once with no keys, so this semantics block never picks up later changes.
            Object semantics = composer.K();
            if(semantics == empty) {
               semantics = new n0(16);
               composer.f0(semantics);
            }

            fn0 semanticsModifier = s71.a(padded, (v30)semantics);
            xh content = new xh(2);
            content.e = colors;
            VarHandle.storeStoreFence();
            pw.d(onClick, style, semanticsModifier, false, 0L, 0L, lr.G(11620278, content, composer), composer, 1572864, 56);
         } else {
            composer.Q();
         }

         return unit;
      }
      case 2: {
         ij settings = (ij)this.anchor;
         k60 haptics = (k60)this.stateHolder;
         // firstState comes from resources and secondState from composeState. Whoever fills the
         // fields must follow that crossing.
         jp0 firstState = (jp0)this.resources;
         jp0 secondState = (jp0)this.composeState;
         n9 scope = (n9)first;
         r40 composer = (r40)second;
         int changedFlags = (Integer)third;
         scope.getClass();
         if(composer.N(changedFlags & 1, (changedFlags & 17) != 16 ? true : alwaysFalse)) {
            boolean firstChanged = composer.f(firstState);
            Object firstAction = composer.K();
            // Each action is keyed only on its own state, so a change to one does not rebuild the
            // other.
            if(firstChanged || firstAction == empty) {
               m7 action = new m7(12);
               firstAction = action;
               action.e = firstState;
               VarHandle.storeStoreFence();
               composer.f0(firstAction);
            }

            k30 onFirst = (k30)firstAction;
            boolean secondChanged = composer.f(secondState);
            Object secondAction = composer.K();
            if(secondChanged || secondAction == empty) {
               m7 action = new m7(13);
               secondAction = action;
               action.e = secondState;
               VarHandle.storeStoreFence();
               composer.f0(secondAction);
            }

            lr.h(settings, haptics, onFirst, (k30)secondAction, composer, 72);
         } else {
            composer.Q();
         }

         return unit;
      }
      case 3: {
         z30 label = (z30)this.anchor;
         uo owner = (uo)this.stateHolder;
         a40 leadingContent = (a40)this.composeState;
         k30 onSelect = (k30)this.resources;
         to rowScope = (to)first;
         r40 composer = (r40)second;
         int changedFlags = (Integer)third;
         // When the caller left bits 1–2 empty, the change check on rowScope fills them: 4 if it
         // changed, 2 if not.
         if((changedFlags & 6) == 0) {
            changedFlags |= composer.f(rowScope) ? 4 : unchangedFlag;
         }

         // The second argument is false only when changedFlags & 19 equals 18, that is, bits 1 and
         // 4 set with bit 0 clear.
         if(composer.N(changedFlags & 1, (changedFlags & 19) == 18 ? false : alwaysTrue)) {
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
            composer.Q();
         }

         return unit;
      }
      default: {
         ob1 cursorBrush = (ob1)this.anchor;
         hh0 fieldState = (hh0)this.stateHolder;
         hh1 textValue = (hh1)this.composeState;
         qr0 offsetMapping = (qr0)this.resources;
         fn0 modifier = (fn0)first;
         r40 composer = (r40)second;
         ((Integer)third).getClass();
         composer.V(-84507373);
         // Blink state is rebuilt whenever blinkEnabled changes, which resets its AtomicReference
         // and sets the uv0 back to 0.
         boolean blinkEnabled = (Boolean)composer.j(qn.y);
         boolean blinkChanged = composer.g(blinkEnabled);
         Object remembered = composer.K();
         if(blinkChanged || remembered == empty) {
            uq createdState = new uq();
            remembered = createdState;
            createdState.a = blinkEnabled;
            createdState.b = new AtomicReference<>(null);
            createdState.c = new uv0(0.0F);
            VarHandle.storeStoreFence();
            composer.f0(remembered);
         }

         uq animationState = (uq)remembered;
         // brushSpecified is false only when cursorBrush.a equals 16.
         boolean brushSpecified = cursorBrush.a == 16L ? false : alwaysTrue;
         fn0 result;
         // The cursor is drawn only when all four checks pass. Otherwise cn0.a is returned in
         // place of modifier.
         if(((ah0)composer.j(qn.u)).a() && fieldState.b() && bi1.d(textValue.b) && brushSpecified) {
            composer.V(-707487962);
            fa text = textValue.a;
            bi1 selection = bi1.a(textValue.b);
            boolean stateChanged = composer.h(animationState);
            Object effect = composer.K();
            if(stateChanged || effect == empty) {
               effect = new xi(animationState, null, 12);
               composer.f0(effect);
            }

            qg.m(text, selection, (z30)effect, composer);
            boolean drawChanged = composer.h(animationState);
            drawChanged |= composer.h(offsetMapping);
            drawChanged |= composer.f(textValue);
            drawChanged |= composer.h(fieldState);
            drawChanged |= composer.f(cursorBrush);
            Object draw = composer.K();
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
               composer.f0(draw);
            }

            result = jk1.p(modifier, (v30)draw);
            composer.p(false);
         } else {
            composer.V(-705473241);
            composer.p(false);
            result = cn0.a;
         }

         // Closes the V(-84507373) group opened at the top of this case.
         composer.p(false);
         return result;
      }
      }
   }
}
