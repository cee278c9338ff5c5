/*
 * Sends text bodies by POST over one client that is built when the class loads and shared by every
 * call, and returns the reply as text. Any I/O failure is logged and turned into a business error
 * carrying POST_ERROR.
 */
package com.lorsavan.base.utils;

import com.lorsavan.base.enums.CommonEnum;
import com.lorsavan.base.exception.MyBusinessException;
import com.lorsavan.base.utils.httpclient.HttpClientConfig;
import com.lorsavan.base.utils.httpclient.HttpClientFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * http请求工具类
 */
public class HttpClientUtils {

    private static Logger logger = LoggerFactory.getLogger(HttpClientUtils.class);

    private static final CloseableHttpClient HTTP_CLIENT = HttpClientFactory.getHttpClient(HttpClientConfig.getDefault());

    /**
     * post请求，返回响应体
     */
    public static String doPost(String url, String body, String contentType) {
        HttpPost post = new HttpPost(url);
        // contentType is the bare media type; UTF-8 is added as its charset and is also used to
        // encode the body.
        post.setEntity(new StringEntity(body, ContentType.create(contentType, StandardCharsets.UTF_8)));
        // try-with-resources releases the response and its connection even when reading the body
        // fails. The body is returned as text whatever the status code.
        try (CloseableHttpResponse response = HTTP_CLIENT.execute(post)) {
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            logger.error("post请求出错", e);
            throw new MyBusinessException(CommonEnum.POST_ERROR);
        }
    }
}
