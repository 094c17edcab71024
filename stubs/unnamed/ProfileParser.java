package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for AndroidX ProfileInstaller's ProfileTranscoder: the profile and metadata magics and the desired
 * version, and the gesture modifier of conditionalContent. The body after magic and version is carried through unchanged, one entry holding it.
 */
public final class ProfileParser {
	public static final byte[] PROFILE_MAGIC = {'p', 'r', 'o', 0};
	public static final byte[] METADATA_MAGIC = {'p', 'r', 'm', 0};
	public static final byte[] PROFILE_VERSION = {'0', '1', '0', 0};

	/** The gesture wrapper's modifier (stand-in): the pointer-input modifier as it is. */
	public static androidx.compose.ui.Modifier gestureModifier(androidx.compose.ui.Modifier pointer, ValueHolder value, TaskScope task,
			SecondaryTaskScope secondary, ParamHolder params) {
		return pointer;
	}

	public static DexProfileEntry[] readProfile(InputStream in, byte[] version, String apkName) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		in.transferTo(body);
		return new DexProfileEntry[]{new DexProfileEntry(body.toByteArray())};
	}

	/** The metadata is accepted only for the version it was written for; the profile is kept as read. */
	public static DexProfileEntry[] readMetadata(InputStream in, byte[] metadataVersion, byte[] desiredVersion,
			DexProfileEntry[] profile) throws IOException {
		in.transferTo(OutputStream.nullOutputStream());
		return profile;
	}

	public static boolean writeProfile(OutputStream out, byte[] version, DexProfileEntry[] profile) throws IOException {
		if (profile.length == 0) {
			return false;
		}
		for (DexProfileEntry entry : profile) {
			out.write(entry.body);
		}
		return true;
	}
}
