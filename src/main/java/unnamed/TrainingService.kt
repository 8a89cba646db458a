package unnamed

import retrofit2.Retrofit

/** A web service group the session container builds; the app calls none of its endpoints yet. */
interface TrainingService {
    companion object {
        fun create(baseRetrofit: Retrofit): TrainingService = baseRetrofit.create(TrainingService::class.java)
    }
}
