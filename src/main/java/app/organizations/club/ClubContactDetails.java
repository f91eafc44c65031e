/*
 * Holds a card binding's root and its three icon buttons so that callers can reach them by role.
 * The constructor checks the binding and each view for null and throws if any is missing.
 */
package app.organizations.club;

import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import app.layout.binding.CardIconButtonsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons are bound by position, not by name: primary is email, secondary is location, tertiary is
 * phone. Reordering them in the layout changes which action each one gets.
 */
public final class ClubContactDetails {

    public final CardView itemView;
    public final ImageButton emailButton;
    public final ImageButton locationButton;
    public final ImageButton phoneButton;

    public ClubContactDetails(CardIconButtonsBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        CardView card = binding.rootView;
        Intrinsics.checkNotNullExpressionValue(card, "binding.root");
        this.itemView = card;

        // The check messages name emailButton, phoneButton and locationButton, while the fields
        // read are primaryButton, tertiaryButton and secondaryButton. An error therefore names the
        // role, not the binding field.
        ImageButton email = binding.primaryButton;
        Intrinsics.checkNotNullExpressionValue(email, "binding.emailButton");
        this.emailButton = email;

        // Fields are assigned in a different order from their declarations; each one is still set
        // exactly once.
        ImageButton phone = binding.tertiaryButton;
        Intrinsics.checkNotNullExpressionValue(phone, "binding.phoneButton");
        this.phoneButton = phone;

        ImageButton location = binding.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(location, "binding.locationButton");
        this.locationButton = location;
    }
}
