package unnamed

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import pelsanor.connect.web.useraccount.SingleUseAccessTokenResponse

/**
 * The view of PurchaseStripeSubscriptionScene, made by SceneHostFactory from the scene host layout:
 * Stripe's web checkout in a WebView. The page opens at the product's subscribe URL with the
 * single-use token as access_token, as AuthFlowHandler opens Strava's page. Checkout has ended when
 * the page leaves the checkout's host; that page's "status" parameter tells how: none is Absent,
 * an empty one Unspecified, any other Unknown(value).
 */
class StripeCheckoutView(override val view: View) : PurchaseSubscriptionView, DisposableHost {

    private val webView: WebView = view.findViewById(R.id.stripeCheckoutWebView)

    private var checkoutHost: String? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun showPurchase(subscribeUrl: String?, token: SingleUseAccessTokenResponse) {
        val uri = Uri.parse(subscribeUrl ?: return).buildUpon()
            .appendQueryParameter("access_token", token.accessToken)
            .build()
        checkoutHost = uri.host
        webView.settings.javaScriptEnabled = true
        webView.loadUrl(uri.toString())
    }

    override fun purchaseEvents(): Flow<Status2> = callbackFlow {
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val uri = request.url
                if (checkoutHost == null || uri.host == checkoutHost) return false
                trySend(statusOf(uri.getQueryParameter("status")))
                return true
            }
        }
        awaitClose { webView.webViewClient = WebViewClient() }
    }

    private fun statusOf(status: String?): Status2 = when {
        status == null -> Status2.Absent
        status.isEmpty() -> Status2.Unspecified
        else -> Status2.Unknown(status)
    }
}
