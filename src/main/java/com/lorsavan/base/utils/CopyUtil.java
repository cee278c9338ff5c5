/*
 * Converts beans, lists and pages into other classes in one of two ways. One copies properties by
 * reflection through Spring BeanUtils; the other serialises the source with fastjson and parses
 * the text as the target class. The page variants rebuild a PageRes from the source's total count,
 * size and index. Each method returns null for a null source.
 */
package com.lorsavan.base.utils;

import com.alibaba.fastjson.JSON;
import com.lorsavan.base.page.Page;
import com.lorsavan.base.page.PageRes;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;

@SuppressWarnings("unused")
public class CopyUtil {

    private static Logger logger = LoggerFactory.getLogger(CopyUtil.class);

    public static <T, R> T copy(Class<T> clazz, R src) {
        if (src == null) {
            return null;
        }
        T t = null;
        try {
            // The target class needs an accessible no-arg constructor; any failure here or while
            // copying is logged and rethrown as IllegalStateException.
            t = clazz.newInstance();
            BeanUtils.copyProperties(src, t);
        } catch (Exception e) {
            logger.error("复制文件出错", e);
            throw new IllegalStateException("复制文件出错", e);
        }
        return t;
    }

    public static <T, R> List<T> copyList(Class<T> clazz, List<R> srcList) {
        if (srcList == null) {
            return null;
        }
        List<T> destList = new ArrayList<>();
        for (R src : srcList) {
            // Null elements become null entries, because copy returns null for them.
            destList.add(copy(clazz, src));
        }
        return destList;
    }

    public static <T, E> Page<T> copyPage(Page<E> srcPage, Class<T> clazz) {
        if (srcPage == null) {
            return null;
        }
        List<T> tList = copyList(clazz, srcPage.getList());
        return new PageRes<>(tList, srcPage.getTotalCount(), srcPage.getPageSize(), srcPage.getPageIndex());
    }

    public static <T> List<T> serList(Class<T> clazz, Object srcList) {
        if (srcList == null) {
            return null;
        }
        // The source can be any object whose JSON is an array, such as a list of beans; each
        // element is parsed as clazz.
        return JSON.parseArray(JSON.toJSONString(srcList), clazz);
    }

    public static <T> T serData(Class<T> clazz, Object t) {
        if (t == null) {
            return null;
        }
        return JSON.parseObject(JSON.toJSONString(t), clazz);
    }

    public static <T, E> Page<T> serPage(Page<E> srcPage, Class<T> clazz) {
        if (srcPage == null) {
            return null;
        }
        List<T> tList = serList(clazz, srcPage.getList());
        return new PageRes<>(tList, srcPage.getTotalCount(), srcPage.getPageSize(), srcPage.getPageIndex());
    }
}
