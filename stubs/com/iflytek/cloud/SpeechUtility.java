package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vendor's speech SDK (not the real one): keeps the "key=value,key=value" settings
 * that the app starts the SDK with.
 */
public class SpeechUtility {
    private static SpeechUtility utility;
    private final Map<String, String> params = new HashMap<>();

    public static SpeechUtility createUtility(Context context, String params) {
        SpeechUtility created = new SpeechUtility();
        for (String pair : params.split(",")) {
            String[] keyValue = pair.split("=", 2);
            created.params.put(keyValue[0].trim(), keyValue.length > 1 ? keyValue[1].trim() : "");
        }
        utility = created;
        return created;
    }

    static boolean hasAppId() {
        return utility != null && !utility.params.getOrDefault(SpeechConstant.APPID, "").isEmpty();
    }
}
