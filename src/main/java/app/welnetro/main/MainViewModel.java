/*
 * Holds the data the main activity observes: the theme from the injected provider, and a dashboard
 * LiveData built by combining the current member with refreshSignal through DashboardLoader.
 * Injection fills both injected fields, so it must run before the constructor reads the
 * repository.
 */
package app.welnetro.main;

import android.app.Application;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.common.ui.BaseViewModel;
import app.organizations.persistence.MemberRepository;
import app.theme.ThemeDetails;
import app.theme.ThemeDetailsProvider;
import app.welnetro.organizations.persistence.Member;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View-model for the main activity.
 */
public final class MainViewModel extends BaseViewModel {
    public ThemeDetailsProvider themeProvider;

    public MemberRepository repository;

    /**
     * StateFlow drops a value equal to its current one, so only a different number reruns the
     * loader, and that number becomes the icon index.
     */
    public final MutableStateFlow<Integer> refreshSignal = StateFlowKt.MutableStateFlow(1);

    public final LiveData<DashboardViewData> dashboard;

    public MainViewModel(Application application) {
        super(application);
        getAppComponent().inject(this);
        Flow<Member> memberFlow = repository.observeCurrentMember();
        DashboardLoader dashboardLoader = new DashboardLoader(application, null);
        dashboard = FlowLiveDataConversions.asLiveData(FlowKt.combine(memberFlow, refreshSignal, dashboardLoader));
    }

    public final LiveData<ThemeDetails> getTheme() {
        return themeProvider.get();
    }

}
