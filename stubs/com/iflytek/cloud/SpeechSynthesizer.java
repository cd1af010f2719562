package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the vendor's speech SDK and its cloud synthesis service (not the real ones): it plays
 * no sound, but logs each text with the parameters in force when it was to be spoken.
 */
public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";
    private static SpeechSynthesizer synthesizer;
    private final Map<String, String> params = new TreeMap<>();

    /** Gives null until a utility has been created with an app id. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (!SpeechUtility.hasAppId())
            return null;
        synthesizer = new SpeechSynthesizer();
        listener.onInit(0);
        return synthesizer;
    }

    /** The synthesizer created last, or null once it is destroyed. */
    public static SpeechSynthesizer getSynthesizer() {
        return synthesizer;
    }

    /** Stores the value; PARAMS with a null value clears every stored value. */
    public void setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null)
            params.clear();
        else
            params.put(key, value);
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    public void startSpeaking(String text, SynthesizerListener listener) {
        Log.i(TAG, "speak \"" + text + "\" with " + params);
        listener.onCompleted(0);
    }

    public void stopSpeaking() {
    }

    public void destroy() {
        if (synthesizer == this)
            synthesizer = null;
    }
}
