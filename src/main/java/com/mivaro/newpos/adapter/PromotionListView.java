/*
 * Shows the cart lines of one promotion group as a vertical list on the checkout screen, and
 * reports edits to remarks and machine numbers back to the host. The host calls setPromotionData
 * once per data set, which builds a fresh adapter. The adapter binds each CmmdtyListBean into a
 * recycled row and uses the outer helpers for price text, price colour and the VIP price row.
 * Clickable views share the caller's OnClickListener and carry their item as the view tag. Text
 * edits write straight into the shared list objects and then notify the OnRemarkOkListener, if one
 * has been set.
 */
package com.mivaro.newpos.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.Promotion;
import com.mivaro.newpos.entity.commmodity.CmmdtyListBean;
import com.mivaro.newpos.utils.ChineseChangeUtil;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.FunctionUtils;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.utils.StringUtil;
import com.mivaro.newpos.view.DrawableTextView;
import com.mivaro.newpos.view.drawsweep.DrawSweepLayout;

import java.util.List;

public class PromotionListView extends RecyclerView {
    /**
     * Kept from the constructor and used for inflation, string and colour lookups, store checks
     * and image loading.
     */
    private Context mContext;
    /**
     * Category code that marks a package item; its description gets an extra "[套餐] " prefix.
     */
    private final String TYPE_CHILD = "30";

    public PromotionListView(Context context) {
        super(context);
        mContext = context;
    }

    public PromotionListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /**
     * Builds a new adapter and a new LinearLayoutManager on every call, so no row state carries
     * over from an earlier data set. The list is kept by reference, not copied, and remark and
     * machine-number edits write into its elements.
     */
    public void setPromotionData(Promotion data, List<CmmdtyListBean> list, OnClickListener clickListener) {
        PromotionFullAdapter adapter = new PromotionFullAdapter(data, list, clickListener);
        setLayoutManager(new LinearLayoutManager(mContext));
        setAdapter(adapter);
    }

    /**
     * The promotion decides the divider layout and the price colour, the list supplies one row per
     * element, and the listener handles every clickable view in a row.
     */
    class PromotionFullAdapter extends Adapter<PromotionFullAdapter.PromotionViewHolder> {
        private Promotion mPromotion;
        private List<CmmdtyListBean> mCmmdtyList;
        private OnClickListener mOnclickListener;


        public PromotionFullAdapter(Promotion promotion, List<CmmdtyListBean> list, OnClickListener
                clickListener) {
            mPromotion = promotion;
            mCmmdtyList = list;
            mOnclickListener = clickListener;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so nothing is bound.
            return mCmmdtyList == null ? 0 : mCmmdtyList.size();
        }

        @Override
        public PromotionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Inflates with attachToRoot false because RecyclerView attaches the row itself.
            View v = LayoutInflater.from(mContext).inflate(R.layout
                    .item_scan_shop_promotion_inner, viewGroup, false);
            return new PromotionViewHolder(v);
        }

