/*
 * Immutable value holding a notification id, a foreground service type and a notification, with
 * equality and hashing over all three fields.
 */
package unnamed;

import android.app.Notification;

/**
 * Holds a notification id, a foreground service type and the notification to show.
 */
public final class ForegroundInfo {
					 public final int mNotificationId;
					 public final int mForegroundServiceType;
					 public final Notification mNotification;
					 public ForegroundInfo(int notificationId, Notification notification, int foregroundServiceType) {
										   mNotificationId = notificationId;
										   mNotification = notification;
										   mForegroundServiceType = foregroundServiceType;
						 }

					 public int getForegroundServiceType() {
						 return mForegroundServiceType;
					 }

					 public Notification getNotification() {
						 return mNotification;
					 }

					 public int getNotificationId() {
						 return mNotificationId;
					 }

					 @Override
					 public boolean equals(Object o) {
									   if (this == o) {
										   return true;
									   } else if (o != null && ForegroundInfo.class == o.getClass()) {
										   ForegroundInfo that = (ForegroundInfo)o;
										   // The cheap int comparisons come first, so the
										   // notification's equals runs only when id and type
										   // agree.
										   if (mNotificationId != that.mNotificationId) {
											   return false;
										   } else if (mForegroundServiceType != that.mForegroundServiceType) {
											   return false;
										   } else {
											   // A null notification throws NullPointerException
											   // here and in hashCode, because the constructor does
											   // not reject null.
											   return mNotification.equals(that.mNotification);
										   }
									   } else {
										   return false;
									   }
						 }

					 @Override
					 public int hashCode() {
										 // Folds the fields with multiplier 31 in a fixed order:
										 // id 1 and type 2 give 31*1+2 = 33, and the result is
										 // then 33*31 plus the notification's hash.
										 int result = mNotificationId;
										 result = 31 * result + mForegroundServiceType;
										 result = 31 * result + mNotification.hashCode();
										 return result;
						 }

					 @Override
					 public String toString() {
												return "ForegroundInfo{mNotificationId=" + mNotificationId + ", mForegroundServiceType=" + mForegroundServiceType + ", mNotification=" + mNotification + '}';
						}
}
