/*
 * Sends text alerts to a DingTalk robot. Each method builds a JSON body and posts it through
 * HttpClientUtils to the robot URL with the access token appended. Every message gets the
 * error-alert prefix, and two variants add an "at" block that mentions the whole group or listed
 * mobile numbers.
 */
package com.lorsavan.base.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 钉钉工具类
 */
public class DingDingUtils {
    /**  钉钉机器人url   */
    public static final String DINGTALK_ROBOT_URL = System.getProperty("dingtalk.robot.url", "https://oapi.dingtalk.com/robot/send?access_token=");
    /** 错误报警信息前缀 */
    private static final String ERROR_PRE = "错误报警：";

    /**
     * 发送钉钉文本消息
     */
    public static void sendTextMsg(String accessToken, String content) {
        JSONObject data = new JSONObject();
        data.put("msgtype", "text");
        JSONObject textData = new JSONObject();
        textData.put("content", ERROR_PRE + content);
        data.put("text", textData);
        // The base URL can be overridden with the dingtalk.robot.url system property, read once at
        // class load; the token is concatenated onto it without encoding.
        HttpClientUtils.doPost(DINGTALK_ROBOT_URL + accessToken, data.toJSONString(), "application/json");
    }

    /**
     * 钉钉群@所有人
     */
	public static void sendTextMsgAtAll(String accessToken, String content) {
        JSONObject data = new JSONObject();
        data.put("msgtype", "text");
        JSONObject textData = new JSONObject();
        textData.put("content", ERROR_PRE + content);
        data.put("text", textData);
        JSONObject atData = new JSONObject();
        // With isAtAll set to true, the message mentions every member of the group.
        atData.put("isAtAll", true);
        data.put("at", atData);
        HttpClientUtils.doPost(DINGTALK_ROBOT_URL + accessToken, data.toJSONString(), "application/json");
    }

    /**
     * 钉钉指定@的好友
     */
	public static void sendTextMsgAtMobiles(String accessToken, String content, List<String> mobiles) {
        JSONObject data = new JSONObject();
        data.put("msgtype", "text");
        JSONObject textData = new JSONObject();
        textData.put("content", ERROR_PRE + content);
        data.put("text", textData);
        JSONObject atData = new JSONObject();
        atData.put("isAtAll", false);
        // The mobile list goes through a JSON round trip to become a JSONArray; isAtAll stays
        // false, so only these numbers are mentioned.
        atData.put("atMobiles", JSONArray.parseArray(JSON.toJSONString(mobiles)));
        data.put("at", atData);
        HttpClientUtils.doPost(DINGTALK_ROBOT_URL + accessToken, data.toJSONString(), "application/json");
    }

    /**
     * Manual entry point that sends one test message mentioning a single mobile number.
     */
    public static void main(String[] args) {
        List<String> mobiles = new ArrayList<>();
        mobiles.add("10000000000");
        sendTextMsgAtMobiles("", "测试指定的好友", mobiles);
    }
}
