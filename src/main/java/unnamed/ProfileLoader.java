package unnamed;

public interface ProfileLoader {

    Single<HttpTry<ProfileData>> load();
}
