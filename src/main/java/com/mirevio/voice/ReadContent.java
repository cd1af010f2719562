/*
 * Reads text aloud through an iFlytek cloud speech synthesizer and lets the volume keys change the
 * music stream it plays on. VoiceConstant.APPID must be set before construction, because the
 * constructor registers that ID and creates the synthesizer held in mTts. read and setSpeed call
 * checkTTS first, so both throw once destory has cleared mTts. Each read resets every synthesis
 * parameter, reapplies the stored speed, picks a voice by whether the text is all ASCII, then
 * starts speaking.
 */
package com.mirevio.voice;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.mirevio.voice.domain.VoiceConstant;
import com.mirevio.voice.listener.DefaultInitListener;
import com.mirevio.voice.listener.DefaultSynthesizerListener;
import com.mirevio.voice.utils.LanguageUtils;

/**
 * 使用讯飞语音合成朗读文本，并提供音量键控制
 */
public class ReadContent {

    /**
     * Null after destory, so any later read or setSpeed throws from checkTTS.
     */
    private SpeechSynthesizer mTts;
    public static final int defaultSpeed = 50;
    /**
     * Stored so that setParam can reapply the last chosen speed after it clears all parameters on
     * each read.
     */
    private int speed = defaultSpeed;



    //对外提供的接口-------------------------------------------------------------------------------------------------

    /**
     * 第一步是需要初始化TTS到内存中的
     */
    public ReadContent(final Context context) {
        // Checked before any SDK call, since string concatenation would otherwise put the literal
        // text null into the init string.
        if (VoiceConstant.APPID == null)
            throw new IllegalArgumentException("请先初始化APPID");
        // Joins the app ID and the forced login flag as key=value pairs separated by a comma,
        // before the synthesizer is created.
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=" + VoiceConstant.APPID + "," + SpeechConstant.FORCE_LOGIN + "=" + "true");
        mTts = SpeechSynthesizer.createSynthesizer(context, new DefaultInitListener());
    }

    /**
     * 开始朗读语音
     *
     * @param content 读取的语音文本
     */
    public void read(String content) {
        checkTTS();
        // setLanguage clears and rebuilds every parameter, so voice and speed are fixed here,
        // before startSpeaking.
        setLanguage(content);
        mTts.startSpeaking(content, new DefaultSynthesizerListener());
    }

    /**
     * 设置说话的速度，默认50，0-100
     *
     * @param speed 语速
     */
    public void setSpeed(int speed) {
        // Rejects values before touching the synthesizer; for example -1 and 101 throw, while 0
        // and 100 pass.
        if (!(speed >= 0 && speed <= 100))
            throw new IllegalArgumentException("Speed is a number between 0 and 100");
        checkTTS();
        this.speed = speed;
        // Applied at once as well as stored, and the next read applies the stored value again.
        mTts.setParameter(SpeechConstant.SPEED, Integer.toString(speed));
    }

    /**
     * 初始化音量控制的方法，第二步是需要加载进键盘按下的监听
     * 目前集成进来的只有控制音量的按钮
     *
     * @param am      AudioManager
     * @param keyCode 键盘按键值
     * @param event   KeyEvent
     * @return 是否处理了该按键
     */
    public boolean initVolumeListener(AudioManager am, int keyCode, KeyEvent event) {
        // Volume keys adjust STREAM_MUSIC, the stream setParam assigns to synthesis, and show the
        // system volume UI; returning true marks the key as handled.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI);
            return true;
        }
        // Any other key is left unhandled, so the caller should pass it to its own default
        // handling.
        return false;
    }

    /**
     * 释放资源，在onDestroy中的时候主动调用
     */
    public void destory() {
        // The null check makes a second call do nothing.
        if (mTts != null) {
            mTts.stopSpeaking();
            mTts.destroy();
            mTts = null;
        }
    }


    //--------------------------------------------------------------------------------------------------------------

    /**
     * 检查TTS对象是否为空
     */
    private void checkTTS() {
        if (mTts == null)
            throw new NullPointerException("请重写方法时，先调用父类的方法!");
    }

    /**
     * 自动识别语音的语言，然后设置讯飞的语音说话人
     *
     * @param content 要朗读的文本
     */
    private void setLanguage(String content) {
        setParam();
        // For example, "Hello" gets catherine and "你好" gets xiaoyan; empty or null text also falls
        // to xiaoyan.
        if (LanguageUtils.isEnglish(content)) {
            mTts.setParameter(SpeechConstant.VOICE_NAME, "catherine");
        } else {
            mTts.setParameter(SpeechConstant.VOICE_NAME, "xiaoyan");

        }
    }

    /**
     * 加载语音合成的参数
     *
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        //设置合成语速
        mTts.setParameter(SpeechConstant.SPEED, Integer.toString(speed));
        //设置合成音调
        mTts.setParameter(SpeechConstant.PITCH, Integer.toString(defaultSpeed));
        //设置合成音量
        mTts.setParameter(SpeechConstant.VOLUME, Integer.toString(100));
        //设置播放器音频流类型
        mTts.setParameter(SpeechConstant.STREAM_TYPE, Integer.toString(AudioManager.STREAM_MUSIC));
    }

}
