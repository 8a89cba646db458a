/*
 * Request builder that assembles the presenter scene for a rowing together session. The
 * constructor keeps the context, user, training plan, session token and the session and ergometer
 * connection managers. build combines these with one visualisation key. That key is passed as its
 * own scene argument, serves as the only key of the presenter map, and is the only value
 * SessionTokenSource emits, so the scene has a single visualisation. Data views are created on
 * demand through the view data adapter factory, and the scene's finish callback reaches the
 * caller's listener through DelegatingListener.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class RowingTogetherController implements RequestBuilder {

	public final Context context;

	public final UserId userId;

	public final TrainingPlan2 trainingPlan;

	public final RowingTogetherSessionToken sessionToken;

	public final ViewDataAdapterFactory viewDataAdapterFactory;

	public final SessionManager sessionManager;

	public final ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager;

	public RowingTogetherController(Context context, UserId userId, TrainingPlan2 trainingPlan,
			RowingTogetherSessionToken rowingTogetherSessionToken,
			ViewDataAdapterFactory viewDataAdapterFactory, SessionManager sessionManager,
			ConnectionManager<? extends ErgometerConnection> ergometerConnectionManager) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(userId, "userId");
		Intrinsics.checkNotNullParameter(trainingPlan, "trainingPlan");
		Intrinsics.checkNotNullParameter(rowingTogetherSessionToken, "rowingTogetherSessionToken");
		Intrinsics.checkNotNullParameter(viewDataAdapterFactory, "viewDataAdapterFactory");
		Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
		Intrinsics.checkNotNullParameter(ergometerConnectionManager, "ergometerConnectionManager");
		this.context = context;
		this.userId = userId;
		this.trainingPlan = trainingPlan;
		this.sessionToken = rowingTogetherSessionToken;
		this.viewDataAdapterFactory = viewDataAdapterFactory;
		this.sessionManager = sessionManager;
		this.ergometerConnectionManager = ergometerConnectionManager;
	}

	@Override
	public PresenterScene build(PresenterScene.Listener listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		PresenterScene.Factory factory = PresenterScene.Factory;
		Context context = this.context;
		UserId userId = this.userId;
		PresenterKey presenterKey = RowingTogetherSceneKeys.getRowingTogetherSceneKey();
		TrainingPlan2 trainingPlan = this.trainingPlan;
		RowingTogetherVisualisations sessionInfo = RowingTogetherVisualisations.INSTANCE;
		RowingTogetherController controller = this;
		// The presenter reads external and current user data through two separate
		// RowingTogetherFirestore instances built on the same session token. Each build call
		// creates new presenters, data providers and sources, so scenes do not share them.
		return PresenterSceneFactory.create(factory, context, userId, presenterKey, trainingPlan, null,
				sessionInfo.getRowingTogether(),
				MapsKt.mapOf(TuplesKt.to(sessionInfo.getRowingTogether(),
						new RowingTogetherVisualisationPresenter(
								new DefaultRowingTogetherVisualisationDataProvider(
										new FirebaseExternalUserDataProvider(
												new RowingTogetherFirestore(sessionToken)),
										new FirebaseCurrentUserDataProvider(userId,
												new RowingTogetherFirestore(sessionToken)),
										new DefaultViewDataTypeProvider())))),
				new SessionTokenSource(), gp -> createViewData(controller, gp), sessionManager,
				new ConnectionStateSource(ergometerConnectionManager), new DelegatingListener(listener));
	}

	/**
	 * Static helper called by the lambda in build; it asks the controller's adapter factory for
	 * the view data of one data view key.
	 */
	public static final ViewData createViewData(RowingTogetherController controller, DataViewKey gridPoint) {
		Intrinsics.checkNotNullParameter(controller, "");
		Intrinsics.checkNotNullParameter(gridPoint, "dataViewKey");
		return controller.viewDataAdapterFactory.create(gridPoint);
	}
}
