/*
 * Handles a tap on an invitation's accept button. It calls the view holder's listeners function
 * with TRUE and the invitation bound to that row. The fragment supplies that function so it can
 * send the acceptance and later offer a club switch.
 */
package app.invitations.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptClickListener implements View.OnClickListener {

    public final InvitationViewHolder holder;
    public final InvitationViewData item;

    public AcceptClickListener(final InvitationViewHolder holder, final InvitationViewData item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(final View it) {
        final InvitationViewHolder holder = this.holder;
        final InvitationViewData item = this.item;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        holder.listeners.invoke(Boolean.TRUE, item);
    }

}
