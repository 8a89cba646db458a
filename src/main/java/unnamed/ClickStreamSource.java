package unnamed;

public interface ClickStreamSource {
    /**
     * Each emission marks one click; VoidResult carries no value.
     */
    p42<VoidResult> getClickStream();
}
