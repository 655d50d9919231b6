package com.talderex.realty.utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads string fields of a JSON object, such as a push message's extras.
 */
public class JsonWrapper {

    private final JSONObject json;

    private JsonWrapper(JSONObject json) {
        this.json = json;
    }

    /** Text that is no JSON object gives a wrapper without fields. */
    public static JsonWrapper parse(String text) {
        JSONObject json;
        try {
            json = new JSONObject(text == null ? "" : text);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        return new JsonWrapper(json);
    }

    /** The field as text, or null when it is absent. */
    public String getString(String key) {
        return json.has(key) && !json.isNull(key) ? json.optString(key) : null;
    }
}
