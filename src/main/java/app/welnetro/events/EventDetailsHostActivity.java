/*
 * Shows a single event's details on its own screen. The binding is built by hand from the host
 * layout and rejects a layout that lacks the fragment container or the toolbar. onCreate makes the
 * toolbar the action bar with an up arrow and, on first creation only, adds EventDetailsFragment
 * with the launching intent's extras as its arguments. Up navigation goes through the back
 * dispatcher, so it behaves like pressing back.
 */
package app.welnetro.events;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.common.ui.BaseBindingActivity;
import app.calendar.events.EventDetailsFragment;
import app.layout.binding.GenericHostWithToolbarBinding;
import app.welnetro.memberapp.R;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity to host only the EventDetailsFragment based on input from the intent.
 */
public final class EventDetailsHostActivity extends BaseBindingActivity {

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent, so the layout's root becomes the binding's root view.
        final View view = getLayoutInflater().inflate(R.layout.activity_event_details_host, null, false);
        // missingId is set to each view's ID just before that view is looked up, so the exception
        // below names the first absent view; if the container is found but the toolbar is not, the
        // message names R.id.toolbar.
        int missingId = R.id.event_activity;
        final FragmentContainerView eventContainer = (FragmentContainerView) view.findViewById(R.id.event_activity);
        if (eventContainer != null) {
            missingId = R.id.toolbar;
            final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            if (toolbar != null) {
                final GenericHostWithToolbarBinding inflate =
                        new GenericHostWithToolbarBinding((ConstraintLayout) view, eventContainer, toolbar);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                return inflate;
            }
        }
        // Reached only when a required view was not found.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSupportActionBar(findViewById(R.id.toolbar));
        final ActionBar supportActionBar = getSupportActionBar();
        // getSupportActionBar can still return null, so the up arrow is enabled only when an
        // action bar exists.
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Adding by class lets the FragmentManager create the fragment; if the intent has no
            // extras, the fragment gets null arguments.
            transaction.add(R.id.event_activity, EventDetailsFragment.class, getIntent().getExtras());
            transaction.commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Back is dispatched rather than calling finish, so registered back callbacks run first;
        // returning true marks up navigation as handled.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
