/*
 * Builds one rounded text chip per evaluation option for a flow layout, styling each chip by its
 * bean's selected flag. The TagAdapter base is given the list in the constructor, and getView is
 * asked for a view at each position. Every call creates a new text view, and no view is reused.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.EvaluationOptionsBean;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout.FlowLayout;
import com.mivaro.mobile.pscassistant.order.storeorder.custom.flowlayout.TagAdapter;

import java.util.List;

public class EvaluationOptionsTagAdapter extends TagAdapter<EvaluationOptionsBean> {

    /**
     * Used to create each chip and to read its colors and dimensions; held for as long as the
     * adapter lives.
     */
    private Context context;

    public EvaluationOptionsTagAdapter(Context context, List<EvaluationOptionsBean> list) {
        super(list);
        this.context = context;
    }
    @Override
    public View getView(FlowLayout parent, int position, EvaluationOptionsBean bean) {
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setText(bean.getEvaluationValues());
        // Selected chips get the pub_color_FFFFFF text over a filled background, and unselected
        // chips get the pub_color_666666 text over an outlined one, matching the two branches
        // below.
        textView.setTextColor(bean.getIsSelect() ? context.getResources().getColor(R.color.pub_color_FFFFFF) : context.getResources().getColor(R.color.pub_color_666666));
        // getDimension returns pixels, but setTextSize(float) reads its argument as sp, so the
        // dimension is converted back to sp first.
        textView.setTextSize(GeneralUtils.px2sp(context,context.getResources().getDimension(R.dimen.public_text_size_26px)));
        // Both branches use the same 24-pixel corner radius, so chips keep one shape; only the
        // fill versus the 1-pixel stroke differs.
        if(bean.getIsSelect()){
            GradientDrawable gradientDrawable = new GradientDrawable();
            //添加圆角
            gradientDrawable.setCornerRadius(24);
            //设置背景色
            gradientDrawable.setColor(context.getResources().getColor(R.color.pub_color_3377FF));
            textView.setBackgroundDrawable(gradientDrawable);
        }else{
            GradientDrawable gradientDrawable = new GradientDrawable();
            //添加圆角
            gradientDrawable.setCornerRadius(24);
            gradientDrawable.setStroke(1,context.getResources().getColor(R.color.pub_color_DDDDDD));
            textView.setBackgroundDrawable(gradientDrawable);
        }
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 10 above and 20 to the right separate neighbouring chips in the
        // flow.
        layoutParams.setMargins(0,10,20,0);
        textView.setLayoutParams(layoutParams);

        // Padding is raw pixels, 20 horizontally and 6 vertically, so chip size on screen varies
        // with density.
        textView.setPadding(20,6,20,6);
        return textView;
    }

}
