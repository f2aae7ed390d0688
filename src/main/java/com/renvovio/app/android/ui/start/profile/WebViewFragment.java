/*
 * Loads the URL from the hosting activity's web_url extra into a WebView with JavaScript and DOM
 * storage on. Progress is shown at each page start. When a page finishes, WebViewRefreshRunnable
 * is posted to run 200 ms later, and progress is hidden directly only if posting throws.
 */
package com.renvovio.app.android.ui.start.profile;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.renvovio.app.android.R;
import com.renvovio.app.android.datalayer.storage.Pref;
import com.renvovio.app.android.ui.base.BaseFragment;
import com.renvovio.app.android.utils.CommonUtils;
import com.renvovio.app.android.utils.Constants.SCREEN_NAME;

import javax.inject.Inject;

public class WebViewFragment extends BaseFragment {

    @Bind(R.id.webview)
    WebView webview;
    @Inject
    Pref pref;

    /**
     * Replaced by the web_url extra whenever the activity has an intent, and becomes null if that
     * extra is absent.
     */
    private String url = "";

    @Override
    public Integer getLayoutResId() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity().getIntent() != null) {
            url = getActivity().getIntent().getStringExtra("web_url");
        }

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showProgress();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // The Handler uses the current thread's looper, so the runnable runs on the
                    // thread that called onPageFinished.
                    new Handler().postDelayed(new WebViewRefreshRunnable(WebViewFragment.this), 200L);
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgress();
                }
            }
        });

        webview.setWebChromeClient(new WebChromeClient());
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // The URL is loaded only after the clients and settings are set, so the first page load
        // goes through them with JavaScript already on.
        webview.loadUrl(url);
        CommonUtils.trackScreen(SCREEN_NAME.WEBVIEW.toString());
    }
}
