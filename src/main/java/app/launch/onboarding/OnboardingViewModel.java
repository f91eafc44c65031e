/*
 * Holds state shared by the onboarding pages: injected authentication and item-determination
 * dependencies, which the app component fills during construction, and the ConsentSetter list that
 * page fragments add their savers to.
 */
package app.launch.onboarding;

import android.app.Application;

import app.common.ui.BaseViewModel;
import app.onboarding.consent.ConsentSetter;
import app.onboarding.storage.OnboardingItemDeterminer;
import app.welnetro.login.auth.AuthenticationProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class OnboardingViewModel extends BaseViewModel {
    @Inject
    public AuthenticationProvider repository;
    @Inject
    public OnboardingItemDeterminer settings;

    public final List<ConsentSetter> items = new ArrayList();

    public OnboardingViewModel(Application application) {
        super(application);
        getAppComponent().inject(this);
    }
}
