/*
 * Decides which stored accounts an application may be shown, and carries that choice across
 * processes. accepts checks an account's environment against the primary and secondary ones, then
 * its login type against the flag holder, then its partitions. filterAccounts and apply keep only
 * the accounts that pass. FilterBuilder gathers the settings in a mutable flag holder, and build
 * copies them, so the filter stays as built when the builder changes later. writeToParcel and
 * CREATOR must handle the four fields in the same order: primary environment, secondary
 * environment, flags, then partition strings.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import java.util.EnumSet
import com.yandex.passport.api.IntegerProvider
import com.yandex.passport.api.LoginFilter
import com.yandex.passport.api.LoginType
import com.yandex.passport.api.PassportPartitions
import com.yandex.passport.common.bitflag.EnumFlagHolder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount

/**
 * Which stored accounts an application is shown: those of [primaryEnvironment] (or of
 * [secondaryEnvironment]) whose login type is allowed and that share a partition with
 * [partitions].
 */
class Filter(
    @JvmField val primaryEnvironment: Environment,
    @JvmField val secondaryEnvironment: Environment?,
    private val loginTypeFlags: EnumFlagHolder<LoginType>,
    @JvmField val partitions: PassportPartitions,
) : Parcelable, LoginFilter {

    val environment: Environment
        get() = primaryEnvironment

    /** The allowed login types. */
    val loginTypes: Set<LoginType>
        get() = LoginType.values().filterTo(LinkedHashSet()) { loginTypeFlags.contains(it) }

    /**
     * Returns the same set as loginTypes, rebuilt from the flag holder on each call.
     */
    fun getAccountTypes(): Set<LoginType> = loginTypes

    fun containsLoginType(loginType: LoginType): Boolean = loginTypeFlags.contains(loginType)

    fun includes(loginType: LoginType): Boolean = containsLoginType(loginType)

    /** Whether [loginType] is the only login type allowed. */
    fun includesOnly(loginType: LoginType): Boolean = loginTypes == setOf(loginType)

    /**
     * True when at least one of the given types is allowed; called with no arguments it returns
     * false.
     */
    fun containsAny(vararg types: LoginType): Boolean = types.any { containsLoginType(it) }

    fun accepts(account: MasterAccount): Boolean {
        val environment = account.uid.environment
        // An account from any other environment is rejected here, before its login type or
        // partitions are looked at.
        if (environment != primaryEnvironment && environment != secondaryEnvironment) {
            return false
        }
        if (!containsLoginType(account.loginType)) {
            return false
        }
        return account.partitions.includes(partitions)
    }

    /** The filter as the application hands it in: it is already one. */
    override fun getPrimaryPartition(): IntegerProvider = primaryEnvironment

    override fun getSecondaryPartition(): IntegerProvider? = secondaryEnvironment

    override fun getLoginProperties(): PassportPartitions = partitions

    /**
     * Builds a fresh EnumSet from loginTypes on each call, so a caller's changes to it never reach
     * the filter.
     */
    override fun getFlags(): EnumSet<LoginType> = EnumSet.noneOf(LoginType::class.java).apply { addAll(loginTypes) }

    fun filterAccounts(accounts: List<MasterAccount>): List<MasterAccount> = accounts.filter { accepts(it) }

    fun apply(accounts: List<MasterAccount>): List<MasterAccount> = filterAccounts(accounts)

    /**
     * Partitions are compared as lists, so the same partitions in another order make the filters
     * unequal.
     */
    override fun equals(other: Any?): Boolean =
        other is Filter &&
            other.primaryEnvironment == primaryEnvironment &&
            other.secondaryEnvironment == secondaryEnvironment &&
            other.loginTypeFlags == loginTypeFlags &&
            other.partitions.toList() == partitions.toList()

    /**
     * Combines the same four fields that equals compares, with partitions again as a list, so
     * equal filters hash alike. For example, primary hash 5, no secondary, flags hash 2 and list
     * hash 7 give 31*(31*(31*5+0)+2)+7 = 149024.
     */
    override fun hashCode(): Int {
        var result = primaryEnvironment.hashCode()
        result = 31 * result + (secondaryEnvironment?.hashCode() ?: 0)
        result = 31 * result + loginTypeFlags.hashCode()
        return 31 * result + partitions.toList().hashCode()
    }

    override fun toString(): String =
        "Filter(primaryEnvironment=$primaryEnvironment, secondaryEnvironment=$secondaryEnvironment, " +
            "loginTypes=$loginTypes, partitions=${partitions.toList()})"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(primaryEnvironment, flags)
        parcel.writeParcelable(secondaryEnvironment, flags)
        parcel.writeParcelable(loginTypeFlags, flags)
        // Partitions travel only as their string values; CREATOR rebuilds each partition from its
        // string.
        parcel.writeStringList(partitions.map { it.value })
    }

    /**
     * Builds a filter: production accounts of the portal, social and pdd types in the basic
     * partition, unless told otherwise.
     */
    class FilterBuilder {
        @JvmField
        var primaryEnvironment: Environment = Environment.PRODUCTION

        @JvmField
        var secondaryEnvironment: Environment? = null

        /**
         * Starts with portal, social and pdd allowed; every setter below changes this holder in
         * place.
         */
        @JvmField
        val loginTypes: EnumFlagHolder<LoginType> = EnumFlagHolder(DEFAULT_LOGIN_TYPES)

        /**
         * This is the same holder object as loginTypes, not a copy, so a change made through
         * either name is seen through both and by build.
         */
        @JvmField
        val flags: EnumFlagHolder<LoginType> = loginTypes

        @JvmField
        var partitions: PassportPartitions = PassportPartitions.PartitionConstants.primaryPartitions

        fun setEnvironment(environment: Environment): FilterBuilder = apply { primaryEnvironment = environment }

        fun setPrimaryEnvironment(environment: Environment): FilterBuilder = apply { primaryEnvironment = environment }

        fun setSecondaryEnvironment(environment: Environment?): FilterBuilder =
            apply { secondaryEnvironment = environment }

        fun includeLoginType(loginType: LoginType): FilterBuilder = apply { loginTypes.add(loginType) }

        /**
         * Clears only this one type; every other type keeps its current state.
         */
        fun excludeLoginType(loginType: LoginType): FilterBuilder = apply { loginTypes.set(loginType, false) }

        fun add(loginType: LoginType): FilterBuilder = includeLoginType(loginType)

        /** Allows this login type only. */
        fun setLoginType(loginType: LoginType): FilterBuilder = apply {
            // Writes every type, true for the chosen one and false for all others, so types
            // included earlier do not survive.
            for (type in LoginType.values()) {
                loginTypes.set(type, type == loginType)
            }
        }

        fun copyFrom(filter: Filter): FilterBuilder = apply {
            primaryEnvironment = filter.primaryEnvironment
            secondaryEnvironment = filter.secondaryEnvironment
            // Sets each type from the filter, so types the builder allowed but the filter does not
            // are cleared.
            for (type in LoginType.values()) {
                loginTypes.set(type, filter.containsLoginType(type))
            }
            partitions = filter.partitions
        }

        fun build(): Filter {
            // Fills a new holder from the builder's, so changing the builder after build leaves
            // the returned filter as it was.
            val copy = EnumFlagHolder<LoginType>()
            for (type in LoginType.values()) {
                copy.set(type, loginTypes.contains(type))
            }
            return Filter(primaryEnvironment, secondaryEnvironment, copy, partitions)
        }
    }

    /**
     * The builder under the name the application's code calls: b sets the environment of the
     * accounts (any [IntegerProvider] with the environment's number), c builds the filter.
     */
    class a_2 {
        /**
         * Each instance holds its own builder with the default settings, and only the primary
         * environment can be changed through it.
         */
        private val builder = FilterBuilder()

        fun b(environment: IntegerProvider): a_2 = apply { builder.setPrimaryEnvironment(Environment.from(environment)) }

        /**
         * Each call builds a separate Filter from the current settings.
         */
        fun c(): Filter = builder.build()
    }

    companion object {
        private val DEFAULT_LOGIN_TYPES = listOf(LoginType.PORTAL, LoginType.SOCIAL, LoginType.PDD)

        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Filter {
                // Reads the fields in the order writeToParcel wrote them. The primary environment
                // must be present, or the !! throws; the secondary environment may be null.
                val classLoader = Filter::class.java.classLoader
                val primary = parcel.readParcelable<Environment>(classLoader)!!
                val secondary = parcel.readParcelable<Environment>(classLoader)
                // The holder comes back without its type argument, so the cast to a LoginType
                // holder is unchecked, hence the suppression.
                val flags = parcel.readParcelable<EnumFlagHolder<*>>(classLoader) as EnumFlagHolder<LoginType>
                val partitionValues = ArrayList<String>().also { parcel.readStringList(it) }
                val partitions = Partitions(partitionValues.map { com.yandex.passport.api.PassportPartition(it) })
                return Filter(primary, secondary, flags, partitions)
            }

            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }
    }
}
