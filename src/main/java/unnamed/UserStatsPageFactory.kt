package unnamed

/** Makes the flow that takes back the signed-in user's scheduled account deletion. */
class UserStatsPageFactory(
    private val userId: UserId?,
    private val webServiceFactory: AppServices,
) : UndoAccountDeletionNavigatorFactory {

    override fun create(listener: CompletionScene.Listener): CompletionScene = CompletionScene(
        { webServiceFactory.sessionFor(checkNotNull(userId)).getUserAccountSession().undoAccountDeletion() },
        listener,
    )
}
