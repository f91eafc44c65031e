/*
 * Base RecyclerView row holder; the binding constructor hands the binding's root view to the
 * holder, and each subclass fills that view with one item in bind.
 */
package app.common.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

abstract public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public abstract void bind(T binding);
    public BaseViewHolder(@NotNull ViewBinding viewBinding) {
        super(rootOf(viewBinding));
    }

    public BaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    private static View rootOf(@NotNull ViewBinding viewBinding) {
        View view;
        view = viewBinding.getRoot();
        return view;
    }
}
