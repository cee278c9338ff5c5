/*
 * Read-only view of one result page: its items, totals, index and size.
 */
package com.lorsavan.base.page;

import java.util.List;

/**
 * TODO  这个顶层值 实现Iterable不太恰当，需要封装一种分页信息
 *
 */
public interface Page<T> {

    List<T> getList();

    long getTotalPage();

    long getTotalCount();

    int getPageIndex();

    int getPageSize();
}
