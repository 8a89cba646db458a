/*
 * Value holder for a review flow: a non-null PendingIntent and a no-op flag, exposed through a()
 * and b() and compared by value.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

public final class ReviewInfoImpl extends ReviewInfo {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
        this.pendingIntent = (PendingIntent)Objects.requireNonNull(pendingIntent, "Null pendingIntent");
        this.isNoOp = isNoOp;
    }

    public final PendingIntent a() {
        return this.pendingIntent;
    }

    public final boolean b() {
        return this.isNoOp;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof ReviewInfo) {
            ReviewInfo other = (ReviewInfo)o;
            // Any ReviewInfo is compared through its a() and b() accessors, not only instances of
            // this class.
            return this.pendingIntent.equals(other.a()) && this.isNoOp == other.b();
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // Mixes the intent hash with 1000003 and adds 1231 or 1237 for true or false, as
        // Boolean.hashCode does.
        return (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (this.isNoOp ? 1231 : 1237);
    }

    public final String toString() {
    String intentText = String.valueOf(this.pendingIntent);
    boolean noOp = this.isNoOp;

    int length = intentText.length();
    // 40 covers the 35 fixed characters plus up to 5 for "false".
    return (new StringBuilder(40 + length)).append("ReviewInfo{pendingIntent=").append(intentText).append(", isNoOp=").append(noOp).append("}").toString();
    }
}
