/*
 * Binds a coach profile layout and exposes its user input as Rx streams for a presenter, while
 * accepting lists of profile state to render. Click streams are forwarded from the list view
 * inside the binding, the up-button stream comes from the toolbar, and pull-to-refresh events come
 * from an observable over the swipe layout that is built on first use. Setting view models pushes
 * them to the list, ends any refresh spinner and picks the toolbar title from the first header
 * found.
 */
package unnamed;

import com.jakewharton.rxbinding3.appcompat.RxToolbar;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import io.reactivex.Observable;
import kotlin.LazyKt;

public final class CoachProfileViewHolder implements CoachProfileContract, DisposableHost {
									  public final ViewGroup rootView;
									  public final CoachProfileBinding binding;
									  /**
									   * Holds the refresh stream, which is created on the first
									   * getRefreshes call; every later call returns that same
									   * Observable instance.
									   */
									  public final Lazy refreshes$delegate;
									  /**
									   * Starts as an empty list, so getViewModels never returns
									   * null before the first setViewModels call.
									   */
									  public List<? extends ProfileState> viewModels;
									  public CoachProfileViewHolder(ViewGroup view) {
																							Intrinsics.checkNotNullParameter(view, "view");
																							this.rootView = view;
																							CoachProfileBinding binding = CoachProfileBinding.bind(this.getView());
																							Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
																							this.binding = binding;
																							this.viewModels = CollectionsKt.emptyList();
																							// Lazily creates the stream of pull-to-refresh events.
																							final class RefreshesLambda extends Lambda<Observable<Unit>> implements Function0<Observable<Unit>> {
																								RefreshesLambda() {
																									super(0);
																								}

																								@Override
																								public final Observable<Unit> invoke() {
																									// Each subscription installs its own refresh
																									// listener on the swipe layout, which holds one
																									// listener at a time, so a later subscriber replaces
																									// an earlier one's listener.
																									return Observable.create(emitter -> {
																										Intrinsics.checkNotNullParameter(emitter, "emitter");
																										CoachProfileViewHolder.access$getBinding$p(CoachProfileViewHolder.this).swipeRefreshLayout.setOnRefreshListener(() -> {
																											// Turns the spinner on before emitting;
																											// setViewModels turns it off once new data arrives.
																											CoachProfileViewHolder.access$getBinding$p(CoachProfileViewHolder.this).swipeRefreshLayout.setRefreshing(true);
																											emitter.onNext(Unit.INSTANCE);
																										});
																										// Disposing the subscription removes the listener,
																										// so the layout no longer refers to this emitter.
																										emitter.setCancellable(() -> CoachProfileViewHolder.access$getBinding$p(CoachProfileViewHolder.this).swipeRefreshLayout.setOnRefreshListener(null));
																									});
																								}
																							}
																							this.refreshes$delegate = LazyKt.lazy(new RefreshesLambda());
						  }

	 /**
	  * Static accessor through which the refresh lambda reads the binding.
	  */
	 public static final CoachProfileBinding access$getBinding$p(CoachProfileViewHolder holder) {
		 return holder.binding;
	 }

	 @Override
	 public Observable<SocialLink> getExternalServiceClicks() {
		 Observable<SocialLink> externalServiceClicks = this.binding.coachProfileRV.getExternalServiceClicks();
		 Intrinsics.checkNotNullExpressionValue(externalServiceClicks, "binding.coachProfileRV.externalServiceClicks");
		 return externalServiceClicks;
	 }

	 @Override
	 public Observable<Unit> getRefreshes() {
		 Object value = this.refreshes$delegate.getValue();
		 Intrinsics.checkNotNullExpressionValue(value, "<get-refreshes>(...)");
		 return (Observable<Unit>) value;
	 }

	 @Override
	 public Observable<Unit> getUpClicks() {
		 Toolbar toolbar = this.binding.toolbar;
		 Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
		 return RxToolbar.navigationClicks(toolbar);
	 }

	 @Override
	 public ViewGroup getView() {
		 return this.rootView;
	 }

	 @Override
	 public Observable<CompletedProgram> getEnrollmentClicks() {
		 Observable<CompletedProgram> enrollmentClicks = this.binding.coachProfileRV.getEnrollmentClicks();
		 Intrinsics.checkNotNullExpressionValue(enrollmentClicks, "binding.coachProfileRV.enrollmentClicks");
		 return enrollmentClicks;
	 }

	 @Override
	 public Observable<Drawable> getEnlargeProfileClicks() {
		 Observable<Drawable> enlargeProfileClicks = this.binding.coachProfileRV.getEnlargeProfileClicks();
		 Intrinsics.checkNotNullExpressionValue(enlargeProfileClicks, "binding.coachProfileRV.enlargeProfileClicks");
		 return enlargeProfileClicks;
	 }

	 @Override
	 public Observable<CoachProfile> getCoachClicks() {
		 Observable<CoachProfile> coachClicks = this.binding.coachProfileRV.getCoachClicks();
		 Intrinsics.checkNotNullExpressionValue(coachClicks, "binding.coachProfileRV.coachClicks");
		 return coachClicks;
	 }

	 @Override
	 public Observable<TrainingProgram2> getTrainingProgramClicks() {
		 Observable<TrainingProgram2> trainingProgramClicks = this.binding.coachProfileRV.getTrainingProgramClicks();
		 Intrinsics.checkNotNullExpressionValue(trainingProgramClicks, "binding.coachProfileRV.trainingProgramClicks");
		 return trainingProgramClicks;
	 }

	 public List<ProfileState> getViewModels() {
		 // Casts the stored wildcard list for read access; callers get the same list that
		 // setViewModels stored.
		 return (List<ProfileState>) this.viewModels;
	 }

	 @Override
	 public void setViewModels(List<? extends ProfileState> value) {
		 Intrinsics.checkNotNullParameter(value, "value");
		 this.viewModels = value;
		 this.binding.coachProfileRV.setViewModels(value);
		 // Stops the pull-to-refresh spinner started by the refresh listener, whether or not a
		 // refresh was pending.
		 this.binding.swipeRefreshLayout.setRefreshing(false);
		 List<ProfileState.ProfileHeader> headers = new ArrayList<>();
		 // Scans the list just stored and collects every header in order.
		 for (ProfileState element : this.getViewModels()) {
			 if (element instanceof ProfileState.ProfileHeader) {
				 headers.add((ProfileState.ProfileHeader) element);
			 }
		 }

		 // Only the first header counts: for a company header followed by a coach header, the
		 // title becomes the company profile title. With no header, the title keeps its previous
		 // value.
		 ProfileState.ProfileHeader header = (ProfileState.ProfileHeader) CollectionsKt.firstOrNull(headers);
		 if (header != null) {
			 boolean companyHeader = header.isCompanyHeader();
			 Toolbar toolbar = this.binding.toolbar;
			 int title = companyHeader ? R.string.companyProfileTitle : R.string.coachProfileTitle;
			 toolbar.setTitle(title);
		 }
	 }
}
