/*
 * Stores a PersonProfile Parcelable under person-profile and installs the shared class loader on
 * the Bundle before reading.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.PersonProfile;

public final class PersonProfileParam extends ParcelableParam<PersonProfile> { 
   public static final PersonProfileParam INSTANCE = new PersonProfileParam();

   public PersonProfileParam() {
      super("person-profile", true);
   }
}
