package app.cache;

import androidx.appcompat.widget.SearchView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Passes the query text of a {@link SearchView} to a callback, with {@code null} passed as empty. */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final Function1<String, Unit> listener;

    /** Creates a {@link SearchView.OnQueryTextListener} for the given lambda. */
    public SearchQueryListener(Function1<? super String, Unit> search) {
        super();
        Intrinsics.checkNotNullParameter(search, "search");
        this.listener = (Function1<String, Unit>) search;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        String query;
        Function1 listener = this.listener;
        if (s == null) {
            query = "";
        } else {
            query = s;
        }
        listener.invoke(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        String query;
        Function1 listener = this.listener;
        if (s == null) {
            query = "";
        } else {
            query = s;
        }
        listener.invoke(query);
        return true;
    }
}
