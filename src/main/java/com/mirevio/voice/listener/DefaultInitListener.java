/*
 * Accepts the synthesizer's init result code and does nothing with it.
 */
package com.mirevio.voice.listener;

import com.iflytek.cloud.InitListener;

/**
 * 初始化的监听器，不做任何处理
 *
 */
public class DefaultInitListener implements InitListener {

    @Override
    public void onInit(int code) {
    }

}
