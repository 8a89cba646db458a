/*
 * Five heart-rate zones, Zone1 to Zone5; all() returns a fresh values() array.
 */
package pelsanor.connect.heartratedial;

public enum HeartRateZone {
  Zone1,
  Zone2,
  Zone3,
  Zone4,
  Zone5
  ;

  HeartRateZone() {
  }

  public static HeartRateZone[] all() {
    return values();
  }
}
