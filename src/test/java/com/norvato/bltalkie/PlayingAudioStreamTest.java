/*
 * Robolectric test of PlayingAudioStream's lifecycle. It captures the bytes written to AudioTrack
 * through a shadow listener, then plays a chunk, pauses, plays again and cancels, checking the
 * play state or track state after each step.
 */
package com.norvato.bltalkie;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.media.AudioTrack;
import java.io.ByteArrayOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
public class PlayingAudioStreamTest {

    @Test
    public void playsPausesPlaysAgainAndReleases() {
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The listener is added before the stream is built, so the first write is already
        // captured.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> written.writeBytes(data));
        PlayingAudioStream stream = new PlayingAudioStream();
        byte[] chunk = {1, 2, 3, 4, 5, 6};

        stream.playStream(chunk);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, stream.getPlayState());
        // Only one playStream call has run, so the captured bytes equal exactly that chunk.
        assertArrayEquals(chunk, written.toByteArray());

        stream.pauseStream();
        assertEquals(AudioTrack.PLAYSTATE_PAUSED, stream.getPlayState());
        stream.playStream(chunk);
        assertEquals(AudioTrack.PLAYSTATE_PLAYING, stream.getPlayState());

        stream.cancelPlay();
        // The test expects cancelPlay to leave the track uninitialized.
        assertEquals(AudioTrack.STATE_UNINITIALIZED, stream.getState());
    }
}
