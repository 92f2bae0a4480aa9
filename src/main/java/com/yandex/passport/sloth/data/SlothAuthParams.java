/*
 * Serializable value holding an account environment, a return URL and an optional cookie string,
 * with equality and hashing over all three.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.AccountEnvironment;

import z9.k_2;

public final class SlothAuthParams implements java.io.Serializable {
    public final AccountEnvironment environment;
    public final String returnUrl;
    public final String cookies;

    @Override
    public int hashCode() {
        // environment and returnUrl are dereferenced, so both must be non-null, while a null
        // cookies adds 0; for example null cookies gives (environmentHash * 31 + returnUrlHash) *
        // 31.
        int result = this.environment.hashCode();
        result = result * 31 + this.returnUrl.hashCode();
        String cookies = this.cookies;
        int cookiesHash = cookies != null ? cookies.hashCode() : 0;
        result = result * 31 + cookiesHash;
        return result;
    }

    @Override
    public String toString() {
        // The label printed is SlothCookie, not the class name, so text searches for this value
        // must use that label.
        return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("SlothCookie(environment=").append(this.environment).append(", returnUrl=").append(this.returnUrl).append(", cookies="), this.cookies, ')');
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SlothAuthParams)) {
                return false;
            } else {
                SlothAuthParams other = (SlothAuthParams)o;
                // environment is compared by reference, not with equals.
                if (this.environment != other.environment) {
                    return false;
                } else if (!k_2.c(this.returnUrl, other.returnUrl)) {
                    return false;
                } else {
                    return k_2.c(this.cookies, other.cookies);
                }
            }
        } else {
            return true;
        }
    }

    public SlothAuthParams(AccountEnvironment environment, String returnUrl, String cookies) {
        super();
        k_2.h(environment, "environment");
        k_2.h(returnUrl, "returnUrl");

        this.environment = environment;
        this.returnUrl = returnUrl;
        // cookies may be null; hashCode turns that case into 0.
        this.cookies = cookies;
    }
}
