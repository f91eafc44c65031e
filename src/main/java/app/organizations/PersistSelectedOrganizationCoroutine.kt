package app.organizations

internal suspend fun OrganizationProviderImpl.persistSelectedOrganization(selectedId: Int?) {
    // A null id is passed through to the repository as well.
    authorizationRepository.setOrganizationId(selectedId)
}
