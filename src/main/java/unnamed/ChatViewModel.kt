/*
 * Holds the Compose state of a chat screen and runs its work. The state covers the session token,
 * preferences, the open conversation, saved history, memories, pending attachments and app
 * updates. Construction reads everything from the shared preferences and files that `store` points
 * to. `sendMessage` trims the conversation to a context window and adds an empty assistant
 * placeholder. It then launches `request`, whose `ToolCallLoop` writes back through
 * `updateMessage`, which only touches the conversation still on screen. Network calls go through
 * `fetch` or `ChatApi` on `Dispatchers.IO`. Attachments live as named files under `imagesDir` and
 * `docsDir`, and removed messages delete the files no longer referenced.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageDecoder
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.util.Base64
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import kotlinx.coroutines.CancellationException
import java.nio.ByteBuffer
import java.nio.charset.CodingErrorAction
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.math.roundToInt

class ChatViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Later initializers (`token`, `model`, `settings`, `memories`) read `store.prefs` while the
     * object is being built, and Kotlin runs initializers in declaration order, so `store` must
     * stay declared first.
     */
    @JvmField val store = ChatStore().apply {
        prefs          = application.getSharedPreferences("mioai", Context.MODE_PRIVATE)
        conversationsFile = File(application.filesDir, "conversations.json")
        imagesDir      = File(application.filesDir, "images").apply { mkdirs() }
        docsDir        = File(application.filesDir, "docs").apply { mkdirs() }
    }

    // ── État exposé à la vue ─────────────────────────────────────────────────────────────────────
    // Jeton chiffré en AES-GCM dans les préférences : IV de 12 octets suivi du texte chiffré.
    @JvmField val token = mutableStateOf<String?>(runCatching {
        // Any failure yields a null token, so the user simply appears logged out: bad Base64, a
        // changed key or a failed GCM tag check. Example: 40 stored bytes give a 12-byte IV and 28
        // bytes of ciphertext, which with the 128-bit (16-byte) tag decrypt to a 12-byte token.
        val stored = store.prefs.getString("token", null)
        if (stored == null) null else {
            val bytes = Base64.decode(stored, Base64.NO_WRAP)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            cipher.init(Cipher.DECRYPT_MODE, ChatStore.secretKey(), GCMParameterSpec(128, bytes, 0, 12))
            String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8)
        }
    }.getOrNull())
    @JvmField val pendingError = mutableStateOf<String?>(null)
    @JvmField val loading = mutableStateOf(false)
    @JvmField val notice  = mutableStateOf<String?>(null)
    @JvmField val history = mutableStateListOf<HistoryItem>()
    @JvmField val fromHistoryId        = mutableStateOf<Long?>(null)
    @JvmField val messages = mutableStateListOf<ChatMessage>()
    @JvmField val isStreaming          = mutableStateOf(false)
    /**
     * Each preference falls back to a default when absent: this model name, effort 1, glass and
     * haptics on.
     */
    @JvmField val model   = mutableStateOf(store.prefs.getString("model", null) ?: "zai-org/GLM-5.3")
    @JvmField val effort = mutableStateOf(store.prefs.getInt("effort", 1))
    @JvmField val glass  = mutableStateOf(store.prefs.getBoolean("glass", true))
    @JvmField val haptics         = mutableStateOf(store.prefs.getBoolean("haptics", true))
    @JvmField val settings  = mutableStateOf(store.prefs.getString("settings", null).let { json ->
        runCatching {
            if (json == null) Settings() else {
                // Fields are passed by position, so their order must match the `Settings`
                // constructor. Free text is clipped to 40 and 1500 characters. Each index goes
                // through `optIndex` with a default and the size of its list. Unparseable JSON
                // gives default `Settings()`.
                val saved = JSONObject(json)
                Settings(
                    saved.optString("name", "").take(40),
                    saved.optString("instructions", "").take(1500),
                    optIndex(saved, "style", 0, Settings.STYLES.size),
                    optIndex(saved, "language", 0, Settings.LANGUAGES.size),
                    optIndex(saved, "creativity", 1, Settings.CREATIVITY_LEVELS.size),
                    saved.optBoolean("showReasoning", true),
                    optIndex(saved, "theme", 0, Settings.THEMES.size),
                    optIndex(saved, "accent", 0, Settings.ACCENTS.size),
                    optIndex(saved, "textSize", 1, Settings.TEXT_SIZES.size),
                    saved.optBoolean("aurora", true),
                    saved.optBoolean("enterSends", false),
                    saved.optBoolean("checkUpdates", true)
                )
            }
        }.getOrElse { Settings() }
    })
    /**
     * Holds file names inside `imagesDir`, not URIs. `addAttachment` allows at most 4, and PDF
     * pages count toward the same limit.
     */
    @JvmField val pendingImages  = mutableStateListOf<String>()             // images du message en cours de rédaction
    @JvmField val pendingDocs  = mutableStateListOf<String>()              // fichiers texte du message en cours de rédaction
    @JvmField val draft  = mutableStateOf<String?>(null)
    @JvmField val memoryOn           = mutableStateOf(store.prefs.getBoolean("memoryOn", false))
    /**
     * Stored as a JSON array of strings, and a corrupt value starts with no memories.
     */
    @JvmField val memories = mutableStateListOf<String>().apply {
        addAll(runCatching {
            val array = JSONArray(store.prefs.getString("memories", "[]"))
            List(array.length()) { array.getString(it) }
        }.getOrElse { emptyList() })
    }
    @JvmField val pendingAction  = mutableStateOf<String?>(null)
    @JvmField val downloadProgress  = mutableStateOf<Float?>(null)
    @JvmField val warning  = mutableStateOf<String?>(null)
    @JvmField val hasUpdate  = mutableStateOf<Boolean>(false)
    @JvmField val updateStatus = mutableStateOf<String?>(null)
    /** Crédits du compte, relus par [loadCredits]. */
    @JvmField val credits = mutableStateOf<UserCredits?>(null)
    /** La version plus récente trouvée par [checkForUpdates]. */
    @JvmField val updateInfo = mutableStateOf<VersionInfo?>(null)

    init {
        // History loads asynchronously, so `saveConversation` may add items before it finishes;
        // `loadHistory` merges around them.
        viewModelScope.launch { loadHistory() }
        // The credits are loaded only once a token is present.
        if (token.value != null) refreshCredits()
        // `settings` is initialized above this block, so reading `currentSettings` here is valid.
        if (currentSettings.checkUpdates) viewModelScope.launch { checkForUpdates(manual = false) }
    }

    val conversationId: Long? get() = fromHistoryId.value
    val memoryEnabled: Boolean get() = memoryOn.value
    val currentSettings: Settings get() = settings.value
    val streaming: Boolean get() = isStreaming.value
    val progress: Float? get() = downloadProgress.value

    // ── Actions exposées à la vue ────────────────────────────────────────────────────────────────

    fun setLoading(value: Boolean) { loading.value = value }
    fun setWarning(msg: String?) { warning.value = msg }

    /**
     * Each send takes a new value, which is handed to `ToolCallLoop` with the request.
     */
    var requestCounter = 0

    /** Réponse en cours de réception. */
    var sendJob: Job? = null

    /**
     * Keeps generated ids strictly increasing even when several are made in the same millisecond.
     * Each new id is at least `lastTimestamp + 2`.
     */
    private var lastTimestamp = 0L

    /** Remplace un message de la conversation affichée, si [conversationId] est toujours celle-ci. */
    fun updateMessage(conversationId: Long, messageId: Long, transform: (ChatMessage) -> ChatMessage) {
        // Drops writes from a reply whose conversation was cleared or switched while it was still
        // streaming.
        if (this.conversationId != conversationId) return
        val index = messages.indexOfFirst { it.id == messageId }
        if (index >= 0) messages[index] = transform(messages[index])
    }

    // ── Envoi d'un message ────────────────────────────────────────────────────────────────────────
    fun sendMessage() {
        // Without a token nothing happens: no placeholder is added and nothing is saved.
        val accessToken = token.value ?: return

        // Reuses the open conversation's id, or creates one and stores it in `fromHistoryId` so
        // `saveConversation` has a key. Example: at time 1000 with `lastTimestamp` 0, the id is
        // 1000.
        val id = fromHistoryId.value ?: maxOf(System.currentTimeMillis(), lastTimestamp + 2).also {
            lastTimestamp = it
            fromHistoryId.value = it
        }
        // Errored replies are left out; the model sees the other replies as context.
        val prev = messages.filter { it.isUser || it.error == null }
        val pairs = prev.map { it.role to it.content }
        // Garde les messages les plus récents : 60 au plus et 140 000 caractères au plus.
        val kept = ArrayDeque<Pair<String, String>>()
        var keptLen = 0
        // Walks from the newest message backward and stops at 60 messages or when the next one
        // would pass 140 000 characters. The newest message is always kept, whatever its size.
        // Example: lengths 90 000, 60 000, 50 000 (oldest first) keep the last two (110 000),
        // because adding the first would reach 200 000.
        for (i in pairs.indices.reversed()) {
            val (role, content) = pairs[i]
            if (kept.size == 60 || (kept.isNotEmpty() && keptLen + content.length > 140000)) break
            kept.addFirst(role to content)
            keptLen += content.length
        }
        // L'historique envoyé commence par un message de l'utilisateur.
        while (kept.isNotEmpty() && kept.first().first != "user") kept.removeFirst()
        // A single kept message over the budget is cut to its last 140 000 characters.
        if (kept.size == 1 && keptLen > 140000) { val (role, content) = kept.first(); kept[0] = role to content.takeLast(140000) }
        val sent = kept.toList()
        // `kept` is a suffix of `prev`, so taking the same count from the end pairs each kept text
        // with its original message. This keeps ids and attachments and swaps in only the possibly
        // shortened content.
        val apiMessages = prev.takeLast(sent.size).mapIndexed { index, message -> message.copy(content = sent[index].second) }

        // Continuing the example, `lastTimestamp` becomes 1002 and the assistant id is 1003, so it
        // cannot equal the next generated id, which is at least 1004.
        val assistantId = maxOf(System.currentTimeMillis(), lastTimestamp + 2).also { lastTimestamp = it } + 1
        // The placeholder is added after `apiMessages` was built, so it is not sent. Streaming
        // fills it through `updateMessage`.
        messages += ChatMessage(assistantId, "assistant", "")
        isStreaming.value = true

        val requestId = ++requestCounter
        // Saves with the placeholder present so the conversation shows in history at once.
        saveConversation()

        // Kept so `logout` and `cancelAndClear` can cancel the reply.
        sendJob = viewModelScope.launch {
            request(accessToken, requestId, id, apiMessages, assistantId)
        }
    }

    fun cameraUri(): Uri {
        val app = getApplication<Application>()
        val dir = File(app.cacheDir, "camera").apply { mkdirs() }
        // Every call returns the same file, so a new shot overwrites the previous one.
        val out = File(dir, "shot.jpg")
        // `FileProvider` needs a provider registered under this authority whose paths include
        // `cacheDir/camera`, or this call throws.
        return FileProvider.getUriForFile(app, "${app.packageName}.files", out)
    }

    /** Supprime les messages à partir de [index] ; les pièces jointes reprises par [replacement] sont conservées. */
    fun truncateFrom(index: Int, replacement: ChatMessage?) {
        // Copied first because `subList` is a live view of the list about to shrink.
        val removed = messages.subList(index, messages.size).toList()
        while (messages.size > index) messages.removeAt(messages.size - 1)
        // Names still used by `replacement` are removed from the deletion list. Example: an edited
        // message that keeps `a.jpg` loses only the other images.
        val orphaned = removed.map { message ->
            message.copy(
                files = message.files - (replacement?.files ?: emptyList()).toSet(),
                docs = message.docs - (replacement?.docs ?: emptyList()).toSet()
            )
        }
        deleteAttachments(orphaned)
    }

    private fun deleteAttachments(messages: List<ChatMessage>) {
        // Works by name only, and a missing file just makes `delete` return false.
        messages.flatMap { it.files }.forEach { name -> File(store.imagesDir, name).delete() }
        messages.flatMap { it.docs }.forEach { name -> File(store.docsDir, name).delete() }
    }

    /** Ajoute un souvenir (500 caractères au plus, sans doublon) ; 100 souvenirs au plus. */
    fun addMemory(text: String): Boolean {
        val memory = text.trim().take(500)
        if (memory.isEmpty()) return false
        // Duplicates are checked case-insensitively after trimming and clipping, so "Tea" blocks
        // "tea ".
        if (memories.any { it.equals(memory, ignoreCase = true) }) return false
        memories.add(memory)
        // The oldest entries are dropped first. Adding a 101st memory removes index 0.
        while (memories.size > 100) memories.removeAt(0)
        store.saveMemories(memories.toList())
        return true
    }

    /** Joint une image, un PDF (pages rendues en images) ou un fichier texte ; renvoie un message d'erreur ou null. */
    suspend fun addAttachment(uri: Uri): String? {
        val app = getApplication<Application>()
        val resolver = app.contentResolver
        val type = resolver.getType(uri) ?: ""
        val name = resolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: "fichier"
        // Images and PDF pages share the same 4 slots. Example: with 1 pending image, a 10-page
        // PDF renders only its first 3 pages.
        val free = 4 - pendingImages.size
        // A PDF is recognized by its MIME type or by its `.pdf` name, and it is tested before
        // images.
        if (type == "application/pdf" || name.endsWith(".pdf", ignoreCase = true)) {
            if (free <= 0) return "4 photos ou pages au plus par message."
            val descriptor = app.contentResolver.openFileDescriptor(uri, "r")!!
            // The renderer closes the descriptor; if it cannot open the file, the descriptor is closed here.
            val pages = (try { PdfRenderer(descriptor) } catch (e: Exception) { descriptor.close(); throw e }).use { renderer ->
                (0 until minOf(renderer.pageCount, free)).map { index ->
                    renderer.openPage(index).use { page ->
                        val scale = 1600f / maxOf(page.width, page.height)
                        val bmp = Bitmap.createBitmap(
                            (page.width * scale).roundToInt(),
                            (page.height * scale).roundToInt(),
                            Bitmap.Config.ARGB_8888
                        )
                        // JPEG has no alpha channel, so the page is drawn on white rather than a
                        // transparent background.
                        bmp.eraseColor(Color.WHITE)
                        page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                        val fileName = UUID.randomUUID().toString() + ".jpg"
                        FileOutputStream(File(store.imagesDir, fileName)).use { out -> bmp.compress(Bitmap.CompressFormat.JPEG, 82, out) }
                        // Frees the pixel memory at once, since several large pages may be
                        // rendered in a row.
                        bmp.recycle()
                        fileName
                    }
                }
            }
            // The state list is changed on the main thread, which lets the blocking rendering
            // above run on another dispatcher.
            withContext(Dispatchers.Main) { pendingImages.addAll(pages) }
            return null
        }
        if (type.startsWith("image/")) {
            if (free <= 0) return "4 photos au plus par message."
            val fileName = saveImageFromUri(uri)
            withContext(Dispatchers.Main) { pendingImages.add(fileName) }
            return null
        }
        // Anything that is neither PDF nor image is tried as UTF-8 text.
        if (pendingDocs.size >= 4) return "4 fichiers au plus par message."
        // Reads at most one byte past the limit, so oversize shows up without reading the whole
        // file. 60 000 bytes pass and 60 001 are refused.
        val bytes = resolver.openInputStream(uri)!!.use { it.readNBytes(60001) }
        if (bytes.size > 60000) return "\u00ab $name \u00bb est trop gros : 60 Ko au plus."
        val text = runCatching {
            // The strict decoder throws on invalid UTF-8 instead of substituting, and
            // `runCatching` turns that into null.
            Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT)
                .decode(ByteBuffer.wrap(bytes))
                .toString()
        }.getOrNull()
        // A NUL character marks binary data that happened to decode.
        if (text == null || text.contains('\u0000')) return "\u00ab $name \u00bb n\u2019est ni un texte ni un PDF ni une image."
        // Eight random characters plus `_` keep names unique. The display name has `/`, `\` and
        // `:` replaced by `-` and is clipped to 80 characters. `saveConversation` recovers it with
        // `substringAfter('_')`. Example: `3f2a9c1b_notes.txt`.
        val fileName = UUID.randomUUID().toString().take(8) + "_" + Regex("[/\\\\:]").replace(name, "-").take(80)
        File(store.docsDir, fileName).writeText(text)
        withContext(Dispatchers.Main) { pendingDocs.add(fileName) }
        return null
    }

    /**
     * Repeated taps are ignored while `loading` is true, and `requestToken` resets it in its
     * `finally`.
     */
    fun login(account: String) { if (!loading.value) { loading.value = true; notice.value = null; viewModelScope.launch { requestToken(account) } } }
    /**
     * The cancelled reply and the open messages stay on screen; only the token and the error are
     * cleared.
     */
    fun logout() {
        sendJob?.cancel()
        store.saveToken(null)
        token.value = null
        pendingError.value = null
    }
    fun setDraft(text: String?) { draft.value = text }
    /**
     * Cancelled first so the old job cannot write into the conversation that follows. Nothing is
     * saved and no attachment is deleted.
     */
    fun cancelAndClear() { sendJob?.cancel(); sendJob = null; fromHistoryId.value = null; messages.clear() }
    fun saveConversation() {
        val id = fromHistoryId.value ?: return
        val snapshot = ArrayList(messages)
        val index = history.indexOfFirst { it.id == id }
        if (snapshot.isNotEmpty()) {
            // The title is the first line of the first user message, up to 60 characters. An empty
            // line falls back to that message's first document name, then to "Photo".
            val first = snapshot.firstOrNull { it.role == "user" }
            var title = first?.content?.lineSequence()?.first()?.take(60) ?: ""
            if (title.isEmpty()) title = first?.docs?.firstOrNull()?.substringAfter('_') ?: "Photo"
            val historyItem = HistoryItem(id, title, model.value, System.currentTimeMillis(), snapshot)
            if (index >= 0) history.removeAt(index)
            // An updated conversation moves to the front rather than keeping its place.
            history.add(0, historyItem)   // en tête de l'historique
        } else if (index >= 0) {
            history.removeAt(index)
        }
        // Copied on the main thread before the IO write, so the write never iterates a list being
        // changed.
        val items = history.toList()
        viewModelScope.launch(Dispatchers.IO) { store.saveHistory(items) }
    }
    fun refreshCredits() { val token = token.value ?: return; viewModelScope.launch { loadCredits(token) } }
    /** Enregistre une image (URI de contenu) en JPEG dans le dossier des images et renvoie son nom. */
    @Throws(IOException::class)
    fun saveImageFromUri(uri: Uri): String {
        val src = ImageDecoder.createSource(getApplication<Application>().contentResolver, uri)
        // Forces a software bitmap, decoded into ordinary memory, for the `compress` call that
        // follows.
        val bmp = ImageDecoder.decodeBitmap(src) { decoder, _, _ -> decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE }
        val name = UUID.randomUUID().toString() + ".jpg"
        FileOutputStream(File(store.imagesDir, name)).use { out -> bmp.compress(Bitmap.CompressFormat.JPEG, 82, out) }
        bmp.recycle()
        return name
    }

    /** Relit l'historique que [ChatStore.saveHistory] a écrit. */
    suspend fun loadHistory() {
        val items = withContext(Dispatchers.IO) {
            runCatching {
                // A missing or corrupt file gives an empty list instead of an error.
                val array = JSONArray(store.conversationsFile.readText())
                List(array.length()) { HistoryItem.fromJson(array.getJSONObject(it)) }
            }.getOrElse { emptyList() }
        }
        // Skips ids already present, which `saveConversation` may have added before this load
        // finished. Loaded items go after them.
        history.addAll(items.filter { item -> history.none { it.id == item.id } })
    }

    /** Lit le manifeste de mise à jour ; une version plus récente va dans [updateInfo]. [manual] dit le résultat dans [updateStatus]. */
    suspend fun checkForUpdates(manual: Boolean) {
        if (manual) updateStatus.value = "Recherche en cours…"
        val app = getApplication<Application>()
        try {
            val info = withContext(Dispatchers.IO) { ComposeUtils.parseVersionInfo(fetch("/api/update", "", null)) }
            val installed = app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode
            // Compares the server's `versionCode` with the installed `longVersionCode`.
            // `updateInfo` is only set when the server's is higher.
            hasUpdate.value = info.versionCode > installed
            if (hasUpdate.value) updateInfo.value = info
            if (manual) updateStatus.value = if (hasUpdate.value) "Version ${info.versionName} disponible." else "L’application est à jour."
        } catch (e: CancellationException) { throw e } catch (e: Throwable) {
            if (manual) updateStatus.value = "Recherche impossible : ${e.message ?: "erreur"}"
        }
    }

    /** Télécharge la mise à jour trouvée (progression dans [downloadProgress], erreur dans [warning]) et renvoie le fichier vérifié. */
    suspend fun downloadUpdate(): File? {
        val info = updateInfo.value ?: return null
        val out = File(getApplication<Application>().cacheDir, "update.apk")
        warning.value = null
        downloadProgress.value = 0f
        try {
            withContext(Dispatchers.IO) {
                // A path starting with `/` goes to the app's own server through `ChatApi`;
                // anything else is opened as an absolute URL.
                val connection = if (info.url.startsWith("/")) ChatApi.openConnection(info.url, "") else URL(info.url).openConnection() as HttpURLConnection
                val digest = MessageDigest.getInstance("SHA-256")
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException(ChatApi.readError(connection).message)
                    connection.inputStream.use { input -> FileOutputStream(out).use { output ->
                        val buffer = ByteArray(8192)
                        var done = 0L
                        while (true) {
                            val count = input.read(buffer)
                            if (count < 0) break
                            // Each chunk is written and hashed in the same pass, so the file is
                            // read only once.
                            output.write(buffer, 0, count); digest.update(buffer, 0, count); done += count
                            // `maxOf(…, 1)` avoids dividing by zero when the size is 0. Example: 5
                            // MB of a 20 MB file gives 0.25, capped at 1 if the server sends more
                            // than announced.
                            downloadProgress.value = (done.toFloat() / maxOf(info.size, 1L)).coerceAtMost(1f)
                        }
                    } }
                } finally { connection.disconnect() }
                // Each byte becomes two lowercase hex digits, and the compare below ignores case.
                val sum = digest.digest().joinToString("") { "%02x".format(it) }
                // A mismatched file is deleted so it cannot be installed, and the `IOException`
                // lands in `warning`.
                if (!sum.equals(info.sha256, ignoreCase = true)) { out.delete(); throw IOException("fichier altéré") }
            }
            return out
        } catch (e: IOException) {
            warning.value = "Téléchargement impossible : ${e.message}"
            return null
        } finally { downloadProgress.value = null }
    }

    suspend fun request(accessToken: String, requestId: Int, conversationId: Long, apiMessages: List<ChatMessage>, assistantId: Long) =
        ToolCallLoop(accessToken, this, requestId, conversationId, ArrayList(apiMessages), assistantId)()

    /** Connexion : échange le numéro de compte contre un jeton, ou met l'erreur dans [notice]. */
    suspend fun requestToken(account: String) {
        try {
            val body = JSONObject().put("account", account)
            val newToken = withContext(Dispatchers.IO) { JSONObject(fetch("/api/login", "", body)).getString("token") }
            store.saveToken(newToken)
            token.value = newToken
            // Credits load only after the token is saved and set, since `refreshCredits` reads
            // `token.value`.
            refreshCredits()
        } catch (e: CancellationException) { throw e } catch (e: Exception) {
            notice.value = e.message ?: "Connexion impossible."
        } finally { loading.value = false }
    }

    /** Relit les crédits du compte, après la connexion et après chaque réponse. */
    suspend fun loadCredits(token: String) {
        try {
            val json = JSONObject(withContext(Dispatchers.IO) { fetch("/api/credits", token, null) })
            // An empty plan string becomes null, and a missing balance becomes 0.0.
            credits.value = UserCredits(json.optBoolean("unlimited"), json.optDouble("balance", 0.0), json.optString("plan").ifEmpty { null })
        } catch (e: CancellationException) { throw e } catch (e: Exception) { }
    }

    /** L'image [name] en URL data: (JPEG), ou null si elle ne se lit pas. */
    fun dataUrl(name: String): String? = runCatching {
        "data:image/jpeg;base64," + Base64.encodeToString(File(store.imagesDir, name).readBytes(), Base64.NO_WRAP)
    }.getOrNull()

    /** GET (ou POST de [body]) sur le serveur ; le corps de la réponse, ou une IOException avec le message d'erreur. */
    private fun fetch(path: String, token: String, body: JSONObject?): String {
        val connection = ChatApi.openConnection(path, token)
        try {
            if (body != null) {
                // Enabling output makes `HttpURLConnection` send a POST. Without a body the
                // request stays a GET.
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            // Any non-200 status becomes an `IOException` with the message taken from the error
            // body.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException(ChatApi.readError(connection).message)
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } catch (e: java.net.ConnectException) {
            throw IOException("Serveur injoignable.")
        } finally { connection.disconnect() }
    }
}
