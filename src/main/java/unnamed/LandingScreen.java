/*
 * Builds the ordered list of landing pages from a dashboard state and hands it to the LandingView
 * found inside the given view. setDashboardState records the two display flags and wraps its
 * arguments in a new DashboardState. setState rebuilds the pages only when the state changes, and
 * updatePages turns each non-null part of the state into a scene holder and drops the absent ones.
 */
package unnamed;

import android.view.View;

import pelsanor.connect.landingscreen.navigation.internal.LandingView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class LandingScreen implements DisposableHost, LandingListener {
	public final View view;
	public final LandingView landingView;
	/**
	 * Read by updatePages; set only through setDashboardState, just before the state it applies
	 * to.
	 */
	public boolean showHeartRate;
	public boolean showDistance;
	/**
	 * Null until the first setDashboardState call; updatePages does nothing while it is null.
	 */
	public LandingScreen.DashboardState state;

	public LandingScreen(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		// The cast assumes the view holds a LandingView under R.id.landingView; every later page
		// update goes to this one instance.
		this.landingView = (LandingView) getView().findViewById(R.id.landingView);
	}

	@Override
	public void addPageListener(Function1<? super LandingDestination, Unit> f) {
		Intrinsics.checkNotNullParameter(f, "f");
		this.landingView.addPageListener(f);
	}

	public final void setState(LandingScreen.DashboardState value) {
		// DashboardState does not override equals, so this is an identity check, and every new
		// instance from setDashboardState triggers a rebuild.
		if (!Intrinsics.areEqual(this.state, value)) {
			this.state = value;
			this.updatePages();
		}

	}

	public final void updatePages() {
		LandingScreen.DashboardState current = this.state;
		if (current != null) {
			SceneHolder.QuinarySceneHolder heartRatePage;
			// The heart-rate page needs data, granted permissions and showHeartRate, all at once.
			if ((current.getHeartRateData() == null) || !Permissions.INSTANCE.isGranted()) {
				heartRatePage = null;
			} else if (this.showHeartRate) {
				heartRatePage = new SceneHolder.QuinarySceneHolder(current.getHeartRateData());
			} else {
				heartRatePage = null;
			}

			SceneHolder.SenarySceneHolder statusPage;
			// The status page needs data, permissions not granted, and showDistance; while
			// permissions are granted it is never shown.
			if ((current.getStatusData() == null) || Permissions.INSTANCE.isGranted()) {
				statusPage = null;
			} else if (this.showDistance) {
				statusPage = new SceneHolder.SenarySceneHolder(current.getStatusData());
			} else {
				statusPage = null;
			}

			LandingView landingView = this.landingView;
			// Slot order fixes page order: dashboard, heart rate, status, training, device,
			// program.
			SceneHolder[] pages = new SceneHolder[6];
			pages[0] = new SceneHolder.PrimarySceneHolder(current.getDashboardScene());
			pages[1] = heartRatePage;
			pages[2] = statusPage;
			pages[3] = current.getTrainingData() == null ? null : new SceneHolder.QuaternarySceneHolder(current.getTrainingData());
			pages[4] = current.getDeviceData() == null ? null : new SceneHolder.TertiarySceneHolder(current.getDeviceData());
			pages[5] = current.getProgramData() == null ? null : new SceneHolder.SecondarySceneHolder(current.getProgramData());
			// listOfNotNull keeps the order and drops nulls, so with only device data set the list
			// is the dashboard page followed by the device page.
			landingView.setPages(CollectionsKt.listOfNotNull(pages));
		}

	}

	@Override
	public void setDashboardState(DashboardCoordinator dashboardScene, LandingSceneFeatures trainingData,
																LoggedOutSettingsPresenter deviceData, AccountSettingsPresenter programData,
																TrainingProgramsPresenter heartRateData, PremiumPromoPresenter statusScene,
																boolean showHeartRate, boolean showDistance) {
		Intrinsics.checkNotNullParameter(dashboardScene, "dashboardScene");
		// The flags are stored before setState so that the rebuild it triggers sees the new
		// values.
		this.showHeartRate = showHeartRate;
		this.showDistance = showDistance;
		this.setState(new LandingScreen.DashboardState(dashboardScene, trainingData, deviceData, programData,
						heartRateData, statusScene));
	}

	@Override
	public View getView() {
		return this.view;
	}

	@Override
	public void setDisposable(DisposableHandle source) {
        DisposableHost.DefaultImpls.setDisposable(this, source);
    }

	@Override
	public DisposableHandle getDisposable() {
        return DisposableHost.DefaultImpls.getDisposable(this);
    }

	/**
	 * Immutable snapshot of the parts shown as pages; only dashboardScene is required, and each
	 * other part that is null removes its page.
	 */
	public static final class DashboardState {
		public final DashboardCoordinator dashboardScene;
		public final LandingSceneFeatures trainingData;
		public final LoggedOutSettingsPresenter deviceData;
		public final AccountSettingsPresenter programData;
		public final TrainingProgramsPresenter heartRateData;
		public final PremiumPromoPresenter statusData;

		public DashboardState(DashboardCoordinator dashboardScene, LandingSceneFeatures trainingData,
													LoggedOutSettingsPresenter deviceData,
													AccountSettingsPresenter programData,
													TrainingProgramsPresenter heartRateData,
													PremiumPromoPresenter statusData) {
			Intrinsics.checkNotNullParameter(dashboardScene, "dashboardScene");
			this.dashboardScene = dashboardScene;
			this.trainingData = trainingData;
			this.deviceData = deviceData;
			this.programData = programData;
			this.heartRateData = heartRateData;
			this.statusData = statusData;
		}

		public final DashboardCoordinator getDashboardScene() {
			return this.dashboardScene;
		}

		public final LoggedOutSettingsPresenter getDeviceData() {
			return this.deviceData;
		}

		public final LandingSceneFeatures getTrainingData() {
			return this.trainingData;
		}

		public final PremiumPromoPresenter getStatusData() {
			return this.statusData;
		}

		public final TrainingProgramsPresenter getHeartRateData() {
			return this.heartRateData;
		}

		public final AccountSettingsPresenter getProgramData() {
			return this.programData;
		}
	}
}
