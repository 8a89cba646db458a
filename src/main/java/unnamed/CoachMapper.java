/*
 * Converts an API Coach into a CoachProfile by copying each scalar field one to one and rebuilding
 * the nested values as CoachProfile's own types. Location becomes a CoachProfile.Location, and
 * each tag becomes a CoachProfile.Tag. The nested coaches list is converted by calling toCoach
 * again on each child, so a whole tree of coaches is converted in a single call.
 */
package unnamed;

import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import pelsanor.connect.web.api.training.coaches.Coach;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CoachMapper {
    public static final CoachProfile toCoach(Coach apiCoach) {
        Intrinsics.checkNotNullParameter(apiCoach, "apiCoach");
        int id = apiCoach.getId();
        String firstName = apiCoach.getFirstName();
        String lastName = apiCoach.getLastName();
        // Only city and country are carried over, into a new CoachProfile.Location rather than the
        // API object.
        CoachProfile.Location location = new CoachProfile.Location(apiCoach.getLocation().getCity(), apiCoach.getLocation().getCountry());
        ZonedDateTime coachSince = apiCoach.getCoachSince();
        String avatarUrl = apiCoach.getAvatarUrl();
        String coverUrl = apiCoach.getCoverUrl();
        String coverSvg = apiCoach.getCoverSvg();
        String previewAvatarUrl = apiCoach.getPreviewAvatarUrl();
        String previewCoverUrl = apiCoach.getPreviewCoverUrl();
        String about = apiCoach.getAbout();
        List<Coach.Tag> tags = apiCoach.getTags();
        // collectionSizeOrDefault sizes the list to the tag count when tags is a Collection and
        // falls back to 10 otherwise; an empty tag list yields an empty list, not null.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tags, 10));
        Iterator tagIterator = tags.iterator();
        while (tagIterator.hasNext()) {
            Coach.Tag apiTag = (Coach.Tag) tagIterator.next();
            arrayList.add(new CoachProfile.Tag(apiTag.getId(), apiTag.getTitle()));
        }
        String facebookUrl = apiCoach.getFacebookUrl();
        String instagramUrl = apiCoach.getInstagramUrl();
        String tiktokUrl = apiCoach.getTiktokUrl();
        String linkedinUrl = apiCoach.getLinkedinUrl();
        String stravaUrl = apiCoach.getStravaUrl();
        String websiteUrl = apiCoach.getWebsiteUrl();
        String type = apiCoach.getType();
        List<Coach> coaches = apiCoach.getCoaches();
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(coaches, 10));
        Iterator coachIterator = coaches.iterator();
        while (coachIterator.hasNext()) {
            // Recursive step: each child is converted by this same method, so the recursion ends
            // at coaches whose coaches list is empty.
            arrayList2.add(toCoach((Coach) coachIterator.next()));
        }
        // The arguments must stay in the CoachProfile constructor's order; the visibility flag is
        // read straight from the API object as the last one.
        return new CoachProfile(id, firstName, lastName, location, coachSince, avatarUrl, coverUrl, coverSvg, previewAvatarUrl, previewCoverUrl, about, arrayList, facebookUrl, instagramUrl, tiktokUrl, linkedinUrl, stravaUrl, websiteUrl, type, arrayList2, apiCoach.isVisibleInMeetOurCoaches());
    }
}
