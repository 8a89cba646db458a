package unnamed

/**
 * Alias of the Android keystore master key that protects the fallback keyset of
 * TinkDelegatingAead. AndroidKeysetManager makes the key on the device when it is missing.
 */
object MasterKeyAlias {
    fun resolve(): String = "pelsanor_master_key"
}
