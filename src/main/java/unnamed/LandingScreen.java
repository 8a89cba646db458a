package unnamed;

import android.view.View;

import pelsanor.connect.landingscreen.navigation.internal.LandingView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

/**
 * Builds the landing pager from the latest DashboardState, leaving out each page whose data is
 * null.
 */
public final class LandingScreen implements DisposableHost, LandingListener {
	public final View view;
	public final LandingView landingView;
	public boolean showHeartRate;
	public boolean showDistance;
	public LandingScreen.DashboardState state;

	public LandingScreen(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		this.landingView = (LandingView) getRootView().findViewById(R.id.landingView);
	}

	@Override
	public void addPageListener(Function1<? super LandingPageEvent, Unit> f) {
		Intrinsics.checkNotNullParameter(f, "f");
		this.landingView.addPageListener(f);
	}

	public final void setState(LandingScreen.DashboardState value) {
		// DashboardState defines no equals, so only the same instance is skipped;
		// setDashboardState always passes a new instance.
		if (!Intrinsics.areEqual(this.state, value)) {
			this.state = value;
			this.updatePages();
		}

	}

	public final void updatePages() {
		LandingScreen.DashboardState current = this.state;
		// Nothing is shown until the first state is set.
		if (current != null) {
			LandingPage.HeartRate heartRatePage;
			// The heart rate page needs data, granted permission and showHeartRate, all three
			// together.
			if ((current.getHeartRateData() == null) || !Permissions.INSTANCE.isGranted()) {
				heartRatePage = null;
			} else if (this.showHeartRate) {
				heartRatePage = new LandingPage.HeartRate(current.getHeartRateData());
			} else {
				heartRatePage = null;
			}

			LandingPage.Status statusPage;
			if ((current.getStatusData() == null) || Permissions.INSTANCE.isGranted()) {
				statusPage = null;
			} else if (this.showDistance) {
				statusPage = new LandingPage.Status(current.getStatusData());
			} else {
				statusPage = null;
			}

			LandingView landingView = this.landingView;
			// Fixed order: dashboard, heart rate, status, training, device, program. listOfNotNull
			// drops absent pages; e.g. with only training data the pager gets dashboard and
			// training.
			LandingPage[] pages = new LandingPage[6];
			pages[0] = new LandingPage.Dashboard(current.getDashboardScene());
			pages[1] = heartRatePage;
			pages[2] = statusPage;
			pages[3] = current.getTrainingData() == null ? null : new LandingPage.Training(current.getTrainingData());
			pages[4] = current.getDeviceData() == null ? null : new LandingPage.Device(current.getDeviceData());
			pages[5] = current.getProgramData() == null ? null : new LandingPage.Program(current.getProgramData());
			landingView.setPages(CollectionsKt.listOfNotNull(pages));
		}

	}

	@Override
	public void setDashboardState(DashboardCoordinator dashboardScene, TrainingData trainingData,
																DeviceData deviceData, ProgramData programData,
																HeartRateData heartRateData, StatusData statusScene,
																boolean showHeartRate, boolean showDistance) {
		Intrinsics.checkNotNullParameter(dashboardScene, "dashboardScene");
		// The flags are stored before setState because updatePages reads them. A flag-only change
		// still rebuilds, since the state is always new.
		this.showHeartRate = showHeartRate;
		this.showDistance = showDistance;
		this.setState(new LandingScreen.DashboardState(dashboardScene, trainingData, deviceData, programData,
						heartRateData, statusScene));
	}

	@Override
	public View getRootView() {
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

	public static final class DashboardState {
		public final DashboardCoordinator dashboardScene;
		public final TrainingData trainingData;
		public final DeviceData deviceData;
		public final ProgramData programData;
		public final HeartRateData heartRateData;
		public final StatusData statusData;

		public DashboardState(DashboardCoordinator dashboardScene, TrainingData trainingData,
													DeviceData deviceData,
													ProgramData programData,
													HeartRateData heartRateData,
													StatusData statusData) {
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

		public final DeviceData getDeviceData() {
			return this.deviceData;
		}

		public final TrainingData getTrainingData() {
			return this.trainingData;
		}

		public final StatusData getStatusData() {
			return this.statusData;
		}

		public final HeartRateData getHeartRateData() {
			return this.heartRateData;
		}

		public final ProgramData getProgramData() {
			return this.programData;
		}
	}
}
