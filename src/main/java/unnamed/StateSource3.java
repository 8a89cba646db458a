package unnamed;

public interface StateSource3 {
    Observable2<TimerState> get();
}
