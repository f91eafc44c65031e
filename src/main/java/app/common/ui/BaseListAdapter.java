/*
 * RecyclerView adapter base that keeps its items in its own list. It inflates each row from the
 * subclass's layout id and hands the row view to the subclass's holder factory. Binding gives each
 * holder the item at its position, and setItems replaces the whole list and redraws every row.
 */
package app.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<TData, TViewHolder extends BaseViewHolder<TData>> extends RecyclerView.Adapter {
    public final List<TData> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(this.getLayoutId(), parent, false);
        return this.createViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Unchecked cast; holders come from onCreateViewHolder, which returns createViewHolder's
        // TViewHolder.
        this.onBindViewHolder((TViewHolder) holder, position);
    }

    public void onBindViewHolder(final TViewHolder holder, final int position) {
        holder.bind(this.items.get(position));
    }

    public abstract TViewHolder createViewHolder(final View p0);

    public abstract int getLayoutId();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Elements are copied into the adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    public void setItems(List<? extends TData> newItems) {
        this.items.clear();
        this.items.addAll(newItems);
        // Notifies the adapter's observers that the whole data set changed.
        this.notifyDataSetChanged();
    }

}
