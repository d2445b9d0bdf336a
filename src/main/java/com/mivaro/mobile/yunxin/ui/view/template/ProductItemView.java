/*
 * Fills one product row (image, name, price and quantity) from either a product or an event card,
 * and can extend it with review figures. The product setData also keeps the description in mDes
 * without showing it. setReviewData displays that description later, so the product setData must
 * run first for it to appear. prrceTextSize is read only when a setData runs, so setPrrceTextSize
 * affects later calls only. A null argument to any setter leaves the row unchanged.
 */
package com.mivaro.mobile.yunxin.ui.view.template;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.bean.Template2MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.robot.RobotFloatInfoEntity;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.RoundImageView;

/**
 * @说明: 商品item
 */
public class ProductItemView extends LinearLayout {

    private static final String TAG = "ProductItemView";

    private RoundImageView mProductIcon;
    private TextView mProductName;
    private TextView mProductDes;
    private TextView mProductPrice;
    private TextView mProductNum;
    /**
     * This is the price text size passed to StringUtils.setPriceTextView, defaulting to 24.
     */
    private int prrceTextSize = 24;
    /**
     * Holds the description from the last product setData. Only setReviewData shows it, and the
     * event-card setData never changes it.
     */
    private String mDes;
    private LinearLayout mProductEvaluateLayout;
    private TextView mProductEvaluateCount;
    private TextView mProductEvaluateGoodRate;

    /**
     * Prefixes an x and drops everything from the first dot on. So "3.0" gives "x3" and "2" gives
     * "x2", while null or empty gives a bare "x".
     */
    private String getQuantity(String quantity) {
        if (TextUtils.isEmpty(quantity)) {
            return "x";
        }

        if (quantity.contains(".")) {
            quantity = quantity.substring(0, quantity.indexOf("."));
        }

        return "x" + quantity;
    }

    /**
     * Inflating with this as root attaches the layout to the row itself.
     */
    private void initView(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_product_item, this);
        mProductIcon = (RoundImageView) view.findViewById(R.id.product_icon);
        mProductName = (TextView) view.findViewById(R.id.product_name);
        mProductDes = (TextView) view.findViewById(R.id.product_des);
        mProductPrice = (TextView) view.findViewById(R.id.product_price);
        mProductNum = (TextView) view.findViewById(R.id.product_num);
        mProductEvaluateLayout = (LinearLayout) view.findViewById(R.id.product_evaluate_layout);
        mProductEvaluateCount = (TextView) view.findViewById(R.id.product_evaluate_count);
        mProductEvaluateGoodRate = (TextView) view.findViewById(R.id.product_evaluate_good_rate);
    }

    public ProductItemView(Context context) {
        this(context, null);
    }

    public ProductItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setData(Template2MsgEntity.ProductObj data) {
        if (data == null) {
            return;
        }

        YXImageUtils.loadImageWithDefault(getContext(), mProductIcon, data.getImgUrl(), R.drawable.default_background_band_edge_small);
        ViewUtils.setViewText(mProductName, data.getTitle());
        // The price text is the prcie_symbol string followed by the result of formateNormalPrice.
        // The quantity line is cleared for products.
        StringUtils.setPriceTextView(getContext(), mProductPrice, prrceTextSize, getContext().getString(R.string.prcie_symbol) + StringUtils.formateNormalPrice(data.getPrice(), true));
        ViewUtils.setViewText(mProductNum, "");

        mDes = data.getDescription();
    }

    /**
     * Event cards show the return amount as the price and use getQuantity for the quantity line.
     * mDes keeps whatever an earlier product setData stored.
     */
    public void setData(Template2MsgEntity.EventCardObj data) {
        if (data == null) {
            return;
        }

        YXImageUtils.loadImageWithDefault(getContext(), mProductIcon, data.getCommodityPicUrl(), R.drawable.default_background_band_edge_small);
        ViewUtils.setViewText(mProductName, data.getCommodityName());
        StringUtils.setPriceTextView(getContext(), mProductPrice, prrceTextSize, getContext().getString(R.string.prcie_symbol) + StringUtils.formateNormalPrice(data.getReturnAmount(), true));
        ViewUtils.setViewText(mProductNum, getQuantity(data.getQuantity()));
    }

    public void setPrrceTextSize(int prrceTextSize) {
        this.prrceTextSize = prrceTextSize;
    }

    public void setReviewData(RobotFloatInfoEntity.ReviewBean data) {
        if (data == null) {
            return;
        }

        // Review mode limits the name to one line and makes the evaluate layout and description
        // visible. The description uses mDes, which stays null if no product setData has run.
        mProductName.setLines(1);

        ViewUtils.setViewVisibility(mProductEvaluateLayout, View.VISIBLE);

        ViewUtils.setViewVisibility(mProductDes, View.VISIBLE);
        ViewUtils.setViewText(mProductDes, mDes);

        // The count and the rate each hide when null or empty, and otherwise show with a suffix
        // added. A count of "12" reads 12条评价, and a rate of "98%" reads 98%好评.
        if (TextUtils.isEmpty(data.getReviewCount())) {
            ViewUtils.setViewVisibility(mProductEvaluateCount, View.GONE);
        } else {
            ViewUtils.setViewVisibility(mProductEvaluateCount, View.VISIBLE);
            ViewUtils.setViewText(mProductEvaluateCount, data.getReviewCount() + "条评价");
        }

        if (TextUtils.isEmpty(data.getGoodRate())) {
            ViewUtils.setViewVisibility(mProductEvaluateGoodRate, View.GONE);
        } else {
            ViewUtils.setViewVisibility(mProductEvaluateGoodRate, View.VISIBLE);
            ViewUtils.setViewText(mProductEvaluateGoodRate, data.getGoodRate() + "好评");
        }
    }
}
