/*
 * Room entity storing one login's token, credentials, chosen organization and settings, keyed by
 * id.
 */
package app.welnetro.login.persistence

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class AuthDetails(
    val token: String, val username: String, val password: String,
    var lastSelectedOrganizationId: Int?, val settings: Settings, @PrimaryKey val id: Int
)
