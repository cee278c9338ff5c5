package com.lorsavan.base.page;

/** TODO count函数的接口 */
public interface CountFunction {
    /**
     * TODO count to invoke this function give according result.
     *
     * @return long result
     */
    public long invoke();
}
