/*
 * Runs several Compose content lambdas from one class, chosen by kind. Each branch reads its
 * captured values from the four Object fields and its call-time inputs from invoke's three
 * arguments. Every branch uses the composer's remembered slots in a fixed order: it reads a slot,
 * builds an object only when the slot is empty or a watched input changed, then writes the object
 * back. Kind 0 wires a lazy layout's item factory, reuse policy, prefetch scheduler and measure
 * policy into SubcomposeLayout. Kinds 1–3 gate a button, settings panel or menu item on the
 * changed flags, and the default kind returns a cursor-drawing modifier rather than Unit.
 */
package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.lang.invoke.VarHandle;
import java.util.PriorityQueue;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import xyz.myvolab.mioai.R;

/**
 * One Function3 whose invoke dispatches on kind. The four Object fields are cast to different types per kind,
 * so each kind needs its fields set to match, or a ClassCastException follows. Kind 0 is LazyLayout's body,
 * 1 the chat screen's scroll-to-bottom button, 2 its side panel, 3 a context-menu item, 4 and up the text
 * cursor modifier.
 */
public final class PrefetchSchedulerLambda implements Function3 {
   /**
    * Fixed at construction. Values 0–3 pick their cases, and every other value, negatives
    * included, runs the cursor branch.
    */
   public final int kind;
   /**
    * Kind 0: nullable LazyLayoutPrefetchState. Kind 1: CoroutineScope. Kind 2: ChatViewModel. Kind
    * 3: label Function2. Other kinds: cursor SolidColor.
    */
   public Object anchor;
   /**
    * Kind 0: Modifier. Kind 1: LazyListState. Kind 2: ActionHost. Kind 3: ContextMenuScope. Other
    * kinds: CursorFieldState.
    */
   public Object stateHolder;
   /**
    * Kind 0: measure Function2. Kind 1: BackdropState. Kind 2: the secondary sheet MutableState.
    * Kind 3: leading-content Function3. Other kinds: TextFieldValue.
    */
   public Object composeState;
   /**
    * Kind 0: item-provider MutableState. Kind 1: ThemeColors. Kind 2: the panel MutableState. Kind
    * 3: onSelect Function0. Other kinds: OffsetMapping.
    */
   public Object resources;

