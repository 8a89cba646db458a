/*
 * Repository contract with two calls: a Flow that streams the list of joined users, and a
 * suspending call that fetches the details needed for sharing. ShareInfo holds those details
 * (title, host avatar URL, host name and share URL) as an immutable value. Its equality, hashing
 * and text cover all four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SharingRepository {

    Flow<List<JoinedUser>> observeItems();

    Object fetchShare(Continuation<? super ShareInfo> continuation);

    final class ShareInfo {

        public final String title;
        public final String hostAvatarUrl;

        public final String hostName;

        public final String shareUrl;

        /**
         * hostName and shareUrl must not be null, and a null for either throws at construction.
         * title and hostAvatarUrl may be null.
         */
        public ShareInfo(String title, String hostAvatarUrl, String hostName, String shareUrl) {
            Intrinsics.checkNotNullParameter(hostName, "hostName");
            Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
            this.title = title;
            this.hostAvatarUrl = hostAvatarUrl;
            this.hostName = hostName;
            this.shareUrl = shareUrl;
        }

        public final String getHostAvatarUrl() {
            return this.hostAvatarUrl;
        }

        public final String getHostName() {
            return this.hostName;
        }

        public final String getShareUrl() {
            return this.shareUrl;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override // java.lang.Object
        public int hashCode() {
            // Combines the four fields in declaration order with multiplier 31, and a null title
            // or avatar contributes 0. For example, with both null the result is
            // hostName.hashCode() * 31 + shareUrl.hashCode().
            String str = this.title;
            int i = 0;
            int hashCode = str == null ? 0 : str.hashCode();
            String str2 = this.hostAvatarUrl;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return (((((hashCode * 31) + i) * 31) + this.hostName.hashCode()) * 31) + this.shareUrl.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            // The text starts with "Data(" rather than the class name, and a null title or avatar
            // prints as null.
            return "Data(title=" + ((Object) this.title) + ", hostAvatarUrl=" + ((Object) this.hostAvatarUrl) + ", hostName=" + this.hostName + ", shareUrl=" + this.shareUrl + ')';
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShareInfo)) {
                return false;
            }
            ShareInfo shareInfo = (ShareInfo) obj;
            // Equal only when all four fields match, where a null title or avatar matches only
            // another null.
            return Intrinsics.areEqual(this.title, shareInfo.title) && Intrinsics.areEqual(this.hostAvatarUrl, shareInfo.hostAvatarUrl) && Intrinsics.areEqual(this.hostName, shareInfo.hostName) && Intrinsics.areEqual(this.shareUrl, shareInfo.shareUrl);
        }
    }
}
