/*
 * Loads onboarding settings for the current user id, or an empty list when there is none.
 */
package app.launch.onboarding

class OnboardingItemsRoutine(
    private val viewModel: OnboardingViewModel,
) {

    suspend operator fun invoke() =
        viewModel.repository.repository.getUserId()?.let { userId ->
            viewModel.settings.forUser(userId)
        } ?: emptyList()
}
