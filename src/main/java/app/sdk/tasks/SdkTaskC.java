/*
 * Runnable that defers one of four five-argument static calls chosen by kind, casting the stored
 * objects to each callee's parameter types, with the string tag always passed as the second
 * argument. Kind 0 goes to b_2.a with an ad, callback and cache error, kind 1 to
 * PersonalizeApiClient.a, kind 2 to ErrorReporter.report, and any other kind to
 * AuthorizationUrlPropertiesMethod.resolve.
 */
package app.sdk.tasks;

import sdkmethods.DeviceNameMethod;
import sdkmethods.ErrorReporter;

import android.content.Context;
import android.os.Handler;

import authmethods.AuthorizationUrlPropertiesMethod;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.vungle.ads.internal.protos.Sdk$SDKError;

public final class SdkTaskC implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String tag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Typed constructor that fixes kind to 0; its arguments line up with the b_2.a call.
     */
    public SdkTaskC(Ad first, AdCallback second, String tag, CacheError fourth, com.chartboost.sdk.impl.b_2 fifth) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.tag = tag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * General constructor; its parameter order differs from the field order, with the string
     * second, so callers must put the tag in that slot.
     */
    public SdkTaskC(Object first, String tag, Object second, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.tag = tag;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void run() {
        // Casts happen only here, so a kind paired with the wrong argument types throws
        // ClassCastException when run executes, not at construction.
        switch (kind) {
            case 0:
                com.chartboost.sdk.impl.b_2.a((Ad) first, (AdCallback) second, tag, (CacheError) fourth,
                        (com.chartboost.sdk.impl.b_2) fifth);
                break;
            case 1:
                PersonalizeApiClient.a((PersonalizeApiClient) first, tag, (PersonalizeRequest) second, (Handler) fourth, (PersonalizeApiClient.OnCompleteListener) fifth);
                break;
            case 2:
                ErrorReporter.report((Sdk$SDKError.b_2) first, tag, (String) second, (String) fourth, (String) fifth);
                break;
            default:
                AuthorizationUrlPropertiesMethod.resolve((Context) first, tag, (AuthorizationUrlPropertiesMethod) second, (DeviceNameMethod) fourth, (l9.f_2) fifth);
                break;
        }
    }
}
