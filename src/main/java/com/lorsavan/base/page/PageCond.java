/*
 * Paging parameters behind Pageable, defaulting to page 1, size 10, ordered by id. The setters
 * return this so they can be chained. getOffset derives the row offset from index and size, and
 * getOrderBy and getOffset carry the java.beans Transient marker.
 */
package com.lorsavan.base.page;

import java.beans.Transient;
import java.io.Serializable;

/**
 * <b>TODO PageCond.java</b> </br>
 * 分页参数的默认封装 错误随意？ 需要明确 </br> 设置成这样做的好处是，入参即校验，不会存在代码的if-else比较丑陋
 */
public class PageCond implements Pageable, Serializable {

    /** 第几页、页下标、页号 */
    private Integer pageIndex = 1;
    /** 分页大小 */
    private Integer pageSize = 10;
    /** 页内排序条件 */
    private String orderBy = "id";

    /**
     * orderBy keeps its default of id; null arguments are stored as given and replace the
     * defaults.
     */
    public PageCond(Integer pageIndex, Integer pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    @Override
    @Transient
    public String getOrderBy() {
        return orderBy;
    }

    @Override
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Override
    public Integer getPageSize() {
        return pageSize;
    }

    @Override
    @Transient
    public Integer getOffset() {
        // If either value is null there is no offset, which also avoids throwing while unboxing.
        if (this.pageIndex == null || this.pageSize == null) {
            return null;
        }
        // Pages count from 1: index 3 with size 10 gives (3-1)*10 = 20, and an index of 0 or below
        // gives offset 0.
        return getPageIndex() > 0 ? (getPageIndex() - 1) * getPageSize() : 0;
    }

    public PageCond() {
    }

    public PageCond(Integer pageIndex, Integer pageSize, String orderBy) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.orderBy = orderBy;
    }

    public PageCond setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public PageCond setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public PageCond setOrderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }
}
