package unnamed;

public interface SessionFactory6 {
    RowingTogetherNavigationViewModel create(final Profile profile, final RowingTogetherNavigationViewModel.RowingTogetherListener rowingTogetherListener);
}
