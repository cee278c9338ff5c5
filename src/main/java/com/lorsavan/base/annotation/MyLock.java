package com.lorsavan.base.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口防重复提交
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface MyLock {

    // 主键
    String key() default "key";

    // 指定时长内不可以重复提交
    long expireTime() default 60;

    // 是否重试
    boolean retry() default false;

    // 随机数范围,秒
    long rangeSecond() default 1;

}
