/*
 * Describes which sloth screen to open and with what arguments, as a family of route classes with
 * final fields. Each concrete route passes its own integer to the base constructor, kept in kind;
 * the values used here run from 1 to 13 with none repeated. The six routes built on login
 * properties, kinds 1 to 6, extend SlothLoginRoute so that getProperties can be read without
 * knowing the exact route. Each route bases equals and hashCode on all of its own fields in
 * declaration order, and toString prints a short label followed by those fields.
 */
package com.yandex.passport.sloth.data;

import com.yandex.passport.common.account.Uid;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;

import z9.k_2;

/**
 * Implementing java.io.Serializable here makes every route Serializable, so any field a route
 * stores must also be serializable when routes are written that way.
 */
public abstract class SlothUrlData implements java.io.Serializable {
    /**
     * Not part of any route's equals or hashCode; each route class is final and always passes the
     * same number, so the instanceof check in equals already implies equal kinds.
     */
    public final int kind;


    public SlothUrlData(int kind) {
        super();
        this.kind = kind;
    }

    /**
     * Kind 13; equality and hashing depend on the theme alone, so two menus with the same theme
     * are interchangeable as map keys.
     */
    public static final class UserMenuRoute extends SlothUrlData {
        public final SlothTheme theme;

        @Override
        public int hashCode() {
            // theme must be non-null for hashing; the result is just the enum constant's hash.
            return this.theme.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("UserMenu(theme=").append(this.theme).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof UserMenuRoute)) {
                    return false;
                } else {
                    UserMenuRoute other = (UserMenuRoute)o;
                    // SlothTheme is an enum, so == is enough to compare it.
                    return this.theme == other.theme;
                }
            } else {
                return true;
            }
        }

        public UserMenuRoute(SlothTheme theme) {
            // 13 is the largest kind any route here passes.
            super(13);
            this.theme = theme;
        }
    }

    /**
     * Kind 12; the fields of AuthQrRoute without the theme, identified by url and uid only.
     */
    public static final class AuthQrWithoutQrRoute extends SlothUrlData {
        public final String url;
        public final Uid uid;

        @Override
        public int hashCode() {
            // Both fields are dereferenced, so url and uid must be non-null; the hash is urlHash *
            // 31 + uidHash.
            return this.url.hashCode() * 31 + this.uid.hashCode();
        }

        @Override
        public String toString() {
            // The url passes through CommonUrl.toDebugString instead of being appended as is; the
            // label is AuthQrWithoutQr.
            return androidx.activity.e_2.l("AuthQrWithoutQr(url=")
                    .append(CommonUrl.toDebugString(this.url)).append(", uid=").append(this.uid).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AuthQrWithoutQrRoute)) {
                    return false;
                } else {
                    AuthQrWithoutQrRoute other = (AuthQrWithoutQrRoute)o;
                    if (!k_2.c(this.url, other.url)) {
                        return false;
                    } else if (!k_2.c(this.uid, other.uid)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Sets kind 12 and keeps both arguments as passed; hashCode later needs both to be
         * non-null.
         */
        public AuthQrWithoutQrRoute(String url, Uid uid) {
            super(12);
            this.url = url;
            this.uid = uid;
        }
    }

    /**
     * Kind 11; its toString label is AuthSdk rather than the class name, and it is the only route
     * here with six fields.
     */
    public static final class SlothUrlRequest extends SlothUrlData {
        public final String clientId;
        public final String responseType;
        public final SlothLoginProperties properties;
        public final boolean forceConfirm;
        public final Uid selectedUid;
        public final String callerAppId;

        @Override
        public int hashCode() {
            // Fold order is clientId, responseType, properties, forceConfirm as 1 or 0,
            // selectedUid, then callerAppId as 0 when null; properties and selectedUid are
            // dereferenced and must be non-null, and with callerAppId null the last step is result
            // * 31 + 0.
            int result = this.clientId.hashCode();
            result = result * 31 + this.responseType.hashCode();
            result = result * 31 + this.properties.hashCode();
            int forceConfirmHash = this.forceConfirm ? 1 : 0;

            result = (result * 31 + forceConfirmHash) * 31 + this.selectedUid.hashCode();
            String callerAppId = this.callerAppId;
            int callerAppIdHash;
            if (callerAppId != null) {
                callerAppIdHash = callerAppId.hashCode();
            } else {
                callerAppIdHash = 0;
            }

            return result * 31 + callerAppIdHash;
        }

        @Override
        public String toString() {
            // Printed under the label AuthSdk, so this route's text form does not show its class
            // name.
            return androidx.appcompat.widget.e_2.i(androidx.activity.e_2.l("AuthSdk(clientId=").append(this.clientId).append(", responseType=").append(this.responseType).append(", properties=").append(this.properties).append(", forceConfirm=").append(this.forceConfirm).append(", selectedUid=").append(this.selectedUid).append(", callerAppId="), this.callerAppId, ')');
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof SlothUrlRequest)) {
                    return false;
                } else {
                    SlothUrlRequest other = (SlothUrlRequest)o;
                    if (!k_2.c(this.clientId, other.clientId)) {
                        return false;
                    } else if (!k_2.c(this.responseType, other.responseType)) {
                        return false;
                    } else if (!k_2.c(this.properties, other.properties)) {
                        return false;
                    } else if (this.forceConfirm != other.forceConfirm) {
                        return false;
                    } else if (!k_2.c(this.selectedUid, other.selectedUid)) {
                        return false;
                    } else {
                        return k_2.c(this.callerAppId, other.callerAppId);
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Sets kind 11; callerAppId is the only field hashCode treats as possibly null.
         */
        public SlothUrlRequest(String clientId, String responseType, SlothLoginProperties properties, boolean forceConfirm, Uid selectedUid, String callerAppId) {
            super(11);
            k_2.h(clientId, "clientId");
            k_2.h(responseType, "responseType");
            this.clientId = clientId;
            this.responseType = responseType;
            this.properties = properties;
            this.forceConfirm = forceConfirm;
            this.selectedUid = selectedUid;
            this.callerAppId = callerAppId;
        }
    }

    /**
     * Kind 10; holds the same three fields as AuthQrRoute and AccountUpgradeRoute, yet equals
     * never matches across those classes because it checks instanceof first.
     */
    public static final class WebUrlPushRoute extends SlothUrlData {
        public final String url;
        public final Uid uid;
        public final SlothTheme theme;

        @Override
        public int hashCode() {
            // Hash = (urlHash * 31 + uidHash) * 31 + themeHash, the same formula as AuthQrRoute
            // and AccountUpgradeRoute, so all three give equal hashes for equal fields while
            // staying unequal.
            return (this.url.hashCode() * 31 + this.uid.hashCode()) * 31 + this.theme.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("WebUrlPush(url=")
                    .append(CommonUrl.toDebugString(this.url)).append(", uid=").append(this.uid).append(", theme=").append(this.theme).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof WebUrlPushRoute)) {
                    return false;
                } else {
                    WebUrlPushRoute other = (WebUrlPushRoute)o;
                    if (!k_2.c(this.url, other.url)) {
                        return false;
                    } else if (!k_2.c(this.uid, other.uid)) {
                        return false;
                    } else {
                        // Reached only after url and uid matched; theme alone decides the result.
                        return this.theme == other.theme;
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Sets kind 10 and keeps the arguments as passed; hashCode needs all three to be non-null.
         */
        public WebUrlPushRoute(String url, Uid uid, SlothTheme theme) {
            super(10);
            this.url = url;
            this.uid = uid;
            this.theme = theme;
        }
    }

    /**
     * Kind 9; compared field by field in the order url, uid, theme, stopping at the first
     * difference.
     */
    public static final class AuthQrRoute extends SlothUrlData {
        public final String url;
        public final Uid uid;
        public final SlothTheme theme;

        @Override
        public int hashCode() {
            // All three fields are dereferenced, so none may be null when this route is hashed.
            return (this.url.hashCode() * 31 + this.uid.hashCode()) * 31 + this.theme.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("AuthQr(url=")
                    .append(CommonUrl.toDebugString(this.url)).append(", uid=").append(this.uid).append(", theme=").append(this.theme).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AuthQrRoute)) {
                    return false;
                } else {
                    AuthQrRoute other = (AuthQrRoute)o;
                    if (!k_2.c(this.url, other.url)) {
                        return false;
                    } else if (!k_2.c(this.uid, other.uid)) {
                        return false;
                    } else {
                        return this.theme == other.theme;
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Sets kind 9 and keeps the arguments as passed.
         */
        public AuthQrRoute(String url, Uid uid, SlothTheme theme) {
            super(9);
            this.url = url;
            this.uid = uid;
            this.theme = theme;
        }
    }

    /**
     * Kind 8; the only url route here without a uid, so it is identified by url and theme alone.
     */
    public static final class BearRoute extends SlothUrlData {
        public final String url;
        public final SlothTheme theme;

        @Override
        public int hashCode() {
            return this.url.hashCode() * 31 + this.theme.hashCode();
        }

        @Override
        public String toString() {
            // Like the other url routes, the url is shown through CommonUrl.toDebugString rather
            // than raw.
            return androidx.activity.e_2.l("Bear(url=")
                    .append(CommonUrl.toDebugString(this.url)).append(", theme=").append(this.theme).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof BearRoute)) {
                    return false;
                } else {
                    BearRoute other = (BearRoute)o;
                    // url is compared before theme; either mismatch returns false.
                    if (!k_2.c(this.url, other.url)) {
                        return false;
                    } else {
                        return this.theme == other.theme;
                    }
                }
            } else {
                return true;
            }
        }

        public BearRoute(String url, SlothTheme theme) {
            super(8);
            this.url = url;
            this.theme = theme;
        }
    }

    /**
     * Kind 7; same fields and formulas as WebUrlPushRoute, told apart from it only by class and
     * kind.
     */
    public static final class AccountUpgradeRoute extends SlothUrlData {
        public final String url;
        public final Uid uid;
        public final SlothTheme theme;

        @Override
        public int hashCode() {
            return (this.url.hashCode() * 31 + this.uid.hashCode()) * 31 + this.theme.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("AccountUpgrade(url=")
                    .append(CommonUrl.toDebugString(this.url)).append(", uid=").append(this.uid).append(", theme=").append(this.theme).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof AccountUpgradeRoute)) {
                    return false;
                } else {
                    AccountUpgradeRoute other = (AccountUpgradeRoute)o;
                    if (!k_2.c(this.url, other.url)) {
                        return false;
                    } else if (!k_2.c(this.uid, other.uid)) {
                        return false;
                    } else {
                        return this.theme == other.theme;
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Sets kind 7 and keeps the arguments as passed; url, uid and theme must all be non-null
         * for hashCode.
         */
        public AccountUpgradeRoute(String url, Uid uid, SlothTheme theme) {
            super(7);
            this.url = url;
            this.uid = uid;
            this.theme = theme;
        }
    }

    /**
     * Base for the login routes, kinds 1 to 6; code that only needs the SlothLoginProperties can
     * call getProperties without checking the concrete route.
     */
    public abstract static class SlothLoginRoute extends SlothUrlData {
        /**
         * Each subclass returns the properties field it stores, and that field is also part of its
         * equals and hashCode.
         */
        public abstract SlothLoginProperties getProperties();

        /**
         * Passes the subclass's kind straight through; this class adds no state of its own.
         */
        public SlothLoginRoute(int kind) {
            super(kind);
        }
    }

    /**
     * Kind 5; its whole identity is the properties, so it hashes like a RegistrationRoute with the
     * same properties yet never equals one.
     */
    public static final class PhonishRoute extends SlothLoginRoute {
        public final SlothLoginProperties properties;
        @Override
        public SlothLoginProperties getProperties() {
            return this.properties;
        }

        @Override
        public int hashCode() {
            // properties is dereferenced, so it must be non-null to hash.
            return this.properties.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("Phonish(properties=").append(this.properties).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof PhonishRoute)) {
                    return false;
                } else {
                    PhonishRoute other = (PhonishRoute)o;
                    return k_2.c(this.properties, other.properties);
                }
            } else {
                return true;
            }
        }

        public PhonishRoute(SlothLoginProperties properties) {
            // Sets kind 5 and keeps properties as passed.
            super(5);
            this.properties = properties;
        }
    }

    /**
     * Kind 4; four optional strings plus properties, where only properties must be non-null for
     * hashing.
     */
    public static final class TurboRoute extends SlothLoginRoute {
        public final String phoneNumber;
        public final String email;
        public final String firstName;
        public final String lastName;
        public final SlothLoginProperties properties;

        @Override
        public int hashCode() {
            // Each of the four strings counts as 0 when null; worked through with all four null,
            // the running values are 0, 0, 0, 0 and the result is just propertiesHash.
            String field = this.phoneNumber;
            int phoneNumberHash;
            int result;
            int firstNameHash;
            if (field != null) {
                phoneNumberHash = field.hashCode();
            } else {
                phoneNumberHash = 0;
            }

            // The running total is multiplied by 31 before the next field is added, here and
            // below, giving the usual polynomial fold.
            phoneNumberHash *= 31;
            field = this.email;
            int emailHash;
            if (field != null) {
                emailHash = field.hashCode();
            } else {
                emailHash = 0;
            }

            result = (phoneNumberHash + emailHash) * 31;
            field = this.firstName;
            if (field != null) {
                firstNameHash = field.hashCode();
            } else {
                firstNameHash = 0;
            }

            result = (result + firstNameHash) * 31;
            field = this.lastName;
            int lastNameHash;
            if (field != null) {
                lastNameHash = field.hashCode();
            } else {
                lastNameHash = 0;
            }

            // properties is the last term and the only one dereferenced without a null check.
            int propertiesHash = this.properties.hashCode();
            return (result + lastNameHash) * 31 + propertiesHash;
        }

        @Override
        public String toString() {
            // The strings are appended as they are, so null fields print as the word null.
            return androidx.activity.e_2.l("Turbo(phoneNumber=").append(this.phoneNumber).append(", email=").append(this.email).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", properties=").append(this.properties).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof TurboRoute)) {
                    return false;
                } else {
                    TurboRoute other = (TurboRoute)o;
                    // The strings are compared in declaration order, the first mismatch returns
                    // false, and properties is checked last.
                    if (!k_2.c(this.phoneNumber, other.phoneNumber)) {
                        return false;
                    } else if (!k_2.c(this.email, other.email)) {
                        return false;
                    } else if (!k_2.c(this.firstName, other.firstName)) {
                        return false;
                    } else if (!k_2.c(this.lastName, other.lastName)) {
                        return false;
                    } else {
                        return k_2.c(this.properties, other.properties);
                    }
                }
            } else {
                return true;
            }
        }

        @Override
        public SlothLoginProperties getProperties() {
            return this.properties;
        }

        public TurboRoute(String phoneNumber, String email, String firstName, String lastName, SlothLoginProperties properties) {
            super(4);
            this.phoneNumber = phoneNumber;
            this.email = email;
            this.firstName = firstName;
            this.lastName = lastName;
            this.properties = properties;
        }
    }

    /**
     * Kind 3; uid must be non-null for hashing, the phone number may be null and editable is a
     * plain flag.
     */
    public static final class PhoneConfirmRoute extends SlothLoginRoute {
        public final Uid uid;
        public final String phoneNumber;
        public final boolean editable;
        public final SlothLoginProperties properties;

        @Override
        public int hashCode() {
            // uid is dereferenced and a null phoneNumber adds 0; for example, with phoneNumber
            // null and editable true the value is ((uidHash * 31 + 0) * 31 + 1) * 31 +
            // propertiesHash.
            int result = (this.uid.hashCode() * 31 + (this.phoneNumber != null ? this.phoneNumber.hashCode() : 0)) * 31;
            int editableHash = this.editable ? 1 : 0;

            return (result + editableHash) * 31 + this.properties.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("PhoneConfirm(uid=").append(this.uid).append(", phoneNumber=").append(this.phoneNumber).append(", editable=").append(this.editable).append(", properties=").append(this.properties).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof PhoneConfirmRoute)) {
                    return false;
                } else {
                    PhoneConfirmRoute other = (PhoneConfirmRoute)o;
                    if (!k_2.c(this.uid, other.uid)) {
                        return false;
                    } else if (!k_2.c(this.phoneNumber, other.phoneNumber)) {
                        return false;
                    } else if (this.editable != other.editable) {
                        return false;
                    } else {
                        return k_2.c(this.properties, other.properties);
                    }
                }
            } else {
                return true;
            }
        }

        @Override
        public SlothLoginProperties getProperties() {
            return this.properties;
        }

        /**
         * Sets kind 3, then keeps each argument as passed; editable cannot be null because it is a
         * primitive.
         */
        public PhoneConfirmRoute(Uid uid, String phoneNumber, boolean editable, SlothLoginProperties properties) {
            super(3);
            k_2.h(uid, "uid");
            this.uid = uid;
            this.phoneNumber = phoneNumber;
            this.editable = editable;
            this.properties = properties;
        }
    }

    /**
     * Kind 6; the field pattern of PhoneConfirmRoute with an optional login in place of the phone
     * number and with the field order changed.
     */
    public static final class ReloginRoute extends SlothLoginRoute {
        public final String login;
        public final Uid uid;
        public final boolean editable;
        public final SlothLoginProperties properties;

        @Override
        public int hashCode() {
            // login counts as 0 when null and uid is dereferenced; for example, with login null
            // and editable false the value is ((0 * 31 + uidHash) * 31 + 0) * 31 + propertiesHash,
            // which is uidHash * 961 + propertiesHash.
            int result = (this.login != null ? this.login.hashCode() : 0) * 31;
            int uidHash = this.uid.hashCode();
            result = (result + uidHash) * 31;
            boolean editable = this.editable;
            int editableHash;
            if (editable) {
                editableHash = 1;
            } else {
                editableHash = 0;
            }

            return (result + editableHash) * 31 + this.properties.hashCode();
        }

        @Override
        public String toString() {
            // The label is Relogin, and a missing login prints as null.
            return androidx.activity.e_2.l("Relogin(login=").append(this.login).append(", uid=").append(this.uid).append(", editable=").append(this.editable).append(", properties=").append(this.properties).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof ReloginRoute)) {
                    return false;
                } else {
                    ReloginRoute other = (ReloginRoute)o;
                    if (!k_2.c(this.login, other.login)) {
                        return false;
                    } else if (!k_2.c(this.uid, other.uid)) {
                        return false;
                    } else if (this.editable != other.editable) {
                        return false;
                    } else {
                        return k_2.c(this.properties, other.properties);
                    }
                }
            } else {
                return true;
            }
        }

        @Override
        public SlothLoginProperties getProperties() {
            return this.properties;
        }

        /**
         * Sets kind 6 and keeps the arguments as passed; hashCode later needs uid and properties
         * to be non-null and allows login to be null.
         */
        public ReloginRoute(String login, Uid uid, boolean editable, SlothLoginProperties properties) {
            super(6);
            k_2.h(uid, "uid");
            this.login = login;
            this.uid = uid;
            this.editable = editable;
            this.properties = properties;
        }
    }

    /**
     * Kind 2; identified by properties alone, exactly like PhonishRoute, from which only the class
     * and kind set it apart.
     */
    public static final class RegistrationRoute extends SlothLoginRoute {
        public final SlothLoginProperties properties;
        @Override
        public SlothLoginProperties getProperties() {
            return this.properties;
        }

        @Override
        public int hashCode() {
            return this.properties.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("Registration(properties=").append(this.properties).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof RegistrationRoute)) {
                    return false;
                } else {
                    RegistrationRoute other = (RegistrationRoute)o;
                    return k_2.c(this.properties, other.properties);
                }
            } else {
                return true;
            }
        }

        public RegistrationRoute(SlothLoginProperties properties) {
            // Sets kind 2 and keeps properties as passed; hashCode needs it to be non-null.
            super(2);
            this.properties = properties;
        }
    }

    /**
     * Kind 1; an optional login hint plus the properties, both used by equals and hashCode.
     */
    public static final class LoginRoute extends SlothLoginRoute {
        public final String loginHint;
        public final SlothLoginProperties properties;
        @Override
        public SlothLoginProperties getProperties() {
            return this.properties;
        }

        @Override
        public int hashCode() {
            // A null loginHint adds 0, so such a route hashes to propertiesHash; for example, two
            // routes with null hints and the same properties object share a hash.
            String loginHint = this.loginHint;
            int loginHintHash;
            if (loginHint != null) {
                loginHintHash = loginHint.hashCode();
            } else {
                loginHintHash = 0;
            }

            return loginHintHash * 31 + this.properties.hashCode();
        }

        @Override
        public String toString() {
            return androidx.activity.e_2.l("Login(loginHint=").append(this.loginHint).append(", properties=").append(this.properties).append(')').toString();
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (!(o instanceof LoginRoute)) {
                    return false;
                } else {
                    LoginRoute other = (LoginRoute)o;
                    if (!k_2.c(this.loginHint, other.loginHint)) {
                        return false;
                    } else {
                        return k_2.c(this.properties, other.properties);
                    }
                }
            } else {
                return true;
            }
        }

        /**
         * Sets kind 1; loginHint may be null, while hashCode needs properties to be non-null.
         */
        public LoginRoute(String loginHint, SlothLoginProperties properties) {
            super(1);
            this.loginHint = loginHint;
            this.properties = properties;
        }
    }
}
