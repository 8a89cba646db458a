/*
 * Immutable pair of non-negative tolerances below and above a position; snap uses them to pick one
 * of two candidate values near that position. ZERO, which DEFAULT also refers to, turns snapping
 * off. Equality compares both tolerances.
 */
package unnamed;

public final class SnapRange {
   public static final SnapRange ZERO = new SnapRange(0L, 0L);
   public static final SnapRange DEFAULT;
   public final long below;
   public final long above;

   static {
      new SnapRange(Long.MAX_VALUE, Long.MAX_VALUE);
      new SnapRange(Long.MAX_VALUE, 0L);
      new SnapRange(0L, Long.MAX_VALUE);
      DEFAULT = ZERO;
   }

   public SnapRange(long below, long above) {
      // Negative tolerances are rejected, so the window always contains the position itself.
      Checks.checkArgument(below >= 0L);
      Checks.checkArgument(above >= 0L);
      this.below = below;
      this.above = above;
   }

   // Returns whichever candidate lies within [position - below, position + above], the closer one if both do,
   // and the lower bound if neither does.
   public long snap(long position, long pace500M, long stroke500M) {
      // With both tolerances zero, the position is returned unchanged without looking at the
      // candidates.
      if(this.below == 0L && this.above == 0L) {
         return position;
      } else {
         long belowBound = ParcelHelper.subtractOrDefault(position, this.below, Long.MIN_VALUE);
         long aboveBound = ParcelHelper.addOrDefault(position, this.above, Long.MAX_VALUE);
         boolean isPaceSnappable = belowBound <= pace500M && pace500M <= aboveBound;
         boolean isStrokeSnappable = belowBound <= stroke500M && stroke500M <= aboveBound;
         // Ties go to pace500M. For example, position 100 with below 10 and above 20 gives the
         // window 90 to 120. If pace is 95 and stroke 115, both fit and 5 <= 15, so 95 is
         // returned. If pace is 80 and stroke 130, neither fits and 90 is returned.
         return isPaceSnappable && isStrokeSnappable?(Math.abs(pace500M - position) <= Math.abs(stroke500M - position)?pace500M:stroke500M):(isPaceSnappable?pace500M:(isStrokeSnappable?stroke500M:belowBound));
      }
   }

   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(o != null && SnapRange.class == o.getClass()) {
         SnapRange that = (SnapRange)o;
         return this.below == that.below && this.above == that.above;
      } else {
         return false;
      }
   }

   public int hashCode() {
      // Each long is cast to int before combining, so ranges that differ only in high bits share a
      // hash; equals still tells them apart.
      return (int)this.below * 31 + (int)this.above;
   }
}
