/*
 * Factory that assembles a guest lobby chat view model for a user and a rowing session. It creates
 * one Firestore reference from the session token. A chat interactor, a lobby data provider and a
 * participation manager are built from that reference, the database and the user id, then handed
 * to the view model together with the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirestoreGuestLobbyChatViewModelFactory implements GuestLobbyChatViewModelFactory {
  public final Database2<TrainingDatabase> database;

  public FirestoreGuestLobbyChatViewModelFactory(Database2<TrainingDatabase> database) {
    Intrinsics.checkNotNullParameter(database, "database");
    this.database = database;
  }

  @Override
  public GuestLobbyChatViewModel create(
      UserId userId,
      RowingOverview rowingTogetherData,
      GuestLobbyChatViewModel.LobbyChatListener listener) {
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(rowingTogetherData, "rowingTogetherData");
    Intrinsics.checkNotNullParameter(listener, "listener");
    // One Firestore document of the session is passed to all three collaborators, so chat,
    // lobby data and participation use the same document.
    RowingTogetherFirestore rowingTogetherRef =
        new RowingTogetherFirestore(rowingTogetherData.getSessionToken());
    // The database goes through DatabaseQueries.sessionDatabase separately here and for the
    // participation manager.
    FirestoreLobbyChatInteractor firestoreLobbyChatInteractor =
        new FirestoreLobbyChatInteractor(
            userId,
            false,
            DatabaseQueries.sessionDatabase(database),
            rowingTogetherRef);
    // Plan title, host avatar, host name and share link are read from the overview once, when the
    // view model is created.
    DefaultGuestLobbyDataProvider firestoreGuestLobbyDataProvider =
        new DefaultGuestLobbyDataProvider(
            userId,
            rowingTogetherData.getPlanTitle(),
            rowingTogetherData.getHostAvatarUrl(),
            rowingTogetherData.getHostName(),
            rowingTogetherData.getShareUrl(),
            rowingTogetherRef);
    FirestoreLobbyParticipationManager firestoreLobbyParticipationManager =
        new FirestoreLobbyParticipationManager(
            userId,
            DatabaseQueries.sessionDatabase(database),
            rowingTogetherRef);
    // Argument order follows the GuestLobbyChatViewModel constructor: chat, lobby data,
    // participation, then listener.
    return new GuestLobbyChatViewModel(
        firestoreLobbyChatInteractor,
        firestoreGuestLobbyDataProvider,
        firestoreLobbyParticipationManager,
        listener);
  }
}
