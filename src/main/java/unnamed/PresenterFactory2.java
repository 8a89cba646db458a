package unnamed;

public interface PresenterFactory2
{
    GuestLobbyChatViewModel create(final UserId id, final ChatConstraints constraints, final GuestLobbyChatViewModel.LobbyChatListener lobbyChatListener);
}
