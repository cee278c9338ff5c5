/*
 * The HTTP verbs that syncInvoke switches on to choose syncGet or syncPost.
 */
package com.lorsavan.base.utils.httpclient;

public enum HttpMethod {
    GET,
    POST;
}
