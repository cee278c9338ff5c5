/*
 * Hands out a new default Apache client on every call, so each caller owns the client it gets and
 * must close it.
 */
package com.lorsavan.base.utils.httpclient;

import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * 创建httpClient
 */
public class HttpClientFactory {

    public static CloseableHttpClient getHttpClient(HttpClientConfig config) {
        return HttpClients.createDefault();
    }
}
