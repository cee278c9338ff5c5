/*
 * Holds settings for an HTTP client; here that is only the pool that asynchronous calls run on.
 */
package com.lorsavan.base.utils.httpclient;

import java.util.concurrent.ExecutorService;

/**
 * httpClient的配置
 */
public class HttpClientConfig {

    /** 异步调用线程池，为空时使用默认线程池 */
    private ExecutorService executorService;

    /**
     * Returns a fresh config on each call with no pool set, so the client falls back to its own
     * default pool.
     */
    public static HttpClientConfig getDefault() {
        return new HttpClientConfig();
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public void setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
    }
}
