/*
 * Presents the name-registration screen. It inflates the view, fills in an initial first and last
 * name when both are given, and passes the view's continue and up clicks on to a listener. onStart
 * subscribes to both click streams through whenAvailable and adds each subscription to the
 * CompositeDisposable from getDisposables. Creating holders and matching scenes are left to the
 * SceneViewFactory2 helpers.
 */
package unnamed;

import android.view.ViewGroup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class NameEntryScene extends BasePresenter<RegisterNameView> implements SceneViewFactory2 {
    public final String firstName;
    public final String lastName;
    public final Listener listener;

    public interface Listener {
        void onContinue(String firstName, String lastName);

        void onUp();
    }

    /**
     * Either name may be null, but the listener may not; it is checked at once.
     */
    public NameEntryScene(String str, String str2, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.firstName = str;
        this.lastName = str2;
        this.listener = listener;
    }

    @Override
    public ViewHolder2 createHolder(ViewPresenter<?> scene, ViewGroup viewGroup) {
        return SceneViewFactory2.SceneHelpers.createHolder(this, scene, viewGroup);
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable continueDisposables = getDisposables();
        // Each FullName the view sends is split into its first and last name and handed to
        // listener.onContinue.
        Disposable continueDisposable = whenAvailable(getView(), ContinueClicksGetter.continueClicks).subscribe(fullName -> handleContinueClick(this, fullName));
        Intrinsics.checkNotNullExpressionValue(continueDisposable, "view.whenAvailable { it.…e.lastName)\n            }");
        // Keeping both subscriptions in one CompositeDisposable lets them be disposed together.
        DisposableKt.plusAssign(continueDisposables, continueDisposable);
        CompositeDisposable upDisposables = getDisposables();
        // Each Unit on the up stream triggers listener.onUp, and the value itself is ignored.
        Disposable upDisposable = whenAvailable(getView(), UpClicksGetter.upClicks).subscribe(voidResult -> handleUpClick(this, voidResult));
        Intrinsics.checkNotNullExpressionValue(upDisposable, "view.whenAvailable { it.… listener.onUpClicked() }");
        DisposableKt.plusAssign(upDisposables, upDisposable);
    }

    @Override
    public ViewHolder2 createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates view_register_name against the parent and wraps the resulting ViewGroup in a
        // RegisterNameViewHolder.
        return new RegisterNameViewHolder((ViewGroup) ViewInflaterKt.inflate(viewGroup, R.layout.view_register_name, false));
    }

    @Override
    public boolean matches(ViewPresenter<?> scene) {
        return SceneViewFactory2.SceneHelpers.matches(this, scene);
    }

    @Override
    public void bindView(RegisterNameView view) {
        Intrinsics.checkNotNullParameter(view, "");
        super.bindView(view);
        String firstName = this.firstName;
        // The names are filled in only when both are known; a lone first or last name leaves the
        // view untouched.
        if (firstName != null) {
            String lastName = this.lastName;
            if (lastName != null) {
                view.setName(firstName, lastName);
            }
        }
    }

    /**
     * Static bridge called from the onStart lambda, and the scene passed in must not be null.
     */
    public static final void handleContinueClick(NameEntryScene nameEntryScene, FullName fullName) {
        Intrinsics.checkNotNullParameter(nameEntryScene, "");
        nameEntryScene.listener.onContinue(fullName.getFirstName(), fullName.getLastName());
    }

    public static final void handleUpClick(NameEntryScene nameEntryScene, Unit voidResult) {
        Intrinsics.checkNotNullParameter(nameEntryScene, "");
        nameEntryScene.listener.onUp();
    }
}
