/*
 * Runs typed HTTP requests through the inherited httpClient, which is built from a config.
 * syncInvoke picks syncGet or syncPost from the request's method. asyncInvoke submits that same
 * call as a task to the executor, so both paths share one client.
 */
package com.lorsavan.base.utils.httpclient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RemoteHttpClient extends AbstractHttpClient implements RemoteClient {

    private static final Logger log = LoggerFactory.getLogger(RemoteHttpClient.class);

    /**
     * 异步调用线程池
     */
    private ExecutorService executorService;

    public RemoteHttpClient() {
        this(HttpClientConfig.getDefault());
    }

    public RemoteHttpClient(HttpClientConfig config) {
        // api 创建httpClient
        this.httpClient = HttpClientFactory.getHttpClient(config);

        // 创建线程池
        if (config.getExecutorService() == null) {
            // Falls back to the inherited default pool when the config gives none, so asyncInvoke
            // has an executor to submit to.
            this.executorService = getDefaultExecutorService();
        } else {
            this.executorService = config.getExecutorService();
        }
    }

    @Override
    public <T> T syncInvoke(BaseHttpRequest<T> request) {
        switch (request.getHttpMethod()) {
            case GET:
                return syncGet(request);
            case POST:
                return syncPost(request);
            default:
                // Reached if HttpMethod gains a constant with no case here; a null method throws
                // NullPointerException at the switch instead.
                throw new HttpException("HttpMethod error");
        }
    }

    @Override
    public <T> Future<T> asyncInvoke(BaseHttpRequest<T> request) {
        // Exceptions from syncInvoke, such as HttpException, come out of Future.get wrapped in an
        // ExecutionException.
        return executorService.submit(() -> syncInvoke(request));
    }

    /**
     * Demo that builds a default-config client and prints the result of one blocking JSON request.
     */
    public static void main(String[] args) {
        RemoteClient remoteClient = new RemoteHttpClient();
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("param1", "1");
        paramMap.put("param2", "2");
        BaseHttpRequest<String> request = new BaseHttpRequest<>();
        request.setAttachUrl("http://localhost:8080/test/test2");
        request.setHttpHeader(HttpHeader.APPLICATION_JSON);
        request.setParamsMap(paramMap);
        String result = remoteClient.syncInvoke(request);
        System.out.println(result);
    }
}
