package unnamed;

public final class SceneTransitionRegistry extends Lambda implements Function1 {
    public static final SceneTransitionRegistry INSTANCE = new SceneTransitionRegistry();

    public SceneTransitionRegistry() {
        super(1);
    }

    public final void registerTransitions(final SceneTransitionFactoryBuilder $this$sceneTransitionFactory) {
        Intrinsics.g($this$sceneTransitionFactory, "$this$sceneTransitionFactory");
      $this$sceneTransitionFactory.add(PairFactory.of(ReflectionFactoryHolder.getKotlinClass(StartScene.class), ReflectionFactoryHolder.getKotlinClass(IntroScene.class)), TransitionSetter.INSTANCE);
      $this$sceneTransitionFactory.add(PairFactory.of(ReflectionFactoryHolder.getKotlinClass(IntroScene.class), ReflectionFactoryHolder.getKotlinClass(DeviceListPresenter.class)), new SlideUpViewAnimator());
      $this$sceneTransitionFactory.add(PairFactory.of(ReflectionFactoryHolder.getKotlinClass(DeviceListPresenter.class), ReflectionFactoryHolder.getKotlinClass(ConnectingScene.class)), new ConnectingTransition());
      $this$sceneTransitionFactory.add(PairFactory.of(ReflectionFactoryHolder.getKotlinClass(DeviceListPresenter.class), ReflectionFactoryHolder.getKotlinClass(DevicesPresenter.class)), PreDrawAnimator.INSTANCE);
      $this$sceneTransitionFactory.add(PairFactory.of(ReflectionFactoryHolder.getKotlinClass(UsbPermissionPresenter.class), ReflectionFactoryHolder.getKotlinClass(ConnectingScene.class)), new ConnectingTransition());
      $this$sceneTransitionFactory.add(PairFactory.of(ReflectionFactoryHolder.getKotlinClass(ConnectingScene.class), ReflectionFactoryHolder.getKotlinClass(ActionsBinder.class)), SlideUpPresenter.INSTANCE);
    }

    @Override
    public Object invoke(Object arg) {
        this.registerTransitions((SceneTransitionFactoryBuilder) arg);
        return VoidResult.INSTANCE;
    }
}
