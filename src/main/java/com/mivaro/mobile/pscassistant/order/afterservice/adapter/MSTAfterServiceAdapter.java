/*
 * Lists after-sale service records in a ListView and sends taps to the detail, copy and evaluation
 * actions. setData replaces the rows and stores the order context: service type, order and item
 * codes, and the two service-type strings. Every row's tap later puts that context into the detail
 * intent, while addData appends rows without touching it. getView binds each row through a cached
 * view holder and colors the status. It also derives the evaluation group's visibility, the hint
 * and the button label from service type, status and review status. Listeners are set again on
 * every bind, so a recycled row always acts on the bean at its current position.
 */
package com.mivaro.mobile.pscassistant.order.afterservice.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.pscassistant.order.R;
import com.mivaro.mobile.pscassistant.order.afterservice.bean.ServiceInfoBean;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTFaultServiceDetailActivity;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTInstallServiceDetailActivity;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTPublishEvaluationActivity;
import com.mivaro.mobile.pscassistant.order.afterservice.ui.MSTTeardownServiceDetailActivity;
import com.mivaro.mobile.pscassistant.order.config.NewStsCfg;

import java.util.ArrayList;
import java.util.List;

/**
 * @title 安装服务列表适配器
 */


public class MSTAfterServiceAdapter extends BaseAdapter {
    /**
     * Created once and changed in place by addData and setData; the field itself is never
     * reassigned.
     */
    private List<ServiceInfoBean> lists = new ArrayList<>();
    private Context context;
    //订单编号
    private String orderCode;
    //行项目号
    private String orderItemCode;
    private String storeCode;
    /**
     * On a row tap, "1" and "5" each choose their own detail screen and statistic, and any other
     * value, null included, falls to the teardown screen. "1" is also required for the evaluation
     * group to show.
     */
    private String serviceType;
    //服务类型
    private String cscSrvType;
    /**
     * Forwarded unchanged to the detail screen, like cscSrvType.
     */
    private String orderSrvType;

    public MSTAfterServiceAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends rows and keeps the stored order context, so taps on these rows carry whatever codes
     * the last setData stored.
     */
    public void addData(List<ServiceInfoBean> beanList) {
        lists.addAll(beanList);
        notifyDataSetChanged();
    }

