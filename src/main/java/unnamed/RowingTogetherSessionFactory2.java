package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowingTogetherSessionFactory2 implements PresenterFactory2 {
  public final Database2<TrainingDatabase> database;

  public RowingTogetherSessionFactory2(Database2<TrainingDatabase> database) {
    Intrinsics.checkNotNullParameter(database, "database");
    this.database = database;
  }

  @Override
  public GuestLobbyChatViewModel create(
      UserId userId,
      RowingTogetherData rowingTogetherData,
      GuestLobbyChatViewModel.LobbyChatListener listener) {
    // A null argument throws here, before any collaborator is built.
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(rowingTogetherData, "rowingTogetherData");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // One ref built from rowingTogetherData.e() is passed to all three collaborators, so chat,
    // lobby data and participation use the same ref.
    RowingTogetherRef rowingTogetherRef =
        new RowingTogetherRef(rowingTogetherData.e());
    // The database is unwrapped separately for the interactor and for the participation manager.
    FirestoreLobbyChatInteractor firestoreLobbyChatInteractor =
        new FirestoreLobbyChatInteractor(
            userId,
            false,
            DatabaseProviders.unwrap(database),
            rowingTogetherRef);
    DefaultGuestLobbyDataProvider firestoreGuestLobbyDataProvider =
        new DefaultGuestLobbyDataProvider(
            userId,
            rowingTogetherData.c(),
            rowingTogetherData.a(),
            rowingTogetherData.b(),
            rowingTogetherData.d(),
            rowingTogetherRef);
    FirestoreLobbyParticipationManager firestoreLobbyParticipationManager =
        new FirestoreLobbyParticipationManager(
            userId,
            DatabaseProviders.unwrap(database),
            rowingTogetherRef);
    // The listener is handed straight to the view model.
    return new GuestLobbyChatViewModel(
        firestoreLobbyChatInteractor,
        firestoreGuestLobbyDataProvider,
        firestoreLobbyParticipationManager,
        listener);
  }
}
