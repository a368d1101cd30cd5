// Stand-in for AgentWeb (com.just.agentweb), a WebView wrapper not served by any registry.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A platform WebView added to the given parent, with JavaScript on and links opened in place.
 * go(url) loads the page; the holders below reach the same WebView.
 */
public class AgentWeb {
    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        webView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    /**
     * This loader can only reload. The library's URL loader can also load URLs and stop loading,
     * among other calls.
     */
    public UrlLoader getUrlLoader() {
        return webView::reload;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        // Here addJavaObject returns nothing. In the library it returns the holder, so calls can
        // be chained.
        return (name, object) -> webView.addJavascriptInterface(object, name);
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle(webView);
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface UrlLoader {
        void reload();
    }

    public interface JsInterfaceHolder {
        void addJavaObject(String name, Object object);
    }

    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
    }

    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** The loading progress bar is not drawn in the stand-in. */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public AgentWeb createAgentWeb() {
            WebView webView = new WebView(activity);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            parent.addView(webView, layoutParams);
            return new AgentWeb(webView);
        }
    }
}
