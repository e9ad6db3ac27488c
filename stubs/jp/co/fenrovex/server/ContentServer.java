/*
 * Stand-in for the app's content server and postcode service, which can't be reached here: a small JDK HTTP
 * server on a loopback port. It serves the sample content shipped in stubs/content/ (home settings, banners,
 * categories, stickers, template thumbnails and downloads, images) by path, and answers the postcode look-up
 * `…/api?zipcode=NNNNNNN` from the table stubs/content/zipcode.tsv (zipcode, prefecture, city, street).
 */
package jp.co.fenrovex.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class ContentServer {
    private static final String CONTENT = "/content";
    private final HttpServer server;

    /** Port 0 takes any free port; {@link #getUrl()} tells which. */
    public ContentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public ContentServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The root URL of the server, ending with a slash: the app's server setting. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            if (path.endsWith("/api") && query != null && query.startsWith("zipcode=")) {
                send(exchange, 200, "application/json", zipAnswer(query.substring("zipcode=".length())));
                return;
            }
            byte[] body = path.contains("..") ? null : read(CONTENT + path);
            if (body == null) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(path), body);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] zipAnswer(String zipcode) throws IOException {
        List<String> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                ContentServer.class.getResourceAsStream(CONTENT + "/zipcode.tsv"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (f.length == 4 && f[0].equals(zipcode)) {
                    items.add("{\"zipcode\":\"" + f[0] + "\",\"pref\":\"" + f[1] + "\",\"address\":\"" + f[1] + f[2] + f[3]
                            + "\",\"components\":[\"" + f[1] + "\",\"" + f[2] + "\",\"" + f[3] + "\"]}");
                }
            }
        }
        String json = items.isEmpty()
                ? "{\"status\":404,\"length\":0,\"items\":null}"
                : "{\"status\":200,\"length\":" + items.size() + ",\"items\":[" + String.join(",", items) + "]}";
        return json.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] read(String resource) throws IOException {
        try (InputStream in = ContentServer.class.getResourceAsStream(resource)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }

    private static String contentType(String path) {
        if (path.endsWith(".json")) return "application/json; charset=utf-8";
        if (path.endsWith(".png")) return "image/png";
        if (path.endsWith(".html")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server alone: `java … jp.co.fenrovex.server.ContentServer [port]`. */
    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("content server: " + server.getUrl());
    }
}
