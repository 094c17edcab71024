/*
 * Converts a conversation to and from a JSON object, with its messages stored as an array of each
 * ChatMessage's own JSON.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Une conversation de l'historique. */
data class HistoryItem(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val model: String,
    @JvmField val time: Long,
    @JvmField val messages: List<ChatMessage>,
) {
    fun toJson(): JSONObject = JSONObject().put("id", id).put("title", title).put("model", model).put("time", time)
        .put("messages", JSONArray(messages.map { it.toJson() }))

    companion object {
        fun fromJson(json: JSONObject): HistoryItem {
            val messagesJson = json.getJSONArray("messages")
            // id, title and messages are required, and a missing one throws JSONException; model
            // and time fall back to an empty string and 0.
            return HistoryItem(json.getLong("id"), json.getString("title"), json.optString("model"), json.optLong("time"),
                List(messagesJson.length()) { ChatMessage.fromJson(messagesJson.getJSONObject(it)) })
        }
    }
}
