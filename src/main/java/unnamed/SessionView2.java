package unnamed;

/**
 * View contract: accepts a mode and exposes state and up-click streams.
 */
public interface SessionView2 extends db5 {
    void setMode(PersonalDetails mode);

    j14<PersonalDetailsOutput> getState();

    j14<gk7> getUpClicks();
}
