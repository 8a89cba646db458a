package unnamed;

import io.reactivex.Observable;

public interface StateSource3 {
    Observable<DialViewData> get();
}
