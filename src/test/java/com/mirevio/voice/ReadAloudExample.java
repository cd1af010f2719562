package com.mirevio.voice;

import android.os.Bundle;

import com.mirevio.voice.domain.VoiceConstant;
import com.mirevio.voice.ui.CanSpeechActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example, not a test: reads -Dtext="..." (at -Dspeed=0..100 when given) as an app does,
 * with Robolectric as the Android host. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class ReadAloudExample {

    public static class ReaderActivity extends CanSpeechActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            // Calls the parent first so that creation, which also brings up the synthesizer, is
            // done before readContent is used.
            super.onCreate(savedInstanceState);
            // Without -Dspeed the reader keeps its own speed. A non-numeric value throws
            // NumberFormatException here, and values outside 0..100 are rejected.
            String speed = System.getProperty("speed");
            if (speed != null)
                readContent.setSpeed(Integer.parseInt(speed));
            readContent.read(System.getProperty("text"));
        }
    }

    @Test
    public void readAloud() {
        // Sends log output, including each spoken text, to the console.
        ShadowLog.stream = System.out;
        // Must be set before the activity is created, or creating the reader throws.
        VoiceConstant.APPID = "your-app-id"; // placeholder: an app sets the id the vendor gave it
        // Destroying right after creation releases the synthesizer again.
        Robolectric.buildActivity(ReaderActivity.class).create().destroy();
    }
}
