/*
 * Turns the overloaded inject methods of ComponentInjector into one differently named method per
 * type, so an implementation overrides plain names instead of fifteen overloads. The defaults only
 * forward, so all injection work lives in the implementations of the named methods. Java chooses
 * an overload by the argument's compile-time type, not its runtime class.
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

/**
 * The injection methods AppComponent implements, one per type. Each ComponentInjector overload
 * that the injected types call leads to the method of its type.
 */
public interface AppInjector extends ComponentInjector {
    /**
     * One abstract method per injected type; an implementation must supply all fifteen, since the
     * defaults below call each of them.
     */
    void injectInvitationsViewModel(InvitationsViewModel object);

    void injectNewsViewModel(NewsViewModel object);

    void injectNewsDetailViewModel(NewsDetailViewModel object);

    void injectLoginViewModel(LoginViewModel object);

    void injectMainViewModel(MainViewModel object);

    void injectMessagingService(MessagingService object);

    void injectMenuViewModelBase(MenuViewModelBase object);

    void injectMemberViewModel(MemberViewModel object);

    void injectClubViewModel(ClubViewModel object);

    void injectOnboardingViewModel(OnboardingViewModel object);

    void injectMenuViewModel(MenuViewModel object);

    void injectNoOrganizationsViewModel(NoOrganizationsViewModel object);

    void injectEventsViewModel(EventsViewModel object);

    void injectProfileViewModel(ProfileViewModel object);

    void injectNavigationViewModel(NavigationViewModel object);

    /**
     * Every default here only forwards its argument to the matching named method and adds no work
     * of its own.
     */
    @Override
    default void inject(InvitationsViewModel object) {
        injectInvitationsViewModel(object);
    }

    @Override
    default void inject(NewsViewModel object) {
        injectNewsViewModel(object);
    }

    @Override
    default void inject(NewsDetailViewModel object) {
        injectNewsDetailViewModel(object);
    }

    @Override
    default void inject(LoginViewModel object) {
        injectLoginViewModel(object);
    }

    @Override
    default void inject(MainViewModel object) {
        injectMainViewModel(object);
    }

    @Override
    default void inject(MessagingService object) {
        injectMessagingService(object);
    }

    /**
     * inject(MenuViewModelBase) and inject(MenuViewModel) are separate overloads. The declared
     * type at the call site decides which one runs, so a MenuViewModel held in a
     * MenuViewModelBase-typed variable would reach injectMenuViewModelBase.
     */
    @Override
    default void inject(MenuViewModelBase object) {
        injectMenuViewModelBase(object);
    }

    @Override
    default void inject(MemberViewModel object) {
        injectMemberViewModel(object);
    }

    @Override
    default void inject(ClubViewModel object) {
        injectClubViewModel(object);
    }

    @Override
    default void inject(OnboardingViewModel object) {
        injectOnboardingViewModel(object);
    }

    @Override
    default void inject(MenuViewModel object) {
        injectMenuViewModel(object);
    }

    @Override
    default void inject(NoOrganizationsViewModel object) {
        injectNoOrganizationsViewModel(object);
    }

    @Override
    default void inject(EventsViewModel object) {
        injectEventsViewModel(object);
    }

    @Override
    default void inject(ProfileViewModel object) {
        injectProfileViewModel(object);
    }

    /**
     * A new injected type needs three things: its overload in ComponentInjector, a named method
     * above and a forwarding default here. Without the default, the implementation must override
     * inject itself.
     */
    @Override
    default void inject(NavigationViewModel object) {
        injectNavigationViewModel(object);
    }
}
