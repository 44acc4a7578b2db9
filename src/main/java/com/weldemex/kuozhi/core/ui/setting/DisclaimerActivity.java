/*
 * Passes the page address in the "url" intent extra and loads it into a WebView built in code that
 * fills the screen. launch targets this class, while start takes any activity class, so subclasses
 * open themselves the same way and read the address back through getUrl.
 */
package com.weldemex.kuozhi.core.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.weldemex.kuozhi.core.ui.base.standard.BaseActivity;

/**
 * Shows one web page; the agreement and policy screens reuse it.
 */
public class DisclaimerActivity extends BaseActivity {

    public static final String URL = "url";

    public static void launch(Context context, String url) {
        start(context, DisclaimerActivity.class, url);
    }

    /**
     * The class argument lets subclasses reuse the same extra key, which keeps getUrl working for
     * them.
     */
    protected static void start(Context context, Class<?> activity, String url) {
        context.startActivity(new Intent(context, activity).putExtra(URL, url));
    }

    protected String getUrl() {
        return getIntent().getStringExtra(URL);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getUrl());
    }
}
