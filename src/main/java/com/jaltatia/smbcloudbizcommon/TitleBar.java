/*
 * Custom title bar that inflates its child layout into itself and offers chainable update methods
 * that fill the left, center and right slots. Each update finds its child by id and then uses a
 * private helper. The helper hides the child when the image id is not positive or the text is
 * empty; otherwise it shows the child with the new content, optional color and listener. onMeasure
 * gives the bar a fixed resource height unless the parent asks for an exact one.
 */
package com.jaltatia.smbcloudbizcommon;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public class TitleBar extends RelativeLayout {

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here. Inflation runs before any subclass constructor body, so
     * an override of getInflateID must not rely on subclass fields, which are still unset at that
     * point. The default background color is applied last, and updateBackground or
     * updateBackgroundResource can replace it.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getInflateID(), this, true);
        updateBackground(getResources().getColor(R.color.tpfoundation_title_bar_background));
    }

    /**
     * A resId of 0 or below hides the image but leaves its old drawable and listener in place. A
     * positive id shows the image and sets the listener even when the listener is null.
     */
    private void updateImageView(ImageView imageView, int resId, @Nullable View.OnClickListener listener) {
        if (resId > 0) {
            TPViewUtils.setVisibility(View.VISIBLE, imageView);
            TPViewUtils.setImageSource(imageView, resId);
            TPViewUtils.setOnClickListenerTo(listener, imageView);
        } else {
            TPViewUtils.setVisibility(View.GONE, imageView);
        }
    }

    /**
     * A color of 0 means the current text color is kept, so fully transparent black cannot be set
     * through this path. Null or empty text hides the view without clearing its previous text.
     */
    private void updateTextView(TextView textView, String text, @ColorInt int color) {
        if (TextUtils.isEmpty(text)) {
            TPViewUtils.setVisibility(View.GONE, textView);
        } else {
            TPViewUtils.setVisibility(View.VISIBLE, textView);
            TPViewUtils.setText(textView, text);
            if (color != 0) {
                TPViewUtils.setTextColor(textView, color);
            }
        }
    }

    /**
     * On empty text the listener is not touched, so an earlier listener stays attached to the
     * hidden view.
     */
    private void updateClickableTextView(TextView textView, String text, @ColorInt int color, View.OnClickListener listener) {
        if (TextUtils.isEmpty(text)) {
            TPViewUtils.setVisibility(View.GONE, textView);
        } else {
            TPViewUtils.setOnClickListenerTo(listener, textView);
            TPViewUtils.setVisibility(View.VISIBLE, textView);
            TPViewUtils.setText(textView, text);
            if (color != 0) {
                TPViewUtils.setTextColor(textView, color);
            }
        }
    }

    /**
     * Layout resource inflated by the constructor. A subclass may return another layout, but the
     * lookups below expect the same view ids to exist in it.
     */
    protected int getInflateID() {
        return R.layout.foundation_view_title_bar;
    }

    public ImageView getLeftIv() {
        return findViewById(R.id.title_bar_left_back_iv);
    }

    public TextView getLeftTv() {
        return findViewById(R.id.title_bar_left_tv);
    }

    /**
     * Returned as a plain View, so callers that need ImageView or TextView methods must cast.
     */
    public View getRightImage() {
        return findViewById(R.id.title_bar_right_iv);
    }

    public View getRightText() {
        return findViewById(R.id.title_bar_right_tv);
    }

    public View getSecondRightImage() {
        return findViewById(R.id.title_bar_second_right_iv);
    }

    /**
     * When the height mode is AT_MOST or UNSPECIFIED, as with wrap_content, the height is forced
     * to exactly the tpfoundation_title_bar_height dimension. The width spec is passed on
     * untouched.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (specModeHeight != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getContext().getResources().getDimensionPixelOffset(R.dimen.tpfoundation_title_bar_height), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Call order matters here. View.setOnClickListener with a non-null listener makes a view
     * clickable again, so a later update call that passes a listener undoes an earlier
     * setClickable(false).
     */
    public void setLeftImageClickable(boolean isClickable) {
        findViewById(R.id.title_bar_left_back_iv).setClickable(isClickable);
    }

    public void setLeftTextClickable(boolean isClickable) {
        findViewById(R.id.title_bar_left_tv).setClickable(isClickable);
    }

    public void setRightTextClickable(boolean isClickable) {
        findViewById(R.id.title_bar_right_tv).setClickable(isClickable);
    }

    public void setRightTextEnable(boolean isEnable) {
        findViewById(R.id.title_bar_right_tv).setEnabled(isEnable);
    }

    public TitleBar updateAdditionalRightImage(int resId, @Nullable View.OnClickListener listener) {
        ImageView secondRightIv = findViewById(R.id.title_bar_second_right_iv);
        updateImageView(secondRightIv, resId, listener);
        return this;
    }

    public TitleBar updateBackground(@ColorInt int color) {
        setBackgroundColor(color);
        return this;
    }

    public TitleBar updateBackgroundResource(@DrawableRes int resId) {
        setBackgroundResource(resId);
        return this;
    }

    public TitleBar updateCenterImage(int resId, @Nullable View.OnClickListener listener) {
        ImageView centerIv = findViewById(R.id.title_bar_center_iv);
        updateImageView(centerIv, resId, listener);
        return this;
    }

    /**
     * Changes only visibility; it does not check or set a drawable, unlike updateCenterImage.
     */
    public TitleBar updateCenterImageVisible(boolean isVisible) {
        findViewById(R.id.title_bar_center_iv).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TitleBar updateCenterSubText(String text) {
        return updateCenterSubText(text, 0);
    }

    public TitleBar updateCenterSubText(String text, int color) {
        TextView centerSubTv = findViewById(R.id.title_bar_center_sub_tv);
        updateTextView(centerSubTv, text, color);
        return this;
    }

    /**
     * Every updateCenterText overload ends in the four-argument form with isBold true, so the
     * center title is bold unless that form is called with false.
     */
    public TitleBar updateCenterText(String text) {
        return updateCenterText(text, 0, null);
    }

    public TitleBar updateCenterText(String text, @ColorInt int color) {
        return updateCenterText(text, color, null);
    }

    public TitleBar updateCenterText(String text, @ColorInt int color, View.OnClickListener listener) {
        return updateCenterText(text, true, color, listener);
    }

    public TitleBar updateCenterText(String text, View.OnClickListener listener) {
        return updateCenterText(text, 0, listener);
    }

    /**
     * Fake bold is set on the paint before the empty-text check, so it takes effect even when the
     * text hides the view, and it applies to later text.
     */
    public TitleBar updateCenterText(String text, boolean isBold, @ColorInt int color, View.OnClickListener listener) {
        TextView centerTv = findViewById(R.id.title_bar_center_tv);
        centerTv.getPaint().setFakeBoldText(isBold);
        updateClickableTextView(centerTv, text, color, listener);
        return this;
    }

    /**
     * Takes drawable ids for the left and right compound drawables, where 0 removes that side. The
     * top and bottom drawables are always cleared.
     */
    public TitleBar updateCenterTextDecorations(@DrawableRes int leftResId, @DrawableRes int rightResId) {
        TextView centerTv = findViewById(R.id.title_bar_center_tv);
        centerTv.setCompoundDrawablesWithIntrinsicBounds(leftResId, 0, rightResId, 0);
        return this;
    }

    public TitleBar updateDividerVisibility(int visibility) {
        TPViewUtils.setVisibility(visibility, findViewById(R.id.title_bar_divider_iv));
        return this;
    }

    public TitleBar updateLeftImage(int resId, @Nullable View.OnClickListener listener) {
        ImageView leftIv = findViewById(R.id.title_bar_left_back_iv);
        updateImageView(leftIv, resId, listener);
        return this;
    }

    /**
     * Picks the back drawable from TPScreenUtil.isLandscape: the dark selector in landscape and
     * the light one otherwise. It then shows the image with the listener.
     */
    public TitleBar updateLeftImage(@NonNull View.OnClickListener listener) {
        final int resId;
        if (TPScreenUtil.isLandscape(getContext())) {
            resId = R.drawable.tpfoundation_selector_back_dark;
        } else {
            resId = R.drawable.tpfoundation_selector_back_light;
        }
        ImageView leftIv = findViewById(R.id.title_bar_left_back_iv);
        updateImageView(leftIv, resId, listener);
        return this;
    }

    public TitleBar updateLeftText(String text) {
        return updateLeftText(text, 0);
    }

    public TitleBar updateLeftText(String text, int color) {
        TextView leftTv = findViewById(R.id.title_bar_left_tv);
        updateTextView(leftTv, text, color);
        return this;
    }

    public TitleBar updateLeftText(String text, int color, View.OnClickListener listener) {
        TextView leftTv = findViewById(R.id.title_bar_left_tv);
        updateClickableTextView(leftTv, text, color, listener);
        return this;
    }

    public TitleBar updateLeftText(String text, View.OnClickListener listener) {
        TextView leftTv = findViewById(R.id.title_bar_left_tv);
        updateClickableTextView(leftTv, text, 0, listener);
        return this;
    }

    public TitleBar updateRightImage(int resId, @Nullable View.OnClickListener listener) {
        ImageView rightIv = findViewById(R.id.title_bar_right_iv);
        updateImageView(rightIv, resId, listener);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it directly
     * to the red dot view.
     */
    public TitleBar updateRightRedDot(int visibility) {
        ImageView redDotIv = findViewById(R.id.title_bar_red_dot_iv);
        redDotIv.setVisibility(visibility);
        return this;
    }

    public TitleBar updateRightText(String text) {
        return updateRightText(text, 0);
    }

    public TitleBar updateRightText(String text, int color) {
        TextView rightTv = findViewById(R.id.title_bar_right_tv);
        updateTextView(rightTv, text, color);
        return this;
    }

    public TitleBar updateRightText(String text, @ColorInt int color, View.OnClickListener listener) {
        TextView rightTv = findViewById(R.id.title_bar_right_tv);
        updateClickableTextView(rightTv, text, color, listener);
        return this;
    }

    public TitleBar updateRightText(String text, View.OnClickListener listener) {
        TextView rightTv = findViewById(R.id.title_bar_right_tv);
        updateClickableTextView(rightTv, text, 0, listener);
        return this;
    }

    /**
     * The size is read as dp units. The method returns nothing, so it cannot be chained like the
     * update methods.
     */
    public void updateRightTextSize(int sizeDp) {
        TextView rightTv = findViewById(R.id.title_bar_right_tv);
        rightTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    /**
     * Also swaps in the rounded button background and sets a right margin from TPUtils.dp2px(8,
     * ...). Nothing else resets these, so they remain for later updateRightText calls. The cast
     * expects the text view's layout params to be RelativeLayout.LayoutParams.
     */
    public TitleBar updateRightTextWithBg(String text, @ColorInt int color, View.OnClickListener listener) {
        TextView rightTv = findViewById(R.id.title_bar_right_tv);
        updateClickableTextView(rightTv, text, color, listener);
        rightTv.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.tpfoundation_selector_background_radius_6_theme_color_button));
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) rightTv.getLayoutParams();
        layoutParams.rightMargin = TPUtils.dp2px(8, getContext());
        rightTv.setLayoutParams(layoutParams);
        return this;
    }
}
