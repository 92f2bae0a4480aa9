/*
 * Network step once permissions are accepted: handle asks the backend for the login SDK result
 * using the account's master token, the permissions request id and the frontend base URI. It may
 * exchange the returned token for a JWT, then packs everything into an AuthSdkResultContainer
 * wrapped in ResultState. PaymentAuthRequiredException diverts to PaymentAuthRequiredState. Any
 * other exception goes to the presenter's onError, and handle then returns null. The permissions
 * result and account are parcelled so the state can be restored.
 */
package com.yandex.passport.internal.ui.authsdk;

import ad.j_2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.JwtToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.exception.PaymentAuthRequiredException;
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult;
import com.yandex.passport.internal.network.response.LoginSdkResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import m9.r_2;

class PermissionsAcceptedState extends BaseState {

    @NonNull
    public final ExternalApplicationPermissionsResult permissionsResult;
    @NonNull
    public final MasterAccount masterAccount;

    public PermissionsAcceptedState(
            @NonNull ExternalApplicationPermissionsResult permissionsResult,
            @NonNull MasterAccount masterAccount) {
        this.permissionsResult = permissionsResult;
        this.masterAccount = masterAccount;
    }

    @Nullable
    @Override
    public final BaseState handle(@NonNull AuthSdkPresenter authSdkPresenter) {
        // Stays null when a generic exception is reported through onError, so that path yields no
        // next state.
        BaseState nextState = null;
        try {
            Uri frontendUrl = authSdkPresenter.getFrontedClient().getBaseUri();
            LoginSdkResult loginSdkResult = authSdkPresenter.getBackendClient().getLoginSdkResult(
                    masterAccount.getMasterToken(), permissionsResult.requestId, frontendUrl
            );

            JwtToken exchangeToken = null;
            // The JWT exchange runs only when the properties carry jwtProperties and the backend
            // returned a token; otherwise the container gets a null exchangeToken.
            if (authSdkPresenter.authSdkProperties.jwtProperties != null && loginSdkResult.token != null) {
                exchangeToken = authSdkPresenter.getBackendClient().requestByCookie(loginSdkResult.token);
            }

            Uid uid = masterAccount.getUid();
            String clientId = authSdkPresenter.authSdkProperties.clientId;
            List<ExternalApplicationPermissionsResult.Scope> alreadyGrantedScopes = permissionsResult.alreadyGrantedScopes;
            List<ExternalApplicationPermissionsResult.Scope> requestedScopes = permissionsResult.requestedScopes;
            // scopes of the result, built from the already granted and the requested ones
            List scopes = r_2.s0(r_2.O0(j_2.m(alreadyGrantedScopes), j_2.m(requestedScopes)));
            AuthSdkResultContainer result = new AuthSdkResultContainer(
                    loginSdkResult,
                    uid,
                    clientId,
                    exchangeToken,
                    new ArrayList(scopes)
            );
            nextState = new ResultState(result);
        } catch (PaymentAuthRequiredException e) {
            // Payment-required failures are reported under the "authSdk" tag and return a state
            // that carries the exception's arguments, bypassing onError.
            authSdkPresenter.eventReporter.reportPaymentAuthRequired("authSdk");
            return new PaymentAuthRequiredState(masterAccount, permissionsResult, e.arguments);
        } catch (Exception e) {
            // The master account is passed along with the error so the presenter knows which
            // account failed.
            authSdkPresenter.onError(e, masterAccount);
        }

        return nextState;
    }

    public PermissionsAcceptedState(Parcel in) {
        super(in);
        permissionsResult = in.readParcelable(ExternalApplicationPermissionsResult.class.getClassLoader());
        // The account is read with AccountRow's class loader and must be present; requireNonNull
        // throws NullPointerException if the parcel held null.
        MasterAccount masterAccount = in.readParcelable(AccountRow.class.getClassLoader());
        this.masterAccount = Objects.requireNonNull(masterAccount);
    }

    @NonNull
    @Override
    public final MasterAccount getMasterAccount() {
        return masterAccount;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor's read order: permissions result first,
        // then account.
        dest.writeParcelable(permissionsResult, flags);
        dest.writeParcelable(masterAccount, flags);
    }

    public static final Parcelable.Creator<PermissionsAcceptedState> CREATOR = new Parcelable.Creator<PermissionsAcceptedState>() {
        @Override
        public PermissionsAcceptedState createFromParcel(Parcel in) {
            return new PermissionsAcceptedState(in);
        }

        @Override
        public PermissionsAcceptedState[] newArray(int size) {
            return new PermissionsAcceptedState[size];
        }
    };
}
