/*
 * Backs a list of item variants with one row per item, showing color and version name, item code,
 * profit rate, price, activity tags, stock state and a quantity stepper. getView binds each row
 * from its item and wires the row's buttons. A requested quantity from 1 to 99 is not applied
 * here; it is passed to the MyISkipGoodNum callback. A drop to 0 is applied locally to both the
 * row and the item, and then upDateNum is called. The adapter owns its item list and replaces it
 * through setData. Rows for out-of-stock items report notice clicks to an optional Listener.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.adapter;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastIconUtils;
import com.mivaro.mobile.lsy.base.util.watermark.WaterMarkUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.cmmdty.detail.SuningIntent;
import com.mivaro.mobile.lsy.cmmdty.detail.bean.PSCGoodStandard;
import com.mivaro.mobile.lsy.cmmdty.detail.constants.CydlStsCfgNew;
import com.mivaro.mobile.lsy.cmmdty.detail.customview.GoodsDetailEditNumberDialog;
import com.mivaro.mobile.lsy.cmmdty.detail.databinding.CydlStandardItemBinding;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.GoodsDetailStandardActivity;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.CommodityUtils;
import com.mivaro.mobile.lsy.cmmdty.detail.utils.StsUtils;

import java.util.ArrayList;

public class StandardAdapter extends BaseAdapter {
    /**
     * Activity used for resources, strings and the fragment manager that hosts the quantity
     * dialog.
     */
    private final SuningLsyBaseActivity mContext;

    /**
     * Receives every quantity change: toNumResult for a new value from 1 to 99, upDateNum after a
     * row has been reset to 0 here.
     */
    private GoodsDetailStandardActivity.MyISkipGoodNum callBackForNum;
    private String currentCmmdtyCode;
    private String inputStr = "0";
    /**
     * Adapter-owned copy of the rows; setData refills it in place, and getStanList hands out this
     * same instance.
     */
    private ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList = new ArrayList<>();
    /**
     * Optional receiver of arrival-notice clicks; when it is null those clicks do nothing.
     */
    private Listener mListener;

    public StandardAdapter(String cmmdtyCode, SuningLsyBaseActivity context,
                           GoodsDetailStandardActivity.MyISkipGoodNum callBackForNum) {
        mContext = context;
        currentCmmdtyCode = cmmdtyCode;
        this.callBackForNum = callBackForNum;
    }

    private void onArrivalNoticeClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, View v) {
        startArrivalNotice(item, v);
    }

    /**
     * Reads the current quantity from the edit field, not from the item. For a count above 1 it
     * only asks the callback for one less, so "3" sends "2" and the callback must update the row.
     * For exactly 1 it resets the row and item to 0 itself. A count of 0 only records the click
     * event.
     */
    private void onSubClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, ItemHolder holder, int position, View v) {
        //数量减的埋点
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_OTHER_SKU_SUB, new String[]{item.getPartNumber(), item.getDistributorCode()});
        int tempNum = Integer.parseInt(holder.binding.tvStandardEdit.getText().toString());
        if (tempNum > 1) {
            callBackForNum.toNumResult(item, (tempNum - 1) + "", position, item.getPartNumber(), item.getDistributorCode());
        } else if (tempNum == 1) {
            holder.binding.tvStandardEdit.setText("0");
            PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean goodStandardBean = stanList.get(position);
            //当删到最小值1的时候
            goodStandardBean.setNum("0");
            goodStandardBean.setPrice(0.0);
            goodStandardBean.setPromptMsg("");
            holder.binding.tvGoodsCarNumber.setVisibility(View.GONE);
            holder.binding.tvStandardEdit.setEnabled(true);

            callBackForNum.upDateNum();
            holder.binding.tvStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            holder.binding.tvStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);

            // Shows the price from getShowPrice through showPrice, which uses plain text instead
            // of the styled spans built in getView.
            holder.binding.tvStandardPrice.setText(showPrice(goodStandardBean.getShowPrice()));
        }
    }

    /**
     * Asks the callback for one more piece while the count is below 99, so 98 sends "99" and 99
     * only shows the error toast.
     */
    private void onAddClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, ItemHolder holder, int position, View v) {
        //数量加的埋点
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_OTHER_SKU_ADD, new String[]{item.getPartNumber(), item.getDistributorCode()});
        int tempNum = Integer.parseInt(holder.binding.tvStandardEdit.getText().toString());
        if (tempNum < 99) {
            callBackForNum.toNumResult(item, (tempNum + 1) + "", position, item.getPartNumber(), item.getDistributorCode());
        } else {
            ToastIconUtils.showShortErrorToast(mContext.getString(R.string.cydl_buy_999_pieces_at_most));
        }
    }

    private void onEditClick(ItemHolder holder, PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, int position, View v) {
        toEditNumberDialog(holder.binding.tvStandardEdit, holder.binding.tvStandardSub, holder.binding.tvStandardAdd, holder.binding.tvStandardPrice, holder.binding.tvGoodsCarNumber, item, position, item.getPartNumber());
    }

    /**
     * The click event is recorded even when the code is empty, but copying and the success toast
     * happen only for a non-empty code. The copied text is passed through putOffZero, the same
     * conversion used for the displayed code.
     */
    private void onCopyClick(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, View v) {
        StsUtils.setClickEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_COPY_OHTHER_GOOD_CODE, new String[]{item.getPartNumber(), item.getDistributorCode()});//复制商品编码点击埋点
        if (!TextUtils.isEmpty(item.getPartNumber())){
            CommodityUtils.copyToClipBoard(mContext,CommodityUtils.putOffZero(item.getPartNumber()));
        ToastIconUtils.showShortSuccessToast(mContext.getResources().getString(R.string.act_shake_cloudbox_copy_toast));
        }
    }

    /**
     * Handles the value confirmed in the number dialog. Values from 1 to 99 go to the callback. A
     * value of 0 resets the row and item locally, the same way the minus button does at 1. Any
     * other value, such as "150", changes nothing.
     */
    private void applyEditedNum(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, int position, String tempCode, TextView tvStandardEdit, TextView tvGoodsCarNumber, ImageView tvStandardAdd, ImageView tvStandardSub, TextView tvStandardPrice, String num) {
        if (Integer.parseInt(num) > 0 && Integer.parseInt(num) < 100) {
            callBackForNum.toNumResult(item, num, position, tempCode, item.getDistributorCode());
        } else if (Integer.parseInt(num) == 0) {
            tvStandardEdit.setText(num);
            PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean goodStandardBean = stanList.get(position);
            goodStandardBean.setNum("0");
            goodStandardBean.setPrice(0.0);
            goodStandardBean.setPromptMsg("");
            tvGoodsCarNumber.setVisibility(View.GONE);
            tvStandardEdit.setEnabled(true);

            callBackForNum.upDateNum();
            tvStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            tvStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);

            tvStandardPrice.setText(showPrice(goodStandardBean.getShowPrice()));
        }
    }

    /**
     * Returns the fixed no-price text for a null or empty price; otherwise the price is rounded to
     * two decimals and then formatted by CommodityUtils.
     */
    private String showPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return "暂无价格";
        } else {
            return CommodityUtils.formatSingletonPrice(GeneralUtils.formatDoubleReservedTwo(price));
        }
    }

    /**
     * getView tags the notice view with the part number of the row it last bound. A recycled view
     * can keep a listener that captured an earlier item, and this check makes such a stale click
     * do nothing unless the tag still matches.
     */
    private void startArrivalNotice(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, View v) {
        String data = item.getPartNumber();
        if (v.getTag() == null || !v.getTag().equals(data)) {
            return;
        }
        if (mListener != null) {
            mListener.onArrivalNoticeClicked(item);
        }
    }

    /**
     * The lambda captures this row's views and position, so the dialog's result is applied to the
     * row that was open when the dialog was shown.
     */
    private void toEditNumberDialog(TextView tvStandardEdit, ImageView tvStandardSub, ImageView tvStandardAdd, TextView tvStandardPrice,TextView tvGoodsCarNumber, PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item, int position, String tempCode) {
        GoodsDetailEditNumberDialog.OnEditNumListener onEditNumListener = (num) -> {
            applyEditedNum(item, position, tempCode, tvStandardEdit, tvGoodsCarNumber, tvStandardAdd, tvStandardSub, tvStandardPrice, num);
        };

        GoodsDetailEditNumberDialog.Builder builder = new GoodsDetailEditNumberDialog.Builder();
        builder.setmmOnEditNumListener(onEditNumListener);
        // Pre-fills the dialog with the quantity currently shown in the row.
        builder.setNum(tvStandardEdit.getText().toString());
        builder.show(mContext.getSupportFragmentManager());
    }

    @Override
    public int getCount() {
        return stanList.size();
    }

    @Override
    public Object getItem(int position) {
        return stanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay attached to an item when the list is
        // reordered or replaced.
        return position;
    }

    /**
     * Returns the live internal list, so changes made by the caller affect the rows shown after
     * the next notifyDataSetChanged.
     */
    public ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> getStanList() {
        return stanList;
    }

    /**
     * Uses the view-holder pattern: a new row stores its ItemHolder as the view tag, and a
     * recycled row gets it back from that tag. Since a recycled row still carries the previous
     * item's state, most sections below set both the shown and the hidden state.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ItemHolder holder;
        if (convertView == null) {
            holder = new ItemHolder();
            view = holder.binding.getRoot();
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ItemHolder) view.getTag();
        }

        final PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean item = (PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean) getItem(position);
        if (item == null) {
            return view;
        }

        // The name joins color and version with a space when both exist, falls back to whichever
        // one is non-empty, and is cleared when both are empty.
        if (!TextUtils.isEmpty(item.getColorDispalyName()) && !TextUtils.isEmpty(item.getVersionDisplayName())) {
            holder.binding.tvStandardName.setText(item.getColorDispalyName() + " " + item.getVersionDisplayName());
        } else if (!TextUtils.isEmpty(item.getColorDispalyName())) {
            holder.binding.tvStandardName.setText(item.getColorDispalyName());
        } else if (!TextUtils.isEmpty(item.getVersionDisplayName())) {
            holder.binding.tvStandardName.setText(item.getVersionDisplayName());
        } else {
            holder.binding.tvStandardName.setText("");
        }

        if (!TextUtils.isEmpty(item.getPartNumber())) {
            holder.binding.tvPartnumber.setText("商品编码:" + CommodityUtils.putOffZero(item.getPartNumber()));
        } else {
            holder.binding.tvPartnumber.setText("");
        }

        if (!TextUtils.isEmpty(item.getEstimatedProfitRate())) {
            holder.binding.tvProfitRate.setVisibility(View.VISIBLE);
            holder.binding.tvProfitRate.setText("预估盈利率" + item.getEstimatedProfitRate());
            // 为负时使用红底标签
            if (item.getEstimatedProfitRate().contains("-")){
                holder.binding.tvProfitRate.setBackgroundResource(R.drawable.cydl_bg_profit_rate_red);
                holder.binding.tvProfitRate.setTextColor(mContext.getResources().getColor(R.color.white));
            }else{
                holder.binding.tvProfitRate.setBackgroundResource(R.drawable.lsy_cydl_profit_rate_gray_bg);
                holder.binding.tvProfitRate.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
            }
        } else {
            holder.binding.tvProfitRate.setVisibility(View.GONE);
        }

        holder.binding.promotionLabelTv.setVisibility(TextUtils.equals("1", item.getPromotionFlag()) ? View.VISIBLE : View.GONE);

        // The tag is set before the stock branch so that startArrivalNotice can compare it with
        // the clicked item, including on rows where no new listener is set.
        holder.binding.tvArrivalNoticeTip.setTag(item.getPartNumber());
        // For an out-of-stock item, the quantity stepper is hidden and the tip is shown instead.
        // Users with the needed function permission get a clickable arrival-notice label; all
        // others get a grey no-stock label.
        if (CommodityUtils.goodsShouldShowArrivalNotice(item.getFindSourceFailCode())) {
            // 监测到当前skuId是无货到商品，显示“到货通知”或“无货”提示
            holder.binding.llBuyNumberContainerView.setVisibility(View.GONE);
            holder.binding.tvArrivalNoticeTip.setVisibility(View.VISIBLE);
            boolean isComboProduct = "1".equals(item.getCombinationFlag());
            boolean hasFuncAuth = CommodityUtils.hasFuncAuthForArrivalNotice();
            if (hasFuncAuth) {
                holder.binding.tvArrivalNoticeTip.setText("到货通知");
                holder.binding.tvArrivalNoticeTip.setTextColor(mContext.getResources().getColor(R.color.pub_color_3377FF));
                holder.binding.tvArrivalNoticeTip.setBackgroundResource(R.drawable.cydl_bg_color_3377ff_radius_12px_solid_bg);
                holder.binding.tvArrivalNoticeTip.setOnClickListener(v -> onArrivalNoticeClick(item, v));
            } else {
                holder.binding.tvArrivalNoticeTip.setText("无货");
                holder.binding.tvArrivalNoticeTip.setTextColor(mContext.getResources().getColor(R.color.pub_color_CCCCCC));
                holder.binding.tvArrivalNoticeTip.setBackgroundResource(R.drawable.cydl_bg_color_e6e6e6_radius_12px);
            }
        } else {
            // 非无货商品
            holder.binding.llBuyNumberContainerView.setVisibility(View.VISIBLE);
            holder.binding.tvArrivalNoticeTip.setVisibility(View.GONE);
        }

        // A missing or non-numeric minimum buy count is treated as 0, so no minimum-order hint is
        // shown.
        int minBuyNum = 0;
        try {
            minBuyNum = Integer.parseInt(item.getBuyMinNum());
        } catch (Exception e) {
            minBuyNum = 0;
            SuningLog.e("tag", "getView: ");
        }

        // A prompt message takes priority over the minimum-order hint and is shown in red. Without
        // one, a minimum above 1 shows, for example, "5件起订" in grey for a minimum of 5; otherwise
        // the line is hidden.
        if (!TextUtils.isEmpty(item.getPromptMsg())) {
            holder.binding.tvGoodsCarNumber.setVisibility(View.VISIBLE);
            holder.binding.tvGoodsCarNumber.setTextColor(mContext.getResources().getColor(R.color.pub_color_FF3300));
            holder.binding.tvGoodsCarNumber.setText(item.getPromptMsg());
        } else {
            if (minBuyNum > 1) {
                holder.binding.tvGoodsCarNumber.setVisibility(View.VISIBLE);
                holder.binding.tvGoodsCarNumber.setTextColor(mContext.getResources().getColor(R.color.pub_color_666666));
                holder.binding.tvGoodsCarNumber.setText(item.getBuyMinNum() + "件起订");
            } else {
                holder.binding.tvGoodsCarNumber.setVisibility(View.GONE);
            }
        }

        // While a prompt message exists, adding and editing are disabled. A positive limit
        // quantity replaces the item's stored count, for example a limit of 10 sets num to "10".
        // This must happen before the edit field is filled from getNum further down.
        if (!TextUtils.isEmpty(item.getPromptMsg())) {
            holder.binding.tvStandardAdd.setImageResource(R.drawable.cydl_add_off_icon);
            if (item.getLimitQty() > 0) {
                item.setNum(String.valueOf(item.getLimitQty()));
            }
            holder.binding.tvStandardAdd.setEnabled(false);
            holder.binding.tvStandardEdit.setEnabled(false);
        } else {
            holder.binding.tvStandardAdd.setImageResource(R.drawable.cydl_add_on_icon);
            holder.binding.tvStandardAdd.setEnabled(true);
            holder.binding.tvStandardEdit.setEnabled(true);
        }

        //价格显示
        if (GeneralUtils.isNotNullOrZeroLenght(item.getShowPrice())) {
            // The formatted price is split at its last decimal point into three red bold spans:
            // "¥" and the decimals at 30px, the whole part at 40px. For example "12.50" becomes
            // "¥", "12" and ".50".
            String newPrice = GeneralUtils.showPriceFormat2(item.getShowPrice());
            SpanUtils.with(holder.binding.tvStandardPrice)
                    .append("¥")
                    .setFontSize((int) mContext.getResources().getDimension(R.dimen.public_text_size_30px))
                    .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .append(newPrice.substring(0, newPrice.lastIndexOf(".")))
                    .setFontSize((int) mContext.getResources().getDimension(R.dimen.public_text_size_40px))
                    .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .append(newPrice.substring(newPrice.lastIndexOf(".")))
                    .setFontSize((int) mContext.getResources().getDimension(R.dimen.public_text_size_30px))
                    .setForegroundColor(mContext.getResources().getColor(R.color.pub_color_FF3300)).setBold()
                    .create();
        } else {
            holder.binding.tvStandardPrice.setText("暂无价格");
        }
        // Applied to the price view after either branch, so it covers both the styled price and
        // the no-price text.
        WaterMarkUtils.setPriceCoverLayer(holder.binding.tvStandardPrice);

        if (item.getTagList() != null && GeneralUtils.isNotNullOrZeroSize(item.getTagList().getActivityTags())) {
            holder.binding.tfActivityList.setVisibility(View.VISIBLE);
            CommodityUtils.updateTagItemViews(mContext, holder.binding.tfActivityList, item.getTagList().getActivityTags());
        } else {
            holder.binding.tfActivityList.setVisibility(View.GONE);
        }

        //给减号按钮一个状态，当数量编辑框为0时，减号置灰
        if ("0".equals(item.getNum())){
            // A count of exactly "0" gets the grey minus icon; every other value, including a null
            // count, gets the active one.
            holder.binding.tvStandardSub.setImageResource(R.drawable.cydl_reduce_off_icon);
        }else{
            holder.binding.tvStandardSub.setImageResource(R.drawable.cydl_reduce_on_icon);
        }

        // Tapping the row opens the detail page for this item, using its distributor code and part
        // number.
        holder.binding.standardContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String cmmdtyCode = item.getPartNumber();
                String distributorCode = item.getDistributorCode();
                new SuningIntent(mContext).toCommodityDetail(distributorCode, cmmdtyCode);
            }
        });
        holder.binding.tvStandardEdit.setText(item.getNum());

        // Each bind replaces the stepper listeners so they capture this row's current item and
        // position rather than those of the item a recycled view showed before.
        final ItemHolder finalHolder = holder;
        holder.binding.tvStandardSub.setOnClickListener(v -> onSubClick(item, finalHolder, position, v));
        holder.binding.tvStandardAdd.setOnClickListener(v -> onAddClick(item, finalHolder, position, v));
        holder.binding.tvStandardEdit.setOnClickListener(v -> onEditClick(finalHolder, item, position, v));

        //限时活动标签提示
        String rebateActivityMsg = item.getRebateActivityMsg();
        if (ObjectUtils.isNotEmpty(rebateActivityMsg)) {
            holder.binding.limitedEventTipsTv.setText(rebateActivityMsg);
            holder.binding.limitedEventTipsTv.setVisibility(View.VISIBLE);
        }else {
            holder.binding.limitedEventTipsTv.setVisibility(View.GONE);
        }

        // 其他商品编码复制按钮
        holder.binding.tvCopy.setOnClickListener(v -> onCopyClick(item, v));

        //埋点：加减号曝光
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_OTHER_SKU_ADD, new String[]{item.getPartNumber(), item.getDistributorCode()});
        // Exposure events fire every time a row is bound, so a row that scrolls back into view
        // records them again.
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_OTHER_SKU_SUB, new String[]{item.getPartNumber(), item.getDistributorCode()});
        StsUtils.setExposureEvent(CydlStsCfgNew.CMMDTY_DETAIL_CLICK_COPY_OHTHER_GOOD_CODE, new String[]{item.getPartNumber(), item.getDistributorCode()});//复制商品编码曝光埋点

        return view;
    }

    /**
     * Copies the given elements into the adapter's own list instead of keeping the caller's list,
     * then redraws the rows.
     */
    public void setData(ArrayList<PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean> stanList) {
        this.stanList.clear();
        this.stanList.addAll(stanList);
        notifyDataSetChanged();
    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public StandardAdapter setListener(Listener l) {
        mListener = l;
        return this;
    }

    /**
     * Told which item's arrival-notice label was tapped, after the tag check in startArrivalNotice
     * passes.
     */
    public static interface Listener {
        void onArrivalNoticeClicked(PSCGoodStandard.DataBean.ItemClusterVOBean.ItemClusterDisplayBean goodStandardBean);
    }

    class ItemHolder {
        /**
         * Inflating happens as soon as the holder is constructed, so creating an ItemHolder also
         * creates the row view that getView uses.
         */
        CydlStandardItemBinding binding = CydlStandardItemBinding.inflate(LayoutInflater.from(mContext));
    }
}
