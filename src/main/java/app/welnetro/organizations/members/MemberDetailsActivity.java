/*
 * Hosts a single MemberDetailFragment under a toolbar that acts as the action bar. createBinding
 * inflates the layout and fails fast if the fragment container or the toolbar is missing. onCreate
 * then installs the toolbar, shows the up arrow, and adds the fragment only on a fresh start,
 * handing it the launching intent's extras as arguments. The up arrow goes through the back
 * dispatcher, so up and back behave the same.
 */
package app.welnetro.organizations.members;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseBindingActivity;
import app.layout.binding.ContainerWithToolbarBinding;
import app.welnetro.memberapp.memberlist.MemberDetailFragment;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Host activity for MemberDetailFragment.
 */
public final class MemberDetailsActivity extends BaseBindingActivity {
  @Override
  public ViewBinding createBinding() {
    View root = this.getLayoutInflater().inflate(R.layout.activity_member_details, (ViewGroup)null, false);
    // Holds the id of the view currently being looked up, so the exception below names the first
    // missing one: with the container present and the toolbar absent, it ends up as the toolbar
    // id.
    int missingId = R.id.member_details_activity;
    FragmentContainerView container = (FragmentContainerView)root.findViewById(R.id.member_details_activity);
    if (container != null) {
      missingId = R.id.toolbar;
      Toolbar toolbar = (Toolbar)root.findViewById(R.id.toolbar);
      if (toolbar != null) {
        ContainerWithToolbarBinding binding = new ContainerWithToolbarBinding((ConstraintLayout) root, container, toolbar);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
      }
    }

    String resourceName = root.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // A recreated activity gets its fragment back from the saved state.
    if (savedInstanceState == null) {
      FragmentManager fragmentManager = this.getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      // The intent's extras become the fragment's arguments as they are; if the intent has no
      // extras, the fragment gets null arguments.
      transaction.add(R.id.member_details_activity, MemberDetailFragment.class, this.getIntent().getExtras());
      transaction.commit();
    }
  }

  @Override
  public boolean onSupportNavigateUp() {
    this.getOnBackPressedDispatcher().onBackPressed();
    return true;
  }
}
