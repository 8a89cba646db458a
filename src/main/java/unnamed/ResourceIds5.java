/*
 * Holds two fixed int resource identifiers as named constants.
 */
package unnamed;

public final class ResourceIds5 {
    public static final int MaterialAlertDialog_Material3_Animation = 2132017992;
    public static final int Platform_MaterialComponents_LightTheme = 2132017999;
}
