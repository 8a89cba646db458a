package unnamed

import retrofit2.Retrofit

/** A web service group the session container builds; the app calls none of its endpoints yet. */
interface ProgramService {
    companion object {
        fun create(baseRetrofit: Retrofit): ProgramService = baseRetrofit.create(ProgramService::class.java)
    }
}
