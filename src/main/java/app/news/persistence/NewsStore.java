/*
 * Higher-level news storage interface. Like NewsDao, it mixes suspending calls with LiveData
 * observers, but observeAll and get take no organization id, and ensureArticleExists takes an
 * article URL.
 */
package app.news.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.news.persistence.NewsArticle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NewsStore {

    Object deleteAll(Continuation<? super Unit> continuation);

    LiveData<List<NewsArticle>> observeAll();

    Object ensureArticleExists(
            int newsItemId, int organizationId,
            String articleUrl,
            Continuation<? super Unit> continuation
    );

    LiveData<NewsArticle> get(int id);

    void insertArticle(NewsArticle article);

    Object insertAllSuspend(List<NewsArticle> articles, Continuation<? super Unit> continuation);
}
