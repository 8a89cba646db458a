package unnamed;

import java.util.List;

import pelsanor.connect.sessions.basicsession.BasicSessionScene;
import pelsanor.connect.sessions.bigtablet.SessionScene;

public final class IntervalSessionNavigator2 extends BaseScene {

    public final ErgWorkoutSession intervalSessionManager;
    public final FeatureSplits featureSplits;
    public final IntervalSessionSceneFactory intervalSessionSceneFactory;
    public final BigTabletSceneFactory bigTabletSceneFactory;
    public final SelectDataTypeSceneFactory selectDataTypeSceneFactory;
    public final NavigatorListener listener;
    public final tj0 scope;

    public IntervalSessionNavigator2(
            ErgWorkoutSession intervalSessionManager,
            FeatureSplits featureSplits,
            IntervalSessionSceneFactory intervalSessionSceneFactory,
            BigTabletSceneFactory bigTabletIntervalSessionSceneFactory,
            SelectDataTypeSceneFactory selectDataTypeSceneFactory,
            NavigatorListener listener,
            tj0 scope
    ) {

        super(null);
        yz2.g(intervalSessionManager, "intervalSessionManager");
        yz2.g(featureSplits, "featureSplits");
        yz2.g(intervalSessionSceneFactory, "intervalSessionSceneFactory");
        yz2.g(bigTabletIntervalSessionSceneFactory, "bigTabletIntervalSessionSceneFactory");
        yz2.g(selectDataTypeSceneFactory, "selectDataTypeSceneFactory");
        yz2.g(listener, "listener");
        yz2.g(scope, "scope");
        this.intervalSessionManager = intervalSessionManager;
        this.featureSplits = featureSplits;
        this.intervalSessionSceneFactory = intervalSessionSceneFactory;
        this.bigTabletSceneFactory = bigTabletIntervalSessionSceneFactory;
        this.selectDataTypeSceneFactory = selectDataTypeSceneFactory;
        this.listener = listener;
        this.scope = scope;
    }

    // Static accessors used by the inner listeners.
    public static final NavigatorListener getListener(IntervalSessionNavigator2 navigator) {
        return navigator.listener;
    }

    public static final SelectDataTypeSceneFactory getSelectDataTypeSceneFactory(IntervalSessionNavigator2 navigator) {
        return navigator.selectDataTypeSceneFactory;
    }

    @Override
    public List<ViewPresenter<? extends SceneState>> createInitialScenes() {
        // Only one factory is used, picked by the big-tablet feature split, and each scene gets
        // its own listener type.
        return s90.d(featureSplits.isBigTabletEnabled() ?
        bigTabletSceneFactory.create(new BigTabletSessionListener()) :
        intervalSessionSceneFactory.create(new BasicSessionListener()));
    }

    @Override
    public void onDestroy() {

        // The scope is handled before the session is released, and the base class is torn down
        // last.
        uj0.e(scope, "Navigator was destroyed.", null, 2, null);
         intervalSessionManager.release();

        super.onDestroy();
    }

    @Override
    public ViewPresenter<? extends SceneState> createScene(NavigatorClass<? extends ViewPresenter<?>> sceneClass, OptionSelectListener optionSelectListener) {
        yz2.g(sceneClass, "sceneClass");
        // Scenes come only from the factories, so any request by class fails at once.
        throw new IllegalStateException("Not supported".toString());
    }

    /**
     * Listener for the basic session scene: a primary click ends the flow through the navigator
     * listener, and secondary clicks are ignored.
     */
    public final class BasicSessionListener implements BasicSessionScene.SessionActionListener{
        @Override
        public void onPrimaryClick() {

            getListener(IntervalSessionNavigator2.this).onComplete();
        }

        @Override
        public void onSecondaryClick() {
        }



        @Override
        public void onDataViewSelected(DataViewKey dataViewKey) {
            yz2.g(dataViewKey, "dataViewKey");
            // Opens a data-type picker for the tapped view. Its listener goes back to this scene
            // when the picker is done.
            showScene(getSelectDataTypeSceneFactory(IntervalSessionNavigator2.this).createDataView(
                    dataViewKey,
                    new SelectDataTypeListener()));

        }
    }

    /**
     * Big-tablet counterpart of the basic listener: reset does nothing here, and finishing ends
     * the flow.
     */
    public final class BigTabletSessionListener implements SessionScene.SessionSceneListener {
        @Override
        public void onReset() {

        }

        @Override
        public void onFinished() {

            getListener(IntervalSessionNavigator2.this).onComplete();
        }

        @Override
        public void onDataViewSelected(DataViewKey dataViewKey) {
            yz2.g(dataViewKey, "dataViewKey");
            showScene(getSelectDataTypeSceneFactory(IntervalSessionNavigator2.this).createDataView(
                    dataViewKey,
                    new SelectDataTypeListener()));
        }
    }

    public final class SelectDataTypeListener implements SelectDataTypeScene.DataTypeCallback {
        @Override
        public void onComplete() {
            // Returns to the session scene that opened the picker.
            IntervalSessionNavigator2.this.goBack();
        }
    }

    public interface NavigatorListener {
        void onComplete();
    }
}
