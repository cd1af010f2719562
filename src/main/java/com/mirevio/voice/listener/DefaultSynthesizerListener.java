package com.mirevio.voice.listener;

import com.iflytek.cloud.SynthesizerListener;

/**
 * 合成的监听器，不做任何处理
 *
 */
public class DefaultSynthesizerListener implements SynthesizerListener {

    /**
     * Completion codes, including failures, are ignored.
     */
    @Override
    public void onCompleted(int code) {
    }

}
