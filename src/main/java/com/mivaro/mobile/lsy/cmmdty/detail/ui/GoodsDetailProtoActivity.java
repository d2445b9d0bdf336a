/*
 * Shows a goods detail sheet for a prototype item and lets the user set quantities for it and its
 * sibling standards. Intent extras or a standard-switch event fill the header, the prototype price
 * and the standard rows. The row whose part number matches productCode is pulled out of the list
 * into selectedItem and bound to its own quantity stepper, while the other rows go to
 * ProtoAdapter. Every quantity change from the stepper, the edit dialog or an adapter row goes
 * through requestUpdateNumber, which allows one presenter request at a time; the presenter's
 * number callbacks then write the result into the views and beans. Closing the sheet returns the
 * rows, with selectedItem first, under "protoData".
 */
package com.mivaro.mobile.lsy.cmmdty.detail.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;
import com.mivaro.mobile.ebuy.snsdk.net.message.NameValuePair;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.bean.StoreInfo;
import com.mivaro.mobile.goldshopkeeper.common.utils.ImageURIBuilder;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.GlideRoundTransform;
import com.mivaro.mobile.lsy.base.util.GsonHelper;
import com.mivaro.mobile.lsy.base.util.StatusBarCompat;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.adapter.ProtoAdapter;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ErrorBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.GoodsTagResultVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.ItemInfoBean;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodsNum;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PrototypeCmmdtyVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PrototypeSettlementVO;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.StepPriceItemListBean;
import com.mivaro.mobile.lsy.cmmdty.detail.contract.view.IPSCGoodStandardView;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailEditNumberDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlActivityStandardBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStandardBuyNumberBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.event.GoodsDetailStandardEvent;
import com.mivaro.mobile.lsy.cmmdty.detail.presenter.PSCGoodStandardPresenter;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ISkipGoodNum;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.ToastProxy;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Receives presenter results through the IPSCGoodStandardView callbacks and handles its own close
 * and pay buttons through onClick.
 */
public class GoodsDetailProtoActivity extends SuningLsyBaseActivity<PSCGoodStandardPresenter, IPSCGoodStandardView> implements View.OnClickListener, IPSCGoodStandardView {


    /**
     * Normalized by CommodityUtils.handleShopCode in bindGoodsInfo, then sent with every quantity
     * update and with the settlement.
     */
    private String shopCode;
    /**
     * Raw from the intent until bindGoodsInfo normalizes it. selectCurrentItemFromList and
     * handleNumberSuccess match rows and responses against the normalized value.
     */
    private String productCode;
    private String distributorCode;
    /**
     * After selectCurrentItemFromList this holds only the rows other than selectedItem, unless no
     * row matched productCode.
     */
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> standardList;
    private String protoTypePrice;//样机价格
    /**
     * Two-decimal price taken from the first step price entry. It seeds the synthetic row that is
     * built when no standard rows arrive.
     */
    private String fxPrice;

    private ItemInfoBean goodsInfo;//商品信息


    private ProtoAdapter protoAdapter;


    /**
     * Adapter index of the row whose quantity request is pending. handleNumberSuccess uses it to
     * find both the visible child and the model row.
     */
    private int selectedPosition = 0;
    /**
     * Quantity sent with the pending request. It is written into the views and the bean only after
     * the server accepts it.
     */
    private String quantityText = "0";
    /**
     * False while a quantity request is in flight. showGoodStandardNumber and
     * showGoodStandardNumberFail set it back to true.
     */
    private boolean numberUpdateIdle = true;
    /**
     * Part number of the pending request. handleNumberSuccess compares it with productCode to
     * decide whether the answer belongs to the selected stepper or to a list row.
     */
    private String pendingPartNumber;
    /**
     * Row shown in the separate stepper above the list. It is kept out of standardList and put
     * back only when totals are counted and when the result is built.
     */
    private PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean selectedItem;
    private View errorView;

    private CydlActivityStandardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initData run, because both touch its views.
        binding = CydlActivityStandardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Window window = getWindow();
        // 设置Window属性
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        StatusBarCompat.setRootViewFitsSystemWindows(this, true);
        initBar(false);

