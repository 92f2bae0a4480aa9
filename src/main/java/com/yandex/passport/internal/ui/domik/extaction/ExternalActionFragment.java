/*
 * On first creation, the fragment opens the WebViewActivity restore-password case with the track's
 * login, and shows a progress layout meanwhile. When the page returns, a successful result's
 * cookie goes to the view model for sign-in. Anything else is reported as a cancel, and the
 * activity goes back. Only the first creation launches the page; a recreated fragment waits for
 * the pending result in onActivityResult. Results with other request codes go on to the base
 * fragment.
 */
package com.yandex.passport.internal.ui.domik.extaction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;

/**
 * The sign-in needs an action on the backend's web page (e.g. a new password): the page is opened,
 * and the session it hands back signs the account in. Leaving the page goes back one screen.
 */
public class ExternalActionFragment extends BaseDomikFragment<ExternalActionViewModel, AuthTrack> {

    public static final String FRAGMENT_TAG = ExternalActionFragment.class.getCanonicalName();

    /**
     * This request code marks the page's result, so onActivityResult can tell it apart from
     * results that go to super.
     */
    private static final int REQUEST_EXTERNAL_ACTION = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment has already started the page; launching again here would open a
        // second page.
        if (savedInstanceState == null) {
            Bundle data = new Bundle();
            // The login travels to the web case under "key-login" in this bundle.
            data.putString("key-login", currentTrack.getLogin());
            Intent intent = WebViewActivity.createIntent(currentTrack.getEnvironment(), requireContext(),
                    currentTrack.getProperties().theme, WebCaseType.WEB_RESTORE_PASSWORD, data);
            // The result comes back through onActivityResult under REQUEST_EXTERNAL_ACTION.
            startActivityForResult(intent, REQUEST_EXTERNAL_ACTION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only a progress screen shows, both while the page is open and during the cookie sign-in
        // that follows.
        return inflater.inflate(getDomikComponent().getDomikDesignProvider().progressLayout, container, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_EXTERNAL_ACTION) {
            // Success needs RESULT_OK and an intent with extras. A missing intent or missing
            // extras, even with RESULT_OK, is treated like a cancel.
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                statefulReporter.reportSuccessfulExternalAction(getScreenId());
                Cookie cookie = (Cookie) WebViewActivity.getWebViewResultFromIntent(data);
                // The view model takes over from here: it signs in and either finishes the flow or
                // posts an error.
                viewModel.authorizeByCookie(currentTrack, cookie);
            } else {
                statefulReporter.reportCancelExternalActionAuth(getScreenId());
                // The cancel path goes back through the activity's back handling, leaving this
                // screen.
                requireActivity().onBackPressed();
            }
            // The return keeps this request's result from also reaching super.onActivityResult.
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public ExternalActionViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        // The view model comes from the domik component, not from the global component that is
        // passed in.
        return getDomikComponent().newExternalActionViewModel();
    }

    @NonNull
    @Override
    public DomikStatefulReporter.Screen getScreenId() {
        return DomikStatefulReporter.Screen.EXTERNAL_ACTION;
    }
}
