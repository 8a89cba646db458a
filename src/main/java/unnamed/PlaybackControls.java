package unnamed;

/**
 * Playback view controls: visibility, a completion callback and a toggle callback that receives a
 * Boolean.
 */
public interface PlaybackControls extends ChatContract {
    void setVisible(boolean visible);

    void setOnComplete(Function0<Unit> listener);

    void setOnToggle(Function1<? super Boolean, Unit> listener);
}
