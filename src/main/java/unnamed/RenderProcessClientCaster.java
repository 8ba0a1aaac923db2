package unnamed;

import android.webkit.WebViewRenderProcessClient;

// Static helper for casting objects to WebViewRenderProcessClient
public final class RenderProcessClientCaster {
    /**
     * Casts an object to WebViewRenderProcessClient
     */
    public static WebViewRenderProcessClient cast(Object client) {
        // A null argument returns null; any other object that is not this client throws
        // ClassCastException.
        return (WebViewRenderProcessClient) client;
    }
}
