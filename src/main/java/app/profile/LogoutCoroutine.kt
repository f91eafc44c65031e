/*
 * Logs out through the authorization provider, then deletes the stored user data.
 */
package app.profile

internal suspend fun ProfileViewModel.logout() {
    authorizationProvider.logout()
    sessionStore.deleteUserData()
}
