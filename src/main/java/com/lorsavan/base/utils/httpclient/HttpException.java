/*
 * Unchecked exception for HTTP client failures, so callers aren't forced to catch it.
 */
package com.lorsavan.base.utils.httpclient;

public class HttpException extends RuntimeException {
    public HttpException() {
    }

    public HttpException(String msg) {
        super(msg);
    }

}
