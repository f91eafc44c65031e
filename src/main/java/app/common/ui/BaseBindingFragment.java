/*
 * Bottom sheet base fragment that uses a view binding from the subclass as its view. It keeps the
 * binding only from onCreateView until onDestroyView sets it back to null.
 */
package app.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseBindingFragment<TViewBinding extends ViewBinding> extends BottomSheetDialogFragment {
    public TViewBinding binding;
    public abstract TViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container, final boolean attachToRoot);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                  final Bundle savedInstanceState) {
        // Not attached to the container, since the fragment framework adds the returned root
        // itself.
        this.binding = this.createBinding(inflater, container, false);
        return this.binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }
}
