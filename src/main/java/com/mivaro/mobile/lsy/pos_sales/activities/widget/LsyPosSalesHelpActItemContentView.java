/*
 * Builds a help-list row by inflating a layout that holds a title text view and a content text
 * view, then styles both from XML attributes. The constructor first obtains the styled attributes,
 * then inflates, then calls setUpInit. setUpInit looks up the two text views, applies text, pixel
 * sizes and colors, and recycles the attributes; setUpCode does nothing. Afterward, callers can
 * change the text, and optionally the color, through the setTitle and setContent overloads, which
 * skip silently when the view lookup left a field null.
 */
package com.mivaro.mobile.lsy.pos_sales.activities.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.activities.base.IView;

import org.jetbrains.annotations.NotNull;

/**
 * 帮助活动 列表 子 item
 */
public class LsyPosSalesHelpActItemContentView extends ConstraintLayout implements IView {

    private AppCompatTextView helpeItemContentTitleTv;
    private AppCompatTextView helpeItemContentConTv;

    /**
     * Held only between the constructor and setUpInit, which recycles it, so no later method may
     * read from it.
     */
    private TypedArray attributes;
    private View view;

    public LsyPosSalesHelpActItemContentView(@NonNull @NotNull Context context) {
        // Delegates with null attributes, so every styled value falls back to its default: no
        // text, the shared 26px dimension and the two default colors.
        this(context, null);
    }

    public LsyPosSalesHelpActItemContentView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must be obtained before setUpInit runs, because setUpInit reads every title and content
        // style from this array.
        attributes = context.obtainStyledAttributes(attrs, R.styleable.LsyPosSalesHelpActItemContentView);
        view = LayoutInflater.from(context).inflate(R.layout.lsy_pos_sales_help_act_item_content_view, this, true);
        setUpInit();
        setUpCode();
    }

    public void setContent(String content) {
        // The null check covers a failed layout lookup; when it fails, the call does nothing
        // rather than throwing.
        if (GeneralUtils.isNotNull(helpeItemContentConTv)) {
            helpeItemContentConTv.setText(content);
        }
    }

    public void setTitle(String title) {
        if (GeneralUtils.isNotNull(helpeItemContentTitleTv)) {
            helpeItemContentTitleTv.setText(title);
        }
    }

    public void setContent(String content, int color) {
        if (GeneralUtils.isNotNull(helpeItemContentConTv)) {
            helpeItemContentConTv.setText(content);
            helpeItemContentConTv.setTextColor(color);
        }
    }

    public void setTitle(String title, int color) {
        if (GeneralUtils.isNotNull(helpeItemContentTitleTv)) {
            helpeItemContentTitleTv.setText(title);
            helpeItemContentTitleTv.setTextColor(color);
        }
    }

    @Override
    public void setUpInit() {
        helpeItemContentTitleTv = view.findViewById(R.id.helpe_item_content_title_tv);
        helpeItemContentConTv = view.findViewById(R.id.helpe_item_content_con_tv);
        // One shared fallback size: when helpTitleTextSize or helpContentTextSize is absent, that
        // view gets this dimension.
        float textSize = getResources().getDimension(R.dimen.public_text_size_26px);
        String title = attributes.getString(R.styleable.LsyPosSalesHelpActItemContentView_lsy_pos_sales_helpTitle);
        helpeItemContentTitleTv.setText(title);
        float titleTextSize = attributes.getDimension(R.styleable.LsyPosSalesHelpActItemContentView_lsy_pos_sales_helpTitleTextSize, textSize);
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // the platform scaling it a second time as sp.
        helpeItemContentTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
        // When the title color attribute is missing, the pub_color_999999 resource is used; the
        // content color below falls back to pub_color_666666.
        int titleColor = attributes.getColor(R.styleable.LsyPosSalesHelpActItemContentView_lsy_pos_sales_helpTitleColor, getResources().getColor(R.color.pub_color_999999));
        helpeItemContentTitleTv.setTextColor(titleColor);
        String content = attributes.getString(R.styleable.LsyPosSalesHelpActItemContentView_lsy_pos_sales_helpContent);
        helpeItemContentConTv.setText(content);

        float contentTextSize = attributes.getDimension(R.styleable.LsyPosSalesHelpActItemContentView_lsy_pos_sales_helpContentTextSize, textSize);
        helpeItemContentConTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, contentTextSize);
        int colorCon = attributes.getColor(R.styleable.LsyPosSalesHelpActItemContentView_lsy_pos_sales_helpContentColor, getResources().getColor(R.color.pub_color_666666));
        helpeItemContentConTv.setTextColor(colorCon);
        // Recycled after the last read; setUpCode runs after this and must not touch the array.
        attributes.recycle();
    }

    @Override
    public void setUpCode() {

    }
}
