/*
 * Composes a sheet for adding content to a chat. It has a header row with a round close button and
 * a title, a row of three equal-width attachment buttons, and a tappable memory row that shows the
 * memory state and embeds MemorySection, with spacers between them. Every layout node follows one
 * sequence: the measure policy, composite key hash and composition locals are read,
 * startReusableNode opens the node, the node is created or reused, the updaters run, the children
 * are emitted and endNode closes it. Click handlers are small lambdas kept in the composer's
 * remembered slots and rebuilt only when the values they capture change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Sheet body for adding things to a chat. The four invoke arguments are the sheet scope, the
 * backdrop, the composer and an int of change flags.
 */
public final class ChatScreenContent implements Function4 {
    /**
     * Supplies pendingImages, which caps the image buttons, and memories and memoryOn, which drive
     * the memory subtitle; the two memory-section lambdas also capture it.
     */
    public ChatViewModel conversation;
    public ThemeColors colors;
    /**
     * Captured by every attachment action and by the host lambda; a different instance rebuilds
     * those lambdas.
     */
    public ActionHost owner;
    /**
     * These run through the remembered action lambdas, except onCloseClick, which goes straight to
     * the close button's clickable.
     */
    public Function0 onMemoryClick;
    public Function0 onCloseClick;
    public Function0 onCameraClick;
    public Function0 onPhotosClick;
    public Function0 onFilesClick;

