/*
 * Unchecked exception that carries a numeric code and a message. It can be built from a raw pair,
 * from a message alone, or from any MsgInterface such as CommonEnum.
 */
package com.lorsavan.base.exception;

import com.lorsavan.base.enums.CommonEnum;
import com.lorsavan.base.utils.MsgInterface;

/**
 * <b>TODO MyBusinessException.java</b>
 *      </br> 业务异常基类
 */
public class MyBusinessException extends RuntimeException{

    /**
     * 序列化用的，不知道默认0L效果如何，先这么写着
     */
    private static final long serialVersionUID = 0L;


    /** 编码 */
    private Integer code;

    /** 描述信息 */
    private String msg;

    /**
     * Leaves code and msg null, so getCode returns null here.
     */
    public MyBusinessException() {
    }

    /**
     * Falls back to FAILURE's code, -10000.
     */
    public MyBusinessException(String msg) {
        this(CommonEnum.FAILURE.getCode(), msg);
    }

    public MyBusinessException(int code, String msg) {
        // The superclass message joins both values, e.g. code 10001 with msg "x" gives
        // "code=10001, msg=x".
        super("code="+code+", msg="+msg);
        this.code = code;
        this.msg = msg;
    }

    public MyBusinessException(MsgInterface  msgInterface) {
        this(msgInterface.getCode(), msgInterface.getMsg());
    }

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
