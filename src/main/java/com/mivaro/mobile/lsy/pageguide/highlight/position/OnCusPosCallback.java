package com.mivaro.mobile.lsy.pageguide.highlight.position;

import android.graphics.RectF;

import com.mivaro.mobile.lsy.pageguide.highlight.HighLight;

/**
 * Tip placed by factors of the target's position; a negative factor leaves that margin unset:
 * <ul>
 * <li>left margin = leftRatio x the target's left;</li>
 * <li>top margin = topRatio x the target's bottom (the tip below the target) + offset;</li>
 * <li>right margin = rightRatio x the space right of the target;</li>
 * <li>with no top margin, the tip sits above the target: bottom margin = space below the target +
 * its height + offset.</li>
 * </ul>
 * For example (0, -1, -1, d) puts the tip at the left edge, d above the target; (1, 1, 1, -1)
 * puts it right below the target, spanning its horizontal extent.
 */
public class OnCusPosCallback extends OnBaseCallback {

    private final float leftRatio;
    private final float topRatio;
    private final float rightRatio;

    public OnCusPosCallback(float leftRatio, float topRatio, float rightRatio, float offset) {
        super(offset);
        this.leftRatio = leftRatio;
        this.topRatio = topRatio;
        this.rightRatio = rightRatio;
    }

    @Override
    public void getPosition(float rightMargin, float bottomMargin, RectF rectF, HighLight.MarginInfo marginInfo) {
        float extra = Math.max(0, offset);
        if (leftRatio >= 0) {
            marginInfo.leftMargin = leftRatio * rectF.left;
        }
        if (rightRatio >= 0) {
            marginInfo.rightMargin = rightRatio * rightMargin;
        }
        if (topRatio >= 0) {
            marginInfo.topMargin = topRatio * rectF.bottom + extra;
        } else {
            marginInfo.bottomMargin = bottomMargin + rectF.height() + extra;
        }
    }
}
