/*
 * Plays raw 8 kHz mono 16-bit PCM through a streaming AudioTrack. Each playStream call starts
 * playback and queues the given bytes, pauseStream halts output and drops queued audio, and
 * cancelPlay stops and frees the track, after which the object cannot play again.
 */
package com.norvato.bltalkie;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class PlayingAudioStream extends AudioTrack {

    private static final int sampleRateInHz = 8000;       // Дискретизация
    private static final int channelConfig = AudioFormat.CHANNEL_OUT_MONO;
    private static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    /**
     * Ten times the platform minimum buffer for this format, leaving room for bursty incoming
     * data.
     */
    private static final int bufferSizeInBytes = AudioTrack.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat) * 10;
    private static final int streamType = AudioManager.STREAM_MUSIC;
    private static final int mode = AudioTrack.MODE_STREAM;

    public PlayingAudioStream() throws IllegalArgumentException {
        super(streamType, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes, mode);
    }

    public void playStream(byte[] audioArray) {
        if (this != null) {
            play();
            int writeSize = audioArray.length; // Определяем сколько байт записываем
            // In stream mode this blocks until all bytes are queued.
            write(audioArray, 0, writeSize);
        }
    }

    public void pauseStream() {
        if (this != null) {
            pause();
            // Flush only discards unplayed data while the track is paused or stopped, hence after
            // pause.
            flush();
        }
    }

    public void cancelPlay() {
        if(this != null) {
            stop(); // Освобождение
            release();
        }
    }
}
