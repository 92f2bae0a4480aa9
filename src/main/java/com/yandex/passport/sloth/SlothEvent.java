/*
 * Describes events of the sloth flow as a numeric code plus a map of string parameters. Each
 * nested subclass fixes its own code and turns its constructor arguments into that map, usually
 * under one fixed key. Events without data use the one-argument constructor and get an empty map.
 * SlothEventReporter hands these objects to a report delegate and logs them by code, so outside
 * this file the code, not the class, identifies an event.
 */
package com.yandex.passport.sloth;

import java.util.Map;

import com.yandex.passport.sloth.data.RegistrationType;
import com.yandex.passport.sloth.data.SlothUrlData;
import com.yandex.passport.sloth.ui.AuthUiState;
import com.yandex.passport.sloth.url.ErrorProcessResult;

import enums.EnumChecks;
import m9.d0_2;

public abstract class SlothEvent {
    /**
     * Each subclass passes a different constant here, and SlothEventReporter looks up the event's
     * name from this value.
     */
    public final int code;
    /**
     * Parameters are keyed by fixed names such as "url" or "message" and are empty for events
     * without data.
     */
    public final Map<String, String> params;

    public SlothEvent(int code) {
        // Delegates with an empty map and a null marker; Dismiss, Ready, Loaded and Finished use
        // this path.
        this(code, kotlin.collections.MapsKt.emptyMap(), null);
    }

    /**
     * The marker argument is ignored, and params is stored as passed.
     */
    public SlothEvent(int code, Map params, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this.code = code;
        this.params = params;
    }

    public static final class Started extends SlothEvent {
        /**
         * Builds two entries, "mode" and "reg_type", the second taken from regType.value rather
         * than the enum constant's name.
         */
        private static Map<String, String> toParams(int mode, RegistrationType regType) {
            EnumChecks.checkNotNull(mode, "mode");
            z9.k_2.h(regType, "regType");
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            String modeName = androidx.appcompat.view.a_2.c(mode);
            pairs[0] = new kotlin.Pair<>("mode", modeName);
            String regTypeValue = regType.value;
            pairs[1] = new kotlin.Pair<>("reg_type", regTypeValue);
            return d0_2.b1(pairs);
        }

        public Started(int mode, RegistrationType regType) {
            super(1, toParams(mode, regType), null);
        }
    }

    public static final class AnalyticsFrom extends SlothEvent {
        public AnalyticsFrom(String analyticsFrom) {
            // A null analyticsFrom is recorded as an empty string, so the "analytics_from" key is
            // always present.
            super(2, androidx.appcompat.widget.a_2.k("analytics_from", analyticsFrom == null ? "" : analyticsFrom), null);
        }
    }

    public static final class Dismiss extends SlothEvent {
        /**
         * Shared instance; SlothEvent does not override equals, so separately constructed Dismiss
         * objects are distinct by identity.
         */
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(3);
        }
    }

    public static final class Error extends SlothEvent {
        private static Map<String, String> toParams(String message) {
            z9.k_2.h(message, "message");
            return com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("error", message));
        }

        public Error(String message) {
            super(4, toParams(message), null);
        }
    }

    public static final class Reason extends SlothEvent {
        public Reason(String reason) {
            super(5, androidx.appcompat.widget.a_2.k("reason", reason), null);
        }
    }

    public static final class Info extends SlothEvent {
        private static Map<String, String> toParams(String message) {
            z9.k_2.h(message, "message");
            return com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("message", message));
        }

        public Info(String message) {
            super(6, toParams(message), null);
        }
    }

    public static final class Warning extends SlothEvent {
        private static Map<String, String> toParams(String message) {
            z9.k_2.h(message, "message");
            // Uses the same "message" key as Info, so only code 7 versus 6 separates a warning
            // from an info event.
            return com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("message", message));
        }

        public Warning(String message) {
            super(7, toParams(message), null);
        }
    }

    public static final class Ready extends SlothEvent {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
            super(9);
        }
    }

    public static final class Loaded extends SlothEvent {
        public static final Loaded INSTANCE = new Loaded();

        public Loaded() {
            super(10);
        }
    }

    public static final class Failure extends SlothEvent {
        public Failure(String error) {
            // Uses the same "error" key as Error but code 21, so the two are told apart only by
            // their code.
            super(21, androidx.appcompat.widget.a_2.k("error", error), null);
        }
    }

    public static final class SocialConfig extends SlothEvent {
        public SocialConfig(String socialConfiguration) {
            super(11, androidx.appcompat.widget.a_2.k("socialConfiguration", socialConfiguration), null);
        }
    }

    public static final class Variant extends SlothEvent {
        private static Map<String, String> toParams(SlothUrlData variant) {
            z9.k_2.h(variant, "variant");
            // The variant is stored through its toString, so the recorded value depends on
            // SlothUrlData's string form.
            return androidx.appcompat.widget.a_2.k("variant", variant.toString());
        }

        public Variant(SlothUrlData variant) {
            super(12, toParams(variant), null);
        }
    }

    public static final class Finished extends SlothEvent {
        public static final Finished INSTANCE = new Finished();

        public Finished() {
            super(13);
        }
    }

    public static final class EventData extends SlothEvent {
        private static Map<String, String> toParams(String eventData) {
            z9.k_2.h(eventData, "eventData");
            return com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("eventData", eventData));
        }

        public EventData(String eventData) {
            super(14, toParams(eventData), null);
        }
    }

    public static final class Url extends SlothEvent {
        public Url(String url) {
            super(15, androidx.appcompat.widget.a_2.k("url", url), null);
        }
    }

    public static final class UrlResult extends SlothEvent {
        private static Map<String, String> toParams(String url, ErrorProcessResult result) {
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            pairs[0] = new kotlin.Pair<>("url", url);
            // The result is stored as its toString text, alongside the url under "url".
            String resultText = result.toString();
            pairs[1] = new kotlin.Pair<>("result", resultText);
            return d0_2.b1(pairs);
        }

        public UrlResult(String url, ErrorProcessResult result) {
            super(16, toParams(url, result), null);
        }
    }

    public static final class UiEvent extends SlothEvent {
        public UiEvent(AuthUiState uiEvent) {
            // The UI state is converted to text and stored under "ui_event".
            super(17, androidx.appcompat.widget.a_2.k("ui_event", uiEvent.toString()), null);
        }
    }

    public static final class UiError extends SlothEvent {
        private static Map<String, String> toParams(String errorDescription) {
            z9.k_2.h(errorDescription, "errorDescription");
            return com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("ui_error", errorDescription));
        }

        public UiError(String errorDescription) {
            super(18, toParams(errorDescription), null);
        }
    }

    public static final class UiWish extends SlothEvent {
        private static Map<String, String> toParams(String wishData) {
            z9.k_2.h(wishData, "wishData");
            return com.google.android.play.core.review.d_2.D0(new kotlin.Pair<>("ui_wish", wishData));
        }

        public UiWish(String wishData) {
            super(19, toParams(wishData), null);
        }
    }

    public static final class Transition2 extends SlothEvent {
        public Transition2(String from, String to) {
            // Records a transition as two entries, "from" and "to".
            super(20, d0_2.b1(new kotlin.Pair<>("from", from), new kotlin.Pair<>("to", to)), null);
        }
    }
}
