/*
 * Builds its layout in code: a full-size WebView, a centred ProgressBar and an inflated error
 * panel, with retry and back buttons added at runtime, stacked in a FrameLayout. The intent
 * carries the environment as a Parcelable and the theme and WebCaseType as ordinals, which
 * onCreate turns back into values for the WebCaseFactory. Every navigation passes through Client:
 * webCase.shouldOverrideUrl decides whether a url loads, webCase.handleRedirect sees each started
 * page, and load errors switch to the error panel. The failed flag links showError, onPageFinished
 * and onRetryClick, so a page that finishes after an error doesn't hide the panel.
 */
package com.yandex.passport.internal.ui.webview;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yandex.passport.R;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.ui.BaseActivity;
import com.yandex.passport.internal.ui.util.ThemeUtilsKt;
import com.yandex.passport.internal.ui.webview.webcases.WebCase;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;

/**
 * Screen that shows one web flow (a WebCase of the WebCaseType in the intent) in a web view: a
 * progress bar while a page loads, an error panel with retry and back buttons when it fails, and
 * the case decides what happens when navigation reaches its return url.
 */
public class WebViewActivity extends BaseActivity {
    public static final String KEY_ENVIRONMENT = "environment";
    public static final String KEY_THEME = "passport-theme";
    public static final String KEY_WEB_CASE = "web-case";
    public static final String KEY_WEB_CASE_DATA = "web-case-data";
    /**
     * Written by finishWithResult and read by getWebViewResultFromIntent; both sides must use this
     * key.
     */
    public static final String KEY_RESULT = "webview-result";

    public WebCase webCase;
    public WebView webView;
    public ProgressBar progressBar;
    public ViewGroup errorLayout;
    /**
     * Set by showError and cleared only by onRetryClick; while it is set, onPageFinished leaves
     * the error panel showing.
     */
    public boolean failed;

