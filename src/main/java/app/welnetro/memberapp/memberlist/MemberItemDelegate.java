package app.welnetro.memberapp.memberlist;

import android.view.View;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.ShimmerProfileRowBinding;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

/**
 * Defines how to set up the recycler view and how to bind each list item
 */
public final class MemberItemDelegate extends BaseListAdapter {
    public ThemeDetails defaultTheme;

    /**
     * Called with the tapped member; each view holder reaches it through a
     * MemberListClickReference built on this delegate.
     */
    public final i.r.a.l_2<app.welnetro.organizations.persistence.Member, i.l_2> onMemberClicked;

    public MemberItemDelegate(final ThemeDetails defaultTheme,
                              i.r.a.l_2<? super app.welnetro.organizations.persistence.Member, i.l_2> onMemberClicked) {
        super();
        i.r.b.j_2.e(defaultTheme, "defaultTheme");
        i.r.b.j_2.e(onMemberClicked, "onMemberClicked");
        this.defaultTheme = defaultTheme;
        this.onMemberClicked = (i.r.a.l_2<app.welnetro.organizations.persistence.Member, i.l_2>)onMemberClicked;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_item;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        i.r.b.j_2.e(view, "view");
        final ShimmerProfileRowBinding binding = ShimmerProfileRowBinding.bind(view);
        i.r.b.j_2.d(binding, "bind(view)");
        // Each holder keeps the defaultTheme it was given here, so reassigning the field later
        // only affects holders created afterwards.
        return new MemberViewHolder(binding, new MemberListClickReference(this), defaultTheme);
    }
}
