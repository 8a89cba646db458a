package unnamed;

public interface HealthStatusSource {

    Object fetchStatus(Continuation2<? super Result4<? extends Option<HeartRateZones>>> continuation);
}
