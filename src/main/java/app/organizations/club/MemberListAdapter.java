/*
 * Feeds member cards to a list. Until setItems is first called it reports four rows and binds each
 * to null, so every row shows a shimmer placeholder; after that it binds the stored members. Rows
 * inflate club_member_item, and createViewHolder wires their views by hand into a
 * ShimmerCardBinding for MemberViewHolder, which reads defaultTheme when binding and reports
 * clicks through a MemberClickReference built on this adapter.
 */
package app.organizations.club;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.common.ui.ClickListenerAction;
import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ShimmerCardBinding;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Member;
import app.theme.ThemeDetails;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Adapter managing the list of new club members to display
 */
public final class MemberListAdapter extends BaseListAdapter<Member, MemberViewHolder> {

  /**
   * Starts true and is only cleared by setItems; nothing here sets it back.
   */
  public boolean showPlaceholders;
  public ThemeDetails defaultTheme;

  public final Function1<Member, Unit> onMemberClicked;

  public MemberListAdapter(final ThemeDetails defaultTheme, final Function1<? super Member, Unit> onMemberClicked) {
    super();
    this.onMemberClicked = (Function1<Member, Unit>) onMemberClicked;
    this.showPlaceholders = true;
    this.defaultTheme = defaultTheme;
  }

  @Override
  public void onBindViewHolder(final MemberViewHolder holder, final int position) {
    // Placeholder rows never read items, because the four reported rows may exceed the list size.
    if (this.showPlaceholders) {
      holder.itemView.setOnClickListener(new ClickListenerAction(holder, null));
      holder.bindItem(null);
    } else {
      holder.bind(items.get(position));
    }
  }

  @Override
  public MemberViewHolder createViewHolder(final View view) {
    // Binds the item layout by hand and reports the first view that is missing
    int missingId = R.id.avatar;
    View avatarView = view.findViewById(R.id.avatar);
    if (avatarView != null) {
      AbbreviationImageBinding avatar = AbbreviationImageBinding.bind(avatarView);
      // missingId always holds the ID about to be looked up. For example, if avatar and
      // avatar_block resolve but featured_members_placeholder does not, the exception names
      // featured_members_placeholder.
      missingId = R.id.avatar_block;
      ImageView avatarBlock = (ImageView) view.findViewById(R.id.avatar_block);
      if (avatarBlock != null) {
        missingId = R.id.featured_members_placeholder;
        ShimmerFrameLayout placeholder = (ShimmerFrameLayout) view.findViewById(R.id.featured_members_placeholder);
        if (placeholder != null) {
          missingId = R.id.first_name;
          TextView firstName = (TextView) view.findViewById(R.id.first_name);
          if (firstName != null) {
            missingId = R.id.first_name_block;
            View firstNameBlock = view.findViewById(R.id.first_name_block);
            if (firstNameBlock != null) {
              missingId = R.id.last_name;
              TextView lastName = (TextView) view.findViewById(R.id.last_name);
              if (lastName != null) {
                missingId = R.id.last_name_block;
                View lastNameBlock = view.findViewById(R.id.last_name_block);
                if (lastNameBlock != null) {
                  missingId = R.id.new_label;
                  TextView newLabel = (TextView) view.findViewById(R.id.new_label);
                  if (newLabel != null) {
                    // The cast requires the item layout's root to be a CardView; any other root
                    // throws ClassCastException.
                    CardView root = (CardView) view;
                    final ShimmerCardBinding binding = new ShimmerCardBinding(root, avatar, avatarBlock,
                        placeholder, firstName, firstNameBlock, lastName, lastNameBlock, newLabel);
                    final MemberClickReference onClicked = new MemberClickReference(this);
                    return new MemberViewHolder(binding, onClicked, this);
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException(
        "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
  }

  @Override
  public int getLayoutId() {
    return R.layout.club_member_item;
  }

  @Override
  public int getItemCount() {
    // While placeholders show, the count stays at 4 whatever the list holds.
    return this.showPlaceholders ? 4 : super.getItemCount();
  }

  @Override
  public void setItems(final List newItems) {
    // The flag is cleared before the base class takes the list, so the real count is reported from
    // then on. Even an empty list ends the placeholders and gives 0 rows.
    this.showPlaceholders = false;
    super.setItems(newItems);
  }
}
