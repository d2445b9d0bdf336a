package com.jalririo.superlikelib.animation.modifiers;

import android.view.View;

import com.jalririo.superlikelib.animation.NewParticleSystem;

/** Scales a particle from one factor to another over the first given ms of its life. */
public class ScaleModifier implements NewParticleSystem.Modifier {
    private final float from;
    private final float to;
    private final long duration;

    public ScaleModifier(float from, float to, long duration) {
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    @Override
    public void apply(View particle, long elapsedMs, long timeToLiveMs) {
        float t = duration <= 0 ? 1f : Math.min(1f, elapsedMs / (float) duration);
        float scale = from + (to - from) * t;
        particle.setScaleX(scale);
        particle.setScaleY(scale);
    }
}
