/*
 * Launch screen. It binds a bare FrameLayout and lets the window draw beyond the screen limits. It
 * copies a launching URI into the deep_link extra unless one is already set. It locks the screen
 * to portrait on every Android version except O (API 26).
 */
package app.welnetro.launch;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.FrameContainerBinding;
import app.welnetro.memberapp.R;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@SuppressLint("SourceLockedOrientationActivity")
/** The launch screen. */
public final class LaunchActivity extends BaseBindingActivity {

    @Override
    public ViewBinding createBinding() {
        final View view = getLayoutInflater().inflate(R.layout.activity_launch, null, false);
        // Fails with a "rootView" message if inflation yields null, before the cast and binding.
        Objects.requireNonNull(view, "rootView");
        final FrameContainerBinding inflate = new FrameContainerBinding((FrameLayout) view);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        return inflate;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_LAYOUT_NO_LIMITS lets the window's content extend past the screen edges, such as
        // under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // A link the app was opened with travels on as the deep_link extra, which the navigation
        // to the post-login screen hands over.
        if (getIntent().getData() != null && !getIntent().hasExtra("deep_link")) {
            // The hasExtra check keeps an existing deep_link value instead of overwriting it with
            // the URI.
            getIntent().putExtra("deep_link", getIntent().getDataString());
        }

        // On API 26 no orientation is requested, so the manifest or system default applies.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
