/*
 * Singleton holder for a cachedRef property typed as AccountUpgraderImpl, stored through a
 * d0.WeakProperty delegate, with $$delegatedProperties supplying the KProperty metadata that
 * delegate is accessed with.
 */
package com.yandex.passport.internal.upgrader;

public final class AccountUpgraderCache {
    // Property metadata for the delegated cachedRef property.
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {androidx.appcompat.graphics.drawable.a_2.d(AccountUpgraderCache.class, "cachedRef",
            "getCachedRef()Lcom/yandex/passport/internal/upgrader/AccountUpgraderImpl;")};
    public static final AccountUpgraderCache INSTANCE = new AccountUpgraderCache();
    public static final d0.WeakProperty cachedRef$delegate = new d0.WeakProperty<>();
}
