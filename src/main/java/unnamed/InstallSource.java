/*
 * Install channels, each tagged with a numeric code that toString prints instead of the constant's
 * name.
 */
package unnamed;

public enum InstallSource {

    DEVELOPER(1),
    USER_SIDELOAD(2),
    TEST_DISTRIBUTION(3),
    APP_STORE(4);

    public final int code;

    InstallSource(int code) {
        this.code = code;
    }

    /**
     * Any non-null name, even an empty one, maps to APP_STORE; null maps to DEVELOPER.
     * USER_SIDELOAD and TEST_DISTRIBUTION never come from here.
     */
    public static InstallSource fromInstallerName(String installerName) {
        return installerName != null ? APP_STORE : DEVELOPER;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Gives the code, e.g. "4" for APP_STORE, not "APP_STORE".
     */
    public String toString() {
        return Integer.toString(this.code);
    }
}
