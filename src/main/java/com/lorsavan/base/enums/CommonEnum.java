/*
 * Enumerates codes and messages that Result and MyBusinessException read through MsgInterface.
 * SUCCESS (10000) is the only code Result.check accepts, and FAILURE (-10000) is the default
 * failure code.
 */
package com.lorsavan.base.enums;

import com.lorsavan.base.utils.MsgInterface;

/** Business exception common code enum */
public enum CommonEnum implements MsgInterface {
    /**
     * NOT_FOUND reuses the HTTP status number, unlike the 100xx series below.
     */
    NOT_FOUND(404, "404 NOT FOUND"),
    FAILURE(-10000, "操作失败！"),
    SUCCESS(10000, "操作成功！"),
    PARAM_ERROR(10001,"参数异常！"),
    UPDATE_ERROR(10002,"更新异常！"),
    GET_ERROR(10003,"get请求异常！"),
    POST_ERROR(10004,"post请求异常！"),
    HTTP_ERROR(10005,"http请求异常！"),
    SERVER_BUSY(10006,"服务器开小差，请稍后再试！"),
    SYSTEM_BUSY(10007,"系统忙，请稍后再试！"),
    REMOTE_ERROR(10008, "远程调用失败！");

    private int code;

    /** TODO 描述信息 */
    private String msg;

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    private CommonEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
