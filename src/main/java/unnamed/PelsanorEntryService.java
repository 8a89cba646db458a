package unnamed;

public interface PelsanorEntryService {
    Factory FACTORY = Factory.instance;

    /**
     * Suspending call; the id argument fills the {id} path segment.
     */
    @GetRequest("/api/pelsanor/entry/{id}")
    Object fetchEntry(@PathParam("id") String id, Continuation<? super LoadState<VoidResult>> continuation);

    public static final class Factory {
        public static final Factory instance = new Factory();

        public final PelsanorEntryService create(BaseRetrofit baseRetrofit) {
            Intrinsics.checkNotNullParameter(baseRetrofit, "baseRetrofit");
            // Every call builds a separate Retrofit instance from the given builder, with the
            // configured base URL and a JSON converter.
            Object build = baseRetrofit.getBuilder().baseUrl(BaseUrlConfig.Companion.url(BaseUrlConfig.COMPANION, null, 1, null)).addConverterFactory(JsonConverters.create()).build().create(PelsanorEntryService.class);
            Intrinsics.checkNotNullExpressionValue(build, "baseRetrofit\n           …rkoutService::class.java)");
            return (PelsanorEntryService) build;
        }
    }
}
