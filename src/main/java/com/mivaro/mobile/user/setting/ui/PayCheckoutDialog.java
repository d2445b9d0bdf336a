/*
 * Shows a dialog listing payment methods and reports taps to an optional listener. BaseDialog
 * calls initData to fill the list with two fixed entries. Then initView wires the list adapter and
 * the close button, and setDialog pins the window to the bottom at full width and half the screen
 * height. The adapter reads payList and the inflater saved in initView, so both must be set before
 * rows are drawn.
 */
package com.mivaro.mobile.user.setting.ui;

import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mivaro.mobile.user.R;
import com.mivaro.mobile.user.setting.bean.PayCheckoutBean;

import java.util.ArrayList;
import java.util.List;

public class PayCheckoutDialog extends BaseDialog {

    private List<PayCheckoutBean> payList;
    private LayoutInflater layoutInflater;
    private OnPayTypeClickListener payTypeClickListener;

    public PayCheckoutDialog() {
        // Created here so initData can clear and refill it each time the view is built.
        payList = new ArrayList<>();
    }

    @Override
    public void initData() {
        PayCheckoutBean model = new PayCheckoutBean();
        model.setPayIcon(R.drawable.user_alipay_icon);
        model.setPayName("苏宁支付");
        model.setPayDescribe("支持苏宁金融余额、快捷支付等多种支付方式");
        PayCheckoutBean model2 = new PayCheckoutBean();
        model2.setPayIcon(R.drawable.user_yfb_icon);
        model2.setPayName("支付宝");
        model2.setPayDescribe("支持支付宝余额、快捷支付等多种支付方式");
        // Clearing first keeps a rebuilt view at exactly two rows instead of adding two more each
        // time.
        payList.clear();
        payList.add(model);
        payList.add(model2);
    }

    @Override
    protected void initView(View inflate, LayoutInflater inflater) {
        // Kept for the adapter, which inflates its row views with it.
        this.layoutInflater = inflater;
        ImageView ivDismiss = inflate.findViewById(R.id.iv_dismiss);
        ListView lvPayType = inflate.findViewById(R.id.lv_pay_type);
        lvPayType.setAdapter(new PayCheckoutAdapter());
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        lvPayType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (payTypeClickListener != null) {
                    // The callback carries no position or item, so every row triggers the same
                    // call.
                    payTypeClickListener.OnPayTypeClickListener();
                }
            }
        });
    }

    @Override
    protected void setDialog() {
        // Tapping outside the window dismisses the dialog.
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the display height in pixels; a 2400 px tall screen gives a 1200 px dialog.
        attributes.height = metrics.heightPixels / 2;

        // The changed attributes are written back so the new size and width take effect.
        window.setAttributes(attributes);
    }

    @Override
    protected int setLayout() {
        return R.layout.user_dialog_pay_checkout;
    }

    public void setOnPayTypeClickListener(OnPayTypeClickListener payTypeClickListener) {
        this.payTypeClickListener = payTypeClickListener;
    }

    /**
     * Holds the three row views in the row's tag, so recycled rows skip findViewById.
     */
    class PayCheckoutViewHolder {
        ImageView payIcon;
        TextView payName;
        TextView payDescribe;
    }

    public interface OnPayTypeClickListener {
        void OnPayTypeClickListener();

    }

    private class PayCheckoutAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return payList.size();
        }

        @Override
        public Object getItem(int position) {
            return payList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id because the items carry no id of their own.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PayCheckoutViewHolder viewHolder;
            // A null convertView means a new row must be inflated; otherwise the recycled row's
            // holder is reused.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.user_item_dialog_pay_type, parent, false);
                viewHolder = new PayCheckoutViewHolder();
                viewHolder.payIcon = convertView.findViewById(R.id.iv_pay_icon);
                viewHolder.payName = convertView.findViewById(R.id.pay_name);
                viewHolder.payDescribe = convertView.findViewById(R.id.pay_describe);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (PayCheckoutViewHolder) convertView.getTag();
            }
            // Every field is rebound each time, because a recycled row still shows the previous
            // item's values.
            PayCheckoutBean model = payList.get(position);
            viewHolder.payIcon.setImageResource(model.getPayIcon());
            viewHolder.payName.setText(model.getPayName());
            viewHolder.payDescribe.setText(model.getPayDescribe());
            return convertView;
        }
    }
}
