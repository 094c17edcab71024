/*
 * Builds a chat screen in Jetpack Compose by calling the Composer API directly. Each composable
 * opens a restart group and folds its arguments into changed-bit masks. It skips its body when
 * every compared argument reads unchanged, and registers a restart object so the runtime can
 * recompose it alone. ChatScreen owns the screen state: the saved draft, sheet and panel flags,
 * drawer progress, measured header and bar heights, and the activity-result launchers. It passes
 * that state, as remembered callbacks keyed on what they capture, into the message list, the
 * header row, the composer card and the overlays. The per-message and input composables below it
 * only read their arguments, apart from small local states such as the reveal counter, the
 * expanded flag and the loaded bitmap. Remembered slots are positional, so the order of remember
 * calls and of group starts must stay the same on every pass.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import xyz.myvolab.mioai.R;

/**
 * Holds static composables and one constant list and no instance state; being abstract, it cannot
 * be instantiated directly, and each method takes its Composer and changed flags as explicit
 * arguments.
 */
public abstract class ChatContentKt {
    /**
     * Four fixed prompts, read in order by WelcomeContent's loop. Each chip shows one of these
     * strings and hands that exact string to onPick, so editing an entry changes both the visible
     * chip and the text passed on.
     */
    public static final List SUGGESTIONS = CollectionsKt.listOf(new String[]{"Explique-moi un concept simplement",
            "Aide-moi \u00e0 \u00e9crire un e-mail", "Relis et corrige mon code",
            "Donne-moi des id\u00e9es pour un projet"});

