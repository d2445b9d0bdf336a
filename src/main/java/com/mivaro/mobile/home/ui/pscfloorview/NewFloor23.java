/*
 * Fills a four-row store ranking table from a floor's ranking data and, for a logged-in user, a
 * personal row taken from the first entry of the home ranking list. setData hides the layout when
 * the data asks not to be shown or has no ranking model. bindRanking also hides it when the store
 * list is null or empty. Each rank cell gets its text plus an up or down arrow, which
 * setArrowDrawable picks from a flag string. findViews must run first, because every bind step
 * reads the four view arrays it fills.
 */
package com.mivaro.mobile.home.ui.pscfloorview;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.home.R;
import com.mivaro.mobile.home.constant.FloorConstants;
import com.mivaro.mobile.home.model.PSCFloorModelNew;
import com.mivaro.mobile.home.model.PSCRankingModel;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;

public class NewFloor23 extends NewFloorView {

    /**
     * The four id arrays are read in parallel: index i of each names the views of row i.
     */
    private static final int[] storeIds = new int[]{R.id.tv_store_1, R.id.tv_store_2, R.id.tv_store_3, R.id.tv_store_4};
    private static final int[] saleIds = new int[]{R.id.tv_sale_1, R.id.tv_sale_2, R.id.tv_sale_3, R.id.tv_sale_4};
    private static final int[] profitIds = new int[]{R.id.tv_profit_1, R.id.tv_profit_2, R.id.tv_profit_3, R.id.tv_profit_4};
    private static final int[] saleNumIds = new int[]{R.id.tv_sale_num_1, R.id.tv_sale_num_2, R.id.tv_sale_num_3, R.id.tv_sale_num_4};

    private LinearLayout rankLayout;
    private LinearLayout myStoreLayout;
    private TextView rankTitle;
    private TextView[] storeNames = new TextView[4];
    private TextView[] saleRanks = new TextView[4];
    private TextView[] profitRanks = new TextView[4];
    private TextView[] saleNumTexts = new TextView[4];
    /**
     * Used for the login check and for loading the arrow drawables.
     */
    private SuningLsyBaseActivity activity8;

    public NewFloor23(SuningLsyBaseActivity activity, String floorCode) {
        activity8 = activity;
    }


    @Override
    protected int getTemplateId() {
        return 33223;
    }

    @Override
    protected int getLayoutResId() {
        return FloorConstants.LAYOUT_RES_ID_23;
    }


    @Override
    protected void findViews() {
        rankLayout = (LinearLayout) findView(R.id.lin);
        myStoreLayout = (LinearLayout) findView(R.id.lin_my_store);
        rankTitle = (TextView) findView(R.id.tv_rank);
        for (int i = 0; i < 4; i++) {
            storeNames[i] = (TextView) findView(storeIds[i]);
            saleRanks[i] = (TextView) findView(saleIds[i]);
            profitRanks[i] = (TextView) findView(profitIds[i]);
            saleNumTexts[i] = (TextView) findView(saleNumIds[i]);
        }
    }

    @Override
    protected void setData(final PSCFloorModelNew.DataBean data) {
        if (data == null) {
            return;
        }
        if (data.getNotShow()) {
            rankLayout.setVisibility(View.GONE);
        } else {
            if (data.getmRankingData() == null) {
                rankLayout.setVisibility(View.GONE);
            } else {
                rankLayout.setVisibility(View.VISIBLE);
                bindRanking(data.getmRankingData());
            }
        }
    }

