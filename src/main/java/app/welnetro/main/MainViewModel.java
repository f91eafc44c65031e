package app.welnetro.main;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.common.ui.BaseViewModel;
import app.organizations.persistence.MemberRepository;
import app.theme.ThemeDetails;
import app.theme.ThemeDetailsProvider;
import app.welnetro.organizations.persistence.Member;

import c.a.h2.b_2;
import c.a.h2.k_2;

/**
 * View-model for the main activity.
 */
public final class MainViewModel extends BaseViewModel {
    public ThemeDetailsProvider themeProvider;

    public MemberRepository repository;

    /**
     * Its integer reaches DashboardLoader as the icon index. Values outside 1..31 show the generic
     * event icon.
     */
    public final c.a.h2.h_2<Integer> refreshSignal = k_2.a(1);

    public final LiveData<DashboardViewData> dashboard;

    public MainViewModel(Application application) {
        super(application);
        // Injection must run first: repository and themeProvider are only set by it, and
        // repository is used on the next line.
        getAppComponent().inject(this);
        b_2<Member> memberFlow = repository.streamMembers();
        // A null continuation here is only the template; each emission builds its own loader.
        DashboardLoader dashboardLoader = new DashboardLoader(application, null);
        dashboard = e.o.j_2.a(new c.a.h2.f_2(memberFlow, refreshSignal, dashboardLoader), null, 0L, 3);
    }

    public final LiveData<ThemeDetails> getTheme() {
        return themeProvider.get();
    }

}
