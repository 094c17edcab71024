package unnamed

import android.net.Uri
import kotlinx.coroutines.CancellationException

/** Enregistre la photo [uri] ; son nom, ou null si elle ne se lit pas. */
fun importAttachment(vm: ChatViewModel, uri: Uri): String? = runCatching { vm.saveImageFromUri(uri) }.getOrNull()

/** Joint le fichier [uri] au message en cours ; un message d'erreur, ou null. */
suspend fun importFile(vm: ChatViewModel, uri: Uri): String? = try {
    vm.addAttachment(uri)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    "Impossible de lire ce fichier."
}
