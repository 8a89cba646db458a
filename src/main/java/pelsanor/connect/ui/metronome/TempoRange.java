package pelsanor.connect.ui.metronome;

/**
 * Range of the tempo, divided into values supported and values not supported.
 */
public enum TempoRange {

  /**
   * InRange is supported; TooLow and TooHigh fall outside on either side.
   */
  InRange, TooLow, TooHigh
}
