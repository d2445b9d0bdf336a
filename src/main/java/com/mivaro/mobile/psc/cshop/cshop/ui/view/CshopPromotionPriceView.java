/*
 * Shows the first promotion price group of a PromotionPriceMode as a titled two-column product
 * grid with a more link. createView looks up the views inside the inflated layout. fillData casts
 * the model, takes only the first PromotionPriceSecondMode and sets its label as the title. When
 * that group has products, it installs a non-scrolling grid, the column gap decoration and the
 * click handlers. Product clicks record statistics and open the product page; the more link opens
 * the more-goods page with the group's activity code and the shop fields held by the base view.
 */
package com.mivaro.mobile.psc.cshop.cshop.ui.view;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.psc.cshop.R;
import com.mivaro.mobile.psc.cshop.cshop.adapter.promotion.PromotionPriceAdapter;
import com.mivaro.mobile.psc.cshop.cshop.model.base.CShopBaseModel;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionPriceMode;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionPriceSecondMode;
import com.mivaro.mobile.psc.cshop.cshop.model.goodspromotion.PromotionProduct;
import com.mivaro.mobile.psc.cshop.listener.SimpleViewItemClickListener;
import com.mivaro.mobile.psc.cshop.ui.Base.CShopBaseActivity;
import com.mivaro.mobile.psc.cshop.utils.CShopJumpRouter;
import com.mivaro.mobile.psc.cshop.utils.DimenUtils;
import com.mivaro.mobile.psc.cshop.utils.ShopManager;
import com.mivaro.mobile.psc.cshop.utils.StatisticsUtils;
import com.mivaro.mobile.psc.cshop.widget.ViewUtil;

import java.util.List;

public class CshopPromotionPriceView extends CShopBaseView {

    private TextView mTvTitle;
    private LinearLayout viewSingleDown;
    private ImageView ivSingleArrowRight;
    private RecyclerView mRecyleSingle;
    private RelativeLayout rlMore;


    /**
     * Only the single-argument constructor exists, so this view cannot be inflated from XML, which
     * needs a constructor taking an AttributeSet.
     */
    public CshopPromotionPriceView(CShopBaseActivity context) {
        super(context);
    }


    @Override
    public void createView() {
        // View.inflate with this as root attaches the layout and returns this, so the lookups
        // through view and the plain findViewById for rlMore search the same tree.
        View view = View.inflate(mContext, R.layout.cshop_promotion_price_view, this);
        viewSingleDown = view.findViewById(R.id.view_single_down);
        ivSingleArrowRight = view.findViewById(R.id.iv_single_arrow_right);
        mRecyleSingle = view.findViewById(R.id.recylerview_single);
        rlMore = findViewById(R.id.rl_more);
        mTvTitle = view.findViewById(R.id.tv_title);
    }

    @Override
    public void fillData(CShopBaseModel baseModel) {
        PromotionPriceMode model = (PromotionPriceMode) baseModel;
        // A null or empty group list returns before any view is touched, so the title and grid
        // keep their earlier state.
        if (model.getPromotionPriceSecondModeList() == null || model.getPromotionPriceSecondModeList().size() <= 0)
            return;

        List<PromotionPriceSecondMode> promotionPriceSecondModeList = model.getPromotionPriceSecondModeList();

        // Only index 0 is shown; any further groups are ignored.
        if (promotionPriceSecondModeList != null && promotionPriceSecondModeList.size() > 0) {
            final PromotionPriceSecondMode secondMode = promotionPriceSecondModeList.get(0);
            ViewUtil.setTextView(mTvTitle, secondMode.getActivityLabel());
            if (secondMode != null && secondMode.getProductList() != null && secondMode.getProductList().size() > 0) {
                // The grid has two columns and cannot scroll vertically on its own; a new layout
                // manager is set on each fillData that has products.
                mRecyleSingle.setLayoutManager(new GridLayoutManager(mContext, 2) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                PromotionPriceAdapter adapter = new PromotionPriceAdapter(secondMode.getProductList(), mSimpleViewItemClickListener);
                mRecyleSingle.setAdapter(adapter);
                mRecyleSingle.addItemDecoration(productItemDecoration);
                // The click reads mShopId and the other base fields when tapped, so values from a
                // later setShopInfo apply; the activity code and label come from the captured
                // first group.
                rlMore.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CShopJumpRouter.gotoMoreGoodsPage(mContext, mShopId, mBoCode, mCityCode, secondMode.getActivityCode(), "13",
                                sourceFrom, secondMode.getActivityLabel(), platformCode, businessType, purchaseMode, channelCode, storeCode);
                    }
                });
            }
        }
    }


    private RecyclerView.ItemDecoration productItemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Even adapter positions sit in the left column and get 3dp on their right, and odd
            // ones get 3dp on their left, so neighbours are 6dp apart; for example, position 4 is
            // left and position 5 is right.
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = DimenUtils.dip2px(mContext, 3.0F);
            } else {
                outRect.left = DimenUtils.dip2px(mContext, 3.0F);
            }
        }
    };
    /**
     * A non-empty pscode is used, otherwise pcode, and null data gives an empty code; a failed
     * cast to PromotionProduct or any failure in statistics or navigation is caught and printed.
     */
    private SimpleViewItemClickListener mSimpleViewItemClickListener = new SimpleViewItemClickListener() {
        @Override
        public <T> void onItemClick(View v, int position, T data) {
            super.onItemClick(v, position, data);
            if (mContext == null) return;
            try {
                String pcode = "";
                if (data != null) {
                    if (TextUtils.isEmpty(((PromotionProduct) data).getPscode()))
                        pcode = ((PromotionProduct) data).getPcode();
                    else
                        pcode = ((PromotionProduct) data).getPscode();
                }
                StatisticsUtils.setPromotionGoodsStatistics(mContext, position, pcode, mShopId);
                // The product page opens with mShopId and mBoCode as stored in the base view at
                // click time.
                ShopManager.openLevel4Page(mContext, mShopId, pcode, mBoCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
