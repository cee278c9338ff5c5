package com.lorsavan.base.page;

import java.util.ArrayList;
import java.util.List;

public class PageRequest {

    /**
     * TODO PageRes仅仅作为返回值，只暴露在controller接口的返回值上
     *
     * @param <T> type
     * @param <C> type
     * @param req page condition
     * @param countFunction count function
     * @param listFunction list function
     * @return Page
     */
    public static <T, C extends PageCond> Page<T> request(
            C req, final CountFunction countFunction, final ListFunction listFunction) {
        // FIXME 错误随意？ 需要明确 function调用元素如果是元素是count为0应该怎么处理
        long count = countFunction.invoke();
        // A zero count skips the list query and returns an empty page.
        if (count == 0) {
            return new PageRes<T>(new ArrayList<T>(), count, req);
        } else {
            // Unchecked cast; listFunction must return elements of type T.
            return new PageRes<T>((List<T>) listFunction.invoke(), count, req);
        }
    }
}
