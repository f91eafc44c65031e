/*
 * A zero-argument Kotlin function; super(0) gives its arity. Each invoke wraps the toolbar's
 * header binding in a new PlaceholderLogoBinder.
 */
package app.main.toolbar;

import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.views.ClubToolbar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the binder of the toolbar's avatar image on first use.
 */
public final class AvatarImageInitializer extends Lambda implements Function0 {
    public final ClubToolbar toolbar;

    public AvatarImageInitializer(ClubToolbar toolbar) {
        super(0);
        this.toolbar = toolbar;
    }

    @Override
    public Object invoke() {
        return new PlaceholderLogoBinder(this.toolbar.binding.header);
    }
}
