/*
 * Two-step review flow: request a ReviewInfo, then launch the review on an activity with it.
 */
package unnamed;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;

public interface ReviewLauncher {
  
  Task<ReviewInfo> requestReviewInfo();
  
  Task<Void> launchReview(Activity activity, ReviewInfo reviewInfo);
}
