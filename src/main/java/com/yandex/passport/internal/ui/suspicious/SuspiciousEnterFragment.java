/*
 * Shows a sign-in alert built from a push payload: the arguments supply a SuspiciousEnterPush,
 * whose time, browser, IP and place fill a grid, while map and account data come from the view
 * model. The user either confirms, which reports an event and finishes the activity, or asks to
 * change the password. For a change, the view model supplies ChangePasswordData, which opens a web
 * view for result, and the cookie returned goes back to the view model for authorization. Failures
 * show a toast, and onAuthorizeError switches to re-login for the same account.
 */
package com.yandex.passport.internal.ui.suspicious;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.c_2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import factory.LazyFactory;

import logging.PassportLogger;

import com.applovin.impl.mediation.debugger.ui.a.l_2;
import com.applovin.impl.mediation.debugger.ui.testmode.d_2;
import com.yandex.passport.R;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.di.DiComponentProvider;
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.entities.Cookie;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.links.ActivityResultObserver;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.push.SuspiciousEnterPush;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.authbytrack.ChangePasswordObserver;
import com.yandex.passport.internal.ui.authbytrack.ErrorCodeObserver;
import com.yandex.passport.internal.ui.authsdk.TypedViewObserver;
import com.yandex.passport.internal.ui.autologin.ObserverDispatcher;
import com.yandex.passport.internal.ui.base.BaseNextFragment;
import com.yandex.passport.internal.ui.router.GlobalRouterActivity;
import com.yandex.passport.internal.ui.webview.WebViewActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

public class SuspiciousEnterFragment extends BaseNextFragment<SuspiciousEnterViewModel> {

    public static final String KEY_PUSH_PAYLOAD = "push_payload";
    /**
     * Request code for the web view launch; onActivityResult continues the flow only for this
     * code.
     */
    private static final int REQUEST_CHANGE_PASSWORD = 1;

    /**
     * 72 hours in milliseconds (259,200,000); sign-ins older than this are shown with an absolute
     * date instead of a relative one.
     */
    private static final long THREE_DAYS = 72 * DateUtils.HOUR_IN_MILLIS;

    private @NonNull EventReporter2 eventReporter;

    /**
     * Read from the arguments in onCreate and used by every analytics report and view below;
     * createViewModel also passes it to the view model.
     */
    private @NonNull SuspiciousEnterPush suspiciousEnterPush;

    private @NonNull View viewContent;
    private @NonNull View viewProgress;
    private @NonNull TextView textMessage;
    private @NonNull ImageView imageMap;

