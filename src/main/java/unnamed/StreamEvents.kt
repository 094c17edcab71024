package unnamed

// Events that ComposeUtils.parseStreamLine makes of the lines of /api/chat.

/** An error object of the stream, or the error answer of the server (ChatError in ChatStreamCall). */
class StreamError {
    @JvmField var status = 0
    @JvmField var message = ""
}

/** One piece of a tool call; the pieces of one call share its index. */
class ToolCallDelta {
    @JvmField var index = 0
    @JvmField var id: String? = null
    @JvmField var name: String? = null
    @JvmField var arguments = ""
}

class ReasoningDelta { @JvmField var text = "" }

class ContentDelta { @JvmField var text = "" }
