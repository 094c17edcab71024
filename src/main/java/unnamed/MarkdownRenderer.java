package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Renders a small Markdown subset as composable UI. Input is parsed into blocks once per distinct
 * text, and inline styling is rebuilt only when a block or the theme changes.
 */
public abstract class MarkdownRenderer {
    // Groups: 1-2 bold, 3 inline code, 4-5 link text and URL, 6-7 italic.
    public static final PatternHolder inlinePattern;

    static {
        // The bold alternatives come before the single-marker italic ones, so "**x**" is matched
        // as bold and never as two italics. Links only match an http or https URL with no spaces
        // or ')'. Any other link stays as literal text.
        Pattern pattern = Pattern.compile(
                "\\*\\*(.+?)\\*\\*|__(.+?)__|`([^`]+)`|\\[([^\\]]+)]\\((https?://[^)\\s]+)\\)" +
                        "|(?<![*\\w])\\*(?!\\s)(.+?)(?<!\\s)\\*(?!\\w)" +
                        "|(?<!\\w)_(?!\\s)(.+?)(?<!\\s)_(?!\\w)"
        );
        // getClass() is a null check on the compiled pattern.
        pattern.getClass();
        PatternHolder pat = new PatternHolder(1);
        pat.pattern = pattern;
        // The fence keeps the write to pat.pattern from being reordered after the publication of
        // pat. Every storeStoreFence below does the same for the object built just before it.
        VarHandle.storeStoreFence();
        inlinePattern = pat;
    }