        @Override
        public void onBindViewHolder(PromotionViewHolder promotionViewHolder, final int i) {

            // Guard for an empty list; with getItemCount returning 0 this is normally not reached.
            if (CommonUtil.isEmpty(mCmmdtyList)) {
                return;
            }
            final PromotionViewHolder holder = promotionViewHolder;
            CmmdtyListBean cmmdty = mCmmdtyList.get(i);
            // The same listener serves add, subtract, delete, quantity, gift, price-edit and scan
            // views, so it must read the tag to know which item was tapped.
            holder.addProIv.setOnClickListener(mOnclickListener);
            holder.addProIv.setTag(cmmdty);

            holder.subProIv.setOnClickListener(mOnclickListener);
            holder.subProIv.setTag(cmmdty);

            holder.right_delete.setOnClickListener(mOnclickListener);
            holder.right_delete.setTag(cmmdty);

            holder.proNum.setOnClickListener(mOnclickListener);
            holder.proNum.setTag(cmmdty);

            // The gift row appears only for stores where ChineseChangeUtil.isHKStore is true and
            // activity type "06". In every other case it is hidden, so a recycled row never keeps
            // a previous item's gift section.
            if (ChineseChangeUtil.isHKStore(mContext) && "06".equalsIgnoreCase(cmmdty.getActivityType())){
            holder.gift_layout.setVisibility(View.VISIBLE);
            holder.gift_view.setVisibility(View.VISIBLE);
            holder.giftDesc.setText(cmmdty.getPromotionDesc());
            // Only the first gift-info entry is counted. A null or empty gift list, or an empty
            // first entry, shows the "go select" prompt.
            if (cmmdty.getGiftsProductInfo() == null || cmmdty.getGiftsProductInfo().size() == 0 || cmmdty.getGiftsProductInfo().get(0).getCartGiftsCmmdtyVo() == null || cmmdty.getGiftsProductInfo().get(0).getCartGiftsCmmdtyVo().size() == 0){
                holder.giftSelect.setText(mContext.getString(R.string.go_select));
            }else{
                // For example, two gift items in the first entry give the selected label followed
                // by "2件".
                holder.giftSelect.setText(mContext.getString(R.string.seleted) + cmmdty.getGiftsProductInfo().get(0).getCartGiftsCmmdtyVo().size() + "件");
            }

            holder.goGiftSelect.setOnClickListener(mOnclickListener);
            holder.goGiftSelect.setTag(cmmdty);
            }else{
                holder.gift_layout.setVisibility(View.GONE);
                holder.gift_view.setVisibility(View.GONE);
            }

            // The price-edit icon needs both the store check and isCanModify; otherwise it is
            // hidden.
            if (ChineseChangeUtil.isHKStore(mContext)
                    && cmmdty.isCanModify()) {
                holder.modifPriceIv.setVisibility(View.VISIBLE);
                holder.modifPriceIv.setOnClickListener(mOnclickListener);
                holder.modifPriceIv.setTag(cmmdty);
            } else {
                holder.modifPriceIv.setVisibility(View.GONE);
            }

            GlideUtil.load(mContext, cmmdty.productImage, holder.shop_pic);

            // 商品描述,商品类别、商品编码、商品名称拼接
            StringBuilder cmmdtyDesc = new StringBuilder();
            // Builds the description as "[" plus an optional "套餐] [", then the normalized code, "]
            // " and the name. With category "30", normalized code 123 and name Tea, the result is
            // "[套餐] [123] Tea". Without the category it is "[123] Tea". A null name becomes
            // whatever nullToString returns.
            String cmmdtyType = cmmdty.getCmmdtyType();
            cmmdtyDesc.append("[");
            if (TYPE_CHILD.equals(cmmdtyType)) {
                cmmdtyDesc.append("套餐] [");
            }
            cmmdtyDesc.append(ProductController.getInstance().getNormalCode(cmmdty.getCmmdtyCode()))
                    .append("] ").append(StringUtil.nullToString(cmmdty.getCmmdtyName()));

            // Expired items get the linqi_flag drawable in front of the description and lose their
            // quantity controls. All other items get plain text with the controls shown.
            if (cmmdty.getIsExpire()) {
                if (cmmdty.getIsExpire()) {
                    holder.des.insertDrawable(R.drawable.linqi_flag, " " + cmmdtyDesc.toString());
                }
                holder.goodsNumRl.setVisibility(View.GONE);
            } else {
                holder.des.setText(cmmdtyDesc.toString());
                holder.goodsNumRl.setVisibility(View.VISIBLE);
            }

            // Hidden first because rows are recycled; only package items turn it back on below.
            holder.subPkgQty.setVisibility(View.GONE);
            try {
                // The parsed quantity drives the package "x" label and which +/- buttons are
                // enabled.
                int num = StringUtil.parseInt(cmmdty.getNum());
                // Weighed items cannot be stepped. Both buttons are disabled, the quantity is
                // greyed out, and the price comes from getWeightPrice instead of
                // getPriceByPromotion.
                if ("01".equals(cmmdty.getWeighAttr()) || "02".equals(cmmdty.getWeighAttr())) {// 称重商品
                    holder.goodsNumRl.setVisibility(View.GONE);
                    holder.subProIv.setEnabled(false);
                    holder.addProIv.setEnabled(false);
                    holder.proNum.setTextColor(mContext.getResources().getColor(R.color
                            .common_edit_hintcolor));
                    String weighNum = StringUtil.nullToString(cmmdty.getWeightNum()); // 重量(克)
                    String price = StringUtil.getDecimalMoney(cmmdty.getWeightPrice(), mContext);
                    String msg = "";
                    // Attribute "01" shows the weight as "(Ng)". Attribute "02" shows it as a
                    // whole count, "(N件)", through StringUtil.getInt.
                    if ("01".equals(cmmdty.getWeighAttr())) {
                        msg = String.format("(%sg)", weighNum);
                    } else if ("02".equals(cmmdty.getWeighAttr())) {
                        msg = String.format("(%s件)", StringUtil.getInt(weighNum));
                    }
                    // Clears any DIN typeface left by a normal item that used this recycled row
                    // earlier.
                    holder.shop_total.setTypeface(null);
                    holder.shop_total.setText(price);
                    holder.shop_total.setTextColor(getPriceTextColor(mContext, mPromotion, cmmdty));
                    holder.weightArr.setText(msg);
                    holder.weightArr.setVisibility(View.VISIBLE);
                    // 普通商品
                } else {
                    holder.weightArr.setVisibility(View.GONE);
                    // Resets the controls by expiry, because the weighed branch may have hidden
                    // them on an earlier binding.
                    holder.goodsNumRl.setVisibility(cmmdty.getIsExpire() ? View.GONE : View.VISIBLE);
                    holder.shop_total.setTypeface(FunctionUtils.getDinTypeFace(mContext));
                    String price = getPriceByPromotion(cmmdty);
                    holder.shop_total.setText(StringUtil.getDecimalMoney(price, mContext));
                    holder.shop_total.setTextColor(getPriceTextColor(mContext, mPromotion, cmmdty));
                    holder.proNum.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                    // Package items show a fixed "x" quantity, for example "x2", in place of the
                    // stepper.
                    if ("taocan".equals(cmmdty.getLoacalCmmdtyType())) {
                        holder.subPkgQty.setText("x" + num);
                        holder.goodsNumRl.setVisibility(View.GONE);
                        holder.subPkgQty.setVisibility(View.VISIBLE);
                    }

                    // Quantity 0 allows only adding. Quantity 99, or an item that needs a machine
                    // number, allows only subtracting. Any other quantity enables both, so for
                    // example 5 enables both and 99 disables plus.
                    if (num == 0) {
                        holder.subProIv.setEnabled(false);
                        holder.addProIv.setEnabled(true);
                    } else {
                        if ("1".equals(cmmdty.getIsNeedCellPhoneCode()) || 99 == num) {
                            holder.subProIv.setEnabled(true);
                            holder.addProIv.setEnabled(false);
                        } else {
                            holder.subProIv.setEnabled(true);
                            holder.addProIv.setEnabled(true);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Package items show their reference price struck through, when present, plus a delete
            // icon that reports to the shared listener. Other items hide both.
            if ("taocan".equals(cmmdty.getLoacalCmmdtyType())) {
                if (TextUtils.isEmpty(cmmdty.getReferencePrice())) {
                    holder.refPriceTv.setVisibility(View.GONE);
                } else {
                    holder.refPriceTv.setVisibility(View.VISIBLE);
                    setStrikeThruTextFlag(holder.refPriceTv, Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    holder.refPriceTv.setText(StringUtil.getDecimalMoney(cmmdty.getReferencePrice(),
                            mContext));
                }
                holder.delCmmdtyImg.setVisibility(View.VISIBLE);
                holder.delCmmdtyImg.setOnClickListener(mOnclickListener);
                holder.delCmmdtyImg.setTag(cmmdty);
            } else {
                holder.refPriceTv.setVisibility(View.GONE);
                holder.delCmmdtyImg.setVisibility(View.GONE);
            }
            // Runs after shop_total is filled, because it may re-flag that same view as struck
            // through.
            showVipPrice(holder, mContext, cmmdty);


            // Resets the DrawSweepLayout on each bind, so a recycled row starts from its reset
            // state rather than the one the previous item left.
            holder.dsl.resetStatus();

            // Shows the parsed integer, so a non-numeric quantity shows whatever parseInt falls
            // back to.
            holder.proNum.setText("" + StringUtil.parseInt(cmmdty.getNum()));

            holder.endView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);
            // For promotion type "4" or "taocan", the end and divider views appear only after the
            // last row. With 3 items, only index 2 shows them. Other types show them on every row.
            if ("4".equals(mPromotion.getPromotionType()) || "taocan".equals
                    (mPromotion.getPromotionType())) {
                if (i != mCmmdtyList.size() - 1) {
                    holder.endView.setVisibility(View.GONE);
                    holder.lineView.setVisibility(View.GONE);
                }
            }

            // Stores the current index for the text watchers, which outlive a single bind. The old
            // remarks watcher is removed before the text is set, so filling the field does not
            // echo back into the item or fire sendRemark.
            holder.position = i;
            //重置赋值，避免中途移除监听
            holder.removeTextChangeListener(holder.et_remarks);
            //若有备注信息则显示
            if (cmmdty != null && !TextUtils.isEmpty(cmmdty.getRemarks())) {
                // Shows the item's remarks, or clears leftover text from the row's previous item.
                holder.et_remarks.setText(cmmdty.getRemarks());
            } else {
                holder.et_remarks.getText().clear();
            }
            //备注监听回调
            if (!holder.haveTextChangedListener(holder.et_remarks)) {
                // The watcher was just removed, so this check finds none and a new watcher is
                // attached on every bind.
                holder.setTextChangedListener(holder.et_remarks, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Reads holder.position rather than the captured index, so it always
                        // updates the item currently bound. Every keystroke stores the remark and
                        // calls sendRemark with true.
                        CmmdtyListBean team = mCmmdtyList.get(holder.position);
                        if (team != null) {
                            team.setRemarks(s.toString());
                            if (mOnRemarkOkListener != null) {
                                mOnRemarkOkListener.sendRemark(team, true);
                            }
                        }
                    }
                });
            }
            //备注在失去焦点时回调
            holder.et_remarks.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On focus loss, a non-empty remark fires a tracking event and then sendRemark
                    // with false. This reads the item at the index captured at bind time, and does
                    // nothing when no OnRemarkOkListener is set.
                    if (!hasFocus) {
                        CmmdtyListBean team = mCmmdtyList.get(i);
                        if (team != null && !TextUtils.isEmpty(team.getRemarks())) {
                            if (mOnRemarkOkListener != null) {
                                FunctionUtils.setComClickEvent(new String[]{"pageid", "modid", "eleid"}, new String[]{"AIlDvFaAaa", "0p6c0je", "2"});
                                mOnRemarkOkListener.sendRemark(team, false);
                            }
                        }
                    }
                }
            });

