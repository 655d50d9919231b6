package realty.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the realty backend (stubs/server, the "realty stand-in"): answers every {@code POST /api/<method>}
 * that api.ApiClient sends, serves the seed data's files under {@code /files/}, and takes Qiniu form uploads
 * (multipart POST to {@code /}). Each area of the API is one handler class that registers its methods here;
 * to extend an area, add a method to its handler and one {@code routes.put} line in its register method.
 * Replies are JSON; the placeholder {base} in them becomes this server's own URL.
 */
public final class Server {
    /** One API method: returns the JSON reply, raw bytes (downloads), or null for "not found". */
    public interface Endpoint {
        Object handle(Req r) throws Exception;
    }

    private final Store store;
    private final Map<String, Endpoint> routes = new TreeMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;

    /** A server over the seed data in stubs/server/data (or the folder the system property stub.data names). */
    public Server() {
        this(new File(System.getProperty("stub.data", "stubs/server/data")));
    }

    public Server(File dataDir) {
        store = new Store(dataDir);
        new AuthHandler(store).register(routes);
        new HomeHandler(store).register(routes);
        new NewsHandler(store).register(routes);
        new HouseHandler(store).register(routes);
        new LiveHandler(store).register(routes);
        new SmallNewsHandler(store).register(routes);
        new QuestionHandler(store).register(routes);
        new MessageHandler(store).register(routes);
        new UploadHandler(store).register(routes);
    }

    /** Starts on port (0 = any free port) of the loopback address; returns the bound port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/", this::api);
        http.createContext("/files/", this::files);
        http.createContext("/", this::root);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** The base URL the app's api_base_url setting takes, e.g. http://127.0.0.1:8080/ . */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The SMS code last issued to phone (the stand-in SMS gateway logs it), or null. */
    public String smsCode(String phone) {
        return store.smsCode(phone);
    }

    /** The API method names this server answers. */
    public java.util.Set<String> methods() {
        return routes.keySet();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Server server = new Server();
        server.start(port);
        System.out.println("[realty-stub] listening on " + server.url() + " (" + server.methods().size() + " API methods)");
    }

    // ---------------------------------------------------------------- HTTP

    private void api(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestURI().getPath().substring("/api/".length());
            Endpoint endpoint = routes.get(method);
            if (endpoint == null) {
                send(ex, 404, "text/plain", ("no API method " + method).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(parseForm(new String(read(ex.getRequestBody()), StandardCharsets.UTF_8)));
            }
            Object reply;
            synchronized (store) {
                reply = endpoint.handle(new Req(form));
            }
            if (reply == null) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else if (reply instanceof byte[]) {
                send(ex, 200, "application/octet-stream", (byte[]) reply);
            } else {
                String json = gson.toJson((JsonElement) reply).replace("{base}", base(ex));
                send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void files(HttpExchange ex) throws IOException {
        byte[] bytes = UploadHandler.read(store, ex.getRequestURI().getPath());
        if (bytes == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String path = ex.getRequestURI().getPath();
            send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                    : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream", bytes);
        }
    }

    /** POST / is Qiniu's form upload (multipart: token, key, file); anything else is a short notice. */
    private void root(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if ("POST".equals(ex.getRequestMethod()) && type != null && type.startsWith("multipart/form-data")) {
            byte[] body = read(ex.getRequestBody());
            int status;
            JsonElement reply;
            synchronized (store) {
                reply = UploadHandler.formUpload(store, type, body);
            }
            status = reply.getAsJsonObject().has("error") ? 401 : 200;
            ex.getResponseHeaders().add("X-Reqid", "stub" + System.nanoTime());
            send(ex, status, "application/json", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain", "realty stand-in: POST /api/<method>".getBytes(StandardCharsets.UTF_8));
    }

    private static String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) {
            host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        }
        return "http://" + host + "/";
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return form;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(decode(name), decode(value));
        }
        return form;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static byte[] readFile(File f) throws IOException {
        return Files.readAllBytes(f.toPath());
    }
}
