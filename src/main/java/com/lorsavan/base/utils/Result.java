/*
 * Response envelope with a code, a message, data and a success flag, built only through static
 * factories and chained setters. ok uses SUCCESS's code and message, while fail and update take a
 * MsgInterface or a raw code and text. check throws MyBusinessException when the code is not
 * SUCCESS. put and addMap turn data into a HashMap filled by name, and JsonResultMap returns to
 * the builder through end.
 */
package com.lorsavan.base.utils;

import com.lorsavan.base.enums.CommonEnum;
import com.lorsavan.base.exception.MyBusinessException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder of thus server we encapsulation for frontend valid.
 *
 */
public class Result<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    private Result() {
    }

    /**
     * This stays true even for fail results, and only setSuccess changes it, so read code rather
     * than this flag to detect failure.
     */
    private boolean success = true;

    /** 获取通用失败响应 */
    public static Result fail() {
        return fail(CommonEnum.FAILURE);
    }

    /** 获取自定义失败响应 */
    public static Result fail(MsgInterface msg) {
        Result builder = new Result();
        builder.code = msg.getCode();
        builder.msg = msg.getMsg();
        return builder;
    }

    /** 修改msg */
    public static Result fail(String msg) {
        Result builder = new Result();
        builder.code = CommonEnum.FAILURE.getCode();
        builder.msg = msg;
        return builder;
    }

    /** 完全自定义*/
    public static Result fail(int code, String msg) {
        Result builder = new Result();
        builder.code = code;
        builder.msg = msg;
        return builder;
    }

    /** 小ok */
    public static Result ok() {
        Result builder = new Result();
        builder.code = CommonEnum.SUCCESS.getCode();
        builder.msg = CommonEnum.SUCCESS.getMsg();
        return builder;
    }

    /**大OK*/
    public static <T> Result<T> ok(T data){
        // Starts from the plain SUCCESS result and attaches the data.
        return ok().setData(data);
    }

    /**
     * update 1 is success
     * else failure(<=0)
     */
    public static Result update(int update) {
        return update(update, CommonEnum.UPDATE_ERROR);
    }

    /**
     * update 1 is success
     * else failure(<=0)
     */
    public static Result update(int update, MsgInterface msg) {
        // An affected-row count above zero counts as success: 2 rows gives ok, while 0 or -1 gives
        // fail(msg).
        if (update <= 0) {
            return fail(msg);
        }
        return ok();
    }

    public Result<T> setMsgs(MsgInterface msgInterface) {
        this.setMsgs(msgInterface.getCode(), msgInterface.getMsg());
        return this;
    }

    public Result<T> setMsgs(String msg) {
        // A bare message gets FAILURE's code, -10000.
        this.setMsgs(CommonEnum.FAILURE.getCode(), msg);
        return this;
    }

    public Result<T> setMsgs(int code, String msg) {
        this.code = code;
        this.msg = msg;
        return this;
    }

    /**
     * 返回的data
     */
    public Result setData(T t) {
        this.data = t;
        return this;
    }

    /**
     * 是否需要最外层的 success属性
     */
    public Result<T> setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    /**
     * 远程调用用的校验
     */
    public Result<T> check() {
        // Throws with this result's own code and message when the code is not SUCCESS.
        return this.check(this.code, this.msg);
    }

    /**
     * 远程调用用的校验
     */
    public Result<T> check(String msg) {
        // On failure, throws with REMOTE_ERROR's code 10008 and the caller's message.
        return this.check(CommonEnum.REMOTE_ERROR.getCode(), msg);
    }

    /**
     * 远程调用用的校验
     */
    public Result<T> check(MsgInterface msg) {
        return this.check(msg.getCode(), msg.getMsg());
    }

    /**
     * 远程调用用的校验
     */
    public Result<T> check(int code, String msg) {
        // Only the stored code is compared with 10000; the success flag is ignored, and the
        // arguments only shape the thrown exception.
        if (this.code != CommonEnum.SUCCESS.getCode()) {
            throw new MyBusinessException(code, msg);
        }
        return this;
    }


    /** 往data放添加一个非map的数据 */
    public Result<T> put(String name, Object value) {
        this.addData().put(name, value);
        return this;
    }

    private HashMap<String, Object> addData() {
        if (this.data == null) {
            // data must be null or a HashMap; any other value fails the cast below with a
            // ClassCastException.
            this.data = (T) new HashMap<>();
        }
        return (HashMap) this.data;
    }
    /** 往data放添加一个map */
    public JsonResultMap addMap(String name) {
        HashMap<String, Object> data = this.addData();
        // An existing entry under this name is reused, so repeated calls with the same name add to
        // one nested map, which must be a Map.
        if (!data.containsKey(name)) {
            data.put(name, new HashMap());
        }

        return new JsonResultMap((Map) data.get(name), this);
    }

    /**
     * Chained writer over one nested map; end hands back the owning Result so building can
     * continue.
     */
    public static class JsonResultMap {
        private final Map<String, Object> results;
        private final Result builder;

        public JsonResultMap(Map<String, Object> map, Result builder) {
            this.results = map;
            this.builder = builder;
        }

        public JsonResultMap set(String name, Object value) {
            this.results.put(name, value);
            return this;
        }

        public Result end() {
            return this.builder;
        }
    }

    public int getCode() {
        return this.code;
    }

    public String getMsg() {
        return this.msg;
    }

    public T getData() {
        return this.data;
    }

    public boolean isSuccess() {
        return this.success;
    }

    /**
     * Builds JSON-like text by hand: msg is quoted without escaping, and data is written using its
     * own toString.
     */
    public String toString() {
        final StringBuilder sb = new StringBuilder("{");
        sb.append("\"code\":").append(this.code);
        sb.append(", \"msg\":\"").append(this.msg).append('"');
        sb.append(", \"data\":").append(this.data);
        sb.append(", \"success\":").append(this.success);
        sb.append('}');
        return sb.toString();
    }

}
