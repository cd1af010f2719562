/*
 * Drives CanSpeechActivity through its lifecycle with Robolectric. Create must leave a
 * synthesizer, and the volume keys must step the music stream by one and be consumed while other
 * keys are not. Back must finish the activity, and destroy must release the synthesizer.
 */
package com.mirevio.voice.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

import com.iflytek.cloud.SpeechSynthesizer;
import com.mirevio.voice.domain.VoiceConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CanSpeechActivityTest {

    @Test
    public void volumeKeysMoveTheMusicStreamUntilDestroyReleases() {
        // Set before create, since a synthesizer is only made once an app id is known.
        VoiceConstant.APPID = "test-app-id";
        ActivityController<CanSpeechActivity> controller = Robolectric.buildActivity(CanSpeechActivity.class).create();
        CanSpeechActivity activity = controller.get();
        assertNotNull(SpeechSynthesizer.getSynthesizer());

        AudioManager am = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        // Starting from 5 leaves room both ways, so up gives 6 and down returns to 5.
        am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertEquals(6, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Other keys fall through, and onKeyDown reports them as unhandled.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        controller.start().resume().visible();
        // Back is sent as a down and up pair on a resumed, visible activity, and the pair must end
        // with it finishing.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        controller.destroy();
        // Null here means the synthesizer the activity created was the one destroyed.
        assertNull(SpeechSynthesizer.getSynthesizer());
    }
}
