/*
 * Builds its whole screen from a single WebView made in code, with no layout file, and loads at
 * most one address into it, once, when the activity is created.
 */
package com.jalmetix.webbrowserbeta.activity.main;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The browser's page: loads the page passed under the bookmarksurl extra, or the http or https
 * address of a VIEW intent. Links followed in it stay in it.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // A WebViewClient that overrides nothing is enough to keep navigation in this view.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);

        String url = getIntent().getStringExtra("bookmarksurl");
        // The extra wins over the data, so an intent carrying both loads the extra's address.
        if (url == null) {
            url = getIntent().getDataString();
        }
        // With neither, the view stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
