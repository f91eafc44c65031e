/*
 * WebViewClient that keeps navigation to the host of its constructor URL inside the WebView and
 * sends every other link to the system as an ACTION_VIEW intent. Page loads are reported through
 * loadingState, set true when a page starts and false when it finishes, and exposed read-only as
 * loading. Each page callback looks up Diagnostics from the application context before or after
 * posting the state.
 */
package app.resource;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.welnetro.ClubApp;

import kotlin.jvm.internal.Intrinsics;

public final class WebClient extends WebViewClient {
    /**
     * Host of the constructor URL, or null if that URL has none; with a null host, a link is kept
     * only if its own host is also null.
     */
    public final String host;
    public final MutableLiveData<Boolean> loadingState;
    /**
     * Same object as loadingState, typed as LiveData so holders of this field cannot post to it.
     */
    public final LiveData<Boolean> loading;

    /**
     * Returns null for a null view or a view without a context; otherwise it casts the application
     * context to ClubApp, which throws ClassCastException for any other application class.
     */
    public final Diagnostics getDiagnostics(WebView view) {
        Context it;
        if (view != null && (it = view.getContext()) != null) {

            return ((ClubApp) it.getApplicationContext()).getDiagnostics();
        }
        return null;
    }

    // Links to other hosts are handed to an external viewer.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        boolean handedOff;
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // Returning false lets the WebView load same-host URLs itself; returning true tells it the
        // request was handled here.
        if (Intrinsics.areEqual(request.getUrl().getHost(), this.host)) {
            handedOff = false;
        } else {

            Context context = view.getContext();

            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, request.getUrl()));
            } catch (ActivityNotFoundException e) {
                // No app opens this link, so it is dropped.
            }
            // True whether or not startActivity succeeded, so the WebView stays on its current
            // page for off-host links.
            handedOff = true;
        }
        return handedOff;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        Diagnostics diagnostics = getDiagnostics(view);
        if (diagnostics != null) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("webclient loading ", url), "details");
        }
        // postValue delivers on the main thread later, so observers may see true after this method
        // returns, and a quick start and finish can arrive as the last value only.
        this.loadingState.postValue(true);
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Cleared only after the superclass has finished its own handling.
        loadingState.postValue(false);
        Diagnostics diagnostics = getDiagnostics(view);
        if (diagnostics != null) {
            Intrinsics.checkNotNullParameter(Intrinsics.stringPlus("webclient loaded ", url), "details");
        }
    }

    /**
     * Only the host of url is kept; its path and query play no part in link matching.
     */
    public WebClient(String url) {
        Intrinsics.checkNotNullParameter(url, "url");

        this.host = Uri.parse(url).getHost();
        this.loadingState = new MutableLiveData();
        this.loading = this.loadingState;
    }
}
