/*
 * Lists one organization's menu rows and opens a row when it is tapped. The organization id comes
 * from the fragment's id argument and is pushed into a lazily obtained MenuViewModel in
 * setupViews. setupViews also puts a MenuAdapter on the layout's root RecyclerView and feeds it
 * menuRows through a MenuListObserver; it requires binding to be set when it runs.
 */
package app.welnetro.organizations.menus;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.ui.BaseFragment;
import app.layout.binding.DualRecyclerBinding;
import app.alreren.MenuAdapter;
import app.alreren.MenuListObserver;
import app.alreren.MenuRow;
import app.alreren.MenuViewModel;
import app.theme.ThemeDetails;
import app.welnetro.memberapp.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a club's menu rows in the second list of a DualRecyclerBinding.
 */
public final class ClubMenuListFragment extends BaseFragment {

  /**
   * Filled on the first getValue; the same MenuViewModel then serves setupViews on every later
   * call.
   */
  public final Lazy viewModelLazy;

  @Override
  public int getLayoutId() {
    return R.layout.club_menu_list_fragment;
  }

  /**
   * Each call makes a new adapter and a new observer tied to the view lifecycle, so a recreated
   * view gets its own and the old observer goes with the old view.
   */
  @Override
  public void setupViews() {
    // The id argument is used as the organization id; it can be null when the argument is absent
    // and is stored as is.
    Integer organizationId = this.getIdArgument();
    ((MenuViewModel)this.viewModelLazy.getValue()).organizationId.setValue(organizationId);
    // Opens the tapped menu entry, tagged with this fragment's class name.
    final class MenuEntryClickHandler extends Lambda implements Function1 {
      MenuEntryClickHandler() {
        super(1);
      }

      @Override
      public Object invoke(Object item) {
        // The adapter must hand over a MenuRow; any other type fails this cast.
        MenuRow row = (MenuRow)item;
        // A null row throws here before openItem is reached.
        Intrinsics.checkNotNullParameter(row, "it");
        ClubMenuListFragment fragment = ClubMenuListFragment.this;
        // The class simple name is handed to openItem as the source of the tap.
        String simpleName = fragment.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        fragment.openItem(simpleName, row);
        return Unit.INSTANCE;
      }
    }
    MenuAdapter mAdapter = new MenuAdapter(new MenuEntryClickHandler());
    // firstList is the layout root, since inflateBinding puts the one RecyclerView in both slots.
    ViewBinding currentBinding = this.binding;
    // Throws if setupViews runs while no binding is held.
    Intrinsics.checkNotNull(currentBinding);
    ((DualRecyclerBinding)currentBinding).firstList.setAdapter(mAdapter);
    ((MenuViewModel)this.viewModelLazy.getValue()).menuRows.observe(this.getViewLifecycleOwner(), new MenuListObserver(mAdapter));
  }

  @Override
  public ViewBinding inflateBinding(View view) {
    // A root that is not a RecyclerView fails the cast below with ClassCastException.
    Intrinsics.checkNotNullParameter(view, "view");
    // The layout root must itself be the RecyclerView; it fills both binding slots.
    RecyclerView list = (RecyclerView)view;
    DualRecyclerBinding listBinding = new DualRecyclerBinding(list, list);
    Intrinsics.checkNotNullExpressionValue(listBinding, "bind(view)");
    return listBinding;
  }

  @Override
  public void applyTheme(ThemeDetails themeDetails) {
    // No theming is applied here; only the null check runs.
    Intrinsics.checkNotNullParameter(themeDetails, "themeDetails");
  }

  @Override
  public Bundle getAnalyticsExtras() {
    // Read from the arguments on each call; the value given to the view model is not consulted.
    Integer organizationId = this.getIdArgument();
    // A missing organization id is reported as -1, e.g. no argument gives {"item_id": -1}.
    Pair extra = TuplesKt.to("item_id", organizationId != null ? organizationId : -1);
    // The Bundle holds one Integer entry under item_id.
    return BundleKt.bundleOf(extra);
  }

  public ClubMenuListFragment() {
    // Resolves the menu view model lazily on first use.
    final class MenuViewModelLookup extends Lambda implements Function0 {
      MenuViewModelLookup() {
        super(0);
      }

      @Override
      public Object invoke() {
        return (MenuViewModel)ClubMenuListFragment.this.obtainViewModel(MenuViewModel.class);
      }
    }
    // Resolved on the first getValue, which happens in setupViews.
    this.viewModelLazy = LazyKt.lazy(new MenuViewModelLookup());
  }
}
