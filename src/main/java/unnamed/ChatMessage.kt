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
        fun fromJson(json: JSONObject) = ChatMessage(
            json.getLong("id"), json.getString("role"), json.optString("content"), strings(json.optJSONArray("files")),
            strings(json.optJSONArray("docs")), json.optString("thinking"), strings(json.optJSONArray("savedFacts")),
            if (json.isNull("error")) null else json.optString("error")
        )

        fun strings(array: JSONArray?): List<String> = if (array == null) emptyList() else List(array.length()) { array.getString(it) }
    }
}
