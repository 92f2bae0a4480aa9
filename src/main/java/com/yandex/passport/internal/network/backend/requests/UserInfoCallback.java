/*
 * A Kotlin one-argument lambda that post-processes a GetUserInfoRequest.Response. It takes the
 * parsed body and rebuilds it with three values the parser cannot know: the captured account name,
 * the ETag header of the HTTP response, and the current time from the Clock of the
 * ResponseTransformer. All remaining fields are copied across in constructor order.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.Clock;

/**
 * Copies a parsed response, filling in the captured values and the current time.
 */
public final class UserInfoCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final String $accountName;

    /**
     * Read only for its ETag header. OkHttp returns null when the header is absent, and that null
     * is stored as it is.
     */
    public final okhttp3.Response $userSource;

    /**
     * Used only to reach its Clock.
     */
    public final GetUserInfoRequest.ResponseTransformer $postProcessor;

    @Override
    public final Object invoke(Object o) {
        // Throws a ClassCastException if called with anything other than a
        // GetUserInfoRequest.Response.
        GetUserInfoRequest.Response result = (GetUserInfoRequest.Response) o;
        z9.k_2.h(result, "result");
        String str = this.$accountName;
        String name = this.$userSource.header("ETag");
        GetUserInfoRequest.ResponseTransformer responseTransformer = this.$postProcessor;
        Clock clock = responseTransformer.clock;
        // The time is read when invoke runs, not when the lambda is built, so two invocations can
        // stamp different times.
        return new GetUserInfoRequest.Response(str, name, clock.now(), result.uidValue, result.displayName, result.normalizedDisplayLogin, result.primaryAliasType, result.nativeDefaultEmail, result.avatarUrl, result.isAvatarEmpty, result.socialProviderCode, result.hasPassword, result.yandexoidLogin, result.isBetaTester, result.hasPlus, result.hasMusicSubscription, result.firstName, result.lastName, result.birthday, result.xTokenIssuedAt, result.displayLogin, result.publicId, result.isChild, result.machineReadableLogin, result.is2faEnabled, result.isSms2faEnabled, result.isRfc2faEnabled, result.partitions, result.isPictureLoginForbidden, result.isXtokenTrusted, result.status, result.isComplete, result.isCompletionAvailable, result.isCompletionRecommended, result.isCompletionRequired, result.completionUrl, result.members, null);
    }

    public UserInfoCallback(String str, okhttp3.Response accountSource, GetUserInfoRequest.ResponseTransformer responseTransformer) {
        super(1);
        this.$accountName = str;
        this.$userSource = accountSource;
        this.$postProcessor = responseTransformer;
    }
}
