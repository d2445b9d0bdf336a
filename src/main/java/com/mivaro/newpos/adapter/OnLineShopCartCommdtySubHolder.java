/*
 * View holder for a commodity's value-added service row. It also tracks at most one TextWatcher
 * per view id, so rebinding a recycled row can swap watchers without stacking them.
 */
package com.mivaro.newpos.adapter;

import android.text.TextWatcher;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 购物车中商品需要的增值服务UI
 */
public class OnLineShopCartCommdtySubHolder {
    TextView mSubNameTv;
    TextView mSubNumTv;
    TextView mSubPriceTv;
    public RelativeLayout mRlTvServe;
    public TextView mTvPylonPrice;
    RelativeLayout mYanbaoRl;
    TextView mYanbaoPriceTv;
    int position;
    LinearLayout mSubLl;
    TextView mNumTv;

    /**
     * Keyed by getId, so two views that share an id, or that both lack one, share a single slot.
     */
    private SparseArray<TextWatcher> mTextWatchers = new SparseArray<>();

    /**
     * Unlike removeTextChangeListener, this method does not accept a null view.
     */
    public boolean haveTextChangedListener(TextView editText) {
        return mTextWatchers.get(editText.getId()) != null;
    }

    public void removeTextChangeListener(TextView editText) {
        if (editText != null && mTextWatchers.get(editText.getId()) != null) {
            editText.removeTextChangedListener(mTextWatchers.get(editText.getId()));
            mTextWatchers.remove(editText.getId());
        }
    }

    /**
     * Any watcher already stored for this id is removed first, so passing null only removes.
     */
    public void setTextChangedListener(TextView editText, TextWatcher textWatcher) {
        if (mTextWatchers.get(editText.getId()) != null) {
            editText.removeTextChangedListener(mTextWatchers.get(editText.getId()));
            mTextWatchers.remove(editText.getId());
        }
        if (textWatcher != null) {
            editText.addTextChangedListener(textWatcher);
            mTextWatchers.put(editText.getId(), textWatcher);
        }
    }
}
