package app.article.access;

import j.n0;

import m.d_2;
import m.h0.f_2;
import m.h0.i_2;
import m.h0.y;

public interface ArticleAccessApi {
    /**
     * authToken is sent as the Authorization header, and absUrl is supplied per call.
     */
    @f_2("")
    d_2<n0> fetchArticle(
            @i_2("Authorization") String authToken,
            @y String absUrl
    );
}
