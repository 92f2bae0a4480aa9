package com.yandex.passport.common.exception;

/**
 * Passport 내부에서 사용하는 검사 예외입니다.
 */
public class PassportException extends Exception {

    /**
     * `PassportException`의 생성자입니다. 예외 발생 시 메시지를 전달받습니다.
     *
     * @param message 예외 메시지.
     */
    public PassportException(String message) {
        // The message is handed to Exception unchanged, so getMessage returns exactly what the
        // caller passed.
        super(message);
    }

    /**
     * `PassportException`의 또 다른 생성자입니다. 예외 메시지와 추가적인 예외 객체를 전달받습니다.
     *
     * @param msg 예외 메시지.
     * @param e 예외 객체.
     */
    public PassportException(String msg, Exception e) {
        // Keeping the cause lets stack traces show the underlying failure below this one.
        super(msg, e);
    }
}
