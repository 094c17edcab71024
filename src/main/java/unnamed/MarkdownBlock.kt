package unnamed

/** The blocks MarkdownRenderer parses a reply into; equal blocks let a recomposition keep their styled text. */
sealed class MarkdownBlock

data class Paragraph(@JvmField var text: String = "") : MarkdownBlock()

data class Heading(@JvmField var level: Int = 0, @JvmField var text: String = "") : MarkdownBlock()

data class ListItem(@JvmField var marker: String = "", @JvmField var text: String = "", @JvmField var indent: Int = 0) : MarkdownBlock()

data class Quote(@JvmField var text: String = "") : MarkdownBlock()

/** A fenced block, or a table kept as text (language ""). */
data class CodeBlock(@JvmField val language: String, @JvmField val code: String) : MarkdownBlock()

data object HorizontalRule : MarkdownBlock()
