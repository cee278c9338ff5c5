package com.lorsavan.base.enums;

/**
 * Selects how VisitorAccessible checks a request; SIMPLE is its default.
 */
public enum VisitTypeEnum {

    /** A simple and easy use */
    SIMPLE,

    /** 客户自定义的时候 */
    CUSTOMER,
}
