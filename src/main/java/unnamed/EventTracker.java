package unnamed;

import android.app.Application;

public interface EventTracker {

  Factory FACTORY = Factory.INSTANCE;

  void trackEvent(String eventName, String... additionalData);

  Observable2<PermissionResult> observeValue(String ofKey);

  final class Factory {

    public static final Factory INSTANCE = new Factory();

    public final EventTracker create(Application application) {
      Checks.checkParameter(application, "application");
      // One ActivityTracker instance is shared by the tracker and its delegate.
      ActivityTracker tracker = ActivityTracker.companion.create(application);
      return new DefaultEventTracker(tracker, new EventTrackerDelegate(application, tracker));
    }
  }
}
