package unnamed

import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Le serveur de l'application. Son adresse est le réglage `mioai.server` (propriété système,
 * par exemple http://127.0.0.1:8080) que le lancement et les tests donnent.
 */
object ChatApi {
    /** Marque de fin du flux (la ligne `data: [DONE]`). */
    @JvmField val DONE = Any()

    class HttpError(val statusCode: Int, val message: String?)

    @JvmStatic
    fun openConnection(path: String, token: String): HttpURLConnection {
        val base = System.getProperty("mioai.server") ?: throw java.io.IOException("Serveur non configuré.")
        val connection = URL(base.trimEnd('/') + path).openConnection() as HttpURLConnection
        connection.connectTimeout = 15_000
        connection.readTimeout = 30_000
        if (token.isNotEmpty()) connection.setRequestProperty("Authorization", "Bearer $token")
        return connection
    }

    /** L'erreur d'une réponse autre que 200 : son code et le message de son objet `error`, s'il y en a un. */
    @JvmStatic
    fun readError(connection: HttpURLConnection): HttpError {
        val code = connection.responseCode
        val body = runCatching { connection.errorStream?.use { String(it.readBytes(), Charsets.UTF_8) } }.getOrNull()
        val message = runCatching { JSONObject(body!!).getJSONObject("error").getString("message") }.getOrNull()
        return HttpError(code, message ?: "Erreur du serveur ($code).")
    }
}
