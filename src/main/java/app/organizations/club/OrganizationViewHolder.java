/*
 * Holds the views of an organization header (cover image, logo binder and name), wired from either
 * of two binding types, and binds a name and cover URL to them. bind sets the name, builds a
 * tinted error drawable from the ratio's placeholder resource, measures the usable window width
 * from the hosting Activity, derives a height from the ratio and asks Glide to load the cover at
 * that size with center cropping. The ratio supplies both the placeholder resource and the
 * proportions, so its widthRatio must not be zero or the integer division throws.
 */
package app.organizations.club;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ItemHeaderBinding;
import app.layout.binding.ArticleHeaderBinding;
import app.resource.AppRequestBuilder;
import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.memberapp.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class OrganizationViewHolder {

    public final View itemView;
    /**
     * Supplies placeholderRes for the error drawable and the heightRatio and widthRatio that size
     * the cover request.
     */
    public final AspectRatio ratio;
    public final ImageView coverView;
    public final PlaceholderLogoBinder logoLoader;
    public final TextView nameView;

    /**
     * Builds the holder from an ItemHeaderBinding; each view reference is null-checked before it
     * is stored, so a binding lacking a view fails here rather than later in bind.
     */
    public OrganizationViewHolder(ItemHeaderBinding binding, AspectRatio ratio) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(ratio, "ratio");

        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        ImageView image = binding.cover;
        Intrinsics.checkNotNullExpressionValue(image, "binding.cover");

        AbbreviationImageBinding avatar = binding.logo;
        Intrinsics.checkNotNullExpressionValue(avatar, "binding.logo");
        // Each holder gets its own PlaceholderLogoBinder wrapping the logo binding.
        PlaceholderLogoBinder logoBinder = new PlaceholderLogoBinder(avatar);

        TextView title = binding.name;
        Intrinsics.checkNotNullExpressionValue(title, "binding.name");

        this.itemView = root;
        this.ratio = ratio;
        this.coverView = image;
        this.logoLoader = logoBinder;
        this.nameView = title;
    }

    /**
     * The name is set before any image work, so the text shows even while the cover is still
     * loading or fails.
     */
    public final void bind(String name, String coverUrl) {
        this.nameView.setText(name);

        Context context = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        int placeholderRes = this.ratio.placeholderRes;

        Drawable placeholder;
        Intrinsics.checkNotNullParameter(context, "context");
        // The error drawable is the ratio's placeholder resource tinted with club_logo_error; if
        // that resource does not resolve, the error drawable stays null.
        int placeholderColor = ContextCompat.getColor(context, R.color.club_logo_error);
        Intrinsics.checkNotNullParameter(context, "context");
        Drawable placeholderBase = AppCompatResources.getDrawable(context, placeholderRes);
        if (placeholderBase == null) {
            placeholder = null;
        } else {
            // The tint is applied to the DrawableCompat wrapper, which is what gets passed to
            // Glide as the error image.
            Drawable placeholderWrapped = DrawableCompat.wrap(placeholderBase);
            placeholderWrapped.setTint(placeholderColor);
            placeholder = placeholderWrapped;
        }

        Context itemContext = this.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
        Intrinsics.checkNotNullParameter(itemContext, "context");
        // Width can only be measured when the view's context is an Activity itself; any other
        // context, such as a wrapper around an Activity, gives width 0.
        Activity itemActivity = itemContext instanceof Activity ? (Activity) itemContext : null;
        WindowManager windowManager = itemActivity == null ? null : itemActivity.getWindowManager();
        int width;
        if (windowManager == null) {
            width = 0;
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Intrinsics.checkNotNullExpressionValue(metrics, "windowManager.currentWindowMetrics");
            Insets windowInsets = metrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            Intrinsics.checkNotNullExpressionValue(windowInsets, "metrics.windowInsets.get\u2026ets.Type.displayCutout())");
            int insetsWidth = windowInsets.right + windowInsets.left;
            width = metrics.getBounds().width() - insetsWidth;
        } else {
            // Below API 30 the default display size is read into a Point; if the Activity, window
            // manager or display is missing, the Point stays at 0 and so does the width.
            Point size = new Point();
            Activity activity = itemContext instanceof Activity ? (Activity) itemContext : null;
            if (activity != null) {
                WindowManager wm = activity.getWindowManager();
                if (wm != null) {
                    Display display = wm.getDefaultDisplay();
                    if (display != null) {
                        display.getSize(size);
                    }
                }
            }
            width = size.x;
        }

        // Multiplying before dividing keeps integer precision: heightRatio 9, widthRatio 16 and
        // width 1080 give 9 * 1080 / 16 = 607, truncated from 607.5. A width of 0 gives a height
        // of 0.
        int height = this.ratio.heightRatio * width / this.ratio.widthRatio;

        // The request is tied to itemView, override sizes the decoded image to width by height,
        // centerCrop fills that area, club_cover_image_placeholder shows while loading and the
        // tinted drawable on error. The casts require the builder to be an AppRequestBuilder.
        RequestBuilder builder = Glide.with(this.itemView).asDrawable();
        builder.load(coverUrl);
        BaseRequestOptions options = ((AppRequestBuilder) builder).override(width, height);
        ((AppRequestBuilder) options.centerCrop()
        ).placeholder(R.drawable.club_cover_image_placeholder)
        .error(placeholder).into(this.coverView);
    }

    /**
     * Same wiring for an ArticleHeaderBinding, so both header layouts share the one bind method.
     */
    public OrganizationViewHolder(ArticleHeaderBinding binding, AspectRatio ratio) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(ratio, "ratio");

        ConstraintLayout root = binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        ImageView image = binding.cover;
        Intrinsics.checkNotNullExpressionValue(image, "binding.cover");

        AbbreviationImageBinding avatar = binding.logo;
        Intrinsics.checkNotNullExpressionValue(avatar, "binding.logo");
        PlaceholderLogoBinder logoBinder = new PlaceholderLogoBinder(avatar);

        TextView title = binding.name;
        Intrinsics.checkNotNullExpressionValue(title, "binding.name");

        this.itemView = root;
        this.ratio = ratio;
        this.coverView = image;
        this.logoLoader = logoBinder;
        this.nameView = title;
    }
}
