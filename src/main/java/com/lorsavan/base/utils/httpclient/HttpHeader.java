/*
 * The kind of header a request is tagged with, set through setHttpHeader.
 */
package com.lorsavan.base.utils.httpclient;

public enum HttpHeader {
    APPLICATION_WWW,
    APPLICATION_JSON;
}
