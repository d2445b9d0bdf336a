/*
 * Header that shows either a rewrite row or a correction row, driven by parseReWritedCorrectWord.
 * That method reads a result bean, prefers the rewritten word over the corrected one, fills the
 * texts, records the chosen word and hides the header when there is none. A CorrectedCallback
 * hears which row is shown, visibility changes through viewVisible, and continueToSearch when a
 * non-visitor taps the search-word text. Parsing makes the header visible only while a callback is
 * set, so setCallback must come first.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.cmmdty.search.R;
import com.mivaro.mobile.lsy.cmmdty.search.Utils;
import com.mivaro.mobile.lsy.cmmdty.search.list.model.PSCGoodsModel;

/**
 * @Description:搜索纠错/重写 实现类
 */

public class CorrectRewriteHeaderView extends FrameLayout {

    public CorrectRewriteHeaderView(Context context) {
        super(context);
        initView(context);
    }

    public CorrectRewriteHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CorrectRewriteHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private View rewriteView;
    private View correctionView;
    private TextView rewriteCorrectionWordText;
    private TextView searchWordText;
    private TextView correctionWordText;

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lsy_search_correct_rewrite_header_view, this);
        // The casts need these IDs to be LinearLayouts in the inflated layout; any other type
        // throws ClassCastException while the view is constructed.
        rewriteView = (LinearLayout) findViewById(R.id.rewrite_view);
        correctionView = (LinearLayout) findViewById(R.id.correction_view);
        rewriteCorrectionWordText = findViewById(R.id.rewrite_correction_word_txt);
        searchWordText = findViewById(R.id.search_word_txt);
        correctionWordText = findViewById(R.id.correction_word_txt);
        searchWordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Visitors only get a toast. Other users are sent on only when a callback is set,
                // and the header hides itself directly first, so viewVisible(false) is not sent.
                if (Utils.isVisitor()) {
                    ToastUtil.showMessage("无权限使用该功能哦~");
                } else {
                    if (null != callback) {
                        setVisibility(View.GONE);
                        callback.continueToSearch();
                    }
                }
            }
        });
    }

    public interface CorrectedCallback {
        void showCorrect();

        void showRewrite();

        void viewVisible(boolean visible);

        void continueToSearch();
    }

    /**
     * The callback is told before the rows swap, and afterwards exactly one of the two rows is
     * visible.
     */
    private void showCorrectView() {
        if (null != callback) {
            callback.showCorrect();
        }
        rewriteView.setVisibility(View.GONE);
        correctionView.setVisibility(View.VISIBLE);
    }

    private void showRewriteView() {
        if (null != callback) {
            callback.showRewrite();
        }
        rewriteView.setVisibility(View.VISIBLE);
        correctionView.setVisibility(View.GONE);
    }

    private CorrectedCallback callback;
    private String rewriteCorrectedWord;

    public String getRewriteCorrectedWord() {
        return rewriteCorrectedWord;
    }

    public void parseReWritedCorrectWord(PSCGoodsModel.DataBean.DataListBean dataBean) {
        // Cleared first so that a word from an earlier result never survives a result without one.
        rewriteCorrectedWord = null;
        if (null != dataBean) {
            String rewrite = dataBean.getReWritedWord();
            String correct = dataBean.getCorrectedWord();
            String searchWord = dataBean.getSearchText();
            // Rewrite wins: a bean with both words set shows only the rewrite row, with the search
            // text beside it. The correction branch leaves searchWordText as it was.
            if (GeneralUtils.isNotNullOrZeroLenght(rewrite)) {
                showRewriteView();
                rewriteCorrectionWordText.setText(rewrite);
                searchWordText.setText(searchWord);
                if (null != callback) {
                    // Without a callback this leaves the header's visibility unchanged, though the
                    // row and its word are still filled in.
                    setVisibility(VISIBLE);
                    callback.viewVisible(true);
                }
                rewriteCorrectedWord = rewrite;
            } else if (GeneralUtils.isNotNullOrZeroLenght(correct)) {
                showCorrectView();
                correctionWordText.setText(correct);
                if (null != callback) {
                    setVisibility(VISIBLE);
                    callback.viewVisible(true);
                }
                rewriteCorrectedWord = correct;
            }
        }
        // Also covers a null bean; hiding here does not call viewVisible(false).
        if (GeneralUtils.isNullOrZeroLenght(rewriteCorrectedWord)) {
            setVisibility(View.GONE);
        }
    }

    public void setCallback(CorrectedCallback callback) {
        this.callback = callback;
    }

    public void setGone() {
        // Returns early when already GONE, so viewVisible(false) is sent only on a real change
        // from visible or invisible.
        if (View.GONE == getVisibility()) {
            return;
        } else {
            setVisibility(View.GONE);
        }
        if (null != callback) {
            callback.viewVisible(false);
        }
    }
}
