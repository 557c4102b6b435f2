/*
 * Robolectric tests that drive MainActivity's button by clicks and by a media-button broadcast.
 * After each step they check that the button's state, its drawable-state attribute and its
 * background colour agree.
 */
package com.norvato.bltalkie;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit builds a new instance per test, so each test starts with a freshly set up activity in
     * the OFF state and an empty colour set.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final mButton button = activity.findViewById(R.id.button);
    private final Set<Integer> colours = new HashSet<>();

    /**
     * Checks the state and that the attribute appears exactly once in the drawable state, then
     * records the current background colour so a test can count the distinct colours.
     */
    private void assertShows(mButton.CustomState state, int attr) {
        assertEquals(state, button.getState());
        int found = 0;
        for (int s : button.getDrawableState()) if (s == attr) found++;
        assertEquals(1, found);
        colours.add(((ColorDrawable) button.getBackground().getCurrent()).getColor());
    }

    @Test
    public void clicksGoOffOn1On2On1() {
        assertShows(mButton.CustomState.OFF, R.attr.state_small_OFF);
        button.performClick();
        assertShows(mButton.CustomState.ON_1, R.attr.state_small_ON1);
        button.performClick();
        assertShows(mButton.CustomState.ON_2, R.attr.state_small_ON2);
        button.performClick();
        assertShows(mButton.CustomState.ON_1, R.attr.state_small_ON1);
        // Four checks add four colours, and a size of 3 means the two ON_1 checks share one colour
        // while OFF, ON_1 and ON_2 differ.
        assertEquals(3, colours.size());
    }

    @Test
    public void mediaButtonBroadcastClicksTheButton() {
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON));
        // The broadcast is delivered through the main looper, so it must be idled before the
        // receiver's effect is visible.
        ShadowLooper.idleMainLooper();
        assertShows(mButton.CustomState.ON_1, R.attr.state_small_ON1);
    }
}
