/*
 * Hosts an HTML widget inside a RecyclerView item. A WebView renders the widget markup, and a
 * progress view covers it until the page finishes or the page script reports its width. Clicked
 * links are handed to other apps. bind loads the markup, the attach and detach callbacks reload or
 * unload it as the item scrolls, and detach records the rendered height for each markup string.
 * The two maps come from the caller and are keyed by the markup source, so holders showing the
 * same markup write to the same entries.
 */
package ru.fenroria.news.lib.news.presentation.ui.adapter.holders;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import ru.fenroria.news.lib.news.R;
import ru.fenroria.news.lib.news.domain.entities.details.CustomWidgetItem;

public class CustomFrameViewHolder extends RecyclerView.ViewHolder {
    /**
     * Largest height seen for each markup source, written only on detach after a full load.
     */
    private final Map<String, Integer> widgetHeights;
    /**
     * Percent ratio of view width to the content width the page reports, for each markup source.
     */
    private final Map<String, Integer> widgetScales;
    private final WebView webView;
    private final View progressBar;
    private String content = "";
    /**
     * Starts true, yet the first bind still loads because content differs from any real source;
     * onPageStarted and detach clear it.
     */
    private boolean isLoaded = true;
    private boolean isAttached = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public CustomFrameViewHolder(final View itemView,
                                 Map<String, Integer> widgetHeights, Map<String, Integer> widgetScales) {
        super(itemView);
        this.widgetHeights = widgetHeights;
        this.widgetScales = widgetScales;
        webView = itemView.findViewById(R.id.webContainer);
        progressBar = itemView.findViewById(R.id.progressBar);

        // CookieManager.getInstance() is process-wide, so these cookie settings apply to every
        // WebView, not only this holder's.
        CookieManager.getInstance().setAcceptCookie(true);
        CookieManager.setAcceptFileSchemeCookies(true);
        CookieManager.getInstance().acceptThirdPartyCookies(webView);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Uses a bundled drawable only when the platform supplies no poster of its own.
                if (super.getDefaultVideoPoster() == null) {
                    return BitmapFactory.decodeResource(itemView.getContext().getResources(),
                            R.drawable.ic_default_video_poster);
                } else {
                    return super.getDefaultVideoPoster();
                }
            }
        };
        webView.setWebChromeClient(webChromeClient);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // A page that finishes after the holder has left the window is ignored, so
                // isLoaded stays false and the next attach reloads it.
                if (!isAttached)
                    return;
                webView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                isLoaded = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                isLoaded = false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every non-empty link goes to an external ACTION_VIEW activity and the WebView
                // does not navigate (returns true). If no activity can open it, returning false
                // lets the WebView load the link in place. Empty urls are swallowed.
                if (!url.isEmpty())
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector keeps the intent implicit, so the
                        // system picks the handler from the data URI alone.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        intent.setData(Uri.parse(url));
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException activityNotFoundException) {
                        return false;
                    }
                return true;
            }
        });
        // Page script reaches resize through the global name given here.
        webView.addJavascriptInterface(this, "MyApp");
    }

    private void onLoaded(float contentWidth) {
        if (contentWidth > 0) {
            // For example, a 1080px-wide view with content reported as 540 gives 1080*100/540 =
            // 200. A zero or negative width skips the store and so avoids dividing by zero.
            int scale = (int) (webView.getWidth() * 100.0F / contentWidth);
            widgetScales.put(content, scale);
        }
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        isLoaded = true;
    }

    public void bind(CustomWidgetItem item) {
        // Skips reloading when the same markup is already fully loaded, for example when an
        // unchanged item is bound again.
        if (content.equals(item.getSource()) && isLoaded) {
            return;
        }
        content = item.getSource();
        progressBar.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the view measured while the page loads behind the
        // progress view.
        webView.setVisibility(View.INVISIBLE);
        webView.loadDataWithBaseURL("http://widgets.example", content, "text/html", "UTF-8", null);
        // A transparent background lets the item's own background show through the widget.
        webView.setBackgroundColor(0x00000000);
    }

    public void onAttachedToWindow() {
        isAttached = true;
        // Detach always clears isLoaded, so a holder that is reattached after scrolling reloads
        // its markup.
        if (!isLoaded) {
            webView.loadDataWithBaseURL("http://widgets.example", content, "text/html", "UTF-8", null);
        }
    }

    public void onDetachedFromWindow() {
        isAttached = false;
        Integer height = widgetHeights.get(content);
        // Only a loaded page's height is recorded, and it replaces the stored value only when
        // larger. For example, stored 300 with current 450 gives 450, while current 200 keeps 300.
        if (isLoaded)
            if (height == null || webView.getHeight() > height)
                widgetHeights.put(content, webView.getHeight());
        isLoaded = false;
        webView.loadUrl("");
    }

    @JavascriptInterface
    public void resize(final float contentWidth) {
        // Script calls do not arrive on the main thread, so the view work is posted to the
        // WebView's UI thread.
        webView.post(() -> onLoaded(contentWidth));
    }
}