    private void bindRanking(PSCRankingModel rankingData) {
        PSCRankingModel.DataBean data = rankingData.getData();
        // A missing data body or an empty store_rank list hides the layout, even though setData
        // has just made it visible.
        if (data == null || data.getStore_rank() == null || data.getStore_rank().size() <= 0) {
            rankLayout.setVisibility(View.GONE);
        } else {
            rankLayout.setVisibility(View.VISIBLE);
            // Capped at four because only four row views exist. Rows past count are cleared.
            int count = data.getStore_rank().size() > 4 ? 4 : data.getStore_rank().size();
            for (int i = 0; i < count; i++) {
                // For example, a list of two fills rows 0 and 1, and the loop below clears rows 2
                // and 3, text and arrows alike.
                storeNames[i].setText(data.getStore_rank().get(i).getStoreName());
                saleRanks[i].setText(data.getStore_rank().get(i).getOwnXlRankT());
                profitRanks[i].setText(data.getStore_rank().get(i).getOwnMlRankT());
                saleNumTexts[i].setText(data.getStore_rank().get(i).getOwnXseRankT());
                setArrowDrawable(saleRanks[i], data.getStore_rank().get(i).getXlFlag());
                setArrowDrawable(profitRanks[i], data.getStore_rank().get(i).getMlFlag());
                setArrowDrawable(saleNumTexts[i], data.getStore_rank().get(i).getXseFlag());
            }
            for (int i = count; i < 4; i++) {
                storeNames[i].setText("");
                saleRanks[i].setText("");
                profitRanks[i].setText("");
                saleNumTexts[i].setText("");
                // The drawables are cleared here because setArrowDrawable only ever sets a
                // drawable and never removes one.
                saleRanks[i].setCompoundDrawables(null, null, null, null);
                profitRanks[i].setCompoundDrawables(null, null, null, null);
                saleNumTexts[i].setCompoundDrawables(null, null, null, null);
            }

            // The personal row appears only for a logged-in user with at least one entry in the
            // home ranking list.
            if (!activity8.isLogin()) {
                myStoreLayout.setVisibility(View.GONE);
            } else {
                myStoreLayout.setVisibility(View.VISIBLE);
                if (rankingData.getHomeRankingLisD() == null || rankingData.getHomeRankingLisD().size() <= 0) {
                    myStoreLayout.setVisibility(View.GONE);
                } else {
                    // The title shows the entry's ownXlRankT value, the same text that is written
                    // to the sale-rank cell below.
                    rankTitle.setText(rankingData.getHomeRankingLisD().get(0).getOwnXlRankT());
                    // The personal entry is written into row index 3, replacing whatever the store
                    // list put there. With four or more stores, the fourth store is therefore not
                    // shown.
                    storeNames[3].setText(rankingData.getHomeRankingLisD().get(0).getStoreName());
                    saleRanks[3].setText(rankingData.getHomeRankingLisD().get(0).getOwnXlRankT());
                    profitRanks[3].setText(rankingData.getHomeRankingLisD().get(0).getOwnMlRankT());
                    saleNumTexts[3].setText(rankingData.getHomeRankingLisD().get(0).getOwnXseRankT());
                    setArrowDrawable(saleRanks[3], rankingData.getHomeRankingLisD().get(0).getXlFlag());
                    setArrowDrawable(profitRanks[3], rankingData.getHomeRankingLisD().get(0).getMlFlag());
                    setArrowDrawable(saleNumTexts[3], rankingData.getHomeRankingLisD().get(0).getXseFlag());
                }
            }
        }
    }

    private void setArrowDrawable(TextView textView, String datType) {
        // Flag "1" sets an up arrow and "-1" a down arrow, both to the right of the text. A null,
        // empty or any other value leaves the view's current drawable in place.
        if (!TextUtils.isEmpty(datType)) {
            if ("1".equals(datType)) {
                Drawable drawable = activity8.getResources().getDrawable(R.drawable.lsy_home_psc_home_up);
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's intrinsic size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            } else if ("-1".equals(datType)) {
                Drawable drawable = activity8.getResources().getDrawable(R.drawable.lsy_home_psc_home_down);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                textView.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }


    /**
     * This floor does no runtime sizing.
     */
    @Override
    protected void uiMeasure(SuningLsyBaseActivity baseActivity) {

    }
}
