// Stand-in, for local runs only, for the two outside services that this library calls and that can't be had here:
// the DingTalk robot API that DingDingUtils posts its messages to (POST /robot/send?access_token=T), and the
// service at http://localhost:8080/test/test2 that RemoteHttpClient.main calls.
// Start it with: java stubs/StubServer.java (JDK only; listens on localhost port 8080).

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class StubServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8080), 0);
        server.createContext("/robot/send", StubServer::robot);
        server.createContext("/test/test2", StubServer::echo);
        server.start();
        System.out.println("stub listening on http://localhost:8080 (/robot/send, /test/test2)");
    }

    /** The robot: a message with a token goes to the group, one without is refused. */
    private static void robot(HttpExchange exchange) throws IOException {
        String body = read(exchange);
        String token = queryParam(exchange.getRequestURI().getRawQuery(), "access_token");
        System.out.println("robot: received token=[" + token + "] body=" + body);
        // Any non-empty token is accepted and the body is never checked in this stub, unlike the
        // DingTalk robot API, which rejects unknown tokens and malformed messages.
        if (token.isEmpty()) {
            System.out.println("robot: refused, nothing posted");
            answer(exchange, "application/json", "{\"errcode\":1,\"errmsg\":\"access_token is empty\"}");
        } else {
            System.out.println("robot: posted to the group of token " + token);
            answer(exchange, "application/json", "{\"errcode\":0,\"errmsg\":\"ok\"}");
        }
    }

    /** The test service: answers with what it received. */
    private static void echo(HttpExchange exchange) throws IOException {
        String text = "method: " + exchange.getRequestMethod()
                + "\nquery: " + queryText(exchange.getRequestURI().getRawQuery())
                + "\ncontent type: " + exchange.getRequestHeaders().getFirst("Content-Type")
                + "\nbody: " + read(exchange);
        System.out.println("test2: " + text.replace('\n', ' '));
        answer(exchange, "text/plain", text);
    }

    private static String queryParam(String rawQuery, String name) {
        for (String pair : queryText(rawQuery).split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static String queryText(String rawQuery) {
        return rawQuery == null ? "" : URLDecoder.decode(rawQuery, StandardCharsets.UTF_8);
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
