/*
 * Drives the subscription purchase flow as a stack of scenes, starting from the overview scene.
 * Choosing a product pushes a purchase scene picked by product type. A finished purchase replaces
 * that scene with a matching verification scene. A reported failure replaces the current scene
 * with an error scene, and dismissing it navigates back. Each scene gets its own listener object
 * from the inner classes below, and these call the base scene's navigation methods. The coroutine
 * scope is held only so it can be cancelled on destroy.
 */
package unnamed;

import kotlin.reflect.KClass;

import android.util.Log;

import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import pelsanor.connect.billing.Product;
import kotlin.collections.CollectionsKt;

public final class SubscriptionsNavigator extends BaseScene {
    /**
     * Cancelled in onDestroy; nothing else in this class uses it.
     */
    public final CoroutineScope scope;
    public final SubscriptionOverviewSceneFactory subscriptionOverviewSceneFactory;
    public final PurchaseStripeSubscriptionSceneFactory purchaseStripeSubscriptionSceneFactory;
    public final VerifyGooglePurchaseSceneFactory verifyGooglePurchaseSceneFactory;
    public final VerifyStripePurchaseSceneFactory verifyStripePurchaseSceneFactory;

    /**
     * All four factories and the scope are stored as given, and the base is constructed with null.
     */
    public SubscriptionsNavigator(
            final SubscriptionOverviewSceneFactory subscriptionOverviewSceneFactory,
            final PurchaseStripeSubscriptionSceneFactory purchaseStripeSubscriptionSceneFactory,
            final VerifyGooglePurchaseSceneFactory verifyGooglePurchaseSceneFactory,
            final VerifyStripePurchaseSceneFactory verifyStripePurchaseSceneFactory,
            final CoroutineScope scope
    ) {
        super(null);
        this.subscriptionOverviewSceneFactory = subscriptionOverviewSceneFactory;
        this.purchaseStripeSubscriptionSceneFactory = purchaseStripeSubscriptionSceneFactory;
        this.verifyGooglePurchaseSceneFactory = verifyGooglePurchaseSceneFactory;
        this.verifyStripePurchaseSceneFactory = verifyStripePurchaseSceneFactory;
        this.scope = scope;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> initialScenes() {
        // The stack starts with only the overview scene, wired to OverviewCallbacks so that back
        // and subscribe actions reach this navigator.
        return CollectionsKt.listOf(subscriptionOverviewSceneFactory.create(
                new OverviewCallbacks()
        ));
    }

    @Override
    public void onDestroy() {
        // Cancels the scope first, so coroutines on it get cancellation before the base class's
        // own teardown runs.
        CoroutineScopeKt.cancel(scope, "SubscriptionsNavigator was destroyed.", null);
        super.onDestroy();
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(final KClass<? extends ViewPresenter<?>> sceneClass, final OptionSelectListener optionSelectListener) {
        // Scenes are never created from a class token here, because each flow step builds its
        // scene directly, so this lookup always throws.
        throw new IllegalStateException("Not supported");
    }

    public final class OverviewCallbacks implements SubscriptionOverviewScene.Listener {
        @Override
        public void onBack() {
            SubscriptionsNavigator.this.navigateBack();
        }

        @Override
        public void onSubscribe(final Product product) {
            CoroutinesScene scene;
            // Google products use PurchaseGoogleSubscriptionScene, which leads to Google verification.
            // Stripe products use the Stripe purchase factory, which leads to Stripe verification.
            if (product instanceof PelsaNorGoogleProduct) {
                scene = new PurchaseGoogleSubscriptionScene(
                        ((PelsaNorGoogleProduct) product),
                        new StripePurchaseCallbacks()
                );
            } else if (product instanceof StripeProduct) {
                scene = purchaseStripeSubscriptionSceneFactory.create(
                        ((StripeProduct) product),
                        new PurchaseCallbacks()
                );
            } else {
                // Product is matched against exactly these two types, and any other subtype ends
                // the subscribe action here with nothing pushed.
                throw new NoWhenBranchMatchedException();
            }
            pushScene(scene);
        }
    }

    public final class StripePurchaseCallbacks implements PurchaseGoogleSubscriptionScene.Listener {
        @Override
        public void onPurchaseFinished() {
            Log.d("SubscriptionsNavigator", "Purchase flow completed");
            // The Google purchase scene is swapped for the Google verification scene, which
            // reports back to GooglePurchaseCallbacks.
            replaceScene(verifyGooglePurchaseSceneFactory.create(
                    new GooglePurchaseCallbacks()
            ));
        }
    }

    public final class PurchaseCallbacks implements PurchaseStripeSubscriptionScene.PurchaseListener {
        @Override
        public void onSuccess(Status2 result) {
            Log.d("SubscriptionsNavigator", "Purchase flow completed");
            // The Stripe purchase result is handed on to Stripe verification, whose outcome
            // arrives in StripeVerificationCallbacks.
            replaceScene(verifyStripePurchaseSceneFactory.create(
                    result,
                    new StripeVerificationCallbacks()
            ));
        }

        @Override
        public void onError(HttpError httpError) {
            Log.d("SubscriptionsNavigator", "Failed to retrieve single use access token");
            final FailureReason reason;
            // A connection error has no status code, so it maps to NoData. Every other error
            // carries its HTTP status, for example PostError(402).
            if (httpError instanceof HttpError.ConnectionError) {
                reason = FailureReason.NoData.INSTANCE;
            } else {
                int code = httpError.getStatusCode();
                reason = new FailureReason.PostError(code);
            }
            // The purchase scene is replaced by an error scene, and dismissing it navigates back.
            replaceScene(new ErrorScene(
                    reason,
                    new ErrorDismissCallbacks()
            ));
        }
    }

    public final class ErrorDismissCallbacks implements ErrorScene.Listener {
        @Override
        public void onDismiss() {
            SubscriptionsNavigator.this.navigateBack();
        }
    }

    public final class GooglePurchaseCallbacks implements VerifyPurchaseScene.Listener {
        @Override
        public void onResult(final Outcome result) {
            // Failure shows its reason in an error scene and Empty navigates back. Any other
            // Outcome is ignored, which leaves the verification scene in place.
            if (result instanceof Outcome.Failure) {
                replaceScene(new ErrorScene(
                        ((Outcome.Failure) result).getReason(),
                        new ErrorDismissCallbacks()
                ));
            } else if (result instanceof Outcome.Empty) {
                navigateBack();
            }
        }

        @Override
        public void onRetry() {
            navigateBack();
        }
    }

    public final class StripeVerificationCallbacks implements VerifyStripePurchaseScene.PurchaseVerificationListener {
        @Override
        public void onResult(final StripeVerificationResult result) {
            // As in the Google case, a Failure's reason goes to an error scene and a Success
            // navigates back. Other results change nothing.
            if (result instanceof StripeVerificationResult.Failure) {
                replaceScene(new ErrorScene(
                        ((StripeVerificationResult.Failure) result).getReason(),
                        new ErrorDismissCallbacks()
                ));
            } else if (result instanceof StripeVerificationResult.Success) {
                navigateBack();
            }
        }

        /**
         * Cancelling verification, like retry in the Google flow, just navigates back.
         */
        @Override
        public void onCancel() {
            navigateBack();
        }
    }
}
