/*
 * Declares a yes-or-no check on whether the feature named by a string is on.
 */
package com.yandex.passport.sloth.dependencies;

public interface FeatureChecker {
    boolean isEnabled(String str);
}
