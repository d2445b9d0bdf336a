/*
 * A vertical header of two horizontally centered text views built in code: a bold title above a
 * subtitle. The constructor stores the XML attributes. initView reads the text, sizes and the
 * subtitle's top gap from the TicketsShareHeaderView styleable, with dimension-resource defaults.
 * initCode then creates and adds the two text views from those values, so initView must run first.
 * The public setters afterwards change only the existing text views.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.miningsales.utils.GeneralUtils;

public class TicketsShareHeaderView extends LinearLayout implements IView {
    private TextView titleTv;
    private TextView buyTicketTv;
    /**
     * Kept as a field because initView takes no parameters; it is null when the view is built from
     * code, and then only the default dimensions apply.
     */
    private AttributeSet attrs = null;
    /**
     * These initial values are replaced in initView before initCode reads them.
     */
    private String title = "";
    private String subtitle = "购物小票";
    private float titleSize = 36;
    private float subtitleSize = 30;
    private float subtitleTopPadding;

    public TicketsShareHeaderView(Context context) {
        this(context, null);
    }

    public TextView getBuyTicketTv() {
        return buyTicketTv;
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    @Override
    public void initCode() {
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleTv = new TextView(getContext());
        titleTv.setTextColor(getResources().getColor(R.color.pub_color_231815));
        // The sizes are already pixels from getDimension, so COMPLEX_UNIT_PX applies them without
        // a second sp scaling; a 36px attribute gives 36px text.
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleTv.setTypeface(Typeface.DEFAULT_BOLD);
        titleTv.setText(title);
        titleParams.gravity = Gravity.CENTER_HORIZONTAL;
        titleTv.setLayoutParams(titleParams);
        addView(titleTv);

        LayoutParams subtitleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buyTicketTv = new TextView(getContext());
        buyTicketTv.setTextColor(getResources().getColor(R.color.pub_color_231815));
        buyTicketTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize);
        buyTicketTv.setText(subtitle);
        // The cast truncates the float, so a gap of 19.7px becomes a 19px top margin.
        subtitleParams.topMargin = (int) subtitleTopPadding;
        subtitleParams.gravity = Gravity.CENTER_HORIZONTAL;
        buyTicketTv.setLayoutParams(subtitleParams);
        addView(buyTicketTv);
    }

    @Override
    public void initView() {
        setOrientation(VERTICAL);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TicketsShareHeaderView);
        title = typedArray.getString(R.styleable.TicketsShareHeaderView_ticket_title);
        // When the attribute is absent, the size falls back to the dimension resource named in the
        // second argument.
        titleSize = typedArray.getDimension(R.styleable.TicketsShareHeaderView_ticket_title_size, getResources().getDimension(R.dimen.public_text_size_36px));
        subtitle = typedArray.getString(R.styleable.TicketsShareHeaderView_ticket_subtitle);
        subtitleSize = typedArray.getDimension(R.styleable.TicketsShareHeaderView_ticket_subtitle_size, getResources().getDimension(R.dimen.public_text_size_30px));
        subtitleTopPadding = typedArray.getDimension(R.styleable.TicketsShareHeaderView_ticket_subtitle_top_padding, getResources().getDimension(R.dimen.public_space_19px));
        // Recycling hands the array back for reuse, so it must not be read after this line.
        if (GeneralUtils.isNotNull(typedArray)) {
            typedArray.recycle();
        }
    }

    public void setSubtitle(String subtitle) {
        if (GeneralUtils.isNotNull(buyTicketTv)) {
            buyTicketTv.setText(subtitle);
        }
    }

    /**
     * The stored field is read only by initCode, which has already run by the time this can be
     * called, so the visible change comes from rewriting the subtitle's layout params, which
     * triggers a new layout.
     */
    public void setSubtitleTopPadding(float subtitleTopPadding) {
        this.subtitleTopPadding = subtitleTopPadding;
        if (GeneralUtils.isNotNull(buyTicketTv)) {
            LayoutParams subtitleParams = (LayoutParams) buyTicketTv.getLayoutParams();
            subtitleParams.topMargin = (int) subtitleTopPadding;
            buyTicketTv.setLayoutParams(subtitleParams);
        }
        postInvalidate();
    }

    public void setTitle(String title) {
        if (GeneralUtils.isNotNull(titleTv)) {
            titleTv.setText(title);
        }
    }

    public TicketsShareHeaderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, and attrs is stored before initView reads it.
     */
    public TicketsShareHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        initView();
        initCode();
    }
}
