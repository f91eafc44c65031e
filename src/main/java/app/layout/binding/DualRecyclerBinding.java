/*
 * Pairs a RecyclerView root with a second RecyclerView, firstList, so both can be reached from one
 * object. getRoot returns the root, not firstList.
 */
package app.layout.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
  public final RecyclerView rootView;

  public final RecyclerView firstList;

  public DualRecyclerBinding(RecyclerView rootView, RecyclerView firstList) {
    this.rootView = rootView;
    this.firstList = firstList;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
