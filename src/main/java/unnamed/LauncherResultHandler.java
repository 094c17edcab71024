/*
 * Receives a picker or camera result, turns it into a list of URIs and launches a
 * PhotoLoadCoroutine in the view model's scope to import them.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The pickers' results, imported into the draft in the view model's scope: kind 0 picked photos,
 * kind 1 the camera's shot (only when one was taken), kind 2 picked files.
 */
public final class LauncherResultHandler implements Function1 {
    public final int kind;
    public ChatViewModel viewModel;

    public LauncherResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        List<Uri> uris;
        switch (kind) {
            case 1:
                // The camera reports a Boolean; null or false means no shot was taken, so nothing
                // is imported.
                if (!Boolean.TRUE.equals(result)) {
                    return Unit.INSTANCE;
                }
                // The shot is read from the same URI that LaunchAction gave the camera.
                uris = Collections.singletonList(this.viewModel.cameraUri());
                break;
            default:
                // An empty list is passed on as it is.
                uris = (List<Uri>) result;
                break;
        }
        // Files (kind 2) load with PhotoLoadCoroutine kind 1, while photos and the camera shot use
        // kind 0.
        PhotoLoadCoroutine load = new PhotoLoadCoroutine(this.kind == 2 ? 1 : 0, uris, this.viewModel);
        Function2 block = (scope, continuation) -> load.invoke((Continuation) continuation);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }
}
