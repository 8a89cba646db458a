/*
 * Holds one Bluetooth heart-rate scan result as an immutable value. All five fields are checked
 * non-null in the constructor, which is why hashCode can call hashCode on each without null
 * guards. equals and hashCode both use every field, so two results are equal only when address,
 * name, signal data, discovery time and service list all match.
 */
package unnamed;

import java.time.ZonedDateTime;

import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class HeartRateScanResult {
   public final BleAddress address;
   public final String name;
   public final SignalData rssi;
   public final ZonedDateTime discoveryTime;
   public final List<UUID> availableServiceUUIDs;

   public HeartRateScanResult(BleAddress address, String name, SignalData rssi, ZonedDateTime discoveryTime, List<UUID> availableServiceUUIDs) {
      Intrinsics.checkNotNullParameter(address, "address");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(rssi, "rssi");
      Intrinsics.checkNotNullParameter(discoveryTime, "discoveryTime");
      Intrinsics.checkNotNullParameter(availableServiceUUIDs, "availableServiceUUIDs");
      this.address = address;
      this.name = name;
      this.rssi = rssi;
      this.discoveryTime = discoveryTime;
      this.availableServiceUUIDs = availableServiceUUIDs;
   }

   public final BleAddress getAddress() {
      return this.address;
   }

   public final List<UUID> getAvailableServiceUUIDs() {
      return this.availableServiceUUIDs;
   }

   public final ZonedDateTime getDiscoveryTime() {
      return this.discoveryTime;
   }

   public final String getName() {
      return this.name;
   }

   public final SignalData getRssi() {
      return this.rssi;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof HeartRateScanResult)) {
         return false;
      } else {
         HeartRateScanResult that = (HeartRateScanResult)other;
         if(!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else if(!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if(!Intrinsics.areEqual(this.rssi, that.rssi)) {
            return false;
         } else if(!Intrinsics.areEqual(this.discoveryTime, that.discoveryTime)) {
            // ZonedDateTime equality also compares the zone, so the same instant seen in two
            // different zones counts as unequal.
            return false;
         } else if(!Intrinsics.areEqual(this.availableServiceUUIDs, that.availableServiceUUIDs)) {
            // List equality depends on order, so the same UUIDs listed in a different order make
            // the results unequal.
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination over the same fields, in the same order, as equals,
      // keeping equal objects' hashes equal.
      return (((this.address.hashCode() * 31 + this.name.hashCode()) * 31 + this.rssi.hashCode()) * 31 + this.discoveryTime.hashCode()) * 31 + this.availableServiceUUIDs.hashCode();
   }

   @Override
   public String toString() {
      // The printed label is BluetoothHeartRateScanResult, so logs show that name rather than the
      // class name.
      return "BluetoothHeartRateScanResult(address=" + this.address + ", name=" + this.name + ", rssi=" + this.rssi + ", discoveryTime=" + this.discoveryTime + ", availableServiceUUIDs=" + this.availableServiceUUIDs + ")";
   }
}
