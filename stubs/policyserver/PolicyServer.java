// Stand-in for the policy server: answers POST api/getPolicyInfo from its own table of umengids.
// A known umengid gets code 200 and its pageUrl, any other code 404. Listens on 127.0.0.1.
// Run: java stubs/policyserver/PolicyServer.java [port]   (port 8181 by default)
package policyserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class PolicyServer {
    private static final Map<String, String> PAGES = Map.of(
            "pocket.wallpaper.theme", "privacy/pocket-wallpaper.html",
            "pocket.wallpaper.theme.UserRule", "agreement/pocket-wallpaper.html");

    private PolicyServer() {
    }

    public static HttpServer start(int port, Map<String, String> pages) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/getPolicyInfo", exchange -> {
            String umengid = null;
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                if (pair.length == 2 && URLDecoder.decode(pair[0], StandardCharsets.UTF_8).equals("umengid")) {
                    umengid = URLDecoder.decode(pair[1], StandardCharsets.UTF_8);
                }
            }
            String page = umengid == null ? null : pages.get(umengid);
            String json = page != null && exchange.getRequestMethod().equals("POST")
                    ? "{\"code\":200,\"msg\":\"ok\",\"obj\":{\"pageUrl\":\"" + page + "\"}}"
                    : "{\"code\":404,\"msg\":\"unknown umengid\",\"obj\":null}";
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8181, PAGES);
        System.out.println("policy server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
