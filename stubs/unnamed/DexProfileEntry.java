package unnamed;

/** Stand-in for ProfileInstaller's DexProfileData: here the profile body as read. */
public final class DexProfileEntry {
	public final byte[] body;

	public DexProfileEntry(byte[] body) {
		this.body = body;
	}
}
