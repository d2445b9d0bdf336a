/*
 * Lists RetailCmmdty products with image, name and price, each row having a rebate-info icon and
 * an order button. getView treats a product as sellable only when it has a record price and
 * salesStatus "1". The button is labelled add-to-cart or order depending on two Common fields. The
 * icon calls queryOfflineRebate, which builds a request from the product and store parameters,
 * shows a loading indicator and opens LsyProductRuleDialog on a "000000" reply. The order button
 * routes to page 11005 with the product serialized into its parameters, and both click paths cast
 * the context to BaseActivity.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.control.RouteToPageUtil;
import com.mivaro.newpos.entity.BaseResultT;
import com.mivaro.newpos.entity.OfflineRebateResult;
import com.mivaro.newpos.entity.RetailCmmdty;
import com.mivaro.newpos.processor.QueryOfflineRebate;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.JsonUtil;
import com.mivaro.newpos.utils.ParamUtil;
import com.mivaro.newpos.utils.ResultUtil;
import com.mivaro.newpos.view.dialog.LsyProductRuleDialog;
import com.mivaro.payment.utils.FontUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LsyProductAdapter extends BaseAdapter {

    private final Context context;

    /**
     * Starts empty so getCount returns 0 before any data is set.
     */
    private List<RetailCmmdty> dataList = new ArrayList<>();

    public LsyProductAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows read dataList by position directly; no item object is exposed here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.pos_item_lsy_product, null);
            holder.ivProductImg = (ImageView) convertView.findViewById(R.id.ivProductImg);
            holder.tvProductName = (TextView) convertView.findViewById(R.id.tv_cmmdty_name);
            holder.tvAmount = (TextView) convertView.findViewById(R.id.tvAmount);
            holder.ivWenhao = (ImageView) convertView.findViewById(R.id.ivWenhao);
            holder.tvKaidan = (TextView) convertView.findViewById(R.id.tvKaidan);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final RetailCmmdty cmmdty = dataList.get(position);
        holder.tvAmount.setTypeface(FontUtil.getInstance().getDinTypeFace(context));
        GlideUtil.load(context, cmmdty.imgUrl, holder.ivProductImg);
        holder.tvProductName.setText(cmmdty.cmmdtyname);
        // Both conditions are needed to sell: a price of "99" with salesStatus "0" still shows the
        // grey not-for-sale text, disables the button and hides the rebate icon.
        if (!TextUtils.isEmpty(cmmdty.recordPrice) && TextUtils.equals("1", cmmdty.salesStatus)) {
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.color_FF3300));
            holder.tvKaidan.setEnabled(true);
            holder.tvAmount.setText("¥" + cmmdty.recordPrice);
            holder.ivWenhao.setVisibility(View.VISIBLE);
        } else {
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.tvKaidan.setEnabled(false);
            holder.tvAmount.setText("暂不销售");
            holder.ivWenhao.setVisibility(View.GONE);
        }

        // The button reads add-to-cart only when both the member info and the order result in
        // Common are set; either one alone gives the order label.
        if (Common.LsyShopCarMemberInfo != null && Common.LsyShopCarOrderResult != null) {
            holder.tvKaidan.setText(context.getString(R.string.search_pos_addcart));
        } else {
            holder.tvKaidan.setText(context.getString(R.string.search_pos_order));
        }

        // Listeners are reassigned on every bind so a recycled row acts on the product now
        // captured in the final cmmdty.
        holder.ivWenhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryOfflineRebate(cmmdty);
            }
        });

        holder.tvKaidan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Channel, labelCode and serialNumber are empty, the quantity is fixed at 1, and
                // the whole product is serialized as JSON into reserveValue.
                String params = String.format("channel=%s&cmmdtyCode=%s&labelCode=%s&cmmdtyQty=%s&serialNumber=%s&pageSource=%s&reserveValue=%s",
                        "", cmmdty.cmmdty_code, "", "1", "", "page_source_lsy_native", JsonUtil.serialize(cmmdty));
                RouteToPageUtil.toRoutePage2((BaseActivity) context, "", "", "11005", "", params);
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView ivProductImg;
        TextView tvProductName;
        TextView tvAmount;
        ImageView ivWenhao;
        TextView tvKaidan;
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so refreshing the view is
     * left to the caller.
     */
    public void setDataList(List<RetailCmmdty> dataList) {
        this.dataList = dataList;
    }

    private void queryOfflineRebate(RetailCmmdty cmmdty) {
        ((BaseActivity) context).displayLoading("");
        // The request carries the store and city codes plus the product's codes and prices.
        final QueryOfflineRebate queryOfflineRebate = new QueryOfflineRebate();
        queryOfflineRebate.storeCode = ParamUtil.getLsyStoreCode5(context);
        queryOfflineRebate.cityCode = ParamUtil.getCityCode(context);
        queryOfflineRebate.cmmdtyCode = cmmdty.cmmdty_code;
        queryOfflineRebate.locatCode = cmmdty.locatCode;
        queryOfflineRebate.stdLocatCode = cmmdty.stdLocatCode;
        queryOfflineRebate.supplierCode = cmmdty.supplierCode;
        queryOfflineRebate.recordPrice = cmmdty.recordPrice;
        queryOfflineRebate.lmtPrice = cmmdty.lmtPrice;
        // Only the first coupon of type SPYH sets the voucher amount; the loop stops there.
        if (!CommonUtil.isEmpty(cmmdty.couponList)) {
            for (RetailCmmdty.Coupon coupon : cmmdty.couponList) {
                if (TextUtils.equals(coupon.couponType, "SPYH")) {
                    queryOfflineRebate.voucherAmt = coupon.couponMoney;
                    break;
                }
            }
        }
        // Without such a coupon the voucher defaults to "0.00", and that value is also what the
        // dialog receives on success.
        if (TextUtils.isEmpty(queryOfflineRebate.voucherAmt)) {
            queryOfflineRebate.voucherAmt = "0.00";
        }

        // Each callback hides the loading indicator before reporting, so it does not stay up after
        // a reply or an error.
        OkHttpManager.getInstance().httpCall(queryOfflineRebate, new JsonCallBack<BaseResultT<OfflineRebateResult>>((BaseActivity) context) {
            @Override
            public void onError(Call call, Response response, Exception e, String msg) {
                ((BaseActivity) context).cancelLoading();
                super.onError(call, response, e, msg);
                ((BaseActivity) context).displayErrorToast(msg);
            }

            @Override
            public void onSuccess(BaseResultT<OfflineRebateResult> result, Call call, Response response) {
                super.onSuccess(result, call, response);
                ((BaseActivity) context).cancelLoading();
                // Three checks apply in order: the transport result, the business code "000000",
                // then a non-null response object; each failure shows its own error message.
                if (ResultUtil.isSuccess(result)) {
                    if (TextUtils.equals("000000", result.data.responseCode)) {
                        if (result.data.responseObject != null) {
                            LsyProductRuleDialog dialog = new LsyProductRuleDialog(context);
                            dialog.setData(result.data.responseObject, queryOfflineRebate.voucherAmt);
                            dialog.show();
                        } else {
                            ((BaseActivity) context).displayErrorToast("查询返利活动失败");
                        }
                    } else {
                        ((BaseActivity) context).displayErrorToast(result.data.responseMessage);
                    }
                } else {
                    ((BaseActivity) context).displayErrorToast(ResultUtil.getErrorMsg(result, "系统异常"));
                }
            }
        });
    }
}
