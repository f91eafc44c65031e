package app.organizations.club;

import android.widget.ImageButton;

import androidx.cardview.widget.CardView;

import app.layout.binding.CardIconButtonsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons are bound by position, not by name: primary is email, secondary is location, tertiary is
 * phone. Reordering them in the layout changes which action each one gets.
 */
public final class ContactButtonsHolder {

    public final CardView card;
    public final ImageButton emailButton;
    public final ImageButton locationButton;
    public final ImageButton phoneButton;

    public ContactButtonsHolder(CardIconButtonsBinding binding) {
        Intrinsics.e(binding, "binding");
        CardView card = binding.card;
        Intrinsics.d(card, "binding.root");
        this.card = card;

        ImageButton email = binding.primaryButton;
        Intrinsics.d(email, "binding.emailButton");
        this.emailButton = email;

        ImageButton phone = binding.tertiaryButton;
        Intrinsics.d(phone, "binding.phoneButton");
        this.phoneButton = phone;

        ImageButton location = binding.secondaryButton;
        Intrinsics.d(location, "binding.locationButton");
        this.locationButton = location;
    }
}
