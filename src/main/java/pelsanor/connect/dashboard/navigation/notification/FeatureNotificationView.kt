/*
 * Shows one announcement, and hides the whole view when none is set. Assigning featureNotification
 * copies each non-null field into a child view, picks either the premium or the plain action
 * button, and then rebinds the click handler on that button. Action taps are pushed to
 * actionClicksSubject and read through actionClicks. Dismiss taps come from getDismissEvents,
 * which clears the notification so the view hides. Child views are looked up once and kept in
 * cachedViews.
 */
package pelsanor.connect.dashboard.navigation.notification

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import unnamed.AbstractWorkoutData
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import unnamed.ResourceIdGroup
import pelsanor.connect.R
import unnamed.ThemeResources
import com.jakewharton.rxbinding3.view.clicks
import unnamed.RxExtensionsKt
import unnamed.inflateView
import arrow.core.toOption
import pelsanor.connect.ui.styling.PremiumButton

/**
 * A view to render an [AbstractWorkoutData] (a dashboard announcement).
 */
internal class FeatureNotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = ThemeResources.themeAlt,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Maps a view id to its child view. Only successful lookups are stored, so an id that was not
     * found is searched for again on the next call.
     */
    private val cachedViews = mutableMapOf<Int, View>()

    var featureNotification : AbstractWorkoutData? = null
        set(notification) {
            field = notification
            // GONE removes the view from layout, but a null notification leaves the children
            // holding the old text and images.
            visibility = if (notification != null) View.VISIBLE else View.GONE
            // Each field is applied only when it is non-null, so a field missing from the new
            // notification keeps the previous notification's value.
            notification?.cadence?.let { findCachedView<AppCompatButton>(R.id.actionButton).setText(it) }
            notification?.calories?.let { findCachedView<TextView>(R.id.titleTextView).setText(it) }
            notification?.strokes?.let { findCachedView<TextView>(R.id.messageTextView).setText(it) }
            notification?.heartRate?.let { findCachedView<ImageView>(R.id.iconImageView).setImageResource(it) }
            // watts is resolved as a color resource and becomes a single-color tint that applies
            // in every button state.
            notification?.watts?.let { findCachedView<AppCompatButton>(R.id.actionButton).backgroundTintList = ColorStateList.valueOf(context.getColor(it)) }
            // A null active leaves the previous premium state and button visibility unchanged.
            notification?.active?.let { isPremum -> setPremiumNotification(isPremum) }
            // Runs after the premium state is updated, so the listener goes on the button that is
            // now visible. It also runs when the notification is null.
            bindActionClickListener()
        }

    // Premium

    private var isPremium: Boolean = false

    private fun setPremiumNotification(isPremium: Boolean) {
        this.isPremium = isPremium

        // Afterward exactly one of the two action buttons is visible.
        findCachedView<PremiumButton>(R.id.premiumActionButton).isVisible = isPremium
        findCachedView<AppCompatButton>(R.id.actionButton).isVisible = !isPremium
    }

    fun bindActionClickListener() {
        if (isPremium) {
            findCachedView<PremiumButton>(R.id.premiumActionButton).setOnClickListener {
                // The notification is read when the tap happens, not when the listener is bound,
                // so a tap after clearing emits nothing.
                featureNotification?.let { actionClicksSubject.onNext(it) }
            }
        } else {
            findCachedView<AppCompatButton>(R.id.actionButton).setOnClickListener {
                featureNotification?.let { actionClicksSubject.onNext(it) }
            }
        }
    }

    // MARK: - Events

    fun getDismissEvents() =
        RxExtensionsKt.filterDefinedValues(
            findCachedView<ImageView>(R.id.dismissButton)
                .clicks()
                .map { featureNotification.toOption() }
        )
            .doOnNext { featureNotification = null }

    /**
     * A PublishSubject does not replay, so subscribers only see taps made after they subscribe.
     */
    var actionClicksSubject = PublishSubject.create<AbstractWorkoutData>()

    val actionClicks: Observable<AbstractWorkoutData> = actionClicksSubject

    // MARK: - View Methods

    @Suppress("UNCHECKED_CAST")
    fun <View: android.view.View> findCachedView(id: Int): View {
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller uses the result.
        var view = cachedViews[id] as View?

        if (view == null) {
            view = findViewById(id)

            if (view != null) { cachedViews[id] = view }
        }

        // Throws IllegalArgumentException when no child has this id.
        return requireNotNull(view)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        inflateView(ResourceIdGroup.featureNotificationLayout, true)
    }
}
