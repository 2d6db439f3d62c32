// Stand-in for com.github.anastr.speedviewlib.TubeSpeedometer (speedviewlib, not served by the
// registry; a renderer): a plain view that keeps its max speed and the speed it was sent to.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TubeSpeedometer extends View {
    private float maxSpeed = 100f;
    private float speed;

    public TubeSpeedometer(Context context) {
        super(context);
    }

    public TubeSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
        speed = Math.min(speed, maxSpeed);
        invalidate();
    }

    /** Moves to the speed at once, kept within 0..max speed. */
    public void speedTo(float speed) {
        // Lands on the clamped speed at once, so getSpeed gives the target straight after the
        // call, while speedviewlib animates the needle toward it over a duration.
        this.speed = Math.max(0f, Math.min(speed, maxSpeed));
        invalidate();
    }

    public float getMaxSpeed() {
        return maxSpeed;
    }

    public float getSpeed() {
        return speed;
    }
}
