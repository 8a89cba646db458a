/*
 * Kotlin lambda object, shared as INSTANCE, that fills a transition-factory builder with a fixed
 * set of scene-to-scene transitions. Each entry pairs a from-scene class with a to-scene class,
 * together with the animation to use for that pair. invoke is the Function1 entry point: it casts
 * its argument to the builder and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Reflection;

public final class SceneTransitionRegistry extends Lambda implements Function1 {
    public static final SceneTransitionRegistry INSTANCE = new SceneTransitionRegistry();

    public SceneTransitionRegistry() {
        // Arity 1 is passed to the Lambda base, matching the single builder argument that invoke
        // takes.
        super(1);
    }

    public final void registerTransitions(final SceneTransitionFactoryBuilder $this$sceneTransitionFactory) {
        Intrinsics.checkNotNullParameter($this$sceneTransitionFactory, "$this$sceneTransitionFactory");
      // Pairs are KClass tuples made with TuplesKt.to. The chain runs from StartScene to
      // IntroScene to DeviceListPresenter, and from DeviceListPresenter it branches to either
      // ConnectingScene or DevicesPresenter.
      $this$sceneTransitionFactory.add(TuplesKt.to(Reflection.getOrCreateKotlinClass(StartScene.class), Reflection.getOrCreateKotlinClass(IntroScene.class)), TransitionSetter.INSTANCE);
      $this$sceneTransitionFactory.add(TuplesKt.to(Reflection.getOrCreateKotlinClass(IntroScene.class), Reflection.getOrCreateKotlinClass(DeviceListPresenter.class)), new SlideUpViewAnimator());
      $this$sceneTransitionFactory.add(TuplesKt.to(Reflection.getOrCreateKotlinClass(DeviceListPresenter.class), Reflection.getOrCreateKotlinClass(ConnectingScene.class)), new ConnectingTransition());
      $this$sceneTransitionFactory.add(TuplesKt.to(Reflection.getOrCreateKotlinClass(DeviceListPresenter.class), Reflection.getOrCreateKotlinClass(DevicesPresenter.class)), PreDrawAnimator.INSTANCE);
      // UsbPermissionPresenter also leads to ConnectingScene, with its own new
      // ConnectingTransition instance.
      $this$sceneTransitionFactory.add(TuplesKt.to(Reflection.getOrCreateKotlinClass(UsbPermissionPresenter.class), Reflection.getOrCreateKotlinClass(ConnectingScene.class)), new ConnectingTransition());
      $this$sceneTransitionFactory.add(TuplesKt.to(Reflection.getOrCreateKotlinClass(ConnectingScene.class), Reflection.getOrCreateKotlinClass(ActionsBinder.class)), SlideUpPresenter.INSTANCE);
    }

    @Override
    public Object invoke(Object arg) {
        // Any argument that is not a SceneTransitionFactoryBuilder throws ClassCastException here.
        this.registerTransitions((SceneTransitionFactoryBuilder) arg);
        return Unit.INSTANCE;
    }
}
