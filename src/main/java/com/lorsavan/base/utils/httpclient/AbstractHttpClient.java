/*
 * Runs GET and POST requests described by a BaseHttpRequest over httpClient and turns the reply
 * text into the requested type. syncGet puts the parameters in the query string and syncPost puts
 * them in a JSON or form body. Both end in execute, which maps I/O failures to HttpException.
 * httpClient is not assigned here, so it must be set before any request or destroy. destroy closes
 * the client and, if it was ever created, the lazily built cached pool.
 */
package com.lorsavan.base.utils.httpclient;

import com.lorsavan.base.constant.CommonConstant;
import com.lorsavan.base.utils.JsonUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * 基于apache httpClient的同步调用
 */
public abstract class AbstractHttpClient {

    protected CloseableHttpClient httpClient;

    /** 默认线程池，destroy时关闭 */
    private ExecutorService defaultExecutorService;

    /**
     * Creates the cached pool on the first call only. destroy shuts down this pool alone and never
     * one held elsewhere.
     */
    protected ExecutorService getDefaultExecutorService() {
        if (defaultExecutorService == null) {
            defaultExecutorService = Executors.newCachedThreadPool();
        }
        return defaultExecutorService;
    }

    /**
     * get请求，参数拼接在url上
     */
    protected <T> T syncGet(BaseHttpRequest<T> request) {
        try {
            // URIBuilder appends and encodes the parameters in map order, so {param1=1, param2=a
            // b} gives ?param1=1&param2=a+b. A malformed URL becomes HttpException.
            URIBuilder uri = new URIBuilder(request.getAttachUrl()).addParameters(toPairs(request.getParamsMap()));
            return execute(new HttpGet(uri.build()), request.getResponseType());
        } catch (URISyntaxException e) {
            throw new HttpException(e.getMessage());
        }
    }

    /**
     * post请求，参数按httpHeader放在json或者表单里
     */
    protected <T> T syncPost(BaseHttpRequest<T> request) {
        HttpPost post = new HttpPost(request.getAttachUrl());
        // Only APPLICATION_JSON selects a JSON body. Any other header, null included, sends the
        // same parameters URL-encoded as a form.
        if (request.getHttpHeader() == HttpHeader.APPLICATION_JSON) {
            post.setEntity(new StringEntity(JsonUtils.toJson(request.getParamsMap()),
                    ContentType.create(CommonConstant.APPLICATION_JSON, StandardCharsets.UTF_8)));
        } else {
            post.setEntity(new StringEntity(URLEncodedUtils.format(toPairs(request.getParamsMap()), StandardCharsets.UTF_8),
                    ContentType.create(CommonConstant.APPLICATION_WWW, StandardCharsets.UTF_8)));
        }
        return execute(post, request.getResponseType());
    }

    @SuppressWarnings("unchecked")
    private <T> T execute(HttpUriRequest request, Type responseType) {
        try (CloseableHttpResponse response = httpClient.execute(request)) {
            String body = EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
            // A null or String responseType returns the raw text through an unchecked cast. Any
            // other type is parsed from JSON; for example, Map.class yields a map of the reply's
            // fields.
            return responseType == null || responseType == String.class ? (T) body : JsonUtils.fromJson(body, responseType);
        } catch (IOException e) {
            throw new HttpException(e.getMessage());
        }
    }

    /**
     * Keeps the map's iteration order, which fixes the order of query and form parameters. The map
     * must not be null.
     */
    private static List<NameValuePair> toPairs(Map<String, String> params) {
        List<NameValuePair> pairs = new ArrayList<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            pairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
        }
        return pairs;
    }

    /**
     * 关闭httpClient和默认线程池
     */
    public void destroy() {
        try {
            httpClient.close();
        } catch (IOException e) {
            throw new HttpException(e.getMessage());
        } finally {
            if (defaultExecutorService != null) {
                defaultExecutorService.shutdown();
            }
        }
    }
}
