/*
 * Binds an organization's logo into a circular image view, with an abbreviation text over a tinted
 * background. bindOrganization turns an organization into a colour, a logo address and an
 * abbreviation and hands them to bindLogo. bindLogo first sets the text and tint, then starts an
 * asynchronous Glide load that crops to a circle and caches on disk. When the load reports its
 * result, the callback either clears the text and makes the tint transparent once an image is
 * shown, or keeps them and clears only the image's content description. loadLogo and load start
 * the same request without touching the text or tint.
 */
package app.placeholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.AutoSizeableTextView;

import app.common.ui.ImageLoadListener;
import app.layout.binding.AbbreviationImageBinding;
import app.organizations.ThemeColors;
import app.resource.AppRequestBuilder;
import app.resource.ColorStates;
import app.welnetro.memberapp.R;
import app.welnetro.organizations.persistence.Organization;

import app.theme.NightMode;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class PlaceholderLogoBinder {
    public final AbbreviationImageBinding binding;
    public final TextView abbreviationView;
    public final ImageView logoView;
    public final Context context;

    /**
     * Fixes the two views and the context taken from the image view; every later call works on
     * these same views.
     */
    public PlaceholderLogoBinder(final AbbreviationImageBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");

        this.binding = binding;

        AppCompatTextView abbreviation = binding.abbreviation;
        Intrinsics.checkNotNullExpressionValue(abbreviation, "binding.abbreviation");
        abbreviationView = abbreviation;

        ImageView imageView = binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
        logoView = imageView;
        context = logoView.getContext();
    }

    /**
     * Clears the abbreviation and sets the background tint to colour 0, which is fully transparent
     * ARGB, then restores the avatar description; the load callbacks call it when an image was
     * shown.
     */
    public static final void reset(PlaceholderLogoBinder binder) {
        binder.abbreviationView.setText(binder.context.getString(R.string.empty_string));

        int color = 0;
        ColorStateList colorTint = ColorStateList.valueOf(color);
        Intrinsics.checkNotNullExpressionValue(colorTint, "valueOf(color)");
        binder.setBackgroundTint(colorTint);
        binder.logoView.setContentDescription(binder.context.getString(R.string.avatar_description));
    }

    public final void bindOrganization(Organization organization) {
        Integer primaryColor = null;
        // With a null organization, or one whose toColorInts returns null, primaryColor stays
        // null, and that null goes on to bindLogo.
        ThemeColors colors = organization == null ? null : organization.toColorInts();
        if (colors != null) {
            Context context = this.context;
            Intrinsics.checkNotNullExpressionValue(context, "context");

            // NightMode.isNightMode(context) selects the dark-mode or the light-mode primary.
            primaryColor = NightMode.isNightMode(context)
                    ? colors.darkModePrimary
                    : colors.lightModePrimary;
        }

        // Logo address and abbreviation are null when there is no organization, so bindLogo still
        // runs with nulls and replaces any earlier text and image request.
        String logoUrl = organization == null ? null : organization.getLogoUrl();
        String abbreviation = organization != null ? organization.abbreviation() : null;

        bindLogo(logoUrl, primaryColor, abbreviation);
    }

    /**
     * Starts the same circular, disk-cached load as bindLogo but leaves the abbreviation text and
     * tint as they are; the local callback behaves like ImageLoadedCallback.
     */
    public final void loadLogo(String logoUrl) {
        ImageView target = logoView;

        final class LocalImageLoadedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object argument) {
                boolean hasImage = (Boolean) argument;
                PlaceholderLogoBinder binder = PlaceholderLogoBinder.this;

                if (hasImage) {
                    reset(binder);
                }
                else {
                    binder.logoView.setContentDescription(
                            binder.context.getString(R.string.empty_string)
                    );
                }

                return Unit.INSTANCE;
            }

            LocalImageLoadedCallback() {
                super(1);
            }
        }

        LocalImageLoadedCallback onImageLoaded = new LocalImageLoadedCallback();

        Intrinsics.checkNotNullParameter(target, "imageView");
        Intrinsics.checkNotNullParameter(onImageLoaded, "onImageLoaded");

        // Glide.with on the view ties the request to that view's lifecycle.
        RequestBuilder request = Glide.with(target).asDrawable();
        request.load(logoUrl);
        // The cast assumes the builder from asDrawable is an AppRequestBuilder; any other type
        // throws ClassCastException here.
        AppRequestBuilder targetImage = (AppRequestBuilder) request;

        // shared request options, created once
        RequestBuilder imageLoader = targetImage.applyOptions(RequestOptions.circleCropTransform()).withDiskCacheStrategy(DiskCacheStrategy.ALL);
        // The listener reports a Boolean to onImageLoaded, and that flag picks between reset and
        // clearing the description.
        ImageLoadListener listener = new ImageLoadListener(onImageLoaded);
        imageLoader.addListener(listener);

        // into replaces any earlier request on the same view, so only the latest logo address ends
        // up displayed; the callback may run later.
        imageLoader.into(target);
    }

    /**
     * Alias of loadLogo.
     */
    public final void load(String logoUrl) {
        loadLogo(logoUrl);
    }

    /**
     * Order matters: text and tint are set before the load starts, so they show while the image
     * loads and until the callback resets them on success.
     */
    public final void bindLogo(String logoUrl, Integer backgroundColor, String abbreviation) {
        ColorStates colorStates = ColorStates.INSTANCE;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // getPrimaryOrDefault turns the nullable colour into the ColorStateList used as the tint.
        ColorStateList backgroundColorState = colorStates.getPrimaryOrDefault(backgroundColor, context);
        Intrinsics.checkNotNullParameter(backgroundColorState, "backgroundColor");

        abbreviationView.setText(abbreviation);
        setBackgroundTint(backgroundColorState);

        ImageView target = logoView;

        // A fresh callback for each call holds this binder, so the result always acts on these
        // same views.
        ImageLoadedCallback onImageLoaded = new ImageLoadedCallback(this);

        Intrinsics.checkNotNullParameter(target, "imageView");
        Intrinsics.checkNotNullParameter(onImageLoaded, "onImageLoaded");

        RequestBuilder request = Glide.with(target).asDrawable();
        request.load(logoUrl);
        AppRequestBuilder targetImage = (AppRequestBuilder) request;

        // shared request options, created once
        RequestBuilder imageLoader = targetImage.applyOptions(RequestOptions.circleCropTransform()).withDiskCacheStrategy(DiskCacheStrategy.ALL);
        ImageLoadListener listener = new ImageLoadListener(onImageLoaded);
        imageLoader.addListener(listener);

        imageLoader.into(target);
    }

    /**
     * Same as bindLogo, then turns on uniform auto-sizing of the abbreviation from 14 to 48 in
     * steps of 2, with unit 2, which is TypedValue.COMPLEX_UNIT_SP.
     */
    public final void bindLogoWithAutoSize(String logoUrl, Integer backgroundColor, String abbreviation) {
        bindLogo(logoUrl, backgroundColor, abbreviation);

        TextView abbreviationView = this.abbreviationView;

        // From API 27 the platform method is called directly. Below that, only views implementing
        // AutoSizeableTextView are configured, and any other view keeps a fixed text size.
        if (Build.VERSION.SDK_INT >= 27)
            abbreviationView.setAutoSizeTextTypeUniformWithConfiguration(14, 48, 2, 2);
        else if (abbreviationView instanceof AutoSizeableTextView)
            ((AutoSizeableTextView)abbreviationView).setAutoSizeTextTypeUniformWithConfiguration(14, 48, 2, 2);
    }

    /**
     * The tint goes on the binding's root view, not on the image view.
     */
    public final void setBackgroundTint(ColorStateList backgroundColor) {
            Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
            binding.root.setBackgroundTintList(backgroundColor);
    }
}
