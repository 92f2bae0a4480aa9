/*
 * Carries optional profile fields of a person and moves them through a Parcel. Every field is
 * nullable, and the no-argument constructor sets all of them to null. The Parcel layout follows
 * field order: four strings, a gender presence flag with the enum name, then the string list.
 * createFromParcel must read in exactly that order.
 */
package com.yandex.passport.internal.entities

import android.os.Parcel
import android.os.Parcelable
import com.yandex.passport.api.Gender
import java.text.SimpleDateFormat
import java.util.Locale

data class PersonProfile(
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val birthday: String?,
    val gender: Gender?,
    val displayNames: List<String>?
) : Parcelable {

    constructor() : this(
        displayName = null,
        firstName = null,
        lastName = null,
        birthday = null,
        gender = null,
        displayNames = null
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(birthday)
        // A nullable enum has no direct Parcel call, so a 0/1 flag comes before the name: null
        // writes 0 only, and a set gender writes 1 followed by its name.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeStringList(displayNames)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonProfile> = object : Parcelable.Creator<PersonProfile> {
            override fun createFromParcel(source: Parcel): PersonProfile {
                return PersonProfile(
                    displayName = source.readString(),
                    firstName = source.readString(),
                    lastName = source.readString(),
                    birthday = source.readString(),
                    gender = if (source.readInt() != 0) {
                        // valueOf throws IllegalArgumentException if the name matches no Gender
                        // constant, and the !! throws on a null string.
                        Gender.valueOf(source.readString()!!)
                    } else {
                        null
                    },
                    displayNames = source.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<PersonProfile?> {
                return arrayOfNulls(size)
            }
        }

        private val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    }
}
