/*
 * Runtime annotation for methods or fields that carries a LikeKind, CONTAINS by default, to choose
 * where wildcards go in a SQL like query.
 */
package com.lorsavan.base.annotation;

import com.lorsavan.base.enums.LikeKind;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * TODO 注解参数，为了优化like查询
 *
 * <code>@like</code> (value= <code>LikeKind.CONTAINS</code>)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface Like {
    LikeKind value() default LikeKind.CONTAINS;
}
