/*
 * Launches an Android in-app review flow. requestReviewInfo asks the review service for review
 * info. Given that info, launchReview starts a Play Core dialog wrapper activity and returns a
 * task owned by a holder that is also handed to a result receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.UiContext;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

public final class InAppReviewLauncher implements ReviewLauncher {
    public final Handler handler;
    public final ReviewService reviewService;

    public InAppReviewLauncher(ReviewService reviewService) {
        // The handler is bound to the main looper and passed to every result receiver this
        // launcher creates.
        this.handler = new Handler(Looper.getMainLooper());
        this.reviewService = reviewService;
    }

    @NonNull
    @Override
    public final Task<Void> launchReview(@NonNull @UiContext Activity activity, @NonNull ReviewInfo reviewInfo) {
        // When the info's b() flag is set, no activity is started and Tasks.forResult(null) is
        // returned instead.
        if (reviewInfo.b()) {
            return Tasks.forResult(null);
        }
        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
        intent.putExtra("confirmation_intent", reviewInfo.a());
        intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
        CompletableTaskHolder completableTaskHolder = new CompletableTaskHolder();
        // The same holder that the receiver gets supplies the returned task, so that task is
        // finished from the receiver side rather than here.
        intent.putExtra("result_receiver", new ResultCallbackReceiver(this, handler, completableTaskHolder));
        activity.startActivity(intent);
        return completableTaskHolder.getTask();
    }
    
    @NonNull
    @Override
    public final Task<ReviewInfo> requestReviewInfo() {
        return reviewService.requestReviewFlow();
    }
}
