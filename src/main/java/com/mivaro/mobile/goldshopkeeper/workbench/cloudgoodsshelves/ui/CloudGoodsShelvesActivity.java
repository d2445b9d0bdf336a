/*
 * Lets a store edit the gifts on its cloud shelf wheel. On start it asks the presenter for the
 * store's own gift list, and falls back to the CMS list when that call fails or returns nothing;
 * the adapter's list then holds all edits. Tapping a row opens ShelvesEditActivity with request
 * code 3, and onActivityResult writes the returned fields back into the same row. Submit requires
 * the probabilities to total exactly 100 percent, then posts the whole list as JSON and closes on
 * success. Reset deletes the store's gifts after confirmation and reloads the CMS list.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.common.custom.view.pulltorefresh.PullToRefreshDeleteListView;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.adapter.CloudGoodsShelvesAdapter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.bean.GiftBean;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.presenter.CloudGoodsShelvesPresenter;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.CloudGoodsShelvesView;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.CommonDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.cloudgoodsshelves.view.UseHelpDialog;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCfg;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.login.manager.BaseLoginManager;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.ArrayList;
import java.util.List;

public class CloudGoodsShelvesActivity extends SuningLsyBaseActivity<CloudGoodsShelvesPresenter, CloudGoodsShelvesView> implements View.OnClickListener, CloudGoodsShelvesView {
    /**
     * Owns the row list on screen; edits, the probability check and the submitted JSON all read
     * from it.
     */
    private CloudGoodsShelvesAdapter adapter;

    @Override
    public CloudGoodsShelvesPresenter createPresenter() {
        return new CloudGoodsShelvesPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_goods_shelves, R.color.pub_color_FFFFFF);
        // initView must run first, because the load callbacks write into the adapter it creates.
        initView();
        initData();
    }

    private void initData() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        presenter.getGiftListByStoreCode(params);
    }


    private void loadCmsGiftList() {
        presenter.getGiftListFromCms();
    }

    private void initView() {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_item_tool_bar_back);
        TextView tvHelp = (TextView) findViewById(R.id.tv_help);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        PullToRefreshDeleteListView pullToRefreshListView = (PullToRefreshDeleteListView) findViewById(R.id.lv_list);
        TextView tvReset = (TextView) findViewById(R.id.tv_reset);
        adapter = new CloudGoodsShelvesAdapter();
        // Row taps hand back the bean and its index, which the edit screen returns so the result
        // lands on the same row.
        adapter.setOnMyClickListener((bean, position) -> openEditPage(bean, position));
        pullToRefreshListView.setAdapter(adapter);

        ivBack.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvReset.setOnClickListener(this);
    }

    private void openEditPage(GiftBean.DataBean.GiftListBean bean, int position) {
        List<String> tagList = new ArrayList<>();
        tagList.add("pageid:BG38tfaaaA");
        tagList.add("modid:0srtqri");
        // The element id is the row index offset by 3, so the first row reports eleid:3.
        tagList.add("eleid:" + (position + 3));
        tagList.add("lsyshopid:");
        tagList.add("roleid:");
        tagList.add("text:");
        StatisticsToolsUtil.setClickEvent(tagList.toArray(new String[tagList.size()]));
        Intent intent = new Intent(this, ShelvesEditActivity.class);
        intent.putExtra("giftNo", bean.getGiftNo());
        intent.putExtra("giftName", bean.getGiftName());
        intent.putExtra("giftImgUrl", bean.getGiftImgUrl());
        intent.putExtra("probability", bean.getProbability());
        // The index makes a round trip through the edit screen and comes back in the result
        // intent.
        intent.putExtra("position", position);
        intent.putExtra("couponNo", bean.getCouponNo());
        // Request code 3 is the one onActivityResult checks before applying results.
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 3 && data != null) {
            String giftNo = data.getStringExtra("giftNo");
            String giftName = data.getStringExtra("giftName");
            String giftImgUrl = data.getStringExtra("giftImgUrl");
            String probability = data.getStringExtra("probability");
            String couponNo = data.getStringExtra("couponNo");
            // A missing position reads as -1. It is rejected below along with any index outside
            // the current list, for example index 5 after the list has shrunk to 4 rows.
            int position = data.getIntExtra("position", -1);

            if (position != -1 && adapter != null && adapter.getDataList() != null
                    && position > -1 && position < adapter.getDataList().size()) {
                // A null extra keeps the row's current value, so the edit screen may return only
                // the fields it changed.
                if (giftNo != null) {
                    adapter.getDataList().get(position).setGiftNo(giftNo);
                }
                if (giftName != null) {
                    adapter.getDataList().get(position).setGiftName(giftName);
                }
                if (giftImgUrl != null) {
                    adapter.getDataList().get(position).setGiftImgUrl(giftImgUrl);
                }
                if (probability != null) {
                    adapter.getDataList().get(position).setProbability(probability);
                }
                // The coupon number is handled differently: a missing or empty value clears it to
                // an empty string instead of keeping the old one, so a removed coupon does not
                // survive.
                if (!TextUtils.isEmpty(couponNo)) {
                    adapter.getDataList().get(position).setCouponNo(couponNo);
                } else {
                    adapter.getDataList().get(position).setCouponNo("");
                }

                // Rows are changed in place, so the list must be redrawn explicitly.
                adapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_item_tool_bar_back:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_RETURN);
                back();
                break;
            case R.id.tv_help:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_HELP);
                showUseHelpDialog();
                break;
            case R.id.tv_submit:
                // No statistic is sent here; submit sends the save statistic itself, and only when
                // rows exist.
                submit();
                break;
            case R.id.tv_reset:
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_RESET);
                showResetDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The screen closes only from the dialog's confirm callback, so unsaved edits are lost only
     * when the user confirms.
     */
    private void back() {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "退出");
        bundle.putString("content", "此时退出将不会保存");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(new CommonDialog.OnConfirmedListener() {
            @Override
            public void onConfirmed() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key goes through the same confirmation instead of finishing at once.
        back();
    }

    /**
     * Validates first, then sends storeCode, userNo and the rows serialized as a JSON array under
     * giftsJsonArray.
     */
    private void submit() {
        if (hasValidProbabilities()) {
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
            params.add(new BasicNameValuePair("userNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
            if (adapter.getDataList() != null && adapter.getDataList().size() > 0) {
                // Gson serializes a copy of the adapter's rows, so the JSON holds the rows on
                // screen at the moment of submit.
                List<GiftBean.DataBean.GiftListBean> dataList = new ArrayList<>(adapter.getDataList());
                String giftsJsonArray = new Gson().toJson(dataList);
                params.add(new BasicNameValuePair("giftsJsonArray", giftsJsonArray));
                // One slot per row carries its default probability for the statistic; when there
                // are fewer than eight rows, the rest stay null.
                String[] tagArr = new String[8];
                for (int i = 0; i < adapter.getDataList().size(); i++) {
                    tagArr[i] = adapter.getDataList().get(i).getProbabilityDefault();
                }
                StatisticsToolsUtil.setClickEvent(GSCfg.GS_CLOUD_GOODS_SHELVES_CLICK_SAVE, tagArr);

            }
            presenter.addOrUpdateStoreGift(params);
        } else {
            ToastUtil.showMessage("提交失败，概率总和需等于100%");
        }
    }

    /**
     * Adds each probability as hundredths of a percent and accepts only a total of exactly 10000.
     * For example, 33.33, 33.33 and 33.34 give 3333 + 3333 + 3334 = 10000 and pass, while three
     * rows of 33.3 give 9990 and fail. A null or non-numeric value throws inside the try and adds
     * nothing. A null adapter, a null list or an empty list also yields false.
     */
    private boolean hasValidProbabilities() {
        boolean validProbabilities = false;
        if (adapter != null && adapter.getDataList() != null) {
            int sum = 0;
            for (GiftBean.DataBean.GiftListBean bean : adapter.getDataList()) {
                // The float sum is rounded back to int after every row, which rounds away any
                // fraction below 0.01 percent.
                float total = sum;
                try {
                    sum = Math.round(total + Float.parseFloat(bean.getProbability()) * 100);
                } catch (Exception ignored) {
                    //防止probability不是数字导致的崩溃
                }
            }
            sum = sum - 10000;
            if (Math.abs(sum) == 0) {
                validProbabilities = true;
            }
        }
        return validProbabilities;
    }

    /**
     * Sends the same store and user identifiers as submit but no gift list; it runs only from the
     * reset dialog's confirm callback.
     */
    private void deleteGift() {
        List<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("storeCode", BaseLoginManager.getStoreCode()));
        params.add(new BasicNameValuePair("userNo", BridgeFactory.getInstance().getServiceManager().getPSCUserService().getMerchantCustNo()));
        presenter.deleteStoreGift(params);
    }

    private void showResetDialog() {
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "恢复默认");
        bundle.putString("content", "恢复默认后云货架转盘将使用总部奖品");
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), CommonDialog.class.getSimpleName());
        dialog.setListener(new CommonDialog.OnConfirmedListener() {
            @Override
            public void onConfirmed() {
                deleteGift();
            }
        });
    }

    private void showUseHelpDialog() {
        UseHelpDialog dialog = new UseHelpDialog();
        dialog.show(getSupportFragmentManager(), UseHelpDialog.class.getSimpleName());
    }

    @Override
    public void loadError() {

    }

    @Override
    public void noData() {

    }

    @Override
    public void getGiftListSuccess(List<GiftBean.DataBean.GiftListBean> list) {
        // An empty store list falls back to the CMS list; a null list would throw on size().
        if (list.size() > 0) {
            adapter.setData(list);
        } else {
            loadCmsGiftList();
        }
    }

    @Override
    public void getGiftListFailed(String message) {
        // A failed store load also falls back to the CMS list, and the error message is not shown.
        loadCmsGiftList();
    }

    @Override
    public void getGiftCmsSuccess(List<GiftBean.DataBean.GiftListBean> list) {
        // The CMS result replaces the rows as is, even when empty.
        adapter.setData(list);
    }

    @Override
    public void getGiftCmsFailed(String message) {
        ToastUtil.showMessage(message);
    }

    @Override
    public void updateGiftSuccess(String message) {
        // The server message is ignored in favor of a fixed text, and the screen closes right
        // after.
        ToastUtil.showMessage("提交成功，重启云货架即可生效");
        this.finish();
    }

    @Override
    public void updateGiftFailed(String message) {
        ToastUtil.showMessage(message);
    }

    @Override
    public void deleteGiftSuccess(String message) {
        ToastUtil.showMessage(message);
        // After deleting the store's gifts, the screen reloads the CMS list, not the store list.
        loadCmsGiftList();
    }

    @Override
    public void deleteGiftFailed(String message) {
        ToastUtil.showMessage(message);
    }

    @Override
    public String getStatisticsTitle() {
        return "pageid:BG38tfaaaA_pgcate:10001_pgtitle:云货架转盘列表页_lsyshopid_roleid";
    }

}
