/*
 * Receives the outcome of a QueryInfo generation and passes it to a SignalHolder. On success it
 * hands the request id, the query string and the QueryInfo to deliver. On failure it first stores
 * the message in field d of the holder's error holder and then calls c() on its signaller.
 */
package app.ads.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.play.core.assetpacks.q_2;
import com.google.android.play.core.assetpacks.v0_2;

import signals.SignalHolder;

public final class QueryCallback extends QueryInfoGenerationCallback {
    public String requestId;
    public SignalHolder signalSink;

    public QueryCallback(String requestId, SignalHolder signalHandler) {
        super();
        this.requestId = requestId;
        this.signalSink = signalHandler;
    }

    @Override
    public final void onFailure(String failureMsg) {
        SignalHolder sink = this.signalSink;
        ((q_2) sink.errorHolder).d = failureMsg;
        ((v0_2) sink.signaller).c();
    }

    @Override
    public final void onSuccess(QueryInfo queryInfo) {
        this.signalSink.deliver(this.requestId, queryInfo.getQuery(), queryInfo);
    }
}
