/*
 * Shows a profile screen as a dialog fragment. createBinding inflates the layout and binds every
 * required view, failing with the id of the first one absent. onViewCreated then attaches click
 * listeners to close, edit, invitations, change password, privacy options and logout. It also
 * observes profile state and theme from a ProfileViewModel scoped to this fragment, feeds the
 * invitation flow into the badge, and starts an invitation refresh in the view model's scope.
 */
package app.welnetro.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseBindingDialogFragment;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.DetailScrollBinding;
import app.profile.AvatarTintObserver;
import app.profile.BadgeCountObserver;
import app.profile.ChangePasswordClickListener;
import app.profile.DialogDismissListener;
import app.profile.EditProfileClickListener;
import app.profile.InvitationCountFlow;
import app.profile.InvitationsNavListener;
import app.profile.LogoutClickListener;
import app.profile.PrivacyNavListener;
import app.profile.ProfileBindObserver;
import app.profile.ProfileViewModel;
import app.profile.RefreshInvitationsCoroutine;
import app.invitations.model.Invitation;
import app.invitations.providers.InvitationRepository;
import app.welnetro.memberapp.R;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Non-activity profile UI container
 */
public final class ProfileDialog extends BaseBindingDialogFragment {
  /**
   * The owner producer returns this fragment, so the view model is kept in this dialog's own store
   * rather than the activity's. Passing null for the factory producer uses the fragment's default
   * factory.
   */
  public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new ViewModelStoreProvider(new OwnerProvider(this)), null);

  @Override
  public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // The layout is inflated against parent only to resolve layout parameters. Attaching is done
    // by hand below when attachToRoot is set, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }

    // viewId is advanced before each lookup, so when one fails the throw at the bottom names that
    // view; for example, a layout without the email view ends with viewId holding R.id.email.
    int viewId = R.id.avatar;
    View avatarView = root.findViewById(R.id.avatar);
    if (avatarView != null) {
      // The avatar is an included layout, bound through its own binding class rather than held as
      // a plain view.
      AbbreviationImageBinding avatar = AbbreviationImageBinding.bind(avatarView);
      viewId = R.id.btn_edit;
      ImageView editButton = (ImageView)root.findViewById(R.id.btn_edit);
      if (editButton != null) {
        viewId = R.id.change_password_container;
        FrameLayout changePasswordContainer = (FrameLayout)root.findViewById(R.id.change_password_container);
        if (changePasswordContainer != null) {
          viewId = R.id.close;
          ImageView closeButton = (ImageView)root.findViewById(R.id.close);
          if (closeButton != null) {
            viewId = R.id.email;
            TextView email = (TextView)root.findViewById(R.id.email);
            if (email != null) {
              viewId = R.id.guide_end;
              Guideline guideEnd = (Guideline)root.findViewById(R.id.guide_end);
              if (guideEnd != null) {
                viewId = R.id.guide_start;
                Guideline guideStart = (Guideline)root.findViewById(R.id.guide_start);
                if (guideStart != null) {
                  viewId = R.id.invitation_badge;
                  AppCompatTextView invitationBadge = (AppCompatTextView)root.findViewById(R.id.invitation_badge);
                  if (invitationBadge != null) {
                    viewId = R.id.invitations;
                    TextView invitations = (TextView)root.findViewById(R.id.invitations);
                    if (invitations != null) {
                      viewId = R.id.invitations_container;
                      ConstraintLayout invitationsContainer = (ConstraintLayout)root.findViewById(R.id.invitations_container);
                      if (invitationsContainer != null) {
                        viewId = R.id.logout;
                        TextView logout = (TextView)root.findViewById(R.id.logout);
                        if (logout != null) {
                          viewId = R.id.name;
                          TextView name = (TextView)root.findViewById(R.id.name);
                          if (name != null) {
                            viewId = R.id.phone;
                            TextView phone = (TextView)root.findViewById(R.id.phone);
                            if (phone != null) {
                              viewId = R.id.privacy_options_container;
                              FrameLayout privacyOptionsContainer = (FrameLayout)root.findViewById(R.id.privacy_options_container);
                              if (privacyOptionsContainer != null) {
                                // The layout's root is itself the scroll view, so the same object
                                // is passed below both as the binding root and as its scroll view
                                // field.
                                NestedScrollView scrollView = (NestedScrollView)root;
                                viewId = R.id.version;
                                TextView version = (TextView)root.findViewById(R.id.version);
                                if (version != null) {
                                  DetailScrollBinding profileBinding = new DetailScrollBinding(scrollView, avatar, editButton, changePasswordContainer, closeButton, email, guideEnd, guideStart, invitationBadge, invitations, invitationsContainer, logout, name, phone, privacyOptionsContainer, scrollView, version);
                                  Intrinsics.checkNotNullExpressionValue(profileBinding, "inflate(inflater, parent, attachToParent)");
                                  return profileBinding;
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
    }

    String resourceName = root.getResources().getResourceName(viewId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The base class keeps the binding from createBinding as a plain ViewBinding. The null check
    // throws if this runs without one, and the cast holds because createBinding either returns a
    // DetailScrollBinding or throws.
    ViewBinding currentBinding = this.binding;
    Intrinsics.checkNotNull(currentBinding);
    DetailScrollBinding profileBinding = (DetailScrollBinding)currentBinding;
    profileBinding.close.setOnClickListener(new DialogDismissListener(this));
    profileBinding.btnEdit.setOnClickListener(new EditProfileClickListener(this));
    profileBinding.invitationsContainer.setOnClickListener(new InvitationsNavListener(this));
    profileBinding.changePasswordContainer.setOnClickListener(new ChangePasswordClickListener(this));
    profileBinding.privacyOptionsContainer.setOnClickListener(new PrivacyNavListener(this));
    profileBinding.logout.setOnClickListener(new LogoutClickListener(this));
    // Observing with the view lifecycle owner drops these observers when the view is destroyed, so
    // a recreated view does not pile up observers bound to stale bindings.
    this.getProfileViewModel().profileState.observe(this.getViewLifecycleOwner(), new ProfileBindObserver(this));
    this.getProfileViewModel().theme.observe(this.getViewLifecycleOwner(), new AvatarTintObserver(this));
    InvitationRepository invitationsProvider = this.getProfileViewModel().invitationsProvider;
    // invitationsProvider is a late-initialized property of the view model; if it was never set,
    // the helper throws UninitializedPropertyAccessException naming it, and the following throw is
    // never reached.
    if (invitationsProvider == null) {
      Intrinsics.throwUninitializedPropertyAccessException("invitationsProvider");
      throw null;
    }
    Flow<List<Invitation>> invitationsFlow = invitationsProvider.observeInvitations();
    // InvitationCountFlow wraps the list flow, and asLiveData collects it only while the LiveData
    // has an active observer, here BadgeCountObserver bound to the view lifecycle.
    FlowLiveDataConversions.asLiveData(new InvitationCountFlow(invitationsFlow)).observe(this.getViewLifecycleOwner(), new BadgeCountObserver(this));
    ProfileViewModel viewModel = this.getProfileViewModel();
    // The refresh runs in the view model's scope, not the view's, so it outlives a destroyed view
    // and is cancelled only when the view model is cleared; each onViewCreated starts another one.
    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshInvitationsCoroutine(viewModel, null));
  }

  /**
   * Reading the lazy creates the view model on the first call and returns the same instance
   * afterwards.
   */
  public final ProfileViewModel getProfileViewModel() {
    return (ProfileViewModel)this.viewModelLazy.getValue();
  }
}
