/*
 * Immutable major.minor.patch version whose three parts, each 0 to 255, are packed into one int
 * that decides equality, ordering and hash codes. toString rebuilds the dotted form from the
 * separate fields, and the current constant passes the same range check when the class loads.
 */
package semver;

/**
 * A wrapper for version codes.
 */
public final class SemVersion implements Comparable<SemVersion> {

    public static final SemVersion current = new SemVersion(1, 3, 72);

    private final int major;
    private final int minor;
    private final int patch;
    private final int packedCode;

    public SemVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.packedCode = packVersion(major, minor, patch);
    }


    // Packs the three components into one int, one byte each.
    @SuppressWarnings("SameParameterValue")
    private int packVersion(int major, int minor, int patch) {
        // A part above 255 would spill into the neighbouring byte, so out-of-range parts are
        // rejected.
        if (!(0 <= major && 255 >= major) || !(0 <= minor && 255 >= minor) || !(0 <= patch && 255 >= patch)) {
            throw new IllegalArgumentException(
                "Version components are out of range: " + major + "." + minor + "." + patch
            );
        }
        // 1.3.72 packs to 65536 + 768 + 72 = 66376, so a higher part always outweighs every lower
        // one.
        return (major << 16) + (minor << 8) + patch;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        SemVersion version = other instanceof SemVersion ? (SemVersion) other : null;
        if (version != null) {
            return this.packedCode == version.packedCode;
        }
        return false;
    }


    public int compareTo(SemVersion other) {
        // Packed codes lie between 0 and 16777215, so the difference cannot overflow, and its sign
        // gives the order.
        return packedCode - other.packedCode;
    }


    public int hashCode() {
        return this.packedCode;
    }


    public String toString() {
        return "" + major + '.' + minor + '.' + patch;
    }

}
