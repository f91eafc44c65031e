/*
 * Shows one member's details in a scrolling layout, looking the member up by the fragment's id
 * argument. Two lazily created helpers are kept for the fragment's lifetime: a MemberViewModel
 * obtained through getViewModel, and a PlaceholderLogoBinder wrapping the avatar views of the
 * current binding. inflateBinding must have produced the binding before applyTheme first reads the
 * avatar helper, because that helper reads the binding when it is created. setupViews observes the
 * member's live data with the view lifecycle and passes rendering to MemberDetailsObserver
 * together with a "not available" string resource.
 */
package app.welnetro.memberapp.memberlist;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.os.BundleKt;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ProfileScrollBinding;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;
import app.placeholder.PlaceholderLogoBinder;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MemberDetailFragment extends BaseFragment {
    /**
     * Created on the first getValue call from the avatar views of the binding present at that
     * moment, then returned unchanged by later calls.
     */
    public final Lazy avatarViewModelLazy;
    public final Lazy memberViewModelLazy;

    public MemberDetailFragment() {
        super();

        final class MemberViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseFragment fragment = MemberDetailFragment.this;
                return (MemberViewModel) fragment.getViewModel(MemberViewModel.class);
            }

            public MemberViewModelFactory() {
                super(0);
            }
        }
        // The view model is requested only when first read, which happens in setupViews, and the
        // same instance is returned afterwards.
        memberViewModelLazy = LazyKt.lazy(new MemberViewModelFactory());

        final class AvatarViewModelFactory extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                BaseFragment fragment = MemberDetailFragment.this;
                ViewBinding currentBinding = fragment.binding;
                // Fails with NullPointerException if the avatar helper is first read while no
                // binding exists, for example before the view is inflated.
                Intrinsics.checkNotNull(currentBinding);
                AbbreviationImageBinding avatar = ((ProfileScrollBinding) currentBinding).avatar;
                Intrinsics.checkNotNullExpressionValue(avatar, "binding.avatar");
                return new PlaceholderLogoBinder(avatar);
            }

            public AvatarViewModelFactory() {
                super(0);
            }
        }
        avatarViewModelLazy = LazyKt.lazy(new AvatarViewModelFactory());
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_detail_fragment;
    }

    /**
     * Binds the detail layout; fails with the resource name of the first required view that is missing.
     */
    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId always holds the id about to be looked up, so when a lookup returns null the
        // error names that view; if avatar and bio are found but email is not, the message names
        // the email resource.
        int missingId = R.id.avatar;
        View avatarView = view.findViewById(R.id.avatar);
        if (avatarView != null) {
            AbbreviationImageBinding avatar = AbbreviationImageBinding.bind(avatarView);
            missingId = R.id.bio;
            TextView bio = (TextView) view.findViewById(R.id.bio);
            if (bio != null) {
                missingId = R.id.email;
                TextView email = (TextView) view.findViewById(R.id.email);
                if (email != null) {
                    missingId = R.id.email_container;
                    ConstraintLayout emailContainer = (ConstraintLayout) view.findViewById(R.id.email_container);
                    if (emailContainer != null) {
                        missingId = R.id.email_logo;
                        ImageView emailLogo = (ImageView) view.findViewById(R.id.email_logo);
                        if (emailLogo != null) {
                            missingId = R.id.fullname;
                            TextView fullname = (TextView) view.findViewById(R.id.fullname);
                            if (fullname != null) {
                                // The root itself must be a ScrollView, and any other root type
                                // fails here with ClassCastException. It is passed both as the
                                // binding root and as its scroll view field.
                                ScrollView scrollView = (ScrollView) view;
                                missingId = R.id.phone;
                                TextView phone = (TextView) view.findViewById(R.id.phone);
                                if (phone != null) {
                                    missingId = R.id.phone_container;
                                    ConstraintLayout phoneContainer = (ConstraintLayout) view.findViewById(R.id.phone_container);
                                    if (phoneContainer != null) {
                                        missingId = R.id.phone_logo;
                                        ImageView phoneLogo = (ImageView) view.findViewById(R.id.phone_logo);
                                        if (phoneLogo != null) {
                                            ProfileScrollBinding profileBinding = new ProfileScrollBinding(scrollView, avatar,
                                                    bio, email, emailContainer, emailLogo, fullname, scrollView, phone,
                                                    phoneContainer, phoneLogo);
                                            Intrinsics.checkNotNullExpressionValue(profileBinding, "bind(view)");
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
        // Reached only when one of the nested lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public Bundle getAnalyticsExtras() {
        Integer idArgument = getIdArgument();
        Pair[] pairs = new Pair[1];
        // Analytics always receive an item_id, with -1 marking a fragment opened without an id
        // argument.
        pairs[0] = new Pair("item_id", idArgument == null ? -1 : idArgument);
        return BundleKt.bundleOf(pairs);
    }

    @Override
    public void applyTheme(ThemeDetails themeDetails) {
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        ((PlaceholderLogoBinder)avatarViewModelLazy.getValue()).setBackgroundTint(themeDetails.trackTintSecondary);
        ProfileScrollBinding profileBinding = (ProfileScrollBinding)binding;
        Intrinsics.checkNotNull(profileBinding);

        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(binding);
        Intrinsics.checkNotNull(binding);
        // Links in phone and email use the main color, while their plain text and the two icons
        // use thumbTint and the bio uses thumbRipple.
        profileBinding.phone.setLinkTextColor(themeDetails.mainColor);
        profileBinding.email.setLinkTextColor(themeDetails.mainColor);
        profileBinding.phone.setTextColor(themeDetails.thumbTint);
        profileBinding.email.setTextColor(themeDetails.thumbTint);
        profileBinding.bio.setTextColor(themeDetails.thumbRipple);
        profileBinding.phoneLogo.setImageTintList(themeDetails.thumbTint);
        profileBinding.emailLogo.setImageTintList(themeDetails.thumbTint);
    }

    @Override
    public void setupViews() {
        Integer idArgument = getIdArgument();
        // Without an id there is nothing to look up, so no observer is registered and the views
        // keep their layout defaults.
        if (idArgument == null) {
            return;
        }
        int memberId = idArgument;
        // Resolved once here and passed to the observer along with this fragment.
        String string = requireContext().getString(R.string.general_not_available);
        Intrinsics.checkNotNullExpressionValue(string, "requireContext().getStri\u2026ng.general_not_available)");
        MemberViewModel viewModel = (MemberViewModel)memberViewModelLazy.getValue();
        Objects.requireNonNull(viewModel);
        // Observing with the view lifecycle owner stops delivery when the view is destroyed, even
        // while the fragment itself lives on; the value from get(memberId) is what liveDataOf
        // wraps.
        viewModel.liveDataOf(viewModel.get(memberId)).observe(getViewLifecycleOwner(), new MemberDetailsObserver(this, string));
    }
}
