/*
 * Assembles the feature-notification state from the app's first install time and four notification
 * providers. Each factory receives the same dismissals registry. The resulting providers go into a
 * list in a fixed order (debug, Strava, premium promo, row tutorial), which is passed to
 * FeatureNotificationManager with that registry and the install time. Package info is read on
 * every call, so each build can throw NameNotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationStateBuilder {
	public final Context context;
	public final ListenerRegistry3 dismissalsProvider;
	public final DismissibleNotificationOption.Factory debugFeatureNotificationProvider;
	public final StravaFeatureNotificationProvider.Factory stravaFeatureNotificationProvider;
	public final PremiumPromoProvider.Factory premiumPromoNotificationProvider;
	public final RowTutorialNotificationProvider.Factory rowTutorialNotificationProvider;

	public NotificationStateBuilder(
			Context context,
			ListenerRegistry3 dismissalsProvider,
			DismissibleNotificationOption.Factory debugFeatureNotificationProvider,
			StravaFeatureNotificationProvider.Factory stravaFeatureNotificationProvider,
			PremiumPromoProvider.Factory premiumPromoNotificationProvider,
			RowTutorialNotificationProvider.Factory rowTutorialNotificationProvider
	) {
		// Every dependency is checked for null up front, and the failure names the parameter.
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(dismissalsProvider, "dismissalsProvider");
		Intrinsics.checkNotNullParameter(debugFeatureNotificationProvider, "debugFeatureNotificationProvider");
		Intrinsics.checkNotNullParameter(stravaFeatureNotificationProvider, "stravaFeatureNotificationProvider");
		Intrinsics.checkNotNullParameter(premiumPromoNotificationProvider, "premiumPromoNotificationProvider");
		Intrinsics.checkNotNullParameter(rowTutorialNotificationProvider, "rowTutorialNotificationProvider");

		this.context = context;
		this.dismissalsProvider = dismissalsProvider;
		this.debugFeatureNotificationProvider = debugFeatureNotificationProvider;
		this.stravaFeatureNotificationProvider = stravaFeatureNotificationProvider;
		this.premiumPromoNotificationProvider = premiumPromoNotificationProvider;
		this.rowTutorialNotificationProvider = rowTutorialNotificationProvider;
	}

	public final FeatureNotificationManager buildNotificationState() throws PackageManager.NameNotFoundException {
		// firstInstallTime is in epoch milliseconds; a failed lookup of this package is passed to
		// the caller as NameNotFoundException.
		long firstInstallTime = context.getPackageManager()
				.getPackageInfo(context.getPackageName(), 0)
				.firstInstallTime;

		// The install instant is read as the device's wall-clock time, then placed in the device's zone
		ZonedDateTime firstInstallDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(firstInstallTime), ZoneId.systemDefault())
				.atZone(ZoneId.systemDefault());

		// This is the same registry that each factory below receives, so dismissals are shared.
		ListenerRegistry3 dismissalsProvider = this.dismissalsProvider;
		Intrinsics.checkNotNullExpressionValue(firstInstallDateTime, "firstInstallDateTime");

		// The array order becomes the list order passed on.
		FeatureNotificationProvider[] notifications = {
				debugFeatureNotificationProvider.create(this.dismissalsProvider),
				stravaFeatureNotificationProvider.create(this.dismissalsProvider),
				premiumPromoNotificationProvider.create(this.dismissalsProvider),
				rowTutorialNotificationProvider.create(this.dismissalsProvider)
		};

		// listOf wraps the array as a read-only list.
		return new FeatureNotificationManager(dismissalsProvider, firstInstallDateTime, CollectionsKt.listOf(notifications));
	}
}
