/*
 * Row view with a title above either a text line or a star rating bar, chosen by the
 * pos_order_isShowStar attribute. The constructor obtains the styled attributes, inflates the
 * layout, then runs initView, initData and initCode in that order. initData reads the title and
 * the star flag and recycles the attributes, so it needs the views from initView and can run only
 * once. Binding adapters set the text, the star value and whether the stars react to taps.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.storeorder.view.IActivityView;

public class PosOrderPublishEvaluationContentItemView extends ConstraintLayout implements IActivityView {
    private AppCompatTextView contentTitleTv;
    private AppCompatTextView contentTv;
    private PosOrderRatingBar evaluaterRatingBar;
    private TypedArray styleArray;
    private View rootView;

    public PosOrderPublishEvaluationContentItemView(@NonNull Context context) {
        this(context, null);
    }

    public PosOrderPublishEvaluationContentItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Kept in a field only until initData reads it and recycles it.
        styleArray = context.obtainStyledAttributes(attrs, R.styleable.PosOrderPublishEvaluationContentItemView);

        rootView = LayoutInflater.from(context).inflate(R.layout.pos_order_publish_evaluation_content_item_view,  this,true);
        initView();
        initData();
        initCode();
    }

    @Override
    public void initView() {
        contentTitleTv = (AppCompatTextView) rootView.findViewById(R.id.content_title_tv);
        contentTv = (AppCompatTextView) rootView.findViewById(R.id.content_tv);
        evaluaterRatingBar = (PosOrderRatingBar) rootView.findViewById(R.id.evaluater_ratingBar);
    }

    @Override
    public void initData() {
        String evaTitle = styleArray.getString(R.styleable.PosOrderPublishEvaluationContentItemView_pos_order_evaTitle);
        contentTitleTv.setText(GeneralUtils.dealNull(evaTitle));

        boolean isShowStar = styleArray.getBoolean(R.styleable.PosOrderPublishEvaluationContentItemView_pos_order_isShowStar, false);
        // The flag defaults to false, so without the attribute the text line shows and the rating
        // bar is gone; the two views are never visible together.
        evaluaterRatingBar.setVisibility(isShowStar ? View.VISIBLE : View.GONE);
        contentTv.setVisibility(isShowStar ? View.GONE : View.VISIBLE);
        styleArray.recycle();
    }

    @Override
    public void initCode() {

    }

    @BindingAdapter("android:evaContent")
    public static void setContent(@NonNull PosOrderPublishEvaluationContentItemView view, String content) {
        view.setContentTv(content);
    }


    @BindingAdapter("android:starNum")
    public static void setStarNum(@NonNull PosOrderPublishEvaluationContentItemView view, float starNum) {
        // Passes false so a bound star value redraws the bar without calling its rating-change
        // listener.
        view.getEvaluaterRatingBar().setStar(starNum, false);
    }

    /**
     * 是否可点击星星
     *
     * @param view
     * @param isCanClickStar
     */
    @BindingAdapter(requireAll = false, value = "android:isCanClickStar")
    public static void setIsCanClickStar(@NonNull PosOrderPublishEvaluationContentItemView view, boolean isCanClickStar) {
        if (GeneralUtils.isNull(view.getEvaluaterRatingBar())) {
            return;
        }
        // PosOrderRatingBar overrides setClickable to store only its own flag, which its star
        // click handlers check, so this turns taps on or off without changing the view's clickable
        // state.
        view.getEvaluaterRatingBar().setClickable(isCanClickStar);
    }

    public PosOrderRatingBar getEvaluaterRatingBar() {
        return evaluaterRatingBar;
    }

    public String getContentTitle() {
        if (GeneralUtils.isNotNull(contentTitleTv)) {
            // The empty string covers the case where findViewById found no title view.
            return contentTitleTv.getText().toString();
        } else {
            return "";
        }
    }

    public String getContent() {
        if (GeneralUtils.isNotNull(contentTv)) {
            return contentTv.getText().toString();
        } else {
            return "";
        }
    }

    /**
     * 设置评价开头标题
     *
     * @param contentTitle
     */
    public void setContentTitleTv(String contentTitle) {

        if (GeneralUtils.isNotNull(contentTitleTv)) {
            contentTitleTv.setText(contentTitle);
        }
    }

    /**
     * 设置评价的内容
     *
     * @param content
     */
    public void setContentTv(String content) {
        if (GeneralUtils.isNotNull(contentTv)) {
            contentTv.setText(content);
        }
    }
}
