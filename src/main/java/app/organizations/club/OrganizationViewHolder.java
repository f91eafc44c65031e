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

import androidx.constraintlayout.widget.ConstraintLayout;

import app.layout.binding.AbbreviationImageBinding;
import app.layout.binding.ItemHeaderBinding;
import app.core.binding.SecondaryHeaderBinding;
import app.resource.AppRequestBuilder;
import app.placeholder.PlaceholderLogoBinder;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the views of one organization header row plus the aspect ratio used to size its cover
 * image.
 */
public final class OrganizationViewHolder {

    public final View itemView;
    public final AspectRatio ratio;
    public final ImageView coverView;
    public final PlaceholderLogoBinder logoLoader;
    public final TextView nameView;

    /**
     * Both constructors take the same four views from their binding, so a change to one belongs in
     * the other too.
     */
    public OrganizationViewHolder(ItemHeaderBinding binding, AspectRatio ratio) {
        Intrinsics.e(binding, "binding");
        Intrinsics.e(ratio, "ratio");

        ConstraintLayout root = binding.root;
        Intrinsics.d(root, "binding.root");

        ImageView image = binding.icon;
        Intrinsics.d(image, "binding.cover");

        AbbreviationImageBinding avatar = binding.avatar;
        Intrinsics.d(avatar, "binding.logo");
        PlaceholderLogoBinder logoBinder = new PlaceholderLogoBinder(avatar);

        TextView title = binding.title;
        Intrinsics.d(title, "binding.name");

        this.itemView = root;
        this.ratio = ratio;
        this.coverView = image;
        this.logoLoader = logoBinder;
        this.nameView = title;
    }

    public final void bind(String name, String coverUrl) {
        this.nameView.setText(name);

        Context context = this.itemView.getContext();
        Intrinsics.d(context, "itemView.context");
        int placeholderRes = this.ratio.placeholderRes;

        // When no drawable comes back for ratio.placeholderRes, placeholder stays null and is
        // passed on as null. Otherwise the result is tinted with club_logo_error.
        Drawable placeholder;
        Intrinsics.e(context, "context");
        int placeholderColor = e.h.c.a.b(context, R.color.club_logo_error);
        Intrinsics.e(context, "context");
        Drawable placeholderBase = e.b.d.a.a.b(context, placeholderRes);
        if (placeholderBase == null) {
            placeholder = null;
        } else {
            Drawable placeholderWrapped = e.h.b.g_2.g0(placeholderBase);
            placeholderWrapped.setTint(placeholderColor);
            placeholder = placeholderWrapped;
        }

        Context itemContext = this.itemView.getContext();
        Intrinsics.d(itemContext, "itemView.context");
        Intrinsics.e(itemContext, "context");
        Activity itemActivity = itemContext instanceof Activity ? (Activity) itemContext : null;
        WindowManager windowManager = itemActivity == null ? null : itemActivity.getWindowManager();
        // Width is 0 whenever the item context is not an Activity, and that makes the height 0 as
        // well.
        int width;
        if (windowManager == null) {
            width = 0;
        } else if (Build.VERSION.SDK_INT >= 30) {
            WindowMetrics metrics = windowManager.getCurrentWindowMetrics();
            Intrinsics.d(metrics, "windowManager.currentWindowMetrics");
            Insets windowInsets = metrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars() | WindowInsets.Type.displayCutout());
            Intrinsics.d(windowInsets, "metrics.windowInsets.get\u2026ets.Type.displayCutout())");
            int insetsWidth = windowInsets.right + windowInsets.left;
            width = metrics.getBounds().width() - insetsWidth;
        } else {
            // Below API 30 the default display size is used as reported. If any step yields null,
            // size.x stays 0.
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

        // Multiplying before dividing keeps precision under integer division: a 9:16 ratio with
        // width 1017 gives 9153 / 16 = 572. widthRatio must not be 0.
        int height = this.ratio.heightRatio * width / this.ratio.widthRatio;

        // The cover URL and the computed width and height go into the request before it is loaded
        // into coverView.
        f.b.a.h_2 builder = e.q.v.f_2.m0(this.itemView).s();
        builder.L(coverUrl);
        f.b.a.r.a options = ((AppRequestBuilder) builder).S(width, height);
        ((AppRequestBuilder) options.B(
            f.b.a.n.w.c.m_2.c,
            new f.b.a.n.w.c.i_2())
        ).s(R.drawable.club_cover_image_placeholder)
        .k(placeholder).J(this.coverView);
    }

    public OrganizationViewHolder(SecondaryHeaderBinding binding, AspectRatio ratio) {
        Intrinsics.e(binding, "binding");
        Intrinsics.e(ratio, "ratio");

        ConstraintLayout root = binding.root;
        Intrinsics.d(root, "binding.root");

        ImageView image = binding.icon;
        Intrinsics.d(image, "binding.cover");

        AbbreviationImageBinding avatar = binding.avatar;
        Intrinsics.d(avatar, "binding.logo");
        PlaceholderLogoBinder logoBinder = new PlaceholderLogoBinder(avatar);

        TextView title = binding.title;
        Intrinsics.d(title, "binding.name");

        this.itemView = root;
        this.ratio = ratio;
        this.coverView = image;
        this.logoLoader = logoBinder;
        this.nameView = title;
    }
}
