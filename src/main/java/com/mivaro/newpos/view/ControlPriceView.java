/*
 * Shows a product card for a price share: poster image, a "[code]name" label, a formatted price
 * and an embedded quantity input. setData stores the share parameters and fills the labels, and
 * setMaxCount sets the quantity ceiling; both then call refreshCommodityShareNumView, so whichever
 * runs last decides the shown quantity. getInputNum reads the quantity back as an int.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;

/**
 * Descrip:自定义控价输入框
 *
 */
public class ControlPriceView extends LinearLayout {

    private Context context;

    private ImageView posterImgView;
    private TextView productNameTv;
    private TextView sharePriceTv;

    //分享数
    private CommodityShareNumView commodityShareNumView;
    // 分享数量上限
    private int maxCount = 1;

    private OfflinePriceShareIntentParam param;

    public ControlPriceView(Context context) {
        super(context);
        initView(context);
    }

    public ControlPriceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pos_view_control_price, this);
        posterImgView = findViewById(R.id.iv_product);
        productNameTv = findViewById(R.id.tv_product_name);
        sharePriceTv = findViewById(R.id.tv_share_price_value);
        commodityShareNumView = findViewById(R.id.commodityShareNumView);
    }

    /**
     * 刷新数量
     */
    private void refreshCommodityShareNumView() {
        // With no parameters or a share count of 0, the field falls back to the maximum; for
        // example maxCount 5 and shareNum 0 show 5, while shareNum 3 shows 3.
        if(param == null || param.getShareNum() == 0){
            commodityShareNumView.setInputNum(maxCount);
        }else {
            commodityShareNumView.setInputNum(param.getShareNum());
        }
    }

    /**
     * 获取当前数量
     */
    public int getInputNum() {
        // An empty field counts as 1, and text that fails to parse also yields 1 through the
        // catch, so callers always get a number.
        try {
            String numStr = commodityShareNumView.getNum();
            if (TextUtils.isEmpty(numStr)) {
                numStr = "1";
            }
            return Integer.parseInt(numStr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 1;
    }

    public void loadImage(String imgUrl) {
        GlideUtil.load(context, imgUrl, posterImgView);
    }

    public void setData(OfflinePriceShareIntentParam param) {
        // The parameter is stored even when null, so a later setMaxCount refresh sets the quantity
        // to maxCount.
        this.param = param;
        if (param == null) {
            return;
        }
        productNameTv.setText("[" + param.getCommodityCode() + "]" + param.getCommodityName());
        sharePriceTv.setText(StringUtil.getDecimalMoney(param.getPrice(), context));

        refreshCommodityShareNumView();
    }

    public void setMaxCount(int count) {
        this.maxCount = count;
        commodityShareNumView.setMax(maxCount);
        refreshCommodityShareNumView();
    }
}
