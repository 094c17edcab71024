/*
 * Renders Markdown text as Compose UI in two stages. renderMarkdown first splits the text, line by
 * line, into blocks: paragraphs, headings, list items, quotes, code and table blocks, and
 * horizontal rules. It remembers that list until the markdown string changes, then emits one
 * column with a layout node per block. Inline markup in paragraphs, headings, list items and
 * quotes becomes styled annotated strings through buildInlineText and the shared inlinePattern,
 * and each result is remembered per block and theme. Code blocks and tables go through
 * renderCodeBlock, which draws a card with a language label, a copy button and horizontally
 * scrollable code.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.TextUnitKt;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public abstract class MarkdownRenderer {
    // Groups: 1-2 bold, 3 inline code, 4-5 link text and URL, 6-7 italic.
    public static final Regex inlinePattern;

    static {
        // Alternatives are tried left to right at each position, so '**x**' is taken as bold
        // before the single-star italic branch can see it. The lookarounds keep italic markers off
        // word boundaries: in 'snake_case_name' the underscores sit next to word characters and
        // stay literal, and '* x *' is not italic because a space follows the opening star. Links
        // match only http or https URLs that contain no spaces or closing parenthesis.
        Pattern pattern = Pattern.compile(
                "\\*\\*(.+?)\\*\\*|__(.+?)__|`([^`]+)`|\\[([^\\]]+)]\\((https?://[^)\\s]+)\\)" +
                        "|(?<![*\\w])\\*(?!\\s)(.+?)(?<!\\s)\\*(?!\\w)" +
                        "|(?<!\\w)_(?!\\s)(.+?)(?<!\\s)_(?!\\w)"
        );
        pattern.getClass();
        Regex pat = new Regex(pattern);
        // The fence keeps the construction of pat from being reordered after the publication of
        // pat. Every storeStoreFence below does the same for the object built just before it.
        VarHandle.storeStoreFence();
        inlinePattern = pat;
    }

    /**
     * Composable for one code block: a rounded, full-width card filled with theme.surface, holding
     * a header row (language label and copy button) above the code text. The block's own change
     * bit is 4 when composer.changed reports a different block and 2 otherwise. The three nested
     * layout nodes are opened with startReusableNode and closed in reverse order by the three
     * endNode calls.
     */
    public static final void renderCodeBlock(CodeBlock block, Composer composer, int changedFlags) {
        composer.startRestartGroup(418915358);
        int flags = changedFlags | (composer.changed(block) ? 4 : 2);

        // Worked example: with changedFlags 0 and the same block as last time, flags is 2 and (2 &
        // 3) == 2, so the composer may skip the body; a new block gives flags 4, (4 & 3) is 0, and
        // the body runs.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            Clipboard clipboard = (Clipboard) composer.consume(CompositionLocalsKt.getLocalClipboard());
            // The coroutine scope is created only on the first composition of this slot and read
            // back on every later pass.
            Object scopeSlot = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (scopeSlot == emptySlot) {
                scopeSlot = ComposeUtils.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;

            Modifier.Companion root = Modifier.Companion;

            // The card is clipped to a 14-radius rounded shape before the surface colour is
            // applied, so the background is drawn inside the rounded corners.
            Modifier clip = ClipKt.clip(SizeKt.fillMaxWidth(root, 1.0F), Shapes.rounded(14.0F));
            Shape rect = RectangleShapeKt.getRectangleShape();
            clip = ModifierExt.background(clip, theme.surface, rect);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Every layout node in this class follows the same fixed sequence: read the key hash
            // and current locals, derive the modifier, open a reusable node, create it on first
            // insertion or reuse it otherwise, then push the measure policy, locals, key hash and
            // modifier into it.
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier finalMod = ComposeUtils.rememberDerived(composer, clip);
            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) composer.createNode(factory);
            else composer.useNode();
            Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(setter, composer, columnPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(localsSetter, composer, locals);
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Updaters.set(hashSetter, composer, hash);
            Updaters.initialize(composer);
            Function2 modSetter = ComposeUiNode.Companion.getSetModifier();
            Updaters.set(modSetter, composer, finalMod);

            // The header row spans the card width, and its children are centred vertically.
            Modifier header = BasicLayouts.paddingValues(
                    SizeKt.fillMaxWidth(root, 1.0F), 14.0F, 4.0F, 6.0F, 0.0F, 8
            );
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, alignment, composer, 48);
            int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerFinal = ComposeUtils.rememberDerived(composer, header);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Updaters.set(setter, composer, headerPolicy);
            Updaters.set(localsSetter, composer, headerLocals);
            Updaters.setCompositeKeyHash(headerHash, composer, hashSetter, composer);
            Updaters.set(modSetter, composer, headerFinal);

            String lang = block.language;
            // An empty fence language, and every table (tables are parsed with an empty language),
            // shows the label 'texte'.
            if (lang.length() == 0) lang = "texte";
            // Weight 1 with fill true lets the label take all the spare width, which pushes the
            // copy button to the end of the row.
            Modifier weight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            TextStyle labelStyle = TextStyles.labelStyle;
            ComposeUtils.textLabel(lang, weight, TextStyleSpec.styleWith(labelStyle, theme.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 0, 1016);

            Modifier copyBase = ClipKt.clip(root, Shapes.rounded(10.0F));
            // The click action is rebuilt when the coroutine scope or clipboard instance changes,
            // or when the block changed ((flags & 14) == 4). Otherwise the remembered action is
            // reused.
            boolean actionChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(clipboard)
                    | (flags & 14) == 4;
            Object onCopy = composer.rememberedValue();
            if (actionChanged || onCopy == emptySlot) {
                // A fresh action captures the current scope, clipboard and block, so later clicks
                // use the values from this composition.
                ClickAction action = new ClickAction(9);
                onCopy = action;
                action.coroutineScope = coroutineScope;
                action.clipboard = clipboard;
                action.codeBlock = block;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onCopy);
            }
            // The copy area is clipped to a 10-radius shape, made clickable with the remembered
            // action, then padded, so the padding lies inside the clickable, clipped region.
            Modifier clickable = ModifierExt.clickable(copyBase, false, null, (Function0) onCopy, 15);
            Modifier padded = BasicLayouts.paddingHV(clickable, 10.0F, 8.0F);
            MeasurePolicy copyPolicy = RowKt.rowMeasurePolicy(start, alignment, composer, 48);
            int copyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap copyLocals = composer.getCurrentCompositionLocalMap();
            Modifier copyFinal = ComposeUtils.rememberDerived(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) composer.createNode(factory);
            else composer.useNode();
            Updaters.set(setter, composer, copyPolicy);
            Updaters.set(localsSetter, composer, copyLocals);
            Updaters.setCompositeKeyHash(copyHash, composer, hashSetter, composer);
            Updaters.set(modSetter, composer, copyFinal);
            ThemeDefaults.drawIcon(IconSet.copy, theme.textSecondary, 15.0F, null, composer, 384, 8);
            Modifier copyText = BasicLayouts.paddingValues(root, 6.0F, 0.0F, 0.0F, 0.0F, 14);
            ComposeUtils.textLabel("Copier", copyText, TextStyleSpec.styleWith(labelStyle, theme.textSecondary, 0L, 0L, 16777214), 0, false, 0, 0, composer, 54, 1016);
            // Closes the copy-button row and then the header row; the card column stays open for
            // the code text.
            composer.endNode();
            composer.endNode();

            // The code text sits in a horizontal scroll so long lines can move sideways; the
            // scroll state is remembered across recompositions.
            Modifier codeFill = ScrollKt.horizontalScroll(root, ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            Modifier codePadded = BasicLayouts.paddingValues(codeFill, 14.0F, 0.0F, 14.0F, 14.0F, 2);
            ComposeUtils.textLabel(
                    block.code,
                    codePadded,
                    TextStyleSpec.styleWith(TextStyles.displayStyle, theme.textPrimary, 0L, 0L, 16777214),
                    0, false, 0, 0, composer, 196608, 984
            );

            // Closes the card column opened before the header.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // When the composer returns a scope, it gets a callback holding this block, so this
        // function can run again for just that scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RecomposeScopeBlock scopeCallback = new RecomposeScopeBlock(16);
            scopeCallback.block = block;
            VarHandle.storeStoreFence();
            scope.updateScope(scopeCallback);
        }
    }

    /**
     * Composable entry point: parses markdown into blocks and lays them out in a column, with mod
     * applied to the column (null means the plain Modifier). Parsing is remembered and redone only
     * when composer.changed reports a new markdown string; the modifier plays no part in that
     * check.
     */
    public static final void renderMarkdown(String markdown, Modifier mod, Composer composer, int changedFlags) {
        Shape shape = RectangleShapeKt.getRectangleShape();
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Function2 modSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();
        Alignment.Vertical alignment = Alignment.Companion.getTop();
        composer.startRestartGroup(479532250);
        // 0x30 is always ORed in, so only the markdown's own bits decide skipping. Worked example:
        // changedFlags 0 with an unchanged string gives 2 | 0x30 = 50, and 50 & 19 = 18, so the
        // body may be skipped; a changed string gives 4 | 0x30 = 52, 52 & 19 = 16, and the body
        // runs.
        int flags = changedFlags | (composer.changed(markdown) ? 4 : 2) | 0x30;
        Modifier emptyMod;

        if (composer.shouldExecute(
                (flags & 19) != 18, flags & 1
        )) {
            ThemeColors theme = (ThemeColors) composer.consume(ThemeDefaults.defaultColors);
            int changedBits = flags & 14;
            boolean markdownChanged = changedBits == 4;
            Object blocks = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // Order of the checks matters. A fence wins over everything, tables come before
            // headings, and a heading is tested before a horizontal rule. Only trailing whitespace
            // is trimmed, so indented markers other than list markers fall through to paragraph
            // text; an indented list marker gives a nested item.
            if (markdownChanged || blocks == emptySlot) {
                ArrayList parsedBlocks = new ArrayList();
                blocks = parsedBlocks;
                // lineSequence splits on \n, \r\n and \r, so text with any of these line endings
                // yields the same lines.
                List lines = SequencesKt.toList(StringsKt.lineSequence(markdown));
                StringBuilder paragraphBuffer = new StringBuilder();

                for (int i = 0; i < lines.size(); i++) {
                    String line = (String) lines.get(i);
                    String lineTrimmed = StringsKt.trimEnd(line).toString();

                    // Fenced code: the text after the backticks, minus leading spaces, is the
                    // language. For example, '```kotlin' gives 'kotlin' and a bare '```' gives an
                    // empty string.
                    if (lineTrimmed.startsWith("```")) {
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        String language = StringsKt.trimStart(StringsKt.removePrefix(lineTrimmed, "```")).toString();
                        StringBuilder codeBuilder = new StringBuilder();
                        i++;
                        // Lines are copied untrimmed until a line that begins with ``` after
                        // end-trimming; if none follows, the rest of the document becomes code.
                        // The loop leaves i on the closing fence, and the for loop's i++ then
                        // steps past it, so the fence line is not parsed again.
                        while (i < lines.size() && !StringsKt.trimEnd((String) lines.get(i)).toString().startsWith("```")
                        ) {
                            codeBuilder.append((String) lines.get(i)).append('\n');
                            i++;
                        }
                        // Each copied line added a trailing newline; trimming them removes the
                        // last one and any blank lines at the end of the block.
                        String joined = StringsKt.trimEnd(codeBuilder.toString(), '\n');
                        parsedBlocks.add(new CodeBlock(language, joined));

                    } else if (lineTrimmed.startsWith("|")) {
                        // Table: consecutive lines that start with '|' in the first column are
                        // gathered into one block.
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        StringBuilder tableBuilder = new StringBuilder();
                        while (i < lines.size() && StringsKt.trimEnd((String) lines.get(i)).toString().startsWith("|")
                        ) {
                            String rowTrimmed = StringsKt.trimStart((String) lines.get(i)).toString();
                            tableBuilder.append(rowTrimmed).append('\n');
                            i++;
                        }
                        // The while loop stops on the first non-table line or at the end. Stepping
                        // back one lets the for loop's increment land on that line, so it is still
                        // parsed.
                        i--;
                        String joined = StringsKt.trimEnd(tableBuilder.toString(), '\n');
                        // Tables are kept as raw text in a code block with no language, so
                        // renderCodeBlock shows them verbatim.
                        parsedBlocks.add(new CodeBlock("", joined));

                    } else if (Pattern.compile("^#{1,6}\\s").matcher(lineTrimmed).find()) {
                        // Heading: one to six '#' followed by whitespace. '### Setup' gives level
                        // 3 and text 'Setup'; seven hashes fail the pattern, and the line falls
                        // through to the later checks.
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        int hashCount = 0;
                        for (int j = 0; j < lineTrimmed.length(); j++) {
                            if (lineTrimmed.charAt(j) == '#') hashCount++;
                            else break;
                        }
                        String headingText = StringsKt.trimStart(lineTrimmed.substring(hashCount)).toString();
                        Heading heading = new Heading();
                        heading.level = hashCount;
                        heading.text = headingText;
                        VarHandle.storeStoreFence();
                        parsedBlocks.add(heading);

                    } else if (Pattern.compile("^(-{3,}|\\*{3,}|_{3,})$").matcher(lineTrimmed).matches()) {
                        // Horizontal rule: the whole end-trimmed line is three or more of one
                        // character among '-', '*' and '_', such as '---' or '*****'. A spaced
                        // form such as '- - -' is not a rule and is read as a list item with text
                        // '- -'.
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        parsedBlocks.add(HorizontalRule.INSTANCE);

                    } else if (Pattern.compile("^\\s*([-*+]|\\d+[.)])\\s").matcher(lineTrimmed).find()) {
                        // List item: optional leading spaces, then '-', '*', '+' or digits
                        // followed by '.' or ')', then whitespace.
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        // This second pattern uses \s+, so the match covers every space after the
                        // marker and the content starts right after it.
                        Regex matcher = new Regex(Pattern.compile("^\\s*([-*+]|\\d+[.)])\\s+"));
                        MatchResult matchResult = matcher.find(lineTrimmed, 0);
                        List groups = matchResult.getGroupValues();
                        String markerStr = (String) groups.get(1);
                        List bulletList = CollectionsKt.listOf(new String[]{"-", "*", "+"});
                        // The three bullet markers are all replaced by the bullet character
                        // U+2022; numbered markers keep their text, so '12.' stays '12.'.
                        if (bulletList.contains(markerStr)) markerStr = "\u2022";

                        // Worked example: '  - item' matches positions 0 to 3, so the content is
                        // 'item' and the indent is (8 - 6) / 2 = 1; three spaces also give 1
                        // because of integer division.
                        String contentText = lineTrimmed.substring(matchResult.getRange().getLast() + 1);
                        // Two leading spaces make one level of nesting.
                        int indentLevel = (lineTrimmed.length() - StringsKt.trimStart(lineTrimmed).length()) / 2;

                        ListItem item = new ListItem();
                        item.marker = markerStr;
                        item.text = contentText;
                        item.indent = indentLevel;
                        VarHandle.storeStoreFence();
                        parsedBlocks.add(item);

                    } else if (lineTrimmed.startsWith(">")) {
                        // Quote: one leading '>' and the spaces after it are removed, so '> note'
                        // gives 'note' and '>> note' keeps '> note'. Each quoted line becomes its
                        // own block; consecutive quote lines are not merged.
                        flushParagraph(paragraphBuffer, parsedBlocks);
                        String quoteText = StringsKt.trimStart(StringsKt.removePrefix(lineTrimmed, ">")).toString();
                        Quote quote = new Quote();
                        quote.text = quoteText;
                        VarHandle.storeStoreFence();
                        parsedBlocks.add(quote);

                    } else if (lineTrimmed.length() == 0) {
                        // A blank line ends the current paragraph.
                        flushParagraph(paragraphBuffer, parsedBlocks);
                    } else {
                        // Paragraph lines are joined with single spaces, so 'one' followed by
                        // 'two' gives 'one two'.
                        if (paragraphBuffer.length() != 0) lineTrimmed = " " + lineTrimmed;
                        paragraphBuffer.append(lineTrimmed);
                    }
                }
                // Flushes any text left after the last line, so a trailing paragraph is kept.
                flushParagraph(paragraphBuffer, parsedBlocks);
                // The parsed list is stored in the slot and reused on later passes until markdown
                // changes.
                composer.updateRememberedValue(blocks);
            }

            List blockList = (List) blocks;
            // Blocks stack vertically, 10 apart, aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Shapes.spacedBy(10.0F), Alignment.Companion.getStart(), composer, 6);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            emptyMod = Modifier.Companion;
            // A null modifier stands for the default, Modifier; the blocks inside start from Modifier.
            if (mod == null) mod = emptyMod;
            Modifier finalMod = ComposeUtils.rememberDerived(composer, mod);
            composer.startReusableNode();

            boolean inserting = composer.getInserting();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            if (inserting) composer.createNode(factory);
            else composer.useNode();
            Updaters.set(setter, composer, columnPolicy);
            Updaters.set(localsSetter, composer, locals);
            Updaters.set(hashSetter, composer, hash);
            Updaters.initialize(composer);
            Updaters.set(modSetter, composer, finalMod);

            // Each block type uses its own replace-group key. When the block at a given position
            // changes type, its old slots are replaced rather than reused for the new type.
            composer.startReplaceGroup(321574673);
            for (Object blockObj : blockList) {
                MarkdownBlock block = (MarkdownBlock) blockObj;

                if (block instanceof Paragraph) {
                    composer.startReplaceGroup(321575343);
                    Paragraph paragraph = (Paragraph) block;
                    // The annotated string is rebuilt only when this paragraph or the theme
                    // changes; headings, list items and quotes below follow the same rule for
                    // their own text.
                    boolean changed = composer.changed(paragraph) | composer.changed(theme);
                    Object existing = composer.rememberedValue();
                    if (changed || existing == emptySlot) {
                        existing = buildInlineText(paragraph.text, theme);
                        composer.updateRememberedValue(existing);
                    }
                    AnnotatedString annotatedText = (AnnotatedString) existing;
                    TextStyle paragraphStyle = TextStyleSpec.styleWith(TextStyles.captionStyle, theme.textPrimary, 0L, 0L, 16777214);
                    ComposeUtils.annotatedText(
                            annotatedText, null, paragraphStyle, 0, false, 0, 0, null, composer, 0, 2042
                    );
                    composer.endReplaceGroup();

                } else if (block instanceof Heading) {
                    composer.startReplaceGroup(321579618);
                    Heading heading = (Heading) block;
                    boolean changed = composer.changed(heading) | composer.changed(theme);
                    Object existing = composer.rememberedValue();
                    if (changed || existing == emptySlot) {
                        existing = buildInlineText(heading.text, theme);
                        composer.updateRememberedValue(existing);
                    }
                    AnnotatedString headingText = (AnnotatedString) existing;
                    TextStyle baseStyle = TextStyles.subtitleStyle;
                    // Levels 1 and 2 take the subtitle style with 20 sp and 26 sp values; levels 3
                    // to 6 keep the subtitle style unchanged. Either way, the primary text colour
                    // is applied next.
                    TextStyle finalStyle = heading.level <= 2 ?
                            TextStyleSpec.styleWith(baseStyle, 0L, TextUnitKt.getSp(20), TextUnitKt.getSp(26), 16646141) :
                            baseStyle;
                    finalStyle = TextStyleSpec.styleWith(finalStyle, theme.textPrimary, 0L, 0L, 16777214);
                    Modifier headingMod = BasicLayouts.paddingValues(emptyMod, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                    ComposeUtils.annotatedText(
                            headingText, headingMod, finalStyle, 0, false, 0, 0, null, composer, 48, 2040
                    );
                    composer.endReplaceGroup();

                } else if (block instanceof ListItem) {
                    composer.startReplaceGroup(321589413);
                    ListItem item = (ListItem) block;
                    // The item row is shifted by 16 per nesting level, so indent 2 gives 32.
                    Modifier indentMod = BasicLayouts.paddingValues(
                            emptyMod, item.indent * 16, 0.0F, 0.0F, 0.0F, 14
                    );
                    MeasurePolicy markerPolicy = RowKt.rowMeasurePolicy(start, alignment, composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier markerFinal = ComposeUtils.rememberDerived(composer, indentMod);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();
                    Updaters.set(setter, composer, markerPolicy);
                    Updaters.set(localsSetter, composer, rowLocals);
                    Updaters.set(hashSetter, composer, rowKeyHash);
                    Updaters.initialize(composer);
                    Updaters.set(modSetter, composer, markerFinal);

                    String marker = item.marker;
                    // The marker sits in a fixed 22-wide slot, so item text starts at the same
                    // place whether the marker is a bullet or '10.'.
                    Modifier markerSized = Sizing.width(emptyMod, 22.0F);
                    TextStyle bodyStyle = TextStyles.captionStyle;
                    TextStyle markerStyle = TextStyleSpec.styleWith(bodyStyle, theme.textSecondary, 0L, 0L, 16777214);
                    ComposeUtils.textLabel(marker, markerSized, markerStyle, 0, false, 0, 0, composer, 48, 1016);

                    boolean changed = composer.changed(item) | composer.changed(theme);
                    Object anno = composer.rememberedValue();
                    if (changed || anno == emptySlot) {
                        anno = buildInlineText(item.text, theme);
                        composer.updateRememberedValue(anno);
                    }
                    ComposeUtils.annotatedText(
                            (AnnotatedString) anno, null,
                            TextStyleSpec.styleWith(bodyStyle, theme.textPrimary, 0L, 0L, 16777214),
                            0, false, 0, 0, null, composer, 0, 2042
                    );
                    // Closes the list item's row.
                    composer.endNode();
                    composer.endReplaceGroup();

                } else if (block instanceof Quote) {
                    composer.startReplaceGroup(321599305);
                    // Min intrinsic height makes the row as tall as its text, which gives the
                    // fillMaxHeight accent bar below a definite height to fill.
                    IntrinsicSize minIntrinsic = IntrinsicSize.Min;
                    Modifier quoteMod = IntrinsicKt.height(Modifier.Companion, minIntrinsic);
                    MeasurePolicy quotePolicy = RowKt.rowMeasurePolicy(start, alignment, composer, 0);
                    int quoteHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap quoteLocals = composer.getCurrentCompositionLocalMap();
                    Modifier quoteFinal = ComposeUtils.rememberDerived(composer, quoteMod);
                    composer.startReusableNode();
                    if (composer.getInserting()) composer.createNode(factory);
                    else composer.useNode();
                    Updaters.set(setter, composer, quotePolicy);
                    Updaters.set(localsSetter, composer, quoteLocals);
                    Updaters.set(hashSetter, composer, quoteHash);
                    Updaters.initialize(composer);
                    Updaters.set(modSetter, composer, quoteFinal);

                    // Accent bar: 3 wide, the full row height, with rounded ends, in the divider
                    // colour.
                    Modifier accent = Sizing.width(emptyMod, 3.0F);
                    accent = ClipKt.clip(SizeKt.fillMaxHeight(accent, 1.0F), Shapes.rounded(2.0F));
                    accent = ModifierExt.background(accent, theme.divider, shape);
                    SpacerKt.Spacer(accent, composer, 0);

                    Quote quote = (Quote) block;
                    boolean changed = composer.changed(quote) | composer.changed(theme);
                    Object anno = composer.rememberedValue();
                    if (changed || anno == emptySlot) {
                        anno = buildInlineText(quote.text, theme);
                        composer.updateRememberedValue(anno);
                    }
                    ComposeUtils.annotatedText(
                            (AnnotatedString) anno,
                            BasicLayouts.paddingValues(emptyMod, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                            TextStyleSpec.styleWith(TextStyles.captionStyle, theme.textSecondary, 0L, 0L, 16777214),
                            0, false, 0, 0, null, composer, 48, 2040
                    );
                    // Closes the quote row.
                    composer.endNode();
                    composer.endReplaceGroup();

                } else if (block instanceof CodeBlock) {
                    composer.startReplaceGroup(321609980);
                    // Code blocks and tables are drawn by renderCodeBlock with no change bits
                    // passed in, so it decides skipping from composer.changed on the block alone.
                    renderCodeBlock((CodeBlock) block, composer, 0);
                    composer.endReplaceGroup();

                } else if (Intrinsics.areEqual(block, HorizontalRule.INSTANCE)) {
                    composer.startReplaceGroup(321611305);
                    // Rule: a full-width spacer 1 high, filled with the divider colour.
                    Modifier rule = BasicLayouts.paddingHV(emptyMod, 0.0F, 4.0F);
                    rule = Sizing.height(SizeKt.fillMaxWidth(rule, 1.0F), 1.0F);
                    rule = ModifierExt.background(rule, theme.divider, shape);
                    SpacerKt.Spacer(rule, composer, 0);
                    composer.endReplaceGroup();

                } else {
                    // A block of any other type closes its group and then throws
                    // NoWhenBranchMatchedException.
                    composer.startReplaceGroup(321575231);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
            }

            // Closes the group opened before the loop, then the column node.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        // The restart callback keeps the markdown and mod as they stand here (already defaulted
        // when the body ran), so a rerun of just this scope calls back with them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ShapeBlock scopeCallback = new ShapeBlock(13);
            scopeCallback.markdown = markdown;
            scopeCallback.modifier = mod;
            VarHandle.storeStoreFence();
            scope.updateScope(scopeCallback);
        }
    }

    /**
     * Builds styled text from one block's inline markup. Text between matches is copied as is, and
     * each match adds only its captured content, without the markers. Worked example: 'a **b**
     * `c`' gives 'a ' plain, 'b' bold, a plain space, then ' c ' in 14 sp monospace with
     * theme.surface passed as its background. Text with no markup, including empty text, comes
     * back as one plain run.
     */
    public static final AnnotatedString buildInlineText(String text, ThemeColors theme) {
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        Regex regex = inlinePattern;
        regex.getClass();
        if (text.length() < 0)
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());

        Sequence seq = regex.findAll(text, 0);

        Iterator iter = seq.iterator();
        int lastEnd = 0;

        while (true) {
            if (!iter.hasNext()) break;
            MatchResult match = (MatchResult) iter.next();

            int matchStart = match.getRange().getFirst();
            // Appends the plain text between the previous match and this one.
            builder.append(text, lastEnd, matchStart);

            List groups = match.getGroupValues();
            CharSequence boldA = (CharSequence) groups.get(1);
            CharSequence boldB = (CharSequence) groups.get(2);
            // Groups that did not take part in the match come back as empty strings, so a
            // non-empty group shows which alternative matched; group 1 is the '**' form and group
            // 2 the '__' form.
            if (boldA.length() > 0 || boldB.length() > 0) {
                int idx = builder.pushStyle(SpanSpec.of(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                try {
                    CharSequence content = (CharSequence) groups.get(1);
                    if (content.length() == 0) content = (String) groups.get(2);
                    builder.append((String) content);
                } finally {
                    // Popping in finally keeps the builder's style stack balanced even if append
                    // throws.
                    builder.pop(idx);
                }
            } else {
                CharSequence codeContent = (CharSequence) groups.get(3);
                if (codeContent.length() > 0) {
                    long bg = theme.surface;
                    long fontSize = TextUnitKt.getSp(14);
                    int idx = builder.pushStyle(
                            SpanSpec.of(0L, fontSize, null, null, null, FontFamily.Companion.getMonospace(), null, 0L, null, null, null, bg, null, null, 63453)
                    );
                    try {
                        // A space is added on each side inside the styled span, so the span's
                        // background covers them too.
                        builder.append(" " + groups.get(3) + " ");
                    } finally {
                        builder.pop(idx);
                    }
                } else if (((CharSequence) groups.get(4)).length() > 0) {
                    // Group 4 is the link text and group 5 its URL. The URL becomes a link
                    // annotation and only the text is shown, underlined in the link colour.
                    String url = (String) groups.get(5);
                    long linkColor = ColorKt.Color(4290221311L);
                    SpanStyle linkStyle = SpanSpec.of(
                            linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, 61438
                    );
                    TextLinkStyles linkStyles = new TextLinkStyles(linkStyle, null, null, null);
                    LinkAnnotation.Url urlAnn = new LinkAnnotation.Url(url, linkStyles, null);
                    int idx = builder.pushLink(urlAnn);
                    try {
                        builder.append((String) groups.get(4));
                    } finally {
                        builder.pop(idx);
                    }
                } else {
                    // Any remaining match is an italic alternative: group 6 holds the '*' form and
                    // group 7 the '_' form.
                    int idx = builder.pushStyle(SpanSpec.of(0L, 0L, null, FontStyles.of(1), null, null, null, 0L, null, null, null, 0L, null, null, 65527));
                    try {
                        CharSequence content = (CharSequence) groups.get(6);
                        if (content.length() == 0) content = (String) groups.get(7);
                        builder.append((String) content);
                    } finally {
                        builder.pop(idx);
                    }
                }
            }

            // range.last is inclusive, so the next gap starts one past it.
            lastEnd = match.getRange().getLast() + 1;
        }

        // Appends whatever follows the last match, or the whole text when there was no match.
        builder.append(text, lastEnd, text.length());
        return builder.toAnnotatedString();
    }

    /**
     * Turns buffered paragraph text into a Paragraph block with leading whitespace removed, and
     * always clears the buffer. An empty buffer adds nothing, so the parser can call this before
     * every block and at every blank line without creating empty paragraphs.
     */
    public static final void flushParagraph(StringBuilder buf, ArrayList out) {
        if (buf.length() != 0) {
            String trimmed = StringsKt.trimStart(buf.toString()).toString();
            Paragraph para = new Paragraph();
            para.text = trimmed;
            VarHandle.storeStoreFence();
            out.add(para);
        }
        buf.setLength(0);
    }
}
