package app.profile

import app.welnetro.profile.ProfileViewModel

/**
 * Calls the provider directly instead of the gateway's authenticatedActionWithRefresh wrapper.
 */
internal suspend fun ProfileViewModel.reLoginLiveData(password: String) =
    authorizationProvider.reLogin(password)
