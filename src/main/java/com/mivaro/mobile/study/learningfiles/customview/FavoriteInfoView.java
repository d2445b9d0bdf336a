/*
 * A compound view showing a count text and an info text, with an icon drawn to the left of the
 * count. The constructor inflates a fixed layout into this view and looks up both text views once.
 * `setCount` fills the count text, and `setStyle` picks text appearances and an icon from one of
 * four style constants. The icon size comes from `iconStyle`, so `setIconStyle` must be called
 * before `setStyle` for the size to apply. A later `setIconStyle` call alone does not resize an
 * icon that is already shown.
 */
package com.mivaro.mobile.study.learningfiles.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.mivaro.mobile.study.R;
import com.mivaro.mobile.study.common.utils.FunctionUtil;

/**
 * 赞
 */

public class FavoriteInfoView extends RelativeLayout {

    /**
     * Icon size switch read only in `setStyle`: `STYLE_BIG_ICON` gives the `public_space_60px`
     * dimension, and any other value gives the `public_space_40px` one.
     */
    public static final int STYLE_BIG_ICON = 1;
    public static final int STYLE_SMALL_ICON = 2;
    private int iconStyle = STYLE_BIG_ICON; // 初始为大图
    private TextView mFavoriteCountView;
    private TextView mFavoriteInfoView;

    /**
     * 赞/踩 的选中与未选中状态
     */
    public static final int STYLE_CHOICE_ZAN = 1;
    public static final int STYLE_UNCHOICE_ZAN = 2;
    public static final int STYLE_CHOICE_CAI = 3;
    public static final int STYLE_UNCHOICE_CAI = 4;
    private int mStyle;

    public FavoriteInfoView(Context context) {
        this(context, null);
    }

    public FavoriteInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * `RelativeLayout`. That is why the following `findViewById` calls can find them.
     */
    public FavoriteInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(context).inflate(R.layout.lsystudy_layout_favorite_info_view, this, true);

        mFavoriteCountView = findViewById(R.id.tv_favorite_count);
        mFavoriteInfoView = findViewById(R.id.tv_favorite_info);
    }


    public void setCount(int count) {
        if (mFavoriteCountView != null) {
            // The count is shown as whatever `FunctionUtil.changeNumToWan` returns, not as the raw
            // integer.
            mFavoriteCountView.setText(FunctionUtil.changeNumToWan(count));
        }
    }


    public int getIconStyle() {
        return iconStyle;
    }

    /**
     * Returns this so calls can be chained, for example
     * `setIconStyle(STYLE_SMALL_ICON).setStyle(STYLE_CHOICE_ZAN)`.
     */
    public FavoriteInfoView setIconStyle(int iconStyle) {
        this.iconStyle = iconStyle;
        return this;
    }

    public void setStyle(int style) {
        Drawable drawable = null;
        // Every case sets the appearance of both texts. Only the two CAI cases also overwrite the
        // info text, so after a ZAN style the info text keeps whatever the layout or an earlier
        // call put there.
        switch (style) {
            case STYLE_CHOICE_ZAN:
                if (mFavoriteCountView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteCountView, R.style.choice_count_favorite_style);
                    // The drawable is loaded only when the count view exists, so without it the
                    // icon step after the switch is skipped.
                    drawable = getContext().getResources().getDrawable(R.drawable.lsystudy_zan);
                }
                if (mFavoriteInfoView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteInfoView, R.style.choice_info_favorite_style);
                }
                break;
           case STYLE_UNCHOICE_ZAN:
                if (mFavoriteCountView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteCountView, R.style.unchoice_count_favorite_style);
                    drawable = getContext().getResources().getDrawable(R.drawable.lsystudy_zan_normal);
                }
                if (mFavoriteInfoView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteInfoView, R.style.unchoice_info_favorite_style);
                }
                break;
            case STYLE_CHOICE_CAI:
                if (mFavoriteCountView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteCountView, R.style.choice_count_unfavorite_style);
                    drawable = getContext().getResources().getDrawable(R.drawable.lsystudy_cai);
                }
                if (mFavoriteInfoView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteInfoView, R.style.choice_info_un_favorite_style);
                    mFavoriteInfoView.setText("踩，课程不满意");
                }
                break;
            case STYLE_UNCHOICE_CAI:
                if (mFavoriteCountView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteCountView, R.style.unchoice_count_unfavorite_style);
                    drawable = getContext().getResources().getDrawable(R.drawable.lsystudy_cai_normal);
                }
                if (mFavoriteInfoView != null) {
                    TextViewCompat.setTextAppearance(mFavoriteInfoView, R.style.unchoice_info_un_favorite_style);
                    mFavoriteInfoView.setText("踩，课程不满意");
                }
                break;
            // An unknown style changes no text and loads no icon, but `invalidate` still runs.
            default:
                break;

        }

        if (drawable != null) {
            // The dimension is a float in pixels and the cast truncates it. Bounds must be set by
            // hand because `setCompoundDrawables` draws using the drawable's current bounds.
            int size = (int) (iconStyle == STYLE_BIG_ICON ? getResources().getDimension(R.dimen.public_space_60px)
                    : getResources().getDimension(R.dimen.public_space_40px));
            drawable.setBounds(0, 0, size, size);

            // Puts the icon on the left of the count and clears the top, right and bottom
            // drawables.
            mFavoriteCountView.setCompoundDrawables(drawable, null, null, null);
        }

        invalidate();

    }


}
