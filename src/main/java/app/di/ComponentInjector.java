/*
 * Declares the injection points for the app's view models and its messaging service, and each
 * overload fills the fields of one receiver type. The overload is picked by the argument's
 * compile-time type. A reference typed as MenuViewModel and one typed as MenuViewModelBase
 * therefore reach different methods.
 */
package app.di;

import app.welnetro.main.MainViewModel;
import app.calendar.events.EventsViewModel;
import app.launch.NavigationViewModel;
import app.launch.noorganizations.ui.NoOrganizationsViewModel;
import app.launch.onboarding.OnboardingViewModel;
import app.login.LoginViewModel;
import app.news.detail.NewsDetailViewModel;
import app.news.list.NewsViewModel;
import app.organizations.club.ClubViewModel;
import app.welnetro.memberapp.memberlist.MemberViewModel;
import app.alreren.MenuViewModel;
import app.alreren.MenuViewModelBase;
import app.profile.ProfileViewModel;
import app.invitations.ui.InvitationsViewModel;
import app.welnetro.notifications.MessagingService;

public interface ComponentInjector
{
    void inject(InvitationsViewModel viewModel);

    void inject(NewsViewModel viewModel);

    void inject(NewsDetailViewModel viewModel);

    void inject(LoginViewModel viewModel);

    void inject(MainViewModel viewModel);

    /**
     * This is the only entry point here that takes a service rather than a view model.
     */
    void inject(MessagingService service);

    void inject(MenuViewModelBase viewModel);

    void inject(MemberViewModel viewModel);

    void inject(ClubViewModel viewModel);

    void inject(OnboardingViewModel viewModel);

    void inject(MenuViewModel viewModel);

    void inject(NoOrganizationsViewModel viewModel);

    void inject(EventsViewModel viewModel);

    void inject(ProfileViewModel viewModel);

    void inject(NavigationViewModel viewModel);
}
