/*
 * On first creation the view model receives the auth URL from the arguments. It asks for
 * activities through getShowActivityData, which the fragment starts for result; the results are
 * passed back to it through onActivityResult. The browser step's outcome then arrives as an event.
 * A success opens a JavaScript-enabled web view on the returned URI, placed inside the container
 * that first shows a progress layout. A failure sets an error on the common view model and goes
 * back. The web view hands navigations to the frontend's return URL to the view model. The view
 * model reports the track and account through the lambda given at construction, and finishAuth
 * ends the sign-in through the router.
 */
package com.yandex.passport.internal.ui.domik.samlsso;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.links.ActivityResultObserver;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.RegistrationPostStep;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.util.NotNullableObserver;

import java.util.EnumSet;

/**
 * SAML SSO sign-in: the organisation's page is opened in the browser; the track it returns is
 * continued in a web view of the passport frontend, whose session cookies then sign the account in.
 * A failure goes back to the previous screen with the error.
 */
public class SamlSsoAuthFragment extends BaseDomikFragment<SamlSsoAuthViewModel, AuthTrack> {

    public static final String FRAGMENT_TAG = SamlSsoAuthFragment.class.getCanonicalName();

    /**
     * Argument key of the auth URL, read in onCreate.
     */
    private static final String KEY_AUTH_URL = "auth_url_param";

    /**
     * Set in onCreateView. openFrontend does nothing while it is null.
     */
    @Nullable
    private FrameLayout container;

    @NonNull
    @Override
    public SamlSsoAuthViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        DomikRouter router = getDomikComponent().getDomikRouter();
        // The lambda captures the router, so the finished sign-in goes through finishAuth with the
        // domik router.
        return new SamlSsoAuthViewModel(router.loginProperties, component.getContextUtils(),
                component.getClientChooser(), component.getAuthByCookieUseCase(),
                (track, account) -> finishAuth(router, track, account));
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.SAML_SSO_AUTH;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The browser step starts only once. A recreated fragment keeps waiting for the running
        // step's result.
        if (savedInstanceState == null) {
            // getString gives null when the key is missing, and that null is passed on as is.
            viewModel.onFirstCreate(requireContext(), requireArguments().getString(KEY_AUTH_URL));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        // A FrameLayout draws its later children on top. The web view added later therefore covers
        // the progress layout.
        container = new FrameLayout(requireContext());
        container.addView(inflater.inflate(getDomikComponent().getDomikDesignProvider().progressLayout, container, false));
        return container;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getShowActivityData().observe(getViewLifecycleOwner(), (NotNullableObserver<IntentCreator>) this::startIntent);
        viewModel.getAuthResultEvent().observe(getViewLifecycleOwner(), (NotNullableObserver<SamlSsoResult>) result -> handleSamlSsoResult(this, result));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super. The view model receives the same request code it supplied through
        // the IntentCreator.
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    private void startIntent(@NonNull IntentCreator intentCreator) {
        // The request code comes from the IntentCreator and returns in onActivityResult.
        startActivityForResult(intentCreator.createIntent(requireContext()), intentCreator.requestCode);
    }

    /** The browser step's outcome: a frontend page to finish in, or a failure. */
    public static void handleSamlSsoResult(SamlSsoAuthFragment fragment, SamlSsoResult result) {
        // Every result that is not Success is handled as Failure.
        if (result instanceof SamlSsoResult.Success) {
            fragment.openFrontend(((SamlSsoResult.Success) result).uri.toString());
        } else {
            String reason = ((SamlSsoResult.Failure) result).reason;
            // The reason is wrapped in an Exception, so the "saml_sso_auth.failed" error carries
            // its text.
            fragment.commonViewModel.setErrorCode(new EventError("saml_sso_auth.failed", new Exception(reason)));
            // Going back leaves this screen, and the error set just before is left on the common
            // view model.
            fragment.requireActivity().onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void openFrontend(@NonNull String url) {
        // With no view (not created yet or already destroyed) no web view is built.
        if (container == null) {
            return;
        }
        // This is the return URL of the frontend client for the view model's environment. It is
        // computed once, before the client that compares against it.
        String returnUrl = getPassportComponent().getClientChooser()
                .getFrontendClient(viewModel.getEnvironment()).getReturnUrl().toString();
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String target = request.getUrl().toString();
                // Prefix match: any URL that begins with the return URL string counts, including
                // one with extra path or query parts.
                if (target.startsWith(returnUrl)) {
                    viewModel.onAuthUrlIntercepted(target, returnUrl);
                    // Returning true stops the web view from loading the intercepted URL.
                    return true;
                }
                // Returning false lets the web view load every other page itself.
                return false;
            }
        });
        // Added after the progress layout, so the web view is drawn over it.
        container.addView(webView);
        webView.loadUrl(url);
    }

    @NonNull
    private static PassportProcessGlobalComponent getPassportComponent() {
        // A static lookup, because openFrontend has no component argument to use.
        return com.yandex.passport.internal.di.DiComponentProvider.getPassportProcessGlobalComponent();
    }

    private static void finishAuth(@NonNull DomikRouter router, @Nullable AuthTrack track, @NonNull MasterAccount account) {
        // sourceMode is a nullable Integer; null becomes 0 below.
        Integer sourceMode = AnalyticsFromValue.SAML_SSO_AUTH.sourceMode;
        // The result carries the account and source mode, an empty set of registration post steps,
        // and null for its other fields.
        router.finishAuth(track, new DomikResultImpl(account, null, sourceMode != null ? sourceMode : 0, null,
                null, EnumSet.noneOf(RegistrationPostStep.class)));
    }
}
