/*
 * Binds one member card in two modes. A null item shows the grey block views and hides the avatar,
 * while a member hides the shimmer and fills in the names, the new label and the avatar. Colours
 * come from the adapter's defaultTheme at bind time, so rows bound after a theme change pick up
 * the new one.
 */
package app.organizations.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.ui.ClickableViewHolder;
import app.layout.binding.ShimmerCardBinding;
import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.organizations.persistence.Member;

import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MemberViewHolder extends ClickableViewHolder<Member> {

  public final TextView firstNameView;
  public final TextView lastNameView;
  public final TextView newLabelView;
  public final ConstraintLayout avatarRoot;
  public final PlaceholderLogoBinder avatarBinder;
  public final ImageView avatarBlockView;
  public final View firstNameBlockView;
  public final View lastNameBlockView;
  public final MemberListAdapter adapter;
  public final ShimmerFrameLayout placeholderView;

  public MemberViewHolder(
      final ShimmerCardBinding binding,
      final Function1<? super Member, Unit> onClicked,
      final MemberListAdapter clubAdapter
  ) {
    super(binding, onClicked);
    this.adapter = clubAdapter;
    // Binding fields are stored under this holder's roles: titleText, subtitleText and footerText
    // hold the first name, last name and new label, and divider and separator are the name
    // placeholder blocks.
    this.firstNameView = binding.titleText;
    this.lastNameView = binding.subtitleText;
    this.newLabelView = binding.footerText;
    this.avatarRoot = binding.header.root;
    this.avatarBinder = new PlaceholderLogoBinder(binding.header);
    this.avatarBlockView = binding.avatar;
    this.firstNameBlockView = binding.divider;
    this.lastNameBlockView = binding.separator;
    this.placeholderView = binding.shimmerLayout;
  }

  @Override
  public void bindItem(Member item) {
    Member member = (Member) item;
    boolean showPlaceholder = member == null;
    this.avatarBlockView.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
    this.firstNameBlockView.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
    this.lastNameBlockView.setVisibility(showPlaceholder ? View.VISIBLE : View.GONE);
    // INVISIBLE keeps the label's space in the layout, unlike GONE.
    this.newLabelView.setVisibility(showPlaceholder ? View.INVISIBLE : View.VISIBLE);
    this.avatarRoot.setVisibility(showPlaceholder ? View.GONE : View.VISIBLE);
    if (member != null) {
      this.placeholderView.hideShimmer();
      this.firstNameView.setText(member.getFirstName());
      this.lastNameView.setText(member.getLastName());
      // This overrides the visibility set above, so for a member who is not new the label stays
      // invisible.
      this.newLabelView.setVisibility(member.isNew() ? View.VISIBLE : View.INVISIBLE);
      this.newLabelView.setBackgroundTintList(this.adapter.defaultTheme.enabledRipple);
      PlaceholderLogoBinder binder = this.avatarBinder;
      int mainColor = this.adapter.defaultTheme.mainColor;
      // bindLogo receives the avatar URL, the theme's main colour and the member's initials
      // together.
      binder.bindLogo(member.getAvatarUrl(), mainColor, member.getInitials());
    }

  }
}
