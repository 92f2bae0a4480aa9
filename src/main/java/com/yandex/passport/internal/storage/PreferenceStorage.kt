package com.yandex.passport.internal.storage

import android.content.Context
import android.content.SharedPreferences
import com.yandex.passport.internal.entities.Uid
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The library's small persistent settings, kept in its own SharedPreferences file.
 *
 * Each setting is a delegate object held in a field, and [delegatedProperties] lists the
 * properties in declaration order, as code reading the delegates directly expects:
 * 0 saved version, 1 selected account name, 2 selected uid, 3 master token key, 4 sms code,
 * 5 accounts marked for autologin.
 */
class PreferenceStorage(context: Context) {

    /**
     * Every write below uses commit, so the file is written before the setter returns.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The library version the stored data was last written by. */
    @JvmField
    val savedVersion: ReadWriteProperty<Any?, Any?> = StringPreference(preferences, KEY_SAVED_VERSION)

    /** The account chosen as current, by name: the form older versions stored. */
    @JvmField
    val selectedAccountName: ReadWriteProperty<Any?, Any?> = StringPreference(preferences, KEY_SELECTED_ACCOUNT_NAME)

    /** The account chosen as current. */
    @JvmField
    val selectedUid: ReadWriteProperty<Any?, Any?> = UidPreference(preferences, KEY_SELECTED_UID)

    /** The key master tokens are encrypted with before they are stored. */
    @JvmField
    val masterTokenKey: ReadWriteProperty<Any?, Any?> = StringPreference(preferences, KEY_MASTER_TOKEN_KEY)

    /** The last sms code the sms retriever caught. */
    @JvmField
    val smsCodeDelegate: ReadWriteProperty<Any?, Any?> = StringPreference(preferences, KEY_SMS_CODE)

    /** Set once the accounts present at first start have been allowed to log in automatically. */
    @JvmField
    val autoLoginAccountsMarked: ReadWriteProperty<Any?, Any?> =
        BooleanPreference(preferences, KEY_AUTO_LOGIN_ACCOUNTS_MARKED)

    /**
     * This is the same object as autoLoginAccountsMarked, so it reads and writes the same key.
     */
    @JvmField
    val flag: ReadWriteProperty<Any?, Any?> = autoLoginAccountsMarked

    /**
     * This is also the same object as autoLoginAccountsMarked, so it reads and writes the same
     * key.
     */
    @JvmField
    val booleanFlagDelegate: ReadWriteProperty<Any?, Any?> = autoLoginAccountsMarked

    /**
     * Each index must match this property's place in delegatedProperties. The delegates read only
     * their key, so a wrong index does not show up at run time.
     */
    var savedVersionValue: String?
        get() = savedVersion.getValue(this, delegatedProperties[0]) as String?
        set(value) = savedVersion.setValue(this, delegatedProperties[0], value)

    var selectedAccountNameValue: String?
        get() = selectedAccountName.getValue(this, delegatedProperties[1]) as String?
        set(value) = selectedAccountName.setValue(this, delegatedProperties[1], value)

    /**
     * An absent value or one that can't be parsed reads as null. Writing null removes the key.
     */
    var selectedUidValue: Uid?
        get() = selectedUid.getValue(this, delegatedProperties[2]) as Uid?
        set(value) = selectedUid.setValue(this, delegatedProperties[2], value)

    var masterTokenKeyValue: String?
        get() = masterTokenKey.getValue(this, delegatedProperties[3]) as String?
        set(value) = masterTokenKey.setValue(this, delegatedProperties[3], value)

    var smsCode: String?
        get() = smsCodeDelegate.getValue(this, delegatedProperties[4]) as String?
        set(value) = smsCodeDelegate.setValue(this, delegatedProperties[4], value)

    /**
     * While unset, this reads as false.
     */
    var isAutoLoginAccountsMarked: Boolean
        get() = autoLoginAccountsMarked.getValue(this, delegatedProperties[5]) as Boolean
        set(value) = autoLoginAccountsMarked.setValue(this, delegatedProperties[5], value)

    fun getSavedVersion(): String? = savedVersionValue

    /** Records that the stored data now belongs to the running library version. */
    fun onVersionChanged() {
        // This overwrites whatever version was stored before.
        savedVersionValue = LIBRARY_VERSION
    }

    /**
     * Each call makes a new object, but all of them share one preferences file, so a write through
     * one is read by the others.
     */
    fun forUid(uid: Uid): AccountPreferences = AccountPreferences(preferences, uid)

    /**
     * Settings of one account, stored under keys that carry the serialized uid:
     * 0 autologin disabled, 1 times of recent profile update attempts.
     */
    open class UidPreferences(preferences: SharedPreferences, uid: Uid) {

