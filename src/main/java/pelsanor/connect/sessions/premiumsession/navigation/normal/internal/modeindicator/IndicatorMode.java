/*
 * Lists four indicator modes: default, performance, fitness and focus.
 */
package pelsanor.connect.sessions.premiumsession.navigation.normal.internal.modeindicator;

public enum IndicatorMode {
    DefaultMode,
    PerformanceMode,
    FitnessMode,
    FocusMode
}
