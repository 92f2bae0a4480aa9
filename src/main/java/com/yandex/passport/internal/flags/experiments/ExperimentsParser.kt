package com.yandex.passport.internal.flags.experiments

import com.yandex.passport.internal.network.response.ExperimentsResponse
import com.yandex.passport.internal.report.ExperimentsScope
import com.yandex.passport.internal.report.ThrowableReportParam
import com.yandex.passport.internal.report.reporters.ExperimentReporter
import org.json.JSONException
import org.json.JSONObject

/**
 * Turns the experiments the backend assigned into key-value pairs: every flag of the sign-in
 * library is a JSON object whose members are experiments. A flag that isn't valid JSON is
 * reported and skipped.
 */
class ExperimentsParser(private val reporter: ExperimentReporter) {

    fun parse(response: ExperimentsResponse): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for (experiment in response.result.experiments) {
            for (flag in experiment.passport.flags) {
                try {
                    // A flag that fails to parse is reported and skipped; members already taken
                    // from other flags stay.
                    val json = JSONObject(flag)
                    for (key in json.keys()) {
                        // A later flag overwrites an earlier one with the same key. Values pass
                        // through toString, so a nested object is kept as JSON text and 5 as "5".
                        result[key] = json.get(key).toString()
                    }
                } catch (e: JSONException) {
                    reporter.report(ExperimentsScope.ParseErrorScope.INSTANCE, ThrowableReportParam(e))
                }
            }
        }
        return result
    }
}
