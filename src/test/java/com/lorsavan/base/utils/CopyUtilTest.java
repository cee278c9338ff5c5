/*
 * Checks both copying routes of CopyUtil, bean properties and a JSON round trip, on single
 * objects, lists and pages. Src has name and age while Dest has only name, so each copy keeps name
 * and drops age. A page copy must also keep the total, size and index.
 */
package com.lorsavan.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.lorsavan.base.page.Page;
import com.lorsavan.base.page.PageRes;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CopyUtilTest {

    /**
     * The no-argument constructor and setters let both copy routes and JsonUtilsTest rebuild a
     * Src.
     */
    public static class Src {
        private String name;
        private int age;

        public Src() {
        }

        public Src(String name, int age) {
            this.name = name;
            this.age = age;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }

    public static class Dest {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Two rows, 12 in total, page size 5 and page index 2, following PageRes's argument order.
     */
    private static final Page<Src> SRC_PAGE = new PageRes<>(Arrays.asList(new Src("a", 1), new Src("b", 2)), 12, 5, 2);

    private static void assertPageCopied(Page<Dest> page) {
        // Reading the second row checks that order is kept. The figures checked come from
        // SRC_PAGE's paging data, not from the copied list.
        assertEquals("b", page.getList().get(1).getName());
        assertEquals(12, page.getTotalCount());
        assertEquals(5, page.getPageSize());
        assertEquals(2, page.getPageIndex());
    }

    @Test
    void copyByBeanProperties() {
        assertEquals("a", CopyUtil.copy(Dest.class, new Src("a", 1)).getName());
        // A null source yields null rather than an empty Dest.
        assertNull(CopyUtil.copy(Dest.class, null));
        List<Dest> list = CopyUtil.copyList(Dest.class, SRC_PAGE.getList());
        assertEquals("b", list.get(1).getName());
        // copyPage and serPage take the page first and the class second, the reverse of copy and
        // copyList.
        assertPageCopied(CopyUtil.copyPage(SRC_PAGE, Dest.class));
    }

    @Test
    void copyThroughJson() {
        assertEquals("a", CopyUtil.serData(Dest.class, new Src("a", 1)).getName());
        assertNull(CopyUtil.serData(Dest.class, null));
        List<Dest> list = CopyUtil.serList(Dest.class, SRC_PAGE.getList());
        assertEquals("b", list.get(1).getName());
        assertPageCopied(CopyUtil.serPage(SRC_PAGE, Dest.class));
    }
}
