/*
 * Unchecked exception with a fixed message, thrown for JSON parse failures.
 */
package com.lorsavan.base.utils.json;

public class JsonParseException extends RuntimeException {
    public JsonParseException() {
        super("Json parse error");
    }
}