    /**
     * The bundle becomes the fragment arguments and must hold the push payload under
     * KEY_PUSH_PAYLOAD, or onCreate throws.
     */
    public static @NonNull SuspiciousEnterFragment newInstance(@NonNull Bundle bundle) {
        SuspiciousEnterFragment fragment = new SuspiciousEnterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a successful change-password result that carries data continues the flow;
        // cancelling, any other request code or missing data finishes the activity.
        if (requestCode == REQUEST_CHANGE_PASSWORD && resultCode == Activity.RESULT_OK && data != null) {
            Parcelable result = data.getParcelableExtra("webview-result");
            if (result == null) {
                // A successful result without the cookie extra crashes here rather than closing
                // the screen silently.
                throw new IllegalStateException("webview-result is missing");
            }
            final Cookie cookie = (Cookie) result;
            // The cast expects the web view to return a Cookie; the outcome of authorizing with it
            // arrives through getOnAuthByCookieResult.
            viewModel.authorizeByCookie(cookie);
        } else {
            requireActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        eventReporter = DiComponentProvider.getPassportProcessGlobalComponent()
                .getEventReporter();
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        // Assigned before super.onCreate, so the field is already set if the base class calls
        // createViewModel during its own onCreate.
        suspiciousEnterPush = Objects.requireNonNull(arguments.getParcelable(KEY_PUSH_PAYLOAD));
        super.onCreate(savedInstanceState);
        // The push notification is identified by its timestamp in seconds
        DiComponentProvider.getPassportProcessGlobalComponent()
                .getNotificationHelper().getNotificationManager()
                .cancel(LazyFactory.notificationTag, (int) (suspiciousEnterPush.getTimestamp() / 1000));
        // On a fresh start with ACTION_CHANGE_PASSWORD, the dialog step is skipped and the
        // password change starts at once. A plain fresh start reports that the dialog was shown.
        // After recreation neither branch runs, so the event is not reported twice.
        if (savedInstanceState == null && SuspiciousEnterActivity.ACTION_CHANGE_PASSWORD.equals(requireActivity().getIntent().getAction())) {
            changePassword();
        } else if (savedInstanceState == null) {
            Map<String, String> map = new ArrayMap<>();
            map.put("push_id", suspiciousEnterPush.getPushId());
            map.put("uid", String.valueOf(suspiciousEnterPush.getUid()));
            eventReporter.analyticsTrackerWrapper.reportEvent(AnalyticsEvent.SecurePushEvent.showDialog, map);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.passport_suspicious_enter_fragment, container, false);
        viewContent = view.findViewById(R.id.passport_dialog_content);
        viewProgress = view.findViewById(R.id.progress);
        TextView textDateTitle = view.findViewById(R.id.text_date_title);
        TextView textDateValue = view.findViewById(R.id.text_date_value);
        TextView textPlaceTitle = view.findViewById(R.id.text_place_title);
        TextView textPlaceValue = view.findViewById(R.id.text_place_value);
        TextView textIpTitle = view.findViewById(R.id.text_ip_title);
        TextView textIpValue = view.findViewById(R.id.text_ip_value);
        TextView textApplicationTitle = view.findViewById(R.id.text_application_title);
        TextView textApplicationValue = view.findViewById(R.id.text_application_value);
        textMessage = view.findViewById(R.id.text_message);
        imageMap = view.findViewById(R.id.image_map);

        textMessage.setText("");
        // Times within THREE_DAYS of now are written relative to today in whole days, together
        // with the time of day; older times are written as a date.
        textDateValue.setText(DateUtils.getRelativeDateTimeString(getContext(), suspiciousEnterPush.getTimestamp(), DateUtils.DAY_IN_MILLIS, THREE_DAYS, 0));
        textApplicationValue.setText(suspiciousEnterPush.getBrowserName());
        textIpValue.setText(suspiciousEnterPush.getIp());
        textPlaceValue.setText(suspiciousEnterPush.getLocation());

        // Each label and its value keep their own grid row with baseline alignment, so texts of
        // different sizes line up on the same text baseline.
        alignBaseline(textDateValue);
        alignBaseline(textDateTitle);
        alignBaseline(textPlaceValue);
        alignBaseline(textPlaceTitle);
        alignBaseline(textIpValue);
        alignBaseline(textIpTitle);
        alignBaseline(textApplicationValue);
        alignBaseline(textApplicationTitle);

        view.findViewById(R.id.button_all_ok).setOnClickListener(new l_2(this, 9));
        view.findViewById(R.id.button_change_password).setOnClickListener(new d_2(this, 16));
        return view;
    }

    @Override
    public SuspiciousEnterViewModel createViewModel(@NonNull PassportProcessGlobalComponent component) {
        // Built from process-wide components plus this fragment's push payload, so
        // suspiciousEnterPush must already be set when this runs.
        return new SuspiciousEnterViewModel(
                component.getImageLoadingClient(),
                component.getAccountsRetriever(),
                component.getPersonProfileHelper(),
                component.getClientChooser(),
                component.getContextUtils(),
                suspiciousEnterPush,
                component.getAuthByCookieUseCase(),
                component.getEventReporter()
        );
    }

    @Override
    public void onErrorCode(@NonNull EventError eventError) {
        // Network failures only get a toast; any other failure also reports changePassError with
        // the push id, uid and full stack trace.
        if (eventError.getException() instanceof IOException) {
            Toast.makeText(getContext(), R.string.passport_error_network, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), R.string.passport_reg_error_unknown, Toast.LENGTH_LONG).show();
            Map<String, String> map = new ArrayMap<>();
            map.put("push_id", suspiciousEnterPush.getPushId());
            map.put("uid", String.valueOf(suspiciousEnterPush.getUid()));
            map.put("error", Log.getStackTraceString(eventError.getException()));
            eventReporter.analyticsTrackerWrapper.reportEvent(AnalyticsEvent.SecurePushEvent.changePassError, map);
        }
    }

