/*
 * Declares one method that turns an account deletion listener into an AccountDeletionScene.
 */
package unnamed;

public interface ResponseTransformer {
  AccountDeletionScene transform(final AccountDeletionScene.AccountDeletionListener response);
}
