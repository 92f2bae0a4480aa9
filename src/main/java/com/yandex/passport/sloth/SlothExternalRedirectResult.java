/*
 * Result holding the URL of an external redirect. equals and hashCode use the raw url string,
 * while toString passes it through CommonUrl.toDebugString.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.url.CommonUrl;

public final class SlothExternalRedirectResult implements SlothResult {

    public final String url;

    public SlothExternalRedirectResult(String str) {
        this.url = str;
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return androidx.activity.e_2.l("SlothExternalRedirectResult(url=")
                .append((Object) CommonUrl.toDebugString(this.url)).append(')').toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothExternalRedirectResult)) {
            return false;
        }
        return z9.k_2.c(this.url, ((SlothExternalRedirectResult) obj).url);
    }
}
