/*
 * Keeps a deprecated static entry point whose body is empty, so calls have no effect.
 */
package unnamed;

public final class LegacyActions
{
    @Deprecated
    public static void invokeLegacy(LegacyEventDispatcher dispatcher, int index, MediaSourceInfo.PeriodId mediaPeriodId)
    {
    }
}
