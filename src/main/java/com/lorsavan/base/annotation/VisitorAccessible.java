package com.lorsavan.base.annotation;

import com.lorsavan.base.enums.VisitTypeEnum;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 控制controller层权限
 *
 * SIMPLE Annotation only can identify requested correct.
 * CUSTOMER Annotation will use customer processor to validation requests.
 *
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface VisitorAccessible {


    // Defaults to SIMPLE, so a bare annotation on a method selects the simple check rather than
    // the customer one.
    VisitTypeEnum type() default VisitTypeEnum.SIMPLE;
}
