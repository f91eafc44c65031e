/*
 * keyStore is a getter, so every read loads the AndroidKeyStore again and creates the RSA signing
 * key pair under its alias only when that alias is missing. Any exception, including a failed key
 * generation, makes the result null.
 */
package app.mobile.core.database

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPairGenerator
import java.security.KeyStore

/**
 * Opens the Android KeyStore, which holds the database key entry, and creates that entry on the
 * first start so that every later start finds the same certificate. Null where the device has none.
 */
class KeyStoreProvider(context: Context) {
    val keyStore: KeyStore?
        get() = try {
            KeyStore.getInstance("AndroidKeyStore").apply {
                // load(null) opens the AndroidKeyStore provider, which needs no file or password.
                load(null)
                if (!containsAlias("RSA_KEY_ALIAS")) {
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").run {
                        // The key may only sign. The generated pair stays in the keystore; it is
                        // not returned.
                        initialize(KeyGenParameterSpec.Builder("RSA_KEY_ALIAS", KeyProperties.PURPOSE_SIGN).build())
                        generateKeyPair()
                    }
                }
            }
        } catch (e: Exception) {
            null
        }
}
