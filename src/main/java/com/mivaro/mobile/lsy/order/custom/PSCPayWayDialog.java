/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists an order's payment
 * ways and reports the user's choice. setData keeps only entries whose pay mode is 01, 07, 08, 10,
 * 11, 12, 14, 15, 16, 17 or 18, and builds a fresh PayWaySelectAdapter. getView picks the icon,
 * name colour and description for each row from its pay mode and support flag, using the two icon
 * maps filled during construction. Tapping a supported row marks it selected and calls
 * OnAdapterListener.selectPayWay, while the footer's close view calls cancleDilog. updateData
 * replaces the adapter's list without filtering and dismisses the dialog half a second later, so
 * setData must have run first.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.order.R;
import com.mivaro.mobile.lsy.order.bean.PSCCart2PayModels;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 订单---支付方式选择列表
 */
public class PSCPayWayDialog extends Dialog {

    /**
     * Used to inflate the footer and handed to each adapter that setData creates.
     */
    private Context context;
    private ListView listView;
    private PayWaySelectAdapter adapter;
    private OnAdapterListener listener;
    /**
     * Maps a pay-mode code to a drawable or mipmap resource id. The enabled map is used for rows
     * whose support flag is "1" and the disabled map for all other rows. Both maps are filled by
     * initPayIcons, which runs from initWindow inside the constructor.
     */
    private HashMap<String,Integer> enabledIcons=new HashMap<>();
    private HashMap<String,Integer> disabledIcons=new HashMap<>();

    public PSCPayWayDialog(Context context, OnAdapterListener listener) {
        // setContentView must come before initViews, because initViews looks up the list view in
        // this layout.
        super(context, R.style.lsy_order_image_select_dialog);
        setContentView(R.layout.lsy_order_psc_dialog_cart2_pay_way_list);
        this.context = context;
        this.listener = listener;
        initViews();
        initWindow();
    }

    private void initWindow() {
        Window window = getWindow();
        // Makes the window full width and only as tall as the list, and pins it to the bottom of
        // the screen with its own enter and exit animation.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.lsy_order_dialog_style);
        initPayIcons();

    }

    /**
     * Modes 12 and 14 to 18 use the same resource in both maps, so those icons look the same
     * whether or not the mode is supported. Mode 05 has icons here, but setData filters it out.
     */
    private void initPayIcons() {
        enabledIcons.put("01",R.drawable.lsy_order_yfb_icon);
        enabledIcons.put("08",R.drawable.lsy_order_icon_support_pre_pay_money);
        enabledIcons.put("05",R.drawable.lsy_order_alipay_icon);
        enabledIcons.put("07",R.drawable.lsy_order_leye_icon);
        enabledIcons.put("10",R.drawable.lsy_order_huosurong_icon);
        enabledIcons.put("11",R.drawable.lsy_order_enterprise_withholding_icon);
        enabledIcons.put("12",R.drawable.lsy_order_rxf);
        enabledIcons.put("14",R.mipmap.unionpay_wechat_pay);
        enabledIcons.put("15",R.mipmap.unionpay_alipay);
        enabledIcons.put("16",R.mipmap.unionpay_wechat_pay);
        enabledIcons.put("17",R.mipmap.unionpay_alipay);
        enabledIcons.put("18",R.mipmap.lsy_order_icon_quick_credit_pay);

        disabledIcons.put("01",R.drawable.lsy_order_yfb_unsupport_icon);
        disabledIcons.put("08",R.drawable.lsy_order_icon_unsupport_pre_pay_money);
        disabledIcons.put("05",R.drawable.lsy_order_alipay_unsupport_icon);
        disabledIcons.put("07",R.drawable.lsy_order_leye_unsupport_icon);
        disabledIcons.put("10",R.drawable.lsy_order_huosurong_unsupport_icon);
        disabledIcons.put("11",R.drawable.lsy_order_enterprise_withholding_support_icon);
        disabledIcons.put("12",R.drawable.lsy_order_rxf);
        disabledIcons.put("14",R.mipmap.unionpay_wechat_pay);
        disabledIcons.put("15",R.mipmap.unionpay_alipay);
        disabledIcons.put("16",R.mipmap.unionpay_wechat_pay);
        disabledIcons.put("17",R.mipmap.unionpay_alipay);
        disabledIcons.put("18",R.mipmap.lsy_order_icon_quick_credit_pay);
    }

