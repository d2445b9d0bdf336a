package com.mivaro.mobile.components.view.round;

import android.content.Context;
import android.util.AttributeSet;

import com.mivaro.mobile.commonview.shape.RoundImageView;

/**
 * Image view with rounded corners: the common RoundImageView, whose setRoundType takes the
 * corner flags of the shop's views (1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right,
 * added up: 15 all, 3 top, 12 bottom, 5 left, 10 right).
 */
public class EbuyRoundImageView extends RoundImageView {

    public static final int CORNER_TOP_LEFT = 1;
    public static final int CORNER_TOP_RIGHT = 2;
    public static final int CORNER_BOTTOM_LEFT = 4;
    public static final int CORNER_BOTTOM_RIGHT = 8;
    public static final int CORNER_ALL = 15;

    public EbuyRoundImageView(Context context) {
        super(context);
    }

    public EbuyRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EbuyRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Corners to round, as the sum of the CORNER_* flags (other combinations round all). */
    @Override
    public void setRoundType(int corners) {
        int type;
        switch (corners) {
            case CORNER_TOP_LEFT | CORNER_TOP_RIGHT:
                type = TYPE_ROUND_TOP;
                break;
            case CORNER_BOTTOM_LEFT | CORNER_BOTTOM_RIGHT:
                type = TYPE_ROUND_BOTTOM;
                break;
            case CORNER_TOP_LEFT | CORNER_BOTTOM_LEFT:
                type = TYPE_ROUND_LEFT;
                break;
            case CORNER_TOP_RIGHT | CORNER_BOTTOM_RIGHT:
                type = TYPE_ROUND_RIGHT;
                break;
            default:
                type = TYPE_ROUND_NORMAL;
                break;
        }
        super.setRoundType(type);
    }
}