    /**
     * Theme and case are stored by ordinal, so onCreate's values()[…] lookup depends on the enum
     * constant order; an index outside the range throws ArrayIndexOutOfBoundsException.
     */
    public static Intent createIntent(Environment environment, Context context, Theme theme, WebCaseType webCaseType, Bundle data) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_ENVIRONMENT, (Parcelable) environment);
        intent.putExtra(KEY_THEME, theme.ordinal());
        intent.putExtra(KEY_WEB_CASE, webCaseType.ordinal());
        intent.putExtra(KEY_WEB_CASE_DATA, data);
        return intent;
    }

    /** The result a web case finished with (for example the session Cookie), or null. */
    public static Parcelable getWebViewResultFromIntent(Intent intent) {
        return intent.getParcelableExtra(KEY_RESULT);
    }

    /** Retry button of the error panel: loads the page again. */
    public static void onRetryClick(WebViewActivity activity, View view) {
        // failed is cleared before reloading, so the next onPageFinished shows the web view again;
        // if the reload fails too, showError sets it back.
        activity.failed = false;
        activity.errorLayout.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.webView.reload();
    }

    /** Back button of the error panel: leaves the flow without a result. */
    public static void onButtonClick(WebViewActivity activity, View view) {
        activity.setResult(RESULT_CANCELED);
        activity.finish();
    }

    /**
     * setTheme runs before super.onCreate so the chosen style applies when the window and views
     * are created; without the extra the theme is LIGHT.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Theme theme = Theme.values()[intent.getIntExtra(KEY_THEME, Theme.LIGHT.ordinal())];
        setTheme(ThemeUtilsKt.getThemeStyle(theme, this));
        super.onCreate(savedInstanceState);
        Environment environment = intent.getParcelableExtra(KEY_ENVIRONMENT);
        // Without the extra, index 0 picks the first WebCaseType constant.
        WebCaseType type = WebCaseType.values()[intent.getIntExtra(KEY_WEB_CASE, 0)];
        Bundle data = intent.getBundleExtra(KEY_WEB_CASE_DATA);
        // A missing environment becomes PRODUCTION and missing data an empty Bundle, so the
        // factory never receives null for either.
        this.webCase = DiComponentProvider.getPassportProcessGlobalComponent().getWebCaseFactory()
                .create(type, environment != null ? environment : Environment.PRODUCTION, data != null ? data : new Bundle());

        FrameLayout root = new FrameLayout(this);
        this.webView = new WebView(this);
        root.addView(this.webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.progressBar = new ProgressBar(this);
        root.addView(this.progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Inflated against root only for its layout params; it is attached at the end, after its
        // buttons are added.
        this.errorLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.passport_activity_web_view_error_layout, root, false);
        Button retry = new Button(this);
        retry.setText(R.string.passport_reg_try_again);
        retry.setOnClickListener(v -> onRetryClick(this, v));
        this.errorLayout.addView(retry);
        Button back = new Button(this);
        back.setText(R.string.passport_webview_back_button_text);
        back.setOnClickListener(v -> onButtonClick(this, v));
        this.errorLayout.addView(back);
        this.errorLayout.setVisibility(View.GONE);
        root.addView(this.errorLayout);
        setContentView(root);

        // With an empty title the activity keeps its default title.
        String title = this.webCase.getTitle(getResources());
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.setWebViewClient(new Client());
        // After recreation the saved history and page are restored instead of loading the case's
        // start url again.
        if (savedInstanceState != null) {
            this.webView.restoreState(savedInstanceState);
        } else {
            this.webView.loadUrl(this.webCase.getUrl());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with restoreState in onCreate.
        this.webView.saveState(outState);
    }

    @Override
    public void onBackPressed() {
        // Back moves through the web history first and leaves the activity only when no earlier
        // page remains.
        if (this.webView != null && this.webView.canGoBack()) {
            this.webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    /** Ends the flow with success and the given result under "webview-result". */
    public void finishWithResult(Parcelable result) {
        Intent data = new Intent();
        data.putExtra(KEY_RESULT, result);
        setResult(RESULT_OK, data);
        finish();
    }

    /** Opens a page outside the flow in the browser. */
    public void openInBrowser(Uri uri) {
        // If no app can open the uri, the error panel shows the unexpected-error text instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            showError(R.string.passport_webview_unexpected_error_text);
        }
    }

    /**
     * Hides the progress bar and the web view and sets failed, so a later onPageFinished doesn't
     * bring the page back.
     */
    void showError(int message) {
        this.failed = true;
        ((TextView) this.errorLayout.findViewById(R.id.text_error_message)).setText(message);
        this.errorLayout.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        this.webView.setVisibility(View.GONE);
    }

    private final class Client extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based and string-based overloads both delegate to the same case method,
            // so the case decides the same way whichever one the platform calls.
            return webCase.shouldOverrideUrl(WebViewActivity.this, request.getUrl());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return webCase.shouldOverrideUrl(WebViewActivity.this, Uri.parse(url));
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each started page, redirects included, is passed to the case after the progress bar
            // is shown.
            progressBar.setVisibility(View.VISIBLE);
            webCase.handleRedirect(WebViewActivity.this, Uri.parse(url));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            progressBar.setVisibility(View.GONE);
            // After an error the panel stays up until retry.
            if (!failed) {
                errorLayout.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors of sub-resources such as images or scripts are ignored; only a failed main
            // page shows the panel.
            if (request.isForMainFrame()) {
                onError(error.getErrorCode());
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // This overload has no request, so it can't tell frames apart and every error it
            // receives shows the panel.
            onError(errorCode);
        }

        private void onError(int errorCode) {
            // Connect, timeout and host-lookup failures get the lost-connection message; any other
            // code gets the generic one.
            boolean connection = errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT || errorCode == ERROR_HOST_LOOKUP;
            showError(connection ? R.string.passport_webview_coonection_lost_error_text : R.string.passport_webview_unexpected_error_text);
        }
    }
}
