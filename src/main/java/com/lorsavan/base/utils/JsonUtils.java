package com.lorsavan.base.utils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * JsonUtils.java this utils use fastJson as adapter; we should only use one json framework
 *
 */
@SuppressWarnings("unused")
public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * TypeReference subclasses keep the full generic type, which a Class object such as Map.class
     * would lose.
     */
    private static final Type STRING_OBJECT_MAP = new TypeReference<Map<String, Object>>() {
    }.getType();

    private static final Type STRING_STRING_MAP = new TypeReference<Map<String, String>>() {
    }.getType();

    private static final Type STRING_OBJECT_MAP_LIST = new TypeReference<List<Map<String, Object>>>() {
    }.getType();

    private static final Type STRING_STRING_MAP_LIST = new TypeReference<List<Map<String, String>>>() {
    }.getType();

    /**
     * TODO Object to json string
     *
     * @return String
     */
    public static String toJson(Object json) {
        return JSONObject.toJSONString(json);
    }

    /**
     * TODO json to object of the given class.
     *
     * @param json json
     * @param tc class type
     * @param <T> generic type
     * @return T
     */
    public static <T> T fromJson(String json, Class<T> tc) {
        // fastjson parse errors are runtime exceptions and propagate unchanged from these helpers.
        return JSONObject.parseObject(json, tc);
    }

    /**
     * TODO json to object of the given type.
     *
     * @param json json string
     * @param type reference type
     * @param <T> generic type
     * @return T
     */
    public static <T> T fromJson(String json, Type type) {
        return JSONObject.parseObject(json, type);
    }

    /**
     * TODO json to map(String, Object)
     *
     * @param json json string
     * @return Map<String, Object>
     */
    public static Map<String, Object> fromJsonToStrObjMap(String json) {
        return JSONObject.parseObject(json, STRING_OBJECT_MAP);
    }

    /**
     * TODO json to Map<String, String>
     *
     * @param json json string
     * @return Map<String, String>
     */
    public static Map<String, String> fromJsonToStrStrMap(String json) {
        return JSONObject.parseObject(json, STRING_STRING_MAP);
    }

    /**
     * TODO json to List<Map<String,Object>>
     *
     * @param json json string
     * @return List<Map<String, Object>>
     */
    public static List<Map<String, Object>> fromJsonToStrObjMapList(String json) {
        // The JSON must be an array of objects at the top level for this type.
        return JSONObject.parseObject(json, STRING_OBJECT_MAP_LIST);
    }

    /**
     * TODO json to List<Map<String,String>>
     *
     * @param json json string
     * @return List<Map<String, String>>
     */
    public static List<Map<String, String>> fromJsonToStrStrMapList(String json) {
        return JSONObject.parseObject(json, STRING_STRING_MAP_LIST);
    }

    public static void main(String[] args) {
        // A String argument serializes as a quoted JSON string.
        System.out.println(JsonUtils.toJson("sadsada"));
    }
}
