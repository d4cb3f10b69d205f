/*
 * Serves as OkHttp's cookie jar by storing and reading cookies in the Android WebView
 * CookieManager, so HTTP calls and web views share one cookie store. Responses write each cookie
 * into the manager and flush it through CookieSyncManager. Requests read the manager's cookie
 * string back and parse it into OkHttp cookies.
 */
package com.application.aware.safetylink.rest;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class WebViewSyncedCookieManager implements CookieJar {

    /**
     * CookieSyncManager.getInstance fails unless createInstance has run first, so this jar must be
     * built before any response is saved.
     */
    public WebViewSyncedCookieManager(Context context){
        CookieSyncManager.createInstance(context);
    }

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        CookieSyncManager cookieSyncManager = CookieSyncManager.getInstance();
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        if (!cookies.isEmpty()) {
            for (Cookie cookie : cookies) {
                // Each cookie is stored in its Set-Cookie text form under the full response URL.
                String cookieString = cookie.toString();
                String urlString = url.toString();
                cookieManager.setCookie(urlString, cookieString);
            }
        }
        // Flushes the stored cookies to persistent storage after the batch, even when the list was
        // empty.
        cookieSyncManager.sync();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookieString = cookieManager.getCookie(url.toString());
        List<Cookie> cookies = new ArrayList<>();
        if (!TextUtils.isEmpty(cookieString)) {
            // The WebView joins all cookies for the URL with "; "
            for (String part : cookieString.split(";")) {
                // The string holds only names and values, so each part becomes a cookie for the
                // request URL's host, and attributes such as expiry are not recovered; parts that
                // Cookie.parse rejects are dropped.
                Cookie cookie = Cookie.parse(url, part.trim());
                if (cookie != null) {
                    cookies.add(cookie);
                }
            }
        }
        return cookies;
    }
}
