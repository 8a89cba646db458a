/*
 * Contract for session data: a suspend-style host lookup that returns HostInfo, a Flow of elapsed
 * time, and a suspend-style refresh. HostInfo is a value holder whose equality and hash cover all
 * four fields.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionInfoSource {

    final class HostInfo {
        public final String hostAvatarUrl;
        public final String hostName;
        public final String title;
        public final boolean userIsGuest;

        /**
         * Only hostName is null-checked. title and hostAvatarUrl may be null, and equals, hashCode
         * and toString handle that.
         */
        public HostInfo(String title, String hostAvatarUrl, String hostName, boolean userIsGuest) {
            Intrinsics.checkNotNullParameter(hostName, "hostName");
            this.title = title;
            this.hostAvatarUrl = hostAvatarUrl;
            this.hostName = hostName;
            this.userIsGuest = userIsGuest;
        }

        public final String getHostAvatarUrl() {
            return this.hostAvatarUrl;
        }

        public final String getHostName() {
            return this.hostName;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean getUserIsGuest() {
            return this.userIsGuest;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HostInfo)) {
                return false;
            }
            HostInfo hostInfo = (HostInfo) other;
            if (!Intrinsics.areEqual(this.title, hostInfo.title) || !Intrinsics.areEqual(this.hostAvatarUrl, hostInfo.hostAvatarUrl) || !Intrinsics.areEqual(this.hostName, hostInfo.hostName) || this.userIsGuest != hostInfo.userIsGuest) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String title = this.title;
            int titleHash = (title == null ? 0 : title.hashCode()) * 31;
            String hostAvatarUrl = this.hostAvatarUrl;
            // With title and hostAvatarUrl null and userIsGuest true, the hash works out to
            // 31·hostName.hashCode() + 1.
            return ((((titleHash + (hostAvatarUrl != null ? hostAvatarUrl.hashCode() : 0)) * 31) + this.hostName.hashCode()) * 31) + (this.userIsGuest ? 1 : 0);
        }

        @Override
        public String toString() {
            // The text starts with "Data(" rather than with the class name.
            return "Data(title=" + this.title + ", hostAvatarUrl=" + this.hostAvatarUrl + ", hostName=" + this.hostName + ", userIsGuest=" + this.userIsGuest + ')';
        }
    }

    /**
     * This is a Kotlin suspend function seen from Java. The continuation receives the HostInfo,
     * and the returned Object is either the result or the coroutine suspension marker.
     */
    Object loadHostInfo(Continuation<? super HostInfo> continuation);

    Flow<Duration> getElapsedTime();

    /**
     * Same suspend shape as loadHostInfo, completing with Unit.
     */
    Object refresh(Continuation<? super Unit> continuation);
}
