package app.news.persistence;

import androidx.lifecycle.LiveData;

import app.welnetro.news.persistence.NewsArticle;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.List;

public interface NewsDao {
    Object deleteAll(Continuation<? super Unit> continuation);

    Object deleteByOrganization(int organizationId, Continuation<? super Unit> continuation);

    Object insertAllSuspend(List<NewsArticle> articles, Continuation<? super Unit> continuation);

    /**
     * organizationId is unboxed without a null check in NewsDaoImpl, so passing null throws
     * NullPointerException.
     */
    Object getArticle(
            int id,
            Integer organizationId,
            Continuation<? super NewsArticle> continuation
    );

    /**
     * A null organizationId is bound as SQL NULL. "= NULL" never matches, so the list is empty.
     */
    LiveData<List<NewsArticle>> observeAllForOrganization(Integer organizationId);

    LiveData<NewsArticle> observeArticle(int id, Integer organizationId);

    void insertAll(List<NewsArticle> articles);

    Object replaceAllForOrganization(
            int organizationId, List<NewsArticle> articles,
            Continuation<? super Unit> continuation
    );

    /** Body of replaceAllForOrganization: deletes the organization's rows, then inserts the articles. */
    final class DefaultImpls {
        public static Object replaceAllForOrganization(NewsDao dao, int organizationId, List<NewsArticle> articles, Continuation<? super Unit> continuation) {
            ReplaceAllContinuation state;
            if (continuation instanceof ReplaceAllContinuation && (((ReplaceAllContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                state = (ReplaceAllContinuation) continuation;
                state.label -= Integer.MIN_VALUE;
            } else {
                state = new ReplaceAllContinuation(continuation);
            }
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (state.label) {
                case 0:
                    ResultKt.throwOnFailure(state.result);
                    state.dao = dao;
                    state.articles = articles;
                    state.label = 1;
                    if (dao.deleteByOrganization(organizationId, state) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(state.result);
                    break;
                case 2:
                    ResultKt.throwOnFailure(state.result);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            state.label = 2;
            if (((NewsDao) state.dao).insertAllSuspend((List<NewsArticle>) state.articles, state) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
    }
}
