/*
 * Base for web controllers. It reads the current servlet request from Spring's thread-bound
 * RequestContextHolder and parses the paging headers from it into a PageCond.
 */
package com.lorsavan.base.utils;

import com.lorsavan.base.page.PageCond;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * web层通用数据处理
 */

public  abstract class BaseController {

    /**
     * 获取request
     */
    public HttpServletRequest getRequest() {
        // Needs a thread bound to a servlet request; without one getRequestAttributes returns null
        // and this line throws.
        return ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
    }

    /**
     * 获取要查询的页数的请求头
     */
    protected PageCond getPageInfo() {
        PageCond req = new PageCond();
        Integer pageIndex = getHeaderInt("pageIndex");
        Integer pageSize = getHeaderInt("pageSize");
        // A missing or non-numeric header keeps PageCond's default, so a pageSize header of "abc"
        // still leaves the size at 10.
        if (pageIndex != null) {
            req.setPageIndex(pageIndex);
        }
        if (pageSize != null) {
            req.setPageSize(pageSize);
        }
        return req;
    }

    /**
     * 根据参数获取header的值
     */
    protected String getHeaderStr(String param) {
        String value = this.getRequest().getHeader(param);
        // An absent header comes back as an empty string, never null.
        return value == null ? "" : value;
    }

    /**
     * 根据参数获取header的值.没有或不是数字返回null
     */
    protected Integer getHeaderInt(String param) {
        String value = this.getRequest().getHeader(param);
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

}
