package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Removes a pending attachment by its stored name and deletes its file: kind 0 a photo, kind 1 a
 * file. Same as PreferenceChangeHandler's kinds 0 and 1.
 */
public final class RemoveAttachment implements Function1 {
    public final int kind;
    public ActionHost haptics;
    public ChatViewModel viewModel;

    public RemoveAttachment(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String name = (String) value;
        name.getClass();
        this.haptics.performHapticFeedback(4);
        switch (kind) {
            case 0:
                this.viewModel.pendingImages.remove(name);
                new File(this.viewModel.store.imagesDir, name).delete();
                return Unit.INSTANCE;
            default:
                this.viewModel.pendingDocs.remove(name);
                new File(this.viewModel.store.docsDir, name).delete();
                return Unit.INSTANCE;
        }
    }
}
