package app.welnetro.memberapp.memberlist;

import android.view.View;
import android.widget.TextView;

import app.common.ui.ClickableViewHolder;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ShimmerProfileRowBinding;
import app.theme.ThemeDetails;
import app.placeholder.PlaceholderLogoBinder;

import java.util.Objects;

/**
 * Shows a member's group header, name and avatar in the member list.
 */
public final class MemberViewHolder extends ClickableViewHolder {
    public final TextView firstNameText;
    public final TextView groupText;
    public final TextView lastNameText;
    public final PlaceholderLogoBinder avatarViewModel;
    /**
     * The theme is fixed when the holder is built and is not refreshed on rebinding.
     */
    public final ThemeDetails themeDetails;

    public MemberViewHolder(ShimmerProfileRowBinding binding,
                            final i.r.a.l_2<? super MemberListItem, i.l_2> onClicked,
                            ThemeDetails themeDetails) {
        super(binding, onClicked);
        i.r.b.j_2.e(binding, "binding");
        i.r.b.j_2.e(onClicked, "onClicked");
        i.r.b.j_2.e(themeDetails, "themeDetails");
        this.themeDetails = themeDetails;

        TextView value = binding.group;
        i.r.b.j_2.d(value, "binding.group");
        this.groupText = value;

        value = binding.firstName;
        i.r.b.j_2.d(value, "binding.firstName");
        this.firstNameText = value;

        value = binding.lastName;
        i.r.b.j_2.d(value, "binding.lastName");
        this.lastNameText = value;

        AbbreviationImageBinding value2 = binding.avatar;
        i.r.b.j_2.d(value2, "binding.avatar");
        // One logo binder per holder, reused each time the holder is rebound to another item.
        this.avatarViewModel = new PlaceholderLogoBinder(value2);
    }

    @Override
    public void bindItem(Object item) {
        MemberListItem listItem = (MemberListItem)item;
        i.r.b.j_2.e(listItem, "item");
        // INVISIBLE rather than GONE keeps the header's space, so names stay aligned whether or
        // not the row starts a group.
        this.groupText.setVisibility(listItem.isFirstInGroup ? View.VISIBLE : View.INVISIBLE);
        // The text is set on every bind, even when hidden, so a recycled row never keeps another
        // group's letter.
        this.groupText.setText(listItem.group);

        app.welnetro.organizations.persistence.Member member = listItem.member;
        this.firstNameText.setText(member.getFirstName());
        this.lastNameText.setText(member.getLastName());
        Objects.requireNonNull(this.avatarViewModel);
        i.r.b.j_2.e(member, "member");
        // The avatar URL, the theme's main color and the member's initials all go to the binder
        // together.
        this.avatarViewModel.bindLogo(member.getAvatarUrl(), themeDetails.mainColor, member.getInitials());
    }
}
