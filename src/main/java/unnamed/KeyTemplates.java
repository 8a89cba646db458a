package unnamed;

import java.security.GeneralSecurityException;

public final class KeyTemplates {
  /**
   * @return the key template registered under {@code templateName}.
   * @throws GeneralSecurityException if no key template is registered under {@code templateName}.
   */
  public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
    // Checked first so an unknown name throws a GeneralSecurityException rather than casting a
    // missing entry.
    if (!KeyManagerRegistry.keyTemplateMap().containsKey(templateName)) {
      throw new GeneralSecurityException("cannot find key template: " + templateName);
    }
    return (KeyTemplate) KeyManagerRegistry.keyTemplateMap().get(templateName);
  }
}
