/*
 * Binds a list of cashier payment modes to rows that show an icon, a name, a status badge and an
 * action label. getView reuses rows through a holder stored as the view tag. It then picks the
 * badge text, badge background and action text from string codes on each bean. Editable modes go
 * by verification status, then apply flag and active flag, while other modes go only by the active
 * flag. The adapter reads the list it was given at every call, so that list must be non-null.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.cashconfiguration.bean.PSCCashierModeResp;
import com.mivaro.mobile.goldshopkeeper.workbench.config.GSCommonUtil;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.util.List;

public class GsCashierAdapter extends BaseAdapter {

    /**
     * The caller's list reference; entries may be null, and getView skips binding for them.
     */
    private List<PSCCashierModeResp.DataBean> dataBeans;
    private Context mContext;

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list are what
     * getCount and getView read.
     */
    public GsCashierAdapter(Context mContext, List<PSCCashierModeResp.DataBean> mList) {
        super();
        this.mContext = mContext;
        this.dataBeans = mList;
    }

    @Override
    public int getCount() {
        // Throws if the list is null; an empty list gives no rows.
        return dataBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean, so getItem yields an Integer and callers
        // needing the data must read the list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CashierWayHolder holder;
        // A new row is inflated only when no recycled view is offered; its child views are looked
        // up once and kept in the holder, so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_cashier_way, null);
            holder = new CashierWayHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.cashier_way);
            holder.nameText = (TextView) convertView.findViewById(R.id.cashier_way_name);
            holder.statusText = (TextView) convertView.findViewById(R.id.cashier_way_name_detail);
            holder.actionText = (TextView) convertView.findViewById(R.id.tv_cashier_way_config);
            holder.rightLayout = (LinearLayout) convertView.findViewById(R.id.ll_right);
            holder.emptyLine = convertView.findViewById(R.id.v_empty_line);
            holder.bottomLine = convertView.findViewById(R.id.v_line);
            convertView.setTag(holder);
        } else {
            holder = (CashierWayHolder) convertView.getTag();
        }
        // A null entry skips all binding, so the row is returned as freshly inflated or as its
        // last bind left it.
        if (dataBeans.get(position) != null) {
            PSCCashierModeResp.DataBean bean = dataBeans.get(position);
            // Only the last row shows the bottom divider: with 5 items, position 4 shows it and
            // positions 0 to 3 hide it. Both branches set visibility because rows are recycled.
            if(position == dataBeans.size()-1){
                holder.bottomLine.setVisibility(View.VISIBLE);
            }else{
                holder.bottomLine.setVisibility(View.GONE);
            }

            // An isEdit of "1" marks a mode whose status comes from verification and whose
            // right-hand action area is shown; its spacer line follows isShowLine.
            if (TextUtils.equals("1", bean.getIsEdit())) {
                //绩效方式
                if (bean.isShowLine()) {
                    holder.emptyLine.setVisibility(View.VISIBLE);
                } else {
                    holder.emptyLine.setVisibility(View.GONE);
                }
                holder.rightLayout.setVisibility(View.VISIBLE);
                // Verification codes are tested in the order "0", "-1", "2", "1", "": "0" shows
                // in-review with the configure action, and "2" shows failed with the apply action.
                if (TextUtils.equals(bean.getVerifyStatus(), "0")) {
                    //审核中
                    holder.statusText.setText(R.string.gs_cash_configuration_status_ing);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_on);
                    holder.actionText.setText(R.string.item_cashier_way_config);
                } else if (TextUtils.equals(bean.getVerifyStatus(), "-1")) {
                    // Under "-1", an applyFlag of "1" defers to the active flag, the same as code
                    // "1"; any other applyFlag shows not-applied with the apply action.
                    if (TextUtils.equals("1", bean.getApplyFlag())) {
                        if (TextUtils.equals(bean.getIsActive(), "1")) {
                            //启用中
                            holder.statusText.setText(R.string.item_cashier_way_start_ing);
                            holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                            holder.actionText.setText(R.string.item_cashier_way_config);
                        } else {
                            //未启用
                            holder.statusText.setText(R.string.item_cashier_way_not_start);
                            holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                            holder.actionText.setText(R.string.item_cashier_way_start);
                        }
                    } else {
                        //未申请
                        holder.statusText.setText(R.string.item_cashier_way_config_no_apply);
                        holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                        holder.actionText.setText(R.string.item_cashier_way_config_apply);
                    }
                } else if (TextUtils.equals(bean.getVerifyStatus(), "2")) {
                    //审核失败
                    holder.statusText.setText(R.string.gs_cash_configuration_status_check_fail_);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_config_apply);
                } else if (TextUtils.equals(bean.getVerifyStatus(), "1")) {
                    //审核成功
                    if (TextUtils.equals(bean.getIsActive(), "1")) {
                        //启用中
                        holder.statusText.setText(R.string.item_cashier_way_start_ing);
                        holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                        holder.actionText.setText(R.string.item_cashier_way_config);
                    } else {
                        //未启用
                        holder.statusText.setText(R.string.item_cashier_way_not_start);
                        holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                        holder.actionText.setText(R.string.item_cashier_way_start);
                    }
                } else if (TextUtils.equals(bean.getVerifyStatus(), "")) {
                    //未申请
                    holder.statusText.setText(R.string.item_cashier_way_config_no_apply);
                    // An empty code counts as not applied; a null code does not match here,
                    // because TextUtils.equals(null, "") is false.
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_config_apply);
                } else {
                    //未申请
                    holder.statusText.setText(R.string.item_cashier_way_not_start);
                    // All remaining codes, null included, show the not-started text but offer the
                    // apply action; for example, a verifyStatus of "3" lands here.
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_config_apply);
                }
            } else {
                //其他方式
                holder.emptyLine.setVisibility(View.GONE);
                // Non-editable modes hide the right-hand area and the spacer, and both are reset
                // here because a recycled row may come from an editable mode; the status then
                // depends only on isActive being "1".
                holder.rightLayout.setVisibility(View.GONE);

                if (TextUtils.equals(bean.getIsActive(), "1")) {
                    //启用中
                    holder.statusText.setText(R.string.item_cashier_way_start_ing);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                    holder.actionText.setText(R.string.item_cashier_way_config);
                } else {
                    //未启用
                    holder.statusText.setText(R.string.item_cashier_way_not_start);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_start);
                }
            }
            // The default image is set explicitly when there is no URL, so a recycled row does not
            // keep the previous mode's icon; with a URL, the same default image is passed to the
            // loader.
            if (GeneralUtils.isNotNullOrZeroLenght(bean.getPayTypeUrl())) {
                ImageLoaderUtil.getInstance().displayImage(mContext, bean.getPayTypeUrl(), holder.icon, R.mipmap.default_backgroud);
            } else {
                holder.icon.setImageResource(R.mipmap.default_backgroud);
            }
            holder.nameText.setText(GSCommonUtil.returnShowString(bean.getPayTypeName()));

        }
        return convertView;
    }

    /**
     * Binds the status area with applyFlag tested before verification status. When applyFlag is
     * not "1", every verification code shows not-applied. Code "-1" under applyFlag "1" shows
     * not-started with the apply action instead of consulting isActive. It sets only the status,
     * action and spacer views, leaving the divider, icon and name alone.
     */
    private void showBean(CashierWayHolder holder, PSCCashierModeResp.DataBean bean) {
        if (TextUtils.equals("1", bean.getIsEdit())) {
            //绩效方式
            if (bean.isShowLine()) {
                holder.emptyLine.setVisibility(View.VISIBLE);
            } else {
                holder.emptyLine.setVisibility(View.GONE);
            }
            holder.rightLayout.setVisibility(View.VISIBLE);
            if (TextUtils.equals("1", bean.getApplyFlag())) {
                if (TextUtils.equals(bean.getVerifyStatus(), "0")) {
                    //审核中
                    holder.statusText.setText(R.string.gs_cash_configuration_status_ing);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_on);
                    holder.actionText.setText(R.string.item_cashier_way_config);
                } else if (TextUtils.equals(bean.getVerifyStatus(), "-1")) {
                    //未申请(未开启)
                    holder.statusText.setText(R.string.item_cashier_way_not_start);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_config_apply);
                } else if (TextUtils.equals(bean.getVerifyStatus(), "2")) {
                    //审核失败
                    holder.statusText.setText(R.string.gs_cash_configuration_status_check_fail_);
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_config_apply);
                } else if (TextUtils.equals(bean.getVerifyStatus(), "1")) {
                    //审核成功
                    if (TextUtils.equals(bean.getIsActive(), "1")) {
                        //启用中
                        holder.statusText.setText(R.string.item_cashier_way_start_ing);
                        holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                        holder.actionText.setText(R.string.item_cashier_way_config);
                    } else {
                        //未启用
                        holder.statusText.setText(R.string.item_cashier_way_not_start);
                        holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                        holder.actionText.setText(R.string.item_cashier_way_start);
                    }
                }else {
                    //未申请
                    holder.statusText.setText(R.string.item_cashier_way_not_start);
                    // Codes outside "0", "-1", "2" and "1", null included, land here.
                    holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                    holder.actionText.setText(R.string.item_cashier_way_config_apply);
                }
            } else {
                //未申请
                holder.statusText.setText(R.string.item_cashier_way_config_no_apply);
                holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                holder.actionText.setText(R.string.item_cashier_way_config_apply);
            }
        } else {
            //其他方式
            holder.emptyLine.setVisibility(View.GONE);
            holder.rightLayout.setVisibility(View.GONE);

            if (TextUtils.equals(bean.getIsActive(), "1")) {
                //启用中
                holder.statusText.setText(R.string.item_cashier_way_start_ing);
                holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_ing);
                holder.actionText.setText(R.string.item_cashier_way_config);
            } else {
                //未启用
                holder.statusText.setText(R.string.item_cashier_way_not_start);
                holder.statusText.setBackgroundResource(R.drawable.gradient_cashier_mode_off);
                holder.actionText.setText(R.string.item_cashier_way_start);
            }
        }
    }

    /**
     * Caches a row's child views; it is stored as the row's tag, so each recycled row keeps its
     * own holder.
     */
    class CashierWayHolder {
        ImageView icon;
        TextView nameText;
        TextView statusText;
        TextView actionText;
        LinearLayout rightLayout;
        View emptyLine;
        View bottomLine;

    }
}
