package app.resource;

import android.graphics.drawable.Drawable;

import f.b.a.n.n;
import f.b.a.n.s;

/**
 * Each override returns the superclass result cast to AppRequestOptions, so chained calls keep
 * this type; a super call returning another type would throw ClassCastException.
 */
public final class AppRequestOptions extends f.b.a.r.e_2 implements Cloneable {
    @Override
    public f.b.a.r.a D(boolean flag) {
        return (AppRequestOptions) super.D(flag);
    }

    @Override
    public f.b.a.r.a a(f.b.a.r.a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public f.b.a.r.a c() {
        return (AppRequestOptions) super.c();
    }

    @Override
    public Object clone() {
        // clone returns whatever d_5 returns, so both give the same kind of copy.
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public f.b.a.r.a d_5() {
        return (AppRequestOptions) super.d_5();
    }

    @Override
    public f.b.a.r.a g(Class resourceClass) {
        return (AppRequestOptions) super.g(resourceClass);
    }

    @Override
    public f.b.a.r.a h(f.b.a.n.u.k_2 strategy) {
        return (AppRequestOptions) super.h(strategy);
    }

    @Override
    public f.b.a.r.a i(f.b.a.n.w.c.m_2 value) {
        return (AppRequestOptions) super.i(value);
    }

    @Override
    public f.b.a.r.a k(Drawable drawable) {
        return (AppRequestOptions) super.k(drawable);
    }

    /**
     * Sets F and returns this instance itself instead of calling super.
     */
    @Override
    public f.b.a.r.a m() {
        F = true;
        return this;
    }

    @Override
    public f.b.a.r.a n() {
        return (AppRequestOptions) super.n();
    }

    @Override
    public f.b.a.r.a o() {
        return (AppRequestOptions) super.o();
    }

    @Override
    public f.b.a.r.a p() {
        return (AppRequestOptions) super.p();
    }

    @Override
    public f.b.a.r.a r(int width, int height) {
        return (AppRequestOptions) super.r(width, height);
    }

    @Override
    public f.b.a.r.a s(int resourceId) {
        return (AppRequestOptions) super.s(resourceId);
    }

    @Override
    public f.b.a.r.a t(f.b.a.f_2 value) {
        return (AppRequestOptions) super.t(value);
    }

    @Override
    public f.b.a.r.a w(n key, Object value) {
        return (AppRequestOptions) super.w(key, value);
    }

    @Override
    public f.b.a.r.a x(f.b.a.n.m_2 value) {
        return (AppRequestOptions) super.x(value);
    }

    @Override
    public f.b.a.r.a y(boolean flag) {
        return (AppRequestOptions) super.y(flag);
    }

    /**
     * Calls A with true as the second argument instead of super.z.
     */
    @Override
    public f.b.a.r.a z(s value) {
        return (AppRequestOptions) A(value, true);
    }

    /**
     * Typed entry point for a; AppRequestManager uses it to wrap options of another type.
     */
    public AppRequestOptions applyOptions(f.b.a.r.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }
}