        // The key is the base name, a slash and the serialized uid, so each account has its own
        // entry. If the uid serialization changes, old entries are no longer found.
        @JvmField
        val autoLoginDisabled: ReadWriteProperty<Any?, Any?> =
            BooleanPreference(preferences, "$KEY_AUTO_LOGIN_ENABLED/${uid.toSerializedString()}")

        @JvmField
        val flag: ReadWriteProperty<Any?, Any?> = autoLoginDisabled

        private val attemptTimestampsDelegate: ReadWriteProperty<Any?, Any?> =
            LongListPreference(preferences, "$KEY_ATTEMPT_TIMESTAMPS/${uid.toSerializedString()}")

        // While unset, this reads as false.
        var isAutoLoginDisabled: Boolean
            get() = autoLoginDisabled.getValue(this, delegatedProperties[0]) as Boolean
            set(value) = autoLoginDisabled.setValue(this, delegatedProperties[0], value)

        // The cast is not checked, but LongListPreference only ever returns a List<Long>.
        @Suppress("UNCHECKED_CAST")
        var attemptTimestamps: List<Long>
            get() = attemptTimestampsDelegate.getValue(this, delegatedProperties[1]) as List<Long>
            set(value) = attemptTimestampsDelegate.setValue(this, delegatedProperties[1], value)

        // This list is separate from the outer one: index 0 is autologin disabled and index 1 is
        // the attempt times.
        companion object {
            @JvmField
            val delegatedProperties: Array<KProperty<Any?>> = arrayOf<KProperty<Any?>>(
                UidPreferences::isAutoLoginDisabled,
                UidPreferences::attemptTimestamps,
            )
        }
    }

    class AccountPreferences(preferences: SharedPreferences, uid: Uid) : UidPreferences(preferences, uid)

    private class StringPreference(
        private val preferences: SharedPreferences,
        private val key: String,
    ) : ReadWriteProperty<Any?, Any?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): String? = preferences.getString(key, null)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            // Null removes the key, so it reads back as null. A value that isn't a String throws
            // here.
            preferences.edit().apply { if (value == null) remove(key) else putString(key, value as String) }.commit()
        }
    }

    private class BooleanPreference(
        private val preferences: SharedPreferences,
        private val key: String,
    ) : ReadWriteProperty<Any?, Any?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = preferences.getBoolean(key, false)

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            // The value must be a non-null Boolean, or the cast throws.
            preferences.edit().putBoolean(key, value as Boolean).commit()
        }
    }

    /** A uid kept in its serialized form; an unreadable value reads as none. */
    private class UidPreference(
        private val preferences: SharedPreferences,
        private val key: String,
    ) : ReadWriteProperty<Any?, Any?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Uid? =
            preferences.getString(key, null)?.let { Uid.fromSerialized(it) }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            preferences.edit().apply {
                if (value == null) remove(key) else putString(key, (value as Uid).toSerializedString())
            }.commit()
        }
    }

    /** Numbers kept as one comma-separated string. */
    private class LongListPreference(
        private val preferences: SharedPreferences,
        private val key: String,
    ) : ReadWriteProperty<Any?, Any?> {
        /**
         * Entries that aren't numbers are dropped without error. For example, "5,x,7" reads as [5,
         * 7]. A missing key reads as an empty list.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): List<Long> =
            preferences.getString(key, null)
                ?.split(',')
                ?.mapNotNull { it.toLongOrNull() }
                ?: emptyList()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
            // An empty list is stored as "", which reads back as an empty list.
            preferences.edit().putString(key, (value as List<*>).joinToString(",")).commit()
        }
    }

    companion object {
        /** The library version this code belongs to. */
        const val LIBRARY_VERSION = "7.36.2"

        /**
         * Renaming the file or any key below loses the values already stored under the old name.
         */
        private const val PREFERENCES_NAME = "yandex_am_storage"
        private const val KEY_SAVED_VERSION = "latest_passport_version"
        private const val KEY_SELECTED_ACCOUNT_NAME = "current_account_name"
        private const val KEY_SELECTED_UID = "current_account_uid"
        private const val KEY_MASTER_TOKEN_KEY = "master_token_key"
        private const val KEY_SMS_CODE = "sms_code"
        private const val KEY_AUTO_LOGIN_ACCOUNTS_MARKED = "autologin_accounts_marked"
        private const val KEY_AUTO_LOGIN_ENABLED = "is_auto_login_enabled"
        private const val KEY_ATTEMPT_TIMESTAMPS = "profile_update_attempts"

        /**
         * The order must match the indexes the properties above pass in.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf<KProperty<Any?>>(
            PreferenceStorage::savedVersionValue,
            PreferenceStorage::selectedAccountNameValue,
            PreferenceStorage::selectedUidValue,
            PreferenceStorage::masterTokenKeyValue,
            PreferenceStorage::smsCode,
            PreferenceStorage::isAutoLoginAccountsMarked,
        )
    }
}
