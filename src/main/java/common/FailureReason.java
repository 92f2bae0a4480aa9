package common;

/**
 * Why a request failed, as reported to ResponseCallback.onFailure. No caller reads anything from
 * it yet, so it declares no members.
 */
public interface FailureReason {
}
