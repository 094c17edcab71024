package unnamed;

import android.view.View;

import androidx.compose.foundation.MutatorMutex;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for foundation's AndroidTextContextMenuToolbarProvider: the host view, the coordinates provider
 * (coordinatesProvider), a mutex for its sessions and a snapshot observer driven by its callbacks.
 */
public final class ViewHolder {
	public View view;
	public Object parent;
	public Function0 coordinatesProvider;
	public MutatorMutex state;
	public SnapshotStateObserver lazyHolder;
	public ViewCallback dismissAction;
	public ViewCallback updateAction;
}
