// Stand-in for the app's server, which can't be had: real HTTP on loopback (port 8090), its state
// seeded from stubs/server/data.json and kept in memory, each reply computed from the request and
// that state, in the JSON the app reads ({"success", "msg", "data"}).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class StandInServer {
    public static final int PORT = 8090;
    public static JsonObject state;
    private static HttpServer server;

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
        String path = exchange.getRequestURI().getPath().substring(1);
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonObject app = state.getAsJsonObject("app");
        switch (path) {
            case "app/version": {
                JsonObject version = app.deepCopy();
                version.remove("size");
                version.addProperty("url", base + "app/taxihome-" + app.get("versionName").getAsString() + ".apk");
                send(exchange, 200, "application/json", reply(true, "", version));
                break;
            }
            default:
                if (path.equals("app/taxihome-" + app.get("versionName").getAsString() + ".apk")) {
                    byte[] apk = new byte[app.get("size").getAsInt()];
                    for (int i = 0; i < apk.length; i++) {
                        apk[i] = (byte) i;
                    }
                    send(exchange, 200, "application/vnd.android.package-archive", apk);
                } else {
                    send(exchange, 404, "application/json", reply(false, "接口不存在", null));
                }
        }
    }

    private static byte[] reply(boolean success, String msg, Object data) {
        JsonObject body = new JsonObject();
        body.addProperty("success", success);
        body.addProperty("msg", msg);
        body.add("data", new Gson().toJsonTree(data));
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
