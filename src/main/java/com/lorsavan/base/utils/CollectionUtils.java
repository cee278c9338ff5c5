/*
 * Emptiness checks that accept null: a null collection counts as empty, so isEmpty(null) is true.
 */
package com.lorsavan.base.utils;

import java.util.Collection;

public class CollectionUtils {

    /**
     * 判断集合是否有效
     */
    public static boolean isNotEmpty(Collection<? extends Object>  col){
        return col != null && col.size() > 0;
    }

    /**
     * 判断集合是否为空
     */
    public static boolean isEmpty(Collection<? extends Object>  col){
        return !isNotEmpty(col);
    }
}
