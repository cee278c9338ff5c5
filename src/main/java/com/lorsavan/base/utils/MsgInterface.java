package com.lorsavan.base.utils;

/**
 * 抽象业务异常信息的顶层接口
 *
 */
public interface MsgInterface {

    /**
     * 异常编吗
     *
     * @return code
     */
    int getCode();

    /**
     * 异常信息
     *
     * @return message
     */
    String getMsg();
}
