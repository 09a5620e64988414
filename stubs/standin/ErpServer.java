// Stand-in for the ERP server (JVM only): answers on loopback from JSON data it is handed and records every request.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replies are keyed "METHOD /path" or "/path" (query ignored); a key ending in "*" matches a path prefix, the longest
 * winning. The value is the whole reply body, e.g. {"code":100,"message":"ok","content":...} (paged: also "records",
 * "total"). A path with no data gets HTTP 404 and an envelope with code 404.
 */
public class ErpServer {
    /** One request as the server received it. */
    public static class Request {
        public final String method, path, query, body;
        public final Map<String, List<String>> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

        Request(String method, String path, String query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() { return method + " " + path + (query == null ? "" : "?" + query); }
    }

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Map<String, String> responses = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;
    private String logFile;

    public ErpServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/"; }

    public void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** key: "/path", "path", "GET /path", or any of these ending in "*" for a prefix. */
    public ErpServer setResponse(String key, String json) {
        responses.put(normalize(key), json);
        return this;
    }

    /** Adds every entry of a JSON object file {"key": reply, ...}. */
    public ErpServer loadFile(String file) throws IOException {
        JsonObject o = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) setResponse(e.getKey(), e.getValue().toString());
        return this;
    }

    /** Also appends each later request to this file, one JSON object a line. */
    public ErpServer logTo(String file) {
        logFile = file;
        return this;
    }

    /** Forgets all replies and recorded requests. */
    public ErpServer reset() {
        responses.clear();
        requests.clear();
        return this;
    }

    /** The live list of received requests, oldest first. */
    public List<Request> requests() { return requests; }

    private static String normalize(String key) {
        int sp = key.indexOf(' ');
        String method = sp > 0 ? key.substring(0, sp + 1) : "", path = key.substring(sp + 1).trim();
        return method + (path.startsWith("/") ? path : "/" + path);
    }

    private String find(String method, String path) {
        String r = responses.get(method + " " + path);
        if (r == null) r = responses.get(path);
        int best = -1;
        for (Map.Entry<String, String> e : r != null ? Collections.<Map.Entry<String, String>>emptySet() : responses.entrySet()) {
            String k = e.getKey();
            if (!k.endsWith("*")) continue;
            String p = k.substring(0, k.length() - 1);
            if (p.startsWith(method + " ")) p = p.substring(method.length() + 1);
            else if (!p.startsWith("/")) continue;
            if (path.startsWith(p) && p.length() > best) {
                best = p.length();
                r = e.getValue();
            }
        }
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Request req = new Request(method, path, ex.getRequestURI().getRawQuery(),
                new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        req.headers.putAll(ex.getRequestHeaders());
        requests.add(req);
        if (logFile != null) synchronized (this) {
            Files.write(Paths.get(logFile), (GSON.toJson(req) + "\n").getBytes(StandardCharsets.UTF_8),
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        }
        String body = find(method, path);
        int status = 200;
        if (body == null) {
            status = 404;
            JsonObject o = new JsonObject();
            o.addProperty("code", 404);
            o.addProperty("message", "no stand-in data for " + method + " " + path);
            o.add("content", null);
            body = GSON.toJson(o);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Usage: ErpServer PORT [DATA.json [LOG_FILE]]; prints the base URL and serves until killed. */
    public static void main(String[] args) throws IOException {
        ErpServer s = new ErpServer();
        if (args.length > 1) s.loadFile(args[1]);
        if (args.length > 2) s.logTo(args[2]);
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.url());
    }
}
