package unnamed;

public interface StreamProvider extends SceneState {
    Disposable observe(Function0<VoidResult> onChange);
}
