/*
 * Shows the end-of-list text from an end-flag model. createView inflates the layout into this view
 * and looks up its text view, and fillData must come after that because it writes the model's end
 * text into the view it found. A null model leaves the text unchanged.
 */
package com.mivaro.mobile.psc.cshop.cshop.engine.view;

import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.text.CShopEndFlagTextData;
import com.mivaro.mobile.psc.cshop.cshop.ui.view.CShopBaseView;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.widget.ViewUtil;

/**
 * @title 底部标识控件
 */
public class CShopEndFlagTextView extends CShopBaseView {

    private TextView mTextView;
    /**
     * Last model given to fillData, kept after the cast.
     */
    private CShopEndFlagTextData mShopTextData;

    public CShopEndFlagTextView(CShopBaseActivity activity) {
        super(activity);
    }

    public CShopEndFlagTextView(CShopBaseActivity activity, AttributeSet attrs) {
        super(activity, attrs);
    }

    public CShopEndFlagTextView(CShopBaseActivity activity, AttributeSet attrs, int defStyleAttr) {
        super(activity, attrs, defStyleAttr);
    }

    /**
     * 创建子View
     */
    @Override
    public void createView() {
        // Inflates with this view as root, so the layout's contents are attached directly to it.
        View.inflate(mContext, R.layout.cshop_native_item_end_flag_text_view, this);
        mTextView = this.findViewById(R.id.tv_shop_text_title);
    }

    /**
     * 填充数据
     *
     * @param model
     */
    @Override
    public void fillData(@Nullable CShopBaseModel model) {
        // A model of another type makes this cast throw ClassCastException; null passes the cast
        // and is handled just below.
        mShopTextData = (CShopEndFlagTextData) model;
        if (mShopTextData == null) {
            return;
        }
        ViewUtil.setTextView(mTextView,mShopTextData.getEndText());
    }
}
