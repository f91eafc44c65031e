/*
 * Exposes the bottom navigation, app bar and ClubToolbar of a ConstraintLayout screen. It is built
 * only through the constructor and holds nothing but these final references.
 */
package app.layout.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.welnetro.views.ClubToolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class MainScaffoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ClubToolbar toolbar;

  /**
   * navigation is stored as bottomNav and appBarLayout as appBar. Every argument has its own type,
   * so a misordered call fails to compile.
   */
  public MainScaffoldBinding(@NonNull final ConstraintLayout root,
      @NonNull final BottomNavigationView navigation,
      @NonNull final AppBarLayout appBarLayout,
      @NonNull final ClubToolbar toolbar) {

    this.bottomNav = navigation;
    this.appBar = appBarLayout;
    this.toolbar = toolbar;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