    /**
     * Registers the footer and the row-tap handling once. The adapter is attached later by
     * setData.
     */
    private void initViews() {
        listView = (ListView) findViewById(R.id.list_view);
        View view = LayoutInflater.from(context).inflate(R.layout.lsy_order_item_miningorder_list_pay_popwindow, null);
        // addFooterView with a single argument leaves the footer selectable with null data, so
        // getItemAtPosition returns null for it. The null check in onItemClick therefore ignores
        // taps on the footer.
        listView.addFooterView(view);
        view.findViewById(R.id.order_payway_close_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only notifies the listener. The dialog does not dismiss itself here, so closing
                // is left to the caller.
                listener.cancleDilog();
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                PSCCart2PayModels model = (PSCCart2PayModels) adapterView.getItemAtPosition(i);
                // Rows whose support flag is not "1" are ignored, so an unsupported row can never
                // be selected or reported. There is no header view, so position i is also the
                // adapter index.
                if (null == model || !TextUtils.equals("1",model.getSupportFlag())){
                    return;
                }
                "01".equals(model.getPayMode());
                if (null != adapter) {
                    // Marks the tapped row so getView draws its check mark from mSelectedIndex
                    // rather than from the server's select flag.
                    adapter.setSelectedIndex(i);
                }
                listener.selectPayWay(model);
            }
        });
    }

    /**
     * Each call creates a new adapter, which resets the user's selection to -1. Null entries are
     * skipped. For example, modes [05, 01, null, 13] display only the 01 row.
     */
    public void setData(List<PSCCart2PayModels> data) {
        List<PSCCart2PayModels> show = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PSCCart2PayModels model = data.get(i);
            if (null == model ) {
                continue;
            }
            if (TextUtils.equals("01",model.getPayMode())
                    || TextUtils.equals("07",model.getPayMode())
                    || TextUtils.equals("08",model.getPayMode())
                    || TextUtils.equals("10",model.getPayMode())
                    || TextUtils.equals("11",model.getPayMode())
                    || TextUtils.equals("12",model.getPayMode())
                    || TextUtils.equals("14",model.getPayMode())
                    || TextUtils.equals("15",model.getPayMode())
                    || TextUtils.equals("16",model.getPayMode())
                    || TextUtils.equals("17",model.getPayMode())
                    || TextUtils.equals("18",model.getPayMode())
                    ) {
                show.add(model);
            }
        }
        // Passes the filtered list, so the adapter's positions match the rows shown.
        adapter = new PayWaySelectAdapter(show, context);
        listView.setAdapter(adapter);
    }

    /**
     * Does nothing until setData has created an adapter.
     */
    public void setSelectedIndex(int index) {
        if (null != adapter) {
            adapter.setSelectedIndex(index);
        }
    }

    /**
     * The new list goes to the adapter as it is, with no pay-mode filter. The user's selected
     * index is kept. A null list leaves both the rows and the dialog unchanged.
     */
    public void updateData(List<PSCCart2PayModels> checkData) {
        if (checkData != null) {
            adapter.setData(checkData);
            // The refreshed rows stay visible for 500 ms, and then the dialog closes itself.
            listView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
        }
    }


    /**
     * Adapter that binds each payment way to one row view. Selection and icons depend on the
     * support flag "1" and the pay-mode code.
     */
    class PayWaySelectAdapter extends BaseAdapter {

        private List<PSCCart2PayModels> payWays;
        private Context mContext;
        /**
         * -1 means the user has not tapped a row yet. In that case, check marks come from each
         * model's select flag.
         */
        private int mSelectedIndex = -1;

        public PayWaySelectAdapter(List<PSCCart2PayModels> modes, Context context) {
            this.payWays = modes;
            mContext = context;
        }

        @Override
        public int getCount() {
            // An adapter built with a null list shows no rows.
            return payWays == null ? 0 : payWays.size();
        }

        @Override
        public Object getItem(int i) {
            return payWays.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row id, because the models carry no id that is used
            // here.
            return i;
        }

        /**
         * Caches a row's child views, stored in the view's tag, so recycled rows skip
         * findViewById.
         */
        class ViewHolder2 {
            private AppCompatTextView payName;
            private AppCompatTextView descText;
            private AppCompatImageView payIcon;
            private AppCompatImageView checkIcon;
            private View modeLine;
            private AppCompatTextView goHsrText;
            private AppCompatTextView openText;
            private RelativeLayout itemLayout;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            View view = convertView;
            ViewHolder2 holder;
            if (view == null) {
                holder = new ViewHolder2();
                view = LayoutInflater.from(mContext).inflate(R.layout.lsy_order_psc_list_item_cart2_pay_way, null);
                holder.payName = (AppCompatTextView) view.findViewById(R.id.pay_way);
                holder.checkIcon = (AppCompatImageView) view.findViewById(R.id.iv_pay);
                holder.modeLine = view.findViewById(R.id.v_pay_mode_line);
                holder.itemLayout = (RelativeLayout) view.findViewById(R.id.pay_way_item);
                holder.descText = (AppCompatTextView) view.findViewById(R.id.pay_way_desc);
                holder.payIcon = (AppCompatImageView) view.findViewById(R.id.pay_icon);
                holder.goHsrText = (AppCompatTextView) view.findViewById(R.id.tv_go_hsr);
                holder.openText = (AppCompatTextView) view.findViewById(R.id.to_open);
                view.setTag(holder);
            } else {
                holder = (ViewHolder2) view.getTag();
            }
            PSCCart2PayModels payWay = payWays.get(i);
            if (null != payWay) {
                // Recycled rows may still show views that the 10 or 18 branches changed, so every
                // bind first restores the default visibilities before applying the mode-specific
                // ones.
                holder.checkIcon.setVisibility(View.VISIBLE);
                holder.openText.setVisibility(View.GONE);
                holder.descText.setVisibility(View.VISIBLE);
                holder.goHsrText.setVisibility(View.GONE);
                // The plain pay name is set first. Mode 08 replaces it below when a deposit value
                // is present.
                holder.payName.setText(payWay.getPayName());
                if ("1".equals(payWay.getSupportFlag())) {
                    // The tapped index only counts while it is inside the current list. For
                    // example, if index 3 was chosen and updateData then supplies 2 rows, getCount
                    // is 2, so the select flag decides instead.
                    if (mSelectedIndex >= 0 && mSelectedIndex < getCount()) {
                        holder.checkIcon.setBackgroundResource(i == mSelectedIndex ? R.mipmap.lsy_order_icon_selected : R.mipmap.lsy_order_icon_unselected);
                    } else {
                        holder.checkIcon.setBackgroundResource("1".equals(payWay.getSelectFlag()) ? R.mipmap.lsy_order_icon_selected : R.mipmap.lsy_order_icon_unselected);
                    }
                } else {
                    // Unsupported rows always show the unavailable mark, whatever index is
                    // selected.
                    holder.checkIcon.setBackgroundResource(R.mipmap.lsy_order_icon_unavailable);
                }
                if ("1".equals(payWay.getSupportFlag())){
                    //支持
                    if (enabledIcons.get(payWay.getPayMode())!=null){
                        holder.payIcon.setBackgroundResource(enabledIcons.get(payWay.getPayMode()));
                    }
                    holder.payName.setTextColor(getContext().getResources().getColor(R.color.pub_color_333333));
                    if ("08".equals(payWay.getPayMode())){
                        if(!TextUtils.isEmpty(payWay.getPreDeposit())){
                            // Adds the available balance after the pay name in red, using HTML
                            // font markup. Html.fromHtml turns it into styled text. For example,
                            // name X with deposit 12.5 shows "X  可用余额：¥12.5" with "¥12.5" in red.
                            String str = payWay.getPayName()+"  可用余额：<font color='#ff3300'>¥" + payWay.getPreDeposit() + "</font>";
                            Spanned html = Html.fromHtml(str);
                            holder.payName.setText(html);
                        }
                    }
                }else {
                    //不支持
                    if (disabledIcons.get(payWay.getPayMode())!=null){
                        holder.payIcon.setBackgroundResource(disabledIcons.get(payWay.getPayMode()));
                    }
                    holder.payName.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    if ("08".equals(payWay.getPayMode())){
                        if(!TextUtils.isEmpty(payWay.getPreDeposit())){
                            String str = payWay.getPayName()+"  可用余额：<font color='#ff3300'>¥" + payWay.getPreDeposit() + "</font>";
                            Spanned html = Html.fromHtml(str);
                            holder.payName.setText(html);
                        }
                    }

                }
                // Resets the description colour on every bind, because the 08, 11, third-party and
                // 18 branches change it.
                holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                if ("01".equals(payWay.getPayMode())){
                    holder.descText.setText(R.string.lsy_order_act_pay_model_online_payment_des);
                }else if ("05".equals(payWay.getPayMode())){
                    holder.descText.setText(R.string.lsy_order_act_pay_model_ali_payment_des);
                } else if ("07".equals(payWay.getPayMode())){
                    //乐业付
                    if ("1".equals(payWay.getSupportFlag())){
                        //可用
                        holder.descText.setText(getContext().getString(R.string.lsy_order_cart2_payment_balance, GeneralUtils.formatDoubleReservedTwo(payWay.getPreDeposit(), 100)));
                    }else {
                        //不可用
                        holder.descText.setText(payWay.getNoSupTipsMsg());
                    }

                } else if ("10".equals(payWay.getPayMode())) {
                    //活速融
                    if ("1".equals(payWay.getSupportFlag())){
                        //可用
                        holder.descText.setText(getContext().getString(R.string.lsy_order_cart2_payment_balance, GeneralUtils.formatDoubleReservedTwo(payWay.getPreDeposit(), 1)));
                    }else {
                        //不可用
                        holder.descText.setText(payWay.getNoSupTipsMsg());
                        // A grant flag of "0" replaces the plain description with an underlined,
                        // clickable copy of the no-support message.
                        if ("0".equals(payWay.getGrantFlag())){
                            //活速融前往开通
                            holder.descText.setVisibility(View.GONE);
                            holder.goHsrText.setVisibility(View.VISIBLE);
                            SpannableString spanString = new SpannableString(payWay.getNoSupTipsMsg());
                            UnderlineSpan span = new UnderlineSpan();
                            // The underline covers the whole message, from index 0 to its length.
                            spanString.setSpan(span, 0, payWay.getNoSupTipsMsg().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goHsrText.setText(spanString);
                            holder.goHsrText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Routes to page "1001" with the pledge URL only when the user
                                    // has the PLEDGED_LOAN permission. Otherwise it shows the
                                    // no-permission message.
                                    if (PSCPermissionUtils.hasPermission("PLEDGED_LOAN")) {
                                        Bundle bundle =  new Bundle();
                                        bundle.putString("url", SuningUrl.LSY_PLEDGE);
                                        // Sets the app agent on the user service before routing.
                                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
                                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext,
                                                "1001", bundle);
                                    } else {
                                        PSCPermissionUtils.showNoPermissionMsg();
                                    }
                                }
                            });
                        }
                    }
                } else if ("08".equals(payWay.getPayMode())){
                    //预存款
                    if ("1".equals(payWay.getSupportFlag())){
                        //支持
                        holder.descText.setText("使用缴纳给供应商的预存款进行支付");
                    }else {
                        //不支持
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_FF3300));
                        // For mode 08, only this unsupported case shows the description in the
                        // FF3300 colour.
                        holder.descText.setText(payWay.getNoSupTipsMsg());
                    }
                }else if ("11".equals(payWay.getPayMode())){
                    //企业代扣
                    holder.descText.setText(payWay.getNoSupTipsMsg());
                    if ("1".equals(payWay.getSupportFlag())){
                        //支持
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    }else {
                        // Mode 11 always shows the no-support message text. Only its colour
                        // depends on support: 999999 when supported, CCCCCC when not.
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_CCCCCC));
                    }
                }
                else if ("12".equals(payWay.getPayMode())){
                    //任性付
                    if ("1".equals(payWay.getSupportFlag())){
                        //支持
                        holder.descText.setText("支持任性付支付");
                    }else {
                        //不支持
                        holder.descText.setText(payWay.getNoSupTipsMsg());
                    }
                }else if ("15".equals(payWay.getPayMode())
                        ||"14".equals(payWay.getPayMode())
                        ||"17".equals(payWay.getPayMode())
                        ||"16".equals(payWay.getPayMode())){
                    //第三方
                    if ("1".equals(payWay.getSupportFlag())){
                        // Modes 14 to 17 show the server's pay description when supported and the
                        // no-support message when not.
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                        holder.descText.setText(payWay.getPayDesc());
                    } else {
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_CCCCCC));
                        holder.descText.setText(payWay.getNoSupTipsMsg());
                    }
                } else if ("18".equals(payWay.getPayMode())) {
                    if ("1".equals(payWay.getSupportFlag())){
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                        // Supported mode 18 shows the formatted deposit value through the shared
                        // balance string.
                        holder.descText.setText(getContext().getString(R.string.lsy_order_cart2_payment_balance, GeneralUtils.formatDoubleReservedTwo(payWay.getPreDeposit(), 1)));
                    } else {
                        //不可用
                        holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_CCCCCC));
                        holder.descText.setText(payWay.getNoSupTipsMsg());
                        // When the grant flag is "0", the open action takes the place of the check
                        // icon. Tapping it routes to page "1001" with a bundle of display flags.
                        if ("0".equals(payWay.getGrantFlag())){
                            holder.openText.setVisibility(View.VISIBLE);
                            holder.checkIcon.setVisibility(View.GONE);
                            holder.descText.setVisibility(View.VISIBLE);
                            holder.goHsrText.setVisibility(View.GONE);
                            holder.descText.setText(payWay.getNoSupTipsMsg());
                            holder.openText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle =  new Bundle();
                                    // This URL is passed under the "background" key, unlike the
                                    // mode-10 link, which uses "url".
                                    bundle.putString("background", SuningUrl.LSY_QUICK_CREDIT_PAY);
                                    bundle.putBoolean("notUseCache", true);
                                    bundle.putBoolean("isShowTitle", true);
                                    bundle.putBoolean("IS_SHOW_STATUS", true);
                                    BridgeFactory.getInstance().getModuleManager().pageRouter(mContext,
                                            "1001", bundle);
                                }
                            });
                        }
                    }
                }
            }
            return view;
        }

        /**
         * Null lists are ignored. Otherwise the list is replaced, and observers are told the old
         * data set is no longer valid.
         */
        public void setData(List<PSCCart2PayModels> checkData) {
            if (checkData != null) {
                payWays = checkData;
                notifyDataSetInvalidated();
            }
        }

        /**
         * Redraws all rows so that only the row at the given index shows the selected mark. This
         * applies while the index is in range.
         */
        public void setSelectedIndex(int index) {
            mSelectedIndex = index;
            notifyDataSetChanged();
        }
    }


    /**
     * selectPayWay receives the model of a tapped, supported row. cancleDilog is called from the
     * footer's close view.
     */
    public interface OnAdapterListener {
        void selectPayWay(PSCCart2PayModels payWay);
        void cancleDilog();
    }
}
