/*
 * Turns any broadcast it receives into a simulated click on the button given to setmButton, which
 * must be set before the first broadcast.
 */
package com.norvato.bltalkie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RemoteControlReceiver extends BroadcastReceiver {

    private mButton button;

    public void setmButton(mButton mButton) {
        this.button = mButton;
    }

    @Override
    public void onReceive(Context context, Intent i) {

        button.performClick();

    }
}
