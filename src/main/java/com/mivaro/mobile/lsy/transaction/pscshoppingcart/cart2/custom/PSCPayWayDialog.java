/*
 * Shows a dialog anchored to the bottom of the screen that lists pay modes for the user to pick
 * from. The constructor inflates the layout, adds a cancel footer to the list, sizes the window
 * and fills the two icon maps. setData then wraps the given list in PayWaySelectAdapter, which
 * first drops each entry whose mode is not marked "1" in PSCShopCart2Constants.payType. Each row
 * takes its text, icon and check state from the model's flags, and only rows with supportFlag "1"
 * pass a tap on to OnAdapterListener.selectPayWay. The dialog never closes itself; the listener
 * does that through cancleDilog handling or dismissDialog.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.custom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.mivaro.mobile.lsy.base.bridge.BridgeFactory;
import com.mivaro.mobile.lsy.base.config.SuningUrl;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.PSCPermissionUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.config.PSCStsCfg;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.bean.PSCCart2PayModels;
import com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart2.constant.PSCShopCart2Constants;

import java.util.HashMap;
import java.util.List;

public class PSCPayWayDialog extends Dialog {
    private ListView listView;
    private OnAdapterListener listener;
    private PayWaySelectAdapter adapter;
    /**
     * Drawable ids keyed by pay mode code, used for rows whose supportFlag is "1"; filled once by
     * initPayIcons during construction.
     */
    private HashMap<String, Integer> payIcons = new HashMap<>();
    /**
     * Same keys as payIcons but used for rows whose supportFlag is not "1"; codes 12, 14, 16 and
     * 18 map to the same drawable in both maps.
     */
    private HashMap<String, Integer> unsupportedPayIcons = new HashMap<>();
    private Context context;

    public PSCPayWayDialog(Context context, OnAdapterListener onAdapterListener) {
        super(context, R.style.lsy_transaction_image_select_dialog);
        // The content view must be set before initViews, because findViewById searches this layout
        // and would otherwise return null for the list.
        setContentView(R.layout.lsy_transaction_psc_dialog_cart2_pay_way_list);
        this.context = context;
        this.listener = onAdapterListener;
        initViews();
        // Runs after initViews, so the icon maps are full before any caller can reach setData and
        // getView.
        configureWindow();
    }

    private void configureWindow() {
        // The attributes object is changed in place: full width, height fitted to the content,
        // docked at the bottom.
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().getAttributes().gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.lsy_transaction_dialog_style);
        initPayIcons();
    }

    private void initPayIcons() {
        payIcons.put("01",R.drawable.lsy_transaction_yfb_icon);
        payIcons.put("08",R.drawable.lsy_transaction_icon_support_pre_pay_money);
        payIcons.put("05", R.drawable.lsy_transaction_alipay_icon);
        payIcons.put("07", R.drawable.lsy_transaction_leye_icon);
        payIcons.put("10", R.drawable.lsy_transaction_hsr_icon);
        payIcons.put("11",R.drawable.lsy_transaction_enterprise_withhold_icon);
        payIcons.put("12", R.drawable.lsy_transaction_rxf);
        payIcons.put("14", R.mipmap.lsy_transaction_unionpay_wechat_pay);
        payIcons.put("15", R.drawable.lsy_transaction_alipay_icon);
        payIcons.put("16",R.mipmap.lsy_transaction_unionpay_wechat_pay);
        payIcons.put("17", R.drawable.lsy_transaction_alipay_icon);
        payIcons.put("18",R.mipmap.lsy_transaction_icon_quick_credit_pay);

        unsupportedPayIcons.put("01",R.drawable.lsy_transaction_yfb_unsupport_icon);
        unsupportedPayIcons.put("08",R.drawable.lsy_transaction_icon_unsupport_pre_pay_money);
        unsupportedPayIcons.put("05", R.drawable.lsy_transaction_alipay_unsupport_icon);
        unsupportedPayIcons.put("14", R.mipmap.lsy_transaction_unionpay_wechat_pay);
        unsupportedPayIcons.put("15", R.drawable.lsy_transaction_alipay_unsupport_icon);
        unsupportedPayIcons.put("16", R.mipmap.lsy_transaction_unionpay_wechat_pay);
        unsupportedPayIcons.put("17", R.drawable.lsy_transaction_alipay_unsupport_icon);
        unsupportedPayIcons.put("18",R.mipmap.lsy_transaction_icon_quick_credit_pay);
        unsupportedPayIcons.put("07", R.drawable.lsy_transaction_leye_unsupport_icon);
        unsupportedPayIcons.put("10", R.drawable.lsy_transaction_hsr_unsupport_icon);
        unsupportedPayIcons.put("11",R.drawable.lsy_transaction_enterprise_withhold_unsupport_icon);
        unsupportedPayIcons.put("12", R.drawable.lsy_transaction_rxf);
    }

    private void initViews() {
        // The footer is added here, before setData ever calls setAdapter, which keeps ListView's
        // older rule that footers come before the adapter.
        listView = (ListView) findViewById(R.id.list_view);

        View footView = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_item_miningorder_list_pay_popwindow, null);
        listView.addFooterView(footView);
        TextView cancel = (TextView) footView.findViewById(R.id.order_payway_close_tv);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only tells the listener; nothing here dismisses the dialog.
                listener.cancleDilog();
            }
        });
    }


    /**
     * Callback for the dialog's owner: cancleDilog comes from the footer's cancel text and
     * selectPayWay from a tap on a supported row.
     */
    public interface OnAdapterListener {
        void cancleDilog();

        void selectPayWay(PSCCart2PayModels payModels);
    }


    /**
     * Closes the dialog 200 ms after the call by posting to the list view's queue rather than
     * dismissing at once.
     */
    public void dismissDialog() {
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 200);
    }

    /**
     * Builds a new adapter on each call. The adapter keeps and filters this same list object, so
     * unsupported entries are removed from the caller's list as well.
     */
    public void setData(List<PSCCart2PayModels> payWays) {
        adapter = new PayWaySelectAdapter(payWays,context);
        listView.setAdapter(adapter);
    }

    /**
     * Relies on setData having run first, since that is where the adapter is created; a null list
     * is ignored.
     */
    public void updateData(List<PSCCart2PayModels> payWays){
        if(payWays!=null){
            adapter.setData(payWays);
        }
    }

    class PayWaySelectAdapter extends BaseAdapter {

        private List<PSCCart2PayModels> payWays;
        private Context mContext;

        public PayWaySelectAdapter(List<PSCCart2PayModels> payWays, Context context) {
            this.payWays = payWays;
            mContext = context;
            excludeUnsupportPayWay();
        }

        /**
         * 去除不支持的支付方式
         */
        public void excludeUnsupportPayWay() {
            if (GeneralUtils.isNotNullOrZeroSize(payWays)) {
                for (int i = 0; i < payWays.size(); i++) {
                    if (payWays.get(i)==null||!"1".equals(PSCShopCart2Constants.payType.get(payWays.get(i).getPayMode()))) {
                        payWays.remove(i);
                        i--;
                    }
                }
            }
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows only the footer.
            return payWays == null ? 0 : payWays.size();
        }

        @Override
        public Object getItem(int i) {
            return payWays.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            ViewHolder2 holder;
            if (convertView == null){
                holder = new ViewHolder2();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lsy_transaction_psc_list_item_cart2_pay_way,null);
                holder.payWayText = (AppCompatTextView) convertView.findViewById(R.id.pay_way);
                holder.checkBox = (AppCompatCheckBox)convertView.findViewById(R.id.iv_pay);
                holder.divider = convertView.findViewById(R.id.v_pay_mode_line);
                holder.payWayItem = (RelativeLayout)convertView.findViewById(R.id.pay_way_item);
                holder.descText = (AppCompatTextView)convertView.findViewById(R.id.pay_way_desc);
                holder.payIcon = (AppCompatImageView)convertView.findViewById(R.id.pay_icon);
                holder.goHsrText = (AppCompatTextView)convertView.findViewById(R.id.tv_go_hsr);
                holder.openText = (AppCompatTextView)convertView.findViewById(R.id.to_open);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder2) convertView.getTag();
            }
            PSCCart2PayModels payModels = payWays.get(i);
            if (payModels != null){
                holder.checkBox.setVisibility(View.VISIBLE);
                holder.openText.setVisibility(View.GONE);
                holder.descText.setVisibility(View.VISIBLE);
                holder.goHsrText.setVisibility(View.GONE);
                holder.payWayText.setText(payModels.getPayName());
                // The box is ticked only when both selectFlag and supportFlag are "1", so a row
                // marked selected but unsupported shows unticked.
                if ("1".equals(payModels.getSelectFlag())&&"1".equals(payModels.getSupportFlag())){
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                if ("1".equals(payModels.getSupportFlag())){
                    holder.checkBox.setEnabled(true);
                    // A mode missing from the map leaves the icon background as it already was.
                    if (payIcons.get(payModels.getPayMode()) != null){
                        holder.payIcon.setBackgroundResource(payIcons.get(payModels.getPayMode()));
                    }
                    holder.payWayText.setTextColor(getContext().getResources().getColor(R.color.pub_color_444444));
                    holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                } else {
                    holder.checkBox.setEnabled(false);
                    if (unsupportedPayIcons.get(payModels.getPayMode()) != null){
                        holder.payIcon.setBackgroundResource(unsupportedPayIcons.get(payModels.getPayMode()));
                    }
                    holder.payWayText.setTextColor(getContext().getResources().getColor(R.color.pub_color_999999));
                    holder.descText.setTextColor(getContext().getResources().getColor(R.color.pub_color_FF3300));
                }
                // The description and any extra action depend on the pay mode. Most modes show a
                // fixed or balance text when supported and the model's noUseReason when not.
                if ("01".equals(payModels.getPayMode())){

                    holder.descText.setText(R.string.lsy_transaction_act_pay_model_online_payment_des);
                } else if ("05".equals(payModels.getPayMode())){

                    holder.descText.setText(R.string.lsy_transaction_act_pay_model_ali_payment_des);
                } else if ("07".equals(payModels.getPayMode())){
                        if ("1".equals(payModels.getSupportFlag())){
                            // Mode 07 formats the balance field with a second argument of 100,
                            // while modes 10 and 18 format accountAmount with the one-argument
                            // overload.
                            holder.descText.setText(getContext().getString(R.string.lsy_transaction_cart2_payment_balance, GeneralUtils.formatDoubleReservedTwo(payModels.getBalance(),100)));
                        } else {
                            holder.descText.setText(payModels.getTips());
                        }

                } else if ("08".equals(payModels.getPayMode())){

                    if ("1".equals(payModels.getSupportFlag())){
                        holder.descText.setText("使用缴纳给供应商的预存款进行支付");
                    } else {
                        holder.descText.setText(payModels.getNoUseReason());
                    }
                    if(TextUtils.equals("08",payModels.getPayMode())){
                        if(!TextUtils.isEmpty(payModels.getAccountAmount())){
                            // When accountAmount is present, the plain name set above is replaced
                            // by HTML: the name, then the amount after "¥" in color #ff3300.
                            Spanned format = Html.fromHtml(payModels.getPayName() + "  可用余额：<font color='#ff3300'>¥" + payModels.getAccountAmount() + "</font>");
                            holder.payWayText.setText(format);
                        }
                    }

                }  else if ("10".equals(payModels.getPayMode())){
                    if ("1".equals(payModels.getSupportFlag())){
                        holder.descText.setText(getContext().getString(R.string.lsy_transaction_cart2_payment_balance,GeneralUtils.formatDoubleReservedTwo(payModels.getAccountAmount())));
                    } else {
                        holder.descText.setText(payModels.getNoUseReason());
                        // When the mode is unsupported and grantFlag is "0", the plain description
                        // is hidden. In its place goHsrText shows the same noUseReason underlined
                        // over its whole length, as a tappable link.
                        if ("0".equals(payModels.getGrantFlag())){
                            holder.descText.setVisibility(View.GONE);
                            holder.goHsrText.setVisibility(View.VISIBLE);
                            SpannableString spannableString = new SpannableString(payModels.getNoUseReason());
                            spannableString.setSpan(new UnderlineSpan(), 0, payModels.getNoUseReason().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.goHsrText.setText(spannableString);
                            holder.goHsrText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Routing to page "1001" with the pledge url happens only with
                                    // the PLEDGED_LOAN permission, and the user agent is set to
                                    // masterplus just before. Without the permission, only a
                                    // message is shown.
                                    if (PSCPermissionUtils.hasPermission("PLEDGED_LOAN")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("url", SuningUrl.LSY_PLEDGE);
                                        BridgeFactory.getInstance().getServiceManager().getPSCUserService().setAppAgent("masterplus");
                                        BridgeFactory.getInstance().getModuleManager().pageRouter(mContext,"1001", bundle);
                                    } else {
                                        PSCPermissionUtils.showNoPermissionMsg();
                                    }
                                }
                            });
                        }
                    }
                } else if ("11".equals(payModels.getPayMode())) {
                    if ("1".equals(payModels.getSupportFlag())) {
                        holder.descText.setText("代扣企业易付宝账户");
                    }else {
                        holder.descText.setText("尚未开通，请到PC端开通");
                    }
                } else if("12".equals(payModels.getPayMode())){
                    if ("1".equals(payModels.getSupportFlag())){
                        holder.descText.setText("支持任性付支付");
                    }else {
                        holder.descText.setText(payModels.getNoUseReason());
                    }
                } else if("15".equals(payModels.getPayMode())
                        ||"14".equals(payModels.getPayMode())
                        ||"17".equals(payModels.getPayMode())
                        ||"16".equals(payModels.getPayMode())){
                    if ("1".equals(payModels.getSupportFlag())){
                        holder.descText.setText("支持"+payModels.getPayName());
                    } else {
                        holder.descText.setText(payModels.getNoUseReason());
                    }
                } else if ("18".equals(payModels.getPayMode())){
                    if ("1".equals(payModels.getSupportFlag())){
                        holder.descText.setText(getContext().getString(R.string.lsy_transaction_cart2_payment_balance,GeneralUtils.formatDoubleReservedTwo(payModels.getAccountAmount())));
                    }else {
                        holder.descText.setText(payModels.getNoUseReason());
                        // An unsupported mode 18 with grantFlag "0" swaps the checkbox for the
                        // open text. Tapping it routes to page "1001", passing the address under
                        // "background" instead of "url", along with three display flags.
                        if("0".equals(payModels.getGrantFlag())){
                            holder.openText.setVisibility(View.VISIBLE);
                            holder.checkBox.setVisibility(View.GONE);
                            holder.descText.setVisibility(View.VISIBLE);
                            holder.goHsrText.setVisibility(View.GONE);
                            holder.descText.setText(payModels.getNoUseReason());
                            holder.openText.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("background", SuningUrl.LSY_QUICK_CREDIT_PAY);
                                    bundle.putBoolean("notUseCache",true);
                                    bundle.putBoolean("isShowTitle",true);
                                    bundle.putBoolean("IS_SHOW_STATUS",true);
                                    BridgeFactory.getInstance().getModuleManager().pageRouter(mContext, "1001", bundle);
                                }
                            });
                        }
                    }
                }

                // The listener is attached on every bind because a recycled row may now show a
                // different model. payModels is captured per bind, so each tap reports the model
                // currently shown.
                holder.payWayItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unsupported rows ignore taps, which matches the disabled checkbox set
                        // above.
                        if (!TextUtils.equals("1",payModels.getSupportFlag())){
                            return;
                        }
                        listener.selectPayWay(payModels);
                        // The statistics event is sent after the selection callback, and only for
                        // modes 01, 07, 10 and 08; the other modes send no event.
                        if ("01".equals(payModels.getPayMode())) {
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PAY_WAY_SN_CODE);
                        } else if ("07".equals(payModels.getPayMode())) {
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PAY_WAY_LYD_CODE);
                        } else if("10".equals(payModels.getPayMode())) {
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PAY_WAY_HSR_CODE);
                        } else if ("08".equals(payModels.getPayMode())) {
                            StatisticsToolsUtil.setClickEvent(PSCStsCfg.PSC_STATISTICS_CART2_CLICK_PAY_WAY_PRE_CODE);
                        }
                    }
                });
            }
            return convertView;
        }

        /**
         * A null list is ignored and keeps the current data. Otherwise the new list is filtered in
         * place before the ListView is invalidated, so it never draws the excluded entries.
         */
        public void setData(List<PSCCart2PayModels> payWays) {
            if (payWays != null){
                this.payWays = payWays;
                excludeUnsupportPayWay();
                notifyDataSetInvalidated();
            }
        }

        /**
         * Caches the row's child views after the first inflate so recycled rows skip the
         * findViewById lookups.
         */
        class ViewHolder2{
            private AppCompatTextView payWayText;
            private AppCompatCheckBox checkBox;
            private View divider;
            private RelativeLayout payWayItem;
            private AppCompatTextView descText;
            private AppCompatImageView payIcon;
            private AppCompatTextView goHsrText;
            private AppCompatTextView openText;
        }
    }

}
