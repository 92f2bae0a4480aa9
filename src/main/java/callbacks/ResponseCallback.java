/*
 * Callback with one method for a success response and one for a failure reason.
 */
package callbacks;

import common.FailureReason;

import responses.SuccessResponse;

public interface ResponseCallback {

  void onSuccess(SuccessResponse response);

  void onFailure(FailureReason error);
}
