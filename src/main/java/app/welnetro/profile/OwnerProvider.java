package app.welnetro.profile;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the fragment that owns the view model store.
 */
public final class OwnerProvider extends Lambda implements Function0 {
  public final Fragment fragment;

  /**
   * Holds the fragment and returns the same instance on every invoke.
   */
  public OwnerProvider(Fragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.fragment;
  }
}
