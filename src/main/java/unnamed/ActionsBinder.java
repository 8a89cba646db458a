/*
 * Controller that, when a ScreenCallbackView is bound, sends the view's show event to the
 * listener's onPrimaryAction and its hide event to onSecondaryAction. Each route is a small
 * Function0 whose invoke runs the action and returns Unit. The listener is read through the static
 * getListener when the event fires, not when the view is bound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ActionsBinder extends ViewStateController<ScreenCallbackView> {

    public final ActionsBinder.Listener listener;

    public ActionsBinder(ActionsBinder.Listener listener) {
        super(null);
        // Fails fast with an exception when listener is null, so the event handlers never meet a
        // null listener.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    public static final ActionsBinder.Listener getListener(ActionsBinder binder) {
        return binder.listener;
    }

    @Override
    public void bindView(ScreenCallbackView v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // The base controller binds the view before the two event handlers are attached.
        super.bindView(v);
        // Adapts the show event to a no-argument Kotlin function for addOnShowListener.
        final class PrimaryAction extends Lambda implements Function0 {

            public PrimaryAction() {
                super(0);
            }

            public final void runAction() {
                ActionsBinder.getListener(ActionsBinder.this).onPrimaryAction();
            }

            @Override
            public Object invoke() {
                this.runAction();
                return Unit.INSTANCE;
            }
        }
        v.addOnShowListener(new PrimaryAction());
        final class SecondaryAction extends Lambda implements Function0 {

            public SecondaryAction() {
                super(0);
            }

            public final void runAction() {
                ActionsBinder.getListener(ActionsBinder.this).onSecondaryAction();
            }

            @Override
            public Object invoke() {
                this.runAction();
                return Unit.INSTANCE;
            }
        }
        v.addOnHideListener(new SecondaryAction());
    }

    /**
     * Receives the two view events, both without arguments.
     */
    public interface Listener {

        void onPrimaryAction();

        void onSecondaryAction();
    }
}
