package com.mirevio.voice.ui;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import com.mirevio.voice.ReadContent;

public class CanSpeechActivity extends Activity {
    protected ReadContent readContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is used, so the synthesizer does not hold this activity.
        readContent = new ReadContent(getApplicationContext());//语音合成对象初始化
    }

    /**
     * <p>
     * 一般按键事件，这里设置音量控制键可用
     * <p/>
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys change the music stream, the same stream type the synthesizer is set to play
        // on; any other key goes to the base handling.
        return readContent.initVolumeListener((AudioManager) getSystemService(Context.AUDIO_SERVICE), keyCode, event)
                || super.onKeyDown(keyCode, event);
    }

    /**
     * <p>
     * 释放资源，在退出Activity时也要将该部分的资源释放掉！
     * </p>
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the instance cannot read again; read() would throw.
        readContent.destory();
    }
}
