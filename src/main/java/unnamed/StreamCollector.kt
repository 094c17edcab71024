package unnamed

import kotlinx.coroutines.flow.FlowCollector
import java.util.TreeMap

/** Un appel d'outil reçu en morceaux ; ses arguments (JSON) s'ajoutent morceau par morceau. */
class ToolCall {
    var id = ""
    var name = ""
    val arguments = StringBuilder()
}

/** L'issue d'un tour : [stopped] quand le flux a donné une erreur. */
class StreamResult { var stopped = false }

/** L'état partagé par les tours d'une même réponse. */
class StreamState

/**
 * Reçoit les événements du flux d'un tour : le texte (toute la réponse et ce tour), la réflexion,
 * les appels d'outil (rangés par index) et l'erreur, et les montre dans le message [messageId].
 */
class StreamCollector(
    private val assistantText: StringBuilder,
    private val content: StringBuilder,
    private val thinking: StringBuilder,
    private val toolCalls: TreeMap<String, ToolCall>,
    private val vm: ChatViewModel,
    private val result: StreamResult,
    private val state: StreamState,
    private val facts: ArrayList<String>,
    private val conversationId: Long,
    private val messageId: Long,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is ContentDelta -> {
                assistantText.append(value.text)
                content.append(value.text)
                vm.updateMessage(conversationId, messageId) { it.copy(content = assistantText.toString()) }
            }
            is ReasoningDelta -> {
                thinking.append(value.text)
                vm.updateMessage(conversationId, messageId) { it.copy(thinking = thinking.toString()) }
            }
            is ToolCallDelta -> {
                // Zero-padded keys keep the calls in index order.
                val call = toolCalls.getOrPut("%04d".format(value.index)) { ToolCall() }
                value.id?.let { call.id = it }
                value.name?.let { call.name = it }
                call.arguments.append(value.arguments)
            }
            is StreamError -> {
                result.stopped = true
                vm.updateMessage(conversationId, messageId) { it.copy(error = value.message) }
            }
        }
    }
}
