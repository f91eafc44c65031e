package app.resource;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class AppRequestManager extends f.b.a.i_2 {
    public AppRequestManager(f.b.a.c_2 glide, f.b.a.o.h_2 lifecycle, f.b.a.o.m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void q(f.b.a.r.e_2 requestOptions) {
        // Options that are not AppRequestOptions are copied into a new AppRequestOptions first, so
        // super.q always receives that type.
        if (requestOptions instanceof AppRequestOptions) {
            super.q(requestOptions);
        } else {
            super.q(new AppRequestOptions().applyOptions(requestOptions));
        }
    }

    public f.b.a.h_2 asDrawable() {
        return (AppRequestBuilder) l(Drawable.class);
    }

    @Override
    public f.b.a.h_2 m() {
        // Bitmap builder with the static options f.b.a.i_2.m applied through F_2.
        return (AppRequestBuilder) l(Bitmap.class).F_2(f.b.a.i_2.m);
    }

    @Override
    public f.b.a.h_2 l(Class resourceClass) {
        // Every builder made here is an AppRequestBuilder, which the casts in asDrawable and m
        // rely on.
        return new AppRequestBuilder<>(this.n, this, resourceClass, this.o);
    }
}
