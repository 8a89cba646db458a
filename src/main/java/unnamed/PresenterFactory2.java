package unnamed;

public interface PresenterFactory2
{
    GuestLobbyChatViewModel create(final UserId id, final RowingOverview constraints, final GuestLobbyChatViewModel.LobbyChatListener lobbyChatListener);
}
