/*
 * Imports a batch of picked URIs into the chat view model: mode 0 adds them as pending photos, and
 * any other mode reads them as files and passes each result to the draft. Each URI is read in turn
 * on Dispatchers.IO, and the result is applied back on the caller's context.
 */
package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoLoadCoroutine(private val mode: Int, private val uris: List<Uri>, private val owner: ChatViewModel) {
    suspend operator fun invoke() {
        if (mode == 0) {
            val target = owner.pendingImages
            // No more than four photos may be pending at once.
            var left = 4 - target.size
            // The count is clamped because take() rejects a negative count; for example, three
            // pending photos leave one slot, so only the first URI is imported.
            if (left < 0) {
                left = 0
            }
            for (uri in uris.take(left)) {
                val image = withContext(Dispatchers.IO) { importAttachment(owner, uri) }
                if (image != null) {
                    target.add(image)
                } else {
                    owner.setDraft("Impossible de lire cette photo.")
                }
            }
        } else {
            for (uri in uris) {
                val draft = withContext(Dispatchers.IO) { importFile(owner, uri) }
                if (draft != null) {
                    owner.setDraft(draft)
                }
            }
        }
    }
}
