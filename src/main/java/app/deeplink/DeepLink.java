/*
 * Models a navigation target as an ordered list of URIs plus an optional organization id, with the
 * last URI kept as the path. The private constructor means only the three nested final subclasses
 * can extend it, each adding its own data: an index, or a news item id and title.
 */
package app.deeplink;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public abstract class DeepLink {

    public final List<String> uris = new ArrayList<>();
    public final String path;
    public final Integer organizationId;

    private DeepLink(Integer organizationId, List<String> uris) {
        this.organizationId = organizationId;
        this.uris.addAll(uris);
        this.path = CollectionsKt.lastOrNull(this.uris);
    }

    @Override
    public String toString() {
        return "DeepLink(org=" + organizationId + ", path=" + path + ')';
    }

    public static final class GlobalDeepLink extends DeepLink {
        // Global links carry no organization, whatever is passed in.
        public GlobalDeepLink(Integer organizationId, List<String> uris) {
            super(null, uris);
        }
    }

    public static final class IndexedDeepLink extends DeepLink {

        public final int index;

        public IndexedDeepLink(Integer organizationId, List<String> uris, int index) {
            super(organizationId, uris);
            this.index = index;
        }
    }

    public static final class NewsDeepLink extends DeepLink {

        public final int newsItemId;
        public final String title;

        public NewsDeepLink(Integer organizationId, List<String> uris, int newsItemId, String title) {
            super(organizationId, uris);
            this.newsItemId = newsItemId;
            this.title = title;
        }
    }
}
