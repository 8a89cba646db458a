package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import kotlin.Unit;
import io.reactivex.Observable;

/**
 * The coach profile screen: user input comes out as observables, the profile rows go in.
 */
public interface CoachProfileContract extends Lifecycle {
    Observable<Unit> getUpClicks();

    Observable<SocialLink> getExternalServiceClicks();

    Observable<Drawable> getEnlargeProfileClicks();

    Observable<CoachProfile> getCoachClicks();

    Observable<TrainingProgram2> getTrainingProgramClicks();

    Observable<CompletedProgram> getEnrollmentClicks();

    Observable<Unit> getRefreshes();

    void setViewModels(List<? extends ProfileState> viewModels);
}
