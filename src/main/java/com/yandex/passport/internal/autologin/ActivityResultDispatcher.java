/*
 * Routes activity results to one of several handlers chosen by an integer type fixed at
 * construction, so a single callback class serves several registrations. The constructor stores
 * the receiving object and the type. onActivityResult casts both the target and the incoming
 * result to the types that branch expects, then hands the result on. Types 0 and 1 forward to the
 * autologin performer and the UI API, 2 and 3 go to the static handlers of two activities, 4
 * finishes an activity with a result code, and every other value goes to the login router.
 */
package com.yandex.passport.internal.autologin;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.yandex.passport.api.AuthResult;
import com.yandex.passport.api.PassportResult;
import com.yandex.passport.internal.impl.KPassportUiApiImpl;
import com.yandex.passport.internal.ui.authsdk.AuthSdkActivity;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverActivity;
import com.yandex.passport.internal.ui.router.LoginRouterActivity;

public final class ActivityResultDispatcher implements ActivityResultCallback {

    /**
     * Selects the branch in onActivityResult; it must agree with the runtime class of target, or
     * the cast there throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public ActivityResultDispatcher(Object target,int type){
        this.type=type;
        this.target=target;
    }

    @Override
    public final void onActivityResult(Object en){
        Object f=this.target;
        switch (this.type){

            case 0:
                KNewAutologinPerformer kb=(KNewAutologinPerformer) f;
                kotlin.Result _r=(kotlin.Result) en;

                z9.k_2.h(kb,"this$0");
                kb.onAutologinResult(_r);
                break;
            case 1:
                KPassportUiApiImpl kPassportUiApi=(KPassportUiApiImpl) f;
                AuthResult _result=(AuthResult) en;
                z9.k_2.h(kPassportUiApi,"this$0");
                // The result is emitted into the API's flow asynchronously inside the API's scope.
                kPassportUiApi.onAuthResult(_result);
                break;
            case 2:
                AuthSdkActivity authSdkActivity=(AuthSdkActivity) f;
                PassportResult result=(PassportResult) en;
                AuthSdkActivity.handleResult(authSdkActivity,result);
                break;

            case 3:
                DeleteForeverActivity deleteForeverActivity=(DeleteForeverActivity) f;
                PassportResult result2=(PassportResult) en;
                DeleteForeverActivity.handleResult(deleteForeverActivity,result2);
                break;

            case 4:
                Activity activity=(Activity) f;
                // The result is unboxed to an int, so a null result here throws
                // NullPointerException.
                int i=(Integer)en;
                z9.k_2.h(activity,"<this>");
                Intent intent=new Intent();
                // The result code is sent with a fresh empty Intent, and finish runs only after
                // setResult so the caller receives that code.
                activity.setResult(i,intent);
                activity.finish();
                break;


            // Any type not matched above, negative values included, lands here.
            default:
                LoginRouterActivity loginRouterActivity=(LoginRouterActivity) f;
                result.RouterResult routerResult=(result.RouterResult) en;
                LoginRouterActivity.handleResult(loginRouterActivity,routerResult);


        }
    }


}
