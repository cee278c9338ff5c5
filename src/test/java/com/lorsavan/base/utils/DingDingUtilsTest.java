/*
 * Points DingDingUtils at a local RecordingServer through the dingtalk.robot.url system property
 * and checks the JSON text message that each send method posts. The property is set once before
 * any test and ends in access_token=, so the token is appended to it. The last test checks that
 * HttpClientUtils reports a refused POST as POST_ERROR.
 */
package com.lorsavan.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSONObject;
import com.lorsavan.base.enums.CommonEnum;
import com.lorsavan.base.exception.MyBusinessException;

import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DingDingUtilsTest {

    private static RecordingServer server;

    @BeforeAll
    static void start() throws Exception {
        server = new RecordingServer();
        // Must be set before DingDingUtils first sends, because the token is appended straight
        // after this URL.
        System.setProperty("dingtalk.robot.url", server.url("/robot/send?access_token="));
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    private static JSONObject lastMessage(String token) {
        // The server records only the latest request, so each test checks the message it has just
        // sent.
        assertEquals("POST", server.method);
        assertEquals("/robot/send?access_token=" + token, server.uri);
        assertEquals("application/json; charset=UTF-8", server.contentType);
        JSONObject data = JSONObject.parseObject(server.body);
        assertEquals("text", data.getString("msgtype"));
        return data;
    }

    @Test
    void sendTextMsg() {
        DingDingUtils.sendTextMsg("tok", "磁盘满了");
        JSONObject data = lastMessage("tok");
        // sendTextMsg prefixes the text with 错误报警： before sending it.
        assertEquals("错误报警：磁盘满了", data.getJSONObject("text").getString("content"));
    }

    @Test
    void sendTextMsgAtAll() {
        DingDingUtils.sendTextMsgAtAll("t2", "hi");
        assertEquals(true, lastMessage("t2").getJSONObject("at").getBoolean("isAtAll"));
    }

    @Test
    void sendTextMsgAtMobiles() {
        DingDingUtils.sendTextMsgAtMobiles("t3", "hi", Arrays.asList("13800000000", "13900000000"));
        JSONObject at = lastMessage("t3").getJSONObject("at");
        // Naming mobiles leaves isAtAll false and lists the numbers in the given order.
        assertEquals(false, at.getBoolean("isAtAll"));
        assertEquals(Arrays.asList("13800000000", "13900000000"), at.getJSONArray("atMobiles"));
    }

    @Test
    void postToClosedServerIsPostError() throws Exception {
        RecordingServer closed = new RecordingServer();
        // Closing the server first frees the port, so the POST is refused and its IOException
        // surfaces as the POST_ERROR code.
        closed.close();
        MyBusinessException e = assertThrows(MyBusinessException.class,
                () -> HttpClientUtils.doPost(closed.url("/"), "{}", "application/json"));
        assertEquals(CommonEnum.POST_ERROR.getCode(), e.getCode());
    }
}
