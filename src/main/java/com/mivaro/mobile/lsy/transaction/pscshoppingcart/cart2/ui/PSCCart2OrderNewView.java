/*
 * Compound view listing supplier groups and their products through a PSCCart2OrderViewAdapter
 * inside a ListViewForScrollView. updateOrderView replaces the adapter's groups and pay mode.
 * Check events from the adapter are forwarded to the listener set with setCheckListener, and that
 * listener can be set before or after construction. getList and getRemarks read the adapter's
 * current groups, for example to collect per-supplier remarks as JSON.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart1.custom.ListViewForScrollView;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.adapter.PSCCart2OrderViewAdapter;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.CheckListenerBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.GroupCartTwoInfoVOS;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCRemarkBean;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.view.CheckListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商及商品view
 */

public class PSCCart2OrderNewView extends LinearLayout{

  /**
   * The adapter's list is the single store of group data that every other method reads or changes.
   */
  private PSCCart2OrderViewAdapter adapter;
  private CheckListener checkListener;
  private PSCRemarkBean remarkBean;
  /**
   * Reused by getRemarks and cleared at the start of each call.
   */
  private List<PSCRemarkBean> remarkBeans = new ArrayList<>();

  public PSCCart2OrderNewView(Context context) {
    super(context);
    initView(context);
  }


  public PSCCart2OrderNewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }
  public PSCCart2OrderNewView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    LayoutInflater inflater = LayoutInflater.from(context);
    inflater.inflate(R.layout.lsy_transaction_psc_view_cart2_product_list_item_new,this);
    ListViewForScrollView listView = findViewById(R.id.lv);
    adapter = new PSCCart2OrderViewAdapter(context);
    listView.setAdapter(adapter);
    // The adapter always gets this forwarding listener, which reads the field at event time, so
    // setCheckListener works whenever it is called and a null field drops the event.
    adapter.setCheckListener(new CheckListener() {
      @Override
      public void onChecked(CheckListenerBean checkListenerBeans) {
        if (checkListener != null){
          checkListener.onChecked(checkListenerBeans);
        }
      }
    });
  }


  /**
   * Returns null rather than an empty list when there are no groups.
   */
  public List<GroupCartTwoInfoVOS> getList() {
    return adapter != null && adapter.getList().size() > 0 ? adapter.getList() : null;
  }

  /**
   * Builds one PSCRemarkBean per group, holding its remark and supplierCode, and serialises them
   * with Gson; two groups give a JSON array of two objects, and no groups give "".
   */
  public String getRemarks() {
    remarkBeans.clear();
    if (adapter != null && adapter.getList().size() > 0) {
      for (int i=0;i<adapter.getList().size();i++){
        remarkBean = new PSCRemarkBean();
        remarkBean.setRemark(adapter.getList().get(i).getRemark());
        remarkBean.setSupplierCode(adapter.getList().get(i).getSupplierCode());
        remarkBeans.add(remarkBean);
      }
     return new Gson().toJson(remarkBeans);
    } else {
      return "";
    }
  }

  public void refresh(){
    adapter.notifyDataSetChanged();
  }

  public void setCheckListener(CheckListener checkListener){
    this.checkListener = checkListener;
  }

  /**
   * The adapter's list is cleared and refilled in place, so groupInfos must not be null; the pay
   * mode is set before the redraw.
   */
  public void updateOrderView(List<GroupCartTwoInfoVOS> groupInfos,String payMode){
    adapter.setPayMode(payMode);
    adapter.getList().clear();
    adapter.getList().addAll(groupInfos);
    adapter.notifyDataSetChanged();
  }

  /**
   * Only groups whose yjhNewFlag is "1" get the new description; the others keep theirs, and then
   * the list redraws.
   */
  public void updateYJHTip(String tip){
    for(GroupCartTwoInfoVOS groupCartInfo : adapter.getList()){
      if("1".equals(groupCartInfo.getYjhNewFlag())){
        groupCartInfo.setYjhFlagDesc(tip);
      }
    }
    adapter.notifyDataSetChanged();
  }

}
