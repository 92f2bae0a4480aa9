/*
 * Holds a login filter, theme, account cardinality and optional message as an AccountChooser that
 * can be parcelled. The converter turns any AccountChooser into this form, rebuilding its filter
 * as a Filter with Environment values. The Builder collects callbacks in an
 * AutoLoginPropertiesBuilder, then hands itself to that converter in build(), so onFilter must
 * come first. Parcelling writes filter, theme name, cardinality name and message, and the creator
 * reads them back in that order.
 */
package com.yandex.passport.internal.properties

import android.os.Parcel
import com.yandex.passport.api.v
import android.os.Parcelable
import com.yandex.passport.api.AccountCardinality
import com.yandex.passport.api.AccountChooser
import com.yandex.passport.api.LoginFilter
import com.yandex.passport.api.Theme
import com.yandex.passport.common.bitflag.EnumFlagHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Filter

data class AutoLoginProperties(
    @get:JvmName("filter")
    val filter: Filter,
    @get:JvmName("theme")
    val theme: Theme,
    val mode: AccountCardinality,
    @get:JvmName("message")
    val message: String?
) : AccountChooser, Parcelable {

    override fun getCardinality() = mode

    override fun getFilter(): LoginFilter = filter

    override fun getTheme(): Theme = theme

    override fun getMessage(): String? = message

    /**
     * Theme and mode are written by enum name, so renaming a constant breaks reading parcels made
     * earlier. The order must match AutoLoginPropertiesCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        filter.writeToParcel(dest, flags)
        dest.writeString(theme.name)
        dest.writeString(mode.name)
        dest.writeString(message)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CONVERTER = AutoLoginPropertiesConverter()

        @JvmField
        val CREATOR: Parcelable.Creator<AutoLoginProperties> = AutoLoginPropertiesCreator()
    }

    /** Converts the public API properties into the internal representation. */
    class AutoLoginPropertiesConverter {
        /**
         * The primary partition becomes an Environment through Environment.from, and the secondary
         * one through its integer value. The flags and login properties are carried into the
         * Filter, while theme, cardinality and message are copied unchanged.
         */
        fun convert(
            passportAutoLoginProperties: AccountChooser
        ): AutoLoginProperties {
            // The secondary environment is set only when the filter has a secondary one and is null
            // otherwise; flags are wrapped in an EnumFlagHolder.
            return AutoLoginProperties(
                filter = passportAutoLoginProperties.filter.let { loginFilter ->
                    Filter(
                        Environment.from(
                            loginFilter.primaryPartition
                        ),
                        loginFilter.secondaryPartition?.let { environmentProvider ->
                            Environment.fromInteger(environmentProvider.integer)
                        },
                        EnumFlagHolder(loginFilter.flags),
                        loginFilter.loginProperties,
                    )
                },
                theme = passportAutoLoginProperties.theme,
                mode = passportAutoLoginProperties.getCardinality(),
                message = passportAutoLoginProperties.message
            )
        }
    }

    class AutoLoginPropertiesCreator : Parcelable.Creator<AutoLoginProperties> {
        /**
         * A null theme or mode string fails at !!, and a name that is not a constant of its enum
         * makes valueOf throw.
         */
        override fun createFromParcel(source: Parcel) = AutoLoginProperties(
            filter = Filter.CREATOR.createFromParcel(source),
            theme = Theme.valueOf(source.readString()!!),
            mode = AccountCardinality.valueOf(source.readString()!!),
            message = source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AutoLoginProperties>(size)
    }

    /**
     * What the application's automatic sign-in block fills in ([v.a_2]): the accounts that may be
     * signed in (required) and how many.
     */
    class Builder : v.a_2 {
        /**
         * Every callback and getter of the Builder forwards to this delegate, which holds the
         * collected state.
         */
        private val builder = AutoLoginPropertiesBuilder()

        override fun onFilter(filter: LoginFilter) = builder.onFilter(filter)

        override fun onCancel() = builder.onCancel()

        override fun getFilter(): LoginFilter = builder.getFilter()

        override fun getTheme(): Theme = builder.getTheme()

        override fun getMessage(): String? = builder.getMessage()

        override fun getCardinality(): AccountCardinality = builder.getCardinality()

        /**
         * This Builder is passed as the AccountChooser, so the filter set by onFilter is read
         * here. Without a prior onFilter, the lateinit access throws
         * UninitializedPropertyAccessException.
         */
        fun build(): AutoLoginProperties = CONVERTER.convert(this)
    }

    class AutoLoginPropertiesBuilder : AccountChooser.ChooserListener {

        /**
         * This field has no default and is set only by onFilter, so getFilter before that call
         * throws.
         */
        private lateinit var externalFilter: LoginFilter
        /**
         * Nothing in this class assigns the theme again, so getTheme returns FOLLOW_SYSTEM.
         */
        private var externalTheme: Theme = Theme.FOLLOW_SYSTEM
        private var cardinality: AccountCardinality = AccountCardinality.ONE_OR_MORE_ACCOUNT

        override fun onFilter(filter: LoginFilter) {
            externalFilter = filter
        }

        override fun getFilter() = externalFilter
        override fun getTheme() = externalTheme
        override fun getMessage(): String? = null
        override fun getCardinality() = cardinality
        /**
         * Cancelling sets cardinality back to ONE_OR_MORE_ACCOUNT, the same value it starts with.
         */
        override fun onCancel() {
            cardinality = AccountCardinality.ONE_OR_MORE_ACCOUNT
        }
    }
}
