// Stand-in for the app's server, which can't be had: real HTTP on loopback (port 8090), its state
// seeded from stubs/server/data.json and kept in memory, each reply computed from the request and
// that state, in the JSON the app reads ({"success", "msg", "data"}). The paths are those of
// the app's net.ApiService.
package server;

import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.SM2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {
    public static final int PORT = 8090;
    public static JsonObject state;
    private static HttpServer server;
    /** The replies by path; each part of the API registers its own. */
    static final Map<String, Endpoint> ROUTES = new HashMap<>();

    public interface Endpoint {
        void handle(Request request) throws Exception;
    }

    static {
        ROUTES.put("app/version", request -> {
            JsonObject version = app().deepCopy();
            version.remove("size");
            version.addProperty("url", request.base() + "app/taxihome-" + app().get("versionName").getAsString() + ".apk");
            request.ok(version);
        });
        // 客服联系方式
        ROUTES.put("api/getAppInfo", request -> request.ok(state.get("contact")));
        DriverApi.register();
        QueryApi.register();
        PayApi.register();
        CheckApi.register();
        InvoiceApi.register();
        ExamPaperApi.register();
        ListApi.register();
        PlaceApi.register();
        ExamApi.register();
        TrainApi.register();
        FormApi.register();
        DeclareApi.register();
        AccountApi.register();
        MainApi.register();
    }

    /** Starts the server once per process; state is reloaded from the data file. */
    public static synchronized void start() throws IOException {
        try (Reader data = new FileReader("stubs/server/data.json", StandardCharsets.UTF_8)) {
            state = JsonParser.parseReader(data).getAsJsonObject();
        }
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
            server.createContext("/", StandInServer::handle);
            server.start();
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + PORT + "/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        String path = exchange.getRequestURI().getPath().substring(1);
        Endpoint endpoint = ROUTES.get(path);
        try {
            if (endpoint != null) {
                endpoint.handle(request);
            } else if (path.equals("app/taxihome-" + app().get("versionName").getAsString() + ".apk")) {
                // The download is a run of counting bytes of the seed's size, not an installable
                // package; a real APK is a ZIP archive that begins with "PK", which this content
                // never does.
                byte[] apk = new byte[app().get("size").getAsInt()];
                for (int i = 0; i < apk.length; i++) {
                    apk[i] = (byte) i;
                }
                request.send(200, "application/vnd.android.package-archive", apk);
            } else {
                request.send(404, "application/json", reply(false, "接口不存在", null));
            }
        } catch (Exception e) {
            request.send(500, "application/json", reply(false, "服务器错误：" + e, null));
        }
    }

    private static JsonObject app() {
        return state.getAsJsonObject("app");
    }

    /** The rows of a table whose field equals value. */
    public static JsonArray where(String table, String field, String value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : state.getAsJsonArray(table)) {
            JsonElement cell = row.getAsJsonObject().get(field);
            if (cell != null && cell.getAsString().equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first row of a table whose field equals value, or null. */
    public static JsonObject find(String table, String field, String value) {
        JsonArray rows = where(table, field, value);
        return rows.size() == 0 ? null : rows.get(0).getAsJsonObject();
    }

    static String key(String name) {
        return state.getAsJsonObject("keys").get(name).getAsString();
    }

    /** Reads what the app's RSAUtils encrypted. */
    static String rsaDecrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key("rsaPrivate")))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** Reads what the app's Sm2Utils encrypted. */
    static String sm2Decrypt(String hex) {
        return new SM2(key("sm2Private"), null).decryptStrFromBcd(hex, KeyType.PrivateKey);
    }

    /** The app's SecretUtil cipher. */
    static String aes(int mode, String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(Base64.getDecoder().decode(key("aes")), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
    }

    static byte[] reply(boolean success, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("msg", msg);
        body.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** One request: its parameters (query and form), its body, and the ways to answer it. */
    public static final class Request {
        public final HttpExchange exchange;
        public final byte[] body;
        public final Map<String, String> params = new HashMap<>();

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                in.transferTo(out);
            }
            body = out.toByteArray();
            parse(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void parse(String pairs) {
            if (pairs == null || pairs.isEmpty()) {
                return;
            }
            for (String pair : pairs.split("&")) {
                int eq = pair.indexOf('=');
                params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String base() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        }

        public void ok(Object data) throws IOException {
            send(200, "application/json", reply(true, "", data));
        }

        public void fail(String msg) throws IOException {
            send(200, "application/json", reply(false, msg, null));
        }

        public void send(int status, String type, byte[] bytes) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
