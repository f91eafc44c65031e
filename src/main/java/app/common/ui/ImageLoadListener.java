/*
 * Glide request listener that reduces a load to one boolean for the constructor's callback: true
 * when the resource is ready, false when loading fails.
 */
package app.common.ui;

import android.util.Log;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

final public class ImageLoadListener implements RequestListener {
    public final Function1<Boolean, Unit> onResult;
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                     @NotNull DataSource dataSource, boolean isFirstResource) {
        Log.v("ImageUtils", "loaded " + model + " successfully from " + dataSource);
        onResult.invoke(true);
        // Returning false lets Glide put the resource into the target as usual; this listener only
        // observes.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // A failure is logged only when there is a model, yet the callback gets false on every
        // failure.
        if (model != null) {
            Log.w("ImageUtils", "failed to load " + model, e);
        }

        onResult.invoke(false);
        return false;
    }


    public ImageLoadListener(@NotNull Function1<? super Boolean, Unit> listener) {
        onResult = (Function1<Boolean, Unit>) listener;
    }
}
