/*
 * Base for view models that bind a social provider to an existing account. It wraps each
 * SocialViewModel lifecycle callback it overrides (first attach, showing an activity, activity
 * result, cancel and failure) to send a binding analytics event before delegating to the
 * superclass. It adds onSuccess, which reports the bound uid and posts that same account as the
 * result. The constructor fixes the addition flag to false and requires the account to carry a
 * master token.
 */
package com.yandex.passport.internal.ui.social.authenticators;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.analytics.SocialAnalytics;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.ui.base.IntentCreator;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;

import java.util.Map;
import java.util.Objects;

/**
 * Базовая ViewModel привязки аккаунта через соц-сеть.
 */
public abstract class BindingSocialViewModel extends SocialViewModel {
    @NonNull
    private final SingleLiveEvent<Boolean> onSuccessBindingEvent = new SingleLiveEvent<>();

    @NonNull
    public final MasterToken masterToken;

    @NonNull
    public final MasterAccount masterAccount;

    public BindingSocialViewModel(
            @NonNull LoginProperties loginProperties,
            @NonNull SocialConfiguration socialConfiguration,
            @NonNull SocialAnalytics socialReporter,
            @NonNull MasterAccount masterAccount,
            @Nullable Bundle incomingIntentExtras) {
        super(loginProperties, socialConfiguration, socialReporter, incomingIntentExtras, false);
        this.masterAccount = masterAccount;
        // Fails with NullPointerException at construction when the account has no master token, so
        // subclasses can use masterToken without null checks.
        masterToken = Objects.requireNonNull(masterAccount.getMasterToken());
    }

    @Override
    @CallSuper
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The event carries the provider parameters plus both codes as decimal strings; for
        // example, request 42 and result -1 become "42" and "-1".
        Map<String, String> params = socialReporter.buildParams(configuration);
        params.put("request_code", Integer.toString(requestCode));
        params.put("result_code", Integer.toString(resultCode));
        // Reported before delegating, so the event precedes whatever the superclass does with the
        // result.
        socialReporter.report(AnalyticsEvent.SocialBindingEvent.activityResult, params);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCancel() {
        socialReporter.report(AnalyticsEvent.SocialBindingEvent.cancel, socialReporter.buildParams(configuration));
        super.onCancel();
    }

    @Override
    public void onFailed(@NonNull Throwable error) {
        socialReporter.reportError(configuration, error);
        super.onFailed(error);
    }

    @Override
    public void onFirstAttach() {
        socialReporter.report(AnalyticsEvent.SocialBindingEvent.tryAuth, socialReporter.buildParams(configuration));
        super.onFirstAttach();
    }

    @Override
    public void onShowActivity(@NonNull IntentCreator intentCreator) {
        Map<String, String> params = socialReporter.buildParams(configuration);
        params.put("request_code", Integer.toString(intentCreator.requestCode));
        socialReporter.report(AnalyticsEvent.SocialBindingEvent.showActivity, params);
        super.onShowActivity(intentCreator);
    }

    public void onSuccess() {
        Map<String, String> params = socialReporter.buildParams(configuration);
        // The uid is sent as its numeric value in string form.
        params.put("uid", String.valueOf(masterAccount.getUid().value));
        socialReporter.report(AnalyticsEvent.SocialBindingEvent.success, params);
        // Binding creates no new account; the account that was bound is posted as the result.
        postMasterAccount(masterAccount);
    }

    @NonNull
    public SingleLiveEvent<Boolean> getOnSuccessBindingEvent() {
        return onSuccessBindingEvent;
    }

}
