/*
 * Checks JsonUtils serialising a bean and reading it back by Class, by generic Type, and into maps
 * or lists of maps.
 */
package com.lorsavan.base.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.TypeReference;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class JsonUtilsTest {

    @Test
    void toJsonAndBackWithClassAndType() {
        CopyUtilTest.Src src = new CopyUtilTest.Src("a", 3);
        String json = JsonUtils.toJson(src);
        // Properties come out in name order, age before name.
        assertEquals("{\"age\":3,\"name\":\"a\"}", json);
        assertEquals(3, JsonUtils.fromJson(json, CopyUtilTest.Src.class).getAge());
        // An anonymous TypeReference keeps the List element type, so each item comes back as a
        // Src.
        List<CopyUtilTest.Src> list = JsonUtils.fromJson("[" + json + "]",
                new TypeReference<List<CopyUtilTest.Src>>() {
                }.getType());
        assertEquals("a", list.get(0).getName());
    }

    @Test
    void mapForms() {
        String json = "{\"n\":1}";
        Map<String, Object> objMap = JsonUtils.fromJsonToStrObjMap(json);
        // The object map keeps the number as an Integer, while the string map turns the same value
        // into "1".
        assertEquals(1, objMap.get("n"));
        Map<String, String> strMap = JsonUtils.fromJsonToStrStrMap(json);
        assertEquals("1", strMap.get("n"));
        List<Map<String, Object>> objList = JsonUtils.fromJsonToStrObjMapList("[" + json + "]");
        assertEquals(Collections.singletonList(objMap), objList);
        List<Map<String, String>> strList = JsonUtils.fromJsonToStrStrMapList("[" + json + "]");
        assertEquals(Collections.singletonList(strMap), strList);
    }
}
