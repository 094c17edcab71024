package unnamed

import org.json.JSONArray
import org.json.JSONObject

/** Un message de la conversation : [files] sont les photos (dossier images), [docs] les fichiers texte (dossier docs). */
data class ChatMessage(
    @JvmField val id: Long,
    @JvmField val role: String,
    @JvmField val content: String,
    @JvmField val files: List<String> = emptyList(),
    @JvmField val docs: List<String> = emptyList(),
    @JvmField val thinking: String = "",
    @JvmField val savedFacts: List<String> = emptyList(),
    @JvmField val error: String? = null,
) {
    val isUser: Boolean get() = role == "user"

    fun toJson(): JSONObject = JSONObject().put("id", id).put("role", role).put("content", content)
        .put("files", JSONArray(files)).put("docs", JSONArray(docs)).put("thinking", thinking)
        .put("savedFacts", JSONArray(savedFacts)).put("error", error ?: JSONObject.NULL)

    companion object {
        fun fromJson(o: JSONObject) = ChatMessage(
            o.getLong("id"), o.getString("role"), o.optString("content"), strings(o.optJSONArray("files")),
            strings(o.optJSONArray("docs")), o.optString("thinking"), strings(o.optJSONArray("savedFacts")),
            if (o.isNull("error")) null else o.optString("error")
        )

        fun strings(a: JSONArray?): List<String> = if (a == null) emptyList() else List(a.length()) { a.getString(it) }
    }
}
