package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Sheet body for adding things to a chat. The four invoke arguments are the sheet scope, the sheet
 * args, the composer and an int of change flags.
 */
public final class ChatScreenContent implements Callback4 {
    public ChatSession conversation;
    public Palette colors;
    public SheetHost owner;
    public Callback0 onMemoryClick;
    public Callback0 onCloseClick;
    public Callback0 onCameraClick;
    public Callback0 onPhotosClick;
    public Callback0 onFilesClick;

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        ChatSession conversation = this.conversation;
        Palette colors = this.colors;
        SheetHost owner = this.owner;
        Callback0 onMemoryClick = this.onMemoryClick;
        Callback0 onCloseClick = this.onCloseClick;
        Callback0 onCameraClick = this.onCameraClick;
        Callback0 onPhotosClick = this.onPhotosClick;
        Callback0 onFilesClick = this.onFilesClick;
        SheetScope scope = (SheetScope) object;
        SheetArgs args = (SheetArgs) object2;
        UiComposer composer = (UiComposer) object3;
        // Unboxing throws if the flags argument is null.
        int bitFlags = (Integer) object4;
        // getClass throws NullPointerException if scope or args is null, before anything is
        // emitted.
        scope.getClass();
        args.getClass();
        // Bits 16 and 32 hold the known change state of args. If neither is set, the composer is
        // asked, and bit 64 picks changedInstance over changed. The answer sets 32 when args
        // changed and 16 when it did not.
        if ((bitFlags & 48) == 0) {
            bitFlags |= ((bitFlags & 64) == 0 ? composer.changed(args) : composer.changedInstance(args)) ? 32 : 16;
        }
        // The second argument is false only when, within mask 145, bits 16 and 128 are set and bit
        // 1 is clear. The else branch then skips the whole group and keeps the nodes already
        // emitted.
        if (composer.shouldExecute(bitFlags & 1, (bitFlags & 145) != 144)) {
            EmptyModifier base = EmptyModifier.INSTANCE;

            // Header row: close button and title
            UiModifier headerModifier = Modifiers.paddingSides(Sizing.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 14.0F, 7);
            VerticalAlignment centerVertically = UiConstants.centerVertically;
            HorizontalArrangement start = Arrangements.start;
            RowPolicy headerPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap headerLocals = composer.currentLocalMap();
            UiModifier headerNodeModifier = ComposeHelpers.materialize(composer, headerModifier);
            NodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.newNode;
            // On the first composition a node is created; on later ones the existing node at this
            // position is reused. Every startReusableNode below is closed by a matching
            // composer.end(true).
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, headerLocals);
            Integer headerKey = headerKeyHash;
            NodeSetter setKeyHash = UiConstants.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, headerKey);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, headerNodeModifier);

            UiModifier closeSize = Sizing.size(base, 44.0F);
            RoundedShape circle = Shapes.circle;
            UiModifier closeModifier = Util.clickable(Modifiers.clip(closeSize, circle), false, "Fermer", onCloseClick, 13);
            BoxAlignment center = UiConstants.center;
            LayoutPolicy closePolicy = BoxPolicies.boxPolicy(center, false);
            int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap closeLocals = composer.currentLocalMap();
            UiModifier closeNodeModifier = ComposeHelpers.materialize(composer, closeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, closePolicy);
            NodeUpdater.set(setLocalMap, composer, closeLocals);
            Shortcuts.setKeyHash(closeKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, closeNodeModifier);
            VectorIcon closeIcon = AppIcons.close;
            long contentColor = colors.content;
            long accentColor = colors.accent;
            IconView.icon(closeIcon, contentColor, 22.0F, null, composer, 384, 8);
            // Closes the close-button box, which is nested in the header row.
            composer.end(true);
            ComposeHelpers.text("Ajouter \u00e0 la conversation", Modifiers.paddingSides(base, 8.0F, 0.0F, 0.0F, 0.0F, 14),
                    TextStyleSpec.withColor(AppTypography.title, colors.content, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
            // Closes the header row.
            composer.end(true);

            // Attachment buttons; images are limited to 4
            boolean imageLimitReached = conversation.pendingImages.size() >= 4;
            UiModifier buttonsModifier = Sizing.fillMaxWidth(base, 1.0F);
            RowPolicy buttonsPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(10.0F), UiConstants.alignTop, composer, 6);
            int buttonsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap buttonsLocals = composer.currentLocalMap();
            UiModifier buttonsNodeModifier = ComposeHelpers.materialize(composer, buttonsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
            NodeUpdater.set(setLocalMap, composer, buttonsLocals);
            Shortcuts.setKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, buttonsNodeModifier);
            VectorIcon cameraIcon = AppIcons.camera;
            boolean canAddImage = !imageLimitReached;
            WeightModifier cameraWeight = new WeightModifier(1.0F, true);
            // The click wrapper is rebuilt only when owner or the callback changed, or when
            // nothing has been stored yet. Otherwise the stored instance is reused, so the button
            // gets the same object across recompositions.
            boolean cameraChanged = composer.changedInstance(owner) | composer.changed(onCameraClick);
            Object cameraAction = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (cameraChanged || cameraAction == empty) {
                // The kind value 0 to 3 selects which action the shared lambda class performs.
                AttachActionLambda action = new AttachActionLambda(0);
                cameraAction = action;
                action.owner = owner;
                action.action = onCameraClick;
                // Orders the field writes before the lambda is published to the composer, so a
                // reader of the stored value sees owner and action set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cameraAction);
            }
            ComposeHelpers.attachButton("Appareil photo", cameraIcon, canAddImage, cameraWeight, (Callback0) cameraAction, composer, 6);
            VectorIcon photoIcon = AppIcons.photo;
            WeightModifier photoWeight = new WeightModifier(1.0F, true);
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
            ComposeHelpers.attachButton("Photos", photoIcon, canAddImage, photoWeight, (Callback0) photosAction, composer, 6);
            VectorIcon fileIcon = AppIcons.file;
            WeightModifier fileWeight = new WeightModifier(1.0F, true);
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
            // The files button passes true, so it stays enabled past the image limit.
            ComposeHelpers.attachButton("Fichiers", fileIcon, true, fileWeight, (Callback0) filesAction, composer, 390);
            // Closes the attachment buttons row.
            composer.end(true);
            SpacerView.spacer(composer, Sizing.height(base, 10.0F));

            // Memory row
            UiModifier memoryShape = Modifiers.clip(Sizing.fillMaxWidth(base, 1.0F), Shapes.rounded(22.0F));
            // The row background uses the accent at 8% alpha; the icon circle below uses 10%.
            long memoryBackground = ColorUtil.withAlpha(accentColor, 0.08F);
            UiShape rectangle = Arrangements.rectangleShape;
            UiModifier memoryBackgroundModifier = Util.background(memoryShape, memoryBackground, rectangle);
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
            UiModifier memoryModifier = Modifiers.padding(
                    Util.clickable(memoryBackgroundModifier, false, "Voir la m\u00e9moire", (Callback0) memoryAction, 13), 12.0F, 12.0F);
            RowPolicy memoryPolicy = RowPolicies.rowPolicy(start, centerVertically, composer, 48);
            int memoryKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap memoryLocals = composer.currentLocalMap();
            UiModifier memoryNodeModifier = ComposeHelpers.materialize(composer, memoryModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, memoryPolicy);
            NodeUpdater.set(setLocalMap, composer, memoryLocals);
            Shortcuts.setKeyHash(memoryKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, memoryNodeModifier);
            UiModifier memoryIconModifier = Util.background(Modifiers.clip(Sizing.size(base, 44.0F), circle),
                    ColorUtil.withAlpha(accentColor, 0.1F), rectangle);
            LayoutPolicy memoryIconPolicy = BoxPolicies.boxPolicy(center, false);
            int memoryIconKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap memoryIconLocals = composer.currentLocalMap();
            UiModifier memoryIconNodeModifier = ComposeHelpers.materialize(composer, memoryIconModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, memoryIconPolicy);
            NodeUpdater.set(setLocalMap, composer, memoryIconLocals);
            Shortcuts.setKeyHash(memoryIconKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, memoryIconNodeModifier);
            IconView.icon(AppIcons.memory, colors.content, 22.0F, null, composer, 384, 8);
            // Closes the memory icon box.
            composer.end(true);
            UiModifier textColumnModifier = Modifiers.paddingSymmetric(new WeightModifier(1.0F, true), 12.0F, 0.0F, 2);
            ColumnPolicy textColumnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, UiConstants.alignStart, composer, 0);
            int textColumnKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap textColumnLocals = composer.currentLocalMap();
            UiModifier textColumnNodeModifier = ComposeHelpers.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
            NodeUpdater.set(setLocalMap, composer, textColumnLocals);
            Shortcuts.setKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textColumnNodeModifier);
            ComposeHelpers.text("M\u00e9moire", null, TextStyleSpec.withColor(AppTypography.label, colors.content, 0L, 0L, 16777214),
                    0, false, 0, 0, composer, 6, 1018);
            int memoryCount = conversation.memories.size();
            // The subtitle is "Désactivée" when memory is off, and "Rien pour l'instant" when
            // there are no memories. Otherwise it gives the count with a plural: 1 gives "1
            // souvenir · Gérer", 3 gives "3 souvenirs · Gérer".
            ComposeHelpers.text(!conversation.getMemoryOn() ? "D\u00e9sactiv\u00e9e"
                    : memoryCount == 0 ? "Rien pour l\u2019instant"
                    : memoryCount + " souvenir" + (memoryCount > 1 ? "s" : "") + " \u00b7 G\u00e9rer", null,
                    TextStyleSpec.withColor(AppTypography.caption, colors.secondaryContent, 0L, 0L, 16777214),
                    0, false, 0, 0, composer, 0, 1018);
            // Closes the text column. The memory row is still open, so MemorySection below renders
            // inside it.
            composer.end(true);

            // The session callback depends only on the conversation. The host callback below also
            // depends on owner, so each has its own change check.
            boolean sessionChanged = composer.changedInstance(conversation);
            Object sessionValue = composer.rememberedValue();
            if (sessionChanged || sessionValue == empty) {
                SessionLambda lambda = new SessionLambda(2);
                sessionValue = lambda;
                lambda.session = conversation;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(sessionValue);
            }
            Callback0 sessionAction = (Callback0) sessionValue;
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
            Callback1 hostAction = (Callback1) hostValue;
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block captures nothing, so it is created once and never replaced.
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda(1);
                composer.updateRememberedValue(semanticsBlock);
            }
            // Shifting by 3 moves the args change bits 16, 32 and 64 to 128, 256 and 512. The mask
            // 896 keeps just those bits, so the args state is forwarded in the slot where args is
            // passed.
            MemorySection.render(sessionAction, hostAction, args, SemanticsModifiers.semantics(base, (Callback1) semanticsBlock),
                    composer, bitFlags << 3 & 896);
            // Closes the memory row opened for the clickable background.
            composer.end(true);
            SpacerView.spacer(composer, Sizing.height(base, 6.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
