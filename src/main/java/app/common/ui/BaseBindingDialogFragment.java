/*
 * Base dialog fragment that inflates a view binding supplied by the subclass and gives the dialog
 * window a rounded background drawable. When the fragment starts, the window is stretched to full
 * width with height wrapping its content. The binding is held only between onCreateView and
 * onDestroyView, which sets it back to null.
 */
package app.common.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingDialogFragment<TViewBinding extends ViewBinding> extends DialogFragment {
    public TViewBinding binding;
    public abstract TViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container, final boolean attachToRoot);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                  final Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned root view to its
        // container itself.
        this.binding = this.createBinding(inflater, container, false);
        final Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(app.welnetro.memberapp.R.drawable.shape_rounded_square);
            }
        }
        return this.binding.getRoot();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment keeps no views after they are destroyed; binding stays null
        // until the next onCreateView.
        this.binding = null;
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }
}
