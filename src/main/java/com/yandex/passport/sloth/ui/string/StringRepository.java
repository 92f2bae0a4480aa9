package com.yandex.passport.sloth.ui.string;

/**
 * Where the web sign-in screens take their texts from: the host library maps each key, and each
 * backend error code, to a string resource.
 */
public interface StringRepository {
    /**
     * Returns a string resource id, not text, to be resolved against the screen's context.
     */
    int getErrorTextRes(StringKey key);

    int getCommonErrorText(String errorCode);
}
