/*
 * Immutable value holding the content of one guide screen: title and explanation string resource
 * ids, an optional image resource id and up to two redirect actions. Equality, hashing and the
 * text form are built from all five fields, so two frames with the same ids and actions are
 * interchangeable as map keys or list items.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GuideFrame {
    public final int titleStringResId;
    public final int explanationResId;
    /**
     * Boxed so that a frame can have no image; null is handled in equals, hashCode and toString.
     */
    public final Integer imageResId;
    public final RedirectAction redirectAction1;
    public final RedirectAction redirectAction2;

    public GuideFrame(int titleStringResId, int explanationResId, Integer imageResId, RedirectAction redirectAction1, RedirectAction redirectAction2) {
        this.titleStringResId = titleStringResId;
        this.explanationResId = explanationResId;
        this.imageResId = imageResId;
        this.redirectAction1 = redirectAction1;
        this.redirectAction2 = redirectAction2;
    }

    public final int getExplanationResId() {
        return this.explanationResId;
    }

    public final Integer getImageResId() {
        return this.imageResId;
    }

    public final RedirectAction getRedirectAction1() {
        return this.redirectAction1;
    }

    public final RedirectAction getRedirectAction2() {
        return this.redirectAction2;
    }

    public final int getTitleStringResId() {
        return this.titleStringResId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GuideFrame)) {
            return false;
        }
        GuideFrame guideFrame = (GuideFrame) obj;
        // The int ids are compared by value and the image through a null-aware equality check.
        // Both redirect actions are compared with != on references, so two distinct but equal
        // action objects make the frames unequal.
        if (this.titleStringResId != guideFrame.titleStringResId || this.explanationResId != guideFrame.explanationResId || !Intrinsics.areEqual(this.imageResId, guideFrame.imageResId) || this.redirectAction1 != guideFrame.redirectAction1 || this.redirectAction2 != guideFrame.redirectAction2) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain, with a null field adding 0. For title 1,
        // explanation 2 and every other field null: (1*31+2)*31 = 1023, then 1023*31 = 31713, then
        // 31713*31 = 983103, plus 0 gives 983103. Large resource ids make the int arithmetic wrap,
        // which is harmless for hashing.
        int result = ((this.titleStringResId * 31) + this.explanationResId) * 31;
        Integer image = this.imageResId;
        int action2Hash = 0;
        int withImage = (result + (image == null ? 0 : image.hashCode())) * 31;
        RedirectAction action1 = this.redirectAction1;
        int withAction1 = (withImage + (action1 == null ? 0 : action1.hashCode())) * 31;
        RedirectAction action2 = this.redirectAction2;
        if (action2 != null) {
            action2Hash = action2.hashCode();
        }
        return withAction1 + action2Hash;
    }

    @Override
    public String toString() {
        int titleResId = this.titleStringResId;
        int explanationResId = this.explanationResId;
        Integer image = this.imageResId;
        RedirectAction action1 = this.redirectAction1;
        RedirectAction action2 = this.redirectAction2;
        // A null image or action appears as the text null.
        return "GuideFrame(titleStringResId=" + titleResId + ", explanationResId=" + explanationResId + ", imageResId=" + image + ", redirectAction1=" + action1 + ", redirectAction2=" + action2 + ")";
    }
}
