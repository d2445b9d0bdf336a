/*
 * Builds a single menu row from the login_view_common_menu_option layout. The row has a left text
 * and a right text, each with an optional compound drawable, and a long or short divider above and
 * below. Its appearance comes from the CommonMenuOptionView styled attributes, which initView
 * reads once during construction; per-side values fall back to shared ones when left at zero. The
 * public setters later change the same inflated child views. The line setters use headerLineType
 * and bottomLineType, so call a type setter before the matching visibility setter to change which
 * divider shows.
 */
package com.mivaro.mobile.ebuy.member.myebuy.entrance.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Objects;

/**
 * 菜单选项的公共控件
 */

public class CommonMenuOptionView extends LinearLayout {

    /**
     * Both point into the inflated row and are assigned in initView from the constructor, so they
     * are set before any public setter can run.
     */
    private TextView leftView, rightView;
    /**
     * For each edge at most one of the long or short divider is visible; the other is set GONE,
     * and both are GONE when the line is hidden.
     */
    private View headerLineLong, headerLineShort,
            bottomLineLong, bottomLineShort;
    /**
     * Divider types used only by setHeaderLineVisibility and setBottomLineVisibility: 0 selects
     * the long line, 1 the short one, and any other value shows neither. They start at 0 and
     * change only through their setters, independent of the type attributes read from XML.
     */
    private int headerLineType = 0, bottomLineType = 0;
    /**
     * Kept for the drawable setters, which resolve resource IDs through ContextCompat after
     * construction.
     */
    private Context context;

    /**
     * The attribute set is needed because all initial content is read from it; this is the only
     * constructor.
     */
    public CommonMenuOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflated without a parent, so the row is fully configured before addView attaches it at
        // the end of initView; the inflater therefore applies no layout parameters from the XML
        // root element.
        View inflate = View.inflate(context, R.layout.login_view_common_menu_option, null);
        RelativeLayout mainLayout = (RelativeLayout) inflate.findViewById(R.id.common_menu_option_main_layout);
        leftView = (TextView) inflate.findViewById(R.id.common_menu_option_left);
        rightView = (TextView) inflate.findViewById(R.id.common_menu_option_right);
        headerLineLong = inflate.findViewById(R.id.common_menu_option_header_line_long);
        headerLineShort = inflate.findViewById(R.id.common_menu_option_header_line_short);
        bottomLineLong = inflate.findViewById(R.id.common_menu_option_bottom_line_long);
        bottomLineShort = inflate.findViewById(R.id.common_menu_option_bottom_line_short);

