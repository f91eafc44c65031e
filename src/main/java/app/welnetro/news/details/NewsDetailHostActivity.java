/*
 * Hosts the news detail screen. The activity inflates a layout with a toolbar and a fragment
 * container, shows an up arrow in the toolbar, and on first creation adds NewsDetailFragment with
 * the launching intent's extras as its arguments. Pressing up is routed through the back-press
 * dispatcher.
 */
package app.welnetro.news.details;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.ToolbarFragmentHostBinding;
import app.news.detail.NewsDetailFragment;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailHostActivity extends BaseBindingActivity {

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent, so the root has no layout params from a container.
        View view = getLayoutInflater().inflate(R.layout.activity_news_detail_host, null, false);
        // missingId tracks the view being looked up. If the toolbar is absent, for example, the
        // exception names the toolbar id.
        int missingId = R.id.nav_host_fragment;
        FragmentContainerView navHostFragment = (FragmentContainerView) view.findViewById(R.id.nav_host_fragment);
        if (navHostFragment != null) {
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                ToolbarFragmentHostBinding hostBinding =
                        new ToolbarFragmentHostBinding((ConstraintLayout) view, navHostFragment, toolbar);
                Intrinsics.checkNotNullExpressionValue(hostBinding, "inflate(layoutInflater)");
                return hostBinding;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            ActionBar actionBar = getSupportActionBar();
            // The null check skips the up arrow when no action bar is in place.
            if(actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            // A recreated activity gets its fragment back from the saved state.
            if (savedInstanceState == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The intent extras become the fragment's arguments. When this activity is opened
                // through the navigation action in NewsFragment, these carry the "id" and "url"
                // keys.
                transaction.add(R.id.nav_host_fragment, NewsDetailFragment.class, getIntent().getExtras());
                transaction.commit();
            }
        }


    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow acts exactly like back. Returning true marks the event as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
