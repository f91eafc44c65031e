/*
 * Glide request manager that makes each builder it creates an AppRequestBuilder and stores its
 * default options as AppRequestOptions. asDrawable and asBitmap both reach the overridden as,
 * which builds a new builder on every call.
 */
package app.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options of any other class are copied into a fresh AppRequestOptions through applyOptions,
     * so options set here are kept as the app subclass; an AppRequestOptions is stored as passed.
     */
    @Override
    public void setRequestOptions(RequestOptions requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new AppRequestOptions().applyOptions(requestOptions));
        }
    }

    public RequestBuilder asDrawable() {
        return (AppRequestBuilder) as(Drawable.class);
    }

    /**
     * The cast relies on super.asBitmap building its builder through the overridden as below.
     */
    @Override
    public RequestBuilder asBitmap() {
        // Bitmap builder with RequestManager's static bitmap decode options applied.
        return (AppRequestBuilder) super.asBitmap();
    }

    /**
     * Shares this manager's glide and context with each new builder; nothing is cached between
     * calls.
     */
    @Override
    public RequestBuilder as(Class resourceClass) {
        return new AppRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }
}
