/*
 * Identifies a media period by its uid and window sequence number and, for ads, by the ad group
 * and ad index, along with the next ad group index. The shorter constructors fill any missing
 * index with -1, meaning not set. The copy constructor and withPeriodUid build new ids, and equals
 * and hashCode compare all five fields.
 */
package unnamed;

public class MediaPeriodId {
    public final int adGroupIndex;
    public final int adIndexInAdGroup;
    public final int nextAdGroupIndex;
    public final Object periodUid;
    public final long windowSequenceNumber;
    public MediaPeriodId(Object obj) { this(obj, -1L); }
    /**
     * Content period: j is the window sequence number, and both ad indices and the next ad group
     * index are -1.
     */
    public MediaPeriodId(Object obj, long j) { this(obj, -1, -1, j, -1); }
    public MediaPeriodId(Object obj, long j, int i) { this(obj, -1, -1, j, i); }
    /**
     * Ad period: i is the ad group index and i2 the index within that group, while the next ad
     * group index stays -1.
     */
    public MediaPeriodId(Object obj, int i, int i2, long j) { this(obj, i, i2, j, -1); }
    public MediaPeriodId(Object obj, int i, int i2, long j, int i3) {
        this.periodUid = obj;
        this.adGroupIndex = i;
        this.adIndexInAdGroup = i2;
        this.windowSequenceNumber = j;
        this.nextAdGroupIndex = i3;
    }
    public MediaPeriodId(MediaPeriodId mediaPeriodId) {
        this.periodUid = mediaPeriodId.periodUid;
        this.adGroupIndex = mediaPeriodId.adGroupIndex;
        this.adIndexInAdGroup = mediaPeriodId.adIndexInAdGroup;
        this.windowSequenceNumber = mediaPeriodId.windowSequenceNumber;
        this.nextAdGroupIndex = mediaPeriodId.nextAdGroupIndex;
    }
    /**
     * Returns this same instance when the uid already equals obj, so callers cannot rely on
     * getting a new object back. periodUid must be non-null here.
     */
    public MediaPeriodId withPeriodUid(Object obj) {
        if (this.periodUid.equals(obj)) {
            return this;
        }
        return new MediaPeriodId(obj, this.adGroupIndex, this.adIndexInAdGroup, this.windowSequenceNumber, this.nextAdGroupIndex);
    }
    /**
     * An adGroupIndex of -1 marks a period that is not an ad.
     */
    public boolean isAd() {
        return this.adGroupIndex != -1;
    }
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaPeriodId)) {
            return false;
        }
        MediaPeriodId musicMediaPeriodId = (MediaPeriodId) obj;
        if (this.periodUid.equals(musicMediaPeriodId.periodUid) && this.adGroupIndex == musicMediaPeriodId.adGroupIndex && this.adIndexInAdGroup == musicMediaPeriodId.adIndexInAdGroup && this.windowSequenceNumber == musicMediaPeriodId.windowSequenceNumber && this.nextAdGroupIndex == musicMediaPeriodId.nextAdGroupIndex) {
            return true;
        }
        return false;
    }
    public int hashCode() {
        // Casting windowSequenceNumber to int keeps only its low 32 bits, so ids that differ only
        // in the high bits share a hash code, though equals still tells them apart.
        return ((((((((this.periodUid.hashCode() + 527) * 31) + this.adGroupIndex) * 31) + this.adIndexInAdGroup) * 31) + ((int) this.windowSequenceNumber)) * 31) + this.nextAdGroupIndex;
    }
}
