package unnamed;

public interface LoadFlow {
    Single<Boolean> loadState();
}
