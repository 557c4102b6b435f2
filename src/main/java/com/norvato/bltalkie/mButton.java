/*
 * A Button with a three-value state (OFF, ON_1, ON_2) exposed as custom drawable-state attributes,
 * so a state-list drawable can style each value. Changing the state refreshes the drawable state,
 * which calls onCreateDrawableState to merge the matching attribute. An optional resource
 * animation plays on request.
 */
package com.norvato.bltalkie;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class mButton extends Button {

    private CustomState mState;
    private Animation animation;

    private static final int[] STATE_OFF = {R.attr.state_small_OFF};
    private static final int[] STATE_ON_1 = {R.attr.state_small_ON1};
    private static final int[] STATE_ON_2 = {R.attr.state_small_ON2};

    // Ключи состояния кнопки
    public enum CustomState {
        OFF, ON_1, ON_2
    }

    public mButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTextColor(Color.rgb(0x37, 0x47, 0x4F));  // Синий

        try {
            // If the resource is missing, animation stays null and btnAnimate does nothing.
            animation = AnimationUtils.loadAnimation(context, R.anim.anim_btn);
        } catch (Resources.NotFoundException ignored) { }

        // Starts every button in OFF, so getState returns non-null after construction.
        setStateOff();

    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] result;

        // The superclass constructor builds drawable state before mState is assigned, so null must
        // fall back to the default states.
        if (mState == null) {
            result = super.onCreateDrawableState(extraSpace);
        } else {
            // One extra slot holds the single custom attribute merged below.
            result = super.onCreateDrawableState(extraSpace + 1);

            if (CustomState.OFF.equals(mState)) {
                mergeDrawableStates(result, STATE_OFF);
            } else if (CustomState.ON_1.equals(mState)) {
                mergeDrawableStates(result, STATE_ON_1);
            } else if (CustomState.ON_2.equals(mState)) {
                mergeDrawableStates(result, STATE_ON_2);
            } else {
                result = super.onCreateDrawableState(extraSpace);
            }
        }
        return result;
    }

    public CustomState getState() {
        return mState;
    }

    private void setState(CustomState state) {
        // A null argument keeps the previous state but still refreshes the drawable.
        if (state != null) mState = state;

        refreshDrawableState();
    }

    public void setStateOff() {
        setState(CustomState.OFF);
    }
    public void setStateOn1() {
        setState(CustomState.ON_1);
    }
    public void setStateOn2() {
        setState(CustomState.ON_2);
    }

    public boolean isOn1() {
        return getState().equals(CustomState.ON_1);
    }

    public void btnAnimate() {
        if (animation !=null ) startAnimation(animation);
    }
}
