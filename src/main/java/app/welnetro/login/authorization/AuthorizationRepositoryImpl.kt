/*
 * Reads and updates the stored auth record through the club DAO, fetching it again on each call
 * and writing changes back by replacing the whole record.
 */
package app.welnetro.login.authorization

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.resource.Resource
import app.welnetro.login.persistence.AuthDetails
import app.welnetro.login.persistence.Settings
import app.welnetro.core.persistence.ClubDatabase

class AuthorizationRepositoryImpl(db: ClubDatabase) : AuthSettingsDao {
    val dao = db.clubDao

    /**
     * Yields null when no auth record is stored; otherwise pairs its username and password.
     */
    override suspend fun getCredentials(): Credentials? = dao.getAuth()?.run { Credentials(username, password) }

    override suspend fun getAuthorizationToken(): String? = dao.getAuth()?.token

    override suspend fun getUserId(): Int? = dao.getAuth()?.id

    override suspend fun getLastSelectedOrganizationId(): Int? = dao.getAuth()?.lastSelectedOrganizationId

    /**
     * Each change of the observed record is mapped; a missing record passes null settings to
     * Resource.from.
     */
    override fun observeSettings(): LiveData<Resource<Settings>> =
        dao.observeAuth().map { Resource.from(it?.settings) }

    override suspend fun clearAuth() { dao.clear() }

    /**
     * Does nothing when no record exists, so the id is dropped until a record is saved.
     */
    override suspend fun setOrganizationId(organizationId: Int?) {
        dao.getAuth()?.run {
            lastSelectedOrganizationId = organizationId
            dao.replace(this)
        }
    }

    override suspend fun saveAuth(details: AuthDetails) = dao.replace(details)

    override suspend fun saveSettings(settings: Settings) {
        val auth = dao.getAuth() ?: return
        dao.replace(auth.copy(settings = settings))
    }
}
