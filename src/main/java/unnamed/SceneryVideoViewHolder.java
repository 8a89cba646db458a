package unnamed;

import java.util.List;

import pelsanor.connect.sessions.videosession.navigation.internal.SceneryVideoView;

public final class SceneryVideoViewHolder implements ScreenView, DataContainersView, ViewBinder {
	public final android.view.View view;
	public final ViewState session;

	public final class BackSession implements ViewState {
		public final MulticastSubject<VoidResult> backSubject;
		public final MulticastSubject<VoidResult> backEvents;

		public BackSession() {
			Intrinsics.checkNotNullParameter(SceneryVideoViewHolder.this, "this$0");
			MulticastSubject<VoidResult> create = MulticastSubject.create();
			Intrinsics.checkNotNullExpressionValue(create, "create<Unit>()");
			this.backSubject = create;
			// Both fields share one subject, so emitBack reaches anyone subscribed through
			// getBackClicks.
			this.backEvents = create;
		}

		@Override
		public MulticastSubject<VoidResult> getBackClicks() {
			return this.backEvents;
		}

		public final void emitBack() {
			this.backSubject.onNext(VoidResult.INSTANCE);
		}
	}

	public SceneryVideoViewHolder(android.view.View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.view = view;
		this.session = new BackSession();
	}

	@Override
	public List<DataContainer> getDataContainers() {
		// Eight slots in fixed order. A missing id or a view that is not a DataContainer leaves
		// null there.
		DataContainer[] containers = new DataContainer[8];
		android.view.View view0 = getView().findViewById(SceneryViewIds.firstDataContainer);
		containers[0] = view0 instanceof DataContainer ? (DataContainer) view0 : null;
		android.view.View view1 = getView().findViewById(SceneryViewIds.secondDataContainer);
		containers[1] = view1 instanceof DataContainer ? (DataContainer) view1 : null;
		android.view.View view2 = getView().findViewById(SceneryViewIds.thirdDataContainer);
		containers[2] = view2 instanceof DataContainer ? (DataContainer) view2 : null;
		android.view.View view3 = getView().findViewById(SceneryViewIds.fourthDataContainer);
		containers[3] = view3 instanceof DataContainer ? (DataContainer) view3 : null;
		android.view.View view4 = getView().findViewById(SceneryViewIds.fifthDataContainer);
		containers[4] = view4 instanceof DataContainer ? (DataContainer) view4 : null;
		android.view.View view5 = getView().findViewById(SceneryViewIds.sixthDataContainer);
		containers[5] = view5 instanceof DataContainer ? (DataContainer) view5 : null;
		android.view.View view6 = getView().findViewById(SceneryViewIds.seventhDataContainer);
		containers[6] = view6 instanceof DataContainer ? (DataContainer) view6 : null;
		android.view.View view7 = getView().findViewById(SceneryViewIds.eighthDataContainer);
		containers[7] = view7 instanceof DataContainer ? (DataContainer) view7 : null;
		// Null slots are dropped, so fewer than eight containers may come back, still in slot
		// order.
		return CollectionsKt2.listOfNotNull(containers);
	}

	/**
	 * The cast holds because session is always the BackSession created in the constructor.
	 */
	@Override
	public boolean onBackPressed() {
		((BackSession) getViewState()).emitBack();
		// Back is always reported as consumed, after the event is emitted.
		return true;
	}

	@Override
	public android.view.View getView() {
		return this.view;
	}

	@Override
	public void setDisposableHandle(DisposableHandle disposableHandle) {
		ScreenView.DefaultImpls.setDisposableHandle(this, disposableHandle);
	}

	@Override
	public DisposableHandle getDisposableHandle() {
		return ScreenView.DefaultImpls.getDisposableHandle(this);
	}

	@Override
	public ViewState getViewState() {
		return this.session;
	}

	@Override
	public void setFilter(HlsUrl hlsUrl) {
		// A null url leaves the current video untouched. The found view must be a
		// SceneryVideoView, or the cast throws.
		if (hlsUrl != null) {
			((SceneryVideoView) getView().findViewById(SceneryViewIds.sceneryVideoView)).setVideoUrl(hlsUrl.getUrl());
		}
	}
}
