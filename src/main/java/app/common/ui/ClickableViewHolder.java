package app.common.ui;

import android.view.View;

import org.jetbrains.annotations.NotNull;

abstract public class ClickableViewHolder<TData> extends BaseViewHolder<TData> {
    public final i.r.a.l_2<TData, i.l_2> onItemClicked;
    public abstract void bindItem(TData binding);
    public ClickableViewHolder(@NotNull e.z.a viewBinding,
                               @NotNull i.r.a.l_2<? super TData, i.l_2> onItemClicked) {
        super(rootOf(viewBinding));
        // This cast is unchecked. A callback accepting any supertype of TData also accepts TData.
        this.onItemClicked = (i.r.a.l_2<TData, i.l_2>) onItemClicked;
    }

    private static View rootOf(@NotNull e.z.a viewBinding) {
        View view;
        view = viewBinding.a();
        return view;
    }

    @Override
    public void bind(TData binding) {
        // The listener is replaced on every bind, so a recycled holder reports the item it holds
        // now, not an earlier one.
        b_4.setOnClickListener(new ItemClickListener(this, binding));
        // The click listener is set before bindItem, so subclasses may override it there.
        bindItem(binding);
    }
}
