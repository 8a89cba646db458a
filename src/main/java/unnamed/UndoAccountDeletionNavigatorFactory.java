package unnamed;

/**
 * Makes the flow that takes back a scheduled account deletion.
 */
public interface UndoAccountDeletionNavigatorFactory {
    CompletionScene create(CompletionScene.Listener listener);
}
