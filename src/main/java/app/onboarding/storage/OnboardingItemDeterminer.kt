/*
 * Picks onboarding screens from the stored onboarding version. Version 0 gives intro and
 * analytics, 1 gives analytics only, and 2 or any other value gives none.
 */
package app.onboarding.storage

import app.onboarding.consent.AnalyticsFragment.AnalyticsFragmentFactory
import app.onboarding.consent.FragmentFactory
import app.onboarding.consent.intro.IntroFragmentFactory

class OnboardingItemDeterminer(val repository: OnboardingStore) {
    suspend fun forUser(version: Int): List<FragmentFactory> =
        when (repository.getOnboardingVersion(version)) {
            2 -> listOf()
            0 -> listOf(
                IntroFragmentFactory(),
                AnalyticsFragmentFactory()
            )
            1 -> listOf(AnalyticsFragmentFactory())
            else -> listOf()
        }
}
