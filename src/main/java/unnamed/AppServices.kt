/*
 * Builds the app's network services and keeps them for the life of one instance. The factory
 * creates one OkHttpClient that both Retrofit instances share, and every later client is derived
 * from it. Unauthenticated services are built lazily on the account Retrofit. Per-user containers
 * are cached by user id and copy both Retrofits onto a client authenticated for that user.
 * Callbacks in each container capture the user id, so results reach the shared saver, deleter and
 * storer already tagged with that user.
 */
package unnamed

import pelsanor.connect.web.api.training.enrollments.TrainingProgramEnrollment
import pelsanor.connect.web.billing.ProductsService
import pelsanor.connect.web.tutorials.RowTutorialsService
import pelsanor.connect.web.useraccount.UserAccountService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class AppServices(
    private val apiConfig: ApiConfig,
    private val baseClient: OkHttpClient,
    private val nohrdAccountRetrofit: Retrofit,
    private val nohrdDataRetrofit: Retrofit,
    private val authTokenRepository: AuthTokenRepository,
    private val enrollmentsSaver: EnrollmentsSaver,
    private val workoutDeleter: DeletedRemoteWorkoutsHandler,
    private val heartRateZonesDataStorer: HeartRateZonesDataStorer,
    private val permissionsTracker: PermissionsTracker
) {
    /**
     * Built once, on first access. createAuthenticator reads it too, so the first authenticator
     * also builds it.
     */
    val enrollmentsApi by lazy {
        AuthClient(
            apiConfig.clientId,
            apiConfig.clientSecret,
            AuthApi.create(nohrdAccountRetrofit)
        )
    }

    val programsApi by lazy {
        CreateAccountRepository(
            apiConfig.clientId,
            apiConfig.clientSecret,
            AccountApi.create(nohrdAccountRetrofit))
    }

    val userDataService by lazy {
        ResetPasswordApi(
            apiConfig.clientId,
            AuthRepository.create(nohrdAccountRetrofit)
        )
    }

    val productsService by lazy { ProductsService.COMPANION.create(nohrdAccountRetrofit) }

    val workoutsService by lazy { SuggestedWorkoutsApi.create(nohrdAccountRetrofit) }

    val subscriptionsService by lazy {
        SharedTrainingPlanApi.instance.create(nohrdAccountRetrofit)
    }

    val rowTutorialsService by lazy { RowTutorialsService.factory.createService(nohrdAccountRetrofit) }

    /**
     * Unlike the lazy services above, each call builds a new service instance.
     */
    fun emailValidationService() = EmailValidationService.create(nohrdAccountRetrofit)

    /**
     * Private and only ever added to, so an entry lasts as long as this instance. All access goes
     * through the synchronized block below.
     */
    private val sessionsByUser = mutableMapOf<UserId, ServiceContainer>()

    /**
     * Locking the map means two threads asking for the same user at once still get one container,
     * and so one authenticated client. A second call for that user returns the cached container.
     */
    fun sessionFor(userId: UserId): ServiceContainer = synchronized(sessionsByUser) {
        sessionsByUser.getOrPut(userId) {
            val client = createAuthenticatedClient(userId)
            ServiceContainer(
                nohrdDataRetrofit.newBuilder().client(client).build(),
                nohrdAccountRetrofit.newBuilder().client(client).build(),
                object : EnrollmentsListener {
                    override suspend fun onEnrollments(enrollments: List<TrainingProgramEnrollment>): Unit =
                        enrollmentsSaver.save(userId, enrollments)
                },
                object : WorkoutDeleter {
                    override fun delete(remoteWorkoutIds: List<WorkoutId>) =
                        workoutDeleter.onResult(userId, remoteWorkoutIds)
                },
                object : CallbackHandler {
                    // An account without zones answers null; the storer skips it.
                    override fun handle(zones: HeartRateZones?) = heartRateZonesDataStorer.store(userId, zones)
                },
                permissionsTracker
            )
        }
    }

    fun createAuthenticatedClient(userId: UserId): OkHttpClient {
        // A fresh Dispatcher per call gives each user's client its own request queue and
        // concurrency limits, not the base client's.
        return createAuthenticator(userId).addAuthInterceptor(baseClient, okhttp3.Dispatcher())
    }

    fun createAuthenticator(userId: UserId) =
        AuthenticatedClientFactory(
            AuthSessionStore(
                userId,
                authTokenRepository
            ),
            AuthenticationResultMapper(enrollmentsApi)
        )

    /**
     * The token is fixed when the service is built, and nothing here caches the service. A new
     * token needs a new call. OkHttp's newBuilder keeps the base client's interceptors, so the
     * Accept-JSON interceptor still applies.
     */
    fun createUserAccountService(accessToken: AccessToken): UserAccountService {
        return UserAccountService.COMPANION.create(
            nohrdAccountRetrofit.newBuilder()
                .client(
                    baseClient.newBuilder()
                        .addInterceptor(AuthorizationInterceptor(accessToken))
                        .build())
                .build()
        )
    }

    companion object Factory {
        fun create(
            apiConfig: ApiConfig,
            authTokenRepository: AuthTokenRepository,
            enrollmentsSaver: EnrollmentsSaver,
            workoutDeleter: DeletedRemoteWorkoutsHandler,
            heartRateZonesStorer: HeartRateZonesDataStorer,
            permissionsTracker: PermissionsTracker
        ): AppServices {
            // This one client becomes baseClient, so its interceptor reaches every client derived
            // from it.
            val client = OkHttpClient.Builder().addInterceptor(AcceptJsonInterceptor.INSTANCE).build()

            // Both Retrofits get the same call adapter factory and differ only in their endpoint.
            val nohrdAccountRetrofit = Retrofit.Builder().baseUrl(apiConfig.nohrdAccountEndpoint).client(client)
                .addCallAdapterFactory(ResultCallAdapterFactory.create()).build()

            val nohrdDataRetrofit = Retrofit.Builder().baseUrl(apiConfig.nohrdDataEndpoint).client(client)
                .addCallAdapterFactory(ResultCallAdapterFactory.create()).build()

            return AppServices(
                apiConfig,
                client,
                nohrdAccountRetrofit,
                nohrdDataRetrofit,
                authTokenRepository,
                enrollmentsSaver,
                workoutDeleter,
                heartRateZonesStorer,
                permissionsTracker
            )
        }
    }
}
