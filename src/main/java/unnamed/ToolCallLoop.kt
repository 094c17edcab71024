/*
 * Runs one assistant reply as up to four streamed request rounds, with each round collected by
 * StreamCollector into text, thinking and tool calls. When the model calls "remember", the loop
 * stores the facts, appends the tool exchange to the request JSON and asks again. The fields hold
 * per-reply state that is shared with the collector across rounds. The finally block clears the
 * streaming flag, writes or drops the visible message, saves the conversation and refreshes
 * credits, whether the loop ends normally or throws.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.TreeMap

class ToolCallLoop(
    private val accessToken: String,
    private val viewModel: ChatViewModel,
    private val generation: Int,
    private val conversationId: Long,
    private val apiMessages: ArrayList<ChatMessage>,
    private val assistantId: Long,
) {
    /**
     * Accumulates text across every round, while roundText holds only the current round's text,
     * which is sent back as the assistant content.
     */
    private var assistantText = StringBuilder()
    private var thinking = StringBuilder()
    private var savedFacts: ArrayList<String> = ArrayList()
    private var streamState: StreamState = StreamState()
    private var requestMessages: JSONArray? = null
    private var round = 0
    private var roundText: StringBuilder? = null
    private var streamResult: StreamResult? = null

    suspend operator fun invoke() {
        val streamingFlag = viewModel.isStreaming
        val chatMessages = viewModel.messages
        try {
            assistantText = StringBuilder()
            thinking = StringBuilder()
            savedFacts = ArrayList()
            streamState = StreamState()
            // Built once, off the main thread; later rounds append to this same array, so each
            // request carries all earlier tool exchanges.
            requestMessages = withContext(Dispatchers.IO) { ConversationJsonBuilder(apiMessages, viewModel).build() }
            round = 0
            // After the fourth round the loop ends even if the model called "remember" again, and
            // those calls get no answer.
            while (round < 4) {
                // Keyed by string, so the remember calls below are processed in key order.
                val toolCalls = TreeMap<String, ToolCall>()
                roundText = StringBuilder()
                streamResult = StreamResult()
                // These settings are read again each round, so a change made during a reply
                // applies to the next request.
                val effort = viewModel.effort.value
                val model = viewModel.model.value
                val memories = if (viewModel.memoryEnabled) viewModel.memories.toList() else null
                val systemPrompt = viewModel.currentSettings.systemPrompt()
                val presetValue = findPreset(viewModel.currentSettings.presetKey, Settings.PRESETS)?.second
                ChatStreamCall(
                    model,
                    effort,
                    requestMessages!!,
                    this.accessToken,
                    memories,
                    systemPrompt,
                    presetValue,
                ).flowOn(Dispatchers.IO).collect(
                    StreamCollector(
                        assistantText,
                        roundText!!,
                        thinking,
                        toolCalls,
                        viewModel,
                        streamResult!!,
                        streamState,
                        savedFacts,
                        conversationId,
                        assistantId,
                    )
                )
                // Only "remember" calls are answered; without any the exchange is over.
                val rememberCalls = toolCalls.values.filter { it.name == "remember" }
                val result = streamResult!!
                if (result.stopped || rememberCalls.isEmpty()) break
                val toolCallsJson = JSONArray()
                val toolResultsJson = ArrayList<JSONObject>()
                rememberCalls.forEachIndexed { i, call ->
                    val id = call.id.ifEmpty { "call_${round}_$i" }
                    toolCallsJson.put(JSONObject().put("id", id).put("type", "function")
                        .put("function", JSONObject().put("name", call.name).put("arguments", call.arguments.toString())))
                    // If the arguments fail to parse or lack "fact", the value becomes empty and
                    // the reply is "Rien à enregistrer."
                    val fact = runCatching { JSONObject(call.arguments.toString()).optString("fact") }.getOrNull().orEmpty()
                    val resultText = when {
                        fact.isBlank() -> "Rien à enregistrer."
                        // The trimmed fact is recorded only when addMemory returns true.
                        viewModel.addMemory(fact) -> { savedFacts.add(fact.trim()); "Enregistré." }
                        else -> "Déjà en mémoire."
                    }
                    toolResultsJson.add(JSONObject().put("role", "tool").put("tool_call_id", id).put("content", resultText))
                }
                // The assistant message listing the tool calls is appended before the tool results
                // that reference its ids.
                requestMessages!!.put(JSONObject().put("role", "assistant").put("content", roundText!!.toString())
                    .put("tool_calls", toolCallsJson))
                toolResultsJson.forEach { requestMessages!!.put(it) }
                // Separates the next round's text from earlier text; nothing is added while the
                // text is still blank.
                if (!assistantText.isBlank()) assistantText.append("\n\n")
                viewModel.updateMessage(conversationId, assistantId) { it.copy(savedFacts = savedFacts) }
                round++
            }
        } finally {
            // Only the newest request clears the flag, so a superseded loop cannot end a newer
            // stream.
            if (generation == viewModel.requestCounter) streamingFlag.value = false
            val activeId = viewModel.conversationId
            // The visible list is edited and saved only while this conversation is still the
            // active one.
            if (activeId != null && activeId == conversationId) {
                val idx = chatMessages.indexOfFirst { it.id == assistantId }
                // A message that carries an error is left untouched.
                if (idx >= 0 && chatMessages[idx].error == null) {
                    // A reply with no text and no saved facts leaves no empty bubble behind.
                    if (assistantText.isBlank() && savedFacts.isEmpty()) {
                        chatMessages.removeAt(idx)
                    } else {
                        chatMessages[idx] = chatMessages[idx].copy(content = assistantText.toString().trim())
                    }
                }
                viewModel.saveConversation()
            }
            viewModel.refreshCredits()
        }
    }
}
