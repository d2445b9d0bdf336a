/*
 * Builds a commodity-share form from an inflated layout: a poster image with an upload area, an
 * editable name, a price field bounded by LimitEditText, and a share-quantity picker. setData
 * fills the views from an OfflinePriceShareIntentParam, and setMaxCount caps the quantity; both go
 * through refreshCommodityShareNumView, so they may be called in either order. LimitEditText
 * reports each price change through onNormal or onOverFlow, which show or hide the over-limit text
 * and then notify the registered callback. Callers read the entries back through the getInput
 * methods.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.OfflinePriceShareIntentParam;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.GlideUtil;

public class NoControlPriceView extends LinearLayout implements LimitEditText.OnPriceChangeListener, View.OnClickListener {
    private Context context;
    /**
     * Last value passed to setData, possibly null; read by refreshCommodityShareNumView to choose
     * the quantity shown.
     */
    private OfflinePriceShareIntentParam param;

    private CommodityShareNumView commodityShareNumView;
    private ImageView posterImgView;
    private LimitEditText sharePriceTv;
    public TextView mTvPriceOver;
    private LinearLayout upLoadLayout;
    private EditText cmmdtyNameEditText;
    private OnNoControlPriceViewCallBack onNoControlPriceViewCallBack;
    /**
     * Quantity shown when there is no param or its share number is 0, and the cap handed to the
     * quantity picker.
     */
    private int maxCount = 1;

    public TextView mTvPriceCharacter;

    public NoControlPriceView(Context context) {
        super(context);
        initView(context);
    }

    public NoControlPriceView(Context context,@Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context){
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pos_view_nocontrol_price,this);
        posterImgView = findViewById(R.id.imageview_shareposter);
        upLoadLayout = findViewById(R.id.layout_pos_upload);
        cmmdtyNameEditText = findViewById(R.id.edittext_cmmdty_name);
        sharePriceTv = findViewById(R.id.et_sale_price);
        mTvPriceCharacter = findViewById(R.id.tv_price_character);
        commodityShareNumView = findViewById(R.id.commodityShareNumView);
        mTvPriceOver = findViewById(R.id.tv_price_over);
        // This view receives the price field's onNormal/onOverFlow events, and its onClick handles
        // taps on both the upload area and the poster.
        sharePriceTv.setPriceChangeListener(this);
        upLoadLayout.setOnClickListener(this);
        posterImgView.setOnClickListener(this);
    }

    //设置数量
    private void refreshCommodityShareNumView() {
        // A missing param or a share number of 0 falls back to maxCount, e.g. after setMaxCount(5)
        // with shareNum 0 the picker shows 5.
        if(param == null || param.getShareNum()== 0) {
            commodityShareNumView.setInputNum(maxCount);
        } else {
            commodityShareNumView.setInputNum(param.getShareNum());
        }
    }

    public String getInputCmmdtyName() {
        return cmmdtyNameEditText.getText().toString();
    }


    /**
     * An empty picker reads as 1, and any parse failure, such as "abc", also returns 1, so callers
     * always get a number.
     */
    public int getInputNum() {
        try {
            String num = commodityShareNumView.getNum();
            num = TextUtils.isEmpty(num)?"1":num;
            return Integer.parseInt(num);
        }catch (Exception e) {
            e.printStackTrace();
            return 1;
        }
    }

    public String getInputPrice() {

        // While the over-limit message is visible the price is reported as "", so callers see no
        // price rather than an out-of-range one.
        if (mTvPriceOver.getVisibility() == View.VISIBLE) {
            return "";
        }

        return sharePriceTv.getText().toString();
    }

    public void loadImageUrl(String imageUrl) {
        // Showing the upload area here mirrors setData's branch for a non-empty picture URL.
        upLoadLayout.setVisibility(VISIBLE);
        GlideUtil.load(context,imageUrl,posterImgView);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_pos_upload || v.getId() == R.id.imageview_shareposter) {
            if(onNoControlPriceViewCallBack != null) {
                onNoControlPriceViewCallBack.onClickUpload();
            }
        }
    }

    @Override
    public void onNormal(boolean isUnitsData) {
        // Hides the over-limit message so getInputPrice returns the typed text again.
        mTvPriceOver.setVisibility(GONE);
        if(onNoControlPriceViewCallBack != null)
        onNoControlPriceViewCallBack.onPriceChanged();
    }

    @Override
    public void onOverFlow(String s) {
        // The message text comes from LimitEditText, and making it visible also makes
        // getInputPrice return "".
        mTvPriceOver.setText(s);
        mTvPriceOver.setVisibility(VISIBLE);
        if(onNoControlPriceViewCallBack != null)
            onNoControlPriceViewCallBack.onPriceChanged();
    }

    public interface OnNoControlPriceViewCallBack{
        void onClickUpload();
        void onPriceChanged();
    }

    public void setActivity ( BaseActivity activity) {
        if(sharePriceTv != null) {
            sharePriceTv.setKeyBoardLister(activity);
        }
    }
    public void setCallBack(OnNoControlPriceViewCallBack onNoControlPriceViewCallBack) {
        this.onNoControlPriceViewCallBack = onNoControlPriceViewCallBack;
    }

    public void setData(OfflinePriceShareIntentParam priceData) {
        this.param = priceData;
        // A null param is still stored, so later quantity refreshes fall back to maxCount, but the
        // views keep their current content.
        if(param == null) {
            return;
        }
        //设置商品介绍图
        if(!TextUtils.isEmpty(param.getCommodityPicUrl())) {
            GlideUtil.load(context, param.getCommodityPicUrl(), posterImgView);
            upLoadLayout.setVisibility(VISIBLE);
        } else {
            // With no picture URL the upload area is hidden and the poster shows the add
            // placeholder.
            upLoadLayout.setVisibility(GONE);
            posterImgView.setImageResource(R.drawable.pos_share_add);
        }

        mTvPriceCharacter.setText(ChineseChangeUtil.priceUnit(context));

        cmmdtyNameEditText.setText(param.getCommodityName());
        sharePriceTv.setVisibility(View.VISIBLE);
        // Prices are bounded to the range 0.1 to 999999.9, and the limits are set before the
        // initial price is written.
        sharePriceTv.setLowLimit("0.1");
        sharePriceTv.setHighLimit("999999.9");
        sharePriceTv.setText(param.getSharePrice());

        refreshCommodityShareNumView();
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // The picker's cap is updated before the refresh, so the quantity shown is computed
        // against the new maximum.
        commodityShareNumView.setMax(maxCount);
        refreshCommodityShareNumView();
    }
}
