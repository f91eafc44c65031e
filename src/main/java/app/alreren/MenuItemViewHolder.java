/*
 * Binds one MenuRow to a menu row view. The row's enabled flag sets whether the whole item view is
 * enabled, and the menu item's name fills the title.
 */
package app.alreren;

import android.widget.TextView;

import app.common.ui.ClickableViewHolder;
import app.layout.binding.LinearLabelBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuItemViewHolder extends ClickableViewHolder {
    public final TextView titleView;

    public MenuItemViewHolder(LinearLabelBinding linearLabelBinding, Function1<? super MenuRow, Unit> function1) {
        super(linearLabelBinding, function1);
        Intrinsics.checkNotNullParameter(linearLabelBinding, "binding");
        Intrinsics.checkNotNullParameter(function1, "onItemClicked");
        // The title view is read from the binding once here, so bindItem can reuse it for each row
        // bound to this holder.
        TextView textView = linearLabelBinding.title;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
        this.titleView = textView;
    }

    @Override
    public void bindItem(Object item) {
        // Items must be MenuRow instances and anything else fails this cast. A null passes the
        // cast and is rejected by the next check.
        MenuRow menuRow = (MenuRow) item;
        Intrinsics.checkNotNullParameter(menuRow, "item");
        this.itemView.setEnabled(menuRow.enabled);
        this.titleView.setText(menuRow.item.getName());
    }
}
