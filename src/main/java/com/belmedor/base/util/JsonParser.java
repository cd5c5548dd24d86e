/*
 * Joins a speech dictation result into plain text. It walks the JSON's word array and appends the
 * first candidate's text for each word, in order.
 */
package com.belmedor.base.util;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 语音听写结果解析：取每个词(ws)的第一个候选(cw[0].w)拼成句子。
 */
public class JsonParser {

    /**
     * Example: a ws array of two entries whose first cw items carry w values "a" and "b" gives
     * "ab".
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);
            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
