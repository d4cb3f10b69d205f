/*
 * Fragment base that shows the page named by getUrl in an in-app WebView, with a progress bar and
 * an optional refresh icon from the host activity. The client keeps navigation inside the view. It
 * uses loadingFinished and redirect so the progress bar hides only when the final page of a
 * redirect chain finishes. It calls onPageComplete whenever a loaded resource's URL carries the
 * query parameter result with the value save, ignoring case. Subclasses supply the URL and may
 * override the error hooks, the settings or onPageComplete.
 */
package com.application.aware.safetylink.base;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanneza.android.lanneza.R;

public abstract class BaseWebViewFragment extends BaseFragment {

    @BindView(R.id.web_view) protected WebView webView;
    @BindView(R.id.progress) ProgressBar progress;

    ImageView refreshIcon;
    /**
     * True when no load is in progress. Cleared when a page starts or a link is followed.
     */
    boolean loadingFinished = true;
    /**
     * Set when a new URL is followed before the previous load finished. This marks the next
     * onPageFinished as belonging to a redirect.
     */
    boolean redirect = false;
    private static final String COMPLETE_PARAMETER_KEY = "result";
    private static final String COMPLETE_PARAMETER_VALUE = "save";
    /**
     * Read only in onCreateView, so setRefreshIconRequired must be called before the view is
     * created.
     */
    boolean isRefreshIconRequired = true;

    @Override
    public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);}

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Must come before webView and progress are used below.
        ButterKnife.bind(this, view);

        configureWebViewSettings(webView);
        webView.loadUrl(getUrl());

        //this code lets the web view to open links inside the activity instead of open a browser
        webView.setWebViewClient(new WebViewClient() {

            @Override public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                receivedError(request);
            }

            @Override public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                receivedHttpError(request, errorResponse);
            }

            // Every link loads in this same view, and returning true keeps any other app from
            // handling it. A link followed while a load is still running counts as a redirect.
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                if (!loadingFinished) {
                    redirect = true;
                }
                loadingFinished = false;
                view.loadUrl(urlNewString);
                return true;
            }

            @Override public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                if(isCompleteParameterHandled(url)) {
                    onPageComplete();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                super.onPageStarted(view, url, facIcon);
                loadingFinished = false;
                progress.setVisibility(View.VISIBLE);
            }

            // Example: page A redirects to B. At A's finish, redirect is true, so the bar stays
            // and redirect is reset. At B's finish, loadingFinished becomes true and the bar
            // hides.
            public void onPageFinished(WebView view, String url) {
                if (!redirect) {
                    loadingFinished = true;
                }
                if (loadingFinished && !redirect) {
                    progress.setVisibility(View.GONE);
                } else {
                    redirect = false;
                }
            }
        });

        if(isRefreshIconRequired) {
            // Looked up in the activity's layout, not the fragment's. If the activity has no such
            // view, no listener is set and onPause and onResume leave it alone.
            refreshIcon = getActivity().findViewById(R.id.refresh_web_view);
            if(refreshIcon != null) {
                refreshIcon.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        webView.reload();
                    }
                });
            }
        }

        return view;
    }

    protected void receivedError(WebResourceRequest request) {

    }

    protected void receivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse) {}

    /**
     * URIs that are not hierarchical have no query and return false. A query of result=SAVE
     * matches; result=saved does not.
     */
    protected boolean isCompleteParameterHandled(String url) {
        Uri uri = Uri.parse(url);
        if (uri.isHierarchical()) {
            String result = uri.getQueryParameter(COMPLETE_PARAMETER_KEY);
            return result != null && COMPLETE_PARAMETER_VALUE.equalsIgnoreCase(result);
        }
        return false;
    }

    public void configureWebViewSettings(WebView webView) {
        // Overrides replace this setting unless they call super.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public void setUrl(String url) {}


    public abstract String getUrl();

    public String getUrlDefault() {return "";}

    public void onPageComplete() { }

    @Override
    public void onPause() {
        super.onPause();
        // The icon belongs to the activity, so it is hidden while this fragment is paused and
        // shown again on resume.
        if (refreshIcon != null) {
            refreshIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (refreshIcon != null) {
            refreshIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This is a condition to show or hide the refresh button.
     * By default this value is true.
     */
    public void setRefreshIconRequired(boolean refreshIconRequired) {
        isRefreshIconRequired = refreshIconRequired;
    }
}
