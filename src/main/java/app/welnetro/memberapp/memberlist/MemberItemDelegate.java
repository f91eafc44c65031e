/*
 * Supplies the member row layout to the shared list adapter and builds one MemberViewHolder for
 * each row view. Each holder gets the row binding, a click reference back to this delegate, and
 * the theme held in defaultTheme at the moment the holder is made.
 */
package app.welnetro.memberapp.memberlist;

import android.view.View;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.ShimmerProfileRowBinding;
import app.welnetro.memberapp.R;
import app.theme.ThemeDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Defines how to set up the recycler view and how to bind each list item
 */
public final class MemberItemDelegate extends BaseListAdapter {
    /**
     * Public and mutable; holders read it only when created, so a new theme reaches only holders
     * built after the change.
     */
    public ThemeDetails defaultTheme;

    public final Function1<app.welnetro.organizations.persistence.Member, Unit> onMemberClicked;

    public MemberItemDelegate(final ThemeDetails defaultTheme,
                              Function1<? super app.welnetro.organizations.persistence.Member, Unit> onMemberClicked) {
        super();
        Intrinsics.checkNotNullParameter(defaultTheme, "defaultTheme");
        Intrinsics.checkNotNullParameter(onMemberClicked, "onMemberClicked");
        this.defaultTheme = defaultTheme;
        this.onMemberClicked = (Function1<app.welnetro.organizations.persistence.Member, Unit>)onMemberClicked;
    }

    @Override
    public int getLayoutId() {
        return R.layout.member_item;
    }

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final ShimmerProfileRowBinding binding = ShimmerProfileRowBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        // Clicks go through a MemberListClickReference holding this delegate rather than through
        // onMemberClicked directly.
        return new MemberViewHolder(binding, new MemberListClickReference(this), defaultTheme);
    }
}