            // The machine-number input appears only for items flagged "1". Otherwise both of its
            // views are hidden so a recycled row does not show it.
            if ("1".equals(cmmdty.getIsNeedCellPhoneCode())) {
                machineNumberInput(i, holder, cmmdty);
            } else {
                holder.llMachineNumber.setVisibility(View.GONE);
                holder.machineNumberView.setVisibility(View.GONE);
            }
        }

        /**
         * Uses the same watcher steps as the remarks field: show the views, detach the old
         * watcher, fill the text, attach a fresh watcher, then set a focus listener.
         */
        private void machineNumberInput(final int i, final PromotionViewHolder holder, CmmdtyListBean cmmdty) {

            holder.llMachineNumber.setVisibility(View.VISIBLE);
            holder.machineNumberView.setVisibility(View.VISIBLE);
            holder.scanMachineNumber.setTag(cmmdty);
            holder.scanMachineNumber.setOnClickListener(mOnclickListener);
            // Detached before any setText below, so filling the field does not write back into the
            // item or call sendMachineNumber.
            holder.removeTextChangeListener(holder.etMachineNumber);

            // True when no machine number has been entered yet and the item needs a balance check.
            // That case shows the prompt hint in pos_color_ff4c4c; otherwise the stored number is
            // shown with a grey hint.
            boolean scanAction = TextUtils.isEmpty(cmmdty.getCellPhoneCode()) && cmmdty.isBalanceCheck();

            if(scanAction){
                holder.etMachineNumber.setHint(R.string.machine_number_hint);
                holder.etMachineNumber.setHintTextColor(getResources().getColor(R.color.pos_color_ff4c4c));
            }else{
                holder.etMachineNumber.setText(StringUtil.nullToString(cmmdty.getCellPhoneCode()));
                holder.etMachineNumber.setHintTextColor(getResources().getColor(R.color.color_787878));
            }

            //如果存在机号则显示
            if (cmmdty != null && !TextUtils.isEmpty(cmmdty.getCellPhoneCode())) {
                // Sets the stored number again, or clears any text left by a previous item when
                // none exists.
                holder.etMachineNumber.setText(cmmdty.getCellPhoneCode());
            } else {
                Editable text = holder.etMachineNumber.getText();
                text.clear();
            }

            // After the removal above, this always attaches a new watcher.
            if (!holder.haveTextChangedListener(holder.etMachineNumber)) {
                holder.setTextChangedListener(holder.etMachineNumber, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        //保存输入的机号并通知监听
                        CmmdtyListBean team = mCmmdtyList.get(holder.position);
                        // Each change saves the typed number on the item found by holder.position
                        // and calls sendMachineNumber with true.
                        if (team != null) {
                            team.setCellPhoneCode(s.toString());
                            if (mOnRemarkOkListener != null) {
                                mOnRemarkOkListener.sendMachineNumber(team, true);
                            }
                        }
                    }
                });
            }

            holder.etMachineNumber.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        // On focus loss, a non-empty field is copied onto the item at the
                        // bind-time index, and sendMachineNumber is called with false. The copy
                        // happens only when a listener is set.
                        CmmdtyListBean team = mCmmdtyList.get(i);
                        String machineNumber = holder.etMachineNumber.getText().toString();
                        if (team != null && !TextUtils.isEmpty(machineNumber)) {
                            if (mOnRemarkOkListener != null) {
                                team.setCellPhoneCode(machineNumber);
                                mOnRemarkOkListener.sendMachineNumber(team, false);
                            }
                        }
                    }
                }
            });
        }

        /**
         * Caches every row view once, and tracks the TextWatcher attached to each EditText so it
         * can be detached before the row is rebound.
         */
        class PromotionViewHolder extends ViewHolder {
            ImageView shop_pic;
            DrawableTextView des;
            TextView subProIv;
            TextView proNum;
            TextView addProIv;
            TextView shop_total;
            LinearLayout right_delete;
            LinearLayout llVipPrice;
            TextView tvVipPriceDes;
            TextView tvVipPrice;
            TextView refPriceTv;
            ImageView delCmmdtyImg;
            EditText et_remarks;
            DrawSweepLayout dsl;
            View endView;
            View lineView;
            RelativeLayout goodsNumRl;
            TextView subPkgQty;
            TextView weightArr;
            TextView giftDesc;
            TextView giftSelect;
            LinearLayout goGiftSelect;
            RelativeLayout gift_layout;
            View gift_view;
            ImageView modifPriceIv;
            View machineNumberView;
            LinearLayout llMachineNumber;
            EditText etMachineNumber;
            ImageView scanMachineNumber;
            /**
             * Index of the item last bound to this row, read by the watchers when text changes.
             */
            int position;
            /**
             * Keyed by view id, so each EditText holds at most one tracked watcher.
             */
            private SparseArray<TextWatcher> mTextWatchers = new SparseArray<>();

            public PromotionViewHolder(View itemView) {
                super(itemView);
                shop_pic = (ImageView) itemView.findViewById(R.id.shop_pic);
                des = (DrawableTextView) itemView.findViewById(R.id.des);
                subProIv = (TextView) itemView.findViewById(R.id.subProIv);
                proNum = (TextView) itemView.findViewById(R.id.proNum);
                addProIv = (TextView) itemView.findViewById(R.id.addProIv);
                shop_total = (TextView) itemView.findViewById(R.id.shop_total);
                llVipPrice = (LinearLayout) itemView.findViewById(R.id.ll_vip_price);
                tvVipPriceDes = (TextView) itemView.findViewById(R.id.tv_vip_price_des);
                tvVipPrice = (TextView) itemView.findViewById(R.id.tv_vip_price);
                refPriceTv = (TextView) itemView.findViewById(R.id.tv_ref_price);
                delCmmdtyImg = (ImageView) itemView.findViewById(R.id.imageview_del_cmmdty);
                right_delete = (LinearLayout) itemView.findViewById(R.id.right_delete);
                et_remarks = (EditText) itemView.findViewById(R.id.et_remarks);
                dsl = (DrawSweepLayout) itemView.findViewById(R.id.dsl);
                endView = itemView.findViewById(R.id.end_view);
                lineView = itemView.findViewById(R.id.line_view);
                goodsNumRl = (RelativeLayout) itemView.findViewById(R.id.goods_num_rl);
                subPkgQty = (TextView) itemView.findViewById(R.id.sub_pkg_qty);
                weightArr = (TextView) itemView.findViewById(R.id.weightArr);
                giftDesc = (TextView) itemView.findViewById(R.id.giftDesc);
                giftSelect = (TextView) itemView.findViewById(R.id.giftSelect);
                goGiftSelect = (LinearLayout) itemView.findViewById(R.id.goGiftSelect);
                gift_layout = (RelativeLayout) itemView.findViewById(R.id.gift_layout);
                gift_view = itemView.findViewById(R.id.gift_view);
                modifPriceIv = (ImageView) itemView.findViewById(R.id.modifPriceIv);
                machineNumberView = itemView.findViewById(R.id.machine_number_view);
                llMachineNumber = (LinearLayout) itemView.findViewById(R.id.ll_machine_number);
                etMachineNumber = (EditText) itemView.findViewById(R.id.et_machine_number);
                scanMachineNumber = (ImageView) itemView.findViewById(R.id.scan_machine_number);

            }

            /**
             * True only while a watcher is recorded for this view's id.
             */
            public boolean haveTextChangedListener(TextView view) {
                return mTextWatchers.get(view.getId()) != null;
            }

            /**
             * Detaches the recorded watcher and forgets it. A null view, or one with no record, is
             * ignored.
             */
            public void removeTextChangeListener(TextView v) {
                if (v != null && mTextWatchers.get(v.getId()) != null) {
                    v.removeTextChangedListener(mTextWatchers.get(v.getId()));
                    mTextWatchers.remove(v.getId());
                }
            }

            /**
             * Replaces any watcher already recorded for the view, so two tracked watchers never
             * fire together. A null watcher attaches and records nothing.
             */
            public void setTextChangedListener(TextView view, TextWatcher watcher) {
                if (mTextWatchers.get(view.getId()) != null) {
                    view.removeTextChangedListener(mTextWatchers.get(view.getId()));
                }
                // Recorded so that removeTextChangeListener can find and detach it on the next
                // bind.
                if (watcher != null) {
                    view.addTextChangedListener(watcher);
                    mTextWatchers.put(view.getId(), watcher);
                }
            }
        }
    }

    /**
     * Starts from the reference price. The "04"/"05" and VIP-price checks reassign that same
     * reference price, "06" switches to getPrice, and a package item always ends with
     * getProductListPrice. So type "06" on a package item still yields the list price.
     */
    private String getPriceByPromotion(CmmdtyListBean cmmdty) {
        String price = cmmdty.getReferencePrice();
        if ("04".equals(cmmdty.getPriceType()) || "05".equals(cmmdty.getPriceType())) {
            price = cmmdty.getReferencePrice();
        }

        if (!"04".equals(cmmdty.getPriceType()) && !"05".equals(cmmdty.getPriceType())
                && !TextUtils.isEmpty(cmmdty.getVipPrice())) {
            price = cmmdty.getReferencePrice();
        }

        if ("06".equals(cmmdty.getPriceType())) {
            price = cmmdty.getPrice();
        }

        if ("taocan".equals(cmmdty.getLoacalCmmdtyType())) {
            price = cmmdty.getProductListPrice();
        }
        return price;
    }

    /**
     * Later checks override earlier ones. The default and VIP cases are color_333333, "06" uses
     * new_price_color, and "04"/"05" use color_999999. Type "06" with a non-empty VIP price ends
     * as color_333333, and package items are always color_333333.
     */
    private int getPriceTextColor(Context context, Promotion promotion, CmmdtyListBean cmmdty) {
        int priceColor = context.getResources().getColor(R.color.color_333333);
        if ("06".equals(cmmdty.getPriceType())) {
            priceColor = context.getResources().getColor(R.color.new_price_color);
        }

        if ("04".equals(cmmdty.getPriceType()) || "05".equals(cmmdty.getPriceType())) {
            priceColor = context.getResources().getColor(R.color.color_999999);
        }

        if (!"04".equals(cmmdty.getPriceType()) && !"05".equals(cmmdty.getPriceType())
                && !TextUtils.isEmpty(cmmdty.getVipPrice())) {
            priceColor = context.getResources().getColor(R.color.color_333333);
        }

        if ("taocan".equals(cmmdty.getLoacalCmmdtyType())) {
            priceColor = context.getResources().getColor(R.color.color_333333);
        }

        return priceColor;
    }

    /**
     * Paint.setFlags replaces the whole flag set, so passing only ANTI_ALIAS_FLAG also removes a
     * strike-through set earlier.
     */
    private void setStrikeThruTextFlag(TextView textView, int flag) {
        {
            textView.getPaint().setAntiAlias(true);//抗锯齿
            textView.getPaint().setFlags(flag);//将画笔标志应用到文本上
        }
    }

    /**
     * Always runs its resets first, so a recycled row starts with shop_total unstruck, the VIP row
     * hidden and tvVipPrice empty.
     */
    private void showVipPrice(PromotionFullAdapter.PromotionViewHolder holder, Context context, CmmdtyListBean cmmdty) {
        // Clears any strike-through a previous item left on shop_total.
        setStrikeThruTextFlag(holder.shop_total, Paint.ANTI_ALIAS_FLAG);
        holder.llVipPrice.setVisibility(View.GONE);
        String vipPrice = StringUtil.getDecimalMoney(cmmdty.getVipPrice(), context);
        holder.tvVipPrice.setText("");
        holder.tvVipPrice.setTypeface(FunctionUtils.getDinTypeFace(context));
        // Package items never show the VIP row. Price types "04"/"05" show the VIP price with the
        // pos_vip_price label and strike through the regular price.
        if (!"taocan".equals(cmmdty.getLoacalCmmdtyType())) {
            if ("04".equals(cmmdty.getPriceType()) || "05".equals(cmmdty.getPriceType())) {
                holder.llVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.setText(vipPrice);
                setStrikeThruTextFlag(holder.shop_total, Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                holder.tvVipPriceDes.setText(context.getString(R.string.pos_vip_price));
            } else if (!"04".equals(cmmdty.getPriceType()) && !"05".equals(cmmdty.getPriceType())
                    && !TextUtils.isEmpty(cmmdty.getVipPrice())) {
                // Other price types show the VIP row only when a VIP price exists, with the
                // pos_enjoyable_vip_price label and the regular price left unstruck.
                holder.llVipPrice.setVisibility(View.VISIBLE);
                holder.tvVipPrice.setText(vipPrice);
                setStrikeThruTextFlag(holder.shop_total, Paint.ANTI_ALIAS_FLAG);
                holder.tvVipPriceDes.setText(context.getString(R.string.pos_enjoyable_vip_price));
            }
        }
    }

    /**
     * Read at callback time rather than at bind time, so setting it after setPromotionData still
     * takes effect. While it is null, edits are still saved to the items but nobody is told.
     */
    private OnRemarkOkListener mOnRemarkOkListener;

    public void setOnRemarkOkListener(OnRemarkOkListener listener) {
        mOnRemarkOkListener = listener;
    }

    /**
     * The boolean is true for per-keystroke updates and false for the final value sent when the
     * field loses focus.
     */
    public interface OnRemarkOkListener {
        void sendRemark(CmmdtyListBean promotion, boolean isEditTextChanged);

        void sendMachineNumber(CmmdtyListBean promotion, boolean isEditTextChanged);
    }
}