    @Override
    public void onShowProgress(boolean progress) {
        // Content and spinner are shown one at a time, never both.
        viewContent.setVisibility(progress ? View.GONE : View.VISIBLE);
        viewProgress.setVisibility(progress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed and
        // are not added twice when it is recreated.
        viewModel.mapData.observe(getViewLifecycleOwner(), new TypedViewObserver(imageMap, 5));
        viewModel.accountData.observe(getViewLifecycleOwner(), new ObserverDispatcher(this, 4));
        viewModel.changePasswordUrlData.observe(getViewLifecycleOwner(), new ChangePasswordObserver(this, 7));
        viewModel.getOnAuthByCookieResult().observe(getViewLifecycleOwner(), new ActivityResultObserver(this, 10));
        viewModel.getErrorCodeEvent().observe(getViewLifecycleOwner(), new ErrorCodeObserver(this, 7));
    }

    /**
     * Gives the view an automatically placed row spanning one cell with baseline alignment; the
     * cast requires the view's parent to be a GridLayout.
     */
    private void alignBaseline(@NonNull View view) {
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) view.getLayoutParams();
        layoutParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, GridLayout.BASELINE);
        view.setLayoutParams(layoutParams);
    }

    private void changePassword() {
        // A Handler built without arguments posts to this thread's looper, so the work runs after
        // the current callback returns, for example after onCreate when called from there.
        new Handler().post(new c_2(this, 21));
    }

    /**
     * Static bridges like this one and those below let listener and observer classes elsewhere
     * reach private methods; each forwards its arguments unchanged.
     */
    public static void onSuccessDialogClick(SuspiciousEnterFragment fragment, DialogInterface dialog, int which) {
        fragment.finishOnDialogOk(dialog, which);
    }

    public static void onChangePasswordRequested(SuspiciousEnterFragment fragment) {
        fragment.requestChangePassword();
    }

    public static void onChangePasswordClick(SuspiciousEnterFragment fragment, View view) {
        fragment.onChangePassword(view);
    }

    public static void onChangePasswordData(SuspiciousEnterFragment fragment, ChangePasswordData changePasswordData) {
        fragment.showChangePassword(changePasswordData);
    }

    public static void onAccountFinish(SuspiciousEnterFragment fragment, MasterAccount masterAccount) {
        fragment.finishOnAccount(masterAccount);
    }

    public static void onAllOkClick(SuspiciousEnterFragment fragment, View view) {
        fragment.onAllOk(view);
    }

    public static void onAccountMessage(SuspiciousEnterFragment fragment, MasterAccount masterAccount) {
        fragment.showAccountMessage(masterAccount);
    }

    public static void onAuthorizeError(SuspiciousEnterFragment fragment, EventError eventError) {
        fragment.showReloginOnError(eventError);
    }

    /**
     * The dialog arguments are ignored; a click on the success dialog's positive button closes the
     * screen.
     */
    private void finishOnDialogOk(DialogInterface dialog, int which) {
        requireActivity().finish();
    }

    /**
     * The account is not used; receiving one just finishes the activity.
     */
    private void finishOnAccount(MasterAccount masterAccount) {
        requireActivity().finish();
    }

    private void onChangePassword(View view) {
        changePassword();
    }

    /**
     * Confirming the sign-in reports okButton with the push id and uid, then closes the screen
     * without any further request.
     */
    private void onAllOk(View view) {
        Map<String, String> map = new ArrayMap<>();
        map.put("push_id", suspiciousEnterPush.getPushId());
        map.put("uid", String.valueOf(suspiciousEnterPush.getUid()));
        eventReporter.analyticsTrackerWrapper.reportEvent(AnalyticsEvent.SecurePushEvent.okButton, map);
        requireActivity().finish();
    }

    private void requestChangePassword() {
        Map<String, String> map = new ArrayMap<>();
        map.put("push_id", suspiciousEnterPush.getPushId());
        map.put("uid", String.valueOf(suspiciousEnterPush.getUid()));
        eventReporter.analyticsTrackerWrapper.reportEvent(AnalyticsEvent.SecurePushEvent.changePassButton, map);
        // The URL is not opened here; the view model answers through changePasswordUrlData, which
        // is observed in onViewCreated.
        viewModel.requestChangePasswordUrl();
    }

    private void showAccountMessage(MasterAccount masterAccount) {
        // Inserts the account's display name into the localized notice text.
        textMessage.setText(getString(R.string.passport_push_toast_text, masterAccount.getDisplayName()));
    }

    private void showSuccessChangePasswordDialog() {
        // The account may not have loaded yet; in that case the title is left out and only the
        // message shows.
        MasterAccount account = viewModel.accountData.getValue();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.passport_push_password_restore_success)
                .setPositiveButton(R.string.passport_required_web_error_ok_button, new FragmentClickListener(this, 0));
        if (account != null) {
            builder.setTitle(account.getDisplayName());
        }
        registerDialog(builder.show());
    }

    private void showChangePassword(@NonNull ChangePasswordData changePasswordData) {
        Environment environment = changePasswordData.environment;
        Bundle bundle = new Bundle();
        // The URL and return URI travel in a bundle under url and return_url for the
        // CHANGE_PASSWORD web case, and the result comes back to onActivityResult under
        // REQUEST_CHANGE_PASSWORD.
        bundle.putString("url", changePasswordData.url);
        bundle.putParcelable("return_url", changePasswordData.returnUrl);
        startActivityForResult(
                WebViewActivity.createIntent(
                        environment,
                        requireActivity(),
                        Theme.LIGHT,
                        WebCaseType.CHANGE_PASSWORD,
                        bundle
                ),
                REQUEST_CHANGE_PASSWORD
        );
    }

    private void showReloginOnError(@NonNull EventError errorCode) {
        // Only the error code is logged before switching to re-login.
        PassportLogger.log("Authorize error: " + errorCode.getErrorCode());
        showRelogin();
    }

    private void showRelogin() {
        MasterAccount myAccount = viewModel.accountData.getValue();
        // Without a loaded account there is no one to re-login, so nothing happens and the screen
        // stays open.
        if (myAccount == null) {
            return;
        }
        LoginProperties.LoginPropertiesBuilder builder = new LoginProperties.LoginPropertiesBuilder();
        Filter.FilterBuilder filterBuilder = new Filter.FilterBuilder();
        // The filter keeps the account's own environment and selectAccount preselects its uid, so
        // login resumes for the same account.
        filterBuilder.setPrimaryEnvironment(myAccount.getUid().environment);
        builder.setFilter(filterBuilder.build());
        builder.source = "passport/suspicious_enter";
        builder.selectAccount(myAccount.getUid());
        LoginProperties loginProperties = builder.build();

        Intent intent = GlobalRouterActivity.Companion.createIntent(requireContext(), loginProperties, true, null, null);
        // The router is started before finishing, so the login screen takes the place of this one.
        startActivity(intent);
        requireActivity().finish();
    }
}
