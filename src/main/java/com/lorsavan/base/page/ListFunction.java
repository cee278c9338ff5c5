package com.lorsavan.base.page;

import java.util.List;

/** TODO list函数的接口  */
public interface ListFunction {
    /**
     * TODO list to invoke this function give according result.
     *
     * @return list result
     */
    List<?> invoke();
}
