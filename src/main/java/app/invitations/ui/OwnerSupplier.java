/*
 * Returns the fragment it was made with; the view model lazy uses it as the store owner.
 */
package app.invitations.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier extends Lambda implements Function0 {

    @Override
    public Object invoke() {
        return this.fragment;
    }

    public OwnerSupplier(final Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    public final Fragment fragment;

}
