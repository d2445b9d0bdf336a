package com.jalririo.superlikelib.animation.modifiers;

import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

import com.jalririo.superlikelib.animation.NewParticleSystem;

/**
 * Moves a particle up along an S-shaped cubic Bezier curve within the given width and height (px);
 * the direction flag mirrors the curve to the left or right.
 */
public class BezierModifier implements NewParticleSystem.Modifier {
    private final int width;
    private final int height;
    private final boolean rightFirst;
    private Float startX;
    private Float startY;
    private final Map<View, float[]> starts = new WeakHashMap<>();

    public BezierModifier(int width, int height, boolean rightFirst) {
        this.width = width;
        this.height = height;
        this.rightFirst = rightFirst;
    }

    @Override
    public void apply(View particle, long elapsedMs, long timeToLiveMs) {
        float[] start = starts.get(particle);
        if (start == null) {
            start = new float[]{particle.getX(), particle.getY()};
            starts.put(particle, start);
        }
        startX = start[0];
        startY = start[1];
        float t = Math.min(1f, elapsedMs / (float) timeToLiveMs);
        float side = rightFirst ? 1f : -1f;
        float p1x = side * width / 2f;
        float p2x = -side * width / 2f;
        float u = 1 - t;
        float x = 3 * u * u * t * p1x + 3 * u * t * t * p2x;
        float y = -height * (3 * u * u * t / 3f + 3 * u * t * t * 2f / 3f + t * t * t);
        particle.setX(startX + x);
        particle.setY(startY + y);
    }
}
