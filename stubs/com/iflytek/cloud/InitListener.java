package com.iflytek.cloud;

/**
 * Stand-in for the vendor's speech SDK (not the real one): told the result code of creating a synthesizer.
 */
public interface InitListener {
    void onInit(int code);
}
