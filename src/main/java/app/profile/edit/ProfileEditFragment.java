/*
 * Screen for editing the member's own profile: name, email, phone, bio and avatar. setupViews
 * locks the form, starts a profile refresh whose result RefreshObserver uses to unlock it, and
 * observes the member so MemberFieldsObserver fills the fields. The save menu item builds a
 * MemberDetailsRequest from the current field text, runs the update through the view model, and
 * hands the Boolean outcome to SaveDoneCallback. The view binding and the lazily built avatar
 * binder are read by these helpers and by applyTheme, so the binding has to be inflated before any
 * of them run.
 */
package app.profile.edit;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.welnetro.memberapp.R;
import app.welnetro.profile.network.MemberDetailsRequest;

import app.profile.NetworkLoadLambda;
import app.profile.UpdateDetailsCoroutine;
import app.profile.ProfileViewModel;
import app.common.ui.BaseFragment;
import app.common.ui.LiveDataResultObserver;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.FormBinding;
import app.placeholder.PlaceholderLogoBinder;
import app.resource.Diagnostics;
import app.theme.TextInputLayoutColors;
import app.theme.ThemeDetails;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ProfileEditFragment extends BaseFragment {
    /**
     * Resolved on first read through ViewModelGetter, which asks BaseFragment.getViewModel for a
     * ProfileViewModel; later reads return the same instance.
     */
    public final kotlin.Lazy memberViewModel = kotlin.LazyKt.lazy(new ViewModelGetter());
    /**
     * Built on first read by AvatarLoaderFactory from binding.avatar; reading it before the
     * binding is set fails the checkNotNull in that factory.
     */
    public final kotlin.Lazy avatarBinder = kotlin.LazyKt.lazy(new AvatarLoaderFactory());

    /**
     * Zero-argument initializer for memberViewModel; super(0) records the arity Lambda needs.
     */
    private final class ViewModelGetter extends Lambda<ProfileViewModel> implements kotlin.jvm.functions.Function0<ProfileViewModel> {
        ViewModelGetter() {
            super(0);
        }

        @Override
        public ProfileViewModel invoke() {
            BaseFragment fragment = ProfileEditFragment.this;
            return (ProfileViewModel) fragment.getViewModel(ProfileViewModel.class);
        }
    }

    /**
     * Zero-argument initializer for avatarBinder, run once on the first getValue.
     */
    private final class AvatarLoaderFactory extends Lambda<PlaceholderLogoBinder> implements kotlin.jvm.functions.Function0<PlaceholderLogoBinder> {
        AvatarLoaderFactory() {
            super(0);
        }

        @Override
        public PlaceholderLogoBinder invoke() {
            ProfileEditFragment profileEditFragment = ProfileEditFragment.this;
            androidx.viewbinding.ViewBinding binding = profileEditFragment.binding;
            // binding.avatar is the included AbbreviationImageBinding; the returned binder wraps
            // it and is what bindLogo and setBackgroundTint later draw into.
            Intrinsics.checkNotNull(binding);
            AbbreviationImageBinding abbreviationImageBinding = ((FormBinding) binding).avatar;
            Intrinsics.checkNotNullExpressionValue(abbreviationImageBinding, "binding.avatar");
            return new PlaceholderLogoBinder(abbreviationImageBinding);
        }
    }

    /**
     * Typed accessor that forces the lazy view model; used by setupViews and the save handler.
     */
    public final ProfileViewModel getMemberViewModel() {
        return (ProfileViewModel) this.memberViewModel.getValue();
    }

    /**
     * False shows the loading indicator and locks all five text fields. True hides it and unlocks
     * them. The avatar button is never touched here.
     */
    public final void setFormEnabled(boolean enabled) {
        // The loading indicator is the inverse of the fields: enabled=true gives GONE,
        // enabled=false gives VISIBLE.
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).loadingIndicator.setVisibility(enabled ? View.GONE : View.VISIBLE);
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).firstName.setEnabled(enabled);
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).lastName.setEnabled(enabled);
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).email.setEnabled(enabled);
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).phone.setEnabled(enabled);
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).bio.setEnabled(enabled);
    }

    /**
     * Layout resource whose views inflateBinding looks up one by one.
     */
    @Override
    public int getLayoutId() {
        return R.layout.profile_edit_fragment;
    }

    /**
     * Looks up each required view in a fixed order and sets id just before each lookup, so the
     * first null ends the chain with id still naming that view. Example: if the email field is
     * absent, id is R.id.email when findViewById returns null, every enclosing if falls through,
     * and the thrown message names the email resource.
     */
    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Id of the view checked last, reported if it is missing
        int id = R.id.avatar;
        View avatarView = view.findViewById(R.id.avatar);
        if (avatarView != null) {
            AbbreviationImageBinding avatar = AbbreviationImageBinding.bind(avatarView);
            id = R.id.bio;
            TextInputEditText bio = (TextInputEditText) view.findViewById(R.id.bio);
            if (bio != null) {
                id = R.id.btn_set_avatar;
                ImageView btnSetAvatar = (ImageView) view.findViewById(R.id.btn_set_avatar);
                if (btnSetAvatar != null) {
                    // The root is cast directly with no lookup; a layout whose root is not a
                    // ConstraintLayout throws ClassCastException here instead of the missing-view
                    // error.
                    ConstraintLayout root = (ConstraintLayout) view;
                    id = R.id.email;
                    TextInputEditText email = (TextInputEditText) view.findViewById(R.id.email);
                    if (email != null) {
                        id = R.id.first_name;
                        TextInputEditText firstName = (TextInputEditText) view.findViewById(R.id.first_name);
                        if (firstName != null) {
                            id = R.id.last_name;
                            TextInputEditText lastName = (TextInputEditText) view.findViewById(R.id.last_name);
                            if (lastName != null) {
                                id = R.id.loading_indicator;
                                ProgressBar loadingIndicator = (ProgressBar) view.findViewById(R.id.loading_indicator);
                                if (loadingIndicator != null) {
                                    id = R.id.name_container;
                                    LinearLayout nameContainer = (LinearLayout) view.findViewById(R.id.name_container);
                                    if (nameContainer != null) {
                                        id = R.id.phone;
                                        TextInputEditText phone = (TextInputEditText) view.findViewById(R.id.phone);
                                        if (phone != null) {
                                            id = R.id.textInputLayout_bio;
                                            TextInputLayout textInputLayoutBio = (TextInputLayout) view.findViewById(R.id.textInputLayout_bio);
                                            if (textInputLayoutBio != null) {
                                                id = R.id.textInputLayout_email;
                                                TextInputLayout textInputLayoutEmail = (TextInputLayout) view.findViewById(R.id.textInputLayout_email);
                                                if (textInputLayoutEmail != null) {
                                                    id = R.id.textInputLayout_first_name;
                                                    TextInputLayout textInputLayoutFirstName = (TextInputLayout) view.findViewById(R.id.textInputLayout_first_name);
                                                    if (textInputLayoutFirstName != null) {
                                                        id = R.id.textInputLayout_last_name;
                                                        TextInputLayout textInputLayoutLastName = (TextInputLayout) view.findViewById(R.id.textInputLayout_last_name);
                                                        if (textInputLayoutLastName != null) {
                                                            id = R.id.textInputLayout_phone;
                                                            TextInputLayout textInputLayoutPhone = (TextInputLayout) view.findViewById(R.id.textInputLayout_phone);
                                                            if (textInputLayoutPhone != null) {
                                                                // root is passed twice, once as the binding root and
                                                                // once as the layout argument after btnSetAvatar;
                                                                // the other arguments follow the lookup order above.
                                                                FormBinding formBinding = new FormBinding(root, avatar, bio, btnSetAvatar, root, email,
                                                                        firstName, lastName, loadingIndicator, nameContainer, phone, textInputLayoutBio,
                                                                        textInputLayoutEmail, textInputLayoutFirstName, textInputLayoutLastName, textInputLayoutPhone);
                                                                Intrinsics.checkNotNullExpressionValue(formBinding, "bind(view)");
                                                                return formBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the last assigned id
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Adds the edit menu, whose save item onOptionsItemSelected handles; the framework only calls
     * this because setupViews calls setHasOptionsMenu(true).
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(menuInflater, "inflater");
        menuInflater.inflate(R.menu.edit_menu, menu);
    }

    @Override
    public void setupViews() {
        // The form starts locked with the spinner showing; RefreshObserver unlocks it once the
        // refresh reports a result, whether or not it succeeded.
        setFormEnabled(false);
        // Both observers use the view lifecycle owner, so LiveData drops them when the view is
        // destroyed. The member observer can fill the fields while the form is still locked from
        // the line above.
        getMemberViewModel().refreshProfileAndPrivacy().observe(getViewLifecycleOwner(), new RefreshObserver(this));
        getMemberViewModel().getMember().observe(getViewLifecycleOwner(), new MemberFieldsObserver(this));
        setHasOptionsMenu(true);
        androidx.viewbinding.ViewBinding binding = this.binding;
        // Only the avatar button gets a listener here; setFormEnabled never changes it, so it
        // stays clickable while loading.
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).btnSetAvatar.setOnClickListener(new AvatarClickListener(this));
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        ((PlaceholderLogoBinder) this.avatarBinder.getValue()).setBackgroundTint(themeDetails.trackTintSecondary);
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).btnSetAvatar.setBackgroundTintList(themeDetails.trackTintSecondary);
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).loadingIndicator.setIndeterminateTintList(themeDetails.trackTintCopy);
        // The same TextInputLayoutColors instance is applied to each of the five layouts in turn
        // by the loop below.
        TextInputLayoutColors textInputColors = themeDetails.textInputColors;
        TextInputLayout[] layouts = {
                ((FormBinding) binding).textInputLayoutFirstName,
                ((FormBinding) binding).textInputLayoutLastName,
                ((FormBinding) binding).textInputLayoutEmail,
                ((FormBinding) binding).textInputLayoutPhone,
                ((FormBinding) binding).textInputLayoutBio
        };
        for (TextInputLayout layout : layouts) {
            textInputColors.applyTo(layout);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the save item is consumed; any other item returns false so normal menu handling
        // continues elsewhere.
        if (menuItem.getItemId() != R.id.save) {
            return false;
        }
        // Unlike setFormEnabled(false), this only shows the spinner; the fields stay editable
        // while the save runs.
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((FormBinding) binding).loadingIndicator.setVisibility(View.VISIBLE);
        MemberDetailsRequest.Companion companion = MemberDetailsRequest.Companion;
        Intrinsics.checkNotNull(binding);
        // Argument order is first name, last name, phone, email, bio, with phone ahead of email.
        // String.valueOf turns a null Editable into the text "null" rather than failing.
        MemberDetailsRequest from = companion.from(String.valueOf(((FormBinding) binding).firstName.getText()), String.valueOf(((FormBinding) binding).lastName.getText()), String.valueOf(((FormBinding) binding).phone.getText()), String.valueOf(((FormBinding) binding).email.getText()), String.valueOf(((FormBinding) binding).bio.getText()));
        ProfileViewModel viewModel = getMemberViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(from, "details");
        // liveDataOf wraps an UpdateDetailsCoroutine built from the view model and the request,
        // giving a LiveData source for the mediator below.
        LiveData data = viewModel.liveDataOf(new UpdateDetailsCoroutine(viewModel, from, null));
        Diagnostics.warnWithDetails(viewModel.getLogTag(), null, 1, null);
        // A fresh mediator per save: getFromSourceOnce feeds it from the update LiveData through
        // NetworkLoadLambda, which is given both the view model and this mediator.
        androidx.lifecycle.MediatorLiveData result = new androidx.lifecycle.MediatorLiveData<>();
        app.welnetro.common.ui.GetFromSourceOnceKt.getFromSourceOnce(result, data, new NetworkLoadLambda(viewModel, result));
        // LiveDataResultObserver watches the mediator on the view lifecycle; SaveDoneCallback then
        // gets a Boolean, hides the spinner, and on success shows a message and finishes the
        // activity.
        result.observe(getViewLifecycleOwner(), new LiveDataResultObserver(result, this, new SaveDoneCallback(this)));
        // True marks the save item handled at once, while the update is still in progress.
        return true;
    }
}
