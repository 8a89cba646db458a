/*
 * Holds the networking dependencies and hands out API services built from them on demand. The
 * constructor takes a data Retrofit, an account Retrofit and four collaborators, then creates one
 * group object per feature area. Each group is an inner class whose fields are Kotlin lazies
 * wrapping a factory function. No service is built until its getter is first called, and later
 * calls return the same instance. Factories read the container back through the static accessors
 * at the bottom, so every service shares the two Retrofit clients and the collaborators.
 */
package unnamed;

import retrofit2.Retrofit;
import pelsanor.connect.web.billing.SubscriptionsService;
import pelsanor.connect.web.billing.VerificationService;
import pelsanor.connect.web.history.UploadWorkoutService;
import pelsanor.connect.web.history.internal.WorkoutHistoryService;
import pelsanor.connect.web.preferences.PreferencesService;
import pelsanor.connect.web.rowingtogether.RowingTogetherService;
import pelsanor.connect.web.useraccount.UserAccountService;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ServiceContainer {
    /**
     * Used by the history, upload, workout list, export, interval training, session, training
     * plans and suggested workouts services.
     */
    public final Retrofit dataRetrofit;

    /**
     * Used by the user account, billing, preferences, program, rowing-together, community,
     * training, coaches, enrollments and training-program services.
     */
    public final Retrofit accountRetrofit;

    /**
     * Reached by two routes. TrainingProgramSaver gets it directly, and TrainingProgramRepository
     * reaches it through EnrollmentSaverAdapter.
     */
    public final EnrollmentsListener enrollmentsSaver;

    /**
     * Passed into DelegatingWorkoutHistoryService alongside the Retrofit-built history service.
     */
    public final WorkoutDeleter workoutDeleter;

    /**
     * Combined with the account-Retrofit UserAccountService inside the lazily built
     * HeartRateZonesSavingUserAccountService.
     */
    public final CallbackHandler heartRateZonesStorer;

    /**
     * Handed to SubscriptionsService.COMPANION.create together with the account Retrofit.
     */
    public final PermissionsTracker permissionsTracker;

    /**
     * Untyped Lazy holding a HeartRateZonesSavingUserAccountService; read it through
     * getUserAccountSession, which does the cast.
     */
    public final Lazy userAccountSession;

    public final BillingServices billingServices;

    public final WorkoutHistoryServices workoutHistoryServices;

    public final AccountServices accountServices;

    public final CommunityServices communityServices;

    public final PreferencesServices preferencesServices;

    public final TrainingServices trainingServices;

    public final ActivityServices activityServices;

    public final ProgramServices programServices;

    public final TrainingProgramServices trainingProgramServices;

    public final RowingTogetherServices rowingTogetherServices;

    /**
     * All six arguments are checked for null up front. A missing dependency therefore fails here
     * with its parameter name, not later inside a lazy factory.
     */
    public ServiceContainer(Retrofit vendorDataRetrofit, Retrofit vendorAccountRetrofit, EnrollmentsListener enrollmentsSaver, WorkoutDeleter workoutDeleter, CallbackHandler heartRateZonesStorer, PermissionsTracker permissionsTracker) {
        Intrinsics.checkNotNullParameter(vendorDataRetrofit, "vendorDataRetrofit");
        Intrinsics.checkNotNullParameter(vendorAccountRetrofit, "vendorAccountRetrofit");
        Intrinsics.checkNotNullParameter(enrollmentsSaver, "enrollmentsSaver");
        Intrinsics.checkNotNullParameter(workoutDeleter, "workoutDeleter");
        Intrinsics.checkNotNullParameter(heartRateZonesStorer, "heartRateZonesStorer");
        Intrinsics.checkNotNullParameter(permissionsTracker, "permissionsTracker");

        // Fields are assigned before the group objects are created. The groups capture this
        // container, and their factories read these fields when first invoked.
        this.dataRetrofit = vendorDataRetrofit;
        this.accountRetrofit = vendorAccountRetrofit;
        this.enrollmentsSaver = enrollmentsSaver;
        this.workoutDeleter = workoutDeleter;
        this.heartRateZonesStorer = heartRateZonesStorer;
        this.permissionsTracker = permissionsTracker;

        // Local factory for the user account session. It captures ServiceContainer.this and reads
        // the account Retrofit and zones storer only when the lazy first runs.
        final class HeartRateZonesSavingUserAccountServiceFactory extends Lambda<HeartRateZonesSavingUserAccountService> implements Function0<HeartRateZonesSavingUserAccountService> {

            public HeartRateZonesSavingUserAccountServiceFactory() {
                super(0);
            }

            @Override
            public final HeartRateZonesSavingUserAccountService invoke() {
                return new HeartRateZonesSavingUserAccountService(UserAccountService.COMPANION.create(ServiceContainer.getAccountRetrofit(ServiceContainer.this)), ServiceContainer.getHeartRateZonesStorer(ServiceContainer.this));
            }
        }
        this.userAccountSession = LazyKt.lazy(new HeartRateZonesSavingUserAccountServiceFactory());
        // Groups are built eagerly but cheaply. Each constructor only wraps factories in lazies,
        // so no Retrofit service is created here.
        this.billingServices = new BillingServices();
        this.workoutHistoryServices = new WorkoutHistoryServices();
        this.accountServices = new AccountServices();
        this.communityServices = new CommunityServices();
        this.preferencesServices = new PreferencesServices();
        this.trainingServices = new TrainingServices();
        this.activityServices = new ActivityServices();
        this.programServices = new ProgramServices();
        this.trainingProgramServices = new TrainingProgramServices();
        this.rowingTogetherServices = new RowingTogetherServices();
    }

    public final BillingServices getBillingServices() {
        return billingServices;
    }

    public final WorkoutHistoryServices getWorkoutHistoryServices() {
        return workoutHistoryServices;
    }

    public final PreferencesServices getPreferencesServices() {
        return preferencesServices;
    }

    public final ProgramServices getProgramServices() {
        return programServices;
    }

    public final RowingTogetherServices getRowingTogetherServices() {
        return rowingTogetherServices;
    }

    public final CommunityServices getCommunityServices() {
        return communityServices;
    }

    public final TrainingServices getTrainingServices() {
        return trainingServices;
    }

    public final ActivityServices getActivityServices() {
        return activityServices;
    }

    public final TrainingProgramServices getTrainingProgramServices() {
        return trainingProgramServices;
    }

    public final AccountServices getAccountServices() {
        return accountServices;
    }

    /**
     * The first call runs HeartRateZonesSavingUserAccountServiceFactory. LazyKt.lazy uses
     * synchronized mode by default, so concurrent first callers get one shared instance.
     */
    public final HeartRateZonesSavingUserAccountService getUserAccountSession() {
        return (HeartRateZonesSavingUserAccountService) this.userAccountSession.getValue();
    }

    /**
     * Group of three data-Retrofit services: settings yields a TrainingPlansService, programs an
     * IntervalTrainingService and session an AccountSessionService.
     */
    public final class AccountServices {
        public final Lazy settings;

        public final Lazy programs;

        public final Lazy session;

        public AccountServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.settings = LazyKt.lazy(new AccountSettingsServiceFactory(ServiceContainer.this));
            this.programs = LazyKt.lazy(new AccountServiceFactory(ServiceContainer.this));
            this.session = LazyKt.lazy(new AccountSessionServiceFactory(ServiceContainer.this));
        }

        /**
         * Each getter reads the untyped Lazy and casts to the service type. The first read runs
         * the factory, and later reads return the stored instance.
         */
        public final TrainingPlansService getSettings() {
            return (TrainingPlansService) this.settings.getValue();
        }

        public final IntervalTrainingService getPrograms() {
            return (IntervalTrainingService) this.programs.getValue();
        }

        public final AccountSessionService getSession() {
            return (AccountSessionService) this.session.getValue();
        }
    }

    /**
     * History group. Its WebStrokesRetriever depends on the group's own history service, while the
     * other four services come straight from the data Retrofit.
     */
    public final class WorkoutHistoryServices {
        public final Lazy workoutHistoryService;

        public final Lazy uploadWorkoutService;

        public final Lazy workoutList;

        public final Lazy workoutStatsService;

        public final Lazy workoutStats;

        public WorkoutHistoryServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.workoutHistoryService = LazyKt.lazy(new WorkoutHistoryServiceFactory(ServiceContainer.this));
            this.uploadWorkoutService = LazyKt.lazy(new UploadWorkoutServiceFactory(ServiceContainer.this));
            this.workoutList = LazyKt.lazy(new WorkoutListServiceFactory(ServiceContainer.this));

            // Local to the group constructor, so it can call the enclosing group's
            // getWorkoutHistoryService.
            final class WebStrokesRetrieverFactory extends Lambda<WebStrokesRetriever> implements Function0<WebStrokesRetriever> {

                public WebStrokesRetrieverFactory() {
                    super(0);
                }

                @Override
                public final WebStrokesRetriever invoke() {
                    // Goes through the getter rather than building a new client. The retriever and
                    // getWorkoutHistoryService therefore share one
                    // DelegatingWorkoutHistoryService, and the first retriever request also
                    // initialises the history lazy.
                    return new WebStrokesRetriever(WorkoutHistoryServices.this.getWorkoutHistoryService());
                }
            }
            this.workoutStatsService = LazyKt.lazy(new WebStrokesRetrieverFactory());
            this.workoutStats = LazyKt.lazy(new WorkoutStatsServiceFactory(ServiceContainer.this));
        }

        /**
         * The lazy holds what WorkoutHistoryServiceFactory returns, a
         * DelegatingWorkoutHistoryService. This getter exposes it as a WorkoutHistoryService.
         */
        public final WorkoutHistoryService getWorkoutHistoryService() {
            return (WorkoutHistoryService) this.workoutHistoryService.getValue();
        }

        public final PelsanorEntryService getWorkoutList() {
            return (PelsanorEntryService) this.workoutList.getValue();
        }

        public final UploadWorkoutService getUploadWorkoutService() {
            return (UploadWorkoutService) this.uploadWorkoutService.getValue();
        }

        public final TcxExportService getWorkoutStats() {
            return (TcxExportService) this.workoutStats.getValue();
        }

        public final WebStrokesRetriever getWorkoutStatsService() {
            return (WebStrokesRetriever) this.workoutStatsService.getValue();
        }
    }

    /**
     * Billing group on the account Retrofit; the subscriptions service also receives the
     * permissions tracker.
     */
    public final class BillingServices {
        public final Lazy subscriptionsService;

        public final Lazy productsService;

        public final Lazy verificationService;

        public BillingServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.subscriptionsService = LazyKt.lazy(new SubscriptionsServiceFactory(ServiceContainer.this));
            this.productsService = LazyKt.lazy(new ProductsServiceFactory(ServiceContainer.this));
            this.verificationService = LazyKt.lazy(new VerificationServiceFactory(ServiceContainer.this));
        }

        public final SubscriptionsService getSubscriptionsService() {
            return (SubscriptionsService) this.subscriptionsService.getValue();
        }

        public final VerificationService getVerificationService() {
            return (VerificationService) this.verificationService.getValue();
        }
    }

    /**
     * Single-service group, like the program, rowing-together, community, training and activity
     * groups below. Each wraps one factory in one lazy and exposes it through one getter.
     */
    public final class PreferencesServices {
        public final Lazy preferencesService;

        public PreferencesServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.preferencesService = LazyKt.lazy(new PreferencesServiceFactory(ServiceContainer.this));
        }

        public final PreferencesService getPreferencesService() {
            return (PreferencesService) this.preferencesService.getValue();
        }
    }

    public final class ProgramServices {
        public final Lazy programService;

        public ProgramServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.programService = LazyKt.lazy(new ProgramServiceFactory(ServiceContainer.this));
        }

        public final ProgramService getProgramService() {
            return (ProgramService) this.programService.getValue();
        }
    }

    public final class RowingTogetherServices {
        public final Lazy rowingTogetherService;

        public RowingTogetherServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.rowingTogetherService = LazyKt.lazy(new RowingTogetherServiceFactory(ServiceContainer.this));
        }

        public final RowingTogetherService getRowingTogetherService() {
            return (RowingTogetherService) this.rowingTogetherService.getValue();
        }
    }

    /**
     * Uses the account Retrofit, unlike the activity group below, which uses the data Retrofit.
     */
    public final class CommunityServices {
        public final Lazy communityService;

        public CommunityServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.communityService = LazyKt.lazy(new CommunityServiceFactory(ServiceContainer.this));
        }

        public final TrainingPlanSceneryApi getCommunityService() {
            return (TrainingPlanSceneryApi) this.communityService.getValue();
        }
    }

    public final class TrainingServices {
        public final Lazy trainingService;

        public TrainingServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.trainingService = LazyKt.lazy(new TrainingServiceFactory(ServiceContainer.this));
        }

        public final TrainingService getTrainingService() {
            return (TrainingService) this.trainingService.getValue();
        }
    }

    public final class ActivityServices {
        public final Lazy activityService;

        public ActivityServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.activityService = LazyKt.lazy(new ActivityServiceFactory(ServiceContainer.this));
        }

        public final SuggestedWorkoutsApi getActivityService() {
            return (SuggestedWorkoutsApi) this.activityService.getValue();
        }
    }

    /**
     * Training-program group on the account Retrofit. The saver and the repository both route
     * saved enrollments to the container's enrollmentsSaver, through different paths.
     */
    public final class TrainingProgramServices {
        public final Lazy trainingProgramService;

        public final Lazy trainingProgramSaver;

        public final Lazy trainingProgramRepository;

        public TrainingProgramServices() {
            Intrinsics.checkNotNullParameter(ServiceContainer.this, "");

            this.trainingProgramService = LazyKt.lazy(new TrainingProgramServiceFactory(ServiceContainer.this));
            this.trainingProgramSaver = LazyKt.lazy(new TrainingProgramSaverFactory(ServiceContainer.this));
            this.trainingProgramRepository = LazyKt.lazy(new TrainingProgramRepositoryFactory(ServiceContainer.this));
        }

        public final CoachesApi getTrainingProgramService() {
            return (CoachesApi) this.trainingProgramService.getValue();
        }

        public final EnrollmentsApi getTrainingProgramSaver() {
            return (EnrollmentsApi) this.trainingProgramSaver.getValue();
        }

        public final TrainingProgramsApi getTrainingProgramRepository() {
            return (TrainingProgramsApi) this.trainingProgramRepository.getValue();
        }
    }

    /**
     * Static accessors that the standalone factory classes use to read the container's
     * dependencies; each is a plain field read.
     */
    public static final Retrofit getDataRetrofit(ServiceContainer serviceContainer) {
        return serviceContainer.dataRetrofit;
    }

    public static final Retrofit getAccountRetrofit(ServiceContainer serviceContainer) {
        return serviceContainer.accountRetrofit;
    }

    public static final EnrollmentsListener getEnrollmentsSaver(ServiceContainer serviceContainer) {
        return serviceContainer.enrollmentsSaver;
    }

    public static final WorkoutDeleter getWorkoutDeleter(ServiceContainer serviceContainer) {
        return serviceContainer.workoutDeleter;
    }

    public static final CallbackHandler getHeartRateZonesStorer(ServiceContainer serviceContainer) {
        return serviceContainer.heartRateZonesStorer;
    }

    public static final PermissionsTracker getPermissionsTracker(ServiceContainer serviceContainer) {
        return serviceContainer.permissionsTracker;
    }
}
