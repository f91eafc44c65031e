/*
 * Room access contract for the news table. Methods that take a Continuation and return Object are
 * suspending calls, and the observe methods return LiveData. insertAll is the blocking counterpart
 * of insertAllSuspend, and NewsDaoImpl runs replaceAllForOrganization as one transaction.
 */
package app.news.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.news.persistence.NewsArticle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NewsDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByOrganization(int organizationId, Continuation<? super Unit> continuation);

    Object insertAllSuspend(List<NewsArticle> articles, Continuation<? super Unit> continuation);

    Object getArticle(
            int id,
            Integer organizationId,
            Continuation<? super NewsArticle> continuation
    );

    LiveData<List<NewsArticle>> observeAllForOrganization(Integer organizationId);

    LiveData<NewsArticle> observeArticle(int id, Integer organizationId);

    void insertAll(List<NewsArticle> articles);

    Object replaceAllForOrganization(
            int organizationId, List<NewsArticle> articles,
            Continuation<? super Unit> continuation
    );
}
