/*
 * Runs the request behind a news deep link as a suspending call that yields a Resource of Unit.
 */
package app.news.network;

import app.deeplink.DeepLink;
import app.resource.Resource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RequestExecutor {
    Object executeRequest(DeepLink.NewsDeepLink deepLink, Continuation<? super Resource<Unit>> continuation);
}
