/*
 * Row holder that makes the whole row view clickable: bind attaches a listener for the current
 * item, then lets the subclass fill the views in bindItem.
 */
package app.common.ui;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

abstract public class ClickableViewHolder<TData> extends BaseViewHolder<TData> {
    public final Function1<TData, Unit> onItemClicked;
    public abstract void bindItem(TData binding);
    public ClickableViewHolder(@NotNull ViewBinding viewBinding,
                               @NotNull Function1<? super TData, Unit> onItemClicked) {
        super(rootOf(viewBinding));
        this.onItemClicked = (Function1<TData, Unit>) onItemClicked;
    }

    private static View rootOf(@NotNull ViewBinding viewBinding) {
        View view;
        view = viewBinding.getRoot();
        return view;
    }

    @Override
    public void bind(TData binding) {
        // Each bind replaces the previous listener, so a recycled row reports the item it shows
        // now.
        itemView.setOnClickListener(new ClickListenerAction(this, binding));
        bindItem(binding);
    }
}
