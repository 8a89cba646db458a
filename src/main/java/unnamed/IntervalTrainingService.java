package unnamed;

/**
 * Web service for interval training plans.
 */
public interface IntervalTrainingService {
    Factory factory = Factory.INSTANCE;

    /**
     * The id is put into the path, so it must not be null.
     */
    @Endpoint("api/interval_training/{id}")
    Object fetchIntervalTraining(@PathParam("id") String id, Continuation<? super LoadState<IntervalTrainingPlan>> continuation);

    public static final class Factory {
        public static final Factory INSTANCE = new Factory();

        /**
         * Needs a non-null base and returns a new service instance each time it is called.
         */
        public final IntervalTrainingService create(Retrofit baseRetrofit) {
            Intrinsics.g(baseRetrofit, "baseRetrofit");
            Object service = baseRetrofit.d().a(((ResultAdapterFactory.Companion) null).create(ResultAdapterFactory.DEFAULT_MODE, null, 1, null)).b(JsonConverters.create()).e().b(IntervalTrainingService.class);
            Intrinsics.f(service, "baseRetrofit\n           …gPlanService::class.java)");
            return (IntervalTrainingService)service;
        }
    }
}
