/*
 * Click listener tied to one list item; each click passes that item to the owning holder's
 * onItemClicked callback.
 */
package app.common.ui;

import android.view.View;

public final class ClickListenerAction implements View.OnClickListener {
    public final ClickableViewHolder owner;
    public final Object item;

    public ClickListenerAction(final ClickableViewHolder owner, final Object item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(final View view) {
        this.owner.onItemClicked.invoke(this.item);
    }
}
