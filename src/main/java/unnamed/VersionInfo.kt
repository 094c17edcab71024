package unnamed

/** Le manifeste de mise à jour lu par ComposeUtils.parseVersionInfo. */
class VersionInfo {
    @JvmField var versionCode = 0
    @JvmField var versionName = ""
    @JvmField var notes: ArrayList<String> = ArrayList()
    @JvmField var size = 0L
    @JvmField var sha256 = ""
    @JvmField var url = ""
}
