/*
 * Checks the staleness rules of the caches that ProviderModule.createCacheCheck builds, using the
 * module of the running application's dependency graph. Each test asks for a cache by kind, marks
 * or sets timestamps per club id and reads isStale. The "news" cache keeps a timestamp per club,
 * the "organizations" cache keeps one for all clubs, and an entry older than an hour is stale
 * again.
 */
package app.cache;

import app.di.AppComponent;
import app.di.ProviderModule;
import app.util.dates.TimeConverter;
import app.welnetro.ClubApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDateTime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The staleness rules of the caches the app makes for each kind of data (ProviderModule.createCacheCheck). */
@RunWith(RobolectricTestRunner.class)
public class CacheRefreshPolicyTest {
    /**
     * One hour in milliseconds: 60 × 60 × 1000. The tests probe the age limit one minute on either
     * side of it.
     */
    private static final long HOUR = 3_600_000L;

    /**
     * Taken from the Application instance Robolectric created, so the caches come from the same
     * wiring the app itself uses.
     */
    private final ProviderModule module =
            ((AppComponent) ((ClubApp) RuntimeEnvironment.getApplication()).dependencyInjector).providerModule;

    @Test
    public void perClubCacheIsStaleUntilThatClubIsRefreshedAndAgainAfterClear() {
        CacheRefreshPolicy news = module.createCacheCheck("news");
        // A cache never marked for a club counts as stale.
        assertTrue(news.isStale(11));

        news.markRefreshed(11);
        assertFalse(news.isStale(11));
        assertTrue("another club keeps its own timestamp", news.isStale(12));

        news.clear();
        assertTrue(news.isStale(11));
    }

    @Test
    public void sharedCacheIsFreshForEveryClubOnceAnyIsRefreshed() {
        CacheRefreshPolicy organizations = module.createCacheCheck("organizations");
        assertTrue(organizations.isStale(11));

        organizations.markRefreshed(11);
        // Marking club 11 also makes club 12 fresh, which shows that this kind keeps one shared
        // timestamp.
        assertFalse(organizations.isStale(12));

        organizations.clear();
        assertTrue(organizations.isStale(12));
    }

    @Test
    public void entryOlderThanOneHourIsStale() {
        // The cast relies on createCacheCheck returning a TimedCache for this kind, because
        // setTimestamp is reached only through it.
        TimedCache news = (TimedCache) module.createCacheCheck("news");
        long now = TimeConverter.toEpochMillis(LocalDateTime.now());

        // Set 59 minutes ago, one minute inside the hour, so it is fresh. The one-minute margin
        // keeps the result independent of the time that passes between now and isStale.
        news.setTimestamp(11, now - HOUR + 60_000);
        assertFalse(news.isStale(11));

        // Set 61 minutes ago, past the hour, so it is stale.
        news.setTimestamp(11, now - HOUR - 60_000);
        assertTrue(news.isStale(11));
    }
}
