/*
 * Loads the delivery information list for cart step 2 through the presenter, lets the user edit
 * it, and submits the changed entries. A PSCCart1ErrorView status switches the screen between list
 * (1), empty (2) and load error (3, where retry reloads). On save, each DeliveryInfo is turned
 * into a DeliveryInfoVO according to its pickup mode, and entries with nothing to submit are
 * skipped; an empty result just closes the screen. Back, the header back action and a successful
 * update all set result code 102 before finishing. A child screen returning 102 for request code
 * 100 triggers a reload.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.bean.BaseRespBean;
import com.mivaro.mobile.lsy.base.network.PSCNetBackUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.components.header.HeaderBuilder;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom.PSCCart1ErrorView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.PSCDeliveryInfoAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliverInfoParams;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfoListData;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.DeliveryInfoVO;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.SelfPickupInfo;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.presenter.PSCDeliveryInfoListPresenter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.PSCIRequestDeliveryInfoListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配送信息
 */
public class PSCDeliveryInfoListActivity extends SuningLsyBaseActivity<PSCDeliveryInfoListPresenter, PSCIRequestDeliveryInfoListView> implements PSCIRequestDeliveryInfoListView, View.OnClickListener {
  private ListView deliveryListView;
  private PSCDeliveryInfoAdapter deliveryAdapter;
  private LinearLayout deliveryTagLayout;
  private TextView saveButton;
  private PSCCart1ErrorView errorView;
  private List<DeliveryInfo> deliveryInfos;
  /**
   * Sent with every list request; a null extra falls back to "0", while an empty string is kept as
   * it is.
   */
  private String prototypeFlag = "0";

