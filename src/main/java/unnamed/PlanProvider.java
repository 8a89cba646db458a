/*
 * Supplies a PlanSource of Plan objects and a DataSources for settings.
 */
package unnamed;

public interface PlanProvider {
    PlanSource<Plan> getPlans();

    DataSources getSettings();
}
