/*
 * Holds one page of rows together with the total count, size and index it was cut with, and works
 * out the page count from them. The Pageable constructor copies size and index from the request.
 */
package com.lorsavan.base.page;

import java.util.List;

/**
 * 分页结果，只作为controller接口的返回值
 */
public class PageRes<T> implements Page<T> {

    private List<T> list;
    private long totalCount;
    private int pageIndex;
    private int pageSize;

    public PageRes(List<T> list, long totalCount, Pageable req) {
        this(list, totalCount, req.getPageSize(), req.getPageIndex());
    }

    /**
     * Takes pageSize before pageIndex, so new PageRes<>(list, 12, 5, 2) is page 2 of size 5.
     */
    public PageRes(List<T> list, long totalCount, int pageSize, int pageIndex) {
        this.list = list;
        this.totalCount = totalCount;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
    }

    @Override
    public List<T> getList() {
        return list;
    }

    @Override
    public long getTotalPage() {
        // Rounds up: 11 rows at 5 per page gives (11 + 4) / 5 = 3, and 0 rows gives 0. A pageSize
        // of 0 throws ArithmeticException.
        return (totalCount + pageSize - 1) / pageSize;
    }

    @Override
    public long getTotalCount() {
        return totalCount;
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }
}
