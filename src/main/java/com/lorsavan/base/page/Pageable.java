package com.lorsavan.base.page;

/**
 * <b>TODO Pageable.java</b> </br> 分页参数 </br> pageNo pageSize offset 全部支持
 */
public interface Pageable {

    /**
     * 第几页
     *
     * @return int page index
     */
    Integer getPageIndex();

    /**
     * 每页的条数
     *
     * @return int page size
     */
    Integer getPageSize();

    /**
     * (pageNo-1) * PageSize
     *
     * @return int offset
     */
    Integer getOffset();

    /**
     * We define this method to sort data.e.g. <code>order by crateDate desc</code>
     *
     * @return sort string like orderBy and so on.
     */
    String getOrderBy();
}
