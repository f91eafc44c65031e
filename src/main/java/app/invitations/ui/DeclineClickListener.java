/*
 * Handles a tap on an invitation's decline button. It calls the view holder's listeners function
 * with FALSE and the invitation bound to that row. The FALSE flag means no club-switch check
 * follows the response.
 */
package app.invitations.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DeclineClickListener implements View.OnClickListener {

    public final InvitationViewHolder holder;
    public final InvitationViewData item;

    public DeclineClickListener(final InvitationViewHolder holder, final InvitationViewData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        final InvitationViewHolder holder = this.holder;
        final InvitationViewData item = this.item;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        holder.listeners.invoke(Boolean.FALSE, item);
    }

}