        // finish() only schedules the close, so initView and initData below still run after the
        // toast.
        if (!isNetworkAvailable()) {
            ToastProxy.showMessage(GoodsDetailProtoActivity.this, getString(R.string.cydl_net_error));
            finish();
        }

        // initView has to come first: bindGoodsInfo in initData uses protoAdapter and the click
        // listeners that initView sets up.
        initView();
        initData();
    }


    private void initView() {
        binding.shopCommdtyBar.ivCmmdtyClose.setOnClickListener(this);

        binding.btnBuyNow.setVisibility(View.GONE);

        binding.shopCommdtyBar.tvProfitRate.setVisibility(View.GONE);
        // Builds a one-entry tag list so the header always shows the single fixed discount tag.
        List<GoodsTagResultVO> goodsTagResultVOS = new ArrayList<>();
        GoodsTagResultVO goodsTagResultVO = new GoodsTagResultVO();
        goodsTagResultVO.setTagContent("样机折扣价");
        goodsTagResultVOS.add(goodsTagResultVO);
        CommodityUtils.updateTagViews(GoodsDetailProtoActivity.this, binding.shopCommdtyBar.tfActivityList, goodsTagResultVOS);

        binding.shopCommdtyBar.btnCopyCmmdtyCode.setOnClickListener(this::onCopyCodeClick); //复制商品编号
        // Placeholder price text. showProtoTypePrice replaces it only when the prototype price is
        // non-empty.
        binding.shopCommdtyBar.tvCmmdtyPrice.setText("暂不销售");
        binding.shopCommdtyBar.tvCmmdtyPrice.setVisibility(View.VISIBLE);
        binding.btnSure.setOnClickListener(this);

        // Quantity changes from the adapter rows come back through MyISkipGoodNum into
        // requestUpdateNumber, so they share the same one-at-a-time guard as the stepper.
        protoAdapter = new ProtoAdapter(this, new MyISkipGoodNum());
        binding.cmmdtyStandardList.setAdapter(protoAdapter);
        errorView = findViewById(R.id.standard_error_view);
        // Passing null skips the loop and shows a total of 共0台 until the data is bound.
        updateTotalCount(null);
    }



    /** 商品编码复制 */
    private void onCopyCodeClick(View v) {
        copyCmmdtyCode();
    }

    private void copyCmmdtyCode() {
        // Copies the code in the same putOffZero form that the header shows.
        CommodityUtils.copyToClipBoard(GoodsDetailProtoActivity.this, CommodityUtils.putOffZero(productCode));
        ToastProxy.showMessage(GoodsDetailProtoActivity.this, getString(R.string.cydl_act_shake_cloudbox_copy_toast));
    }


    private void initData() {
        // Any extra that is missing leaves its field null. bindGoodsInfo copes with a null list or
        // null goods info.
        Intent intent = getIntent();
        if (intent != null) {
            productCode = intent.getStringExtra("productCode");
            shopCode = intent.getStringExtra("shopCode");
            distributorCode = intent.getStringExtra("distributorCode");
            standardList = intent.getParcelableArrayListExtra("protoData");
            goodsInfo = intent.getParcelableExtra("goodsData");
            intent.getStringExtra("findSourceFailCode");
            intent.getStringExtra("combinationFlag");
            protoTypePrice = intent.getStringExtra("KEY_PROTO_TYPE_PRICE");
        }
        //商品信息
        bindGoodsInfo();
        //商品规格
        if (selectedItem != null) {
            bindCurrentStandard(selectedItem);
        }
    }


    private void bindGoodsInfo() {
        //商品编码文本
        binding.shopCommdtyBar.tvHeaderCmmdtyCode.setText("商品编码：" + CommodityUtils.putOffZero(productCode));
        //商品信息
        if (goodsInfo != null) {
            //商品标题
            if (!TextUtils.isEmpty(goodsInfo.getItemDisplayName())) {
                binding.shopCommdtyBar.tvCmmdtyName.setText(goodsInfo.getItemDisplayName());
            }
            //商品图片
            if (goodsInfo.getImageUrlList() != null && goodsInfo.getImageUrlList().size() > 0) {
                // Only the first image URL is used, requested at 200 by 200 and drawn with rounded
                // corners and a thin grey border.
                String url = ImageURIBuilder.getSpellImageUrl(goodsInfo.getImageUrlList().get(0), "200", "200");
                Glide.with(this)
                        .load(url)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.default_background)
                                .transform(new GlideRoundTransform(this, (int) getResources().getDimension(R.dimen.public_space_12px),
                                        "#DADADA", (int) getResources().getDimension(R.dimen.public_space_1px)))
                                .dontAnimate())
                        .into(binding.shopCommdtyBar.tvCmmdtyPic);
            }
            //分销价格
            goodsInfo.getCommdytType();
            // When there are no step prices, fxPrice keeps its earlier value, which is null on the
            // first bind.
            if (goodsInfo.getStepPriceItemList() != null && goodsInfo.getStepPriceItemList().size() > 0) {
                fxPrice = CommodityUtils.get2PositionDouble(goodsInfo.getStepPriceItemList().get(0).getFxPrice());
            }
        }
        // Normalization must happen before selectCurrentItemFromList, which matches rows by
        // productCode using equals.
        productCode = CommodityUtils.handleCommodtyCode(productCode);
        //门店id
        shopCode = CommodityUtils.handleShopCode(shopCode);

        showProtoTypePrice(protoTypePrice);

        // Starts hidden. refreshStandardList shows it again only when there are rows to show.
        binding.goodsStandardListHeader.setVisibility(View.GONE);
        // With no rows, a single synthetic row for productCode is built with quantity 1. It stays
        // inside standardList and also becomes selectedItem. The adapter is not filled in this
        // branch, so only the stepper shows the item, and the total reads 共1台.
        if (standardList == null || standardList.size() == 0) {
            standardList = new ArrayList<>();
            //创建一条选中数据
            PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean childDisplayBean =
                    new PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean();
            childDisplayBean.setVersionDisplayName("");
            childDisplayBean.setColorDispalyName(getString(R.string.cydl_quantity_purchased));
            childDisplayBean.setPartNumber(productCode);
            childDisplayBean.setDistributorCode(distributorCode);
            childDisplayBean.setFxPrice(fxPrice);
            childDisplayBean.setPrice(CommodityUtils.stringToDouble(fxPrice));
            childDisplayBean.setNum("1");

            standardList.add(childDisplayBean);
            updateTotalCount(standardList);
            selectedItem = childDisplayBean;
        } else {
            // Defaults to the first row. If a row matches productCode, selectCurrentItemFromList
            // replaces the default with that row and removes it from the list. If nothing matches,
            // the first row stays both selected and in the list.
            selectedItem = standardList.get(0);
            //根据商品编码，从list中取出选中的商品
            selectCurrentItemFromList();
            // Example: selected row B with "2", remaining rows A "0" and C "1" give 共3台.
            updateTotalCount(standardList);
            refreshStandardList();
        }
        updateBuyButton();
    }

    /**
     * 样机规格
     */
    private void refreshStandardList() {
        if (GeneralUtils.isNotNullOrZeroSize(standardList)) {
            binding.goodsStandardListHeader.setVisibility(View.VISIBLE);
            protoAdapter.setData(standardList);
        } else {
            binding.goodsStandardListHeader.setVisibility(View.GONE);
        }
    }

    /**
     * Totals the units shown as "共N台". selectedItem is counted first because
     * selectCurrentItemFromList removes it from the list. Rows whose num is null, empty or "0" are
     * skipped. Any other num must parse as an int. For example, a selected item
     * with "2" and rows "0" and "3" give 共5台.
     */
    private void updateTotalCount(List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> standardList) {
        int totalCount = 0;
        if (standardList != null) {
            List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> arrayList = new ArrayList<>();
            // This contains check stops the selected row from being counted twice when it is still
            // in the list, as with the synthetic row or an unmatched code.
            if (selectedItem != null && !standardList.contains(selectedItem)) {
                arrayList.add(selectedItem);
            }
            arrayList.addAll(standardList);

            for (int i = 0; i < arrayList.size(); i++) {
                PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean itemClusterDisplay = arrayList.get(i);
                String num = itemClusterDisplay.getNum();
                //未选中时 num == "0"
                if (TextUtils.isEmpty(num) || "0".equals(num)) {
                    continue;
                }
                totalCount += Integer.parseInt(num);
                new BigDecimal(itemClusterDisplay.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            }
        }

        // Builds the 共N台 label as three spans of the same size, with only the number in the
        // highlight colour.
        SpanUtils.with(binding.tvCmmdtyAcount)
                .append("共").setForegroundColor(getResources().getColor(R.color.pub_color_666666)).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_26px))
                .append(totalCount + "").setForegroundColor(getResources().getColor(R.color.pub_color_3377FF)).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_26px))
                .append("台").setForegroundColor(getResources().getColor(R.color.pub_color_666666)).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_26px)).create();
    }


    /**
     * Finds the first row whose partNumber equals productCode, so productCode must be non-null
     * here. A matching row with an empty or "0" quantity is bumped to "1", and its numeric price
     * is reset from its fxPrice string. Example: rows [A "0", B "2"] with productCode B give
     * selectedItem B and the list [A].
     */
    private void selectCurrentItemFromList() {
        if (GeneralUtils.isNotNullOrZeroSize(standardList)) {
            int selectPos = -1;
            for (int j = 0; j < standardList.size(); j++) {
                PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean stanItem = standardList.get(j);
                if (stanItem != null && productCode.equals(stanItem.getPartNumber())) {
                    selectPos = j;
                    if (TextUtils.isEmpty(stanItem.getNum()) || "0".equals(stanItem.getNum())) {
                        stanItem.setNum("1");
                    }
                    //更新数字价格
                    stanItem.setPrice(CommodityUtils.stringToDouble(stanItem.getFxPrice()));
                    break;
                }
            }
            if (selectPos != -1) {
                // The removed row leaves the adapter data. getResultProtoList and updateTotalCount
                // add it back when they need the full set.
                selectedItem = standardList.remove(selectPos);
            }
        }
    }

    @Override
    public boolean onBackKeyPressed() {
        // Back returns 105 with the current rows. Returning true tells the caller the key was
        // handled.
        finishWithResult(105);
        finish();

        return true;
    }

    private void finishWithResult(int resultCode) {
        // The extra key "protoData" is the same key initData reads, so the caller can pass the
        // result straight back in later.
        Intent intent = new Intent();
        List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> allResult = getResultProtoList();
        // The cast holds because getResultProtoList returns an ArrayList.
        intent.putParcelableArrayListExtra("protoData", (ArrayList<? extends Parcelable>) allResult);
        setResult(resultCode, intent);
    }

    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getResultProtoList() {
        // selectedItem is inserted at index 0 of the adapter's list unless that list already holds
        // it, so the caller sees the selected row first.
        ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList = protoAdapter.getProtoList();
        //将点击的放在第一个
        if (selectedItem != null && !protoList.contains(selectedItem)) {
            protoList.add(0, selectedItem);
        }
        return protoList;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cmmdty_close) {
            finishWithResult(105);
            finish();
        } else if (id == R.id.btn_sure) {
            goToPay();
        }
    }

    private void goToPay() {
        // Paying requires the current store. Its address codes and store code, together with
        // productCode and shopCode, are serialized to JSON under the single parameter
        // "settlementVO".
        StoreInfo currentStoreInfo = AddressUtil.getCurrentStoreInfo();
        if (currentStoreInfo != null) {
            PrototypeSettlementVO settlementVO = new PrototypeSettlementVO();
            settlementVO.setAddrDetail(currentStoreInfo.getDetailAddress());
            settlementVO.setCityCode(currentStoreInfo.getCityCode());
            settlementVO.setDistrictCode(currentStoreInfo.getDistrictCode());
            settlementVO.setProvCode(currentStoreInfo.getProvCode());
            settlementVO.setTownCode(currentStoreInfo.getTownCode());
            settlementVO.setStoreCode(currentStoreInfo.getStoreCode());
            settlementVO.setCmmdty(new PrototypeCmmdtyVO(productCode, shopCode));
            List<NameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("settlementVO", GsonHelper.toJson(settlementVO)));
            presenter.requestGoToPay(params);
        } else {
            ToastUtil.showMessage("店铺信息为空");
        }
    }


    /**
     * 绑定当前规格的数量控件
     */
    private void bindCurrentStandard(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentItem) {
        // currentItem's num must parse as an int. At 1 or less the minus icon shows as disabled.
        // The three listeners capture this item, so rebinding with another item replaces them.
        if (currentItem != null) {
            if (Integer.parseInt(currentItem.getNum()) <= 1) {
                binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
            } else {
                binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
            }
            binding.vCurrentStandard.tvCurStandardEdit.setText(currentItem.getNum());
            binding.vCurrentStandard.tvCurStandardSub.setOnClickListener(v -> onSubClick(currentItem, v));
            binding.vCurrentStandard.tvCurStandardAdd.setOnClickListener(v -> onAddClick(currentItem, v));
            binding.vCurrentStandard.tvCurStandardEdit.setOnClickListener(v -> onEditClick(currentItem, v));
        }
    }

    /**
     * Reads the quantity from the displayed text rather than from the bean. Above 1 it asks the
     * server for one less, for example a display of 3 requests "2". At exactly 1 it only resets
     * locally and sends no request.
     */
    private void onSubClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentItem, View v) {
        String curNumStr = binding.vCurrentStandard.tvCurStandardEdit.getText().toString();
        int curNum = Integer.parseInt(curNumStr);
        if (curNum > 1) {
            int newNum = curNum - 1;
            requestUpdateNumber(newNum + "", selectedPosition, currentItem.getPartNumber(), null);
        } else if (curNum == 1) {
            binding.vCurrentStandard.tvCurStandardEdit.setText("1");
            //更新总数以供结算
            currentItem.setNum("1");
            // The adapter list no longer holds the selected row, so updateTotalCount adds
            // currentItem back in before summing.
            List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList = protoAdapter.getProtoList();
            updateTotalCount(protoList);
            binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
        }
    }

    /**
     * Quantities go up one at a time to a ceiling of 99. A tap at 99 only shows a toast and sends
     * no request.
     */
    private void onAddClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentItem, View v) {
        String curNumStr = binding.vCurrentStandard.tvCurStandardEdit.getText().toString();
        int curNum = Integer.parseInt(curNumStr);
        if (curNum < 99) {
            curNum += 1;
            requestUpdateNumber(curNum + "", selectedPosition, currentItem.getPartNumber(), null);
        } else {
            ToastProxy.showMessage(GoodsDetailProtoActivity.this, getString(R.string.cydl_buy_999_pieces_at_most));
        }
    }

    private void onEditClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentItem, View v) {
        CydlStandardBuyNumberBinding buyNumberBinding = binding.vCurrentStandard;
        // Passes the stepper's own views so the dialog callback can update the views that belong
        // to the selected item.
        showEditNumDialog(buyNumberBinding.tvCurStandardEdit,
                buyNumberBinding.tvCurStandardSub,
                buyNumberBinding.tvCurStandardAdd,
                buyNumberBinding.tvCurLimitBuyRemark, currentItem, selectedPosition, currentItem.getPartNumber());
    }

    /**
     * 编辑数量弹窗
     */
    private void showEditNumDialog(final TextView tvEditNum, final ImageView imgSub, final ImageView imgAdd, final TextView tvLimitBuyRemark, final PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentItem, final int position, final String partNumber) {
        // num must be a numeric string. Values from 2 to 99 go to the server, 1 is applied locally
        // without a request, and anything else leaves the count unchanged.
        GoodsDetailEditNumberDialog.OnEditNumListener onEditNumListener = new GoodsDetailEditNumberDialog.OnEditNumListener() {
            @Override
            public void editNum(String num) {
                int inputNum = Integer.valueOf(num);
                if (inputNum > 1 && inputNum < 100) {
                    requestUpdateNumber(num, position, partNumber, null);
                } else if (inputNum == 1) {
                    tvEditNum.setText("1");
                    currentItem.setNum("1");
                    currentItem.setPromptMsg("");
                    tvLimitBuyRemark.setVisibility(View.GONE);
                    tvEditNum.setEnabled(true);
                    List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList = protoAdapter.getProtoList();
                    updateTotalCount(protoList);
                    imgAdd.setImageResource(R.drawable.cydl_add_on_icon);
                    imgSub.setImageResource(R.drawable.cydl_reduce_off_icon);
                }
            }
        };

        GoodsDetailEditNumberDialog.Builder builder = new GoodsDetailEditNumberDialog.Builder();
        builder.setmmOnEditNumListener(onEditNumListener);
        // The dialog opens with the quantity currently displayed.
        builder.setNum(tvEditNum.getText().toString());
        builder.show(getSupportFragmentManager());
    }

    /**
     * Callback that ProtoAdapter uses for its rows. Row changes reuse the same request path and
     * the same total counting as the stepper.
     */
    public class MyISkipGoodNum implements ISkipGoodNum {

        @Override
        public void toNumResult(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean currentItem, String num, int positon, final String partNumber, String restrictJson) {
            // The restriction JSON that is passed in is replaced by the row's own activity
            // restriction JSON before the request is sent.
            restrictJson = currentItem.getActivityRestrictionJson();
            requestUpdateNumber(num, positon, partNumber, restrictJson);
        }

        @Override
        public void upDateNum() {
            List<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> protoList = protoAdapter.getProtoList();
            updateTotalCount(protoList);
        }
    }

    /**
     * Sends a request only while none is pending. A second tap before the answer arrives is
     * dropped, not queued. The recorded quantity, position and part number are what
     * handleNumberSuccess uses when the answer comes back.
     */
    private void requestUpdateNumber(String num, int positon, String partNumber, String restrictJson) {
        if (numberUpdateIdle) {
            quantityText = num;
            selectedPosition = positon;
            presenter.updateGoodNumber(partNumber, num, shopCode, "1", restrictJson);
            pendingPartNumber = partNumber;
            numberUpdateIdle = false;
        }
    }

    /**
     * 规格切换事件，重新绑定商品信息
     *
     * @param event
     */
    public void onSuningEvent(final GoodsDetailStandardEvent event) {
        productCode = event.getCmmdtyCode();
        shopCode = event.getShopCode();
        goodsInfo = event.getItemInfoBean();
        standardList = event.getStanList();
        bindGoodsInfo();
    }

    /**
     * Switches between the standard content, meaning the list, its header and the stepper, and the
     * error view.
     */
    private void showStandardContent(boolean isSuc) {
        if (isSuc) {
            errorView.setVisibility(View.GONE);
            binding.cmmdtyStandardList.setVisibility(View.VISIBLE);
            binding.goodsStandardListHeader.setVisibility(View.VISIBLE);
            binding.vCurrentStandard.getRoot().setVisibility(View.VISIBLE);
        } else {
            binding.cmmdtyStandardList.setVisibility(View.GONE);
            binding.goodsStandardListHeader.setVisibility(View.GONE);
            binding.vCurrentStandard.getRoot().setVisibility(View.GONE);
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public PSCGoodStandardPresenter createPresenter() {
        return new PSCGoodStandardPresenter(this);
    }

    @Override
    public void loadError() {

    }

    @Override
    public void showProtoTypePrice(String price) {
        if (!TextUtils.isEmpty(price)) {
            binding.tvPrice.setText("¥" + price);
            String newPrice = GeneralUtils.formatDoubleReservedTwo(price);
            SpanUtils.with(binding.shopCommdtyBar.tvCmmdtyPrice)
                    .append("¥").setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px)).setForegroundColor(getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .append(newPrice.substring(0, newPrice.lastIndexOf("."))).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_40px)).setForegroundColor(getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .append(newPrice.substring(newPrice.lastIndexOf("."))).setFontSize((int) getResources().getDimension(R.dimen.public_text_size_30px)).setForegroundColor(getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .create();
            // Puts the watermark cover layer over the header price after the spans are built.
            WaterMarkUtils.setPriceCoverLayer(binding.shopCommdtyBar.tvCmmdtyPrice);

        } else {
            binding.tvPrice.setText("暂无价格");
        }
    }

    @Override
    public void showGetProtoTypePriceFail(String pscMsg) {
        ToastUtil.showMessage(TextUtils.isEmpty(pscMsg) ? "获取样机价格失败" : pscMsg);
    }

    private void updateBuyButton() {

        // A missing price or the literal text "null" greys out the buttons. Otherwise the confirm
        // button becomes the go-to-pay button.
        if (TextUtils.isEmpty(protoTypePrice) || "null".equals(protoTypePrice)) {
            CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy);
        } else {
            CommodityUtils.enableButton(binding.btnSure, getResources().getColor(R.color.white), getString(R.string.cydl_go_to_pay), R.drawable.shape_radius_24px_3377ff);
        }
    }

    @Override
    public void showGoodStandard(PSCGoodStandard pSCGoodStandard) {
        showStandardContent(true);
        standardList = (ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean>) pSCGoodStandard.getData().getItemClusterVO().getItemClusterDisplay();
        if (GeneralUtils.isNotNullOrZeroSize(standardList)) {
            //根据编码，从列表中取出选中的商品
            selectCurrentItemFromList();
            updateTotalCount(standardList);

            //展示选中的标准项
            if (selectedItem != null) {
                bindCurrentStandard(selectedItem);
            }
            //展示其他标准项
            refreshStandardList();

        }

    }

    @Override
    public void showGoodStandardFail() {
        updateTotalCount(null);
        showStandardContent(false);
        CommodityUtils.grayedStandOutButton(binding.btnSure, binding.btnBuyNow, binding.btnUnableBuy);
    }

    @Override
    public String getStatisticsTitle() {
        return "商品样机";
    }

    /**
     * Applies an accepted quantity to either the selected stepper or a list row, depending on the
     * part number of the pending request. In both cases the row's quantity, price, factory-send
     * text and rebate message come from the response, and the total is counted again at the end.
     */
    private void handleNumberSuccess(PSCGoodsNum pSCGoodsNum) {
        if (pSCGoodsNum == null || pSCGoodsNum.getData() == null) {
            return;
        }
        PSCGoodsNum.DataBean data = pSCGoodsNum.getData();
        boolean refreshCurrent = false;
        if (productCode != null && productCode.equals(pendingPartNumber)) {
            binding.vCurrentStandard.tvCurStandardEdit.setEnabled(true);
            binding.vCurrentStandard.tvCurStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
            binding.vCurrentStandard.tvCurStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            binding.vCurrentStandard.tvCurStandardEdit.setText(quantityText);
            // The header price is replaced with the fxPrice from the response, at two decimals.
            binding.shopCommdtyBar.tvCmmdtyPrice.setText(getString(R.string.cydl_commdty_renmingmi, CommodityUtils.get2PositionDouble(pSCGoodsNum.getData().getFxPrice())));
            refreshCurrent = true;
            binding.vCurrentStandard.tvCurLimitBuyRemark.setVisibility(View.GONE);
            // selectedItem must be set by this point, which bindGoodsInfo or showGoodStandard
            // ensures.
            selectedItem.setNum(quantityText);
            //更新数字价格
            //更新保修信息
            selectedItem.setPrice(data.getFxPrice());
            if (!TextUtils.isEmpty(data.getFactorySend())) {
                selectedItem.setFactorySend(data.getFactorySend());
            } else {
                selectedItem.setFactorySend("");
            }
            selectedItem.setRebateActivityMsg(data.getRebateActivityMsg());
        }
        if (!refreshCurrent) {
            // Only a row currently on screen has a child view to update. Its child index is
            // relative to the first visible row, for example first visible 3 and selectedPosition
            // 5 give child 2.
            int startPos = binding.cmmdtyStandardList.getFirstVisiblePosition();
            int endPos = binding.cmmdtyStandardList.getLastVisiblePosition();
            if (selectedPosition >= startPos && selectedPosition <= endPos) {
                View child = binding.cmmdtyStandardList.getChildAt(selectedPosition - startPos);
                TextView standardEdit = child.findViewById(R.id.tv_standard_edit);
                ImageView standardSub = child.findViewById(R.id.tv_standard_sub);
                standardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
                standardEdit.setText(quantityText);
            }
            // The model row is updated even when it is off screen, so the data matches the
            // accepted quantity.
            PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean itemClusterDisplayBean = protoAdapter.getProtoList().get(selectedPosition);
            itemClusterDisplayBean.setNum(quantityText);
            //更新保修信息
            itemClusterDisplayBean.setPrice(data.getFxPrice());
            if (TextUtils.isEmpty(data.getFactorySend())) {
                itemClusterDisplayBean.setFactorySend("");
            } else {
                itemClusterDisplayBean.setFactorySend(data.getFactorySend());
            }
            itemClusterDisplayBean.setRebateActivityMsg(data.getRebateActivityMsg());
        }
        updateTotalCount(standardList);
    }

    @Override
    public void showGoodStandardNumber(PSCGoodsNum pSCGoodsNum) {
        // The guard is released before the code is checked, so a rejected change still allows the
        // next tap. Only "000000" counts as success. Any other code shows the server message, if
        // there is one, and leaves the views as they were.
        numberUpdateIdle = true;
        String code = pSCGoodsNum.getCode();
        String txt = pSCGoodsNum.getMsg();
        switch (code) {
            case "000000":
                handleNumberSuccess(pSCGoodsNum);
                break;
            default:
                if (!TextUtils.isEmpty(txt)) {
                    ToastProxy.showMessage(GoodsDetailProtoActivity.this, txt);
                }
                break;
        }

    }

    @Override
    public void showGoodStandardNumberFail(PSCGoodsNum pSCGoodsNum) {
        // The guard is released even when the response is null, so the stepper does not stay
        // locked.
        numberUpdateIdle = true;
        if (pSCGoodsNum == null) {
            return;

        }
        pSCGoodsNum.getCode();
        String txt = pSCGoodsNum.getMsg();
        if (!TextUtils.isEmpty(txt)) {
            ToastUtil.showMessage(GoodsDetailProtoActivity.this, txt);
        }
    }

    @Override
    public void showGoToPayFail(String pscMsg) {
        ToastUtil.showMessage(TextUtils.isEmpty(pscMsg) ? "结算接口失败" : pscMsg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showGoodPromotionLimit(PSCGoodsNum pSCGoodsNum) {

    }

    @Override
    public void showGoodsBasicInfo(PSCGoodsInfo goodsInfo) {

    }

    @Override
    public void showGoodsBasicInfoError(ErrorBean error) {

    }

    @Override
    public void addShopcartSuccess() {
        ToastProxy.showMessage(GoodsDetailProtoActivity.this, getString(R.string.cydl_add_cart_success));
        finishWithResult(104);
        finish();
    }


    @Override
    public void addShopcartFail(BaseRespBean baseRespBean) {
        // The failure message comes from the response when there is one, and the sheet still
        // closes with 104.
        if (baseRespBean != null) {
            PSCNetBackUtils.showFailedMessage(baseRespBean.getCode(), baseRespBean.getMsg(), getString(R.string.cydl_add_cart_fail));
        } else {
            ToastProxy.showMessage(GoodsDetailProtoActivity.this, getString(R.string.cydl_add_cart_fail));
        }
        finishWithResult(104);
        finish();
    }

    @Override
    public void goToCart2(HashMap<String, String> params) {
        // Hands the cart head id from the parameters to the presenter.
        String cartHeadId = params.get("cartHeadId");
        presenter.onSwitchApi(cartHeadId);
    }

    @Override
    public void sendArrivalNoticeSuccessfull() {

    }

    @Override
    public void sendArrivalNoticeFail(ErrorBean error) {

    }


    @Override
    public void finish() {
        // Every close in this activity goes through here, so the slide-up exit animation always
        // plays. When the activity is hosted in a parent, the parent applies the animation.
        super.finish();
        if (getParent() != null) {
            getParent().overridePendingTransition(0, R.anim.cydl_activity_slide_up_out);
        } else {
            overridePendingTransition(0, R.anim.cydl_activity_slide_up_out);
        }
    }
}
