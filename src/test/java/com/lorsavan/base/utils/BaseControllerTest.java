/*
 * Exercises BaseController's header readers by binding a mock servlet request to the current
 * thread through RequestContextHolder. That binding is where getPageInfo and getHeaderStr look for
 * the request.
 */
package com.lorsavan.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.lorsavan.base.page.PageCond;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

class BaseControllerTest {

    /**
     * An empty anonymous subclass is enough, because the tested methods come from BaseController
     * itself.
     */
    private final BaseController controller = new BaseController() {
    };

    private static void bind(MockHttpServletRequest request) {
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
    }

    @AfterEach
    void reset() {
        // The binding is thread-local, so it is cleared after each test to keep one test's headers
        // from reaching the next.
        RequestContextHolder.resetRequestAttributes();
    }

    @Test
    void pageInfoFromHeaders() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("pageIndex", "3");
        request.addHeader("pageSize", "20");
        request.addHeader("token", "t1");
        bind(request);
        PageCond cond = controller.getPageInfo();
        assertEquals(3, cond.getPageIndex());
        assertEquals(20, cond.getPageSize());
        assertEquals("t1", controller.getHeaderStr("token"));
    }

    @Test
    void defaultsWithoutHeaders() {
        // With no headers the defaults are page 1 and size 10, and a missing header reads as an
        // empty string, not null.
        bind(new MockHttpServletRequest());
        PageCond cond = controller.getPageInfo();
        assertEquals(1, cond.getPageIndex());
        assertEquals(10, cond.getPageSize());
        assertEquals("", controller.getHeaderStr("token"));
    }
}
