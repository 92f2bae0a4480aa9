/*
 * Pairs an Android Context with the WebView CookieManager. The constructor stores the given
 * context and a kotlin.Lazy built from CookieManagerSupplier, instead of calling
 * CookieManager.getInstance itself.
 */
package com.yandex.passport.sloth;

import android.content.Context;
import android.webkit.CookieManager;

public final class SlothCookieContext {

    public final Context context;

    public final kotlin.Lazy cookieManager;

    public SlothCookieContext(Context context) {
        z9.k_2.h(context, "context");
        this.context = context;
        this.cookieManager = (kotlin.Lazy) ab.r_2.y(CookieManagerSupplier.INSTANCE);
    }

    // Lazily supplies the WebView cookie manager.
    public static final class CookieManagerSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        public static final CookieManagerSupplier INSTANCE = new CookieManagerSupplier();

        public CookieManagerSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // CookieManager.getInstance returns Android's process-wide cookie manager, so every
            // SlothCookieContext reaches the same cookie store.
            return CookieManager.getInstance();
        }
    }
}
