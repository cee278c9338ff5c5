/*
 * Holds media-type strings for form, JSON and multipart bodies; CONTENT_TYPE_APPLICATION_JSON also
 * includes the header name, unlike APPLICATION_JSON.
 */
package com.lorsavan.base.constant;

/**
 * 一些通用的常量
 *
 */
public final class CommonConstant {

    public static final String APPLICATION_WWW = "application/x-www-form-urlencoded";
    public static final String APPLICATION_JSON = "application/json";
    public static final String  CONTENT_TYPE_APPLICATION_JSON = "Content-Type: application/json";
    public static final String  MULTIPART_FORM_DATA = "multipart/form-data";

}
