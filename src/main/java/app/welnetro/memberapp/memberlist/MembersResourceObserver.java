package app.welnetro.memberapp.memberlist;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.layout.binding.RefreshableListBinding;
import app.layout.binding.ShimmerProfileRowBinding;
import app.resource.Resource;
import app.common.ui.BaseFragment;
import app.common.ui.BaseListAdapter;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Switches the members screen between shimmer placeholders and the loaded list based on the
 * resource status ordinal. Ordinals other than 0 and 7 change nothing.
 */
public final class MembersResourceObserver implements Observer {
    public final MemberListFragment fragment;
    public final MemberItemDelegate adapter;

    public MembersResourceObserver(MemberListFragment fragment, MemberItemDelegate adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object object) {
        BaseFragment fragment = this.fragment;
        BaseListAdapter adapter = this.adapter;
        // Listen for Resource changes and update placeholder and adapter accordingly.
        int index = MemberListFragment.ZERO_INDEX;
        Resource resource = (Resource) object;
        Intrinsics.e(fragment, "this$0");
        Intrinsics.e(adapter, "$adapter");
        switch (resource.status.ordinal()) {
            case 0:
                // At ordinal 0 with null data nothing happens, so the placeholders stay as they
                // were.
                List members = (List) resource.data;
                if (members != null) {
                    ViewBinding vb_b = fragment.binding;
                    Intrinsics.checkNotNull(vb_b);
                    ((RefreshableListBinding) vb_b).placeholders.root.b();
                    ViewBinding vb_c = fragment.binding;
                    Intrinsics.checkNotNull(vb_c);
                    ((RefreshableListBinding) vb_c).placeholders.root.clearAnimation();
                    ViewBinding vb_d = fragment.binding;
                    Intrinsics.checkNotNull(vb_d);
                    ((RefreshableListBinding) vb_d).placeholders.root.setVisibility(View.GONE);

                    // Items are set only after the placeholder container has been hidden.
                    adapter.setItems(members);
                    ViewBinding vb_a = fragment.binding;
                    Intrinsics.checkNotNull(vb_a);
                    ShimmerFrameLayout root = ((RefreshableListBinding) vb_a).placeholders.root;
                    Intrinsics.d(root, "binding.membersPlaceholder.root");

                    Intrinsics.e(root, "placeholder");
                    Context applicationContext = root.getContext().getApplicationContext();
                    Intrinsics.d(applicationContext, "placeholder.context.applicationContext");
                    e.q.v.f_2.h0(applicationContext).a();
                    Log.v("Placeholder", Intrinsics.stringPlus("set visibility after ", Long.valueOf(150L)));
                    Intrinsics.e("hide placeholder", "details");
                    Intrinsics.e(root, "placeholder");
                    root.setVisibility(View.GONE);
                    root.b();
                    Intrinsics.e("hide placeholder", "details");
                }
                break;
            case 7:
                // The eight rows are listed one by one. A row added to the layout must also be
                // added here, with the array size raised, or it stays untinted.
                ShimmerProfileRowBinding [] placeholders = new ShimmerProfileRowBinding[8];

                ViewBinding vb_1 = fragment.binding;
                Intrinsics.checkNotNull(vb_1);
                placeholders[0] = ((RefreshableListBinding) vb_1).placeholders.row1;

                ViewBinding vb_2 = fragment.binding;
                Intrinsics.checkNotNull(vb_2);
                placeholders[1] = ((RefreshableListBinding) vb_2).placeholders.row2;

                ViewBinding vb_3 = fragment.binding;
                Intrinsics.checkNotNull(vb_3);
                placeholders[2] = ((RefreshableListBinding) vb_3).placeholders.row3;

                ViewBinding vb_4 = fragment.binding;
                Intrinsics.checkNotNull(vb_4);
                placeholders[3] = ((RefreshableListBinding) vb_4).placeholders.row4;

                ViewBinding vb_5 = fragment.binding;
                Intrinsics.checkNotNull(vb_5);
                placeholders[4] = ((RefreshableListBinding) vb_5).placeholders.row5;

                ViewBinding vb_6 = fragment.binding;
                Intrinsics.checkNotNull(vb_6);
                placeholders[5] = ((RefreshableListBinding) vb_6).placeholders.row6;

                ViewBinding vb_7 = fragment.binding;
                Intrinsics.checkNotNull(vb_7);
                placeholders[6] = ((RefreshableListBinding) vb_7).placeholders.row7;

                ViewBinding vb_8 = fragment.binding;
                Intrinsics.checkNotNull(vb_8);
                placeholders[7] = ((RefreshableListBinding) vb_8).placeholders.row8;

                // Every row gets the same colour, taken from the row's context and applied to the
                // avatar background and both name lines.
                for (ShimmerProfileRowBinding holder : (Iterable<ShimmerProfileRowBinding>) i.m.f_2.q(placeholders)) {
                    Context context = holder.root.getContext();
                    Intrinsics.d(context, "root.context");
                    int textColor = e.q.v.f_2.H(context);
                    ColorStateList accent = ColorStateList.valueOf(textColor);

                    holder.avatar.root.setBackgroundTintList(accent);

                    TextView textView1 = holder.lastName;
                    Intrinsics.d(textView1, "lastName");
                    e.q.v.f_2.f0(textView1, textColor, 0, 2);

                    TextView textView2 = holder.firstName;
                    Intrinsics.d(textView2, "firstName");
                    e.q.v.f_2.f0(textView2, textColor, 0, 2);
                }

                ViewBinding vb_root = fragment.binding;
                Intrinsics.checkNotNull(vb_root);

                ShimmerFrameLayout placeholder = ((RefreshableListBinding) vb_root).placeholders.root;
                Intrinsics.d(placeholder, "binding.membersPlaceholder.root");
                Intrinsics.e(placeholder, "placeholder");
                // The container is made visible before the animation is started.
                placeholder.setVisibility(View.VISIBLE);
                f.c.a.c_2 shimmer = placeholder.n;

                ValueAnimator animator = shimmer.e;
                // The animator starts only if it exists, is not already running and getCallback()
                // is non-null, so repeated loading updates do not restart it.
                if (animator != null && !animator.isStarted() && shimmer.getCallback() != null) {
                    shimmer.e.start();
                }
        }
    }
}
