/*
 * Events sent to the UI through SlothEmitter.emitUiEvent, which handles exactly Failure, Ready,
 * ShowDebugUi and ShowPhoneNumber and throws on any other type. The three types that carry data
 * define equals, hashCode and toString over all their fields, while ShowDebugUi is a stateless
 * singleton.
 */
package com.yandex.passport.sloth;

import android.content.Intent;

public interface SlothUiEvent {

    public static final class Failure implements SlothUiEvent {

        public final boolean showMessage;

        public final boolean ignoreBackToNativeFallback;

        public Failure(boolean showMessage, boolean ignoreBackToNativeFallback) {
            this.showMessage = showMessage;
            this.ignoreBackToNativeFallback = ignoreBackToNativeFallback;
        }

        /**
         * Each boolean hashes as 1 or 0, with showMessage weighted by 31. For example, showMessage
         * true and ignoreBackToNativeFallback false give 31, and both true give 32.
         */
        public int hashCode() {
            int result = (this.showMessage ? 1 : 0) * 31;
            return result + (this.ignoreBackToNativeFallback ? 1 : 0);
        }

        public String toString() {
            StringBuilder sb = androidx.activity.e_2.l("Failure(showMessage=");
            sb.append(this.showMessage);
            sb.append(", ignoreBackToNativeFallback=");
            return androidx.concurrent.futures.a_2.i(sb, this.ignoreBackToNativeFallback, ')');
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            if (this.showMessage != failure.showMessage || this.ignoreBackToNativeFallback != failure.ignoreBackToNativeFallback) {
                return false;
            }
            return true;
        }
    }

    public static final class Ready implements SlothUiEvent {

        public final boolean success;

        public Ready(boolean success) {
            this.success = success;
        }

        public int hashCode() {
            // The hash is 1 for success and 0 otherwise, matching equals, which compares only
            // success.
            return this.success ? 1 : 0;
        }

        public String toString() {
            return androidx.concurrent.futures.a_2.i(androidx.activity.e_2.l("Ready(success="), this.success, ')');
        }

        public boolean equals(Object obj) {
            // An identical reference returns true. Otherwise the other object must be a Ready with
            // the same success flag.
            if (this != obj) {
                return (obj instanceof Ready) && this.success == ((Ready) obj).success;
            }
            return true;
        }
    }

    /**
     * Carries no data. SlothEmitter recognizes it by comparing against INSTANCE and logs it as
     * ShowDebugUi.
     */
    public static final class ShowDebugUi implements SlothUiEvent {
        public static final ShowDebugUi INSTANCE = new ShowDebugUi();
    }

    public static final class ShowPhoneNumber implements SlothUiEvent {

        /**
         * The callback receives an Integer and an Intent, and is stored with this narrower type so
         * it can be invoked without further casts.
         */
        public final kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit> callback;

        public final Object intentSender;

        /**
         * The cast only changes the static type from the wildcard form. It is unchecked because
         * generic types are erased at run time, so no check happens when it runs.
         */
        @SuppressWarnings("unchecked")
        public ShowPhoneNumber(Object intentSender, kotlin.jvm.functions.Function2<? super Integer, ? super Intent, kotlin.Unit> callback) {
            this.intentSender = intentSender;
            this.callback = (kotlin.jvm.functions.Function2<Integer, Intent, kotlin.Unit>) callback;
        }

        public int hashCode() {
            int result = interop.KotlinResults.hashCode(this.intentSender) * 31;
            return this.callback.hashCode() + result;
        }

        public String toString() {
            // This full text includes the callback and the intent sender, whereas SlothEmitter
            // logs a fixed placeholder for this event instead.
            return androidx.activity.e_2.l("ShowPhoneNumber(intentSender=").append((Object) interop.KotlinResults.toString(this.intentSender))
                    .append(", callback=").append(this.callback).append(')').toString();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowPhoneNumber)) {
                return false;
            }
            ShowPhoneNumber showPhoneNumber = (ShowPhoneNumber) obj;
            if (z9.k_2.c(this.intentSender, showPhoneNumber.intentSender) && z9.k_2.c(this.callback, showPhoneNumber.callback)) {
                return true;
            }
            return false;
        }
    }
}
