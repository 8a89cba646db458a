/*
 * Immutable OS info value holding the release name, the code name and a rooted flag; null names
 * are rejected at construction. Equality accepts any OsInfo with matching getter values, not only
 * this class.
 */
package unnamed;

import java.util.Objects;

public final class OsData extends SessionData.OsInfo {
    public final String osRelease;
    public final String osCodeName;
    public final boolean rooted;

    public OsData(String osRelease, String osCodeName, boolean rooted) {
        Objects.requireNonNull(osRelease, "Null osRelease");
        this.osRelease = osRelease;
        Objects.requireNonNull(osCodeName, "Null osCodeName");
        this.osCodeName = osCodeName;
        this.rooted = rooted;
    }

    @Override
    public boolean isRooted() {
        return rooted;
    }

    @Override
    public String getOsCodeName() {
        return osCodeName;
    }

    @Override
    public String getOsRelease() {
        return osRelease;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Comparing through getters lets another OsInfo implementation equal this one when
        // release, code name and rooted flag all match.
        if (o instanceof SessionData.OsInfo) {
            SessionData.OsInfo other = (SessionData.OsInfo) o;
            return osRelease.equals(other.getOsRelease())
                    && osCodeName.equals(other.getOsCodeName())
                    && rooted == other.isRooted();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes release and code name with a multiply-and-xor chain. The rooted flag adds 1231
        // for true or 1237 for false, the same values Boolean.hashCode uses.
        return ((osRelease.hashCode() ^ 0xf4243) * 1000003 ^ osCodeName.hashCode()) * 1000003 ^ (rooted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "OsData{osRelease=" + osRelease + ", osCodeName=" + osCodeName + ", isRooted=" + rooted + "}";
    }
}
