package app.common.ui;

import android.util.Log;

import org.jetbrains.annotations.NotNull;

final public class ImageLoadListener implements f.b.a.r.d_2 {
    public final i.r.a.l_2<Boolean, i.l_2> onResult;
    @Override
    public boolean a(Object resource, Object model, f.b.a.r.h.h_2 target,
                     @NotNull f.b.a.n.a dataSource, boolean isFirstResource) {
        Log.v("ImageUtils", "loaded " + model + " successfully from " + dataSource);
        // Reports success before returning false, which leaves the display of the image to the
        // default handling.
        onResult.l(true);
        return false;
    }

    @Override
    public boolean b(f.b.a.n.u.r e, Object model, f.b.a.r.h.h_2 target, boolean isFirstResource) {
        // A null model skips only the log line. onResult still receives false.
        if (model != null) {
            Log.w("ImageUtils", "failed to load " + model, e);
        }

        onResult.l(false);
        return false;
    }


    public ImageLoadListener(@NotNull i.r.a.l_2<? super Boolean, i.l_2> listener) {
        onResult = (i.r.a.l_2<Boolean, i.l_2>) listener;
    }
}
