/*
 * Wraps Glide's image request builder so that chained calls hand back an AppRequestBuilder and not
 * the base type. Each override calls the same method on RequestBuilder and casts what it returns.
 * The cast only holds while that call returns this builder or a copy of the same runtime class;
 * any other result would throw ClassCastException. AppRequestManager.as creates the instances.
 * applyOptions, withDiskCacheStrategy and overrideSize are typed aliases of apply,
 * diskCacheStrategy and override that keep the generic parameter in the return type.
 */
package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.util.ArrayList;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder implements Cloneable {
    /**
     * Overrides declared as returning BaseRequestOptions or RequestBuilder give callers only that
     * static type, though the object is still an AppRequestBuilder, so a caller needing the
     * subclass must cast again.
     */
    @Override
    public BaseRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    public RequestBuilder addListener(RequestListener listener) {
        // A null listener is ignored and leaves S untouched.
        // S is created only when the first non-null listener arrives.
        // Listeners are appended with no duplicate check, so adding the same one twice keeps
        // both.
        return (AppRequestBuilder) super.addListener(listener);
    }

    /**
     * Merges the given options into this builder; applyOptions below makes the same superclass
     * call with a typed return.
     */
    @Override
    public RequestBuilder apply(BaseRequestOptions options) {
        return (AppRequestBuilder) super.apply(options);
    }

    @Override
    public RequestBuilder load(Object value) {
        // Stores the value as the model; load(String) takes the same path for
        // strings.
        return (AppRequestBuilder) super.load(value);
    }

    @Override
    public RequestBuilder load(String value) {
        return (AppRequestBuilder) super.load(value);
    }

    @Override
    public BaseRequestOptions decode(Class resourceClass) {
        return (AppRequestBuilder) super.decode(resourceClass);
    }

    @Override
    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    public BaseRequestOptions downsample(DownsampleStrategy value) {
        return (AppRequestBuilder) super.downsample(value);
    }

    @Override
    public BaseRequestOptions optionalCenterCrop() {
        return (AppRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    public BaseRequestOptions optionalCenterInside() {
        return (AppRequestBuilder) super.optionalCenterInside();
    }

    @Override
    public BaseRequestOptions optionalFitCenter() {
        return (AppRequestBuilder) super.optionalFitCenter();
    }

    /**
     * Fixed target size in pixels; overrideSize below is the same call with a typed return.
     */
    @Override
    public BaseRequestOptions override(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }

    @Override
    public BaseRequestOptions priority(Priority value) {
        return (AppRequestBuilder) super.priority(value);
    }

    @Override
    public BaseRequestOptions set(Option key, Object value) {
        return (AppRequestBuilder) super.set(key, value);
    }

    @Override
    public BaseRequestOptions signature(Key value) {
        return (AppRequestBuilder) super.signature(value);
    }

    @Override
    public BaseRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestBuilder) super.skipMemoryCache(flag);
    }

    @Override
    public BaseRequestOptions transform(Transformation value) {
        return (AppRequestBuilder) super.transform(value);
    }

    /**
     * Passes all four arguments straight to RequestBuilder; AppRequestManager.as calls this with
     * itself as the manager.
     */
    public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Same superclass call as apply(BaseRequestOptions), but the declared return keeps
     * AppRequestBuilder<TranscodeType>, so a chain continues without a cast.
     */
    public AppRequestBuilder<TranscodeType> applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestBuilder) super.apply(options);
    }

    /**
     * RequestBuilder.clone yields a copy of this object's runtime class, which is why the cast
     * holds; callers can change the copy without changing this builder.
     */
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    /**
     * Typed alias of diskCacheStrategy.
     */
    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder) super.diskCacheStrategy(strategy);
    }

    /**
     * Unlike the overrides above that return BaseRequestOptions, this one and error narrow the
     * return to AppRequestBuilder<TranscodeType>.
     */
    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(Drawable errorDrawable) {
        return (AppRequestBuilder) super.error(errorDrawable);
    }

    /**
     * Typed alias of override; width and height go to the superclass unchanged.
     */
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (AppRequestBuilder) super.override(width, height);
    }
}
