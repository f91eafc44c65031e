/*
 * Displays one MemberListItem row: the group letter, the first and last name, and an avatar. The
 * constructor caches the row's views and wraps the avatar views in a PlaceholderLogoBinder once,
 * and bindItem reuses them each time the recycled row is bound to another item. Clicks are handled
 * by ClickableViewHolder with the handler given to the constructor.
 */
package app.welnetro.memberapp.memberlist;

import android.view.View;
import android.widget.TextView;

import app.common.ui.ClickableViewHolder;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ShimmerProfileRowBinding;
import app.theme.ThemeDetails;
import app.placeholder.PlaceholderLogoBinder;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a member's group header, name and avatar in the member list.
 */
public final class MemberViewHolder extends ClickableViewHolder {
    public final TextView firstNameText;
    public final TextView groupText;
    public final TextView lastNameText;
    public final PlaceholderLogoBinder avatarViewModel;
    /**
     * Fixed at construction, so rebinding the row does not pick up later theme changes.
     */
    public final ThemeDetails themeDetails;

    public MemberViewHolder(ShimmerProfileRowBinding binding,
                            final Function1<? super MemberListItem, Unit> onClicked,
                            ThemeDetails themeDetails) {
        super(binding, onClicked);
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(onClicked, "onClicked");
        Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
        this.themeDetails = themeDetails;

        TextView value = binding.group;
        Intrinsics.checkNotNullExpressionValue(value, "binding.group");
        this.groupText = value;

        value = binding.firstName;
        Intrinsics.checkNotNullExpressionValue(value, "binding.firstName");
        this.firstNameText = value;

        value = binding.lastName;
        Intrinsics.checkNotNullExpressionValue(value, "binding.lastName");
        this.lastNameText = value;

        AbbreviationImageBinding value2 = binding.avatar;
        Intrinsics.checkNotNullExpressionValue(value2, "binding.avatar");
        this.avatarViewModel = new PlaceholderLogoBinder(value2);
    }

    @Override
    public void bindItem(Object item) {
        MemberListItem listItem = (MemberListItem)item;
        Intrinsics.checkNotNullParameter(listItem, "item");
        // INVISIBLE rather than GONE keeps the header's space in every row so the names line up;
        // only the first member of a group shows the letter.
        this.groupText.setVisibility(listItem.isFirstInGroup ? View.VISIBLE : View.INVISIBLE);
        // The text is set even when hidden, so a recycled row never keeps another group's letter.
        this.groupText.setText(listItem.group);

        app.welnetro.organizations.persistence.Member member = listItem.member;
        this.firstNameText.setText(member.getFirstName());
        this.lastNameText.setText(member.getLastName());
        Objects.requireNonNull(this.avatarViewModel);
        Intrinsics.checkNotNullParameter(member, "member");
        // The avatar is bound from the member's avatar URL, with the theme's main color and the
        // member's initials passed along.
        this.avatarViewModel.bindLogo(member.getAvatarUrl(), themeDetails.mainColor, member.getInitials());
    }
}
