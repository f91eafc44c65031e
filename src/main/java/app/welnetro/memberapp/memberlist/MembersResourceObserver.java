/*
 * Reacts to each members Resource on the list screen by switching between a shimmer placeholder
 * and the adapter's rows. With status ordinal 0 and non-null data it stops and hides the
 * placeholder, hands the list to the adapter, then logs and hides the placeholder again; with
 * ordinal 7 it styles the eight skeleton rows and shows a running shimmer. Other statuses, and
 * ordinal 0 with null data, change nothing on screen. Every view access asserts the fragment's
 * binding, so the observer may only run while the fragment's view exists.
 */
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
import app.placeholder.PlaceholderStyle;
import app.welnetro.ClubApp;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MembersResourceObserver implements Observer {
    /**
     * Source of the binding whose membersPlaceholder holds the shimmer layout and the eight
     * skeleton rows.
     */
    public final MemberListFragment fragment;
    /**
     * Receives the member list once a resource with status ordinal 0 carries data.
     */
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
        Resource resource = (Resource) object;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "$adapter");
        switch (resource.status.ordinal()) {
            case 0:
                List members = (List) resource.data;
                // Null data leaves the placeholder as it was, so a shimmer started by an earlier
                // loading status keeps running.
                if (members != null) {
                    ViewBinding vb_b = fragment.binding;
                    Intrinsics.checkNotNull(vb_b);
                    ((RefreshableListBinding) vb_b).membersPlaceholder.root.hideShimmer();
                    ViewBinding vb_c = fragment.binding;
                    Intrinsics.checkNotNull(vb_c);
                    ((RefreshableListBinding) vb_c).membersPlaceholder.root.clearAnimation();
                    ViewBinding vb_d = fragment.binding;
                    Intrinsics.checkNotNull(vb_d);
                    ((RefreshableListBinding) vb_d).membersPlaceholder.root.setVisibility(View.GONE);

                    // The resource's list is passed to the adapter as is, after the placeholder
                    // has already been hidden.
                    adapter.setItems(members);
                    ViewBinding vb_a = fragment.binding;
                    Intrinsics.checkNotNull(vb_a);
                    ShimmerFrameLayout root = ((RefreshableListBinding) vb_a).membersPlaceholder.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.membersPlaceholder.root");

                    Intrinsics.checkNotNullParameter(root, "placeholder");
                    // The application context is cast to ClubApp, so under any other Application
                    // class this line throws a ClassCastException.
                    Context applicationContext = root.getContext().getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "placeholder.context.applicationContext");
                    ((ClubApp) applicationContext).getDiagnostics();
                    // The 150 appears only in the log text; the hide below runs immediately, with
                    // no delay.
                    Log.v("Placeholder", Intrinsics.stringPlus("set visibility after ", Long.valueOf(150L)));
                    Intrinsics.checkNotNullParameter("hide placeholder", "details");
                    Intrinsics.checkNotNullParameter(root, "placeholder");
                    // Whatever the earlier steps did, the placeholder ends GONE with its shimmer
                    // stopped.
                    root.setVisibility(View.GONE);
                    root.hideShimmer();
                    Intrinsics.checkNotNullParameter("hide placeholder", "details");
                }
                break;
            case 7:
                // The eight skeleton rows, itemOne through itemEight, are gathered so one loop can
                // style each the same way.
                ShimmerProfileRowBinding [] placeholders = new ShimmerProfileRowBinding[8];

                ViewBinding vb_1 = fragment.binding;
                Intrinsics.checkNotNull(vb_1);
                placeholders[0] = ((RefreshableListBinding) vb_1).membersPlaceholder.itemOne;

                ViewBinding vb_2 = fragment.binding;
                Intrinsics.checkNotNull(vb_2);
                placeholders[1] = ((RefreshableListBinding) vb_2).membersPlaceholder.itemTwo;

                ViewBinding vb_3 = fragment.binding;
                Intrinsics.checkNotNull(vb_3);
                placeholders[2] = ((RefreshableListBinding) vb_3).membersPlaceholder.itemThree;

                ViewBinding vb_4 = fragment.binding;
                Intrinsics.checkNotNull(vb_4);
                placeholders[3] = ((RefreshableListBinding) vb_4).membersPlaceholder.itemFour;

                ViewBinding vb_5 = fragment.binding;
                Intrinsics.checkNotNull(vb_5);
                placeholders[4] = ((RefreshableListBinding) vb_5).membersPlaceholder.itemFive;

                ViewBinding vb_6 = fragment.binding;
                Intrinsics.checkNotNull(vb_6);
                placeholders[5] = ((RefreshableListBinding) vb_6).membersPlaceholder.itemSix;

                ViewBinding vb_7 = fragment.binding;
                Intrinsics.checkNotNull(vb_7);
                placeholders[6] = ((RefreshableListBinding) vb_7).membersPlaceholder.itemSeven;

                ViewBinding vb_8 = fragment.binding;
                Intrinsics.checkNotNull(vb_8);
                placeholders[7] = ((RefreshableListBinding) vb_8).membersPlaceholder.itemEight;

                // Each row takes its color from PlaceholderStyle.color for its own context; the
                // avatar background is tinted with it and blankText is applied to both name views
                // with that color.
                for (ShimmerProfileRowBinding holder : (Iterable<ShimmerProfileRowBinding>) CollectionsKt.listOf(placeholders)) {
                    Context context = holder.root.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "root.context");
                    int textColor = PlaceholderStyle.color(context);
                    ColorStateList accent = ColorStateList.valueOf(textColor);

                    holder.avatar.root.setBackgroundTintList(accent);

                    TextView textView1 = holder.lastName;
                    Intrinsics.checkNotNullExpressionValue(textView1, "lastName");
                    PlaceholderStyle.blankText(textView1, textColor);

                    TextView textView2 = holder.firstName;
                    Intrinsics.checkNotNullExpressionValue(textView2, "firstName");
                    PlaceholderStyle.blankText(textView2, textColor);
                }

                ViewBinding vb_root = fragment.binding;
                Intrinsics.checkNotNull(vb_root);

                ShimmerFrameLayout placeholder = ((RefreshableListBinding) vb_root).membersPlaceholder.root;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.membersPlaceholder.root");
                Intrinsics.checkNotNullParameter(placeholder, "placeholder");
                // Loading ends with the placeholder visible and shimmering; only the ordinal 0
                // branch above hides it again.
                placeholder.setVisibility(View.VISIBLE);
                placeholder.startShimmer();
        }
    }
}
