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
        fun fromJson(o: JSONObject): HistoryItem {
            val a = o.getJSONArray("messages")
            return HistoryItem(o.getLong("id"), o.getString("title"), o.optString("model"), o.optLong("time"),
                List(a.length()) { ChatMessage.fromJson(a.getJSONObject(it)) })
        }
    }
}
