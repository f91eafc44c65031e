package app.cache;

import androidx.appcompat.widget.SearchView;

import i.r.a.l_2;

import i.r.b.j_2;

/** Passes the query text of a {@link SearchView} to a callback, with {@code null} passed as empty. */
public final class SearchQueryListener implements SearchView.l_2 {
    public final l_2<String, i.l_2> listener;

    /** Creates a {@link SearchView.l_2} for the given lambda. */
    public SearchQueryListener(l_2<? super String, i.l_2> search) {
        super();
        j_2.e(search, "search");
        this.listener = (l_2<String, i.l_2>) search;
    }

    @Override
    public boolean a(String s) {
        String query;
        l_2 listener = this.listener;
        if (s == null) {
            query = "";
        } else {
            query = s;
        }
        listener.l(query);
        return true;
    }

    @Override
    public boolean b(String s) {
        String query;
        l_2 listener = this.listener;
        if (s == null) {
            query = "";
        } else {
            query = s;
        }
        listener.l(query);
        return true;
    }
}