    /**
     * Draws a pill-shaped clickable chip with a 16 dp icon and a text label. label is not compared
     * through the composer, so its "same" bit (16) must come from changed. Example: icon unchanged
     * gives 2, onClick unchanged gives 128, and the caller passes 16; then dirty & 0x93 is 146 and
     * the body may be skipped, keeping the previous node.
     */
    public static final void ChatBubble(ImageVector icon, String label, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(41726217);
        // Compose changed-flag convention: every parameter owns three bits, and for a compared
        // parameter the "different" value is twice the "same" value (4 against 2 for icon, 256
        // against 128 for onClick). OR-ing in changed keeps what the caller already reported.
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128);
        // The body runs unless every checked slot reads "same" and bit 0 is clear; the second
        // argument passes bit 0 on to the runtime. When skipped, skipToGroupEnd keeps the nodes
        // emitted on the previous pass.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            Shape pillShape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Modifier.Companion companion = Modifier.Companion;
            // Order matters: clip precedes background, so the 10% surface tint stays inside the
            // pill. clickable precedes the 12 and 9 dp padding, so the padded area belongs to the
            // touch target.
            Modifier chipModifier = BasicLayouts.paddingHV(ModifierExt.clickable(ModifierExt.background(ClipKt.clip(companion, pillShape), ColorUtils.withAlpha(colors.surface, 0.1F), RectangleShapeKt.getRectangleShape()), false, null, onClick, 15), 12.0F, 9.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, chipModifier);
            ComposeUiNode.Companion.getClass();
            // Layout-node pattern used throughout the file: on the first composition (getInserting
            // true) a node is created, on later passes the existing one is reused, and then the
            // measure policy, composition locals, key hash and modifier are pushed to it. Each
            // startReusableNode must be closed by exactly one endNode, or later children attach to
            // the wrong parent.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // dirty & 0xe forwards icon's own three bits into drawIcon's first slot, so the icon
            // call knows whether icon changed without comparing again.
            ThemeDefaults.drawIcon(icon, colors.textPrimary, 16.0F, null, composer, dirty & 0xe | 0x180, 8);
            ComposeUtils.textLabel(label, BasicLayouts.paddingValues(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14), TextStyleSpec.styleWith(TextStyles.labelStyle, colors.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read state the runtime tracks. The
        // restart object, filled with the current arguments, is what the runtime invokes to
        // recompose this chip without its caller.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            IconLabelRestart restart = new IconLabelRestart(1);
            restart.icon = icon;
            restart.label = label;
            restart.onClick = onClick;
            // The store-store fence orders the field writes before the object is published to the
            // scope, so whoever runs the restart sees icon, label and onClick already set.
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Top-level chat screen. It reads the view model's messages, model id, settings, streaming
     * flag and pending attachments, and keeps its own UI state in remembered slots. It emits one
     * root Box layered as: message layer, header, input bar, optional panel header, sheets, panel,
     * secondary sheet and update dialog. Every callback handed down is remembered with keys, so
     * children receive the same instance until something it captured changes.
     */
    public static final void ChatScreen(ChatViewModel viewModel, Composer composer, int changed) {
        // getClass() on a null viewModel throws NullPointerException before any group is opened,
        // so a null argument fails before the composer holds an unbalanced group.
        viewModel.getClass();
        SnapshotStateList messages = viewModel.messages;
        composer.startRestartGroup(-2075083405);
        // Only viewModel is compared, in bits 1 to 3: 4 when it changed, 2 when not. (dirty & 3)
        // != 2 is false only when bit 1 ("same") is set and bit 0 is clear; that is the one case
        // where the body may be skipped.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            Density density = (Density) composer.consume(localDensity);
            boolean viewChanged = composer.changed(view);
            // Each rememberedValue call reads the next slot of this group, and Composer.Empty
            // means the slot was never written. Because slots are positional, adding, removing or
            // reordering a remember block shifts every later slot unless it sits inside its own
            // group.
            Object hapticsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // ActionHost is rebuilt whenever the consumed View changes, and it is kept
            // across passes otherwise.
            if (viewChanged || hapticsValue == empty) {
                // ViewModelLambda(0) wraps viewModel and becomes ActionHost's callback. The
                // ActionHost result is what every later action receives as haptics.
                ViewModelLambda viewModelCallback = new ViewModelLambda(0);
                viewModelCallback.viewModel = viewModel;
                VarHandle.storeStoreFence();
                hapticsValue = new ActionHost(view, viewModelCallback);
                composer.updateRememberedValue(hapticsValue);
            }
            ActionHost haptics = (ActionHost) hapticsValue;
            // One backdrop is shared by the header buttons, the composer card, the scroll action,
            // the sheets and the update dialog. The message layer is registered with it through
            // backdropSource.
            BackdropState backdrop = ComposeInterop.rememberBackdrop(composer, 0);
            // The scroll state starts at item 0 with offset 0. The same object drives the
            // LazyColumn, the atNewest check, the scroll action and the send callback.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            // The coroutine scope is created once with an empty context and no keys. The drawer
            // actions and the scroll action capture it, and their callbacks are rebuilt only if
            // this instance differs from the one they were built with.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // An empty inputs array means no key ever resets the draft. It is created from the
            // initializer only when no saved value exists, and restored through TextFieldValue's
            // saver otherwise.
            Object[] draftInputs = new Object[0];
            Saver draftSaver = TextFieldValue.Companion.getSaver();
            Object draftInit = composer.rememberedValue();
            if (draftInit == empty) {
                // The initializer is itself remembered, so rememberSaveable receives the same
                // Function0 on every pass; StateFactory(13) is the init used for the draft's first
                // value.
                draftInit = new StateFactory(13);
                composer.updateRememberedValue(draftInit);
            }
            // draft is the only state here restored through a saver (TextFieldValue.Saver). Every
            // lambda that writes to it uses draft as a key.
            MutableState draft = ComposeStates.rememberSaveable(draftInputs, draftSaver, (Function0) draftInit, composer, 0);
            // These hold the header and input-bar heights in pixels. Both start at 0, so until
            // they change the list is padded by only 16 dp on top and 20 dp at the bottom. The
            // SizeRecorder objects passed to onSizeChanged hold these states as their targets, and
            // the list padding reads them on each pass.
            Object headerHeightValue = composer.rememberedValue();
            if (headerHeightValue == empty) {
                headerHeightValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(headerHeightValue);
            }
            MutableIntState headerHeight = (MutableIntState) headerHeightValue;
            Object barHeightValue = composer.rememberedValue();
            if (barHeightValue == empty) {
                barHeightValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(barHeightValue);
            }
            MutableIntState barHeight = (MutableIntState) barHeightValue;
            // Starts as null and uses structural equality, so writing an equal value does not
            // invalidate readers. It uses plain remember, so a selection does not survive activity
            // recreation, unlike the four saveable flags that follow.
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedMessage = (MutableState) selectedValue;
            // Four boolean flags, for the model sheet, attach sheet, secondary sheet and panel,
            // are each kept with rememberSaveable, so an open overlay stays open after recreation.
            // Their first values come from the remembered StateFactory lambdas 14 to 17. The same
            // four flags drive the back handlers and the overlays' visibility.
            Object[] modelSheetInputs = new Object[0];
            Object modelSheetInit = composer.rememberedValue();
            if (modelSheetInit == empty) {
                modelSheetInit = new StateFactory(14);
                composer.updateRememberedValue(modelSheetInit);
            }
            MutableState modelSheetOpen = (MutableState) RememberSaveableKt.rememberSaveable(modelSheetInputs, (Function0) modelSheetInit, composer, 0);
            Object[] attachSheetInputs = new Object[0];
            Object attachSheetInit = composer.rememberedValue();
            if (attachSheetInit == empty) {
                attachSheetInit = new StateFactory(15);
                composer.updateRememberedValue(attachSheetInit);
            }
            MutableState attachSheetOpen = (MutableState) RememberSaveableKt.rememberSaveable(attachSheetInputs, (Function0) attachSheetInit, composer, 0);
            Object[] secondarySheetInputs = new Object[0];
            Object secondarySheetInit = composer.rememberedValue();
            if (secondarySheetInit == empty) {
                secondarySheetInit = new StateFactory(16);
                composer.updateRememberedValue(secondarySheetInit);
            }
            MutableState secondarySheetOpen = (MutableState) RememberSaveableKt.rememberSaveable(secondarySheetInputs, (Function0) secondarySheetInit, composer, 0);
            Object[] panelInputs = new Object[0];
            Object panelInit = composer.rememberedValue();
            if (panelInit == empty) {
                panelInit = new StateFactory(17);
                composer.updateRememberedValue(panelInit);
            }
            MutableState panelOpen = (MutableState) RememberSaveableKt.rememberSaveable(panelInputs, (Function0) panelInit, composer, 0);
            Object drawerValue = composer.rememberedValue();
            if (drawerValue == empty) {
                // The drawer state is built once. Its progress is an Animatable starting at 0 with
                // a visibility threshold of 0.01. The drawer's back handler treats progress above
                // 0.5 as open.
                DrawerState newDrawer = new DrawerState();
                drawerValue = newDrawer;
                newDrawer.progress = AnimatableKt.Animatable(0.0F, 0.01F);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(drawerValue);
            }
            DrawerState drawer = (DrawerState) drawerValue;
            // Three activity-result launchers: GetMultipleContents for images, TakePicture for the
            // camera, and GetMultipleContents again for files. Each result handler is a
            // LauncherResultHandler around viewModel, told apart by its number, and replaced when
            // viewModel changes.
            ActivityResultContract imageContract = new ActivityResultContracts.GetMultipleContents();
            int viewModelBits = dirty & 0xe;
            // viewModelBits == 4 means the caller already reported viewModel as changed. The
            // composer is asked in any case (non-short-circuit), so every pass reads the same
            // slots. The camera and file handlers below use the same test.
            int imageHandlerChanged = viewModelBits != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
            Object imageHandlerValue = composer.rememberedValue();
            if (imageHandlerChanged != 0 || imageHandlerValue == empty) {
                LauncherResultHandler handler = new LauncherResultHandler(0);
                imageHandlerValue = handler;
                handler.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(imageHandlerValue);
            }
            // rememberLauncherForActivityResult must be reached on every pass in the same order.
            // The registration is kept while the handler passed in may be replaced, and the
            // launcher uses the newest one.
            ManagedActivityResultLauncher imageLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, (Function1) imageHandlerValue, composer, 0);
            ActivityResultContract cameraContract = new ActivityResultContracts.TakePicture();
            int cameraHandlerChanged = viewModelBits != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
            Object cameraHandlerValue = composer.rememberedValue();
            if (cameraHandlerChanged != 0 || cameraHandlerValue == empty) {
                LauncherResultHandler handler = new LauncherResultHandler(1);
                cameraHandlerValue = handler;
                handler.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cameraHandlerValue);
            }
            ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) cameraHandlerValue, composer, 0);
            ActivityResultContract fileContract = new ActivityResultContracts.GetMultipleContents();
            int fileHandlerChanged = viewModelBits != 4 & !composer.changedInstance(viewModel) ? 0 : 1;
            Object fileHandlerValue = composer.rememberedValue();
            if (fileHandlerChanged != 0 || fileHandlerValue == empty) {
                LauncherResultHandler handler = new LauncherResultHandler(2);
                fileHandlerValue = handler;
                handler.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(fileHandlerValue);
            }
            ManagedActivityResultLauncher fileLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(fileContract, (Function1) fileHandlerValue, composer, 0);
            // Each BackHandler takes back presses only while its enabled flag is true, and then
            // calls the StateToggle built on the matching flag. A toggle is rebuilt only if the
            // state object it holds changes; these saveable states stay the same object across
            // passes.
            boolean modelSheetShown = (Boolean) modelSheetOpen.getValue();
            boolean modelSheetChanged = composer.changed(modelSheetOpen);
            Object closeModelSheetValue = composer.rememberedValue();
            if (modelSheetChanged || closeModelSheetValue == empty) {
                StateToggle toggle = new StateToggle(11);
                closeModelSheetValue = toggle;
                toggle.state = modelSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closeModelSheetValue);
            }
            BackHandlerKt.BackHandler(modelSheetShown, (Function0) closeModelSheetValue, composer, 0, 0);
            boolean attachSheetShown = (Boolean) attachSheetOpen.getValue();
            boolean attachSheetChanged = composer.changed(attachSheetOpen);
            Object closeAttachSheetValue = composer.rememberedValue();
            if (attachSheetChanged || closeAttachSheetValue == empty) {
                StateToggle toggle = new StateToggle(4);
                closeAttachSheetValue = toggle;
                toggle.state = attachSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closeAttachSheetValue);
            }
            BackHandlerKt.BackHandler(attachSheetShown, (Function0) closeAttachSheetValue, composer, 0, 0);
            // The panel's back handler is off while the secondary sheet is open. Example: panel
            // true with secondary true gives enabled false, so that press does not reach the
            // panel's toggle.
            boolean panelBackEnabled = (Boolean) panelOpen.getValue() && !(Boolean) secondarySheetOpen.getValue();
            boolean panelChanged = composer.changed(panelOpen);
            Object closePanelValue = composer.rememberedValue();
            if (panelChanged || closePanelValue == empty) {
                StateToggle toggle = new StateToggle(8);
                closePanelValue = toggle;
                toggle.state = panelOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closePanelValue);
            }
            BackHandlerKt.BackHandler(panelBackEnabled, (Function0) closePanelValue, composer, 0, 0);
            boolean secondarySheetShown = (Boolean) secondarySheetOpen.getValue();
            boolean secondarySheetChanged = composer.changed(secondarySheetOpen);
            Object closeSecondaryValue = composer.rememberedValue();
            if (secondarySheetChanged || closeSecondaryValue == empty) {
                StateToggle toggle = new StateToggle(10);
                closeSecondaryValue = toggle;
                toggle.state = secondarySheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closeSecondaryValue);
            }
            BackHandlerKt.BackHandler(secondarySheetShown, (Function0) closeSecondaryValue, composer, 0, 0);
            // The drawer takes back presses only when it is more than half open and no sheet or
            // panel is open. Example: progress 0.6 with all four flags false gives true; progress
            // 0.6 with the attach sheet open gives false; progress exactly 0.5 gives false.
            boolean drawerBackEnabled = ((Number) drawer.progress.getValue()).floatValue() > 0.5F && !(Boolean) modelSheetOpen.getValue()
                    && !(Boolean) attachSheetOpen.getValue() && !(Boolean) secondarySheetOpen.getValue() && !(Boolean) panelOpen.getValue();
            // Both drawer actions are keyed on the scope and the drawer instance. Using | rather
            // than || makes the composer record both comparisons on every pass, so the slot count
            // stays fixed.
            boolean closeDrawerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(drawer);
            Object closeDrawerValue = composer.rememberedValue();
            if (closeDrawerChanged || closeDrawerValue == empty) {
                DrawerAction closeDrawer = new DrawerAction(1);
                closeDrawerValue = closeDrawer;
                closeDrawer.scope = coroutineScope;
                closeDrawer.drawer = drawer;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(closeDrawerValue);
            }
            BackHandlerKt.BackHandler(drawerBackEnabled, (Function0) closeDrawerValue, composer, 0, 0);
            // atNewest is a derived state built once around listState. derivedStateOf notifies
            // readers only when the computed value changes, not on every scroll frame, which keeps
            // the scroll action's visibility from recomposing the bar per pixel scrolled.
            Object atNewestValue = composer.rememberedValue();
            if (atNewestValue == empty) {
                ListScrollCheck check = new ListScrollCheck(0);
                check.listState = listState;
                VarHandle.storeStoreFence();
                atNewestValue = SnapshotStateKt.derivedStateOf(check);
                composer.updateRememberedValue(atNewestValue);
            }
            State atNewest = (State) atNewestValue;
            // WindowInsets.ime is the view's shared insets holder, kept counted while this
            // screen reads it.
            WindowInsets ime = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 6);
            Density insetsDensity = (Density) composer.consume(localDensity);
            // Keyboard height is converted from pixels to dp. Example: an ime bottom of 600 px at
            // density 2.5 gives 240 dp; with the keyboard hidden it is 0.
            float imeBottom = ime.getBottom(insetsDensity) / insetsDensity.getDensity();
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            long background = colors.background;
            Shape shape = RectangleShapeKt.getRectangleShape();
            // Root Box: full size, theme background, children stacked from the top start. Later
            // children draw over earlier ones, so the order of the calls that follow sets the
            // layering on screen.
            Modifier rootModifier = ModifierExt.background(fillMaxSize, background, shape);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(setMeasurePolicy, composer, rootPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(setLocalMap, composer, rootLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(setKeyHash, composer, rootKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(setModifier, composer, rootMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The message layer is a nested full-size Box marked as the backdrop source. The
            // header and input bar are composed outside it, in the root Box, and receive the same
            // backdrop.
            Modifier contentModifier = SettingsScreenKt.backdropSource(fillMaxSize, backdrop);
            MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, contentPolicy);
            Updaters.set(setLocalMap, composer, contentLocalMap);
            Updaters.set(setKeyHash, composer, contentKeyHash);
            Updaters.set(setModifier, composer, contentMaterialized);
            // The first child paints the theme background inside the source Box, so the message
            // layer has an opaque base under the list.
            BoxKt.Box(ModifierExt.background(fillMaxSize, colors.background, shape), composer, 0);
            // Both branches open a group with its own key, so switching aurora swaps one group
            // instead of shifting every slot after it.
            if (viewModel.settings.getValue().aurora) {
                composer.startReplaceableGroup(90285748);
                ScreenEffects.glassOverlay(fillMaxSize, 0.35F, composer, 54, 0);
            } else {
                composer.startReplaceableGroup(-1496065861);
            }
            composer.endReplaceableGroup();
            // The message count, not the list contents, is used as the key for rebuilding the list
            // content. A message whose text changes without the count changing does not rebuild
            // that lambda through this key.
            int messageCount = messages.size();
            Object listLayerValue = composer.rememberedValue();
            if (listLayerValue == empty) {
                // Built once; the same graphics-layer block is applied to the list on every pass.
                listLayerValue = new StaticLambda(18);
                composer.updateRememberedValue(listLayerValue);
            }
            Modifier listModifier = GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, (Function1) listLayerValue);
            boolean imeChanged = composer.changed(imeBottom);
            Object imeOffsetValue = composer.rememberedValue();
            // The offset lambda is rebuilt whenever the keyboard height in dp changes, which can
            // happen on each frame while the keyboard animates. With the height unchanged, the
            // previous lambda is reused.
            if (imeChanged || imeOffsetValue == empty) {
                FloatLambda imeOffset = new FloatLambda(1);
                imeOffsetValue = imeOffset;
                imeOffset.value = imeBottom;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(imeOffsetValue);
            }
            Modifier offsetModifier = ModifierExt.offset(listModifier, (Function1) imeOffsetValue);
            // Padding in dp leaves room under the header and above the input bar. Example: a
            // header of 168 px on a density-2 screen gives 168 / 2 + 16 = 100 dp; a bar of 240 px
            // gives 240 / 2 + 20 = 140 dp. The int heights are divided as floats, so nothing is
            // rounded here.
            float topPadding = headerHeight.getIntValue() / density.getDensity() + 16.0F;
            float bottomPadding = barHeight.getIntValue() / density.getDensity() + 20.0F;
            PaddingValues contentPadding = BasicLayouts.insets(16.0F, topPadding, 16.0F, bottomPadding);
            Alignment.Vertical bottom = Alignment.Companion.getBottom();
            // Items are 18 dp apart and packed toward the bottom, so a short conversation sits
            // just above the input bar rather than at the top.
            Arrangement.Vertical arrangement = Shapes.spacedBy(18.0F, bottom);
            // The list content is rebuilt when the message count, viewModel, haptics or draft
            // changes. selectedMessage is remembered once and never replaced, so it needs no key.
            boolean listChanged = composer.changed(messageCount) | (viewModelBits == 4 | composer.changedInstance(viewModel)) | composer.changedInstance(haptics) | composer.changed(draft);
            Object listContentValue = composer.rememberedValue();
            if (listChanged || listContentValue == empty) {
                MessageListContent listContent = new MessageListContent(0);
                listContentValue = listContent;
                listContent.count = messageCount;
                listContent.viewModel = viewModel;
                listContent.haptics = haptics;
                listContent.draft = draft;
                listContent.selectedMessage = selectedMessage;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(listContentValue);
            }
            // reverseLayout is true, so the list's first item is laid out at the bottom edge and
            // later items stack above it.
            LazyDslKt.LazyColumn(offsetModifier, listState, contentPadding, true, arrangement, null, null, false, null, (Function1) listContentValue, composer, 27648, 480);
            // The welcome content appears only while there are no messages, centered in the
            // message layer over the list. Its pick callback is a DraftLambda holding the saveable
            // draft.
            if (messages.isEmpty()) {
                composer.startReplaceableGroup(-1493959969);
                Modifier welcomeModifier = boxScope.align(Modifier.Companion, Alignment.Companion.getCenter());
                boolean draftChanged = composer.changed(draft);
                Object pickValue = composer.rememberedValue();
                if (draftChanged || pickValue == empty) {
                    DraftLambda pick = new DraftLambda(5);
                    pickValue = pick;
                    pick.draft = draft;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(pickValue);
                }
                WelcomeContent(welcomeModifier, (Function1) pickValue, composer, 0);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-1493840805);
                composer.endReplaceableGroup();
            }
            composer.endNode();
            // A linear search of ModelCatalog.models for the first entry whose id equals the
            // current model id. If none matches, the raw id is shown as the title. Example: an id
            // missing from the catalog becomes the header text unchanged. A null id throws at
            // getClass() before the search starts.
            String modelId = (String) viewModel.model.getValue();
            modelId.getClass();
            Iterator iterator = ModelCatalog.models.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((ModelEntry) candidate).id.equals(modelId));
            ModelEntry entry = (ModelEntry) candidate;
            String modelLabel = entry != null ? entry.displayName : modelId;
            // The leading header action. DrawerAction(0) here and DrawerAction(1) in the back
            // handler hold the same scope and drawer and differ only by their number.
            boolean openDrawerChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(drawer);
            Object openDrawerValue = composer.rememberedValue();
            if (openDrawerChanged || openDrawerValue == empty) {
                DrawerAction openDrawer = new DrawerAction(0);
                openDrawerValue = openDrawer;
                openDrawer.scope = coroutineScope;
                openDrawer.drawer = drawer;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(openDrawerValue);
            }
            Function0 onLeading = (Function0) openDrawerValue;
            // A title tap uses StateToggle(3) on the model-sheet flag. This is a separate instance
            // from the back handler's StateToggle(11) on the same flag.
            boolean modelToggleChanged = composer.changed(modelSheetOpen);
            Object openModelSheetValue = composer.rememberedValue();
            if (modelToggleChanged || openModelSheetValue == empty) {
                StateToggle toggle = new StateToggle(3);
                openModelSheetValue = toggle;
                toggle.state = modelSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(openModelSheetValue);
            }
            Function0 onTitleClick = (Function0) openModelSheetValue;
            // The trailing header action captures haptics, viewModel and the draft, and is rebuilt
            // when any of them changes.
            boolean trailingChanged = composer.changedInstance(haptics) | (viewModelBits == 4 | composer.changedInstance(viewModel)) | composer.changed(draft);
            Object trailingValue = composer.rememberedValue();
            if (trailingChanged || trailingValue == empty) {
                HeaderTrailingAction trailing = new HeaderTrailingAction(0);
                trailingValue = trailing;
                trailing.haptics = haptics;
                trailing.viewModel = viewModel;
                trailing.draft = draft;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(trailingValue);
            }
            Function0 onTrailing = (Function0) trailingValue;
            // The header sits below the status bar with paddingHV(12, 8). onSizeChanged is
            // appended after that padding, so the recorded height is the inner size without the
            // status-bar and 12/8 dp padding; topPadding adds its own 16 dp on top of it.
            Modifier headerModifier = BasicLayouts.paddingHV(WindowInsetsPadding_androidKt.statusBarsPadding(Modifier.Companion), 12.0F, 8.0F);
            Object headerSizeValue = composer.rememberedValue();
            if (headerSizeValue == empty) {
                SizeRecorder headerSize = new SizeRecorder(0);
                headerSizeValue = headerSize;
                headerSize.target = headerHeight;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(headerSizeValue);
            }
            // The header row receives the model label as its title and the three remembered
            // callbacks. Its measured modifier feeds headerHeight.
            ActionButtons(backdrop, modelLabel, onLeading, onTitleClick, onTrailing, ModifierExt.onSizeChanged(headerModifier, (Function1) headerSizeValue), composer, 0);
            // The input bar is aligned bottom-center in the root Box and fills the width. It is
            // raised by imePadding and navigationBarsPadding, so it rides above the keyboard,
            // while the list is moved separately by the offset lambda.
            Modifier barModifier = BasicLayouts.paddingValues(BasicLayouts.paddingSymmetric(WindowInsetsPadding_androidKt.navigationBarsPadding(WindowInsetsPadding_androidKt.imePadding(SizeKt.fillMaxWidth(boxScope.align(Modifier.Companion, Alignment.Companion.getBottomCenter()), 1.0F))), 12.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 10.0F, 7);
            Object barSizeValue = composer.rememberedValue();
            if (barSizeValue == empty) {
                SizeRecorder barSize = new SizeRecorder(1);
                barSizeValue = barSize;
                barSize.target = barHeight;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(barSizeValue);
            }
            // onSizeChanged comes last in the chain, so barHeight records the column's size inside
            // the inset, horizontal and bottom paddings.
            Modifier measuredBar = ModifierExt.onSizeChanged(barModifier, (Function1) barSizeValue);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy barPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int barKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, measuredBar);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, barPolicy);
            Updaters.set(setLocalMap, composer, barLocalMap);
            Updaters.set(setKeyHash, composer, barKeyHash);
            Updaters.set(setModifier, composer, barMaterialized);
            // The scroll button shows only while atNewest is false and at least one message
            // exists.
            boolean showScrollAction = !(Boolean) atNewest.getValue() && !messages.isEmpty();
            // The scroll action fades in while scaling up from 0.8, and fades out while scaling
            // down to 0.8.
            EnterTransition scrollActionEnter = TransitionSpecs.fadeIn(null, 3).plus(TransitionSpecs.scaleIn(null, 0.8F, 5));
            ExitTransition scrollActionExit = TransitionSpecs.fadeOut(null, 3).plus(TransitionSpecs.scaleOut(0.8F));
            // Its content object is created on every pass. rememberComposableLambda with a fixed
            // key keeps one lambda and swaps in the new instance, so the captured scope, list
            // state, backdrop and colors stay current.
            PrefetchSchedulerLambda scrollActionContent = new PrefetchSchedulerLambda(1);
            scrollActionContent.anchor = coroutineScope;
            scrollActionContent.stateHolder = listState;
            scrollActionContent.composeState = backdrop;
            scrollActionContent.resources = colors;
            VarHandle.storeStoreFence();
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showScrollAction, Modifier.Companion, scrollActionEnter, scrollActionExit, "AnimatedVisibility", (Function3) ComposableLambdaKt.rememberComposableLambda(2048722975, true, scrollActionContent, composer, 54), composer, 1600518, 0);
            TextFieldValue draftValue = (TextFieldValue) draft.getValue();
            boolean streaming = viewModel.getStreaming();
            // Sending is possible when the draft has non-whitespace text or at least one image or
            // file is pending. Example: a draft of three spaces with no attachments gives false;
            // an empty draft with one pending image gives true.
            boolean canSend = !StringsKt.isBlank(((TextFieldValue) draft.getValue()).getText()) || !viewModel.pendingImages.isEmpty() || !viewModel.pendingDocs.isEmpty();
            SnapshotStateList pendingImages = viewModel.pendingImages;
            File imagesDir = viewModel.store.imagesDir;
            SnapshotStateList pendingFiles = viewModel.pendingDocs;
            // warning is read from viewModel.draft; when it is null, the composer card shows no
            // warning row.
            String warning = (String) viewModel.draft.getValue();
            boolean enterSends = viewModel.settings.getValue().enterSends;
            boolean draftUpdateChanged = composer.changed(draft);
            Object draftUpdateValue = composer.rememberedValue();
            if (draftUpdateChanged || draftUpdateValue == empty) {
                DraftLambda draftUpdate = new DraftLambda(4);
                draftUpdateValue = draftUpdate;
                draftUpdate.draft = draft;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(draftUpdateValue);
            }
            Function1 onDraftChange = (Function1) draftUpdateValue;
            // The send lambda is rebuilt when viewModel, draft, haptics, the coroutine scope
            // or listState changes. selectedMessage is remembered once, so it is not a key.
            boolean sendChanged = (viewModelBits == 4 | composer.changedInstance(viewModel)) | composer.changed(draft) | composer.changedInstance(haptics) | composer.changedInstance(coroutineScope) | composer.changed(listState);
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                // ChatSendLambda receives viewModel, haptics, draft, selectedMessage and listState
                // through its constructor, unlike the other actions, which are filled field by
                // field.
                ChatSendLambda send = new ChatSendLambda(viewModel, haptics, draft, selectedMessage, listState);
                composer.updateRememberedValue(send);
                sendValue = send;
            }
            Function0 onSend = (Function0) sendValue;
            // The stop action is keyed on haptics and viewModel only.
            boolean stopChanged = composer.changedInstance(haptics) | (viewModelBits == 4 | composer.changedInstance(viewModel));
            Object stopValue = composer.rememberedValue();
            if (stopChanged || stopValue == empty) {
                StopAction stop = new StopAction(0);
                stopValue = stop;
                stop.haptics = haptics;
                stop.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(stopValue);
            }
            Function0 onStop = (Function0) stopValue;
            // The attach button action is PairAction(10) holding haptics and the attach-sheet
            // flag.
            boolean attachChanged = composer.changedInstance(haptics) | composer.changed(attachSheetOpen);
            Object attachValue = composer.rememberedValue();
            if (attachChanged || attachValue == empty) {
                PairAction attach = new PairAction(10);
                attachValue = attach;
                attach.first = haptics;
                attach.second = attachSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(attachValue);
            }
            Function0 onAttach = (Function0) attachValue;
            // Image and file removal use RemoveAttachment(0) and (1) with the same captures. The
            // composer card binds each one to a single name when it draws that chip.
            boolean removeImageChanged = composer.changedInstance(haptics) | (viewModelBits == 4 | composer.changedInstance(viewModel));
            Object removeImageValue = composer.rememberedValue();
            if (removeImageChanged || removeImageValue == empty) {
                RemoveAttachment removeImage = new RemoveAttachment(0);
                removeImageValue = removeImage;
                removeImage.haptics = haptics;
                removeImage.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(removeImageValue);
            }
            Function1 onRemoveImage = (Function1) removeImageValue;
            boolean removeFileChanged = composer.changedInstance(haptics) | (viewModelBits == 4 | composer.changedInstance(viewModel));
            Object removeFileValue = composer.rememberedValue();
            if (removeFileChanged || removeFileValue == empty) {
                RemoveAttachment removeFile = new RemoveAttachment(1);
                removeFileValue = removeFile;
                removeFile.haptics = haptics;
                removeFile.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(removeFileValue);
            }
            // The composer card gets the draft value, the send state, pending names with the
            // images folder, the warning and the enterSends setting, plus the remembered
            // callbacks.
            ComposerBar(backdrop, draftValue, onDraftChange, streaming, canSend, onSend, onStop, pendingImages, imagesDir, pendingFiles, warning, onAttach, enterSends, onRemoveImage, (Function1) removeFileValue, composer, 0);
            composer.endNode();
            // The panel header is composed only while the panel flag is false. When the panel
            // opens, this group is swapped for an empty one and the header leaves composition.
            if (!(Boolean) panelOpen.getValue()) {
                composer.startReplaceableGroup(-155870824);
                boolean openPanelChanged = composer.changed(panelOpen);
                Object openPanelValue = composer.rememberedValue();
                if (openPanelChanged || openPanelValue == empty) {
                    StateToggle toggle = new StateToggle(5);
                    openPanelValue = toggle;
                    toggle.state = panelOpen;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(openPanelValue);
                }
                ComposeUtils.chatHeader(viewModel, drawer, backdrop, haptics, (Function0) openPanelValue, composer, viewModelBits | 0x1048);
            } else {
                composer.startReplaceableGroup(-536956171);
            }
            composer.endReplaceableGroup();
            // Each sheet gets its visibility flag and a StateToggle on that same flag as its
            // dismiss action. These toggles are separate instances from those used by the back
            // handlers.
            boolean modelSheetVisible = (Boolean) modelSheetOpen.getValue();
            boolean dismissModelChanged = composer.changed(modelSheetOpen);
            Object dismissModelValue = composer.rememberedValue();
            if (dismissModelChanged || dismissModelValue == empty) {
                StateToggle toggle = new StateToggle(6);
                dismissModelValue = toggle;
                toggle.state = modelSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dismissModelValue);
            }
            Function0 dismissModelSheet = (Function0) dismissModelValue;
            // The same flag word, viewModel's bits plus fixed bits, is passed to all three sheet
            // calls.
            int sheetFlags = viewModelBits | 0x8008;
            ComposeUtils.toggleRowWithoutState(viewModel, modelSheetVisible, dismissModelSheet, backdrop, haptics, composer, sheetFlags);
            boolean attachSheetVisible = (Boolean) attachSheetOpen.getValue();
            boolean dismissAttachChanged = composer.changed(attachSheetOpen);
            Object dismissAttachValue = composer.rememberedValue();
            if (dismissAttachChanged || dismissAttachValue == empty) {
                StateToggle toggle = new StateToggle(7);
                dismissAttachValue = toggle;
                toggle.state = attachSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dismissAttachValue);
            }
            Function0 dismissAttachSheet = (Function0) dismissAttachValue;
            // The camera action is keyed on the attach flag, the camera launcher and viewModel,
            // and holds all three.
            boolean cameraChanged = composer.changed(attachSheetOpen) | composer.changedInstance(cameraLauncher) | (viewModelBits == 4 | composer.changedInstance(viewModel));
            Object cameraValue = composer.rememberedValue();
            if (cameraChanged || cameraValue == empty) {
                LaunchAction camera = new LaunchAction(2);
                cameraValue = camera;
                camera.state = attachSheetOpen;
                camera.launcher = cameraLauncher;
                camera.viewModel = viewModel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cameraValue);
            }
            Function0 onCamera = (Function0) cameraValue;
            // The image and file picks each hold their own launcher and the attach flag. Both
            // launchers use GetMultipleContents, so they differ only by their LauncherAction
            // number and their result handler.
            boolean pickImageChanged = composer.changed(attachSheetOpen) | composer.changedInstance(imageLauncher);
            Object pickImageValue = composer.rememberedValue();
            if (pickImageChanged || pickImageValue == empty) {
                LauncherAction pickImage = new LauncherAction(0);
                pickImageValue = pickImage;
                pickImage.launcher = imageLauncher;
                pickImage.state = attachSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(pickImageValue);
            }
            Function0 onPickImage = (Function0) pickImageValue;
            boolean pickFileChanged = composer.changed(attachSheetOpen) | composer.changedInstance(fileLauncher);
            Object pickFileValue = composer.rememberedValue();
            if (pickFileChanged || pickFileValue == empty) {
                LauncherAction pickFile = new LauncherAction(1);
                pickFileValue = pickFile;
                pickFile.launcher = fileLauncher;
                pickFile.state = attachSheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(pickFileValue);
            }
            Function0 onPickFile = (Function0) pickFileValue;
            // This action holds both the attach flag and the secondary flag, and is keyed on both.
            boolean openSecondaryChanged = composer.changed(attachSheetOpen) | composer.changed(secondarySheetOpen);
            Object openSecondaryValue = composer.rememberedValue();
            if (openSecondaryChanged || openSecondaryValue == empty) {
                PairAction openSecondary = new PairAction(11);
                openSecondaryValue = openSecondary;
                openSecondary.first = attachSheetOpen;
                openSecondary.second = secondarySheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(openSecondaryValue);
            }
            ComposeUtils.attachmentSheet(viewModel, attachSheetVisible, dismissAttachSheet, backdrop, haptics, onCamera, onPickImage, onPickFile, (Function0) openSecondaryValue, composer, sheetFlags);
            // The panel is composed after the sheets, so when it is visible it draws above them.
            boolean panelVisible = (Boolean) panelOpen.getValue();
            // The panel slides in and out with spring(1, 400) combined with a fade. Enter and exit
            // each remember their own offset lambda.
            SpringSpec enterSpring = AnimationSpecKt.spring(1.0F, 400.0F, null);
            Object enterOffsetValue = composer.rememberedValue();
            if (enterOffsetValue == empty) {
                enterOffsetValue = new StaticLambda(13);
                composer.updateRememberedValue(enterOffsetValue);
            }
            Function1 enterOffset = (Function1) enterOffsetValue;
            EnterTransition panelEnter = EnterExitTransitionKt.slideInHorizontally(enterSpring, enterOffset).plus(TransitionSpecs.fadeIn(null, 3));
            SpringSpec exitSpring = AnimationSpecKt.spring(1.0F, 400.0F, null);
            Object exitOffsetValue = composer.rememberedValue();
            if (exitOffsetValue == empty) {
                exitOffsetValue = new StaticLambda(13);
                composer.updateRememberedValue(exitOffsetValue);
            }
            Function1 exitOffset = (Function1) exitOffsetValue;
            ExitTransition panelExit = EnterExitTransitionKt.slideOutHorizontally(exitSpring, exitOffset).plus(TransitionSpecs.fadeOut(null, 3));
            PrefetchSchedulerLambda panelContent = new PrefetchSchedulerLambda(2);
            panelContent.anchor = viewModel;
            panelContent.stateHolder = haptics;
            panelContent.resources = panelOpen;
            panelContent.composeState = secondarySheetOpen;
            VarHandle.storeStoreFence();
            // The panel content captures viewModel, haptics and both panel and secondary sheet
            // states. It is rebuilt on every pass.
            AnimatedVisibilityKt.AnimatedVisibility(panelVisible, Modifier.Companion, panelEnter, panelExit, "AnimatedVisibility", (Function3) ComposableLambdaKt.rememberComposableLambda(1177825237, true, panelContent, composer, 54), composer, 196608, 0);
            // The secondary sheet is composed after the panel, so it draws above the panel when
            // both are visible.
            boolean secondaryVisible = (Boolean) secondarySheetOpen.getValue();
            boolean dismissSecondaryChanged = composer.changed(secondarySheetOpen);
            Object dismissSecondaryValue = composer.rememberedValue();
            if (dismissSecondaryChanged || dismissSecondaryValue == empty) {
                StateToggle toggle = new StateToggle(9);
                dismissSecondaryValue = toggle;
                toggle.state = secondarySheetOpen;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(dismissSecondaryValue);
            }
            ComposeUtils.toggleRow(viewModel, secondaryVisible, (Function0) dismissSecondaryValue, backdrop, haptics, composer, sheetFlags);
            // The "Nouvelle version" dialog, over everything when an update is found.
            SettingsScreenKt.updateDialog(viewModel, haptics, backdrop, composer, 0);
            // Closes the root Box, after the update dialog as its last child.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Recomposing the screen alone goes through ChatViewRestart(0), which carries viewModel.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ChatViewRestart restart = new ChatViewRestart(0);
            restart.viewModel = viewModel;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * This is the composer card. It shows chips for pending images and files, an optional warning,
     * and then a row with the attach button, the text field with a placeholder, and the send/stop
     * button. Pending names are resolved against imagesDir.
     */
    public static final void ComposerBar(BackdropState backdrop, TextFieldValue composerState, Function1 onDraftChange, boolean streaming, boolean canSend, Function0 onSend, Function0 onStop, List pendingImages, File imagesDir, List pendingFiles,
            String warning, Function0 onAttach, boolean enterSends, Function1 onRemoveImage, Function1 onRemoveFile, Composer composer, int changed) {
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Alignment center = Alignment.Companion.getCenter();
        Shape shape = RectangleShapeKt.getRectangleShape();
        Alignment topStart = Alignment.Companion.getTopStart();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        composer.startRestartGroup(-1706217355);
        // Fifteen parameters do not fit in one int. Slots 0 to 9 go into dirtyAll, and slots 10 to
        // 14 go into dirtyExtra, which starts from 0 rather than from changed. Example: if only
        // streaming changed, its slot reads 2048 instead of 1024, so dirtyAll & 0x12492493 differs
        // from 306783378 and the body runs.
        int dirty = changed | (composer.changed(backdrop) ? 4 : 2) | (composer.changed(composerState) ? 32 : 16);
        int dirtyWithCallback = dirty | (composer.changedInstance(onDraftChange) ? 256 : 128);
        int dirtyWithStreaming = dirtyWithCallback | (composer.changed(streaming) ? 2048 : 1024);
        int dirtyAll = dirtyWithStreaming | (composer.changed(canSend) ? 16384 : 8192) | (composer.changedInstance(onSend) ? 131072 : 65536) | (composer.changedInstance(onStop) ? 1048576 : 524288)
                | (composer.changed(pendingImages) ? 8388608 : 4194304) | (composer.changedInstance(imagesDir) ? 67108864 : 33554432) | (composer.changed(pendingFiles) ? 536870912 : 268435456);
        int dirtyExtra = (composer.changed(warning) ? 4 : 2) | (composer.changedInstance(onAttach) ? 32 : 16) | (composer.changed(enterSends) ? 256 : 128) | (composer.changedInstance(onRemoveImage) ? 2048 : 1024)
                | (composer.changedInstance(onRemoveFile) ? 16384 : 8192);
        // The body is skipped only when every compared argument in both words reads "same" and bit
        // 0 of dirtyAll is clear. A change recorded in either word makes it run.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378 || (dirtyExtra & 0x2493) != 9362, dirtyAll & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            // A second backdrop, separate from the one passed in, is remembered here. It is handed
            // to the attach and send buttons, while the card's simpleBackdrop takes both.
            BackdropState innerBackdrop = ComposeInterop.rememberBackdrop(composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            // The card fills the width within widthIn(720), uses 28 dp rounded corners, and
            // animates its size with spring(1, 400) when chips or the warning come and go.
            // dirtyAll << 3 & 0x70 moves backdrop's bits into simpleBackdrop's second slot.
            Modifier cardModifier = AnimationModifierKt.animateContentSize(GlassKt.simpleBackdrop(ModifierExt.widthIn(SizeKt.fillMaxWidth(companion, 1.0F), 720.0F, 1), backdrop, Shapes.rounded(28.0F), innerBackdrop, composer, dirtyAll << 3 & 0x70 | 6),
                    AnimationSpecKt.spring(1.0F, 400.0F, null), null);
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int cardKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifierKt.materializeModifier(composer, cardModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, cardPolicy);
            Updaters.set(setLocalMap, composer, cardLocalMap);
            Updaters.set(setKeyHash, composer, cardKeyHash);
            Updaters.set(setModifier, composer, cardMaterialized);
            boolean noImages = pendingImages.isEmpty();
            Object empty = Composer.Companion.getEmpty();
            // The chips row exists only while at least one image or file is pending. The empty
            // branch still opens and closes a group with its own key, so the slots after it keep
            // their place.
            if (noImages && pendingFiles.isEmpty()) {
                composer.startReplaceableGroup(804358999);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(802704157);
                // Chips scroll horizontally in a full-width row with 12 dp outer padding on three
                // sides and 8 dp between chips.
                Modifier chipsModifier = BasicLayouts.paddingValues(BasicLayouts.horizontalScroll(SizeKt.fillMaxWidth(companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), false), 12.0F, 12.0F, 12.0F, 0.0F, 8);
                MeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(Shapes.spacedBy(8.0F), Alignment.Companion.getTop(), composer, 6);
                int chipsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, chipsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Updaters.set(setMeasurePolicy, composer, chipsPolicy);
                Updaters.set(setLocalMap, composer, chipsLocalMap);
                Updaters.set(setKeyHash, composer, chipsKeyHash);
                Updaters.set(setModifier, composer, chipsMaterialized);
                // Image chips and file chips sit in separate groups, so a change in one list's
                // length does not shift the other's slots.
                composer.startReplaceableGroup(1180562422);
                // Each pending name is opened as a file under imagesDir for its 64 dp thumbnail.
                for (String name : (List<String>) pendingImages) {
                    MeasurePolicy imagePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int imageKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap imageLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier imageMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, imagePolicy);
                    Updaters.set(setLocalMap, composer, imageLocalMap);
                    Updaters.set(setKeyHash, composer, imageKeyHash);
                    Updaters.set(setModifier, composer, imageMaterialized);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The thumbnail is drawn at 64 dp for imagesDir/name. The remove button is
                    // aligned to the top end of the same Box, so it overlaps the image.
                    AttachmentThumbnail(new File(imagesDir, name), 64.0F, null, composer, 48);
                    // The remove button is a 28 dp circle inset 2 dp from the corner, on a 55%
                    // black fill with a white 16 dp close icon.
                    Modifier removeShape = ClipKt.clip(ModifierExt.size(BasicLayouts.paddingAll(boxScope.align(Modifier.Companion, Alignment.Companion.getTopEnd()), 2.0F), 28.0F), RoundedCornerShapeKt.getCircleShape());
                    Modifier removeBackground = ModifierExt.background(removeShape, ColorUtils.withAlpha(ColorUtils.BLACK, 0.55F), shape);
                    // Rebuilt when onRemoveImage changed (its bits read 2048) or when this chip's
                    // name differs from the name last stored at this position. Example: removing
                    // the first of two images moves the second name into the first position, so
                    // that position's callback is rebuilt with it.
                    boolean removeChanged = (dirtyExtra & 0x1c00) == 2048 | composer.changed(name);
                    Object removeValue = composer.rememberedValue();
                    if (removeChanged || removeValue == empty) {
                        TextCallbackAction remove = new TextCallbackAction(1);
                        removeValue = remove;
                        remove.callback = onRemoveImage;
                        remove.text = name;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(removeValue);
                    }
                    Modifier removeModifier = ModifierExt.clickable(removeBackground, false, "Retirer la photo", (Function0) removeValue, 13);
                    MeasurePolicy removePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int removeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap removeLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composer, removeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, removePolicy);
                    Updaters.set(setLocalMap, composer, removeLocalMap);
                    Updaters.set(setKeyHash, composer, removeKeyHash);
                    Updaters.set(setModifier, composer, removeMaterialized);
                    ThemeDefaults.drawIcon(AppIcons.CLOSE, ColorUtils.WHITE, 16.0F, null, composer, 432, 8);
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1180581226);
                // File chips are 64 dp tall rounded rows with a file icon, the shown name and a 44
                // dp circular remove target.
                for (String name : (List<String>) pendingFiles) {
                    Modifier fileModifier = BasicLayouts.paddingValues(ModifierExt.background(ClipKt.clip(ModifierExt.height(companion, 64.0F), Shapes.rounded(14.0F)), ColorUtils.withAlpha(colors.surface, 0.1F), shape), 12.0F, 0.0F, 0.0F,
                            0.0F, 14);
                    MeasurePolicy filePolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getCenterVertically(), composer, 48);
                    int fileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fileLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier fileMaterialized = ComposedModifierKt.materializeModifier(composer, fileModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, filePolicy);
                    Updaters.set(setLocalMap, composer, fileLocalMap);
                    Updaters.set(setKeyHash, composer, fileKeyHash);
                    Updaters.set(setModifier, composer, fileMaterialized);
                    ThemeDefaults.drawIcon(AppIcons.FILE, colors.textSecondary, 18.0F, null, composer, 384, 8);
                    name.getClass();
                    // Shows the part after the first underscore, or the whole name when there is
                    // none. Example: abc_report_final.pdf becomes report_final.pdf, and notes.txt
                    // stays notes.txt.
                    ComposeUtils.textLabel(StringsKt.substringAfter(name, '_', name), ModifierExt.widthIn(BasicLayouts.paddingValues(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14), 140.0F, 1),
                            TextStyleSpec.styleWith(TextStyles.labelStyle, colors.textPrimary, 0L, 0L, 16777214), 2, false, 1, 0, composer, 1597488, 936);
                    Modifier removeShape = ClipKt.clip(ModifierExt.size(companion, 44.0F), RoundedCornerShapeKt.getCircleShape());
                    // Same rule as for images, using onRemoveFile's bits (16384 means changed) and
                    // the file's name.
                    boolean removeChanged = (dirtyExtra & 0xe000) == 16384 | composer.changed(name);
                    Object removeValue = composer.rememberedValue();
                    if (removeChanged || removeValue == empty) {
                        TextCallbackAction remove = new TextCallbackAction(2);
                        removeValue = remove;
                        remove.callback = onRemoveFile;
                        remove.text = name;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(removeValue);
                    }
                    Modifier removeModifier = ModifierExt.clickable(removeShape, false, "Retirer le fichier", (Function0) removeValue, 13);
                    MeasurePolicy removePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int removeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap removeLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier removeMaterialized = ComposedModifierKt.materializeModifier(composer, removeModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, removePolicy);
                    Updaters.set(setLocalMap, composer, removeLocalMap);
                    Updaters.set(setKeyHash, composer, removeKeyHash);
                    Updaters.set(setModifier, composer, removeMaterialized);
                    ThemeDefaults.drawIcon(AppIcons.CLOSE, colors.textSecondary, 16.0F, null, composer, 384, 8);
                    composer.endNode();
                    composer.endNode();
                }
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
            }
            // The warning row appears for any non-null string, including an empty one; null shows
            // nothing and keeps an empty group.
            if (warning == null) {
                composer.startReplaceableGroup(804383240);
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(804383241);
                ComposeUtils.textLabel(warning, BasicLayouts.paddingValues(companion, 16.0F, 10.0F, 0.0F, 0.0F, 12), TextStyleSpec.styleWith(TextStyles.labelStyle, colors.error, 0L, 0L, 16777214), 0, false, 0, 0, composer,
                        48, 1016);
                composer.endReplaceableGroup();
            }
            // The input row holds the attach button, the text area and the send button. It is
            // bottom-aligned, so both buttons stay at the bottom edge as the field grows.
            Modifier inputRowModifier = BasicLayouts.paddingFour(SizeKt.fillMaxWidth(companion, 1.0F), 4.0F, 4.0F, 4.0F, 4.0F);
            MeasurePolicy inputRowPolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getBottom(), composer, 48);
            int inputRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap inputRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier inputRowMaterialized = ComposedModifierKt.materializeModifier(composer, inputRowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, inputRowPolicy);
            Updaters.set(setLocalMap, composer, inputRowLocalMap);
            Updaters.set(setKeyHash, composer, inputRowKeyHash);
            Updaters.set(setModifier, composer, inputRowMaterialized);
            Object attachSemanticsValue = composer.rememberedValue();
            if (attachSemanticsValue == empty) {
                attachSemanticsValue = new StaticLambda(17);
                composer.updateRememberedValue(attachSemanticsValue);
            }
            Modifier attachModifier = SemanticsModifierKt.semantics(companion, false, (Function1) attachSemanticsValue);
            IconContent attachIcon = new IconContent(3);
            attachIcon.colors = colors;
            VarHandle.storeStoreFence();
            // dirtyExtra >> 3 & 0xe moves onAttach's bits (4 to 6) into the button's first slot.
            // Example: onAttach changed sets 32, and 32 >> 3 = 4 reads as "changed".
            ButtonFactory.button(onAttach, innerBackdrop, attachModifier, false, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-1161016424, true, attachIcon, composer, 54), composer, dirtyExtra >> 3 & 0xe | 0x180000, 56);
            // One FocusRequester is created for the card on first composition and attached to the
            // text field.
            Object focusTargetValue = composer.rememberedValue();
            if (focusTargetValue == empty) {
                focusTargetValue = new FocusRequester();
                composer.updateRememberedValue(focusTargetValue);
            }
            FocusRequester focusTarget = (FocusRequester) focusTargetValue;
            SoftwareKeyboardController keyboard = (SoftwareKeyboardController) composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            // The field box's click action holds that FocusRequester and the current keyboard
            // controller. It is rebuilt only when the controller instance changes.
            boolean keyboardChanged = composer.changed(keyboard);
            Object focusFieldValue = composer.rememberedValue();
            if (keyboardChanged || focusFieldValue == empty) {
                PairAction focusField = new PairAction(13);
                focusFieldValue = focusField;
                focusField.first = focusTarget;
                focusField.second = keyboard;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(focusFieldValue);
            }
            // The clickable box takes the row's remaining width (weight 1, fill) and adds 10 and
            // 14 dp padding. Taps on that padding reach the box's action as well.
            Modifier fieldBoxModifier = BasicLayouts.paddingHV(ModifierExt.clickableWithIndication(weight, interactionSource, null, null, (Function0) focusFieldValue, 28), 10.0F, 14.0F);
            MeasurePolicy fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int fieldBoxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap fieldBoxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier fieldBoxMaterialized = ComposedModifierKt.materializeModifier(composer, fieldBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, fieldBoxPolicy);
            Updaters.set(setLocalMap, composer, fieldBoxLocalMap);
            Updaters.set(setKeyHash, composer, fieldBoxKeyHash);
            Updaters.set(setModifier, composer, fieldBoxMaterialized);
            // The placeholder shows only for an empty text; a draft of spaces hides it even though
            // canSend is false for that draft. The placeholder and the field are children of the
            // same Box, so the field draws over it.
            if (composerState.getText().length() == 0) {
                composer.startReplaceableGroup(-798148515);
                ComposeUtils.textLabel("\u00c9crire un message\u2026", null, TextStyleSpec.styleWith(TextStyles.captionStyle, colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6,
                        1018);
            } else {
                composer.startReplaceableGroup(1027269005);
            }
            composer.endReplaceableGroup();
            Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(companion, 1.0F), focusTarget);
            TextStyle fieldStyle = TextStyleSpec.styleWith(TextStyles.captionStyle, colors.textPrimary, 0L, 0L, 16777214);
            Brush cursorBrush = ColorUtils.solid(colors.textPrimary);
            // The IME options take one value when enterSends is true and another when it is false.
            KeyboardOptions keyboardOptions = ChatField.options(3, enterSends ? 4 : 1, 118);
            // sendBits isolates onSend's slot (bits 16 to 18). 131072 means onSend changed, so the
            // IME send handler is rebuilt around the new callback.
            int sendBits = dirtyAll & 0x70000;
            int sendChanged = sendBits == 131072 ? 1 : 0;
            Object imeSendValue = composer.rememberedValue();
            if (sendChanged != 0 || imeSendValue == empty) {
                SendOnImeAction imeSend = new SendOnImeAction(0);
                imeSendValue = imeSend;
                imeSend.onSend = onSend;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(imeSendValue);
            }
            Function1 onImeSend = (Function1) imeSendValue;
            // KeyboardActions' sixth argument is the send action. The other IME actions are null,
            // so only the send key has a handler here.
            KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, null, onImeSend);
            int shifted = dirtyAll >> 3;
            // The field allows up to 6 lines. dirtyAll >> 3 moves composerState's bits (4 to 6)
            // into the first slot and onDraftChange's bits (7 to 9) into the second, so the field
            // knows which of them changed.
            BasicTextFieldKt.BasicTextField(composerState, onDraftChange, fieldModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, false, 6, 0, null, null, null, cursorBrush, null, composer, shifted & 0xe | 0x30000000 | shifted & 0x70,
                    0, 48408);
            composer.endNode();
            // While streaming, the same button is labelled to stop; otherwise it is labelled to
            // send.
            String sendLabel;
            if (streaming) {
                sendLabel = "Arr\u00eater";
            } else {
                sendLabel = "Envoyer";
            }
            long sendColor;
            // The idle color is used only when nothing streams and nothing can be sent. Example:
            // streaming false with canSend false gives idle; streaming true with canSend false
            // still gives the active color at 0.92 alpha.
            if (!streaming && !canSend) {
                sendColor = ColorUtils.idleButtonColor;
            } else {
                sendColor = ColorUtils.withAlpha(ThemeDefaults.activeColor(colors), 0.92F);
            }
            // The button's semantics text follows the label and is rebuilt whenever the label
            // switches.
            boolean labelChanged = composer.changed(sendLabel);
            Object descriptionValue = composer.rememberedValue();
            if (labelChanged || descriptionValue == empty) {
                ContentDescription description = new ContentDescription(1);
                descriptionValue = description;
                description.text = sendLabel;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(descriptionValue);
            }
            Modifier sendSemantics = SemanticsModifierKt.semantics(companion, false, (Function1) descriptionValue);
            int streamingBits = dirtyAll & 0x1c00;
            // Rebuilt when streaming (2048) or canSend (16384) changed; the alpha object holds
            // both.
            int alphaChanged = (streamingBits == 2048 ? 1 : 0) | ((dirtyAll & 0xe000) == 16384 ? 1 : 0);
            Object alphaValue = composer.rememberedValue();
            if (alphaChanged != 0 || alphaValue == empty) {
                SendButtonAlpha buttonAlpha = new SendButtonAlpha(0);
                alphaValue = buttonAlpha;
                buttonAlpha.streaming = streaming;
                buttonAlpha.canSend = canSend;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(alphaValue);
            }
            Modifier sendModifier = GraphicsLayerModifierKt.graphicsLayer(sendSemantics, (Function1) alphaValue);
            // The click action is rebuilt when onStop (1048576), streaming or onSend changed. It
            // holds streaming together with both callbacks, so one button carries both the send
            // and the stop callbacks.
            int clickChanged = ((dirtyAll & 0x380000) == 1048576 ? 1 : 0) | (streamingBits == 2048 ? 1 : 0) | (sendBits == 131072 ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == empty) {
                SendClick click = new SendClick(0);
                clickValue = click;
                click.streaming = streaming;
                click.onStop = onStop;
                click.onSend = onSend;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(clickValue);
            }
            Function0 sendClick = (Function0) clickValue;
            // The icon content is recreated each pass with streaming, canSend and colors. The
            // remembered composable lambda with its fixed key picks up the new instance.
            SendIconContent sendIcon = new SendIconContent();
            sendIcon.streaming = streaming;
            sendIcon.canSend = canSend;
            sendIcon.colors = colors;
            VarHandle.storeStoreFence();
            ButtonFactory.button(sendClick, innerBackdrop, sendModifier, false, 0L, sendColor, (Function3) ComposableLambdaKt.rememberComposableLambda(1596688335, true, sendIcon, composer, 54), composer, 1572864, 24);
            // These two endNode calls close the input row and then the card Column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object copies all fifteen arguments, so the card can recompose on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposerBarRestart restart = new ComposerBarRestart();
            restart.backdrop = backdrop;
            restart.composerState = composerState;
            restart.onDraftChange = onDraftChange;
            restart.streaming = streaming;
            restart.canSend = canSend;
            restart.onSend = onSend;
            restart.onStop = onStop;
            restart.pendingImages = pendingImages;
            restart.imagesDir = imagesDir;
            restart.pendingFiles = pendingFiles;
            restart.warning = warning;
            restart.onAttach = onAttach;
            restart.enterSends = enterSends;
            restart.onRemoveImage = onRemoveImage;
            restart.onRemoveFile = onRemoveFile;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * The welcome panel for an empty chat shows a 96 dp logo, a title, and one clickable chip per
     * entry in SUGGESTIONS. Tapping a chip calls onPick with that chip's text.
     */
    public static final void WelcomeContent(Modifier modifier, Function1 onPick, Composer composer, int changed) {
        composer.startRestartGroup(640521323);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changedInstance(onPick) ? 32 : 16);
        // Mask 0x13 checks bit 0 and the "same" bits of modifier (2) and onPick (16). The body is
        // skipped only when both read "same" and bit 0 is clear.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            // The caller's modifier gets 24 dp of padding on every side before the column uses it.
            Modifier padded = BasicLayouts.paddingAll(modifier, 24.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(setKeyHash, composer, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(setModifier, composer, materialized);
            Painter logo = PainterResources_androidKt.painterResource(R.drawable.lily, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            ImageKt.Image(logo, null, ModifierExt.size(companion, 96.0F), null, null, 0.0F, null, composer, 440, 120);
            SpacerKt.Spacer(ModifierExt.height(companion, 16.0F), composer, 0);
            ComposeUtils.textLabel("Comment puis-je vous aider ?", null, TextStyleSpec.styleWith(TextStyles.titleStyle, colors.textPrimary, TextUnitKt.getSp(24.0F), 0L, 16777212), 0,
                    false, 0, 0, composer, 6, 1018);
            SpacerKt.Spacer(ModifierExt.height(companion, 24.0F), composer, 0);
            // The chips are stacked in a horizontally centered column, 8 dp apart.
            MeasurePolicy chipsPolicy = ColumnKt.columnMeasurePolicy(Shapes.spacedBy(8.0F), centerHorizontally, composer, 54);
            int chipsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier chipsMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, chipsPolicy);
            Updaters.set(setLocalMap, composer, chipsLocalMap);
            Updaters.set(setKeyHash, composer, chipsKeyHash);
            Updaters.set(setModifier, composer, chipsMaterialized);
            composer.startReplaceableGroup(-390207985);
            for (String suggestion : (List<String>) ChatContentKt.SUGGESTIONS) {
                Modifier chipBackground = ModifierExt.background(ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(50)), ColorUtils.withAlpha(colors.surface, 0.1F), RectangleShapeKt.getRectangleShape());
                // Rebuilt when onPick changed (32) or when the suggestion at this position differs
                // from the last pass. With the fixed list, in practice only an onPick change
                // rebuilds it.
                boolean pickChanged = (dirty & 0x70) == 32 | composer.changed(suggestion);
                Object pickValue = composer.rememberedValue();
                if (pickChanged || pickValue == Composer.Companion.getEmpty()) {
                    TextCallbackAction pick = new TextCallbackAction(0);
                    pickValue = pick;
                    pick.callback = onPick;
                    pick.text = suggestion;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(pickValue);
                }
                // Each chip is a text label whose modifier makes the whole pill clickable. The 16
                // and 11 dp padding lies inside the clickable area.
                ComposeUtils.textLabel(suggestion, BasicLayouts.paddingHV(ModifierExt.clickable(chipBackground, false, null, (Function0) pickValue, 15), 16.0F, 11.0F), TextStyleSpec.styleWith(TextStyles.labelStyle, colors.textPrimary, 0L, 0L, 16777214),
                        0, false, 0, 0, composer, 0, 1016);
            }
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ModifierCallbackRestart(3) carries modifier and onPick for a standalone
            // recomposition.
            ModifierCallbackRestart restart = new ModifierCallbackRestart(3);
            restart.modifier = modifier;
            restart.callback = onPick;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws one chat message. User messages become an accent bubble aligned to the end with
     * images, documents and text. Other roles use the full width, with an optional reasoning
     * block, text revealed progressively and rendered as Markdown, saved facts, and an error row
     * with a retry label. While selected, the bubble shrinks slightly and an action row expands
     * beneath it.
     */
    public static final void MessageItem(ChatMessage message, File imagesDir, boolean showThinking, boolean streaming, boolean selected, Function0 onClick, Function0 onRetry, Function0 onAction, Function0 onLongClick, Modifier modifier,
            Composer composer, int changed) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        List attachments = message.files;
        String thinking = message.thinking;
        String text = message.content;
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        composer.startRestartGroup(-773474175);
        // onLongClick is not compared by the composer. The skip test needs its "same" bit (bit 25)
        // from changed, so unless the caller sets it the body runs on every call.
        int dirty = changed | (composer.changed(message) ? 4 : 2) | (composer.changedInstance(imagesDir) ? 32 : 16) | (composer.changed(showThinking) ? 256 : 128) | (composer.changed(streaming) ? 2048 : 1024)
                | (composer.changed(selected) ? 16384 : 8192) | (composer.changedInstance(onClick) ? 131072 : 65536) | (composer.changedInstance(onRetry) ? 1048576 : 524288)
                | (composer.changedInstance(onAction) ? 8388608 : 4194304) | (composer.changed(modifier) ? 536870912 : 268435456);
        // 306783378 is the pattern where every compared slot reads "same"; any other value, or bit
        // 0 set, runs the body.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            // The clipboard and the coroutine scope are used only by the action row content.
            Clipboard clipboard = (Clipboard) composer.consume(CompositionLocalsKt.getLocalClipboard());
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // A message counts as the user's only when role equals "user" exactly. Any other role,
            // including null, is drawn as a reply.
            boolean isUser = Intrinsics.areEqual(message.role, "user");
            Object interactionValue = composer.rememberedValue();
            if (interactionValue == empty) {
                interactionValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(interactionValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            // The outer column aligns its children to the end for user messages and to the start
            // for replies.
            Alignment.Horizontal alignment = isUser ? Alignment.Companion.getEnd() : start;
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(topArrangement, alignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, fullWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, outerPolicy);
            Updaters.set(setLocalMap, composer, outerLocalMap);
            Updaters.set(setKeyHash, composer, outerKeyHash);
            Updaters.set(setModifier, composer, outerMaterialized);
            // Selected messages animate to 98% scale with a spring of damping 0.7 and stiffness
            // 600. Deselecting animates back to 1.
            State scale = AnimateAsStateKt.animateFloatAsState(selected ? 0.98F : 1.0F, AnimationSpecKt.spring(0.7F, 600.0F, null), 0.01F, "msg", null, composer, 0, 0);
            // BubbleScale holds the animated state and isUser, and is rebuilt only when either
            // object changes, not on each animation frame.
            boolean scaleChanged = composer.changed(scale) | composer.changed(isUser);
            Object scaleValue = composer.rememberedValue();
            if (scaleChanged || scaleValue == empty) {
                BubbleScale bubbleScale = new BubbleScale(1);
                scaleValue = bubbleScale;
                bubbleScale.isUser = isUser;
                bubbleScale.scale = scale;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(scaleValue);
            }
            Function1 scaleLayer = (Function1) scaleValue;
            Modifier.Companion companion = Modifier.Companion;
            Modifier scaled = GraphicsLayerModifierKt.graphicsLayer(companion, scaleLayer);
            Modifier bubble;
            // User bubble: within widthIn(320), 20 dp rounded corners and accent background.
            // Replies fill the width with no background.
            if (isUser) {
                bubble = ModifierExt.background(ClipKt.clip(ModifierExt.widthIn(companion, 320.0F, 1), Shapes.rounded(20.0F)), colors.accent, shape);
            } else {
                bubble = SizeKt.fillMaxWidth(companion, 1.0F);
            }
            // Order is scale layer, bubble shape, click handling, then padding, so the 16 and 11
            // dp user padding lies inside the scaled, clickable area. combinedClickable sends taps
            // to onClick and long presses to onLongClick.
            Modifier bubbleModifier = PaddingKt.padding(ModifierExt.combinedClickable(scaled.then(bubble), interactionSource, onClick, onLongClick, 444),
                    isUser ? BasicLayouts.insets(16.0F, 11.0F, 16.0F, 11.0F) : BasicLayouts.insets(0.0F, 0.0F, 0.0F, 0.0F));
            MeasurePolicy bubblePolicy = ColumnKt.columnMeasurePolicy(topArrangement, start, composer, 0);
            int bubbleKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bubbleLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier bubbleMaterialized = ComposedModifierKt.materializeModifier(composer, bubbleModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, bubblePolicy);
            Updaters.set(setLocalMap, composer, bubbleLocalMap);
            Updaters.set(setKeyHash, composer, bubbleKeyHash);
            Updaters.set(setModifier, composer, bubbleMaterialized);
            if (isUser) {
                composer.startReplaceableGroup(-910752539);
                // Images from message.files come first, as 120 dp thumbnails in a horizontally
                // scrolling row, 6 dp apart.
                if (!attachments.isEmpty()) {
                    composer.startReplaceableGroup(-910725848);
                    // The row gets an 8 dp gap after it only when the message has text; a
                    // photo-only message gets none.
                    Modifier attachmentsModifier = BasicLayouts.paddingValues(BasicLayouts.horizontalScroll(companion, ScrollKt.rememberScrollState(0, composer, 0, 1), false), 0.0F, 0.0F, 0.0F, text.length() == 0 ? 0.0F : 8.0F, 7);
                    MeasurePolicy attachmentsPolicy = RowKt.rowMeasurePolicy(Shapes.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
                    int attachmentsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap attachmentsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier attachmentsMaterialized = ComposedModifierKt.materializeModifier(composer, attachmentsModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, attachmentsPolicy);
                    Updaters.set(setLocalMap, composer, attachmentsLocalMap);
                    Updaters.set(setKeyHash, composer, attachmentsKeyHash);
                    Updaters.set(setModifier, composer, attachmentsMaterialized);
                    composer.startReplaceableGroup(14248980);
                    for (String name : (List<String>) attachments) {
                        AttachmentThumbnail(new File(imagesDir, name), 120.0F, null, composer, 48);
                    }
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-910405835);
                    composer.endReplaceableGroup();
                }
                composer.startReplaceableGroup(-860650764);
                // Each document is a row with a 16 dp file icon and its name shown after the first
                // underscore.
                for (String name : (List<String>) message.docs) {
                    Modifier fileModifier = BasicLayouts.paddingValues(companion, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                    MeasurePolicy filePolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int fileKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fileLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier fileMaterialized = ComposedModifierKt.materializeModifier(composer, fileModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, filePolicy);
                    Updaters.set(setLocalMap, composer, fileLocalMap);
                    Updaters.set(setKeyHash, composer, fileKeyHash);
                    Updaters.set(setModifier, composer, fileMaterialized);
                    ThemeDefaults.drawIcon(AppIcons.FILE, colors.textSecondary, 16.0F, null, composer, 384, 8);
                    name.getClass();
                    ComposeUtils.textLabel(StringsKt.substringAfter(name, '_', name), BasicLayouts.paddingValues(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14), TextStyleSpec.styleWith(TextStyles.labelStyle, colors.textPrimary, 0L, 0L, 16777214),
                            2, false, 1, 0, composer, 1597488, 936);
                    composer.endNode();
                }
                composer.endReplaceableGroup();
                // The user's text is drawn last, and only when it is non-empty.
                if (text.length() > 0) {
                    composer.startReplaceableGroup(-860637143);
                    ComposeUtils.textLabel(message.content, null, TextStyleSpec.styleWith(TextStyles.captionStyle, colors.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
                } else {
                    composer.startReplaceableGroup(-909889995);
                }
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            } else {
                composer.startReplaceableGroup(-909819687);
                // Reasoning is shown only when the reasoning text is non-empty and showThinking is
                // on.
                if (thinking.length() > 0 && showThinking) {
                    composer.startReplaceableGroup(-860632507);
                    // The indicator's streaming flag is true only while the message streams and no
                    // reply text has arrived. Its title switches as soon as the first text chunk
                    // is in.
                    ThinkingIndicator(thinking, streaming && text.length() == 0, composer, 0);
                } else {
                    composer.startReplaceableGroup(-909750123);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1660433351);
                // Number of characters revealed so far; a streaming reply starts empty and is typed out.
                Object revealedValue = composer.rememberedValue();
                if (revealedValue == empty) {
                    // The starting count is chosen once, on the first composition of this slot. A
                    // message first seen while not streaming starts fully revealed; one first seen
                    // while streaming starts at 0 and is typed out.
                    int initialLength = streaming ? 0 : text.length();
                    MutableIntState holder = SnapshotIntStateKt.mutableIntStateOf(initialLength);
                    composer.updateRememberedValue(holder);
                    revealedValue = holder;
                }
                MutableIntState revealed = (MutableIntState) revealedValue;
                // latestText holds the text of the latest pass. TypewriterEffect is built around
                // it and revealed, and is rebuilt only when the latestText state object itself
                // changes.
                State latestText = SnapshotStateKt.rememberUpdatedState(text, composer, 0);
                // revealing is true while fewer characters are shown than the text holds. Example:
                // 40 of 120 characters revealed gives true; 120 revealed gives false.
                Boolean revealing = revealed.getIntValue() < text.length();
                boolean latestChanged = composer.changed(latestText);
                Object typewriterValue = composer.rememberedValue();
                if (latestChanged || typewriterValue == empty) {
                    typewriterValue = new TypewriterEffect(revealed, latestText, null);
                    composer.updateRememberedValue(typewriterValue);
                }
                // The effect is keyed on revealing and the text, so the typing loop is started again
                // whenever that flag changes or a chunk arrives (a loop that has caught up ends).
                EffectsKt.LaunchedEffect(revealing, text, (Function2) typewriterValue, composer, 0);
                if (revealed.getIntValue() >= text.length()) {
                    composer.endReplaceableGroup();
                } else {
                    // Cut at the next space if it is close enough, so words are not shown half-typed.
                    int nextSpace = text.indexOf(' ', revealed.getIntValue());
                    int shown = revealed.getIntValue();
                    // Example: text "hello brave world" with 3 revealed. The next space is at 5,
                    // which is within 3 + 12 and not before 3, so "hello" is shown. With no later
                    // space, indexOf gives -1, 3 > -1 holds, and the cut stays at 3. A space more
                    // than 12 characters ahead also keeps the cut at 3. From here on, text holds
                    // only the visible part.
                    text = text.substring(0, nextSpace > revealed.getIntValue() + 12 || shown > nextSpace ? revealed.getIntValue() : nextSpace);
                    composer.endReplaceableGroup();
                }
                // Markdown is rendered for the visible part only. An empty visible part shows the
                // loading dots when the reply streams without reasoning, and nothing otherwise.
                if (text.length() > 0) {
                    composer.startReplaceableGroup(-860627492);
                    MarkdownRenderer.renderMarkdown(text, null, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    if (streaming && thinking.length() == 0) {
                        composer.startReplaceableGroup(-860625035);
                        LoadingDots(0, composer);
                    } else {
                        composer.startReplaceableGroup(-909564619);
                    }
                    composer.endReplaceableGroup();
                }
                composer.startReplaceableGroup(-860620567);
                // Each saved fact gets a row with a 14 dp memory icon and the fact appended to the
                // fixed prefix label.
                for (String memory : (List<String>) message.savedFacts) {
                    Modifier memoryModifier = BasicLayouts.paddingValues(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    MeasurePolicy memoryPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int memoryKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap memoryLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier memoryMaterialized = ComposedModifierKt.materializeModifier(composer, memoryModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, memoryPolicy);
                    Updaters.set(setLocalMap, composer, memoryLocalMap);
                    Updaters.set(setKeyHash, composer, memoryKeyHash);
                    Updaters.set(setModifier, composer, memoryMaterialized);
                    ThemeDefaults.drawIcon(AppIcons.MEMORY, colors.textSecondary, 14.0F, null, composer, 384, 8);
                    ComposeUtils.textLabel("M\u00e9moris\u00e9 : " + memory, BasicLayouts.paddingValues(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14),
                            TextStyleSpec.styleWith(TextStyles.labelStyle, colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 48, 1016);
                    composer.endNode();
                }
                composer.endReplaceableGroup();
                String error = message.error;
                // The error row appears for any non-null error. The error text takes the remaining
                // width (weight 1, not filling), and a pill-shaped retry label calls onRetry.
                if (error == null) {
                    composer.startReplaceableGroup(-909048439);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-909048438);
                    Modifier errorModifier = BasicLayouts.paddingHV(ModifierExt.background(ClipKt.clip(BasicLayouts.paddingValues(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), Shapes.rounded(14.0F)), ColorUtils.withAlpha(colors.error, 0.12F),
                            shape), 14.0F, 10.0F);
                    MeasurePolicy errorPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int errorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier errorMaterialized = ComposedModifierKt.materializeModifier(composer, errorModifier);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, errorPolicy);
                    Updaters.set(setLocalMap, composer, errorLocalMap);
                    Updaters.set(setKeyHash, composer, errorKeyHash);
                    Updaters.set(setModifier, composer, errorMaterialized);
                    Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false);
                    TextStyle labelStyle = TextStyles.labelStyle;
                    ComposeUtils.textLabel(error, weight, TextStyleSpec.styleWith(labelStyle, colors.error, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1016);
                    ComposeUtils.textLabel("R\u00e9essayer",
                            BasicLayouts.paddingHV(ModifierExt.clickable(ClipKt.clip(BasicLayouts.paddingValues(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14), RoundedCornerShapeKt.RoundedCornerShape(50)), false, null, onRetry, 15),
                            10.0F, 6.0F), TextStyleSpec.styleWith(labelStyle, colors.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 6, 1016);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
            }
            // Closes the bubble column. The action row that follows is its sibling inside the
            // outer column.
            composer.endNode();
            EnterTransition fadeIn = TransitionSpecs.fadeIn(null, 3);
            // Expand and shrink both use spring(1, 400) and anchor at the bottom edge.
            SpringSpec expandSpring = AnimationSpecKt.spring(1.0F, 400.0F, null);
            if ((0xe & 1) != 0) {
                expandSpring = AnimationSpecKt.spring(0.0F, 400.0F, IntSizes.of(4294967297L));
            }
            Alignment.Vertical expandFrom = Alignment.Companion.getBottom();
            // With the anchor at bottom, expandVertically aligns to bottomCenter, so the action row grows
            // from its bottom edge.
            SizeLambda expandInitialSize = new SizeLambda(1, 12);
            EnterTransition actionsEnter = fadeIn.plus(EnterExitTransitionKt.expandVertically(expandSpring, expandFrom, true, expandInitialSize));
            ExitTransition fadeOut = TransitionSpecs.fadeOut(null, 3);
            SpringSpec shrinkSpring = AnimationSpecKt.spring(1.0F, 400.0F, null);
            if ((0xe & 1) != 0) {
                shrinkSpring = AnimationSpecKt.spring(0.0F, 400.0F, IntSizes.of(4294967297L));
            }
            Alignment.Vertical shrinkTowards = Alignment.Companion.getBottom();
            SizeLambda shrinkTargetSize = new SizeLambda(1, 13);
            ExitTransition actionsExit = fadeOut.plus(EnterExitTransitionKt.shrinkVertically(shrinkSpring, shrinkTowards, true, shrinkTargetSize));
            // The action row content holds scope, clipboard, message, onLongClick, streaming,
            // isUser, onAction and onRetry. It is recreated each pass and swapped into the
            // remembered composable lambda.
            MessageActionsContent actions = new MessageActionsContent();
            actions.scope = coroutineScope;
            actions.clipboard = clipboard;
            actions.message = message;
            actions.onLongClick = onLongClick;
            actions.streaming = streaming;
            actions.isUser = isUser;
            actions.onAction = onAction;
            actions.onRetry = onRetry;
            VarHandle.storeStoreFence();
            // The action row is visible only while selected. dirty >> 9 & 0x70 moves selected's
            // bits (13 to 15) into the visibility slot (4 to 6). Example: selected changed sets
            // 16384, and 16384 >> 9 = 32 reads as "changed".
            AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, selected, Modifier.Companion, actionsEnter, actionsExit, "AnimatedVisibility", (Function3) ComposableLambdaKt.rememberComposableLambda(-1921622961, true, actions, composer, 54), composer, 0x180006 | dirty >> 9 & 0x70, 0);
            // Closes the outer full-width column opened at the start of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries all ten arguments so the item can recompose alone.
            MessageItemRestart restart = new MessageItemRestart();
            restart.message = message;
            restart.imagesDir = imagesDir;
            restart.showThinking = showThinking;
            restart.streaming = streaming;
            restart.selected = selected;
            restart.onClick = onClick;
            restart.onRetry = onRetry;
            restart.onAction = onAction;
            restart.onLongClick = onLongClick;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Shows an image file in a rounded, tinted square of size dp, loading a bitmap asynchronously
     * at that size in pixels. Until the bitmap state holds a value, only the empty tinted frame is
     * drawn.
     */
    public static final void AttachmentThumbnail(File file, float size, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-858754931);
        // file is compared by reference, and both callers in this file build a new File on each
        // pass, so file reads as changed and the loader is rebuilt. size is not compared, so its
        // "same" bit must come from changed.
        int dirty = changed | (composer.changedInstance(file) ? 4 : 2) | 0x180;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            // Example: 64 dp at density 2.75 gives 176 px; 120 dp at density 2 gives 240 px.
            int sizePx = Math.round(size * ((Density) composer.consume(CompositionLocalsKt.getLocalDensity())).getDensity());
            Integer sizeKey = sizePx;
            boolean loaderChanged = composer.changedInstance(file) | composer.changed(sizePx);
            Object loaderValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loaderChanged || loaderValue == empty) {
                loaderValue = new ThumbnailLoader(file, sizePx, null);
                composer.updateRememberedValue(loaderValue);
            }
            Function2 loader = (Function2) loaderValue;
            // bitmapState has no keys and starts null. When file or size changes, it keeps the
            // previous bitmap until it is given a new value.
            Object bitmapStateValue = composer.rememberedValue();
            if (bitmapStateValue == empty) {
                bitmapStateValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(bitmapStateValue);
            }
            MutableState bitmapState = (MutableState) bitmapStateValue;
            boolean effectChanged = composer.changedInstance(loader);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new LoadIntoState(loader, bitmapState, null, 1);
                composer.updateRememberedValue(effectValue);
            }
            // The load runs as a LaunchedEffect keyed on file and pixel size. Keys are compared
            // with equals and File equality is by path, so a new File for the same path does not
            // restart it. It is cancelled when the thumbnail leaves composition.
            EffectsKt.LaunchedEffect(file, sizeKey, (Function2) effectValue, composer, 0);
            // When the body runs, Modifier.Companion is used in place of the modifier argument,
            // and that is also what the restart object receives.
            resolvedModifier = Modifier.Companion;
            // The frame is a square of size dp with 14 dp rounded corners and the surface color at
            // 10% alpha.
            Modifier frame = ModifierExt.background(ClipKt.clip(ModifierExt.size(resolvedModifier, size), Shapes.rounded(14.0F)), ColorUtils.withAlpha(colors.surface, 0.1F), RectangleShapeKt.getRectangleShape());
            MeasurePolicy framePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, frame);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, framePolicy);
            Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ImageBitmap loaded = (ImageBitmap) bitmapState.getValue();
            if (loaded == null) {
                composer.startReplaceableGroup(328496979);
            } else {
                composer.startReplaceableGroup(328496980);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                Alignment center = Alignment.Companion.getCenter();
                boolean loadedChanged = composer.changed(loaded);
                Object painterValue = composer.rememberedValue();
                // The painter is rebuilt only when a different bitmap arrives, using that bitmap's
                // full pixel size.
                if (loadedChanged || painterValue == empty) {
                    Bitmap bitmap = AndroidImageBitmap_androidKt.asAndroidBitmap(loaded);
                    // Width in the high 32 bits, height in the low 32 bits.
                    long packedSize = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xffffffffL;
                    // Example: a 200 × 150 bitmap packs to 200 · 2^32 + 150, so the width is in
                    // the high half and the height in the low half.
                    BitmapPainter painter = ImageLayouts.bitmapPainter(loaded, packedSize, 1);
                    composer.updateRememberedValue(painter);
                    painterValue = painter;
                }
                // Drawn with Fit at full alpha and no color filter, so the whole photo fits the
                // square and may leave tinted bands on two sides.
                ImageKt.Image((BitmapPainter) painterValue, "Photo jointe", fillMaxSize, center, ContentScale.Companion.getFit(), 1.0F, null, composer, 25016, 0);
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip, the given modifier is passed on to the restart unchanged.
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ThumbnailRestart restart = new ThumbnailRestart();
            restart.file = file;
            restart.size = size;
            restart.modifier = resolvedModifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * A collapsible reasoning block: a clickable header with a title and a chevron, and the full
     * reasoning text beneath it while expanded. It starts collapsed, and the expanded flag is
     * local, so it resets when the block leaves composition.
     */
    public static final void ThinkingIndicator(String thinking, boolean streaming, Composer composer, int changed) {
        composer.startRestartGroup(1249562387);
        int dirty = changed | (composer.changed(thinking) ? 4 : 2) | (composer.changed(streaming) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            Object expandedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (expandedValue == empty) {
                expandedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(expandedValue);
            }
            MutableState expanded = (MutableState) expandedValue;
            Modifier.Companion companion = Modifier.Companion;
            // animateContentSize with spring(1, 400) animates the height change when the text is
            // shown or hidden.
            Modifier container = AnimationModifierKt.animateContentSize(BasicLayouts.paddingValues(companion, 0.0F, 0.0F, 0.0F, 10.0F, 7), AnimationSpecKt.spring(1.0F, 400.0F, null), null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(setLocalMap, composer, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(setKeyHash, composer, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(setModifier, composer, materialized);
            Modifier headerClip = ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape(50));
            // The toggle is built once with no keys and holds the same expanded state for the
            // block's whole lifetime.
            Object toggleValue = composer.rememberedValue();
            if (toggleValue == empty) {
                StateToggle toggle = new StateToggle(15);
                toggleValue = toggle;
                toggle.state = expanded;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(toggleValue);
            }
            Function0 toggleExpanded = (Function0) toggleValue;
            State expandedState = expanded;
            Modifier header = BasicLayouts.paddingHV(ModifierExt.clickable(headerClip, false, null, toggleExpanded, 15), 2.0F, 6.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, header);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Updaters.set(setLocalMap, composer, headerLocalMap);
            Updaters.set(setKeyHash, composer, headerKeyHash);
            Updaters.set(setModifier, composer, headerMaterialized);
            // The title shows the in-progress text while streaming and the plain text otherwise.
            String title = streaming ? "R\u00e9flexion en cours\u2026" : "R\u00e9flexion";
            TextStyle labelStyle = TextStyles.labelStyle;
            ComposeUtils.textLabel(title, null, TextStyleSpec.styleWith(labelStyle, colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1018);
            // The chevron turns to 180° when expanded and back to 0° when collapsed.
            State rotation = AnimateAsStateKt.animateFloatAsState(((Boolean) expandedState.getValue()).booleanValue() ? 180.0F : 0.0F, AnimationSpecKt.spring(1.0F, 400.0F, null),
                    0.01F, "chev", null, composer, 0, 0);
            ImageVector chevron = AppIcons.CHEVRON;
            long tint = colors.textSecondary;
            // The rotation layer holds the animated State rather than a number, so it is not
            // rebuilt as the angle changes.
            boolean rotationChanged = composer.changed(rotation);
            Object rotationValue = composer.rememberedValue();
            if (rotationChanged || rotationValue == empty) {
                RotationLambda rotationLayer = new RotationLambda(0);
                rotationValue = rotationLayer;
                rotationLayer.rotation = rotation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(rotationValue);
            }
            ThemeDefaults.drawIcon(chevron, tint, 16.0F, GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) rotationValue), composer, 384, 0);
            composer.endNode();
            // dirty & 0xe forwards thinking's bits to the label, so it can skip when the text did
            // not change.
            if ((Boolean) expandedState.getValue()) {
                composer.startReplaceableGroup(984534446);
                ComposeUtils.textLabel(thinking, BasicLayouts.paddingValues(companion, 2.0F, 4.0F, 0.0F, 0.0F, 12), TextStyleSpec.styleWith(labelStyle, colors.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer,
                        dirty & 0xe, 1016);
            } else {
                composer.startReplaceableGroup(455893817);
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ThinkingRestart restart = new ThinkingRestart(1);
            restart.text = thinking;
            restart.streaming = streaming;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * The header row has a leading icon button, the title button and a trailing icon button,
     * separated by two equal weighted spacers so the title sits between the icons. All three
     * buttons draw on the given backdrop.
     */
    public static final void ActionButtons(BackdropState backdrop, String title, Function0 onLeading, Function0 onTitleClick, Function0 onTrailing, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(93070404);
        int dirty = changed | (composer.changed(backdrop) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changedInstance(onLeading) ? 256 : 128) | (composer.changedInstance(onTitleClick) ? 2048 : 1024)
                | (composer.changedInstance(onTrailing) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // 0x12493 checks bit 0 and the "same" bits of the six parameters; 74898 is the value when
        // every one reads "same".
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Object leadingSemanticsValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (leadingSemanticsValue == empty) {
                leadingSemanticsValue = new StaticLambda(14);
                composer.updateRememberedValue(leadingSemanticsValue);
            }
            Function1 leadingSemantics = (Function1) leadingSemanticsValue;
            Modifier.Companion companion = Modifier.Companion;
            Modifier leadingModifier = SemanticsModifierKt.semantics(companion, false, leadingSemantics);
            IconContent leadingIcon = new IconContent(0);
            leadingIcon.colors = colors;
            VarHandle.storeStoreFence();
            ComposableLambda leadingContent = ComposableLambdaKt.rememberComposableLambda(-1692546441, true, leadingIcon, composer, 54);
            // backdrop's bits (1 to 3) are shifted into slot 1 (4 to 6) of each button call.
            // Example: backdrop changed sets 4, and 4 << 3 = 32.
            int backdropBits = dirty << 3 & 0x70;
            // dirty >> 6 & 0xe moves onLeading's bits (7 to 9) into the button's first slot. The
            // title and trailing calls shift by 9 and 12 to do the same for their callbacks.
            ButtonFactory.button(onLeading, backdrop, leadingModifier, false, 0L, 0L, (Function3) leadingContent, composer, dirty >> 6 & 0xe | 0x180000 | backdropBits, 56);
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            // The title button is limited by widthIn(240).
            Modifier titleWidth = ModifierExt.widthIn(companion, 240.0F, 1);
            // (dirty & 0x70) == 32 means title changed, so the content description is rebuilt with
            // the new text.
            int titleChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object titleSemanticsValue = composer.rememberedValue();
            if (titleChanged != 0 || titleSemanticsValue == empty) {
                ContentDescription description = new ContentDescription(0);
                titleSemanticsValue = description;
                description.text = title;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(titleSemanticsValue);
            }
            Modifier titleModifier = SemanticsModifierKt.semantics(titleWidth, false, (Function1) titleSemanticsValue);
            TitleContent titleContent = new TitleContent(0);
            titleContent.colors = colors;
            titleContent.title = title;
            VarHandle.storeStoreFence();
            ButtonFactory.button(onTitleClick, backdrop, titleModifier, false, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(699244256, true, titleContent, composer, 54), composer, dirty >> 9 & 0xe | 0x180000 | backdropBits, 56);
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            Object trailingSemanticsValue = composer.rememberedValue();
            if (trailingSemanticsValue == empty) {
                trailingSemanticsValue = new StaticLambda(15);
                composer.updateRememberedValue(trailingSemanticsValue);
            }
            Modifier trailingModifier = SemanticsModifierKt.semantics(companion, false, (Function1) trailingSemanticsValue);
            IconContent trailingIcon = new IconContent(1);
            trailingIcon.colors = colors;
            VarHandle.storeStoreFence();
            ButtonFactory.button(onTrailing, backdrop, trailingModifier, false, 0L, 0L, (Function3) ComposableLambdaKt.rememberComposableLambda(-957761985, true, trailingIcon, composer, 54), composer, dirty >> 12 & 0xe | 0x180000 | backdropBits, 56);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object stores the same six arguments for a standalone recomposition.
            ConfigurationCoroutine restart = new ConfigurationCoroutine();
            restart.$backdrop = backdrop;
            restart.$text = title;
            restart.$leftAction = onLeading;
            restart.$middleAction = onTitleClick;
            restart.$rightAction = onTrailing;
            restart.$modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Draws three 7 dp dots whose opacity pulses in turn, all driven by one infinite transition.
     */
    public static final void LoadingDots(int changed, Composer composer) {
        composer.startRestartGroup(-1833172299);
        // No parameters are compared. The body may be skipped only when changed is 0, which is
        // what MessageItem passes.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("InfiniteTransition", composer, 6, 0);
            TweenSpec tween = AnimationSpecKt.tween(1200, 0, EasingKt.getLinearEasing());
            RepeatMode repeatMode = RepeatMode.Restart;
            // phase runs linearly from 0 to 3 over 1200 ms and then restarts at 0, so each dot's
            // bright window lasts 400 ms.
            State phase = InfiniteTransitionKt.animateFloat(transition, 0.0F, 3.0F, TransitionSpecs.infiniteRepeatable(tween, repeatMode), "FloatAnimation", composer, 0, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = BasicLayouts.paddingSymmetric(companion, 0.0F, 10.0F, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Shapes.spacedBy(6.0F), Alignment.Companion.getTop(), composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            Updaters.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceableGroup(1760229077);
            for (int index = 0; index < 3; index++) {
                // Each dot lights up in turn as the phase runs from 0 to 3.
                float offset = (((Number) phase.getValue()).floatValue() - index + 3.0F) % 3.0F;
                float alpha = 0.35F;
                if (offset < 1.0F) {
                    // Example with phase 1.25: dot 0 has offset 1.25 and stays at 0.35. Dot 1 has
                    // offset 0.25, giving 0.35 + (1 − 0.5) × 0.65 = 0.675. Dot 2 has offset 2.25
                    // and stays at 0.35. The peak of 1.0 comes at offset 0.5. Adding 3 keeps the
                    // dividend non-negative, since phase ≥ 0 and index ≤ 2.
                    alpha = 0.35F + (1.0F - Math.abs(offset - 0.5F) * 2.0F) * 0.65F;
                }
                Modifier dot = ModifierExt.size(companion, 7.0F);
                // The alpha lambda is rebuilt whenever alpha changes, which is on most frames for
                // the lit dot. Dots resting at 0.35 keep their lambda.
                boolean alphaChanged = composer.changed(alpha);
                Object alphaValue = composer.rememberedValue();
                if (alphaChanged || alphaValue == Composer.Companion.getEmpty()) {
                    FloatLambda alphaLayer = new FloatLambda(0);
                    alphaValue = alphaLayer;
                    alphaLayer.value = alpha;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(alphaValue);
                }
                // Each dot is a circle in the primary text color, faded by its layer alpha.
                BoxKt.Box(ModifierExt.background(GraphicsLayerModifierKt.graphicsLayer(dot, (Function1) alphaValue), colors.textPrimary, RoundedCornerShapeKt.getCircleShape()), composer, 0);
            }
            composer.endReplaceableGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // LoadingDotsRestart(0) has no arguments to carry, since the composable takes none
            // besides its flags.
            LoadingDotsRestart restart = new LoadingDotsRestart(0);
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
