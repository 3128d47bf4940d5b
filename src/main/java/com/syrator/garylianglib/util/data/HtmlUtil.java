/*
 * Prepares a WebView and wraps an HTML fragment in a page whose viewport is the device width.
 */
package com.syrator.garylianglib.util.data;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * 富文本显示
 */
public class HtmlUtil {

    public static void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        // A wide viewport with overview mode lays the page out to fit the view width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /*** 图片按屏幕宽度显示 */
    public static String adjustRichText(String content) {
        // The style caps images at the body width with proportional height; null content yields an
        // empty body.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}</style></head><body>"
                + (content == null ? "" : content) + "</body></html>";
    }
}