  @Override
  public PSCDeliveryInfoListPresenter createPresenter() {
    return new PSCDeliveryInfoListPresenter(this);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.lsy_transaction_psc_activity_delivery_info_list, true);
    setHeaderTitle(R.string.lsy_transaction_psc_distribution_information);
    setSatelliteMenuVisible(false);
    initView();
    initData();
  }

  @Override
  protected boolean onBackKeyPressed() {
    // Sets result 102 so the caller sees the same code as after a save; returning true consumes
    // the key.
    setDeliveryResult();
    finish();
    return true;
  }

  @Override
  protected void onCreateHeader(HeaderBuilder builder) {
    builder.setBackActionListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        setDeliveryResult();
        finish();
      }
    });
  }

  private void initData() {
    if (getIntent() != null) {
      prototypeFlag = getIntent().getStringExtra("prototype_flag");
      if (prototypeFlag == null) {
        prototypeFlag = "0";
      }
    }
    presenter.getDeliveryInfoList(prototypeFlag);
  }

  private void initView() {
    deliveryListView = (ListView) findViewById(R.id.delivery_info_list);
    deliveryTagLayout = (LinearLayout) findViewById(R.id.delivery_info_tag);

    deliveryAdapter = new PSCDeliveryInfoAdapter(this);
    deliveryListView.setAdapter(deliveryAdapter);
    errorView = findViewById(R.id.address_error);
    errorView.setOnLoadRetryListener(new PSCCart1ErrorView.OnLoadRetryListener() {
      @Override
      public void onLoadRetry(int status) {
        // Status 2 only hides the list; status 3 also repeats the request with the same
        // prototypeFlag.
        if (status == 2) {
          deliveryListView.setVisibility(View.GONE);
          deliveryTagLayout.setVisibility(View.GONE);
        } else if (status == 3) {
          //加载错误
          deliveryListView.setVisibility(View.GONE);
          deliveryTagLayout.setVisibility(View.GONE);
          presenter.getDeliveryInfoList(prototypeFlag);
        }
      }
    });
    // Starts in the list state until the presenter reports data, no data or an error.
    errorView.setStatus(1);
    saveButton = findViewById(R.id.tv_save);

    saveButton.setOnClickListener(this);

  }

  @Override
  public void showDeliveryInfoList(List<DeliveryInfo> deliveryInfoList) {
    // Kept for onClick, which builds the save request from this list; until it arrives, save does
    // nothing.
    deliveryInfos = deliveryInfoList;
    errorView.setStatus(1);
    deliveryListView.setVisibility(View.VISIBLE);
    deliveryTagLayout.setVisibility(View.VISIBLE);
    deliveryAdapter.notifyData(deliveryInfoList);
  }

  @Override
  public void showDeliveryInfoListWhole(DeliveryInfoListData deliveryInfoListData) {
  }

  public void showHint(String strHint) {
    TextView textView = findViewById(R.id.tv_hint);
    textView.setText(strHint);
  }

  @Override
  public void loadError() {
    errorView.setStatus(3);
    deliveryListView.setVisibility(View.GONE);
    deliveryTagLayout.setVisibility(View.GONE);
  }

  @Override
  public void noData() {
    errorView.setStatus(2);
    errorView.setErrorContent(getString(R.string.lsy_transaction_psc_delivery_info_empty));
    errorView.setErrorImage(R.drawable.lsy_transaction_psc_load_error);
    errorView.hideButton();
    deliveryListView.setVisibility(View.GONE);
    deliveryTagLayout.setVisibility(View.GONE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A screen started with request code 100 that returns 102 causes the list to be reloaded.
    if (requestCode == 100 && resultCode == 102) {
      presenter.getDeliveryInfoList(prototypeFlag);
    }

  }

  @Override
  public void onClick(View v) {
    if (deliveryInfos == null) {
      return;
    }
    DeliverInfoParams deliverInfoParams = new DeliverInfoParams();
    List<DeliveryInfoVO> deliveryInfoVOS = new ArrayList<>();
    for (DeliveryInfo deliveryInfo : deliveryInfos) {
      DeliveryInfoVO deliveryInfoVO = new DeliveryInfoVO();
      // Mode "1": fund provider "2" entries are sent with items and code only, without a date;
      // other entries are skipped unless modifyDate is set.
      if ("1".equals(deliveryInfo.getPickupMode())) {
        if ("2".equals(deliveryInfo.getCommodityFundProvider())) {
          deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
          deliveryInfoVO.setDeliveryCode("1");
          deliveryInfoVO.setCommodityFundProvider(deliveryInfo.getCommodityFundProvider());
          deliveryInfoVOS.add(deliveryInfoVO);
          continue;
        }
        if (GeneralUtils.isNullOrZeroLenght(deliveryInfo.getModifyDate())) {
          continue;
        }
        deliveryInfoVO.setDeliveryCode("1");
        deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
        deliveryInfoVO.setDate(deliveryInfo.getModifyDate());
        deliveryInfoVO.setTime(deliveryInfo.getModifyTime());
        deliveryInfoVOS.add(deliveryInfoVO);
      } else if ("2".equals(deliveryInfo.getPickupMode())) {
        // Mode "2" is skipped when pickup info is missing, or when versionFlag is not "1" and
        // selfDate is empty; versionFlag "1" entries are sent even without a date.
        if (deliveryInfo.getSelfPickupInfo() == null ||
          (!"1".equals(deliveryInfo.getSelfPickupInfo().getVersionFlag()) &&
            GeneralUtils.isNullOrZeroLenght(deliveryInfo.getSelfDate()))) {
          continue;
        }
        SelfPickupInfo selfPickupInfo = deliveryInfo.getSelfPickupInfo();
        deliveryInfoVO.setDeliveryCode("2");
        deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
        deliveryInfoVO.setExpectPickupTime(deliveryInfo.getSelfDate());
        deliveryInfoVO.setCustomerName(selfPickupInfo.getCustomerName());
        deliveryInfoVO.setCustomerTel(selfPickupInfo.getCustomerTel());
        deliveryInfoVO.setPickupAddr(selfPickupInfo.getPickupAddr());
        deliveryInfoVO.setWarehouseCode(selfPickupInfo.getWarehouseCode());
        deliveryInfoVOS.add(deliveryInfoVO);
      } else if ("3".equals(deliveryInfo.getPickupMode())) {
        // Mode "3" is always sent, with items and fund provider; entries with any other mode are
        // dropped.
        deliveryInfoVO.setItemNoList(deliveryInfo.getItemNoList());
        deliveryInfoVO.setDeliveryCode("3");
        deliveryInfoVO.setCommodityFundProvider(deliveryInfo.getCommodityFundProvider());
        deliveryInfoVOS.add(deliveryInfoVO);
      }
    }
    if (GeneralUtils.isNotNullOrZeroSize(deliveryInfoVOS)) {
      deliverInfoParams.setDeliveryInfoVOs(deliveryInfoVOS);
      presenter.updateDeliveryInfo(deliverInfoParams);
    } else {
      // Nothing changed, so the screen closes without setting result code 102.
      finish();
    }
  }

  private void setDeliveryResult() {
    Intent intent = new Intent();
    // Only sets the result; every caller calls finish itself.
    setResult(102, intent);
  }

  @Override
  public void updateDeliveryInfoSuccess() {
    setDeliveryResult();
    finish();
  }

  @Override
  public void updateDeliveryInfoFailed(BaseRespBean baseRespBean) {
    // The screen stays open after a failure, so the user can retry the save.
    PSCNetBackUtils.showFailedMessage(baseRespBean);
  }

  @Override
  public String getStatisticsTitle() {
    return "pageid:lsysh0014_pgcate:10009_pgtitle:购物车2-配送信息_lsyshopid_roleid";
  }
}
