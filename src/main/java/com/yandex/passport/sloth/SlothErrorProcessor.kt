/*
 * Reads error codes from a redirect URL, reports them, and tells the caller how to treat them. The
 * errors query parameter takes precedence over the error fragment parameter. A code found in
 * SlothError.wrongWayCodes makes it emit a SlothErrorResult from the sloth scope. Otherwise, the
 * errorShownToUser flag chooses between AlreadyShown and ShowError.
 */
package com.yandex.passport.sloth

import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.sloth.url.ErrorProcessResult
import kotlinx.coroutines.launch

class SlothErrorProcessor(
    private val reporter: SlothEventReporter,
    private val eventSender: SlothEmitter,
    private val coroutineScope: SlothScope
) {

    fun process(url: String): ErrorProcessResult {
        val error = CommonUrl.parseUri(url).getQueryParameter("errors")
            ?: CommonUrl.getFragmentParameter(url, "error")

        reporter.report(SlothEvent.Error(error ?: "N/A"))

        // A value such as "A, b" becomes the two errors "A" and "b". When neither parameter is
        // present, the list is empty.
        val errorsList: List<SlothError> = error?.split(",")?.map { SlothError(it.trim()) } ?: emptyList()

        // Each code is lowercased before the lookup.
        val wrongWayFound = errorsList.any { SlothError.wrongWayCodes.contains(it.value.lowercase()) }

        return when {
            wrongWayFound -> {
                // Because launch returns at once, Handled can be returned before the result is
                // emitted.
                coroutineScope.launch {
                    eventSender.emitResult(SlothErrorResult(errorsList))
                }
                ErrorProcessResult.Handled
            }
            CommonUrl.parseUri(url).getBooleanQueryParameter("errorShownToUser", false) -> {
                ErrorProcessResult.AlreadyShown
            }
            else -> {
                // error is null here when the URL has neither parameter.
                ErrorProcessResult.ShowError(error)
            }
        }
    }
}
