/*
 * Hosts MemberListFragment beneath a toolbar that is set as the action bar. createBinding inflates
 * the host layout and throws, naming the first of the fragment container and toolbar that is
 * missing. onCreate installs the toolbar, shows the up arrow, and commits a transaction that adds
 * the fragment with the intent's extras as its arguments. Pressing up goes through the back
 * dispatcher, the same path as the back button.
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
import app.layout.binding.FragmentHostBinding;
import app.welnetro.memberapp.memberlist.MemberListFragment;
import app.welnetro.memberapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class MemberListHostActivity extends BaseBindingActivity {
  @Override
  public ViewBinding createBinding() {
    View root = this.getLayoutInflater().inflate(R.layout.activity_member_list_host, (ViewGroup)null, false);
    int missingId = R.id.member_list_activity;
    FragmentContainerView container = (FragmentContainerView)root.findViewById(R.id.member_list_activity);
    if (container != null) {
      missingId = R.id.toolbar;
      Toolbar toolbar = (Toolbar)root.findViewById(R.id.toolbar);
      if (toolbar != null) {
        FragmentHostBinding binding = new FragmentHostBinding((ConstraintLayout) root, container, toolbar);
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
    // The toolbar is found through the activity rather than through the binding, so this depends
    // on the inflated layout already being the content view.
    this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

    FragmentManager fragmentManager = this.getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(R.id.member_list_activity, MemberListFragment.class, this.getIntent().getExtras());
    transaction.commit();
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Going through the dispatcher lets any registered back callbacks intercept up; returning true
    // tells AppCompat the navigation was handled.
    this.getOnBackPressedDispatcher().onBackPressed();
    return true;
  }
}
