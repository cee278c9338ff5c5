/*
 * Carries everything one call needs: the URL, method, body format, string parameters and the type
 * to read the reply as. T names that result type.
 */
package com.lorsavan.base.utils.httpclient;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * http请求参数，T为返回值类型
 */
public class BaseHttpRequest<T> {

    /** 请求地址 */
    private String attachUrl;
    /** 请求方式 */
    private HttpMethod httpMethod = HttpMethod.POST;
    /** post请求体的格式 */
    private HttpHeader httpHeader;
    /** 请求参数 */
    private Map<String, String> paramsMap = new HashMap<>();
    /** 返回值类型，为空时返回响应原文 */
    private Type responseType;

    public String getAttachUrl() {
        return attachUrl;
    }

    public void setAttachUrl(String attachUrl) {
        this.attachUrl = attachUrl;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public void setHttpMethod(HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public HttpHeader getHttpHeader() {
        return httpHeader;
    }

    public void setHttpHeader(HttpHeader httpHeader) {
        this.httpHeader = httpHeader;
    }

    public Map<String, String> getParamsMap() {
        return paramsMap;
    }

    /**
     * Replaces the map rather than copying into it. Passing a LinkedHashMap keeps the order in
     * which the parameters are sent, and a null map makes sending fail.
     */
    public void setParamsMap(Map<String, String> paramsMap) {
        this.paramsMap = paramsMap;
    }

    public Type getResponseType() {
        return responseType;
    }

    /**
     * With null or String.class the reply text is returned unparsed. The type is not checked
     * against T.
     */
    public void setResponseType(Type responseType) {
        this.responseType = responseType;
    }
}
