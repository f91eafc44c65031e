package app.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;

import f.b.a.n.n;
import f.b.a.n.s;

import java.util.ArrayList;

/**
 * Each override casts the superclass result to AppRequestBuilder so chains keep this type; a super
 * call returning another type would throw ClassCastException.
 */
public class AppRequestBuilder<TranscodeType> extends f.b.a.h_2 implements Cloneable {
    @Override
    public f.b.a.r.a D(boolean flag) {
        return (AppRequestBuilder) super.D(flag);
    }

    @Override
    public f.b.a.h_2 E(f.b.a.r.d_2 listener) {
        // A null listener is ignored and leaves S untouched.
        if (listener != null) {
            // S is created only when the first non-null listener arrives.
            if (S == null) {
                S = new ArrayList<>();
            }
            // Listeners are appended with no duplicate check, so adding the same one twice keeps
            // both.
            S.add(listener);
        }
        return this;
    }

    @Override
    public f.b.a.h_2 F_2(f.b.a.r.a options) {
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public f.b.a.h_2 K(Object value) {
        // Stores the value in R and sets U without calling super; L takes the same path for
        // strings.
        R = value;
        U = true;
        return this;
    }

    @Override
    public f.b.a.h_2 L(String value) {
        R = value;
        U = true;
        return this;
    }

    @Override
    public f.b.a.r.a a(f.b.a.r.a options) {
        // a routes to F_2, not super.a, so both entry points apply options the same way.
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public f.b.a.r.a g(Class resourceClass) {
        return (AppRequestBuilder) super.g(resourceClass);
    }

    @Override
    public f.b.a.r.a h(f.b.a.n.u.k_2 strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public f.b.a.r.a i(f.b.a.n.w.c.m_2 value) {
        return (AppRequestBuilder) super.i(value);
    }

    @Override
    public f.b.a.r.a n() {
        return (AppRequestBuilder) super.n();
    }

    @Override
    public f.b.a.r.a o() {
        return (AppRequestBuilder) super.o();
    }

    @Override
    public f.b.a.r.a p() {
        return (AppRequestBuilder) super.p();
    }

    @Override
    public f.b.a.r.a r(int width, int height) {
        return (AppRequestBuilder) super.r(width, height);
    }

    @Override
    public f.b.a.r.a t(f.b.a.f_2 value) {
        return (AppRequestBuilder) super.t(value);
    }

    @Override
    public f.b.a.r.a w(n key, Object value) {
        return (AppRequestBuilder) super.w(key, value);
    }

    @Override
    public f.b.a.r.a x(f.b.a.n.m_2 value) {
        return (AppRequestBuilder) super.x(value);
    }

    @Override
    public f.b.a.r.a y(boolean flag) {
        return (AppRequestBuilder) super.y(flag);
    }

    @Override
    public f.b.a.r.a z(s value) {
        return (AppRequestBuilder) A(value, true);
    }

    public AppRequestBuilder(f.b.a.c_2 glide, f.b.a.i_2 requestManager, Class transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public AppRequestBuilder<TranscodeType> applyOptions(f.b.a.r.a<?> options) {
        return (AppRequestBuilder) super.F_2(options);
    }

    @Override
    public f.b.a.r.a d_5() {
        // Goes through clone so that the copy comes back cast to AppRequestBuilder.
        return clone();
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder) super.clone();
    }

    /**
     * Named wrapper over h that keeps the builder type.
     */
    public AppRequestBuilder<TranscodeType> withDiskCacheStrategy(f.b.a.n.u.k_2 strategy) {
        return (AppRequestBuilder) super.h(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> s(int resourceId) {
        return (AppRequestBuilder) super.s(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> k(Drawable errorDrawable) {
        return (AppRequestBuilder) super.k(errorDrawable);
    }

    /**
     * Named wrapper over r that keeps the builder type.
     */
    public AppRequestBuilder<TranscodeType> overrideSize(int width, int height) {
        return (AppRequestBuilder) super.r(width, height);
    }
}
