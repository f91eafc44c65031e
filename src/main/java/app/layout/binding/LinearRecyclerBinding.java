/*
 * Pairs a LinearLayout root with the RecyclerView and TextView inside it. It is built directly
 * through the constructor, and getRoot returns the LinearLayout.
 */
package app.layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * This class allows access to the {@code View}s within an inflated layout file.
 */
//@formatter:off
@SuppressWarnings("all")
public final class LinearRecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * root, list and title each have a different type, so the compiler rejects a misordered call.
   */
  public LinearRecyclerBinding(@NonNull final LinearLayout root,
      @NonNull final RecyclerView list,
      @NonNull final TextView title) {

    this.list = list;
    this.title = title;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
