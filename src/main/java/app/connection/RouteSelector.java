/*
 * Route-selection state for one Address: the constructor fixes the list of proxies to try and sets
 * nextProxyIndex to the first, and hasNextProxy and hasNextRoute report whether proxies remain or
 * failedRoutes has entries. Selection walks one list of routes in order and throws
 * NoSuchElementException past its end. inetSocketAddresses starts empty, and failedRoutes starts
 * as an empty list.
 */
package app.connection;

import okhttp3.internal.Util;

import okhttp3.Address;
import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Route;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.EmptyList;

import okhttp3.internal.connection.RouteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSelector {
    public final Address address;
    public final ArrayList failedRoutes;
    public final Call call;
    public int nextProxyIndex;
    public final RouteDatabase routeDatabase;
    public final EventListener eventListener;
    public List<? extends Proxy> proxies;
    public List<? extends InetSocketAddress> inetSocketAddresses;

    public RouteSelector(Address address, RouteDatabase routeDatabase, Call call, EventListener eventListener) {
        // Kotlin null checks throw at once, naming the parameter, before any field is set.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(routeDatabase, "routeDatabase");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(eventListener, "eventListener");
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        this.inetSocketAddresses = EmptyList.INSTANCE;
        this.proxies = EmptyList.INSTANCE;
        this.failedRoutes = new ArrayList();
        HttpUrl httpUrl = address.url();
        Proxy proxy = address.proxy();
        Intrinsics.checkNotNullParameter(httpUrl, "url");
        // An explicit proxy wins; otherwise ask the proxy selector and fall back to a direct connection.
        List list;
        if (proxy != null) {
            list = com.yandex.passport.sloth.command.i_2.G(proxy);
        } else {
            URI uri = httpUrl.uri();
            // A URL whose URI has no host skips the proxy selector and gets Proxy.NO_PROXY as its
            // only entry.
            if (uri.getHost() == null) {
                list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
            } else {
                List<Proxy> proxiesOrNull = address.proxySelector().select(uri);
                // A null or empty answer from the selector also falls back to Proxy.NO_PROXY
                // alone.
                if (proxiesOrNull == null || proxiesOrNull.isEmpty()) {
                    list = Util.immutableListOf(new Proxy[]{Proxy.NO_PROXY});
                } else {
                    Intrinsics.checkNotNullExpressionValue(proxiesOrNull, "proxiesOrNull");
                    list = Util.toImmutableList(proxiesOrNull);
                }
            }
        }
        this.proxies = list;
        // The walk starts at the first proxy; hasNextProxy compares this index with the list size.
        this.nextProxyIndex = 0;
    }

    public final boolean hasNextRoute() {
        // Stays true after every proxy is used while failedRoutes still has entries.
        return hasNextProxy() || !this.failedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }

    /**
     * Iterator over one list of routes; nextIndex starts at 0 and only next moves it.
     */
    public static final class Selection {
        public int nextIndex;
        public final List<Route> routes;

        public final Route next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            // The post-increment returns the current route and then advances, so routes come out
            // in list order.
            return this.routes.get(this.nextIndex++);
        }

        public Selection(List<Route> list) {
            this.routes = list;
        }

        public final boolean hasNext() {
            return this.nextIndex < this.routes.size();
        }
    }
}
