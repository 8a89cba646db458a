/*
 * Builds the personal details scene for the given details, reporting to its listener.
 */
package unnamed;

public interface EditPersonalDetailsNavigatorFactory {

    PersonalDetailsScene create(PersonalDetails personalDetails, PersonalDetailsScene.DetailsListener detailsListener);
}
