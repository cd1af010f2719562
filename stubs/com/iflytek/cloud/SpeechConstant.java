package com.iflytek.cloud;

/**
 * Stand-in for the vendor's speech SDK (not the real one): the parameter keys that the project uses.
 */
public class SpeechConstant {
    public static final String APPID = "appid";
    public static final String FORCE_LOGIN = "force_login";
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";
    public static final String VOICE_NAME = "voice_name";
}
