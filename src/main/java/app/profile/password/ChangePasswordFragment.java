/*
 * A screen for changing the password, with current, new and confirmation fields, a save menu item
 * and a progress bar. Typing in the new or confirmation field calls updateSaveButton, which
 * enables save only when PasswordStrength accepts both the new password and the confirmation, and
 * updateHelperTexts, which recolours both layouts and sets their helper texts. Pressing save shows
 * the progress bar and starts a re-login with the current password through
 * ReLoginLiveDataCoroutine. ReLoginLambda holds the new password and a mediator and is attached to
 * that re-login LiveData, and PasswordChangeObserver handles the mediator's result. menu is set
 * only in onCreateOptionsMenu, so updateSaveButton does nothing before then.
 */
package app.profile.password;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.common.ui.BaseFragment;
import app.layout.binding.SignUpFormBinding;
import app.profile.PasswordStrength;
import app.profile.ProfileViewModel;
import app.profile.ReLoginLambda;
import app.profile.ReLoginLiveDataCoroutine;
import app.resource.Diagnostics;
import app.welnetro.memberapp.R;
import app.theme.TextInputLayoutColors;
import app.theme.ThemeDetails;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ChangePasswordFragment extends BaseFragment {
    /**
     * Null until onCreateOptionsMenu runs; updateSaveButton checks for this.
     */
    public Menu menu;
    /**
     * Resolved on first read through ViewModelSupplier, which asks getActivityViewModel for a
     * ProfileViewModel.
     */
    public final kotlin.Lazy viewModel = kotlin.LazyKt.lazy(new ViewModelSupplier());

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        TextInputLayoutColors textInputColors = themeDetails.textInputColors;
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextInputLayout currentPasswordLayout = ((SignUpFormBinding) binding).textInputLayoutCurrentPassword;
        Intrinsics.checkNotNullExpressionValue(currentPasswordLayout, "binding.textInputLayoutCurrentPassword");
        textInputColors.applyTo(currentPasswordLayout);
        androidx.viewbinding.ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ProgressBar loadingIndicator = ((SignUpFormBinding) binding2).loadingIndicator;
        loadingIndicator.setIndeterminateTintList(themeDetails.trackTintCopy);
        updateHelperTexts();
    }

    @Override
    public int getLayoutId() {
        return R.layout.change_password_fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflt) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflt, "inflater");
        inflt.inflate(R.menu.edit_menu, menu);
        this.menu = menu;
        updateSaveButton();
    }

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ConstraintLayout root = (ConstraintLayout) view;
        int missingId = R.id.confirm_password;
        // Views are looked up in a fixed order, and missingId keeps the id last tried, so the error below
        // names the first missing view.
        TextInputEditText confirmPassword = view.findViewById(missingId);
        if (confirmPassword != null) {
            missingId = R.id.current_password;
            TextInputEditText currentPassword = view.findViewById(missingId);
            if (currentPassword != null) {
                missingId = R.id.loading_indicator;
                ProgressBar progressBar = view
                        .findViewById(missingId);
                if (progressBar != null) {
                    missingId = R.id.new_password;
                    TextInputEditText newPassword = view.findViewById(missingId);
                    if (newPassword != null) {
                        missingId = R.id.textInputLayout_confirm_password;
                        TextInputLayout confirmPasswordLayout = view.findViewById(missingId);
                        if (confirmPasswordLayout != null) {
                            missingId = R.id.textInputLayout_current_password;
                            TextInputLayout currentPasswordLayout = view.findViewById(missingId);
                            if (currentPasswordLayout != null) {
                                missingId = R.id.textInputLayout_new_password;
                                TextInputLayout newPasswordLayout = view.findViewById(missingId);
                                if (newPasswordLayout != null) {
                                    SignUpFormBinding formBinding = new SignUpFormBinding(root, root, confirmPassword, currentPassword, progressBar, newPassword, confirmPasswordLayout, currentPasswordLayout, newPasswordLayout);
                                    Intrinsics.checkNotNullExpressionValue(formBinding, "bind(view)");
                                    return formBinding;
                                }
                            }
                        }
                    }
                }
            }
        }
        String str = "Missing required view with ID: ";
        // getResourceName gives the full package:type/entry name, so the message ends with an
        // entry such as id/new_password.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(str.concat(resourceName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean handled = true;
        if (menuItem.getItemId() == R.id.save) {
            androidx.viewbinding.ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            // The confirmation text is never sent, because save is enabled only once forConfirmation
            // accepts it.
            String currentPassword = String.valueOf(((SignUpFormBinding) binding).currentPassword.getText());
            androidx.viewbinding.ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            String newPassword = String.valueOf(((SignUpFormBinding) binding2).newPassword.getText());
            androidx.viewbinding.ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ProgressBar progressBar = ((SignUpFormBinding) binding3).loadingIndicator;
            // Shown here and hidden again by PasswordChangeObserver when a result arrives.
            progressBar.setVisibility(View.VISIBLE);
            final ProfileViewModel viewModel2 = (ProfileViewModel) this.viewModel.getValue();
            Objects.requireNonNull(viewModel2);
            Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
            Intrinsics.checkNotNullParameter(newPassword, "newPassword");
            Diagnostics.warnWithDetails(viewModel2.getDatabase(), null, 1, null);
            // The first step re-authenticates with the current password; only ReLoginLambda uses
            // the new password, afterwards.
            LiveData liveData = viewModel2.asyncLiveData(new ReLoginLiveDataCoroutine(viewModel2, currentPassword, null));
            final MediatorLiveData liveData2 = new MediatorLiveData<>();
            // liveData2 is the only LiveData the screen observes; ReLoginLambda gets it along with
            // the view model and the new password.
            app.welnetro.common.ui.GetFromSourceOnceKt.getFromSourceOnce(liveData2, liveData, new ReLoginLambda(viewModel2, liveData2, newPassword));
            // The observer is bound to the view's lifecycle, so results arriving after the view is
            // destroyed are not delivered. Each press of save makes a new mediator and a new
            // observer.
            liveData2.observe(getViewLifecycleOwner(), new PasswordChangeObserver(this));
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setupViews() {
        setHasOptionsMenu(true);
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TextInputEditText textInputEditText = ((SignUpFormBinding) binding).newPassword;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.newPassword");
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers call the same pair in the same order: save state first, then
                // helper texts.
                updateSaveButton();
                updateHelperTexts();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        androidx.viewbinding.ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        TextInputEditText textInputEditTextConfirm = ((SignUpFormBinding) binding2).confirmPassword;
        Intrinsics.checkNotNullExpressionValue(textInputEditTextConfirm, "binding.confirmPassword");
        textInputEditTextConfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ChangePasswordFragment.this.updateSaveButton();
                ChangePasswordFragment.this.updateHelperTexts();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });
    }

    /**
     * Item 0 is taken as the save item, so it must be the first entry in edit_menu. Save is
     * enabled only when both checks accept; for example, if fromPassword accepts but
     * forConfirmation does not, isEnabled1 is false.
     */
    public final void updateSaveButton() {
        MenuItem menuItem;
        Menu menu2 = this.menu;
        if (menu2 != null && (menuItem = menu2.getItem(0)) != null) {
            androidx.viewbinding.ViewBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            String newPassword = String.valueOf(((SignUpFormBinding) binding).newPassword.getText());
            androidx.viewbinding.ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            String confirmPassword = String.valueOf(((SignUpFormBinding) binding2).confirmPassword.getText());
            Intrinsics.checkNotNullParameter(newPassword, "newPassword");
            Intrinsics.checkNotNullParameter(confirmPassword, "confirmed");
            PasswordStrength fromPassword = PasswordStrength.Companion.fromPassword(newPassword);
            boolean isEnabled = fromPassword.acceptable;
            PasswordStrength forConfirmation = PasswordStrength.Companion.forConfirmation(newPassword, confirmPassword);
            boolean isEnabled1 = isEnabled && forConfirmation.acceptable;
            menuItem.setEnabled(isEnabled1);
            // An alpha of 255 is fully opaque and 85 is one third of that, so a disabled save icon
            // looks faded.
            menuItem.getIcon().setAlpha(isEnabled1 ? 255 : 85);
        }
    }

    /**
     * Reads both fields, then for each of the new and confirmation layouts gets a
     * PasswordStrength, maps its possibly null colorRes to colours through
     * themeColors.textInputColorsFor, and sets the helper text from the matching string resource.
     * It needs the binding and an attached context.
     */
    public final void updateHelperTexts() {
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        String newPassword = String.valueOf(((SignUpFormBinding) binding).newPassword.getText());
        androidx.viewbinding.ViewBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        String confirmPassword = String.valueOf(((SignUpFormBinding) binding2).confirmPassword.getText());
        PasswordStrength.Companion companion = PasswordStrength.Companion;
        PasswordStrength fromPassword = companion.fromPassword(newPassword);
        ThemeDetails themeColors = this.themeColors;
        Integer colorRes = fromPassword.colorRes;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        TextInputLayoutColors newPasswordColors = themeColors.textInputColorsFor(colorRes, context);
        androidx.viewbinding.ViewBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        TextInputLayout newPasswordLayout;
        newPasswordLayout = ((SignUpFormBinding) binding3).textInputLayoutNewPassword;
        Intrinsics.checkNotNullExpressionValue(newPasswordLayout, "binding.textInputLayoutNewPassword");
        newPasswordColors.applyTo(newPasswordLayout);

        androidx.viewbinding.ViewBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        ((SignUpFormBinding) binding4).textInputLayoutNewPassword.setHelperText(getString(fromPassword.newPasswordHelpRes));

        // The confirmation result depends on both texts, so it is recomputed on every change to
        // either field.
        PasswordStrength forConfirmation = companion.forConfirmation(newPassword, confirmPassword);
        ThemeDetails themeColors2 = this.themeColors;
        Integer colorRes2 = forConfirmation.colorRes;
        Context context2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
        TextInputLayoutColors confirmPasswordColors = themeColors2.textInputColorsFor(colorRes2, context2);
        androidx.viewbinding.ViewBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);

        TextInputLayout confirmPasswordLayout;
        confirmPasswordLayout = ((SignUpFormBinding) binding5).textInputLayoutConfirmPassword;
        Intrinsics.checkNotNullExpressionValue(confirmPasswordLayout, "binding.textInputLayoutConfirmPassword");
        confirmPasswordColors.applyTo(confirmPasswordLayout);

        androidx.viewbinding.ViewBinding binding6 = this.binding;
        Intrinsics.checkNotNull(binding6);
        ((SignUpFormBinding) binding6).textInputLayoutConfirmPassword.setHelperText(getString(forConfirmation.confirmHelpRes));
    }

    /**
     * An inner class so it can reach the enclosing fragment; it runs only when viewModel is first
     * read.
     */
    private final class ViewModelSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        ViewModelSupplier() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseFragment fragment = ChangePasswordFragment.this;
            return (ProfileViewModel) fragment.getActivityViewModel(ProfileViewModel.class);
        }
    }
}
