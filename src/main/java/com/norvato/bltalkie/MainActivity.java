/*
 * Builds the main screen, where each click animates the mButton and toggles it between its two on
 * states. The same button is handed to a receiver registered for media-button broadcasts, and an
 * audio stream is created here and cancelled on destroy.
 */
package com.norvato.bltalkie;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

public class MainActivity extends Activity {

    private final RemoteControlReceiver receiver = new RemoteControlReceiver();
    private PlayingAudioStream audioStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final mButton button = findViewById(R.id.button);
        button.setOnClickListener(v -> {
            button.btnAnimate();
            // Any state other than ON_1 goes to ON_1, including the starting OFF, so clicks run
            // OFF, ON_1, ON_2, ON_1.
            if (button.isOn1()) button.setStateOn2();
            else button.setStateOn1();
        });

        receiver.setmButton(button);
        registerReceiver(receiver, new IntentFilter(Intent.ACTION_MEDIA_BUTTON), RECEIVER_EXPORTED);
        audioStream = new PlayingAudioStream();
    }

    @Override
    protected void onDestroy() {
        // This pairs with the registration in onCreate and is done before the superclass teardown.
        unregisterReceiver(receiver);
        audioStream.cancelPlay();
        super.onDestroy();
    }
}