        // Every value is read before recycle is called below, since a TypedArray must not be read
        // after recycling.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonMenuOptionView);
        // The four option paddings become margins on the main layout, not padding of this view;
        // each defaults to 0 px.
        int optionPaddingLeft = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionPaddingLeft, 0);
        int optionPaddingRight = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionPaddingRight, 0);
        int optionPaddingTop = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionPaddingTop, 0);
        int optionPaddingBottom = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionPaddingBottom, 0);
        // The shared drawable padding overrides the per-side ones whenever it is non-zero.
        int mDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionDrawablePadding, 0);
        int mLeftDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionDrawableLeftPadding, 0);
        int mRightDrawablePadding = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionDrawableRightPadding, 0);

        // Resource ID 0 means no drawable was given, and it is checked before any lookup.
        int leftID = typedArray.getResourceId(R.styleable.CommonMenuOptionView_optionDrawableLeft, 0);
        int rightID = typedArray.getResourceId(R.styleable.CommonMenuOptionView_optionDrawableRight, 0);
        // Shared text size in pixels, defaulting to the common_menu_option_text_size dimension;
        // kept as a float for setTextSize.
        float optionTextSize = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionTextSize,
                context.getResources().getDimensionPixelSize(R.dimen.common_menu_option_text_size));
        // Zero here means unset, so that side uses the shared size.
        float optionTextLeftSize = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionLeftTextSize, 0);
        float optionTextRightSize = typedArray.getDimensionPixelSize(R.styleable.CommonMenuOptionView_optionRightTextSize, 0);
        // The shared colour defaults to common_menu_option_text_color. The side colours below
        // default to 0, which later means "use the shared colour", so an explicit fully
        // transparent colour on one side also falls back to the shared one.
        int optionTextColor = typedArray.getColor(R.styleable.CommonMenuOptionView_optionTextColor,
                ContextCompat.getColor(context, R.color.common_menu_option_text_color));
        int optionTextLeftColor = typedArray.getColor(R.styleable.CommonMenuOptionView_optionLeftTextColor, 0);
        int optionTextRightColor = typedArray.getColor(R.styleable.CommonMenuOptionView_optionRightTextColor, 0);

        // The sense is inverted: 0 shows a divider and the default 1 hides it, so a row without
        // these attributes has no lines.
        int optionHeaderLineVisible = typedArray.getInt(R.styleable.CommonMenuOptionView_optionHeaderLineVisible, 1);
        int optionFooterLineVisible = typedArray.getInt(R.styleable.CommonMenuOptionView_optionBottomLineVisible, 1);
        // Type 0 picks the long divider and 1 the short one; these values are used only here and
        // are not stored in the type fields.
        int optionHeaderLineType = typedArray.getInt(R.styleable.CommonMenuOptionView_optionHeaderLineType, 0);
        int optionFooterLineType = typedArray.getInt(R.styleable.CommonMenuOptionView_optionBottomLineType, 0);

        String optionTextLeft = typedArray.getString(R.styleable.CommonMenuOptionView_optionLeftText);
        String optionTextRight = typedArray.getString(R.styleable.CommonMenuOptionView_optionRightText);

        typedArray.recycle();

        // Full width and wrapped height. For example, an optionPaddingLeft of 15px becomes a 15px
        // left margin on the main layout.
        RelativeLayout.LayoutParams mainLP = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mainLP.setMargins(optionPaddingLeft, optionPaddingTop, optionPaddingRight, optionPaddingBottom);
        mainLayout.setLayoutParams(mainLP);

        // The side colour wins when non-zero; otherwise the shared colour is used.
        leftView.setTextColor((optionTextLeftColor == 0) ? optionTextColor : optionTextLeftColor);
        // Example: shared padding 8px and left padding 4px gives 8px; shared 0 and left 4px gives
        // 4px.
        leftView.setCompoundDrawablePadding((mDrawablePadding == 0) ? mLeftDrawablePadding : mDrawablePadding);
        // Sizes are raw pixels here because they came from getDimensionPixelSize.
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (optionTextLeftSize == 0) ? optionTextSize : optionTextLeftSize);
        Drawable leftDrawable;
        // Two checks: a missing ID skips the lookup, and the second check catches a lookup that
        // returned null. In either case this code sets no left drawable.
        if (leftID == 0) {
            SuningLog.d("leftView drawable is empty");
            leftDrawable = null;
        } else {
            leftDrawable = ContextCompat.getDrawable(context, leftID);
        }
        if (leftDrawable == null) {
            SuningLog.d("leftView drawable is empty");
        } else {
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its minimum size first; with the default empty bounds nothing would show.
            leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
            leftView.setCompoundDrawables(leftDrawable, null, null, null);//只放左边
        }
        // A missing text attribute gives null, which the TextView shows as empty text.
        leftView.setText(optionTextLeft);

        // Mirrors the left side with the right-side attributes; the drawable is placed only in the
        // end position.
        rightView.setTextColor((optionTextRightColor == 0) ? optionTextColor : optionTextRightColor);
        rightView.setCompoundDrawablePadding((mDrawablePadding == 0) ? mRightDrawablePadding : mDrawablePadding);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (optionTextRightSize == 0) ? optionTextSize : optionTextRightSize);
        Drawable rightDrawable;
        if (rightID == 0) {
            SuningLog.d("rightView drawable is empty");
            rightDrawable = null;
        } else {
            rightDrawable = ContextCompat.getDrawable(context, rightID);
        }
        if (rightDrawable == null) {
            SuningLog.d("rightView drawable is empty");
        } else {
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            rightView.setCompoundDrawables(null, null, rightDrawable, null);//只放右边
        }
        rightView.setText(optionTextRight);

        // Example: visible 0 with type 1 shows only the short header line, and visible 1 hides
        // both.
        headerLineLong.setVisibility((optionHeaderLineVisible == 0 && optionHeaderLineType == 0) ? View.VISIBLE : View.GONE);
        headerLineShort.setVisibility((optionHeaderLineVisible == 0 && optionHeaderLineType == 1) ? View.VISIBLE : View.GONE);
        bottomLineLong.setVisibility((optionFooterLineVisible == 0 && optionFooterLineType == 0) ? View.VISIBLE : View.GONE);
        bottomLineShort.setVisibility((optionFooterLineVisible == 0 && optionFooterLineType == 1) ? View.VISIBLE : View.GONE);

        // Attaches the configured row as the only child of this LinearLayout.
        addView(inflate);
    }

    /**
     * Uses the same 0-means-shown convention as the XML attributes, combined with the stored
     * headerLineType rather than the XML type.
     */
    public void setHeaderLineVisibility(int visibility) {
        headerLineShort.setVisibility((visibility == 0 && headerLineType == 1) ? View.VISIBLE : View.GONE);
        headerLineLong.setVisibility((visibility == 0 && headerLineType == 0) ? View.VISIBLE : View.GONE);
    }

    public void setBottomLineVisibility(int visibility) {
        bottomLineShort.setVisibility((visibility == 0 && bottomLineType == 1) ? View.VISIBLE : View.GONE);
        bottomLineLong.setVisibility((visibility == 0 && bottomLineType == 0) ? View.VISIBLE : View.GONE);
    }

    /**
     * Only stores the type; nothing changes on screen until setHeaderLineVisibility is called
     * again.
     */
    public void setHeaderLineType(int headerLineType) {
        this.headerLineType = headerLineType;
    }

    public void setBottomLineType(int bottomLineType) {
        this.bottomLineType = bottomLineType;
    }

    /**
     * Replaces the right drawable; the other compound positions of rightView are cleared because
     * null is passed for them.
     */
    public void setMenuOptionRightDrawable(int drawableID) {
        checkRightViewAlive();
        Drawable rightDrawable = ContextCompat.getDrawable(context, drawableID);
        // Throws NullPointerException with this message if the lookup returned null.
        Objects.requireNonNull(rightDrawable, "drawable is null, check if your drawableID is correct");
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        rightView.setCompoundDrawables(null, null, rightDrawable, null);//只放右边
    }

    /**
     * Sets one padding on both text views, replacing the values from XML.
     */
    public void setMenuOptionDrawablePadding(int padding) {
        checkLeftViewAlive();
        checkRightViewAlive();
        leftView.setCompoundDrawablePadding(padding);
        rightView.setCompoundDrawablePadding(padding);
    }

    public void setMenuOptionLeftDrawablePadding(int padding) {
        checkLeftViewAlive();
        leftView.setCompoundDrawablePadding(padding);
    }

    public void setMenuOptionLeftDrawable(int drawableID) {
        checkLeftViewAlive();
        Drawable leftDrawable = ContextCompat.getDrawable(context, drawableID);
        Objects.requireNonNull(leftDrawable, "drawable is null, check if your drawableID is correct");
        leftDrawable.setBounds(0, 0, leftDrawable.getMinimumWidth(), leftDrawable.getMinimumHeight());
        leftView.setCompoundDrawables(leftDrawable, null, null, null);//只放左边
    }

    public void setMenuOptionRightDrawablePadding(int padding) {
        checkRightViewAlive();
        rightView.setCompoundDrawablePadding(padding);
    }

    /**
     * Unlike initView, this uses setTextSize(float), which reads the value in scaled pixels (sp),
     * not raw pixels.
     */
    public void setMenuOptionLeftTextSize(float textSize) {
        checkLeftViewAlive();
        leftView.setTextSize(textSize);
    }

    /**
     * Also in scaled pixels; the int is widened to float.
     */
    public void setMenuOptionRightTextSize(int textSize) {
        checkLeftViewAlive();
        rightView.setTextSize(textSize);
    }

    public void setMenuOptionLeftTextColor(int textColor) {
        checkLeftViewAlive();
        leftView.setTextColor(textColor);
    }

    public void setMenuOptionRightTextColor(int textColor) {
        checkRightViewAlive();
        rightView.setTextColor(textColor);
    }

    public void setMenuOptionleftText(String text) {
        checkLeftViewAlive();
        leftView.setText(text);
    }

    public void setMenuOptionRightText(String text) {
        checkLeftViewAlive();
        rightView.setText(text);
    }

    /**
     * Enables the right text and makes it focusable before attaching the listener, so it can
     * receive the click.
     */
    public void setMenuOptionRightOnClickListener(View.OnClickListener onClickListener) {
        checkRightViewAlive();
        rightView.setEnabled(true);
        rightView.setFocusable(true);
        rightView.setOnClickListener(onClickListener);
    }

    public void setMenuOptionLeftOnClickListener(View.OnClickListener onClickListener) {
        checkLeftViewAlive();
        leftView.setEnabled(true);
        leftView.setFocusable(true);
        leftView.setOnClickListener(onClickListener);
    }

    private void checkLeftViewAlive() {
        Objects.requireNonNull(rightView, "rightView is null, check if ids.xml has been defined");
    }

    private void checkRightViewAlive() {
        Objects.requireNonNull(rightView, "rightView is null, check if ids.xml has been defined");
    }
}
