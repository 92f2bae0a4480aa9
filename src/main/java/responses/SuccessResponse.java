package responses;

/**
 * The answer a request reports to ResponseCallback.onSuccess. No caller reads anything from it
 * yet, so it declares no members.
 */
public interface SuccessResponse {
}
