/*
 * Models the kinds of entry a roundabout list shows: two stateless singletons and a social entry
 * keyed by an int provider. The social entry defines value equality, so two social items with the
 * same provider compare equal.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

import app.dispatch.CommonUtils;
import util.GravityMapper;

public interface RoundaboutItem {

    public static final class OtherItem implements RoundaboutItem {
        public static final OtherItem INSTANCE = new OtherItem();
    }

    public static final class PlainItem implements RoundaboutItem {
        public static final PlainItem INSTANCE = new PlainItem();
    }

    public static final class SocialItem implements RoundaboutItem {
        public final int provider;

        @Override
        public final String toString() {
            return androidx.activity.e_2.l("Social(provider=").append((Object) androidx.concurrent.futures.b_2.o(this.provider)).append(')').toString();
        }

        public SocialItem(int provider) {
            CommonUtils.checkNotNull(provider, "provider");
            this.provider = provider;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Any other RoundaboutItem, including OtherItem or PlainItem, never equals a
            // SocialItem.
            if (obj instanceof SocialItem) {
                return this.provider == ((SocialItem) obj).provider;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Derived only from provider, the same field that equals compares, so equal items hash
            // alike.
            return GravityMapper.ordinal(this.provider);
        }
    }
}
