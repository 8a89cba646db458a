package unnamed;

public interface Toggleable {
    void start();

    void stop();

    Observable<Boolean> observeEnabled();
}
