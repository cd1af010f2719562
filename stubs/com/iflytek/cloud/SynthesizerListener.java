package com.iflytek.cloud;

/**
 * Stand-in for the vendor's speech SDK (not the real one): told when a text has been spoken.
 */
public interface SynthesizerListener {
    void onCompleted(int code);
}
