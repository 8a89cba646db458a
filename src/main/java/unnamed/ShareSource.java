/*
 * Contract for a source of sharing information. It offers two suspending lookups, one for the
 * share details and one for the server's current time, plus a Flow of joined-user lists. ShareData
 * is the immutable value returned by the first lookup.
 */
package unnamed;

import java.time.ZonedDateTime;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface ShareSource {
    /**
     * Suspending method as seen from Java. It takes a Continuation and returns either the
     * ShareData or the coroutine suspension marker.
     */
    Object fetchShareData(Continuation<? super ShareData> continuation);

    Object fetchServerTime(Continuation<? super ZonedDateTime> continuation);

    /**
     * Each emission is a List of JoinedUser values.
     */
    Flow<List<JoinedUser>> observeSessions();

    public static final class ShareData {

        /**
         * title and hostAvatarUrl may be null; the constructor checks that hostName and shareUrl
         * are non-null.
         */
        public final String title;

        public final String hostName;

        public final String hostAvatarUrl;

        public final String shareUrl;

        @Override
        public String toString() {
            return "Data(title=" + this.title + ", hostAvatarUrl=" + this.hostAvatarUrl + ", hostName=" + this.hostName + ", shareUrl=" + this.shareUrl + ")";
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int result = (title == null ? 0 : title.hashCode()) * 31;
            String hostAvatarUrl = this.hostAvatarUrl;
            // A null optional field hashes as 0. With both optional fields null, the result
            // reduces to hostName.hashCode() * 31 + shareUrl.hashCode().
            return ((result + (hostAvatarUrl != null ? hostAvatarUrl.hashCode() : 0)) * 31 + this.hostName.hashCode()) * 31 + this.shareUrl.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShareData) {
                    ShareData data = (ShareData) other;
                    // Null-safe comparison of all four fields, the same fields hashCode uses.
                    if (Intrinsics.areEqual(this.title, data.title) && Intrinsics.areEqual(this.hostAvatarUrl, data.hostAvatarUrl) && Intrinsics.areEqual(this.hostName, data.hostName) && Intrinsics.areEqual(this.shareUrl, data.shareUrl)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Argument order is title, avatar URL, host name, share URL, which differs from the field
         * declaration order.
         */
        public ShareData(String title, String hostAvatarUrl, String hostName, String shareUrl) {
            Intrinsics.checkNotNullParameter(hostName, "hostName");
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            this.title = title;
            this.hostAvatarUrl = hostAvatarUrl;
            this.hostName = hostName;
            this.shareUrl = shareUrl;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getHostName() {
            return this.hostName;
        }

        public final String getHostAvatarUrl() {
            return this.hostAvatarUrl;
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

    }

}
