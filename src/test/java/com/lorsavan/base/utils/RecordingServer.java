/*
 * Runs an HTTP server on the loopback address on a free port. Every request to any path is stored
 * in the public fields, replacing the previous one, and its body is sent straight back as the
 * reply. Tests build URLs with url and call close when done.
 */
package com.lorsavan.base.utils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.springframework.util.StreamUtils;

/**
 * Test helper: a loopback HTTP server that records the last request and answers with its body.
 */
public class RecordingServer implements AutoCloseable {

    private final HttpServer server;
    /**
     * The fields are volatile because the server's thread writes them while the test thread reads
     * them.
     */
    public volatile String method;
    public volatile String uri;
    public volatile String contentType;
    public volatile String body;

    public RecordingServer() throws IOException {
        // Port 0 lets the system pick a free port, which url reads back after binding.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = StreamUtils.copyToByteArray(exchange.getRequestBody());
            method = exchange.getRequestMethod();
            uri = exchange.getRequestURI().toString();
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            body = new String(bytes, StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer that there is no response body; it is used when the
            // request body was empty.
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
