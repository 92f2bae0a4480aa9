/*
 * Result asking for a URL to be opened for a stated purpose. Equality and hashing use both
 * strings, and toString passes the URL through UrlFormatter before printing it.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.url.UrlFormatter;

public final class SlothOpenUrlResult implements SlothResult {
    public final String url;
    public final String purpose;

    public SlothOpenUrlResult(String url, String purpose) {
        this.url = url;
        this.purpose = purpose;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlothOpenUrlResult)) {
            return false;
        }
        SlothOpenUrlResult slothOpenUrlResult = (SlothOpenUrlResult) obj;
        if (!z9.k_2.c(this.url, slothOpenUrlResult.url)) {
            return false;
        }
        if (!z9.k_2.c(this.purpose, slothOpenUrlResult.purpose)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines url then purpose with multiplier 31. For example, a url hash of 10 and a
        // purpose hash of 5 give 10*31+5 = 315. Equal objects hash alike because equals compares
        // the same two fields.
        return this.purpose.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.activity.e_2.l("SlothOpenUrlResult(url=");
        builder.append((Object) UrlFormatter.format(this.url));
        builder.append(", purpose=");
        return androidx.appcompat.widget.e_2.i(builder, this.purpose, ')');
    }
}
