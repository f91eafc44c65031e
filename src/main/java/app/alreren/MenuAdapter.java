/*
 * Supplies the rows of the menu list. The base adapter inflates the club_menu_item layout, and
 * each row view is wrapped in a binding and a view holder that receives the click handler given at
 * construction.
 */
package app.alreren;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.common.ui.BaseListAdapter;
import app.common.ui.BaseViewHolder;
import app.layout.binding.LinearLabelBinding;
import app.welnetro.memberapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuAdapter extends BaseListAdapter {
    public final Function1<MenuRow, Unit> onItemClicked;

    @Override
    public BaseViewHolder createViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view.findViewById(R.id.title);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
        }
        LinearLayout linearLayout = (LinearLayout) view;
        LinearLabelBinding bind = new LinearLabelBinding(linearLayout, textView);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return new MenuItemViewHolder(bind, this.onItemClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.club_menu_item;
    }

    public MenuAdapter(Function1<? super MenuRow, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "clickHandler");
        // This one handler is passed to every holder that createViewHolder builds.
        this.onItemClicked = (Function1<MenuRow, Unit>) function1;
    }
}
