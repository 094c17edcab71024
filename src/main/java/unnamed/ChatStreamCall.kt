/*
 * Streams a chat reply. It builds a JSON request from the model, effort and messages, plus any
 * non-null memory, instructions and temperature, and writes it to /api/chat. Each response line
 * goes through ComposeUtils.parseStreamLine: null results are skipped, the DONE marker ends the
 * flow, and every other result is emitted. A non-200 status or an IOException becomes one
 * StreamError value rather than a thrown exception, and the connection is disconnected on every
 * path.
 */
package unnamed

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.json.JSONArray
import org.json.JSONObject

fun ChatStreamCall(
    model: String, effort: Int, messages: JSONArray, token: String,
    memory: List<String>?, instructions: String?, temperature: Double?,
): Flow<Any> = flow {
        // Null optional arguments are left out of the JSON entirely instead of being sent as null,
        // and the UTF-8 byte count is the length declared for fixed-length streaming.
        val body = JSONObject().put("model", model).put("effort", effort).put("messages", messages)
            .apply { memory?.let { put("memory", JSONArray(it)) }; instructions?.let { put("instructions", it) }; temperature?.let { put("temperature", it) } }
            .toString().toByteArray(Charsets.UTF_8)

        val connection = ChatApi.openConnection("/api/chat", token)
        // Three minutes may pass between reads before the read fails with an IOException, which
        // the catch below reports.
        connection.readTimeout = 180_000
        connection.doOutput = true
        // The declared length must equal the number of bytes written, so body.size is taken from
        // the exact bytes sent.
        connection.setFixedLengthStreamingMode(body.size)
        connection.setRequestProperty("Content-Type", "application/json")

        try {
            connection.outputStream.use { it.write(body) }

            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192).use { reader ->
                    while (true) {
                        // Checked before each line, so a cancelled collector stops reading at the
                        // next line instead of draining the stream.
                        coroutineContext.ensureActive()
                        val line = reader.readLine() ?: break
                        val event = ComposeUtils.parseStreamLine(line)
                        when {
                            event == null -> continue
                            // the parser hands back this marker once the stream is finished
                            event === ChatApi.DONE -> break
                            else -> emit(event)
                        }
                    }
                }
            } else {
                // The status and message go into a single StreamError, with a null message turned
                // into an empty string, and the flow then completes.
                val error = ChatApi.readError(connection)
                emit(StreamError().also { it.status = error.statusCode; it.message = error.message ?: "" })
            }
        } catch (e: IOException) {
            // If the coroutine was cancelled this throws CancellationException, so cancellation is
            // never emitted as a StreamError; status 0 marks a failure with no HTTP status.
            coroutineContext.ensureActive()
            emit(StreamError().also { it.status = 0; it.message = "Connexion interrompue." })
        } finally {
            connection.disconnect()
        }
    }
