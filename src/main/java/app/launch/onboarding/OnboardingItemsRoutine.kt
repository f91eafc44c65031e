package app.launch.onboarding

import app.onboarding.consent.FragmentFactory

class OnboardingItemsRoutine(
    private val viewModel: OnboardingViewModel,
) : suspend () -> List<FragmentFactory> {

    /**
     * A missing user id yields an empty list rather than null.
     */
    override suspend operator fun invoke() =
        viewModel.repository.repository.getUserId()?.let { userId ->
            viewModel.settings.forUser(userId)
        } ?: emptyList()
}
