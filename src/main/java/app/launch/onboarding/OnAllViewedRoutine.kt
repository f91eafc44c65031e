/*
 * Saves every onboarding item's consent, then records onboarding version 2, but only when a user
 * id exists.
 */
package app.launch.onboarding

class OnAllViewedRoutine(
    private val viewModel: OnboardingViewModel,
) {

    suspend operator fun invoke() {
        viewModel.items.forEach { item ->
            item.saveConsent()
        }
        val userId = viewModel.repository.repository.getUserId() ?: return
        viewModel.settings.repository.setOnboardingVersion(userId, 2)
    }
}
