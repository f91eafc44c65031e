/*
 * Binds an invitation row: an organization banner with cover and logo, plus accept and decline
 * buttons whose clicks reach the shared listener function.
 */
package app.invitations.ui;

import android.widget.TextView;

import app.common.ui.BaseViewHolder;
import app.layout.binding.ClubContactDetails;
import app.organizations.club.AspectRatio;
import app.organizations.club.OrganizationViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InvitationViewHolder extends BaseViewHolder {

    public final Function2<Boolean, InvitationViewData, Unit> listeners;

    public final OrganizationViewHolder banner;
    public final TextView acceptButton;
    public final TextView declineButton;

    /**
     * The unchecked cast narrows the wildcard listener type to the stored field type, so the field
     * can be read without further casts.
     */
    @SuppressWarnings("unchecked")
    public InvitationViewHolder(
        ClubContactDetails binding,
        Function2<? super Boolean, ? super InvitationViewData, Unit> listeners
    ) {
        super(binding);
        this.listeners = (Function2<Boolean, InvitationViewData, Unit>) listeners;

        banner = new OrganizationViewHolder(binding.clubBanner, AspectRatio.SIXTEEN_BY_NINE);
        acceptButton = binding.btnAccept;
        declineButton = binding.btnDecline;
    }

    @Override
    public void bind(Object data) {
        InvitationViewData item = (InvitationViewData)data;

        // String.valueOf turns a null URL into the text "null" rather than passing null on.
        banner.bind(item.name, String.valueOf(item.coverUrl));
        banner.logoLoader.load(String.valueOf(item.logoUrl));

        // Listeners are replaced on every bind, so each button carries the item shown now and not
        // one from an earlier bind of this holder.
        acceptButton.setOnClickListener(new AcceptClickListener(
            this, item
        ));

        declineButton.setOnClickListener(new DeclineClickListener(
            this, item
        ));
    }

}
