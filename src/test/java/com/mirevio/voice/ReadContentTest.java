/*
 * Checks ReadContent against the synthesizer it drives. Each test builds one with an app id set,
 * calls read, setSpeed or destory, then reads back the parameters the synthesizer holds or the
 * text it logged.
 */
package com.mirevio.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;

import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechSynthesizer;
import com.mirevio.voice.domain.VoiceConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReadContentTest {
    private ReadContent readContent;

    @Before
    public void createWithAppId() {
        // APPID is static and one test sets it to null, so it is set again before every
        // construction.
        VoiceConstant.APPID = "test-app-id";
        readContent = new ReadContent(RuntimeEnvironment.getApplication());
    }

    /**
     * Values come from whichever synthesizer was created last, which is where read is expected to
     * have stored them.
     */
    private static String spoken(String key) {
        return SpeechSynthesizer.getSynthesizer().getParameter(key);
    }

    @Test
    public void constructorWithoutAppIdThrows() {
        VoiceConstant.APPID = null;
        assertThrows(IllegalArgumentException.class, () -> new ReadContent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void readPicksTheVoiceFromTheTextWithTheDefaultParameters() {
        readContent.read("Hello, world!");
        // The synthesizer logs each text under its own tag, so the first entry shows that the text
        // reached startSpeaking.
        assertTrue(ShadowLog.getLogsForTag("SpeechSynthesizer").get(0).msg.contains("Hello, world!"));
        assertEquals("catherine", spoken(SpeechConstant.VOICE_NAME));
        assertEquals(SpeechConstant.TYPE_CLOUD, spoken(SpeechConstant.ENGINE_TYPE));
        assertEquals("50", spoken(SpeechConstant.SPEED));
        assertEquals("50", spoken(SpeechConstant.PITCH));
        assertEquals("100", spoken(SpeechConstant.VOLUME));
        assertEquals(Integer.toString(AudioManager.STREAM_MUSIC), spoken(SpeechConstant.STREAM_TYPE));

        // A single non-ASCII character is enough to switch the voice from catherine to xiaoyan.
        readContent.read("你好 world");
        assertEquals("xiaoyan", spoken(SpeechConstant.VOICE_NAME));
    }

    @Test
    public void setSpeedAppliesToTheNextReadAndRejectsOutOfRange() {
        readContent.setSpeed(80);
        readContent.read("Hello");
        assertEquals("80", spoken(SpeechConstant.SPEED));

        // Speed must lie in 0..100, and 101 and -1 are the first values past each end.
        assertThrows(IllegalArgumentException.class, () -> readContent.setSpeed(101));
        assertThrows(IllegalArgumentException.class, () -> readContent.setSpeed(-1));
    }

    @Test
    public void destoryReleasesTheSynthesizerOnce() {
        readContent.destory();
        // After destory, a read fails with this message instead of speaking.
        NullPointerException thrown = assertThrows(NullPointerException.class, () -> readContent.read("Hello"));
        assertEquals("请重写方法时，先调用父类的方法!", thrown.getMessage());
        // A second destory must not throw.
        readContent.destory();
    }
}