    /**
     * Draws one fenced block: a header row with the language label and a copy button, then the
     * code in monospace with horizontal scrolling.
     */
    public static final void renderCodeBlock(CodeBlock block, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(418915358);
        // Bit 4 means the block changed and bit 2 means it is unchanged. With changedFlags 0 and
        // the same block, flags is 2, so (flags & 3) == 2 and recomposition may be skipped. With a
        // new block, flags is 4, (4 & 3) is 0, and the body runs.
        int flags = changedFlags | (composer.changed(block) ? 4 : 2);

        if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
            ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            UrlOpener urlHandler = (UrlOpener) composer.consume(UiLocals.urlOpener);
            // The clipboard state is created only on the first composition of this slot and read
            // back on every later pass.
            Object clipboard = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            if (clipboard == emptySlot) {
                clipboard = ComposeUtils.rememberClipboard(composer);
                composer.updateRemembered(clipboard);
            }
            ClipboardState clipboardState = (ClipboardState) clipboard;

            ModifierCompanion DrawnRoundedRectangle = ModifierCompanion.INSTANCE;

            UiModifier clip = Padding.padding(Sizing.fraction(DrawnRoundedRectangle, 1.0F), Dimens.dp(14.0F));
            ShapeSpec rect = ThemeTokens.shape;
            long bg = theme.codeBackground;
            clip = Modifiers.clip(clip, bg, rect);
            LayoutPolicy col = Layouts.rowWith(ThemeTokens.arrangementStart, ComposeNodes.startAlignment, composer, 0);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.currentLocals();
            UiModifier finalMod = ComposeUtils.applyModifier(composer, clip);
            composer.startReusableNode();

            boolean inserting = composer.inserting;
            ComposeNodeFactory factory = NodeFactories.DEFAULT;
            if (inserting) composer.createNode(factory);
            else composer.useNode();
            SetterBlock setter = ComposeNodes.setPolicy;
            NodeUpdater.set(setter, composer, col);
            SetterBlock localsSetter = ComposeNodes.setLocals;
            NodeUpdater.set(localsSetter, composer, locals);
            Integer hashInt = (Integer) hash;
            SetterBlock hashSetter = ComposeNodes.setHash;
            NodeUpdater.set(hashSetter, composer, hashInt);
            NodeUpdater.init(composer);
            SetterBlock modSetter = ComposeNodes.setModifier;
            NodeUpdater.set(modSetter, composer, finalMod);

            UiModifier header = Padding.paddingStartTop(
                    Sizing.fraction(DrawnRoundedRectangle, 1.0F), 14.0F, 4.0F, 6.0F, 0.0F, 8
            );
            AlignmentSpec alignment = ComposeNodes.centerAlignment;
            ColorPalette palette = ThemeTokens.colorPalette;
            RowPolicy boxPolicy = BoxLayouts.boxMeasure(palette, alignment, composer, 48);
            int boxHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues boxLocals = composer.currentLocals();
            UiModifier boxFinal = ComposeUtils.applyModifier(composer, header);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(setter, composer, boxPolicy);
            NodeUpdater.set(localsSetter, composer, boxLocals);
            NodeHelpers.updateHash(boxHash, composer, hashSetter, composer);
            NodeUpdater.set(modSetter, composer, boxFinal);

            // Tables are also stored with an empty language, so they and unlabelled fences both
            // show "texte".
            String lang = block.language;
            if (lang.length() == 0) lang = "texte";
            TextConfig weight = new TextConfig(1.0F, true);
            TextStyleSpec labelStyle = TextStyles.label;
            ComposeUtils.Text(lang, weight, TextStyleSpec.merge(labelStyle, theme.mutedColor, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1016);

            UiModifier copyBase = Padding.padding(DrawnRoundedRectangle, Dimens.dp(10.0F));
            // The click action is rebuilt when the clipboard state or URL opener instance changes,
            // or when the block changed ((flags & 14) == 4). Otherwise the remembered action is
            // reused.
            boolean newRemember = composer.changedInstance(clipboardState) | composer.changedInstance(urlHandler)
                    | (flags & 14) == 4;
            Object old = composer.rememberedValue();
            if (newRemember || old == emptySlot) {
                ClickAction action = new ClickAction(9);
                old = action;
                action.clipboardState = clipboardState;
                action.opener = urlHandler;
                action.codeBlock = block;
                VarHandle.storeStoreFence();
                composer.updateRemembered(old);
            }
            UiModifier clickable = Modifiers.clickable(copyBase, false, null, (ClickHandler) old, 15);
            UiModifier padded = Padding.paddingHV(clickable, 10.0F, 8.0F);
            RowPolicy copyPolicy = BoxLayouts.boxMeasure(palette, alignment, composer, 48);
            int copyHash = Long.hashCode(composer.compositeKeyHash);
            LocalValues copyLocals = composer.currentLocals();
            UiModifier copyFinal = ComposeUtils.applyModifier(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(setter, composer, copyPolicy);
            NodeUpdater.set(localsSetter, composer, copyLocals);
            NodeHelpers.updateHash(copyHash, composer, hashSetter, composer);
            NodeUpdater.set(modSetter, composer, copyFinal);
            ThemeDefaults.drawIcon(IconSet.copy, theme.mutedColor, 15.0F, null, composer, 384, 8);
            UiModifier copyText = Padding.paddingStartTop(DrawnRoundedRectangle, 6.0F, 0.0F, 0.0F, 0.0F, 14);
            ComposeUtils.Text("Copier", copyText, TextStyleSpec.merge(labelStyle, theme.mutedColor, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
            // The two end(true) calls close the copy-button box and then the header box. They must
            // match the startReusableNode calls above in reverse order.
            composer.end(true);
            composer.end(true);

            UiModifier codeFill = Padding.horizontalScroll(DrawnRoundedRectangle, Padding.rememberScroll(composer), false);
            UiModifier codePadded = Padding.paddingStartTop(codeFill, 14.0F, 0.0F, 14.0F, 14.0F, 2);
            ComposeUtils.Text(
                    block.code,
                    codePadded,
                    TextStyleSpec.merge(TextStyles.mono, theme.textColor, 0L, 0L, 16777214),
                    0, false, 0, 0, composer, 196608, 984
            );

            // Closes the outer container opened before the header.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }

        // The restart callback captures the block so that this function can run again on its own
        // with the same argument.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            RecomposeScopeBlock scopeCallback = new RecomposeScopeBlock(16);
            scopeCallback.block = block;
            VarHandle.storeStoreFence();
            scope.block = scopeCallback;
        }
    }

    /**
     * The parse step runs only when the markdown changed or nothing is remembered yet. Each block
     * is then emitted in a column spaced by 10.
     */
    public static final void renderMarkdown(String markdown, UiModifier mod, UiComposer composer, int changedFlags) {
        ShapeSpec shape = ThemeTokens.shape;
        ColorPalette palette = ThemeTokens.colorPalette;
        SetterBlock modSetter = ComposeNodes.setModifier;
        SetterBlock hashSetter = ComposeNodes.setHash;
        SetterBlock localsSetter = ComposeNodes.setLocals;
        SetterBlock setter = ComposeNodes.setPolicy;
        AlignmentSpec alignment = ComposeNodes.topAlignment;
        composer.startRestartGroup(479532250);
        // Bits 0x30 are always set, so only the markdown decides the skip. Unchanged: 2 | 0x30 =
        // 50, and 50 & 19 = 18, so the body may be skipped. Changed: 4 | 0x30 = 52, and 52 & 19 =
        // 16, so the body runs.
        int flags = changedFlags | (composer.changed(markdown) ? 4 : 2) | 0x30;
        UiModifier emptyMod;

        if (composer.shouldRecompose(
                flags & 1, (flags & 19) != 18
        )) {
            ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            int changedBits = flags & 14;
            boolean markdownChanged = changedBits == 4;
            Object blocks = composer.rememberedValue();
            EmptySlot emptySlot = Slots.EMPTY;
            // Order of the checks matters. A fence wins over everything, tables come before
            // headings, and a heading is tested before a horizontal rule. Only trailing whitespace
            // is trimmed, so indented markers fall through to paragraph text.
            if (markdownChanged || blocks == emptySlot) {
                ArrayList parsedBlocks = new ArrayList();
                blocks = parsedBlocks;
                List lines = Sequences.toList(Strings.lines(markdown));
                StringBuilder paragraphBuffer = new StringBuilder();

                for (int i = 0; i < lines.size(); i++) {
                    String line = (String) lines.get(i);
                    String lineTrimmed = Strings.trimEnd(line).toString();

                    if (StringPrefixes.startsWith(lineTrimmed, "```")) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        String language = Strings.trimStart(Strings.removePrefix(lineTrimmed, "```")).toString();
                        StringBuilder codeBuilder = new StringBuilder();
                        // Skips the opening fence line. Inner lines are kept untrimmed. The loop
                        // stops on the closing fence, which the for-loop's i++ then skips. With no
                        // closing fence, the block runs to the end of the input.
                        i++;
                        while (i < lines.size() && !StringPrefixes.startsWith(
                                Strings.trimEnd((String) lines.get(i)).toString(), "```")
                        ) {
                            codeBuilder.append((String) lines.get(i)).append('\n');
                            i++;
                        }
                        String joined = Strings.joinLines(codeBuilder.toString(), '\n');
                        parsedBlocks.add(new CodeBlock(language, joined));

                    } else if (lineTrimmed.startsWith("|")) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        StringBuilder tableBuilder = new StringBuilder();
                        // Collects every consecutive line starting with '|'. The table is kept as
                        // plain text in a code block.
                        while (i < lines.size() && StringPrefixes.startsWith(
                                Strings.trimEnd((String) lines.get(i)).toString(), "|")
                        ) {
                            String rowTrimmed = Strings.trimStart((String) lines.get(i)).toString();
                            tableBuilder.append(rowTrimmed).append('\n');
                            i++;
                        }
                        // The while loop stops on the first non-table line. Stepping back one lets
                        // the for-loop's i++ land on that line instead of skipping it.
                        i--;
                        String joined = Strings.joinLines(tableBuilder.toString(), '\n');
                        parsedBlocks.add(new CodeBlock("", joined));

                    } else if (Pattern.compile("^#{1,6}\\s").matcher(lineTrimmed).find()) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        int hashCount = 0;
                        for (int j = 0; j < lineTrimmed.length(); j++) {
                            if (lineTrimmed.charAt(j) == '#') hashCount++;
                            else break;
                        }
                        String headingText = Strings.trimStart(lineTrimmed.substring(hashCount)).toString();
                        Heading heading = new Heading();
                        heading.level = hashCount;
                        heading.text = headingText;
                        VarHandle.storeStoreFence();
                        parsedBlocks.add(heading);

                    } else if (Pattern.compile("^(-{3,}|\\*{3,}|_{3,})$").matcher(lineTrimmed).matches()) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        parsedBlocks.add(HorizontalRule.INSTANCE);

                    } else if (Pattern.compile("^([-*+]|\\d+[.)])\\s").matcher(lineTrimmed).find()) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        Matcher matcher = Pattern.compile("^([-*+]|\\d+[.)])\\s+").matcher(lineTrimmed);
                        MatchResultHolder matchResult = RegexUtils.find(matcher, 0, lineTrimmed);
                        if (matchResult.groups == null) {
                            MatchGroups newGroups = new MatchGroups(0);
                            newGroups.match = matchResult;
                            VarHandle.storeStoreFence();
                            matchResult.groups = newGroups;
                        }
                        MatchGroups groups = matchResult.groups;
                        String markerStr = (String) groups.get(1);
                        List bulletList = ListUtils.listOf(new String[]{"-", "*", "+"});
                        if (bulletList.contains(markerStr)) markerStr = "\u2022";

                        // range().last is inclusive, so +1 is the first content character.
                        // Example: "1.  item" matches 0..3, and the content is "item".
                        String contentText = lineTrimmed.substring(matchResult.range().last + 1);
                        int lineLength = (line.length() - lineTrimmed.length()) / 2;

                        ListItem item = new ListItem();
                        item.marker = markerStr;
                        item.text = contentText;
                        item.indent = lineLength;
                        VarHandle.storeStoreFence();
                        parsedBlocks.add(item);

                    } else if (lineTrimmed.startsWith(">")) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        String quoteText = Strings.trimStart(Strings.removePrefix(lineTrimmed, ">")).toString();
                        Quote quote = new Quote();
                        quote.text = quoteText;
                        VarHandle.storeStoreFence();
                        parsedBlocks.add(quote);

                    } else if (lineTrimmed.length() == 0) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                    } else {
                        // Consecutive text lines are joined with one space. Example: "a" then "b"
                        // gives "a b".
                        if (paragraphBuffer.length() != 0) lineTrimmed = " " + lineTrimmed;
                        paragraphBuffer.append(lineTrimmed);
                    }
                }
                // Flushes any paragraph still open when the input ends.
                flushParagraph(paragraphBuffer, parsedBlocks);
                composer.updateRemembered(blocks);
            }

            List blockList = (List) blocks;
            LayoutPolicy col = Layouts.rowWith(ThemeTokens.spacedBy(10.0F), ComposeNodes.startAlignment, composer, 6);
            int hash = Long.hashCode(composer.compositeKeyHash);
            LocalValues locals = composer.currentLocals();
            emptyMod = ModifierCompanion.INSTANCE;
            UiModifier finalMod = ComposeUtils.applyModifier(composer, emptyMod);
            composer.startReusableNode();

            boolean inserting = composer.inserting;
            ComposeNodeFactory factory = NodeFactories.DEFAULT;
            if (inserting) composer.createNode(factory);
            else composer.useNode();
            NodeUpdater.set(setter, composer, col);
            NodeUpdater.set(localsSetter, composer, locals);
            NodeUpdater.set(hashSetter, composer, hash);
            NodeUpdater.init(composer);
            NodeUpdater.set(modSetter, composer, finalMod);

            // Each branch opens its own group key. This keeps a value remembered for one block
            // kind from being read back at the same position as another kind.
            composer.startReplaceableGroup(321574673);
            for (Object blockObj : blockList) {
                MarkdownBlock block = (MarkdownBlock) blockObj;

                if (block instanceof Paragraph) {
                    composer.startReplaceableGroup(321575343);
                    Paragraph paragraph = (Paragraph) block;
                    // The inline text is rebuilt only when this block or the theme changes.
                    boolean changed = composer.changed(paragraph) | composer.changed(theme);
                    Object existing = composer.rememberedValue();
                    if (changed || existing == emptySlot) {
                        existing = buildInlineText(paragraph.text, theme);
                        composer.updateRemembered(existing);
                    }
                    StyledText annotatedText = (StyledText) existing;
                    TextStyleSpec paragraphStyle = TextStyleSpec.merge(TextStyles.body, theme.textColor, 0L, 0L, 16777214);
                    ComposeUtils.AnnotatedText(
                            annotatedText, null, paragraphStyle, 0, false, 0, 0, null, composer, 0, 2042
                    );
                    composer.end(false);

                } else if (block instanceof Heading) {
                    composer.startReplaceableGroup(321579618);
                    Heading heading = (Heading) block;
                    boolean changed = composer.changed(heading) | composer.changed(theme);
                    Object existing = composer.rememberedValue();
                    if (changed || existing == emptySlot) {
                        existing = buildInlineText(heading.text, theme);
                        composer.updateRemembered(existing);
                    }
                    StyledText headingText = (StyledText) existing;
                    TextStyleSpec baseStyle = TextStyles.title;
                    // Levels 1 and 2 get a larger size. Levels 3 to 6 use the title style
                    // unchanged.
                    TextStyleSpec finalStyle = heading.level <= 2 ?
                            TextStyleSpec.merge(baseStyle, 0L, TextUnits.sp(20), TextUnits.sp(26), 16646141) :
                            baseStyle;
                    finalStyle = TextStyleSpec.merge(finalStyle, theme.textColor, 0L, 0L, 16777214);
                    UiModifier headingMod = Padding.paddingStartTop(emptyMod, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    ComposeUtils.AnnotatedText(
                            headingText, headingMod, finalStyle, 0, false, 0, 0, null, composer, 48, 2040
                    );
                    composer.end(false);

                } else if (block instanceof ListItem) {
                    composer.startReplaceableGroup(321589413);
                    ListItem item = (ListItem) block;
                    UiModifier indentMod = Padding.paddingStartTop(
                            emptyMod, item.indent * 16, 0.0F, 0.0F, 0.0F, 14
                    );
                    RowPolicy markerPolicy = BoxLayouts.boxMeasure(palette, alignment, composer, 0);
                    int hash2 = Long.hashCode(composer.compositeKeyHash);
                    LocalValues locals2 = composer.currentLocals();
                    UiModifier markerFinal = ComposeUtils.applyModifier(composer, indentMod);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(factory);
                    else composer.useNode();
                    NodeUpdater.set(setter, composer, markerPolicy);
                    NodeUpdater.set(localsSetter, composer, locals2);
                    NodeUpdater.set(hashSetter, composer, hash2);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(modSetter, composer, markerFinal);

                    String marker = item.marker;
                    UiModifier markerSized = Sizing.width(emptyMod, 22.0F);
                    TextStyleSpec bodyStyle = TextStyles.body;
                    TextStyleSpec markerStyle = TextStyleSpec.merge(bodyStyle, theme.mutedColor, 0L, 0L, 16777214);
                    ComposeUtils.Text(marker, markerSized, markerStyle, 0, false, 0, 0, composer, 48, 1016);

                    boolean changed = composer.changed(item) | composer.changed(theme);
                    Object anno = composer.rememberedValue();
                    if (changed || anno == emptySlot) {
                        anno = buildInlineText(item.text, theme);
                        composer.updateRemembered(anno);
                    }
                    ComposeUtils.AnnotatedText(
                            (StyledText) anno, null,
                            TextStyleSpec.merge(bodyStyle, theme.textColor, 0L, 0L, 16777214),
                            0, false, 0, 0, null, composer, 0, 2042
                    );
                    // Closes the item's row node, then its replaceable group.
                    composer.end(true);
                    composer.end(false);

                } else if (block instanceof Quote) {
                    composer.startReplaceableGroup(321599305);
                    HorizontalOrientation orientation = HorizontalOrientation.Min;
                    UiModifier quoteMod = Modifiers.emptyModifier();
                    RowPolicy quotePolicy = BoxLayouts.boxMeasure(palette, alignment, composer, 0);
                    int quoteHash = Long.hashCode(composer.compositeKeyHash);
                    LocalValues quoteLocals = composer.currentLocals();
                    UiModifier quoteFinal = ComposeUtils.applyModifier(composer, quoteMod);
                    composer.startReusableNode();
                    if (composer.inserting) composer.createNode(factory);
                    else composer.useNode();
                    NodeUpdater.set(setter, composer, quotePolicy);
                    NodeUpdater.set(localsSetter, composer, quoteLocals);
                    NodeUpdater.set(hashSetter, composer, quoteHash);
                    NodeUpdater.init(composer);
                    NodeUpdater.set(modSetter, composer, quoteFinal);

                    // The accent is a 3-wide bar at full height, drawn to the left of the quote
                    // text.
                    UiModifier accent = Sizing.width(emptyMod, 3.0F);
                    accent = Padding.padding(accent.then(Sizing.fillHeight), Dimens.dp(2.0F));
                    accent = Modifiers.clip(accent, theme.dividerColor, shape);
                    Spacers.draw(composer, accent);

                    Quote quote = (Quote) block;
                    boolean changed = composer.changed(quote) | composer.changed(theme);
                    Object anno = composer.rememberedValue();
                    if (changed || anno == emptySlot) {
                        anno = buildInlineText(quote.text, theme);
                        composer.updateRemembered(anno);
                    }
                    ComposeUtils.AnnotatedText(
                            (StyledText) anno,
                            Padding.paddingStartTop(emptyMod, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                            TextStyleSpec.merge(TextStyles.body, theme.mutedColor, 0L, 0L, 16777214),
                            0, false, 0, 0, null, composer, 48, 2040
                    );
                    composer.end(true);
                    composer.end(false);

                } else if (block instanceof CodeBlock) {
                    composer.startReplaceableGroup(321609980);
                    // Passing 0 leaves the skip decision to composer.changed(block) inside
                    // renderCodeBlock.
                    renderCodeBlock((CodeBlock) block, composer, 0);
                    composer.end(false);

                } else if (Modifiers.areEqual(block, HorizontalRule.INSTANCE)) {
                    composer.startReplaceableGroup(321611305);
                    UiModifier rule = Padding.paddingStartEnd(emptyMod, 0.0F, 4.0F, 1);
                    rule = Sizing.height(Sizing.fraction(rule, 1.0F), 1.0F);
                    rule = Modifiers.clip(rule, theme.dividerColor, shape);
                    Spacers.draw(composer, rule);
                    composer.end(false);

                } else {
                    composer.startReplaceableGroup(321575231);
                    composer.end(false);
                    Errors.fail();
                    return;
                }
            }

            // Closes the per-block group, then the column node.
            composer.end(false);
            composer.end(true);
        } else {
            // When skipped, the modifier passed in is handed on unchanged to the restart callback.
            composer.skipToGroupEnd();
            emptyMod = mod;
        }

        // The callback keeps the markdown and modifier so this function can recompose on its own.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ShapeBlock scopeCallback = new ShapeBlock(13);
            scopeCallback.markdown = markdown;
            scopeCallback.modifier = emptyMod;
            VarHandle.storeStoreFence();
            scope.block = scopeCallback;
        }
    }

    /**
     * Builds styled text from one line of inline Markdown. Text between matches is appended
     * unstyled, and each match is appended with its markers removed.
     */
    public static final StyledText buildInlineText(String text, ThemeColors theme) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        PatternHolder patHolder = inlinePattern;
        // Null check on the shared pattern holder.
        patHolder.getClass();
        if (text.length() < 0)
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());

        MatchSource source = new MatchSource(25);
        source.regex = patHolder;
        source.input = text;
        VarHandle.storeStoreFence();

        NextMatch next = NextMatch.INSTANCE;
        MatchSequence seq = new MatchSequence();
        seq.initial = source;
        seq.next = next;

        Iterator iter = seq.iterator();
        int lastEnd = 0;

        while (true) {
            MatchIterator matchIter = (MatchIterator) iter;
            if (!matchIter.hasNext()) break;
            MatchResultHolder match = (MatchResultHolder) matchIter.next();

            // Appends the plain text between the previous match and this one.
            int prevEnd = match.range().start;
            builder.appendRange(text, lastEnd, prevEnd);

            MatchGroups groups = match.groups;
            if (groups == null) {
                MatchGroups newGroups = new MatchGroups(0);
                newGroups.match = match;
                VarHandle.storeStoreFence();
                match.groups = newGroups;
            }
            groups = match.groups;
            CharSequence boldA = (CharSequence) groups.get(1);
            CharSequence boldB = (CharSequence) groups.get(2);
            // Group 1 is "**" bold and group 2 is "__" bold. Whichever is non-empty supplies the
            // content.
            if (boldA.length() > 0 || boldB.length() > 0) {
                int idx = builder.pushStyle(new SpanSpec(0L, 0L, FontFamilies.bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                // Popping in finally keeps the style stack balanced even if the append throws.
                try {
                    CharSequence content = (CharSequence) groups.get(1);
                    if (content.length() == 0) content = (String) groups.get(2);
                    builder.append((String) content);
                } finally {
                    builder.pop(idx);
                }
            } else {
                CharSequence codeContent = (CharSequence) groups.get(3);
                if (codeContent.length() > 0) {
                    long bg = theme.codeBackground;
                    long span = TextUnits.sp(14);
                    int idx = builder.pushStyle(
                            new SpanSpec(0L, span, null, null, null, TypeFaces.monospace, null, 0L, null, null, null, bg, null, null, 63453)
                    );
                    try {
                        // The code text is padded with one space on each side inside the monospace
                        // span.
                        builder.append(" " + groups.get(3) + " ");
                    } finally {
                        builder.pop(idx);
                    }
                } else if (((CharSequence) groups.get(4)).length() > 0) {
                    String url = (String) groups.get(5);
                    long linkColor = ThemeTokens.color(4290221311L);
                    SpanSpec linkStyle = new SpanSpec(
                            linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, Decorations.underline, null, 61438
                    );
                    LinkStyles linkStyles = new LinkStyles(linkStyle, null, null, null);
                    UrlLink urlAnn = new UrlLink(url, linkStyles);
                    // The link range is pushed onto styleStack by hand. idx is its position there,
                    // which pop closes after the link text.
                    AnnotatedRange range = new AnnotatedRange(urlAnn, builder.text.length(), 0, 12);
                    builder.styleStack.add(range);
                    builder.annotations.add(range);
                    int idx = builder.styleStack.size() - 1;
                    try {
                        builder.append((String) groups.get(4));
                    } finally {
                        builder.pop(idx);
                    }
                } else {
                    // A match that is not bold, code or a link must be an italic match from group
                    // 6 or 7.
                    int idx = builder.pushStyle(new SpanSpec(0L, 0L, null, FontStyles.of(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                    try {
                        CharSequence content = (CharSequence) groups.get(6);
                        if (content.length() == 0) content = (String) groups.get(7);
                        builder.append((String) content);
                    } finally {
                        builder.pop(idx);
                    }
                }
            }

            // last is inclusive. In "a **b** c" the match covers 2..6, so the next plain run
            // starts at 7.
            lastEnd = match.range().last + 1;
        }

        // Appends whatever follows the last match, or the whole text when nothing matched.
        builder.appendRange(text, lastEnd, text.length());
        return builder.toStyledText();
    }

    /**
     * Adds a Paragraph only when the buffer holds text, with leading whitespace removed. The
     * buffer is always cleared, so a repeated flush adds nothing.
     */
    public static final void flushParagraph(StringBuilder buf, ArrayList out) {
        if (!Strings.isEmpty(buf)) {
            String trimmed = Strings.trimStart(buf.toString()).toString();
            Paragraph para = new Paragraph();
            para.text = trimmed;
            VarHandle.storeStoreFence();
            out.add(para);
        }
        buf.setLength(0);
    }
}
