/*
 * Sends requests through RemoteHttpClient to a RecordingServer that echoes each body, then checks
 * what the server received and what the client returned. JUnit builds a new instance for each
 * test, so every test gets its own server and client, and both are closed after it. The tests
 * cover GET query strings, JSON and form bodies, and typed replies. They also cover asynchronous
 * calls on the default pool and on a caller's pool, and a refused connection.
 */
package com.lorsavan.base.utils.httpclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lorsavan.base.utils.JsonUtils;
import com.lorsavan.base.utils.RecordingServer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RemoteHttpClientTest {

    private final RecordingServer server;
    private final RemoteHttpClient client = new RemoteHttpClient();

    RemoteHttpClientTest() throws Exception {
        server = new RecordingServer();
    }

    @AfterEach
    void stop() {
        client.destroy();
        server.close();
    }

    private BaseHttpRequest<String> request(HttpMethod method, HttpHeader header) {
        // A LinkedHashMap fixes the parameter order, so the query and form text can be compared
        // exactly. The space in "a b" is encoded as +.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("param1", "1");
        params.put("param2", "a b");
        BaseHttpRequest<String> request = new BaseHttpRequest<>();
        request.setAttachUrl(server.url("/test/test2"));
        request.setHttpMethod(method);
        request.setHttpHeader(header);
        request.setParamsMap(params);
        return request;
    }

    @Test
    void getSendsQueryParameters() {
        client.syncInvoke(request(HttpMethod.GET, null));
        assertEquals("GET", server.method);
        assertEquals("/test/test2?param1=1&param2=a+b", server.uri);
    }

    @Test
    void postJson() {
        String answer = client.syncInvoke(request(HttpMethod.POST, HttpHeader.APPLICATION_JSON));
        assertEquals("POST", server.method);
        assertTrue(server.contentType.startsWith("application/json"));
        // The server echoes the body, so the answer is the JSON the client sent.
        Map<String, String> sent = JsonUtils.fromJsonToStrStrMap(answer);
        assertEquals("1", sent.get("param1"));
        assertEquals("a b", sent.get("param2"));
    }

    @Test
    void answerConvertedToResponseType() {
        // No method is set, so the default POST applies. With Map.class as the response type, the
        // echoed JSON is parsed into a map.
        BaseHttpRequest<Map<String, Object>> request = new BaseHttpRequest<>();
        request.setAttachUrl(server.url("/test/test2"));
        request.setHttpHeader(HttpHeader.APPLICATION_JSON);
        request.setParamsMap(Collections.singletonMap("name", "a"));
        request.setResponseType(Map.class);
        assertEquals("a", client.syncInvoke(request).get("name"));
    }

    @Test
    void postFormWhenHeaderIsNotJson() {
        // Any header other than APPLICATION_JSON produces a form body.
        String answer = client.syncInvoke(request(HttpMethod.POST, HttpHeader.APPLICATION_WWW));
        assertTrue(server.contentType.startsWith("application/x-www-form-urlencoded"));
        assertEquals("param1=1&param2=a+b", answer);
    }

    @Test
    void asyncInvokeUntilDestroyed() throws Exception {
        BaseHttpRequest<String> request = request(HttpMethod.POST, HttpHeader.APPLICATION_WWW);
        assertEquals("param1=1&param2=a+b", client.asyncInvoke(request).get());
        client.destroy();
        // destroy shuts the default pool down, so later asynchronous calls are rejected.
        assertThrows(RejectedExecutionException.class, () -> client.asyncInvoke(request));
    }

    @Test
    void asyncInvokeOnCallersPoolThatDestroyLeavesOpen() throws Exception {
        ExecutorService pool = Executors.newSingleThreadExecutor();
        HttpClientConfig config = new HttpClientConfig();
        config.setExecutorService(pool);
        RemoteHttpClient own = new RemoteHttpClient(config);
        assertEquals("param1=1&param2=a+b", own.asyncInvoke(request(HttpMethod.POST, null)).get());
        own.destroy();
        // A pool passed in through the config belongs to the caller, so destroy leaves it running
        // and the test shuts it down itself.
        assertFalse(pool.isShutdown());
        pool.shutdown();
    }

    @Test
    void refusedConnectionIsHttpException() {
        BaseHttpRequest<String> request = request(HttpMethod.GET, null);
        // With the server stopped the connection is refused, and the I/O failure comes back as
        // HttpException.
        server.close();
        assertThrows(HttpException.class, () -> client.syncInvoke(request));
    }
}
