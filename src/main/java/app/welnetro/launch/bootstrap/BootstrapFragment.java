/*
 * Shows the loading layout while an automatic login runs against a LoginViewModel, then hands the
 * Boolean outcome to BootstrapLoginObserver. The view model is resolved lazily, on the first
 * getValue() in setupViews, not while the fragment is being constructed.
 */
package app.welnetro.launch.bootstrap;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import app.launch.bootstrap.ui.BootstrapLoginObserver;
import app.layout.binding.LoadingBinding;
import app.login.AutoLoginAction;
import app.login.LoginViewModel;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class BootstrapFragment extends BaseFragment {
    public final Lazy viewModel;

    {
        viewModel = LazyKt.lazy(new LoginViewModelInit());
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading_fragment;
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        // Theme changes are ignored here; only the null check runs.
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        LoadingBinding binding = LoadingBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        return (ViewBinding) binding;
    }

    @Override
    public void setupViews() {
        LoginViewModel value = (LoginViewModel) this.viewModel.getValue();
        Objects.requireNonNull(value);
        // Wraps AutoLoginAction in a Boolean live data from the view model and observes it with
        // the view's lifecycle owner, so the observer stops receiving results once the view is
        // destroyed.
        value.<Boolean>liveDataOf(continuation -> new AutoLoginAction(value).invoke(continuation)).observe(this.getViewLifecycleOwner(), new BootstrapLoginObserver(this));
    }

    final class LoginViewModelInit extends Lambda implements Function0 {
        public LoginViewModelInit() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Runs only once, on the first viewModel.getValue(), and getActivityViewModel supplies
            // the instance.
            return (LoginViewModel) BootstrapFragment.this.getActivityViewModel(LoginViewModel.class);
        }
    }
}
