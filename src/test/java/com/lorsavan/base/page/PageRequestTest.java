/*
 * Checks PageRequest.request with a zero and with a non-zero count, and checks PageCond's offset
 * arithmetic. PageCond takes the page index first and the page size second.
 */
package com.lorsavan.base.page;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PageRequestTest {

    @Test
    void zeroCountGivesEmptyPageWithoutListing() {
        // The list supplier fails the test if it is invoked, which proves that a zero count skips
        // the listing and still yields an empty, non-null list.
        Page<String> page = PageRequest.request(new PageCond(2, 5), () -> 0L, () -> fail("list called"));
        assertTrue(page.getList().isEmpty());
        assertEquals(0, page.getTotalCount());
        assertEquals(0, page.getTotalPage());
        assertEquals(2, page.getPageIndex());
        assertEquals(5, page.getPageSize());
    }

    @Test
    void countGivesListAndTotalPageRoundedUp() {
        // 11 rows at 5 per page round up to 3 pages. The list comes from the supplier as given and
        // is not cut to the page.
        Page<String> page = PageRequest.request(new PageCond(3, 5), () -> 11L, () -> Arrays.asList("k"));
        assertEquals(Arrays.asList("k"), page.getList());
        assertEquals(11, page.getTotalCount());
        assertEquals(3, page.getTotalPage());
        assertEquals(3, page.getPageIndex());
        assertEquals(5, page.getPageSize());
    }

    @Test
    void offset() {
        // Page 3 of size 10 starts at row 20 and page 0 starts at row 0. A missing index gives a
        // null offset rather than a number.
        assertEquals(20, new PageCond(3, 10).getOffset());
        assertEquals(0, new PageCond(0, 10).getOffset());
        assertNull(new PageCond(null, 10).getOffset());
    }
}
