package unnamed;

public interface Scheduler2 extends SceneState {
    /**
     * Each call takes one z92 and returns a db1 for it.
     */
    db1 schedule(z92<gk7> function);
}
