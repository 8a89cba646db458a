/*
 * An immutable record of one participant's data for rowing together. The user id and name are
 * required and checked for null when the object is built. Avatar URL, stroke rate, total distance
 * and speed may be null. equals, hashCode and toString cover all six fields in the same order, and
 * null is handled in each, so equal objects always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowingTogetherUserData {
    public final UserId userId;
    public final String userName;
    public final String avatarUrl;
    public final StrokeRate strokeRate;
    public final Distance totalDistance;
    public final Pace speed;

    /**
     * Kotlin's parameter check throws when userId or userName is null, so code that uses those two
     * fields can rely on them being present.
     */
    public RowingTogetherUserData(UserId userId, String userName, String str, StrokeRate strokeRate, Distance distance, Pace pace) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(userName, "userName");
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = str;
        this.strokeRate = strokeRate;
        this.totalDistance = distance;
        this.speed = pace;
    }

    public final String getAvatarUrl() {
        return avatarUrl;
    }

    public final Pace getSpeed() {
        return speed;
    }

    public final StrokeRate getStrokeRate() {
        return strokeRate;
    }

    public final Distance getTotalDistance() {
        return totalDistance;
    }

    public final UserId getUserId() {
        return userId;
    }

    public final String getUserName() {
        return userName;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowingTogetherUserData)) {
            return false;
        }
        RowingTogetherUserData rowingTogetherUserData = (RowingTogetherUserData) obj;
        // Every field is compared with null-aware equality, so two null avatars, for example,
        // count as equal.
        return Intrinsics.areEqual(userId, rowingTogetherUserData.userId) && Intrinsics.areEqual(userName, rowingTogetherUserData.userName) && Intrinsics.areEqual(avatarUrl, rowingTogetherUserData.avatarUrl) && Intrinsics.areEqual(strokeRate, rowingTogetherUserData.strokeRate) && Intrinsics.areEqual(totalDistance, rowingTogetherUserData.totalDistance) && Intrinsics.areEqual(speed, rowingTogetherUserData.speed);
    }

    public int hashCode() {
        // Builds the hash in base 31 with a null field counting as 0. When all four optional
        // fields are null, the result is (userId·31 + userName)·31⁴, wrapping on int overflow.
        int hashCode = ((userId.hashCode() * 31) + userName.hashCode()) * 31;
        String str = avatarUrl;
        int i = 0;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        StrokeRate strokeRate = this.strokeRate;
        int hashCode3 = (hashCode2 + (strokeRate == null ? 0 : strokeRate.hashCode())) * 31;
        Distance distance = this.totalDistance;
        int hashCode4 = (hashCode3 + (distance == null ? 0 : distance.hashCode())) * 31;
        Pace pace = this.speed;
        if (pace != null) {
            i = pace.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        UserId userId = this.userId;
        String str = this.userName;
        String str2 = this.avatarUrl;
        StrokeRate strokeRate = this.strokeRate;
        Distance distance = this.totalDistance;
        Pace pace = this.speed;
        return "RowingTogetherUserData(userId=" + userId + ", userName=" + str + ", avatarUrl=" + str2 + ", strokeRate=" + strokeRate + ", totalDistance=" + distance + ", speed=" + pace + ")";
    }
}
