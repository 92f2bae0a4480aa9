/*
 * Cleanup run for a connection pool: each call scans every pooled connection, counting in-use and
 * idle ones and finding the one idle longest, then closes at most that one when it has passed the
 * keep-alive or idle connections exceed maxIdleConnections. The returned value is the nanoseconds
 * to wait before the next run, 0 to run again at once, or -1 when the pool holds no connections.
 */
package app.connection;

import java.net.Socket;

import okhttp3.internal.Util;

import tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class IdleCleanupTask extends Task {
    public final KeyValuePair pool;

    public IdleCleanupTask(KeyValuePair pool, String name) {
        super(name, true);
        this.pool = pool;
    }

    @Override
    public final long runCleanup() {
        RealConnection evictedConnection;
        KeyValuePair keyValuePair = this.pool;
        long now = System.nanoTime();
        RealConnection longestIdleConnection = null;
        // Starting at Long.MIN_VALUE makes the first idle connection found always become the
        // candidate.
        long longestIdleDurationNs = Long.MIN_VALUE;
        int idleConnectionCount = 0;
        int inUseConnectionCount = 0;
        for (RealConnection connection : keyValuePair.connections) {
            Intrinsics.checkNotNullExpressionValue(connection, "connection");
            synchronized (connection) {
                // A positive allocation count after pruning marks the connection as in use;
                // otherwise its idle time, measured from idleAtNanos, competes for longest idle.
                if (keyValuePair.pruneAndGetAllocationCount(connection, now) > 0) {
                    inUseConnectionCount++;
                } else {
                    idleConnectionCount++;
                    long idleDurationNs = now - connection.idleAtNanos;
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleConnection = connection;
                        longestIdleDurationNs = idleDurationNs;
                    }
                }
            }
        }
        long delayNs = keyValuePair.keepAliveDurationNs;
        // Evict the longest idle connection once it outlived the keep-alive or too many connections are idle.
        if (longestIdleDurationNs >= delayNs || idleConnectionCount > keyValuePair.maxIdleConnections) {
            Intrinsics.checkNotNull(longestIdleConnection);
            synchronized (longestIdleConnection) {
                // Re-checked under the lock: if a call took the connection, or its idleAtNanos
                // changed since the scan, nothing is evicted and 0 asks for an immediate rerun.
                if (!longestIdleConnection.calls.isEmpty()) {
                    return 0;
                } else if (longestIdleConnection.idleAtNanos + longestIdleDurationNs != now) {
                    return 0;
                } else {
                    // The connection is marked and removed from the pool inside its lock, and its
                    // socket is closed only afterwards, outside the lock.
                    longestIdleConnection.noNewExchanges = true;
                    keyValuePair.connections.remove(longestIdleConnection);
                    evictedConnection = longestIdleConnection;
                }
            }
            Socket socket = evictedConnection.socket;
            Intrinsics.checkNotNull(socket);
            Util.closeQuietly(socket);
            // Once the last connection is gone, every queued cleanup task is cancelled.
            if (keyValuePair.connections.isEmpty()) {
                keyValuePair.cleanupQueue.cancelAll();
            }
            delayNs = 0;
        } else if (idleConnectionCount > 0) {
            // Waits until the longest idle connection reaches the keep-alive: with a 300 s
            // keep-alive and 120 s idle, the delay is 180 s.
            delayNs -= longestIdleDurationNs;
        } else if (inUseConnectionCount <= 0) {
            // Only reached with no connections at all; with only in-use connections the full
            // keep-alive is returned as the delay.
            delayNs = -1;
        }
        return delayNs;
    }
}
