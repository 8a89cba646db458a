/*
 * Presents a personal-details scene: on start it asks the editor to apply the changed details
 * against the current ones and reports the outcome to the Listener on the Android main thread. The
 * subscription is added to getDisposables, so its lifetime follows that CompositeDisposable. View
 * holders come from inflating item_personal_details, while holder lookup and matching are
 * delegated to the SceneViewFactory2 helpers.
 */
package unnamed;

import android.view.ViewGroup;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class PersonalDetailsPresenter
        extends BasePresenter<SceneState>
        implements SceneViewFactory2 {

    public final PersonalDetails currentDetails;
    public final PersonalDetailsOutput changedDetailsOutput;
    public final PersonalDetailsEditor detailsEditor;
    public final Listener listener;

    public PersonalDetailsPresenter(PersonalDetails currentPersonalDetails,
                                    PersonalDetailsOutput changedPersonalDetailsOutput,
                                    PersonalDetailsEditor personalDetailsEditor,
                                    Listener listener) {
        // No initial state is given to the base presenter.
        super(null);
        this.currentDetails = currentPersonalDetails;
        this.changedDetailsOutput = changedPersonalDetailsOutput;
        this.detailsEditor = personalDetailsEditor;
        this.listener = listener;
    }

    public interface Listener {

        void onDetailsSaved(PersonalDetailsOutput personalDetails);

        void onValidationError();

        void onSavePending();
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> item, ViewGroup parent) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, item, parent);
    }

    @Override
    public void onStart() {
        super.onStart();

        CompositeDisposable compositeDisposable = getDisposables();

        DisposableKt.plusAssign(compositeDisposable, detailsEditor.update(currentDetails, changedDetailsOutput)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Success is reported as onSavePending; a Failure with status code 422 as
                    // onValidationError; any other Failure, including one without a status code,
                    // as onDetailsSaved with the changed details. Other result types are ignored.
                    if (result instanceof Result4.Success) {
                        listener.onSavePending();
                    } else if (result instanceof Result4.Failure) {
                        Integer statusCode = ((Result4.Failure) result).getError()
                                .getStatusCode();
                        // statusCode is a boxed Integer, so the null check must come first before
                        // == unboxes it.
                        if (statusCode != null && statusCode == 422) {
                            listener.onValidationError();
                        } else {
                            listener.onDetailsSaved(changedDetailsOutput);
                        }
                    }
                }));
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup parent) {
        return new ViewHolder(ViewInflaterKt.inflateView(parent, R.layout.item_personal_details, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> item) {
        return SceneViewFactory2.SceneHelpers.matches(this, item);
    }
}
