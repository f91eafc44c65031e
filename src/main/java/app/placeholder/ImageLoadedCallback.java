/*
 * One-argument Kotlin callback that receives whether the logo image loaded. True resets the
 * binder's abbreviation text, tint and description; false clears only the logo's content
 * description.
 */
package app.placeholder;

import app.welnetro.memberapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImageLoadedCallback extends Lambda implements Function1 {
    public final PlaceholderLogoBinder placeholderLogoBinder;

    public ImageLoadedCallback(PlaceholderLogoBinder placeholderLogoBinder) {
        super(1);
        this.placeholderLogoBinder = placeholderLogoBinder;
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a non-null Boolean; anything else fails on the cast or the
        // unboxing.
        boolean hasImage = (Boolean) argument;

        if (hasImage) {
            PlaceholderLogoBinder.reset(placeholderLogoBinder);
        }
        else {
            placeholderLogoBinder.logoView.setContentDescription(placeholderLogoBinder.context.getString(R.string.empty_string));
        }

        return Unit.INSTANCE;
    }
}
