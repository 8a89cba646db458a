/*
 * Immutable account record that Android can pass between processes as a Parcelable. One
 * constructor stores all twenty-two values exactly as given. The other sends tokenId through a
 * check and stores an empty secondaryToken as null. writeToParcel writes every field under its own
 * numeric id between a header begin call and a header finish call. That id layout, not the order
 * the fields are declared in, is the format a reader of these parcels must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class AccountInfo extends AbstractSafeParcelable {

    /**
     * This is the reading side of the parcel format, so it has to map each id written in
     * writeToParcel back to the matching field.
     */
    public static final Parcelable.Creator<AccountInfo> CREATOR = new AccountInfoCreator();

    public final String tokenId;

    public final String secondaryToken;

    public final String sessionKey;

    /**
     * Written under parcel id 11, between active and locale, although it is declared fourth.
     */
    public final long expiresAt;

    public final String displayName;

    public final long createdAt;

    public final long updatedAt;

    public final String avatarUrl;

    public final boolean verified;

    public final boolean active;

    public final String locale;

    public final long loginCount;

    public final long lastLoginAt;

    public final int level;

    public final boolean notifications;

    public final boolean subscribed;

    public final String region;

    /**
     * Boxed so it can also hold null; for that reason it is written with writeBooleanObject rather
     * than writeBoolean.
     */
    public final Boolean premium;

    public final long quota;

    /**
     * Both constructors store the reference passed in, not a copy, so later changes made through
     * the caller's list show up here.
     */
    public final List<String> roles;

    public final String referrer;

    public final String campaign;

    /**
     * Takes expiresAt after active, which matches the parcel id order. Every value is assigned
     * unchecked, including a null tokenId and an empty secondaryToken.
     */
    public AccountInfo(
            String tokenId,
            String secondaryToken,
            String sessionKey,
            String displayName,
            long createdAt,
            long updatedAt,
            String avatarUrl,
            boolean verified,
            boolean active,
            long expiresAt,
            String locale,
            long loginCount,
            long lastLoginAt,
            int level,
            boolean notifications,
            boolean subscribed,
            String region,
            Boolean premium,
            long quota,
            List<String> roles,
            String referrer,
            String campaign) {
        this.tokenId = tokenId;
        this.secondaryToken = secondaryToken;
        this.sessionKey = sessionKey;
        this.expiresAt = expiresAt;
        this.displayName = displayName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.avatarUrl = avatarUrl;
        this.verified = verified;
        this.active = active;
        this.locale = locale;
        this.loginCount = loginCount;
        this.lastLoginAt = lastLoginAt;
        this.level = level;
        this.notifications = notifications;
        this.subscribed = subscribed;
        this.region = region;
        this.premium = premium;
        this.quota = quota;
        this.roles = roles;
        this.referrer = referrer;
        this.campaign = campaign;
    }

    /**
     * Takes expiresAt right after sessionKey, so from the fourth parameter on the argument
     * positions differ from the other constructor.
     */
    public AccountInfo(
            String tokenId,
            String secondaryToken,
            String sessionKey,
            long expiresAt,
            String displayName,
            long createdAt,
            long updatedAt,
            String avatarUrl,
            boolean verified,
            boolean active,
            String locale,
            long loginCount,
            long lastLoginAt,
            int level,
            boolean notifications,
            boolean subscribed,
            String region,
            Boolean premium,
            long quota,
            List<String> roles,
            String referrer,
            String campaign) {
        // tokenId goes through Checks2.checkNotNull before any field is assigned.
        Checks2.checkNotNull(tokenId);
        this.tokenId = tokenId;
        // TextUtils.isEmpty is true for both null and "", so either one is stored as null; any
        // other string, such as "x", is kept as given.
        this.secondaryToken = true != TextUtils.isEmpty(secondaryToken) ? secondaryToken : null;
        this.sessionKey = sessionKey;
        this.expiresAt = expiresAt;
        this.displayName = displayName;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.avatarUrl = avatarUrl;
        this.verified = verified;
        this.active = active;
        this.locale = locale;
        this.loginCount = loginCount;
        this.lastLoginAt = lastLoginAt;
        this.level = level;
        this.notifications = notifications;
        this.subscribed = subscribed;
        this.region = region;
        this.premium = premium;
        this.quota = quota;
        this.roles = roles;
        this.referrer = referrer;
        this.campaign = campaign;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the returned start position, so every field write must sit
        // between these two calls.
        int start = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeString(dest, 2, tokenId, false);
        ParcelWriter.writeString(dest, 3, secondaryToken, false);
        ParcelWriter.writeString(dest, 4, sessionKey, false);
        ParcelWriter.writeString(dest, 5, displayName, false);
        ParcelWriter.writeLong(dest, 6, createdAt);
        ParcelWriter.writeLong(dest, 7, updatedAt);
        ParcelWriter.writeString(dest, 8, avatarUrl, false);
        ParcelWriter.writeBoolean(dest, 9, verified);
        ParcelWriter.writeBoolean(dest, 10, active);
        ParcelWriter.writeLong(dest, 11, expiresAt);
        ParcelWriter.writeString(dest, 12, locale, false);
        ParcelWriter.writeLong(dest, 13, loginCount);
        ParcelWriter.writeLong(dest, 14, lastLoginAt);
        ParcelWriter.writeInt(dest, 15, level);
        ParcelWriter.writeBoolean(dest, 16, notifications);
        // The ids jump from 16 to 18 and from 19 to 21, so ids 17 and 20 carry nothing in this
        // layout.
        ParcelWriter.writeBoolean(dest, 18, subscribed);
        ParcelWriter.writeString(dest, 19, region, false);
        ParcelWriter.writeBooleanObject(dest, 21, premium, false);
        ParcelWriter.writeLong(dest, 22, quota);
        ParcelWriter.writeStringList(dest, 23, roles, false);
        ParcelWriter.writeString(dest, 24, referrer, false);
        ParcelWriter.writeString(dest, 25, campaign, false);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
