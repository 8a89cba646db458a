/*
 * Screen controller around an inflated view: it exposes up to eight data container child views,
 * forwards HLS URLs to the scenery video view, and turns back presses into events. The BackSession
 * created in the constructor is the view state; onBackPressed pushes a Unit through its subject,
 * and consumers read that same subject via getBackClicks. Disposable handling is delegated to the
 * DisposableHost default implementations.
 */
package unnamed;

import java.util.List;

import pelsanor.connect.sessions.videosession.navigation.internal.SceneryVideoView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.subjects.PublishSubject;

public final class SceneryVideoViewHolder implements DisposableHost, DataContainersView, ScreenController {
	public final android.view.View view;
	public final DataContainersState session;

	/**
	 * View state whose back-click stream is one PublishSubject held under two names; subscribers
	 * only see back presses emitted after they subscribe.
	 */
	public final class BackSession implements DataContainersState {
		public final PublishSubject<Unit> backSubject;
		public final PublishSubject<Unit> backEvents;

		public BackSession() {
			Intrinsics.checkNotNullParameter(SceneryVideoViewHolder.this, "this$0");
			PublishSubject<Unit> create = PublishSubject.create();
			Intrinsics.checkNotNullExpressionValue(create, "create<Unit>()");
			this.backSubject = create;
			this.backEvents = create;
		}

		@Override
		public PublishSubject<Unit> getBackClicks() {
			return this.backEvents;
		}

		public final void emitBack() {
			this.backSubject.onNext(Unit.INSTANCE);
		}
	}

	public SceneryVideoViewHolder(android.view.View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		this.session = new BackSession();
	}

	@Override
	public List<DataContainer> getDataContainers() {
		// Slots follow the first-to-eighth id order; a missing id or a view that is not a
		// DataContainer leaves null, which listOfNotNull drops, so the result may hold fewer than
		// eight.
		DataContainer[] containers = new DataContainer[8];
		android.view.View view0 = getView().findViewById(R.id.firstDataContainer);
		containers[0] = view0 instanceof DataContainer ? (DataContainer) view0 : null;
		android.view.View view1 = getView().findViewById(R.id.secondDataContainer);
		containers[1] = view1 instanceof DataContainer ? (DataContainer) view1 : null;
		android.view.View view2 = getView().findViewById(R.id.thirdDataContainer);
		containers[2] = view2 instanceof DataContainer ? (DataContainer) view2 : null;
		android.view.View view3 = getView().findViewById(R.id.fourthDataContainer);
		containers[3] = view3 instanceof DataContainer ? (DataContainer) view3 : null;
		android.view.View view4 = getView().findViewById(R.id.fifthDataContainer);
		containers[4] = view4 instanceof DataContainer ? (DataContainer) view4 : null;
		android.view.View view5 = getView().findViewById(R.id.sixthDataContainer);
		containers[5] = view5 instanceof DataContainer ? (DataContainer) view5 : null;
		android.view.View view6 = getView().findViewById(R.id.seventhDataContainer);
		containers[6] = view6 instanceof DataContainer ? (DataContainer) view6 : null;
		android.view.View view7 = getView().findViewById(R.id.eighthDataContainer);
		containers[7] = view7 instanceof DataContainer ? (DataContainer) view7 : null;
		return CollectionsKt.listOfNotNull(containers);
	}

	/**
	 * The cast to BackSession holds because getViewState returns the session built in the
	 * constructor; returning true reports the press as consumed.
	 */
	@Override
	public boolean onBackPressed() {
		((BackSession) getViewState()).emitBack();
		return true;
	}

	@Override
	public android.view.View getView() {
		return this.view;
	}

	@Override
	public void setDisposable(DisposableHandle disposableHandle) {
		DisposableHost.DefaultImpls.setDisposable(this, disposableHandle);
	}

	@Override
	public DisposableHandle getDisposable() {
		return DisposableHost.DefaultImpls.getDisposable(this);
	}

	@Override
	public DataContainersState getViewState() {
		return this.session;
	}

	@Override
	public void setFilter(HlsUrl hlsUrl) {
		// A null URL is ignored; otherwise the view must contain a SceneryVideoView under
		// sceneryVideoView, or the cast or call fails.
		if (hlsUrl != null) {
			((SceneryVideoView) getView().findViewById(R.id.sceneryVideoView)).setVideoUrl(hlsUrl.getUrl());
		}
	}
}
