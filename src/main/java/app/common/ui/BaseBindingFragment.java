package app.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseBindingFragment<TViewBinding extends ViewBinding> extends f.d.a.c.i.e_2 {
    public TViewBinding binding;
    public abstract TViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container, final boolean attachToRoot);

    @Override
    public View S(final LayoutInflater inflater, final ViewGroup container,
                                  final Bundle savedInstanceState) {
        // With false, createBinding leaves attaching the returned root to the caller.
        this.binding = this.createBinding(inflater, container, false);
        return this.binding.getRoot();
    }
    @Override
    public void T() {
        super.T();
        // After T, binding is null until S runs again, so it must not be used in between.
        this.binding = null;
    }
}
