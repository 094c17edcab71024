/*
 * Value holder pairing an ImageVector with integer flags. Two entries are equal, and hash alike,
 * when both the vector and the flags are equal.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public ImageVector imageVector;
    public int configFlags;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ImageVectorEntry) {
                ImageVectorEntry entry = (ImageVectorEntry) other;
                return this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as vector hash * 31 + flags; both equals and hashCode need imageVector to be
        // non-null.
        return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
    }
}
