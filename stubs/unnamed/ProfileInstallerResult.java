package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Stand-in for ProfileVerifier.writeProfileVerification: records whether this run compiled a profile. */
public final class ProfileInstallerResult {
	public static void write(Context context, boolean compiled) {
		try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "profileInstalled"))) {
			out.write(compiled ? 1 : 0);
		} catch (IOException ignored) {
		}
	}
}
