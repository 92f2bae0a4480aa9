// Stand-in for the games backend (not rebuilt here): a small local HTTP server that answers the catalogue calls of the experiments, remote-config, playing-history and catalog jobs with what it is given.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Answers, on the loopback interface, under {@code /games/api/mobile/}:
 * <ul>
 * <li>{@code GET catalogue/v1/user/experiments}: the experiments and experiment boxes set with
 * {@link #putExperiment} and {@link #setExpBoxes};</li>
 * <li>{@code GET catalogue/v1/config?config_name=...}: the advert values set with
 * {@link #putConfig} for that name, 404 for a name it does not know;</li>
 * <li>{@code GET catalogue/v1/recent_games}: the games put with {@link #putRecentGame}, at most
 * {@code games_count} of them;</li>
 * <li>{@code GET catalogue/v1/app_set}: the games put with {@link #putAppSetGame}, for any set name
 * and language.</li>
 * </ul>
 * Its site's pages (any other GET under {@code /games/}) are blank.
 * After {@link #setFailing(boolean)} with true every call answers 500; after
 * {@link #setAcceptedToken(String)} a call without that OAuth token answers 401; after
 * {@link #redirectOnce} the next call to the path answers 302 to the given location. Each answered path
 * is counted and the headers of its last call kept. Point the app at it through the debug panel's
 * base_url override.
 */
public final class GamesBackendServer implements Closeable {

    private static final String API_PATH = "/games/api/mobile/";

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Object> experiments = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> configs = new ConcurrentHashMap<>();
    private final Map<String, Integer> requests = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    private final Map<String, String> redirects = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> recentGames = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> appSetGames = new CopyOnWriteArrayList<>();
    private volatile String expBoxes = "";
    private volatile boolean failing;
    private volatile String acceptedToken;

    private GamesBackendServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free loopback port. */
    public static GamesBackendServer start() throws IOException {
        HttpServer httpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        GamesBackendServer backend = new GamesBackendServer(httpServer);
        httpServer.createContext("/", backend::handle);
        httpServer.start();
        return backend;
    }

    /** The host the app's requests should go to, e.g. "http://127.0.0.1:41234". */
    public String getBaseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** An experiment the user is in: a flag (Boolean), a number or a text. */
    public void putExperiment(String name, Object value) {
        experiments.put(name, value);
    }

    public void setExpBoxes(String expBoxes) {
        this.expBoxes = expBoxes;
    }

    /** The advert values of a remote config. */
    public void putConfig(String configName, Map<String, String> advert) {
        configs.put(configName, new LinkedHashMap<>(advert));
    }

    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** A game of the user's playing history, with its icon. */
    public void putRecentGame(long appId, String title, String iconPrefixUrl) {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("prefixUrl", iconPrefixUrl);
        icon.put("mainColor", "#000000");
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("icon", icon);
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("appId", appId);
        game.put("title", title);
        game.put("media", media);
        recentGames.add(game);
    }

    /** A game of the catalog's app set, with its icon (also given as its cover). */
    public void putAppSetGame(long appId, String title, String iconPrefixUrl) {
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("mainColor", "#336699");
        image.put("prefix-url", iconPrefixUrl);
        Map<String, Object> media = new LinkedHashMap<>();
        media.put("icon", image);
        media.put("cover", image);
        Map<String, Object> stats = new LinkedHashMap<>();
        stats.put("usersCount", 1000L);
        stats.put("rating", 4.5);
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("appID", appId);
        game.put("title", title);
        game.put("stats", stats);
        game.put("media", media);
        appSetGames.add(game);
    }

    /** The only token the server takes ("Authorization: OAuth <token>"); null takes any call. */
    public void setAcceptedToken(String token) {
        this.acceptedToken = token;
    }

    /** The next call to the path (e.g. "catalogue/v1/recent_games") is sent on to the location. */
    public void redirectOnce(String path, String location) {
        redirects.put(path, location);
    }

    /** The headers (names in lower case) of the last call to the path, e.g. "catalogue/v1/config". */
    public Map<String, String> lastHeaders(String path) {
        Map<String, String> headers = lastHeaders.get(path);
        return headers == null ? new LinkedHashMap<>() : headers;
    }

    /** How many calls reached the path below /games/api/mobile/, e.g. "catalogue/v1/config". */
    public int requestCount(String path) {
        Integer count = requests.get(path);
        return count == null ? 0 : count;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (!path.startsWith(API_PATH)) {
                // The games site's own pages (where a web sign-in lands) are a blank page here.
                if (path.startsWith("/games/") && "GET".equals(exchange.getRequestMethod())) {
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, -1);
                    exchange.close();
                    return;
                }
                send(exchange, 404, "{}");
                return;
            }
            String call = path.substring(API_PATH.length());
            requests.merge(call, 1, Integer::sum);
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(Locale.ROOT), String.join(", ", values)));
            lastHeaders.put(call, headers);
            String location = redirects.remove(call);
            if (location != null) {
                exchange.getResponseHeaders().set("Location", location);
                exchange.sendResponseHeaders(302, -1);
                return;
            }
            if (failing) {
                send(exchange, 500, "{\"error\":\"backend.failed\"}");
                return;
            }
            String token = acceptedToken;
            if (token != null && !("OAuth " + token).equals(headers.get("authorization"))) {
                send(exchange, 401, "{\"error\":\"token.invalid\"}");
                return;
            }
            switch (call) {
                case "catalogue/v1/user/experiments": {
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("experiments", new LinkedHashMap<>(experiments));
                    body.put("expBoxes", expBoxes);
                    send(exchange, 200, gson.toJson(body));
                    break;
                }
                case "catalogue/v1/config": {
                    Map<String, String> advert = configs.get(queryParam(exchange.getRequestURI().getRawQuery(), "config_name"));
                    if (advert == null) {
                        send(exchange, 404, "{\"error\":\"config.not_found\"}");
                    } else {
                        Map<String, Object> body = new LinkedHashMap<>();
                        body.put("advert", advert);
                        send(exchange, 200, gson.toJson(body));
                    }
                    break;
                }
                case "catalogue/v1/recent_games": {
                    String count = queryParam(exchange.getRequestURI().getRawQuery(), "games_count");
                    List<Map<String, Object>> items = new ArrayList<>(recentGames);
                    if (count != null && Integer.parseInt(count) < items.size()) {
                        items = items.subList(0, Integer.parseInt(count));
                    }
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("items", items);
                    send(exchange, 200, gson.toJson(body));
                    break;
                }
                case "catalogue/v1/app_set": {
                    Map<String, Object> body = new LinkedHashMap<>();
                    body.put("items", new ArrayList<>(appSetGames));
                    send(exchange, 200, gson.toJson(body));
                    break;
                }
                default:
                    send(exchange, 404, "{\"error\":\"method.not_found\"}");
                    break;
            }
        } finally {
            exchange.close();
        }
    }

    private static String queryParam(String rawQuery, String name) throws UnsupportedEncodingException {
        if (rawQuery == null) {
            return null;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (key.equals(name)) {
                return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
