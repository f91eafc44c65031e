/*
 * Hosts navigation after login. The binding requires a toolbar and rejects a layout that lacks
 * one. onCreate finds the NavController of fragment_container and marks the onboarding,
 * no-organizations and loading destinations as top level. It then attaches the toolbar to
 * NavigationUI, which updates the title and shows the up arrow only away from those destinations.
 */
package app.welnetro.launch;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseBindingActivity;
import app.launch.NeverEnabledCondition;
import app.layout.binding.LinearToolbarBinding;
import app.welnetro.memberapp.R;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashSet;
import java.util.Set;

/** Activity containing navigation after login. */
public final class PostLoginActivity extends BaseBindingActivity {

  @Override
  public ViewBinding createBinding() {
    final View view = getLayoutInflater().inflate(R.layout.activity_post_login, null, false);
    // The toolbar is the only view checked; its absence throws with its resource name.
    final Toolbar toolbar = (Toolbar) view.findViewById(R.id.launch_activity_toolbar);
    if (toolbar == null) {
      final String resourceName =
          view.getResources().getResourceName(R.id.launch_activity_toolbar);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    final LinearToolbarBinding inflate = new LinearToolbarBinding((LinearLayout) view, toolbar);
    Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
    return inflate;
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Navigation.findNavController throws IllegalStateException if no NavController is set on that
    // view.
    final NavController navController =
        Navigation.findNavController(this, R.id.fragment_container);
    final Set topLevelDestinations =
        SetsKt.setOf(
            new Integer[] {
              R.id.onboardingFragment,
              R.id.noOrganizationsFragment,
              R.id.loadingFragment,
            });
    // The IDs are copied into a mutable HashSet before being handed to the builder.
    final Set topLevelDestinationIds = new HashSet<>();
    topLevelDestinationIds.addAll(topLevelDestinations);
    final AppBarConfiguration appBarConfiguration =
        new AppBarConfiguration.Builder(topLevelDestinationIds)
            .setFallbackOnNavigateUpListener(new NeverEnabledCondition(AlwaysFalseSupplier.INSTANCE))
            .build();
    Intrinsics.checkExpressionValueIsNotNull(appBarConfiguration, "AppBarConfiguration.Buil…eUpListener)\n    .build()");

    // The toolbar becomes the action bar before NavigationUI is attached to it.
    setSupportActionBar(findViewById(R.id.launch_activity_toolbar));
    final Toolbar toolbar = findViewById(R.id.launch_activity_toolbar);
    Intrinsics.checkNotNullExpressionValue(toolbar, "findViewById<Toolbar>(R.….launch_activity_toolbar)");
    // Destination changes now update the toolbar title and up icon, and an up click calls
    // navigateUp with this configuration.
    NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);
  }
}
