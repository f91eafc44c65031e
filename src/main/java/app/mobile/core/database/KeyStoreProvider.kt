package app.mobile.core.database

import android.content.Context
import java.security.KeyStore

/**
 * Opens the Android KeyStore, which holds the database key entry. Null where the device has none.
 */
class KeyStoreProvider(context: Context) {
    val keyStore: KeyStore?
        get() = try {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        } catch (e: Exception) {
            null
        }
}
