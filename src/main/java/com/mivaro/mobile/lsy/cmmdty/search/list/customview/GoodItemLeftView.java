/*
 * Inflates a layout into this RelativeLayout and hands its product picture and an inner
 * RelativeLayout to callers to fill, while it manages the visibility and text of a cannot-sell
 * notice itself. The views are looked up once in initView, so every getter and setter depends on
 * the constructor having run first.
 */
package com.mivaro.mobile.lsy.cmmdty.search.list.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.mobile.lsy.cmmdty.search.R;

/**
 * 商品左边
 */
public class GoodItemLeftView extends RelativeLayout {

    private ImageView goodPic;
    private RelativeLayout goodExolosiveRl;
    private TextView unsaleText;

    public GoodItemLeftView(Context context) {
        this(context, null);
    }

    public GoodItemLeftView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so initView runs once per instance
     * whichever constructor is used.
     */
    public GoodItemLeftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById calls below search this view directly.
        LayoutInflater.from(context).inflate(R.layout.lsy_search_merger_goods_list_left_layout, this, true);
        goodPic = (ImageView) findViewById(R.id.goods_pic);
        goodExolosiveRl = (RelativeLayout) findViewById(R.id.good_exolosive_rl);
        unsaleText = (TextView) findViewById(R.id.goods_des_cannot_sale);
    }

    public RelativeLayout getGoodExolosiveRl() {
        return goodExolosiveRl;
    }

    public ImageView getGoodPic() {
        return goodPic;
    }

    public boolean isUnsaleTextVisible() {
        return unsaleText.getVisibility() == VISIBLE;
    }

    public void setUnsaleGoneAtVisitor() {
        if(unsaleText != null) {
            unsaleText.setVisibility(GONE);
        }
    }

    /**
     * 设置不可售提示，为空时隐藏
     */
    public void setUnsaleText(String str){
        // TextUtils.isEmpty treats null and a zero-length string the same way, and both hide the
        // notice. Any other value is shown through a string resource template, so a caller passes
        // only the variable part, not the whole sentence.
        if(TextUtils.isEmpty(str)){
            unsaleText.setVisibility(GONE);
        }else{
            unsaleText.setVisibility(VISIBLE);
            unsaleText.setText(getContext().getString(R.string.lsy_search_goods_list_unsale,str));
        }
    }
}