   public PrefetchSchedulerLambda (int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      int kind = this.kind;
      // Flag value for an unchanged argument, used only by kind 3's change check.
      int unchangedFlag = 2;
      PrefetchScheduler scheduler = null;
      Unit unit = Unit.INSTANCE;
      // Composer's empty sentinel. A slot equal to it has never been written, which is the
      // first-composition case in every branch below.
      Object empty = Composer.Companion.getEmpty();
      ViewPrefetchScheduler androidScheduler;
      switch(kind) {
      case 0: {
         LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState)this.anchor;
         Modifier modifier = (Modifier)this.stateHolder;
         Function2 measurePolicy = (Function2)this.composeState;
         MutableState itemProvider = (MutableState)this.resources;
         SaveableStateHolder saveableStateHolder = (SaveableStateHolder)first;
         Composer composer = (Composer)second;
         ((Integer)third).getClass();
         // The factory is built only when the stored value equals empty, so later passes reuse the
         // same ItemContentFactory with its original saveableStateHolder.
         Object factoryValue = composer.rememberedValue();
         if(factoryValue == empty) {
            StateToggle itemProviderGetter = new StateToggle(17);
            itemProviderGetter.state = itemProvider;
            // The fence orders the field writes above before the stores that publish the object.
            // The same pattern comes before every updateRememberedValue below.
            VarHandle.storeStoreFence();
            ItemContentFactory createdFactory = new ItemContentFactory();
            factoryValue = createdFactory;
            createdFactory.saveableStateHolder = saveableStateHolder;
            createdFactory.itemProvider = itemProviderGetter;
            // The factory starts with its own empty lambda cache.
            createdFactory.lambdasCache = new MutableScatterMap();
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(factoryValue);
         }

         ItemContentFactory itemContentFactory = (ItemContentFactory)factoryValue;
         // This second rememberedValue reads the next slot, not the first one again. The order of
         // remember calls fixes which slot holds which object, so reordering them would cast a
         // stored object to the wrong type.
         Object layoutStateValue = composer.rememberedValue();
         if(layoutStateValue == empty) {
            // The reuse policy shares the item factory and counts slots per content type in its
            // own map.
            ItemReusePolicy reusePolicy = new ItemReusePolicy();
            reusePolicy.factory = itemContentFactory;
            reusePolicy.countPerType = new MutableObjectIntMap();
            VarHandle.storeStoreFence();
            // The layout state is built only on an empty slot and never rebuilt, so it keeps the
            // first policy for the life of this composition.
            layoutStateValue = new SubcomposeLayoutState(reusePolicy);
            composer.updateRememberedValue(layoutStateValue);
         }

         SubcomposeLayoutState subcomposeState = (SubcomposeLayoutState)layoutStateValue;
         String fingerprint;
         // Every startReplaceGroup in this branch is matched by an endReplaceGroup on each path. Keep them balanced
         // when adding branches.
         if(prefetchState != null) {
            // Replace groups keep the slots of the prefetch and no-prefetch paths apart, so
            // switching paths drops the other path's remembered values instead of misreading them.
            composer.startReplaceGroup(1743490539);
            composer.startReplaceGroup(887527095);
            fingerprint = Build.FINGERPRINT;
            PrefetchScheduler prefetchScheduler;
            // Under Robolectric a separately remembered scheduler is used instead of the view-bound one.
            if(fingerprint != null && fingerprint.equals("robolectric")) {
               composer.startReplaceGroup(1345548711);
               Object remembered = composer.rememberedValue();
               if(remembered == empty) {
                  remembered = new RobolectricPrefetchScheduler();
                  composer.updateRememberedValue(remembered);
               }

               prefetchScheduler = (RobolectricPrefetchScheduler)remembered;
               composer.endReplaceGroup();
            } else {
               composer.startReplaceGroup(1345729441);
               // The view comes from LocalView, so every lazy layout hosted in the same view finds
               // the same tag.
               View view = (View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
               boolean viewChanged = composer.changed(view);
               Object remembered = composer.rememberedValue();
               // A different view forces a fresh lookup, because the remembered scheduler belongs
               // to the previous view.
               if(viewChanged || remembered == empty) {
                  // A tag that is missing or is not a PrefetchScheduler leaves scheduler null,
                  // which leads to building one below.
                  Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                  if(tag instanceof PrefetchScheduler) {
                     scheduler = (PrefetchScheduler)tag;
                  }

                  if(scheduler == null) {
                     androidScheduler = new ViewPrefetchScheduler();
                     scheduler = androidScheduler;
                     androidScheduler.view = view;
                     // Pending requests wait in a PriorityQueue ordered by
                     // ViewPrefetchScheduler.Order, with initial capacity 11.
                     androidScheduler.requests = new PriorityQueue<>(11, new ViewPrefetchScheduler.Order());
                     androidScheduler.choreographer = Choreographer.getInstance();
                     androidScheduler.scope = new FrameBudget();
                     // Frame interval in nanoseconds, assuming 60 Hz when the display rate is unknown or below 30 Hz.
                     if (ViewPrefetchScheduler.frameIntervalNs == 0L) {
                        Display display = view.getDisplay();
                        float refreshRate;
                        // The !(rate >= 30) form also treats a NaN rate as too low. Example: 120
                        // Hz gives about 8,333,333 ns, while 24 Hz falls back to 60 Hz, about
                        // 16,666,667 ns.
                        if(view.isInEditMode() || display == null
                              || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                           refreshRate = 60.0F;
                        }

                        // frameIntervalNs is static, so the first scheduler built fixes it for all
                        // later ones.
                        ViewPrefetchScheduler.frameIntervalNs = (long)(1E09F / refreshRate);
                     }

                     // The listener only reports later attach changes, so a view that is already
                     // attached sets active here directly.
                     view.addOnAttachStateChangeListener(androidScheduler);
                     if(view.isAttachedToWindow()) {
                        androidScheduler.active = true;
                     }

                     VarHandle.storeStoreFence();
                     // Storing the scheduler on the view lets later layouts reuse it instead of
                     // building another one and adding a second attach listener.
                     view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                  }

                  remembered = scheduler;
                  composer.updateRememberedValue(remembered);
               }

               prefetchScheduler = (PrefetchScheduler)remembered;
               composer.endReplaceGroup();
            }

            composer.endReplaceGroup();
            // These keys go to DisposableEffect, which disposes the previous effect and runs the
            // new one whenever any key differs.
            Object[] keys = new Object[]{prefetchState, itemContentFactory, subcomposeState, prefetchScheduler};
            // prefetchState is compared with changed and the other three by instance. A new effect
            // object is built whenever any of them differs.
            boolean keysChanged = composer.changed(prefetchState);
            keysChanged |= composer.changedInstance(itemContentFactory);
            keysChanged |= composer.changedInstance(subcomposeState);
            keysChanged |= composer.changedInstance(prefetchScheduler);
            Object effect = composer.rememberedValue();
            if(keysChanged || effect == empty) {
               PrefetchEffect disposableEffect = new PrefetchEffect();
               effect = disposableEffect;
               disposableEffect.prefetchState = prefetchState;
               disposableEffect.itemContentFactory = itemContentFactory;
               disposableEffect.subcomposeState = subcomposeState;
               disposableEffect.scheduler = prefetchScheduler;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(effect);
            }

            // PrefetchEffect itself is the effect body, holding all four keys it needs.
            EffectsKt.DisposableEffect(keys, (Function1)effect, composer, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1744076749);
            composer.endReplaceGroup();
         }

         // The prefetch element is chained only when prefetchState exists. A null result from then
         // keeps the original modifier.
         if(prefetchState != null) {
            TraversablePrefetchStateElement prefetchElement = new TraversablePrefetchStateElement();
            prefetchElement.prefetchState = prefetchState;
            VarHandle.storeStoreFence();
            Modifier combined = modifier.then(prefetchElement);
            if(combined != null) {
               modifier = combined;
            }
         }

         // Rebuilt when the factory or measurePolicy changes, so SubcomposeLayout always measures
         // with the current pair.
         boolean policyChanged = composer.changed(itemContentFactory);
         policyChanged |= composer.changed(measurePolicy);
         Object policy = composer.rememberedValue();
         if(policyChanged || policy == empty) {
            ItemMeasurePolicy measure = new ItemMeasurePolicy();
            policy = measure;
            measure.factory = itemContentFactory;
            measure.measurePolicy = measurePolicy;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(policy);
         }

         SubcomposeLayoutKt.SubcomposeLayout(subcomposeState, modifier, (Function2)policy, composer, 8, 0);
         return unit;
      }
      case 1: {
         // coroutineScope and listState feed the click action, while backdrop and colors style the
         // button.
         CoroutineScope coroutineScope = (CoroutineScope)this.anchor;
         LazyListState listState = (LazyListState)this.stateHolder;
         BackdropState backdrop = (BackdropState)this.composeState;
         ThemeColors colors = (ThemeColors)this.resources;
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)first;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         // getClass() only null-checks the AnimatedVisibilityScope argument.
         scope.getClass();
         // The second argument is false only when changedFlags & 17 equals 16, as for 16 or 48 but
         // not 17. In that case the else branch calls skipToGroupEnd.
         if(composer.shouldExecute((changedFlags & 17) != 16, 1 & changedFlags)) {
            boolean clickChanged = composer.changedInstance(coroutineScope);
            clickChanged |= composer.changed(listState);
            Object clickValue = composer.rememberedValue();
            // Rebuilt when either coroutineScope or listState changes, so the click always sees the current
            // pair.
            if(clickChanged || clickValue == empty) {
               // PairAction(12) receives coroutineScope and listState as its first and second
               // fields.
               PairAction click = new PairAction(12);
               clickValue = click;
               click.first = coroutineScope;
               click.second = listState;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(clickValue);
            }

            Function0 onClick = (Function0)clickValue;
            Modifier padded = BasicLayouts.paddingValues(Modifier.Companion, 0.0F, 0.0F, 0.0F, 10.0F, 7);
            // This semantics lambda has no inputs, so it is built once on the empty slot and then
            // reused unchanged.
            Object semantics = composer.rememberedValue();
            if(semantics == empty) {
               semantics = new StaticLambda(16);
               composer.updateRememberedValue(semantics);
            }

            Modifier semanticsModifier = SemanticsModifierKt.semantics(padded, false, (Function1)semantics);
            // IconContent(2) carries the theme colors into the button's content lambda.
            IconContent content = new IconContent(2);
            content.colors = colors;
            VarHandle.storeStoreFence();
            // rememberComposableLambda keeps one lambda instance under key 11620278 and refreshes
            // its content on each call, so recomposition does not allocate a new content lambda.
            ButtonFactory.button(onClick, backdrop, semanticsModifier, false, 0L, 0L, (Function3)ComposableLambdaKt.rememberComposableLambda(11620278, true, content, composer, 54), composer, 1572864, 56);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         ChatViewModel viewModel = (ChatViewModel)this.anchor;
         ActionHost haptics = (ActionHost)this.stateHolder;
         // panelOpen comes from resources and secondarySheetOpen from composeState. Whoever fills the
         // fields must follow that crossing.
         MutableState panelOpen = (MutableState)this.resources;
         MutableState secondarySheetOpen = (MutableState)this.composeState;
         AnimatedVisibilityScope scope = (AnimatedVisibilityScope)first;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         scope.getClass();
         // Same skip gate as kind 1.
         if(composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            // Each close action is tied to one state object and rebuilt only when that object
            // changes, so the two actions never swap states.
            boolean firstChanged = composer.changed(panelOpen);
            Object firstAction = composer.rememberedValue();
            if(firstChanged || firstAction == empty) {
               StateToggle action = new StateToggle(12);
               firstAction = action;
               action.state = panelOpen;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(firstAction);
            }

            Function0 onClosePanel = (Function0)firstAction;
            boolean secondChanged = composer.changed(secondarySheetOpen);
            Object secondAction = composer.rememberedValue();
            if(secondChanged || secondAction == empty) {
               StateToggle action = new StateToggle(13);
               secondAction = action;
               action.state = secondarySheetOpen;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(secondAction);
            }

            // The backdrop is remembered in this composition rather than taken from the fields.
            SettingsScreenKt.settingsPanel(viewModel, haptics, ComposeInterop.rememberBackdrop(composer, 0), onClosePanel, (Function0)secondAction, composer, 72);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         Function2 label = (Function2)this.anchor;
         ContextMenuScope menuScope = (ContextMenuScope)this.stateHolder;
         Function3 leadingContent = (Function3)this.composeState;
         Function0 onSelect = (Function0)this.resources;
         MenuColors menuColors = (MenuColors)first;
         Composer composer = (Composer)second;
         int changedFlags = (Integer)third;
         // When the caller left bits 1–2 empty, the change check on menuColors fills them: 4 if it
         // changed, 2 if not.
         if((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(menuColors) ? 4 : unchangedFlag;
         }

         // Mask 19 covers the force bit 1, menuColors' unchanged bit 2 and bit 16. Execution is
         // skipped only when bits 2 and 16 are set and bit 1 is clear. Example: 18 skips, while 20
         // runs because menuColors changed.
         if(composer.shouldExecute((changedFlags & 19) != 18, changedFlags & 1)) {
            // The label is a composable Function2, called with this composer and flags 0 to
            // produce the text.
            String text = (String)label.invoke(composer, 0);
            // A blank label is reported through Errors.throwIllegalState before the row is emitted.
            if(StringsKt.isBlank(text)) {
               Errors.throwIllegalState("Label must not be blank");
            }

            menuScope.getClass();
            // Shifting left by 9 and masking with 7168 moves menuColors' flags from values 2–8 to
            // 1024–4096. Example: changedFlags 4 becomes 2048.
            ContextMenuItem.INSTANCE.item(text, Boolean.TRUE, menuColors, leadingContent, onSelect, composer, changedFlags << 9 & 7168);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         SolidColor cursorBrush = (SolidColor)this.anchor;
         CursorFieldState fieldState = (CursorFieldState)this.stateHolder;
         TextFieldValue textValue = (TextFieldValue)this.composeState;
         OffsetMapping offsetMapping = (OffsetMapping)this.resources;
         Modifier modifier = (Modifier)first;
         Composer composer = (Composer)second;
         ((Integer)third).getClass();
         composer.startReplaceGroup(-84507373);
         // Blink state is rebuilt whenever blinkEnabled changes, which resets its AtomicReference
         // and sets the cursor alpha back to 0.
         boolean blinkEnabled = (Boolean)composer.consume(CursorPartsKt.LocalCursorBlinkEnabled);
         boolean blinkChanged = composer.changed(blinkEnabled);
         Object remembered = composer.rememberedValue();
         if(blinkChanged || remembered == empty) {
            CursorAnimation createdState = new CursorAnimation();
            remembered = createdState;
            createdState.animate = blinkEnabled;
            createdState.job = new AtomicReference<>(null);
            createdState.cursorAlpha = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(remembered);
         }

         CursorAnimation animationState = (CursorAnimation)remembered;
         // brushSpecified is false only when the brush's colour is Unspecified (16).
         boolean brushSpecified = ColorUtils.value(cursorBrush) != 16L;
         Modifier result;
         // The cursor is drawn only when all four checks pass. Otherwise Modifier.Companion is returned in
         // place of modifier.
         if(((WindowInfo)composer.consume(CompositionLocalsKt.getLocalWindowInfo())).isWindowFocused() && fieldState.hasFocus && TextKit.collapsed(textValue) && brushSpecified) {
            composer.startReplaceGroup(-707487962);
            AnnotatedString text = textValue.getAnnotatedString();
            // Selection is a key alongside text, so moving the caret without typing also restarts
            // the effect.
            TextRange selection = (TextRange)TextKit.selection(textValue);
            boolean stateChanged = composer.changedInstance(animationState);
            Object effect = composer.rememberedValue();
            // The effect lambda captures animationState and is rebuilt only when that instance
            // changes.
            if(stateChanged || effect == empty) {
               effect = (Function2)(scope, continuation) -> animationState.snapToVisibleAndAnimate((kotlin.coroutines.Continuation)continuation);
               composer.updateRememberedValue(effect);
            }

            // LaunchedEffect cancels and relaunches its coroutine whenever text or selection
            // differs from the previous composition. Each launch calls snapToVisibleAndAnimate
            // again.
            EffectsKt.LaunchedEffect(text, selection, (Function2)effect, composer, 0);
            // CursorDraw is rebuilt when any of its five inputs changes. textValue and cursorBrush
            // are compared by value, and the others by instance.
            boolean drawChanged = composer.changedInstance(animationState);
            drawChanged |= composer.changedInstance(offsetMapping);
            drawChanged |= composer.changed(textValue);
            drawChanged |= composer.changedInstance(fieldState);
            drawChanged |= composer.changed(cursorBrush);
            Object draw = composer.rememberedValue();
            if(drawChanged || draw == empty) {
               CursorDraw drawCursor = new CursorDraw();
               draw = drawCursor;
               drawCursor.animation = animationState;
               drawCursor.offsetMapping = offsetMapping;
               drawCursor.value = textValue;
               drawCursor.state = fieldState;
               drawCursor.brush = cursorBrush;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(draw);
            }

            // CursorDraw becomes the drawWithContent hook on the caller's modifier, so the cursor
            // is drawn within the field's own draw pass.
            result = DrawModifierKt.drawWithContent(modifier, (Function1)draw);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-705473241);
            composer.endReplaceGroup();
            result = Modifier.Companion;
         }

         // Closes the startReplaceGroup(-84507373) group opened at the top of this case.
         composer.endReplaceGroup();
         return result;
      }
      }
   }
}
