package unnamed;

import android.content.res.AssetManager;

import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** Stand-in for ProfileInstaller's DeviceProfileWriter: the state of one install, and asset opening. */
public final class ProfileState {
	public boolean deviceSupported;
	public Executor executor;
	public DiagnosticsCallback callback;
	public String apkName;
	public File outputFile;
	public DexProfileEntry[] profile;
	public byte[] transcoded;

	public FileInputStream openAsset(AssetManager assets, String path) throws IOException {
		return assets.openFd(path).createInputStream();
	}

	/** Reports code and data to the callback on the executor. */
	public void report(int code, Object data) {
		ErrorTask task = new ErrorTask(2);
		task.first = code;
		task.second = callback;
		task.third = data;
		executor.execute(task);
	}
}