    /**
     * Stores the context fields before swapping the rows, then notifies once, so the redraw
     * already sees the new context.
     */
    public void setData(List<ServiceInfoBean> beanList, String serviceType, String orderCode, String orderItemCode, String cscSrvType, String orderSrvType) {
        this.serviceType = serviceType;
        this.orderCode = orderCode;
        this.orderItemCode = orderItemCode;
        this.cscSrvType = cscSrvType;
        this.orderSrvType = orderSrvType;
        this.lists.clear();
        this.lists.addAll(beanList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
    }

    @Override
    public ServiceInfoBean getItem(int position) {
        return lists == null ? null : lists.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids shift when setData replaces the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AfterServiceItemHolder holder = null;
        View view;
        // Inflates and caches child views only when the list gives no recycled view; otherwise the
        // holder kept in the view's tag is reused.
        if (convertView == null) {
            holder = new AfterServiceItemHolder();
            view = View.inflate(context, R.layout.pos_order_item_install_service, null);
            holder.llBase = view.findViewById(R.id.ll_base);
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvServiceCode = view.findViewById(R.id.tv_service_code);
            holder.tvServiceStatus = view.findViewById(R.id.tv_service_status);
            holder.tvEstablishTime = view.findViewById(R.id.tv_establish_time);
            holder.tvServiceTime = view.findViewById(R.id.tv_service_time);
            AppCompatTextView tvToDetailsBtn = view.findViewById(R.id.tv_to_details);
            holder.toEvaluateBtn = view.findViewById(R.id.to_evaluate_btn);
            holder.isShowEvaluate = view.findViewById(R.id.is_show_evaluate);
            holder.installEvaluationTv = view.findViewById(R.id.install_evaluation_tv);
            holder.ivCopy = view.findViewById(R.id.iv_copy);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (AfterServiceItemHolder) view.getTag();
        }

        // With data present, the position comes from getCount and is in range; an empty list
        // leaves the recycled row unbound.
        if (GeneralUtils.isNotNullOrZeroSize(lists)) {
            ServiceInfoBean serviceInfoBean = lists.get(position);
            if (serviceInfoBean != null) {
                holder.tvName.setText(serviceInfoBean.getServiceDescription());
                holder.tvServiceCode.setText(serviceInfoBean.getServiceCode());
                // Status "3" or "-1" gets the fixed "#333333" color; every other status, null
                // included, gets the pub_color_3377FF resource.
                if (TextUtils.equals(serviceInfoBean.getServiceStatus(), "3") || TextUtils.equals(serviceInfoBean.getServiceStatus(), "-1")) {
                    holder.tvServiceStatus.setTextColor(Color.parseColor("#333333"));
                } else {
                    holder.tvServiceStatus.setTextColor(context.getResources().getColor(R.color.pub_color_3377FF));
                }
                holder.tvServiceStatus.setText(serviceInfoBean.getServiceStatusDesc());
                holder.tvEstablishTime.setText(serviceInfoBean.getCreateTime());
                holder.tvServiceTime.setText(serviceInfoBean.getServiceTime());
                // The listener captures this row's bean but reads serviceType and the codes from
                // the adapter fields at click time. A later setData therefore changes what an
                // older row sends.
                holder.llBase.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        if ("1".equals(serviceType)) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.INSTALL_SERVICE_LIST_CLICK_ITEM);
                            intent = new Intent(context, MSTInstallServiceDetailActivity.class);
                        } else if ("5".equals(serviceType)) {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.FAULT_SERVICE_LIST_CLICK_ITEM);
                            intent = new Intent(context, MSTFaultServiceDetailActivity.class);
                        } else {
                            StatisticsToolsUtil.setClickEvent(NewStsCfg.TEARDOWN_SERVICE_LIST_CLICK_ITEM);
                            intent = new Intent(context, MSTTeardownServiceDetailActivity.class);
                        }

                        // These extra keys must match the keys the receiving activities look up;
                        // renaming one here breaks that hand-off.
                        intent.putExtra("service_code", serviceInfoBean.getServiceCode());
                        intent.putExtra("orderCode", orderCode);
                        intent.putExtra("orderItemCode", orderItemCode);
                        intent.putExtra("cscSrvType", cscSrvType);
                        intent.putExtra("orderSrvType", orderSrvType);
                        intent.putExtra("constant_store_code", storeCode);
                        context.startActivity(intent);
                    }
                });
                holder.ivCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Any exception while getting the clipboard or setting the clip is
                            // caught and shown as a failure toast instead of crashing the list.
                            ClipboardManager console = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData
                                    .newPlainText("serviceCode", serviceInfoBean.getServiceCode());
                            console.setPrimaryClip(clipData);
                            ToastUtil.showMessage(context, "复制成功");
                        } catch (Exception e) {
                            ToastUtil.showMessage(context, "复制失败");
                        }
                    }
                });
                // The evaluation action uses only the bean's own fields, not the adapter's order
                // codes.
                holder.toEvaluateBtn.setOnClickListener(v -> startEvaluation(serviceInfoBean, v));
                holder.isShowEvaluate.setVisibility("1".equals(serviceType) ? View.VISIBLE : View.GONE);
                holder.isShowEvaluate.setVisibility(TextUtils.equals("3", serviceInfoBean.getServiceStatus()) ? View.VISIBLE : View.GONE);
                int reviewStatus = serviceInfoBean.getReviewStatus();
                // Of the three calls, this last one decides the group's visibility: it shows only
                // for type "1", status "3" and reviewStatus 1 or 2.
                holder.isShowEvaluate.setVisibility("1".equals(serviceType) && TextUtils.equals("3", serviceInfoBean.getServiceStatus())
                        && reviewStatus > 0 && reviewStatus <= 2 ? View.VISIBLE : View.GONE);
                // The hint depends on reviewStatus only when status is "3". A value of 1 shows it,
                // 2 hides it but keeps its space so the row does not reflow, and any other value
                // removes it. Every other status removes it as well.
                holder.installEvaluationTv.setVisibility(TextUtils.equals("3", serviceInfoBean.getServiceStatus()) ? (reviewStatus == 2 ? View.INVISIBLE : reviewStatus == 1 ? View.VISIBLE : View.GONE) : View.GONE);
                // Only reviewStatus 2 gives the details label; 0, 1 or any other value shows the
                // to-evaluate label.
                holder.toEvaluateBtn.setText(reviewStatus == 2 ? "评价详情" : "去评价");
            }
        }

        return view;
    }

    /**
     * Review status is sent both as a string and as the mode. For example, 2 becomes "2" with
     * EvaluationDetails, and 1 becomes "1" with ToEvaluate.
     */
    private void startEvaluation(ServiceInfoBean serviceInfoBean, View v) {
        MSTPublishEvaluationActivity.onStartAct(context, serviceInfoBean.getServiceCode(), serviceInfoBean.getBuyerCode(),
                serviceInfoBean.getReviewStatus() + "", serviceInfoBean.getReviewStatus() == 2 ? MSTPublishEvaluationActivity.EvaluationType.EvaluationDetails : MSTPublishEvaluationActivity.EvaluationType.ToEvaluate);
    }

    /**
     * Caches each row's child views, so findViewById runs once per inflated row. isShowEvaluate is
     * a ConstraintLayout Group, so one visibility call toggles every view it references.
     */
    static class AfterServiceItemHolder {
        private ConstraintLayout llBase;
        private AppCompatTextView tvName;
        private AppCompatTextView tvServiceCode;
        private AppCompatTextView tvServiceStatus;
        private AppCompatTextView tvEstablishTime;
        private AppCompatTextView tvServiceTime;
        private AppCompatTextView toEvaluateBtn;
        private Group isShowEvaluate;
        private AppCompatTextView installEvaluationTv;
        ImageView ivCopy;
    }
}
