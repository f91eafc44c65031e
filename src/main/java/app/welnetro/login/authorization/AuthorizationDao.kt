/*
 * Top-level replace, compiled into a class named AuthorizationDao, that swaps the stored auth row
 * for the given one.
 */
@file:JvmName("AuthorizationDao")

package app.welnetro.login.authorization

import app.welnetro.login.persistence.AuthDetails

/**
 * The default body of AuthDao.replace, which AuthDao_Impl runs inside one transaction: the saved
 * row is cleared, then the new one is inserted.
 */
suspend fun replace(dao: AuthDao, auth: AuthDetails) {
    dao.clear()
    dao.insert(auth)
}
