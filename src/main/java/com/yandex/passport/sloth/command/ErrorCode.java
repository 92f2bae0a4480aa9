/*
 * Error kinds for command handling: each subclass fixes the code string handed to ErrorCode. That
 * string is the only state an error carries, and JsCommandException uses it as its exception
 * message.
 */
package com.yandex.passport.sloth.command;

/**
 * Neither this class nor any subclass defines equals or hashCode, so errors compare by identity: a
 * comparison against an INSTANCE field matches only that shared object, not a separately
 * constructed one with the same code.
 */
public abstract class ErrorCode {
    public final String code;

    public static final class BadTypes extends ErrorCode {
        public static final BadTypes INSTANCE = new BadTypes();

        public BadTypes() {
            super("bad_types");
        }
    }

    public static final class InvalidMessage extends ErrorCode {
        public static final InvalidMessage INSTANCE = new InvalidMessage();

        public InvalidMessage() {
            super("invalid_message");
        }
    }

    public static final class NoCodeInSms extends ErrorCode {
        public static final NoCodeInSms INSTANCE = new NoCodeInSms();

        public NoCodeInSms() {
            super("no_code_in_sms");
        }
    }

    public static final class NoSecrets extends ErrorCode {
        public static final NoSecrets INSTANCE = new NoSecrets();

        public NoSecrets() {
            super("no_secrets");
        }
    }

    /**
     * Unlike the fixed kinds, its code varies: a helper combines the constant prefix with the
     * given reason, so each reason yields a different code.
     */
    public static final class OtpObtainingError extends ErrorCode {
        public OtpObtainingError(String reason) {
            super(androidx.appcompat.view.a_2.f("otp_obtaining_error_", reason));
        }
    }

    public static final class PhoneHintNotAvailable extends ErrorCode {
        public static final PhoneHintNotAvailable INSTANCE = new PhoneHintNotAvailable();

        public PhoneHintNotAvailable() {
            super("phone_hint_not_available");
        }
    }

    /**
     * Has no shared INSTANCE, so each use constructs a new object with the same code.
     */
    public static final class SamlSsoUrlMissing extends ErrorCode {
        public SamlSsoUrlMissing() {
            super("samlSsoUrl_missing");
        }
    }

    public static final class SaveError extends ErrorCode {
        public static final SaveError INSTANCE = new SaveError();

        public SaveError() {
            super("save_error");
        }
    }

    public static final class UnsupportedProvider extends ErrorCode {
        public static final UnsupportedProvider INSTANCE = new UnsupportedProvider();

        public UnsupportedProvider() {
            super("unsupported_provider");
        }
    }

    public ErrorCode(String code) {
        this.code = code;
    }
}
