/*
 * Shows a help screen with four text links and turns a tap on three of them into an AuthPage
 * handed to the login view model. createBinding inflates the layout and checks that all four views
 * exist before building the binding; onViewCreated then attaches one click listener per view, and
 * three of those listeners call back into showPage. The view model is resolved lazily through two
 * producer lambdas that both read from the host activity, so it is fetched only on the first
 * showPage call and then reused.
 */
package app.login.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.QuadTextBinding;
import app.common.ui.BaseBindingFragment;
import app.login.LoginViewModel;
import app.welnetro.login.auth.AuthPage;
import app.welnetro.memberapp.R;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NeedHelpFragment extends BaseBindingFragment {

    // View model shared with the hosting activity
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProducer(this), new FactoryProducer(this));

    /**
     * Supplies the store the view model lives in; requireActivity throws if the fragment is not
     * attached, so the lazy must be read only while it is.
     */
    public static final class ViewModelStoreProducer extends Lambda implements Function0 {

        public final Fragment fragment;

        public ViewModelStoreProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ComponentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            ViewModelStore instance = requireActivity.getViewModelStore();
            Intrinsics.checkExpressionValueIsNotNull(instance, "requireActivity().viewModelStore");
            return instance;
        }
    }

    /**
     * Supplies the activity's default factory, which builds the LoginViewModel only when the
     * activity store holds none of that class yet.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {

        public final Fragment fragment;

        public FactoryProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            ComponentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
            ViewModelProvider.Factory factory = requireActivity.getDefaultViewModelProviderFactory();
            Intrinsics.checkExpressionValueIsNotNull(factory, "requireActivity().defaultViewModelProviderFactory");
            return factory;
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated unattached and added by hand only when attachToRoot is true, so the caller
        // decides whether it is attached.
        View inflate = layoutInflater.inflate(R.layout.login_need_help, viewGroup, false);
        // When attachToRoot is true, viewGroup must be non-null, since addView is called on it
        // directly.
        if (attachToRoot) {
            viewGroup.addView(inflate);
        }
        // missingId always holds the id currently being looked up, so the exception below names the first
        // view that is missing.
        int missingId = R.id.forgot;
        TextView textView = (TextView) inflate.findViewById(R.id.forgot);
        if (textView != null) {
            // The cast requires the layout's root view to be a LinearLayout; that same object is
            // passed twice to QuadTextBinding, in the first and third positions.
            LinearLayout linearLayout = (LinearLayout) inflate;
            missingId = R.id.no_confirmation_code;
            TextView textView2 = (TextView) inflate.findViewById(R.id.no_confirmation_code);
            if (textView2 != null) {
                missingId = R.id.no_unlock_instructions;
                TextView textView3 = (TextView) inflate.findViewById(R.id.no_unlock_instructions);
                if (textView3 != null) {
                    missingId = R.id.sign_up;
                    TextView textView4 = (TextView) inflate.findViewById(R.id.sign_up);
                    if (textView4 != null) {
                        // Views are passed in the order forgot, no_confirmation_code,
                        // no_unlock_instructions, sign_up. onViewCreated relies on forgot to signUp
                        // following that order.
                        QuadTextBinding quadTextBinding = new QuadTextBinding(linearLayout, textView, linearLayout, textView2, textView3, textView4);
                        Intrinsics.checkNotNullExpressionValue(quadTextBinding, "inflate(inflater, parent, attachToParent)");
                        return quadTextBinding;
                    }
                }
            }
        }
        // For example, if forgot is found but no_confirmation_code is not, missingId holds
        // R.id.no_confirmation_code here and the message ends with that view's full resource name.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Three links map to AuthPage values through their listeners; signUp gets
        // HelpSignUpClickListener instead, so AuthPage.SignUp is never passed from this method.
        QuadTextBinding binding = (QuadTextBinding) this.binding;
        Intrinsics.checkNotNull(binding);
        binding.forgot.setOnClickListener(new ForgotPasswordClickListener(this));
        QuadTextBinding binding2 = (QuadTextBinding) this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.signUp.setOnClickListener(new HelpSignUpClickListener(this));
        QuadTextBinding binding3 = (QuadTextBinding) this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.noConfirmationCode.setOnClickListener(new ConfirmationCodeClickListener(this));
        QuadTextBinding binding4 = (QuadTextBinding) this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.noUnlockInstructions.setOnClickListener(new UnlockInstructionsClickListener(this));
    }

    /**
     * dismiss runs first. Then the page is opened through the activity-scoped view model, which is
     * given the activity that launches the custom tab.
     */
    public final void showPage(AuthPage authPage) {
        // dismiss comes before reading the lazy and calling requireActivity, so both still rely on
        // the fragment being attached at that point; requireActivity throws otherwise.
        dismiss();
        LoginViewModel loginViewModel = (LoginViewModel) this.viewModelLazy.getValue();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        loginViewModel.openCustomTab(requireActivity, authPage);
    }
}
