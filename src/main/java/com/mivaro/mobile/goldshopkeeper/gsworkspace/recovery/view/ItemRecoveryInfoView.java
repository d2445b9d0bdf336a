/*
 * Read-only counterpart of the input row. It inflates a tips line, title, required-field star,
 * content text and bottom view, and configures them from the same styleable the input row uses.
 * Constructors lead to init, getters expose the child views, and the setters replace text only
 * when given non-empty text.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.recovery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class ItemRecoveryInfoView extends LinearLayout {

    private AppCompatTextView tvTips;

    /**
     * 标题 - 服务项目、
     */
    private AppCompatTextView tvTitle;

    /**
     * 星符号
     */
    private AppCompatTextView tvSymbolNecessary;

    /**
     * 内容
     */
    private AppCompatTextView tvContent;

    private View viewBottom;

    /**
     * Passes null attributes, so init applies its defaults: tips, content and bottom view shown,
     * star hidden.
     */
    public ItemRecoveryInfoView(Context context) {
        this(context, null);
    }

    public ItemRecoveryInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * super must run first so that init can inflate into this layout.
     */
    public ItemRecoveryInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public AppCompatTextView getTvContent() {
        return tvContent;
    }

    public AppCompatTextView getTvSymbolNecessary() {
        return tvSymbolNecessary;
    }

    public AppCompatTextView getTvTips() {
        return tvTips;
    }

    public AppCompatTextView getTvTitle() {
        return tvTitle;
    }

    public View getViewBottom() {
        return viewBottom;
    }

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        // attachToRoot is true, which makes the inflated views children of this row so the lookups
        // below succeed.
        LayoutInflater.from(context).inflate(R.layout.item_recovery_info_view, this, true);
        tvTips = findViewById(R.id.tv_tips);
        tvTitle = findViewById(R.id.tv_title);
        tvSymbolNecessary = findViewById(R.id.tv_symbol_necessary);
        tvContent = findViewById(R.id.tv_content);
        viewBottom = findViewById(R.id.view_bottom);

        // Reuses the input row's styleable and reads it by raw index, so the same attribute
        // indices configure both views. Each index must follow that array's attribute order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRecoveryInfoInputView, defStyleAttr, 0);
        String tipsText = typedArray.getString(4);
        boolean tipsVisible = typedArray.getBoolean(1, true);
        String titleText = typedArray.getString(5);
        boolean symbolNecessaryVisible = typedArray.getBoolean(0, false);
        // Index 2 supplies the content text and index 3 its visibility, the same slots the input
        // row uses for its edit field.
        String etText = typedArray.getString(2);
        boolean tvContentVisible = typedArray.getBoolean(3, true);
        boolean viewBottomVisible = typedArray.getBoolean(6, true);
        typedArray.recycle();

        if (!TextUtils.isEmpty(tipsText)) {
            tvTips.setText(tipsText);
        }

        // Unlike the input row, tips visibility is set in both directions here, overriding
        // whatever the layout file declares.
        if (!tipsVisible) {
            tvTips.setVisibility(View.GONE);
        } else {
            tvTips.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }

        if (tvContentVisible) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(etText)) {
            tvContent.setText(etText);
        }

        if (symbolNecessaryVisible) {
            tvSymbolNecessary.setVisibility(View.VISIBLE);
        } else {
            tvSymbolNecessary.setVisibility(View.GONE);
        }

        // INVISIBLE keeps the bottom view's space when it is hidden, so rows keep the same height.
        if (viewBottomVisible) {
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Null or empty text is ignored and the old content stays. Clear it through getTvContent()
     * instead.
     */
    public void setTvContent(String tvContent) {
        if (TextUtils.isEmpty(tvContent)) {
            return;
        }
        this.tvContent.setText(tvContent);
    }

    public void setTvTips(String tvTips) {
        if (TextUtils.isEmpty(tvTips)) {
            return;
        }
        this.tvTips.setText(tvTips);
    }

    public void setTvTitle(String tvTitle) {
        if (TextUtils.isEmpty(tvTitle)) {
            return;
        }
        this.tvTitle.setText(tvTitle);
    }
}
