/*
 * Compound form row that inflates a tips line, a title, a required-field star, an editable field
 * and a bottom view, then configures them from XML attributes. All three constructors lead to the
 * three-argument one, which calls init once. Getters expose the child views so callers can style
 * them or read input, while the text setters overwrite only with non-empty text.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.goldshopkeeper.R;

public class ItemRecoveryInfoInputView extends LinearLayout {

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
    private AppCompatEditText et;

    private View viewBottom;

    /**
     * Chains with null attributes, so every styled value falls back to the defaults read in init.
     */
    public ItemRecoveryInfoInputView(Context context) {
        this(context, null);
    }

    public ItemRecoveryInfoInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * super must run before init, because init inflates children into this layout and looks them
     * up by id.
     */
    public ItemRecoveryInfoInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public AppCompatEditText getEt() {
        return et;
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

    /**
     * Set from the attributes in init, and true when the attribute is absent.
     */
    private boolean tipsVisible;

    public void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {

        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // findViewById calls below can reach them.
        LayoutInflater.from(context).inflate(R.layout.item_recovery_info_input_view, this, true);
        tvTips = findViewById(R.id.tv_tips);
        tvTitle = findViewById(R.id.tv_title);
        tvSymbolNecessary = findViewById(R.id.tv_symbol_necessary);
        et = findViewById(R.id.et);
        viewBottom = findViewById(R.id.view_bottom);

        // Attributes are read by raw index into the ItemRecoveryInfoInputView styleable array, so
        // each index must match that array's attribute order. Reordering the declared attributes
        // changes what each read returns.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemRecoveryInfoInputView, defStyleAttr, 0);
        // When an attribute is absent the defaults are: no text, tips shown, star hidden, edit
        // field shown and bottom view shown.
        String tipsText = typedArray.getString(4);
        tipsVisible = typedArray.getBoolean(1, true);
        String titleText = typedArray.getString(5);
        boolean symbolNecessaryVisible = typedArray.getBoolean(0, false);
        String etText = typedArray.getString(2);
        boolean etVisible = typedArray.getBoolean(3, true);
        boolean viewBottomVisible = typedArray.getBoolean(6, true);
        // Recycle comes only after every read, since the TypedArray must not be used afterwards.
        typedArray.recycle();

        if (!TextUtils.isEmpty(tipsText)) {
            tvTips.setText(tipsText);
        }

        // Tips are only ever hidden here, never forced visible, so when tipsVisible is true the
        // layout file's own visibility applies.
        if (!tipsVisible) {
            tvTips.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(titleText)) {
            tvTitle.setText(titleText);
        }

        if (etVisible) {
            et.setVisibility(View.VISIBLE);
        } else {
            et.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(etText)) {
            et.setText(etText);
        }

        if (symbolNecessaryVisible) {
            tvSymbolNecessary.setVisibility(View.VISIBLE);
        } else {
            tvSymbolNecessary.setVisibility(View.GONE);
        }

        // A hidden bottom view uses INVISIBLE rather than GONE, so it keeps its space and the row
        // height does not change.
        if (viewBottomVisible) {
            viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewBottom.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Null or empty input is ignored, so this setter cannot clear the field. Clear it through
     * getEt() instead.
     */
    public void setEt(String et) {
        if (TextUtils.isEmpty(et)) {
            return;
        }
        this.et.setText(et);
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
