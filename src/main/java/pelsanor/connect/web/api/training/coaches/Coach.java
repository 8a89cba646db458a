/*
 * Immutable profile of a coach as read from a JSON API, with nested Tag and Location values and a
 * list of further coaches of the same type. The constructor rejects null for the required fields
 * and leaves most image and link fields nullable. equals, hashCode and toString walk every field,
 * going down into tags, location and each nested Coach. copy builds a new instance from a full set
 * of arguments through the constructor, so the same null checks apply.
 */
package pelsanor.connect.web.api.training.coaches;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import java.time.ZonedDateTime;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class Coach {

    /**
     * Primitive int, so it can never be null; equality and hashing both start from it.
     */
    public final int id;

    /**
     * Required: the constructor throws if either name is null.
     */
    public final String firstName;
    public final String lastName;

    public final Location location;

    /**
     * Compared with ZonedDateTime.equals, which also compares the zone, so the same instant stored
     * with a different zone or offset makes two coaches unequal.
     */
    public final ZonedDateTime coachSince;

    /**
     * avatarUrl is required, while coverUrl and coverSvg may be null and need a null check before
     * use.
     */
    public final String avatarUrl;
    public final String coverUrl;
    public final String coverSvg;

    /**
     * Both preview image links may be null.
     */
    public final String previewAvatarUrl;
    public final String previewCoverUrl;

    /**
     * about and tags are required; an empty tag list passes the check, and only null is rejected.
     */
    public final String about;
    public final List<Tag> tags;

    /**
     * Every social and website link may be null; hashCode counts a null link as 0.
     */
    public final String facebookUrl;
    public final String instagramUrl;
    public final String tiktokUrl;
    public final String linkedinUrl;
    public final String stravaUrl;
    public final String websiteUrl;

    /**
     * Required free-form string; this class enforces no fixed set of values for it.
     */
    public final String type;

    /**
     * Nested coaches of the same type. equals, hashCode and toString go into each element in turn,
     * so their cost grows with the whole nested tree.
     */
    public final List<Coach> coaches;

    /**
     * Read from the JSON key is_visible_in_meetourcoaches and exposed through
     * isVisibleInMeetOurCoaches instead of a get-prefixed getter.
     */
    public final boolean visibleInMeetOurCoaches;

    public Coach(@Json(name = "id") int id,
                 @Json(name = "first_name") String firstName,
                 @Json(name = "last_name") String lastName,
                 @Json(name = "location") Location location,
                 @Json(name = "coach_since") ZonedDateTime coachSince,
                 @Json(name = "avatar_url") String avatarUrl,
                 @Json(name = "cover_url") String coverUrl,
                 @Json(name = "cover_svg") String coverSvg,
                 @Json(name = "preview_avatar_url") String previewAvatarUrl,
                 @Json(name = "preview_cover_url") String previewCoverUrl,
                 @Json(name = "about") String about,
                 @Json(name = "tags") List<Tag> tags,
                 @Json(name = "facebook_url") String facebookUrl,
                 @Json(name = "instagram_url") String instagramUrl,
                 @Json(name = "tiktok_url") String tiktokUrl,
                 @Json(name = "linkedin_url") String linkedinUrl,
                 @Json(name = "strava_url") String stravaUrl,
                 @Json(name = "website_url") String websiteUrl,
                 @Json(name = "type") String type,
                 @Json(name = "coaches") List<Coach> coaches,
                 @Json(name = "is_visible_in_meetourcoaches") boolean visibleInMeetOurCoaches) {
        // Nine of the nineteen reference parameters are checked, all before any field is assigned,
        // so a null among them throws without creating a half-built object. The other ten (the
        // cover, preview, social and website links) are accepted as null.
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(coachSince, "coachSince");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(coaches, "coaches");

        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.location = location;
        this.coachSince = coachSince;
        this.avatarUrl = avatarUrl;
        this.coverUrl = coverUrl;
        this.coverSvg = coverSvg;
        this.previewAvatarUrl = previewAvatarUrl;
        this.previewCoverUrl = previewCoverUrl;
        this.about = about;
        this.tags = tags;
        this.facebookUrl = facebookUrl;
        this.instagramUrl = instagramUrl;
        this.tiktokUrl = tiktokUrl;
        this.linkedinUrl = linkedinUrl;
        this.stravaUrl = stravaUrl;
        this.websiteUrl = websiteUrl;
        this.type = type;
        this.coaches = coaches;
        this.visibleInMeetOurCoaches = visibleInMeetOurCoaches;
    }

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public Location getLocation() {
        return location;
    }

    public ZonedDateTime getCoachSince() {
        return coachSince;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCoverSvg() {
        return coverSvg;
    }

    public String getPreviewAvatarUrl() {
        return previewAvatarUrl;
    }

    public String getPreviewCoverUrl() {
        return previewCoverUrl;
    }

    public String getAbout() {
        return about;
    }

    public List<Tag> getTags() {
        return tags;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public String getTiktokUrl() {
        return tiktokUrl;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public String getStravaUrl() {
        return stravaUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getType() {
        return type;
    }

    public List<Coach> getCoaches() {
        return coaches;
    }

    public boolean isVisibleInMeetOurCoaches() {
        return visibleInMeetOurCoaches;
    }

    /**
     * Takes all 21 values with no defaults, so changing one field means passing every other one
     * unchanged. The same nine null checks run before the new instance is built through the
     * constructor.
     */
    public Coach copy(@Json(name = "id") int id,
                      @Json(name = "first_name") String firstName,
                      @Json(name = "last_name") String lastName,
                      @Json(name = "location") Location location,
                      @Json(name = "coach_since") ZonedDateTime coachSince,
                      @Json(name = "avatar_url") String avatarUrl,
                      @Json(name = "cover_url") String coverUrl,
                      @Json(name = "cover_svg") String coverSvg,
                      @Json(name = "preview_avatar_url") String previewAvatarUrl,
                      @Json(name = "preview_cover_url") String previewCoverUrl,
                      @Json(name = "about") String about,
                      @Json(name = "tags") List<Tag> tags,
                      @Json(name = "facebook_url") String facebookUrl,
                      @Json(name = "instagram_url") String instagramUrl,
                      @Json(name = "tiktok_url") String tiktokUrl,
                      @Json(name = "linkedin_url") String linkedinUrl,
                      @Json(name = "strava_url") String stravaUrl,
                      @Json(name = "website_url") String websiteUrl,
                      @Json(name = "type") String type,
                      @Json(name = "coaches") List<Coach> coaches,
                      @Json(name = "is_visible_in_meetourcoaches") boolean visibleInMeetOurCoaches) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(coachSince, "coachSince");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(about, "about");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(coaches, "coaches");
        return new Coach(id, firstName, lastName, location, coachSince, avatarUrl, coverUrl,
                coverSvg, previewAvatarUrl, previewCoverUrl, about, tags, facebookUrl,
                instagramUrl, tiktokUrl, linkedinUrl, stravaUrl, websiteUrl, type, coaches,
                visibleInMeetOurCoaches);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Coach)) return false;

        Coach castOther = (Coach) other;
        // The primitive id is compared first, so coaches with different ids are rejected before
        // any string or list comparison.
        if (id != castOther.id) return false;
        // areEqual treats two nulls as equal and otherwise calls equals, which lets the nullable
        // link fields be compared without separate null checks.
        if (!Intrinsics.areEqual(firstName, castOther.firstName)) return false;
        if (!Intrinsics.areEqual(lastName, castOther.lastName)) return false;
        if (!Intrinsics.areEqual(location, castOther.location)) return false;
        if (!Intrinsics.areEqual(coachSince, castOther.coachSince)) return false;
        if (!Intrinsics.areEqual(avatarUrl, castOther.avatarUrl)) return false;
        if (!Intrinsics.areEqual(coverUrl, castOther.coverUrl)) return false;
        if (!Intrinsics.areEqual(coverSvg, castOther.coverSvg)) return false;
        if (!Intrinsics.areEqual(previewAvatarUrl, castOther.previewAvatarUrl)) return false;
        if (!Intrinsics.areEqual(previewCoverUrl, castOther.previewCoverUrl)) return false;
        if (!Intrinsics.areEqual(about, castOther.about)) return false;
        // List equality compares elements in order, so the same tags in a different order make two
        // coaches unequal.
        if (!Intrinsics.areEqual(tags, castOther.tags)) return false;
        if (!Intrinsics.areEqual(facebookUrl, castOther.facebookUrl)) return false;
        if (!Intrinsics.areEqual(instagramUrl, castOther.instagramUrl)) return false;
        if (!Intrinsics.areEqual(tiktokUrl, castOther.tiktokUrl)) return false;
        if (!Intrinsics.areEqual(linkedinUrl, castOther.linkedinUrl)) return false;
        if (!Intrinsics.areEqual(stravaUrl, castOther.stravaUrl)) return false;
        if (!Intrinsics.areEqual(websiteUrl, castOther.websiteUrl)) return false;
        if (!Intrinsics.areEqual(type, castOther.type)) return false;
        // Calls Coach.equals for each nested coach, one level after another.
        if (!Intrinsics.areEqual(coaches, castOther.coaches)) return false;

        return visibleInMeetOurCoaches == castOther.visibleInMeetOurCoaches;
    }

    @Override
    public int hashCode() {
        // Starts from id and folds in each field as 31 * result + hash, wrapping around on int
        // overflow. With id 7, the next step gives 7 * 31 + firstName.hashCode(). It covers the
        // same fields as equals, so equal coaches get equal hashes.
        int result = id;
        // Required fields call hashCode directly and rely on the constructor's null checks.
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        result = 31 * result + location.hashCode();
        result = 31 * result + coachSince.hashCode();
        result = 31 * result + avatarUrl.hashCode();
        // Nullable fields add 0 when null, which matches equals treating two nulls as equal.
        result = 31 * result + (coverUrl == null ? 0 : coverUrl.hashCode());
        result = 31 * result + (coverSvg == null ? 0 : coverSvg.hashCode());
        result = 31 * result + (previewAvatarUrl == null ? 0 : previewAvatarUrl.hashCode());
        result = 31 * result + (previewCoverUrl == null ? 0 : previewCoverUrl.hashCode());
        result = 31 * result + about.hashCode();
        result = 31 * result + tags.hashCode();
        result = 31 * result + (facebookUrl == null ? 0 : facebookUrl.hashCode());
        result = 31 * result + (instagramUrl == null ? 0 : instagramUrl.hashCode());
        result = 31 * result + (tiktokUrl == null ? 0 : tiktokUrl.hashCode());
        result = 31 * result + (linkedinUrl == null ? 0 : linkedinUrl.hashCode());
        result = 31 * result + (stravaUrl == null ? 0 : stravaUrl.hashCode());
        result = 31 * result + (websiteUrl == null ? 0 : websiteUrl.hashCode());
        result = 31 * result + type.hashCode();
        result = 31 * result + coaches.hashCode();
        // The boolean adds 1 for true and 0 for false.
        result = 31 * result + (visibleInMeetOurCoaches ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field, including each nested coach in full; the two preview links are
        // labelled previewAvatar and previewCover.
        return "Coach(" +
                "id=" + id + ", " +
                "firstName=" + firstName + ", " +
                "lastName=" + lastName + ", " +
                "location=" + location + ", " +
                "coachSince=" + coachSince + ", " +
                "avatarUrl=" + avatarUrl + ", " +
                "coverUrl=" + coverUrl + ", " +
                "coverSvg=" + coverSvg + ", " +
                "previewAvatar=" + previewAvatarUrl + ", " +
                "previewCover=" + previewCoverUrl + ", " +
                "about=" + about + ", " +
                "tags=" + tags + ", " +
                "facebookUrl=" + facebookUrl + ", " +
                "instagramUrl=" + instagramUrl + ", " +
                "tiktokUrl=" + tiktokUrl + ", " +
                "linkedinUrl=" + linkedinUrl + ", " +
                "stravaUrl=" + stravaUrl + ", " +
                "websiteUrl=" + websiteUrl + ", " +
                "type=" + type + ", " +
                "coaches=" + coaches + ", " +
                "isVisibleInMeetOurCoaches=" + visibleInMeetOurCoaches + ")";
    }

    /**
     * Tag value with a numeric id and a required title; equality and hashing cover both fields.
     */
    @JsonClass(generateAdapter = true)
    public static final class Tag {
        public final int id;
        public final String title;

        public Tag(@Json(name = "id") int id, @Json(name = "title") String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.id = id;
            this.title = title;
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Both values must be given; a null title throws before the new Tag is built.
         */
        public Tag copy(@Json(name = "id") int id, @Json(name = "title") String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            return new Tag(id, title);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Tag)) return false;

            Tag castOther = (Tag) other;
            // Tags with the same id but different titles are unequal.
            if (id != castOther.id) return false;

            return Intrinsics.areEqual(title, castOther.title);
        }

        @Override
        public int hashCode() {
            int result = id;
            result = 31 * result + title.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Tag(id=" + id + ", title=" + title + ")";
        }
    }

    /**
     * Location value with a required city and country and equality over both. The strings are
     * compared exactly, so any difference in case or spelling makes two locations unequal.
     */
    @JsonClass(generateAdapter = true)
    public static final class Location {
        public final String city;
        public final String country;

        public Location(@Json(name = "city") String city,
                        @Json(name = "country") String country) {
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(country, "country");
            this.city = city;
            this.country = country;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        /**
         * Both values must be given; a null city or country throws before the new Location is
         * built.
         */
        public Location copy(@Json(name = "city") String city,
                             @Json(name = "country") String country) {
            Intrinsics.checkNotNullParameter(city, "city");
            Intrinsics.checkNotNullParameter(country, "country");
            return new Location(city, country);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Location)) return false;

            Location castOther = (Location) other;
            if (!Intrinsics.areEqual(city, castOther.city)) return false;
            if (!Intrinsics.areEqual(country, castOther.country)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Both parts are non-null because of the constructor checks, so hashCode is called
            // directly.
            int result = city.hashCode();
            result = 31 * result + country.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Location(city=" + city + ", country=" + country + ")";
        }
    }
}
