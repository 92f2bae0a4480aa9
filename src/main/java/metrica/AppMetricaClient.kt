package metrica

import android.content.Context
import io.appmetrica.analytics.ModulesFacade

/**
 * The metrics client MetricsReporter picks when the io.appmetrica library is present: a payload
 * goes into that library's session extras, as the com.yandex.metrica client (CommonUtils) does.
 */
class AppMetricaClient : MetricsClient {
    /**
     * Nothing is set up here; the context and the key are ignored.
     */
    override fun a(context: Context, s: String?) {
    }

    override fun send(bs: ByteArray) {
        // Every payload is stored under the same "varioqub" key.
        ModulesFacade.setSessionExtra("varioqub", bs)
    }
}