    @Override
    public final Object invoke(Object scopeArg, Object backdropArg, Object composerArg, Object changedArg) {
        // The fields are copied to locals once, so every read during this composition sees the
        // same values.
        ChatViewModel conversation = this.conversation;
        ThemeColors colors = this.colors;
        ActionHost owner = this.owner;
        Function0 onMemoryClick = this.onMemoryClick;
        Function0 onCloseClick = this.onCloseClick;
        Function0 onCameraClick = this.onCameraClick;
        Function0 onPhotosClick = this.onPhotosClick;
        Function0 onFilesClick = this.onFilesClick;
        ColumnScope scope = (ColumnScope) scopeArg;
        BackdropState backdrop = (BackdropState) backdropArg;
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer; unboxing a null throws.
        int bitFlags = (Integer) changedArg;
        // getClass throws NullPointerException if scope or backdrop is null, before anything is
        // emitted.
        scope.getClass();
        backdrop.getClass();
        // Bits 16 and 32 hold the known change state of backdrop. If neither is set, the composer is
        // asked, and bit 64 picks changedInstance over changed. The answer sets 32 when backdrop
        // changed and 16 when it did not.
        if ((bitFlags & 48) == 0) {
            bitFlags |= ((bitFlags & 64) == 0 ? composer.changed(backdrop) : composer.changedInstance(backdrop)) ? 32 : 16;
        }
        // When shouldExecute returns false the whole body is skipped, and skipToGroupEnd keeps
        // what the previous composition emitted.
        if (composer.shouldExecute((bitFlags & 145) != 144, bitFlags & 1)) {
            // Modifier.Companion is the empty modifier that every chain below starts from.
            Modifier base = Modifier.Companion;

            // Header row: close button and title
            Modifier headerModifier = ModifierExt.paddingSides(ModifierExt.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 14.0F, 7);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The header row places its children from the start edge, centered vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            // As for each node below, the key hash and locals are read before startReusableNode,
            // and the updaters then store them on the node.
            int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposeUtils.rememberDerived(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // This one node factory, and the four setters fetched just below, serve every node in
            // this method.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On the first composition a node is created; on later ones the existing node at this
            // position is reused. Every startReusableNode below is closed by a matching
            // composer.endNode().
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(setMeasurePolicy, composer, headerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(setLocalMap, composer, headerLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(setKeyHash, composer, headerKeyHash);
            // For the header node, initialize runs between the key hash and the modifier; the
            // later nodes use setCompositeKeyHash with the setter in its place.
            Updaters.initialize(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(setModifier, composer, headerNodeModifier);

            Modifier closeSize = ModifierExt.size(base, 44.0F);
            RoundedCornerShape circle = Shapes.CIRCLE;
            // The size-44 box is clipped to a circle before clickable, so the click feedback is
            // drawn inside the circle; it is labelled Fermer and calls onCloseClick directly.
            Modifier closeModifier = ModifierExt.clickable(ModifierExt.clip(closeSize, circle), false, "Fermer", onCloseClick, 13);
            Alignment center = Alignment.Companion.getCenter();
            // Centers the icon inside the circle.
            MeasurePolicy closePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int closeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
            Modifier closeNodeModifier = ComposeUtils.rememberDerived(composer, closeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, closePolicy);
            Updaters.set(setLocalMap, composer, closeLocals);
            Updaters.setCompositeKeyHash(closeKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, closeNodeModifier);
            ImageVector closeIcon = AppIcons.CLOSE;
            long contentColor = colors.textPrimary;
            // Both colors are read once; accentColor later tints the memory row at alpha 0.08 and
            // its icon circle at 0.1.
            long accentColor = colors.accent;
            ThemeDefaults.drawIcon(closeIcon, contentColor, 22.0F, null, composer, 384, 8);
            // Closes the close-button box; the title label then becomes the header row's second
            // child before the next endNode closes the row.
            composer.endNode();
            // The title uses a copy of the subtitle style recolored with textPrimary.
            ComposeUtils.textLabel("Ajouter \u00e0 la conversation", ModifierExt.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                    TextStyleOps.copyStyle(TextStyles.subtitleStyle, colors.textPrimary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
            composer.endNode();

            // Attachment buttons; images are limited to 4
            boolean imageLimitReached = conversation.pendingImages.size() >= 4;
            Modifier buttonsModifier = ModifierExt.fillMaxWidth(base, 1.0F);
            // Children are spaced 10 apart and aligned to the top.
            MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(Shapes.spacedBy(10.0F), Alignment.Companion.getTop(), composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
            Modifier buttonsNodeModifier = ComposeUtils.rememberDerived(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, buttonsPolicy);
            Updaters.set(setLocalMap, composer, buttonsLocals);
            Updaters.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, buttonsNodeModifier);
            ImageVector cameraIcon = AppIcons.CAMERA;
            // Example: with 4 pending images, imageLimitReached is true, so camera and photos are
            // disabled while files, which always gets true, stays enabled; with 3 images all three
            // are enabled.
            boolean canAddImage = !imageLimitReached;
            Modifier cameraWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            // Using | rather than || makes both changed calls run every time, which keeps the
            // composer's remembered comparison values in step with their slots.
            boolean cameraChanged = composer.changedInstance(owner) | composer.changed(onCameraClick);
            Object cameraAction = composer.rememberedValue();
            // Empty marks a slot that has never been written; it is fetched once, compared by
            // identity and reused for every remembered check below.
            Object empty = Composer.Companion.getEmpty();
            if (cameraChanged || cameraAction == empty) {
                // Each button gets its own AttachActionLambda kind: 0 for camera, 1 for photos, 2
                // for files and 3 for the memory row, each binding owner and the matching
                // callback.
                AttachActionLambda action = new AttachActionLambda(0);
                cameraAction = action;
                action.owner = owner;
                action.action = onCameraClick;
                // The store-store fence keeps the owner and action writes ahead of the lambda's
                // publication into the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cameraAction);
            }
            // The enabled flag is passed separately and is not a remember key, so reaching the
            // image limit does not rebuild the action.
            ComposeUtils.infoRow("Appareil photo", cameraIcon, canAddImage, cameraWeight, (Function0) cameraAction, composer, 6);
            ImageVector photoIcon = AppIcons.PHOTO;
            Modifier photoWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            boolean photosChanged = composer.changedInstance(owner) | composer.changed(onPhotosClick);
            Object photosAction = composer.rememberedValue();
            if (photosChanged || photosAction == empty) {
                AttachActionLambda action = new AttachActionLambda(1);
                photosAction = action;
                action.owner = owner;
                action.action = onPhotosClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(photosAction);
            }
            ComposeUtils.infoRow("Photos", photoIcon, canAddImage, photoWeight, (Function0) photosAction, composer, 6);
            ImageVector fileIcon = AppIcons.FILE;
            Modifier fileWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            boolean filesChanged = composer.changedInstance(owner) | composer.changed(onFilesClick);
            Object filesAction = composer.rememberedValue();
            if (filesChanged || filesAction == empty) {
                AttachActionLambda action = new AttachActionLambda(2);
                filesAction = action;
                action.owner = owner;
                action.action = onFilesClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(filesAction);
            }
            ComposeUtils.infoRow("Fichiers", fileIcon, true, fileWeight, (Function0) filesAction, composer, 390);
            // Closes the attachment row after its three children with weight 1, which split its
            // width equally.
            composer.endNode();
            SpacerKt.Spacer(ModifierExt.height(base, 10.0F), composer, 0);

            // Memory row
            Modifier memoryClipModifier = ModifierExt.clip(ModifierExt.fillMaxWidth(base, 1.0F), Shapes.rounded(22.0F));
            long memoryBackground = ColorUtils.withAlpha(accentColor, 0.08F);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier memoryBackgroundModifier = ModifierExt.background(memoryClipModifier, memoryBackground, rectangle);
            // The memory action is rebuilt when owner or onMemoryClick changes, in the same way as
            // the three button actions.
            boolean memoryChanged = composer.changedInstance(owner) | composer.changed(onMemoryClick);
            Object memoryAction = composer.rememberedValue();
            if (memoryChanged || memoryAction == empty) {
                AttachActionLambda action = new AttachActionLambda(3);
                memoryAction = action;
                action.owner = owner;
                action.action = onMemoryClick;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(memoryAction);
            }
            Modifier memoryModifier = ModifierExt.paddingSymmetric(
                    ModifierExt.clickable(memoryBackgroundModifier, false, "Voir la m\u00e9moire", (Function0) memoryAction, 13), 12.0F, 12.0F);
            MeasurePolicy memoryPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int memoryKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap memoryLocals = composer.getCurrentCompositionLocalMap();
            Modifier memoryNodeModifier = ComposeUtils.rememberDerived(composer, memoryModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, memoryPolicy);
            Updaters.set(setLocalMap, composer, memoryLocals);
            Updaters.setCompositeKeyHash(memoryKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, memoryNodeModifier);
            // The same size-44 circle as the close button, filled with the accent color at alpha
            // 0.1 behind the memory icon.
            Modifier memoryIconModifier = ModifierExt.background(ModifierExt.clip(ModifierExt.size(base, 44.0F), circle),
                    ColorUtils.withAlpha(accentColor, 0.1F), rectangle);
            MeasurePolicy memoryIconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int memoryIconKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap memoryIconLocals = composer.getCurrentCompositionLocalMap();
            Modifier memoryIconNodeModifier = ComposeUtils.rememberDerived(composer, memoryIconModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, memoryIconPolicy);
            Updaters.set(setLocalMap, composer, memoryIconLocals);
            Updaters.setCompositeKeyHash(memoryIconKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, memoryIconNodeModifier);
            ThemeDefaults.drawIcon(AppIcons.MEMORY, colors.textPrimary, 22.0F, null, composer, 384, 8);
            composer.endNode();
            // Weight 1 gives the text column all the row width left after the unweighted icon box
            // and MemorySection.
            Modifier textColumnModifier = ModifierExt.paddingAxis(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 12.0F, 0.0F, 2);
            // Title and subtitle stack from the top and align to the start.
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap textColumnLocals = composer.getCurrentCompositionLocalMap();
            Modifier textColumnNodeModifier = ComposeUtils.rememberDerived(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(setMeasurePolicy, composer, textColumnPolicy);
            Updaters.set(setLocalMap, composer, textColumnLocals);
            Updaters.setCompositeKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
            Updaters.set(setModifier, composer, textColumnNodeModifier);
            ComposeUtils.textLabel("M\u00e9moire", null, TextStyleOps.copyStyle(TextStyles.labelStyle, colors.textPrimary, 0L, 0L, 16777214),
                    0, false, 0, 0, composer, 6, 1018);
            // Subtitle choice: memoryOn false gives Désactivée whatever the count; otherwise a
            // count of 0 gives Rien pour l'instant, 1 gives 1 souvenir · Gérer and 3 gives 3
            // souvenirs · Gérer.
            int memoryCount = conversation.memories.size();
            ComposeUtils.textLabel(!(Boolean) conversation.memoryOn.getValue() ? "D\u00e9sactiv\u00e9e"
                    : memoryCount == 0 ? "Rien pour l\u2019instant"
                    : memoryCount + " souvenir" + (memoryCount > 1 ? "s" : "") + " \u00b7 G\u00e9rer", null,
                    TextStyleOps.copyStyle(TextStyles.captionStyle, colors.textSecondary, 0L, 0L, 16777214),
                    0, false, 0, 0, composer, 0, 1018);
            // Closes the text column; the memory row stays open, so MemorySection becomes its last
            // child.
            composer.endNode();

            // The session lambda depends only on conversation, and the host lambda on both
            // conversation and owner, so each is rebuilt only when its own inputs change.
            boolean sessionChanged = composer.changedInstance(conversation);
            Object sessionValue = composer.rememberedValue();
            if (sessionChanged || sessionValue == empty) {
                SessionLambda lambda = new SessionLambda(2);
                sessionValue = lambda;
                lambda.session = conversation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(sessionValue);
            }
            Function0 sessionAction = (Function0) sessionValue;
            // hostAction takes one argument, unlike the zero-argument sessionAction.
            boolean hostChanged = composer.changedInstance(conversation) | composer.changedInstance(owner);
            Object hostValue = composer.rememberedValue();
            if (hostChanged || hostValue == empty) {
                SessionHostLambda lambda = new SessionHostLambda(2);
                hostValue = lambda;
                lambda.session = conversation;
                lambda.host = owner;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(hostValue);
            }
            Function1 hostAction = (Function1) hostValue;
            // The semantics block has no keys, so it is created once and then reused by every
            // later composition at this position.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(1);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Shifting by 3 moves the backdrop change bits 16, 32 and 64 to 128, 256 and 512. The mask
            // 896 keeps just those bits, so the backdrop state is forwarded in the slot where backdrop is
            // passed.
            MemorySection.render(sessionAction, hostAction, backdrop, SemanticsModifierKt.semantics(base, false, (Function1) semanticsBlock),
                    composer, bitFlags << 3 & 896);
            // Closes the memory row that was opened before the icon box.
            composer.endNode();
            SpacerKt.Spacer(ModifierExt.height(base, 6.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
