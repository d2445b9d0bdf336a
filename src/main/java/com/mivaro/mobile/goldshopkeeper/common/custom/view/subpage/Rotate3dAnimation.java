package com.mivaro.mobile.goldshopkeeper.common.custom.view.subpage;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * An animation that rotates the view on the Y axis between two specified angles.
 * This animation also adds a translation on the Z axis (depth) to improve the effect.
 */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final boolean reverse;
    private Camera camera;

    /**
     * Creates a new 3D rotation on the Y axis. The rotation is defined by its start angle and its end angle. Both
     * angles are in degrees. The rotation is performed around a center point on the 2D space, definied by a pair of X
     * and Y coordinates, called centerX and centerY. When the animation starts, a translation on the Z axis (depth) is
     * performed. The length of the translation can be specified, as well as whether the translation should be reversed
     * in time.
     *
     * @param fromDegrees
     *            the start angle of the 3D rotation
     * @param toDegrees
     *            the end angle of the 3D rotation
     * @param centerX
     *            the X center of the 3D rotation
     * @param centerY
     *            the Y center of the 3D rotation
     * @param depthZ
     *            the length of the translation on the Z axis
     * @param reverse
     *            true if the translation should be reversed, false otherwise
     */
    public Rotate3dAnimation(float fromDegrees, float toDegrees, float centerX, float centerY, float depthZ,
                             boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;

        this.setDuration(500);
        // Keeps the last frame's rotation after the animation ends.
        this.setFillAfter(true);
        this.setInterpolator(new AccelerateInterpolator());
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        // A fresh Camera per initialize, used by every frame of this run.
        this.camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // interpolatedTime has already passed through the accelerate interpolator. For example, 0
        // to 90 degrees at 0.5 gives 45.
        final float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;

        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();

        // save/restore keeps each frame's depth and rotation from piling onto the previous
        // frame's.
        camera.save();
        if (reverse) {
            // With reverse the depth grows from 0 to depthZ. Otherwise it shrinks from depthZ to
            // 0.
            camera.translate(0.0f, 0.0f, depthZ * interpolatedTime);
        }
        else {
            camera.translate(0.0f, 0.0f, depthZ * (1.0f - interpolatedTime));
        }
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();

        // Moves the pivot to (centerX, centerY) so the rotation turns about that point, not the
        // view's corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
