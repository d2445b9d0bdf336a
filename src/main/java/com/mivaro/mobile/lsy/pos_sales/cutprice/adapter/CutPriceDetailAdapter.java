/*
 * Drives an editable form for one bargain (cut-price) activity as a RecyclerView, with all rows
 * backed by one shared CutPriceDetail model. rebuildItems flattens that model into a row list
 * (section headers, the basic-info row, one row per goods, an optional add-goods row and the rule
 * row), and onBindViewHolder attaches listeners that write user edits straight back into the model
 * objects. The static BindingAdapter methods decide, from actionFlag and activity status, which
 * fields show arrows, delete icons or accept input. Host code feeds data in through
 * notifyCutPriceDetail and the goods and time mutators, each ending in rebuildItems. It then calls
 * verifySubmitParams before obtainCutPriceParams, because the latter clears the baseline values
 * the former checks against.
 */
package com.mivaro.mobile.lsy.pos_sales.cutprice.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.lsy.pos_sales.newaddcustomer.custom.CenterAlignImageSpan;
import com.mivaro.mobile.lsy.base.holder.ViewHolder;
import com.mivaro.mobile.lsy.base.util.AddressUtil;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.ToastUtil;
import com.mivaro.mobile.lsy.pos_sales.R;
import com.mivaro.mobile.lsy.pos_sales.common.bean.SectionGroup;
import com.mivaro.mobile.lsy.pos_sales.common.config.ItemViewType;
import com.mivaro.mobile.lsy.pos_sales.common.listener.OnItemClickListener;
import com.mivaro.mobile.lsy.pos_sales.common.utils.LengthFilter;
import com.mivaro.mobile.lsy.pos_sales.common.utils.PriceInputFilter;
import com.mivaro.mobile.lsy.pos_sales.couponmanger.utils.BgmUtils;
import com.mivaro.mobile.lsy.pos_sales.cutprice.bean.CutPriceDetailResp;
import com.mivaro.mobile.lsy.pos_sales.cutprice.widget.WatcherEditText;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailBasicInfoBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailGoodsAddBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailGoodsInfoBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemCutPriceDetailRuleInfoBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesItemSectionGroupBinding;
import com.mivaro.mobile.lsy.pos_sales.databinding.LsyPosSalesListNoMoreFooterBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the form state itself rather than a plain list. itemList is derived from cutPriceDetail
 * and is rebuilt after every mutation, so rows never hold copies: the basic-info row and the goods
 * rows are the very objects the model holds.
 */
public class CutPriceDetailAdapter extends RecyclerView.Adapter<ViewHolder<ViewDataBinding>> {

    /**
     * View types for goods, rule and add-goods rows; onCreateViewHolder also switches on -2, -1
     * and 0, which come from the ItemViewType objects placed in itemList.
     */
    public static final int ITEM_GOODS_INFO = 2;
    public static final int ITEM_RULE_INFO = 3;
    public static final int ITEM_GOODS_ADD = 4;
    /**
     * Used only to get a LayoutInflater for each view holder.
     */
    private Context context;
    private List<ItemViewType> itemList = new ArrayList<>();
    /**
     * The single mutable model edited by every row. It starts as an empty instance and is never
     * replaced by the shown code; notifyCutPriceDetail copies fields into it, so bindings that
     * captured this reference stay valid.
     */
    private CutPriceDetailResp.CutPriceDetail cutPriceDetail = new CutPriceDetailResp.CutPriceDetail();
    /**
     * Compared against "0", "1" and "2" throughout: "0" makes every field read-only, "1" makes
     * everything editable, and "2" defers to the activity status ("0" fully editable, "1" partly
     * editable).
     */
    private String actionFlag = "";
    private OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener;

    public CutPriceDetailAdapter(Context context, String actionFlag, OnItemClickListener<CutPriceDetailResp.CutPriceGoods> itemClickListener) {
        this.context = context;
        this.actionFlag = actionFlag;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Shows btnDesc after a plus icon. The builder starts with two spaces and only the first is
     * covered by the image span (range 0 to 1), so the second space stays as a gap between icon
     * and text. Bounds are set to the intrinsic size because an image span draws with whatever
     * bounds the drawable has.
     */
    @BindingAdapter("android:cutPriceDetailBtnDesc")
    public static void bindCutPriceDetailBtnDrawable(AppCompatTextView view, String btnDesc) {
        SpannableStringBuilder ssb = new SpannableStringBuilder("  ")
                .append(btnDesc);
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), R.mipmap.lsy_pos_sales_plus_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ssb.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(ssb);
    }

    /**
     * Sets the trailing arrow and clickability of picker-style rows. With flag "2" and status "1"
     * only the view whose id is item_value_end_time stays clickable, so only the end time can be
     * changed. For flag "2" with any other status, the drawable and clickable state are left as
     * they were and only the colour is recomputed from the current clickable state.
     */
    @BindingAdapter({"android:cutPriceDetailDrawableActionFlag", "android:cutPriceDetailDrawableStatus"})
    public static void bindCutPriceDetailDrawable(AppCompatTextView view, String actionFlag, String activityStatus) {
        int id = view.getId();
        // Resets the colour first because recycled views may still carry the grey applied in an
        // earlier pass.
        view.setTextColor(ContextCompat.getColor(view.getContext(), R.color.pub_color_333333));
        if (TextUtils.equals("0", actionFlag)) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            view.setClickable(false);
        } else if (TextUtils.equals("1", actionFlag)) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(view.getContext(), R.mipmap.lsy_pos_sales_new_right_arrow), null);
            view.setClickable(true);
        } else if (TextUtils.equals("2", actionFlag)) {
            if (TextUtils.equals("0", activityStatus)) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(view.getContext(), R.mipmap.lsy_pos_sales_new_right_arrow), null);
                view.setClickable(true);
            } else if (TextUtils.equals("1", activityStatus)) {
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, R.id.item_value_end_time == id ? ContextCompat.getDrawable(view.getContext(), R.mipmap.lsy_pos_sales_new_right_arrow) : null, null);
                view.setClickable(R.id.item_value_end_time == id);
            }
            // Greys out the text exactly when the view ended up not clickable, so colour and
            // interactivity always match under flag "2".
            view.setTextColor(ContextCompat.getColor(view.getContext(), view.isClickable() ? R.color.pub_color_333333 : R.color.pub_color_999999));
        }
    }

    /**
     * Shows the grey delete icon only while goods are editable and at least two goods exist. This
     * matches removeCutPriceGoods, which refuses to shrink the list below one entry. In read-only
     * states this method changes nothing.
     */
    @BindingAdapter({"android:cutPriceDetailGoodsDeleteActionFlag", "android:cutPriceDetailGoodsDeleteStatus",
            "android:cutPriceDetailGoodsList"})
    public static void bindCutPriceDetailGoodsDeleteIcon(AppCompatTextView view,
                                                         String actionFlag, String activityStatus,
                                                         List<CutPriceDetailResp.CutPriceGoods> goodsList) {
        if (TextUtils.equals("1", actionFlag)
                || (TextUtils.equals("2", actionFlag)
                && TextUtils.equals("0", activityStatus))) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, goodsList != null && goodsList.size() > 1
                    ? ContextCompat.getDrawable(view.getContext(), R.mipmap.lsy_pos_sales_delete_gray) : null, null);
        }
    }

    /**
     * Applies the same edit rules as the picker rows to text inputs. Enabled, focusable and
     * focusable-in-touch-mode are always set together, because a view that is disabled but still
     * focusable could still receive focus.
     */
    @BindingAdapter({"android:cutPriceDetailWatcher", "android:cutPriceDetailActionFlag", "android:cutPriceDetailStatus"})
    public static void bindCutPriceDetailWatcher(WatcherEditText watcherEditText,
                                                 WatcherEditText.OnWatchValueListener onWatchValueListener,
                                                 String actionFlag, String activityStatus) {
        watcherEditText.setTextColor(ContextCompat.getColor(watcherEditText.getContext(), R.color.pub_color_333333));
        if (TextUtils.equals("1", actionFlag)) {
            watcherEditText.setEnabled(true);
            watcherEditText.setFocusable(true);
            watcherEditText.setFocusableInTouchMode(true);
        } else if (TextUtils.equals("2", actionFlag)) {
            if (TextUtils.equals("0", activityStatus)) {
                watcherEditText.setEnabled(true);
                watcherEditText.setFocusable(true);
                watcherEditText.setFocusableInTouchMode(true);
            } else if (TextUtils.equals("1", activityStatus)) {
                // Under status "1" only the name, stock, rule and remark inputs stay editable;
                // prices, limits and helper counts are locked.
                boolean enabled = watcherEditText.getId() == R.id.item_value_event_name
                        || watcherEditText.getId() == R.id.item_value_storage
                        || watcherEditText.getId() == R.id.item_rule
                        || watcherEditText.getId() == R.id.item_value_remark;
                watcherEditText.setEnabled(enabled);
                watcherEditText.setFocusable(enabled);
                watcherEditText.setFocusableInTouchMode(enabled);
                watcherEditText.setTextColor(ContextCompat.getColor(watcherEditText.getContext(),
                        enabled ? R.color.pub_color_333333 : R.color.pub_color_999999));
            } else {
                watcherEditText.setEnabled(false);
                watcherEditText.setFocusable(false);
                watcherEditText.setFocusableInTouchMode(false);
            }
        } else {
            watcherEditText.setEnabled(false);
            watcherEditText.setFocusable(false);
            watcherEditText.setFocusableInTouchMode(false);
        }
    }

    /**
     * Copies the edited view's current text into the model field picked by the view id. The text
     * is read from the binding's view rather than from the text argument. A remark equal to the
     * placeholder 未填写 is stored as an empty string, so the placeholder never reaches the submitted
     * data.
     */
    private void onBasicInfoChanged(LsyPosSalesItemCutPriceDetailBasicInfoBinding binding, int id, CharSequence text) {
        if (id == R.id.item_value_event_name) {
            cutPriceDetail.setActivityTitle(binding.itemValueEventName.getText().toString());
        } else if (id == R.id.item_value_time_limit) {
            cutPriceDetail.setBargainLimitTime(binding.itemValueTimeLimit.getText().toString());
        } else if (id == R.id.item_value_count_limit) {
            cutPriceDetail.setBargainSuccessTimes(binding.itemValueCountLimit.getText().toString());
        } else if (id == R.id.item_value_remark) {
            cutPriceDetail.setActivityReplenish(TextUtils.equals("未填写", binding.itemValueRemark.getText().toString()) ? "" : binding.itemValueRemark.getText().toString());
        }
    }

    /**
     * Caps the rule text at 500 characters. For example, pasting 520 characters truncates the text
     * to its first 500, moves the cursor to the end and shows "500/500". The model receives the
     * text after any truncation.
     */
    private void onRuleInfoChanged(LsyPosSalesItemCutPriceDetailRuleInfoBinding binding, int id, CharSequence text) {
        if (id == R.id.item_rule && binding.itemRule.getText() != null) {
            String str = binding.itemRule.getText().toString();
            if (str.length() > 500) {
                str = str.substring(0, 500);
                binding.itemRule.setText(str);
                binding.itemRule.setSelection(str.length());
            }
            binding.itemRuleCount.setText(str.length() + "/500");
            cutPriceDetail.setActivityDesc(binding.itemRule.getText().toString());
        }
    }

    /**
     * Rebuilds the flat row list in a fixed order. With two goods in an editable state the
     * positions are: 0 header, 1 basic info, 2 header, 3 and 4 goods, 5 add row, 6 header, 7 rule.
     * An empty or null goods list gets one blank goods put into the model itself, so the form
     * always shows at least one goods row. Ends with notifyDataSetChanged, so every row is
     * rebound.
     */
    private void rebuildItems() {
        itemList.clear();
        SectionGroup sectionBasic = new SectionGroup();
        sectionBasic.setName("活动信息");
        itemList.add(sectionBasic);
        itemList.add(cutPriceDetail == null ? new CutPriceDetailResp.CutPriceDetail() : cutPriceDetail);

        SectionGroup sectionGoods = new SectionGroup();
        sectionGoods.setName("活动商品信息");
        itemList.add(sectionGoods);
        if (cutPriceDetail.getBargainActivityGoodsParamList() == null) {
            cutPriceDetail.setBargainActivityGoodsParamList(new ArrayList<>());
        }
        if (cutPriceDetail.getBargainActivityGoodsParamList().isEmpty()) {
            cutPriceDetail.getBargainActivityGoodsParamList().add(new CutPriceDetailResp.CutPriceGoods());
        }
        for (CutPriceDetailResp.CutPriceGoods goods : cutPriceDetail.getBargainActivityGoodsParamList()) {
            itemList.add(goods);
        }
        // The add row appears under the same conditions that make goods editable, and only while
        // fewer than 10 goods exist. Adding the tenth goods hides it on the next rebuild.
        if (TextUtils.equals("1", actionFlag)
                || (TextUtils.equals("2", actionFlag) && TextUtils.equals("0", cutPriceDetail.getActivityStatus()))) {
            if (cutPriceDetail.getBargainActivityGoodsParamList().size() < 10) {
                itemList.add(new ItemViewType() {
                    @Override
                    public int obtainItemViewType() {
                        return ITEM_GOODS_ADD;
                    }
                });
            }
        }

        SectionGroup sectionRule = new SectionGroup();
        sectionRule.setName("活动规则");
        itemList.add(sectionRule);
        itemList.add(new ItemViewType() {
            @Override
            public int obtainItemViewType() {
                return ITEM_RULE_INFO;
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Returns null instead of throwing for any out-of-range position.
     */
    public ItemViewType getItem(int position) {
        return itemList != null && position >= 0 && position < getItemCount() ? itemList.get(position) : null;
    }

    @Override
    public int getItemViewType(int position) {
        // Each row object reports its own view type, so itemList order alone decides the layout of
        // each position.
        return itemList.get(position).obtainItemViewType();
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    @NonNull
    @Override
    public ViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Starts from the basic-info layout, so a view type not listed in the switch still gets
        // that layout.
        ViewDataBinding binding = LsyPosSalesItemCutPriceDetailBasicInfoBinding.inflate(LayoutInflater.from(context), parent, false);
        switch (viewType) {
            case -2:
                binding = LsyPosSalesItemSectionGroupBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case -1:
                binding = LsyPosSalesListNoMoreFooterBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case 0:
                binding = LsyPosSalesItemCutPriceDetailBasicInfoBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case ITEM_GOODS_INFO:
                binding = LsyPosSalesItemCutPriceDetailGoodsInfoBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case ITEM_RULE_INFO:
                binding = LsyPosSalesItemCutPriceDetailRuleInfoBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
            case ITEM_GOODS_ADD:
                binding = LsyPosSalesItemCutPriceDetailGoodsAddBinding.inflate(LayoutInflater.from(context), parent, false);
                break;
        }
        return new ViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ViewDataBinding> holder, int position) {
        // Both guards let a bind request for a stale position do nothing rather than crash.
        if (position < 0 || position >= getItemCount()) {
            return;
        }
        ItemViewType item = getItem(position);
        if (item == null) {
            return;
        }
        ViewDataBinding mBinding = holder.binding;
        if (mBinding instanceof LsyPosSalesItemSectionGroupBinding) {
            if (item instanceof SectionGroup) {
                SectionGroup bean = (SectionGroup) item;
                ((LsyPosSalesItemSectionGroupBinding) mBinding).setItem(bean);
            }
        } else if (mBinding instanceof LsyPosSalesItemCutPriceDetailBasicInfoBinding) {
            final LsyPosSalesItemCutPriceDetailBasicInfoBinding binding = (LsyPosSalesItemCutPriceDetailBasicInfoBinding) mBinding;
            CutPriceDetailResp.CutPriceDetail bean = (CutPriceDetailResp.CutPriceDetail) item;
            // Listeners are cleared before the new item is applied and reattached only afterwards,
            // so no change fired while the holder is being rebound reaches a listener. Each lambda
            // captures this holder's binding, so a recycled holder never writes through a listener
            // left over from its previous row.
            binding.itemValueEventName.setOnWatchValueListener(null);
            binding.itemValueTimeLimit.setOnWatchValueListener(null);
            binding.itemValueCountLimit.setOnWatchValueListener(null);
            binding.itemValueRemark.setOnWatchValueListener(null);
            binding.setEnv(this);
            binding.setItem(bean);
            binding.setActionFlag(actionFlag);
            binding.setClick(itemClickListener);
            WatcherEditText.OnWatchValueListener onWatchValueListener = (id, text) -> {
                onBasicInfoChanged(binding, id, text);
            };
            binding.itemValueEventName.setOnWatchValueListener(onWatchValueListener);
            binding.itemValueTimeLimit.setOnWatchValueListener(onWatchValueListener);
            binding.itemValueCountLimit.setOnWatchValueListener(onWatchValueListener);
            binding.itemValueRemark.setOnWatchValueListener(onWatchValueListener);
            binding.itemValueCutAmount.setSelected(true);
            // Replaces all input filters on the name field with a single length filter of 10
            // characters that carries its own message.
            binding.itemValueEventName.setFilters(new InputFilter[]{new LengthFilter(10, "活动名称最多输入10个字哦")});
        } else if (mBinding instanceof LsyPosSalesItemCutPriceDetailGoodsInfoBinding) {
            final LsyPosSalesItemCutPriceDetailGoodsInfoBinding binding = (LsyPosSalesItemCutPriceDetailGoodsInfoBinding) mBinding;
            CutPriceDetailResp.CutPriceGoods bean = (CutPriceDetailResp.CutPriceGoods) item;
            binding.itemValueStorage.setOnWatchValueListener(null);
            binding.itemValueOriginPrice.setOnWatchValueListener(null);
            binding.itemValueLowestPrice.setOnWatchValueListener(null);
            binding.itemValuePerson.setOnWatchValueListener(null);
            binding.setActionFlag(actionFlag);
            // Goods rows also get the whole detail, which the delete-icon and edit-state bindings
            // need for the activity status and the goods list size.
            binding.setDetail(cutPriceDetail);
            binding.setItem(bean);
            // This is the adapter position, not the goods index. Goods start at position 3, so the
            // first goods is bound with index 3.
            binding.setIndex(position);
            binding.setClick(itemClickListener);
            binding.itemValueLowestPrice.setFilters(new InputFilter[]{new PriceInputFilter()});
            binding.itemValueOriginPrice.setFilters(new InputFilter[]{new PriceInputFilter()});
            // Writes into bean, the CutPriceGoods object held in the model's goods list, so edits
            // land in the model without any lookup by position.
            WatcherEditText.OnWatchValueListener onWatchValueListener = (id, text) -> {
                if (id == R.id.item_value_storage) {
                    bean.setActivityInventory(binding.itemValueStorage.getText().toString());
                } else if (id == R.id.item_value_origin_price) {
                    bean.setOriginalPrice(binding.itemValueOriginPrice.getText().toString());
                } else if (id == R.id.item_value_lowest_price) {
                    bean.setFloorPrice(binding.itemValueLowestPrice.getText().toString());
                } else if (id == R.id.item_value_person) {
                    bean.setHelpUserNum(binding.itemValuePerson.getText().toString());
                }
            };
            binding.itemValueStorage.setOnWatchValueListener(onWatchValueListener);
            binding.itemValueOriginPrice.setOnWatchValueListener(onWatchValueListener);
            binding.itemValueLowestPrice.setOnWatchValueListener(onWatchValueListener);
            binding.itemValuePerson.setOnWatchValueListener(onWatchValueListener);
        } else if (mBinding instanceof LsyPosSalesItemCutPriceDetailGoodsAddBinding) {
            LsyPosSalesItemCutPriceDetailGoodsAddBinding binding = (LsyPosSalesItemCutPriceDetailGoodsAddBinding) mBinding;
            // The add row only forwards clicks; the host is expected to call addCutPriceGoods or
            // replaceCutPriceGoods in response.
            binding.setClick(itemClickListener);
        } else if (mBinding instanceof LsyPosSalesItemCutPriceDetailRuleInfoBinding) {
            final LsyPosSalesItemCutPriceDetailRuleInfoBinding binding = (LsyPosSalesItemCutPriceDetailRuleInfoBinding) mBinding;
            binding.itemRule.setOnWatchValueListener(null);
            binding.setActionFlag(actionFlag);
            binding.setItem(cutPriceDetail);
            binding.setEnv(this);
            WatcherEditText.OnWatchValueListener onWatchValueListener = (id, text) -> {
                onRuleInfoChanged(binding, id, text);
            };
            // Sets the counter from the stored rule length on bind (a null rule shows "0/500"),
            // because onRuleInfoChanged updates it only when the text changes.
            String str = cutPriceDetail.getActivityDesc() == null ? "0" : String.valueOf(cutPriceDetail.getActivityDesc().length());
            binding.itemRuleCount.setText(str + "/500");
            binding.itemRule.setOnWatchValueListener(onWatchValueListener);
        }
    }

    /**
     * Each of these lifecycle overrides only delegates to RecyclerView.Adapter; listener clean-up
     * happens at the start of the next bind instead.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull ViewHolder<ViewDataBinding> holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder<ViewDataBinding> holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Stores "1" when isGiveUp is true and "2" otherwise. obtainCutPriceParams later sets "1" for
     * action flags "1" and "2".
     */
    public void toggleBargainType(boolean isGiveUp) {
        cutPriceDetail.setBargainType(isGiveUp ? "1" : "2");
        rebuildItems();
    }

    /**
     * Stores the picked time with every "-" replaced by ".", for display. For example "YYYY-MM-DD
     * hh:mm" becomes "YYYY.MM.DD hh:mm". verifyCutPriceTime and obtainCutPriceParams turn the dots
     * back into dashes before parsing or submitting. Views other than the start and end time only
     * trigger a rebuild.
     */
    public void modifyTime(View view, String time) {
        if (view.getId() == R.id.item_value_start_time) {
            cutPriceDetail.setStartTime(time == null ? "" : time.replace("-", "."));
        } else if (view.getId() == R.id.item_value_end_time) {
            cutPriceDetail.setEndTime(time == null ? "" : time.replace("-", "."));
        }
        rebuildItems();
    }

    /**
     * Returns the model's own list rather than a copy, so changes made by the caller alter the
     * form data directly.
     */
    public ArrayList<CutPriceDetailResp.CutPriceGoods> obtainChosenGoods() {
        return cutPriceDetail.getBargainActivityGoodsParamList();
    }

    /**
     * Appends one blank goods, or creates a one-element list when none exists, then rebuilds.
     * Going from 9 to 10 goods removes the add row.
     */
    public void addCutPriceGoods() {
        if (cutPriceDetail.getBargainActivityGoodsParamList() != null) {
            if (cutPriceDetail.getBargainActivityGoodsParamList().size() > 0) {
                CutPriceDetailResp.CutPriceGoods goods = cutPriceDetail.getBargainActivityGoodsParamList().get(cutPriceDetail.getBargainActivityGoodsParamList().size() - 1);
                if (goods != null) {
                    if (TextUtils.isEmpty(goods.obtainOnlyId())) {
                    }
                }
            }
            cutPriceDetail.getBargainActivityGoodsParamList().add(new CutPriceDetailResp.CutPriceGoods());
        } else {
            ArrayList<CutPriceDetailResp.CutPriceGoods> list = new ArrayList<>();
            list.add(new CutPriceDetailResp.CutPriceGoods());
            cutPriceDetail.setBargainActivityGoodsParamList(list);
        }
        rebuildItems();
    }

    /**
     * Puts newGoods into the goods list in place of an existing entry. With an onlyId it replaces
     * the first entry whose obtainOnlyId matches; if none matches, nothing is replaced but the
     * rows are still rebuilt. Without an onlyId it replaces a blank entry (no type, no SN code, no
     * gift code), preferring one equal to oldGoods by CutPriceGoods.equals. A null list becomes a
     * one-element list. A null newGoods returns before anything changes.
     */
    public void replaceCutPriceGoods(String onlyId, CutPriceDetailResp.CutPriceGoods newGoods, CutPriceDetailResp.CutPriceGoods oldGoods) {
        if (newGoods == null) {
            return;
        }
        ArrayList<CutPriceDetailResp.CutPriceGoods> list = cutPriceDetail.getBargainActivityGoodsParamList();
        int index = -1;
        if (list != null && !TextUtils.isEmpty(onlyId)) {
            for (CutPriceDetailResp.CutPriceGoods goods : list) {
                if (goods != null && TextUtils.equals(onlyId, goods == null ? "" : goods.obtainOnlyId())) {
                    index = list.indexOf(goods);
                    break;
                }
            }
            if (index > -1) {
                list.set(index, newGoods);
            }
        } else if (list != null) {
            for (CutPriceDetailResp.CutPriceGoods goods : list) {
                if (goods != null &&
                        TextUtils.isEmpty(goods.getCmmdtyType()) &&
                        TextUtils.isEmpty(goods.getSnCmmdtyCode()) &&
                        TextUtils.isEmpty(goods.getGiftCode()) &&
                        goods.equals(oldGoods)) {
                    index = list.indexOf(goods);
                    break;
                }
            }
            if (index > -1) {
                list.set(index, newGoods);
            } else {
                // Fallback when oldGoods matched no blank entry: the first blank entry of any kind
                // is replaced, so picking goods for the trailing empty row still fills a slot.
                for (CutPriceDetailResp.CutPriceGoods goods : list) {
                    if (goods != null &&
                            TextUtils.isEmpty(goods.getCmmdtyType()) &&
                            TextUtils.isEmpty(goods.getSnCmmdtyCode()) &&
                            TextUtils.isEmpty(goods.getGiftCode())) {
                        index = list.indexOf(goods);
                        break;
                    }
                }
                if (index > -1) {
                    list.set(index, newGoods);
                }
            }
        } else {
            ArrayList<CutPriceDetailResp.CutPriceGoods> newList = new ArrayList<>();
            newList.add(newGoods);
            cutPriceDetail.setBargainActivityGoodsParamList(newList);
        }
        rebuildItems();
    }

    /**
     * Removes nothing while the list holds one entry or fewer, so the form keeps at least one
     * goods row. When goods has an onlyId, entries with the same onlyId are removed only if they
     * are also equal to goods. When goods has none, every entry equal to goods is removed. If
     * every entry matched and the list empties, rebuildItems puts back one blank goods.
     */
    public void removeCutPriceGoods(CutPriceDetailResp.CutPriceGoods goods) {
        if (goods == null) {
            return;
        }
        ArrayList<CutPriceDetailResp.CutPriceGoods> list = cutPriceDetail.getBargainActivityGoodsParamList();
        if (list != null && list.size() > 1) {
            if (list != null) {
                Iterator<CutPriceDetailResp.CutPriceGoods> iterator = list.iterator();
                while (iterator.hasNext()) {
                    CutPriceDetailResp.CutPriceGoods current = iterator.next();
                    if (current != null) {
                        if (!TextUtils.isEmpty(goods.obtainOnlyId()) && TextUtils.equals(goods.obtainOnlyId(), current.obtainOnlyId())) {
                            //通过唯一编号匹配
                            if (goods.equals(current)) {
                                iterator.remove();
                            }
                        } else if (TextUtils.isEmpty(goods.obtainOnlyId())) {
                            //通过商品内容匹配
                            if (goods.equals(current)) {
                                iterator.remove();
                            }
                        }
                    }
                }
            }
            rebuildItems();
        }
    }

    /**
     * Copies fields one by one into the existing model rather than replacing the reference, so
     * bindings and listeners holding cutPriceDetail keep writing into the live object. The goods
     * list reference is taken over from the argument. A null argument only triggers a rebuild.
     */
    public void notifyCutPriceDetail(CutPriceDetailResp.CutPriceDetail cutPriceDetail) {
        if (cutPriceDetail != null) {
            this.cutPriceDetail.setStoreCode(cutPriceDetail.getStoreCode());
            this.cutPriceDetail.setActivityId(cutPriceDetail.getActivityId());
            this.cutPriceDetail.setActivityTitle(cutPriceDetail.getActivityTitle());
            this.cutPriceDetail.setStartTime(cutPriceDetail.getStartTime());
            this.cutPriceDetail.setEndTime(cutPriceDetail.getEndTime());
            this.cutPriceDetail.setReleaseStatus(cutPriceDetail.getReleaseStatus());
            this.cutPriceDetail.setBargainLimitTime(cutPriceDetail.getBargainLimitTime());
            this.cutPriceDetail.setBargainSuccessTimes(cutPriceDetail.getBargainSuccessTimes());
            this.cutPriceDetail.setBargainType(cutPriceDetail.getBargainType());
            this.cutPriceDetail.setActivityAscription(cutPriceDetail.getActivityAscription());
            this.cutPriceDetail.setActivityDesc(cutPriceDetail.getActivityDesc());
            this.cutPriceDetail.setActivityStatus(cutPriceDetail.getActivityStatus());
            this.cutPriceDetail.setBargainActivityGoodsVOList(cutPriceDetail.getBargainActivityGoodsVOList());
            this.cutPriceDetail.setBargainActivityGoodsParamList(cutPriceDetail.getBargainActivityGoodsParamList());
            // Keeps the loaded end time as the baseline for the rule in verifyCutPriceTime that a
            // running activity's end may only move later.
            this.cutPriceDetail.setOriginalEndTime(cutPriceDetail.getEndTime());
            this.cutPriceDetail.setActivityRadius(cutPriceDetail.getActivityRadius());
            this.cutPriceDetail.setActivityReplenish(cutPriceDetail.getActivityReplenish());
        }
        rebuildItems();
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, showing its toast and
     * returning false. Goods are checked in list order and null entries are skipped. The activity
     * rule is checked last, after all goods.
     */
    public boolean verifySubmitParams() {
        if (TextUtils.isEmpty(cutPriceDetail.getActivityTitle())) {
            ToastUtil.showMessage("请输入活动名称");
            return false;
        }
        if (TextUtils.isEmpty(cutPriceDetail.getStartTime())) {
            ToastUtil.showMessage("请输入活动开始时间");
            return false;
        }
        if (TextUtils.isEmpty(cutPriceDetail.getEndTime())) {
            ToastUtil.showMessage("请输入活动结束时间");
            return false;
        }
        if (TextUtils.isEmpty(cutPriceDetail.getBargainLimitTime())) {
            ToastUtil.showMessage("请输入活动砍价时限");
            return false;
        }
        if (TextUtils.isEmpty(cutPriceDetail.getBargainSuccessTimes())) {
            ToastUtil.showMessage("请输入砍价成功次数");
            return false;
        }
        if (cutPriceDetail.getBargainActivityGoodsParamList() == null || cutPriceDetail.getBargainActivityGoodsParamList().isEmpty()) {
            ToastUtil.showMessage("至少添加一个商品");
            return false;
        }
        // A single goods without an onlyId is the blank placeholder row from rebuildItems, so this
        // catches a form where no goods were actually picked.
        if (cutPriceDetail.getBargainActivityGoodsParamList().size() == 1
                && (cutPriceDetail.getBargainActivityGoodsParamList().get(0) == null
                || TextUtils.isEmpty(cutPriceDetail.getBargainActivityGoodsParamList().get(0).obtainOnlyId()))) {
            ToastUtil.showMessage("请选择活动商品");
            return false;
        }
        for (CutPriceDetailResp.CutPriceGoods goods : cutPriceDetail.getBargainActivityGoodsParamList()) {
            if (goods == null) {
                continue;
            }
            if (TextUtils.isEmpty(goods.getActivityInventory())) {
                ToastUtil.showMessage("请输入活动商品库存");
                return false;
            }
            if (TextUtils.isEmpty(goods.getOriginalPrice())) {
                ToastUtil.showMessage("请输入活动商品原价");
                return false;
            }
            if (TextUtils.isEmpty(goods.getFloorPrice())) {
                ToastUtil.showMessage("请输入活动商品底价");
                return false;
            }
            if (TextUtils.isEmpty(goods.getHelpUserNum())) {
                ToastUtil.showMessage("请输入活动商品帮砍人数");
                return false;
            }
            // For flag "2" with status "1", stock may only grow. For example, an original stock of
            // 50 with a new stock of 40 is rejected. The baseline is originalActivityInventory,
            // which obtainCutPriceParams clears, so this check must run first.
            if (TextUtils.equals("2", actionFlag) && TextUtils.equals("1", cutPriceDetail.getActivityStatus())
                    && GeneralUtils.parseInt(goods.getOriginalActivityInventory()) > GeneralUtils.parseInt(goods.getActivityInventory())) {
                ToastUtil.showMessage("进行中的活动库存只能增加");
                return false;
            }
            // Only goods whose cmmdtyType is "2" are limited to a floor price of at most 200.
            if (TextUtils.equals("2", goods.getCmmdtyType()) && 200d < GeneralUtils.parseDouble(goods.getFloorPrice())) {
                ToastUtil.showMessage("活动礼品商品底价不可大于200元");
                return false;
            }
            double floorPrice = GeneralUtils.parseDouble(goods.getFloorPrice());
            double originalPrice = GeneralUtils.parseDouble(goods.getOriginalPrice());
            // Equal prices also fail. For example, an original price of 99 and a floor price of 99
            // is rejected, since the original must be strictly greater.
            if (originalPrice <= floorPrice) {
                ToastUtil.showMessage("商品原价需大于商品底价");
                return false;
            }

        }
        if (TextUtils.isEmpty(cutPriceDetail.getActivityDesc())) {
            ToastUtil.showMessage("请输入活动规则");
            return false;
        }
        return true;
    }

    /**
     * Prepares and returns the same model instance, not a copy, so the form state itself is
     * changed. Times go back from "." to "-". The bargain type is set to "1" for flags "1" and
     * "2", and baseline fields (original end time, the VO list, each goods' original stock) are
     * cleared. For any other flag, the store code, times and type are left untouched.
     */
    public CutPriceDetailResp.CutPriceDetail obtainCutPriceParams() {
        new CutPriceDetailResp.CutPriceDetail();

        if (TextUtils.equals("1", actionFlag)) {
            // Flag "1" always takes the current store's code. Flag "2" keeps a loaded store code
            // and falls back to the current store only when it is empty.
            cutPriceDetail.setStoreCode(AddressUtil.getCurrentStoreInfo().getStoreCode());
            cutPriceDetail.setStartTime(cutPriceDetail.getStartTime() == null ? "" : cutPriceDetail.getStartTime().replace(".", "-"));
            cutPriceDetail.setEndTime(cutPriceDetail.getEndTime() == null ? "" : cutPriceDetail.getEndTime().replace(".", "-"));
            cutPriceDetail.setBargainType("1");
        } else if (TextUtils.equals("2", actionFlag)) {
            cutPriceDetail.setStoreCode(TextUtils.isEmpty(cutPriceDetail.getStoreCode()) ?
                    AddressUtil.getCurrentStoreInfo().getStoreCode() : cutPriceDetail.getStoreCode());
            cutPriceDetail.setStartTime(cutPriceDetail.getStartTime() == null ? "" : cutPriceDetail.getStartTime().replace(".", "-"));
            cutPriceDetail.setEndTime(cutPriceDetail.getEndTime() == null ? "" : cutPriceDetail.getEndTime().replace(".", "-"));
            cutPriceDetail.setBargainType("1");
        }
        cutPriceDetail.setOriginalEndTime(null);
        cutPriceDetail.setBargainActivityGoodsVOList(null);
        if (cutPriceDetail.getBargainActivityGoodsParamList() != null) {
            for (CutPriceDetailResp.CutPriceGoods goods : cutPriceDetail.getBargainActivityGoodsParamList()) {
                if (goods == null) {
                    continue;
                }
                goods.setOriginalActivityInventory(null);
            }
        }
        return cutPriceDetail;
    }

    /**
     * Stores the given string, or "" for null, as the activity radius and rebuilds so the row
     * shows it.
     */
    public void notifyCutPriceArea(String time) {
        cutPriceDetail.setActivityRadius(time == null ? "" : time);
        rebuildItems();
    }

    public String obtainCutPriceArea() {
        return cutPriceDetail.getActivityRadius();
    }

    /**
     * Checks a picked time before modifyTime stores it. The current time and the picked time both
     * go through the same BgmUtils format-and-parse round trip, so they are compared at the same
     * precision. Stored times contain dots, so they are converted back to dashes before parsing.
     * Views other than the start and end time always pass.
     */
    public boolean verifyCutPriceTime(View view, Date time) {
        Date now = BgmUtils.parseToDate(BgmUtils.formatDate(Calendar.getInstance().getTime()));
        Date date = BgmUtils.parseToDate(BgmUtils.formatDate(time));
        if (view.getId() == R.id.item_value_start_time) {
            // The comparison is strict, so a picked time equal to now after the round trip is
            // accepted.
            if (now.after(date)) {
                ToastUtil.showMessage("开始时间不能早于当前时间");
                return false;
            } else if (!TextUtils.isEmpty(cutPriceDetail.getEndTime())
                    && date.after(BgmUtils.parseToDate(cutPriceDetail.getEndTime().replace(".", "-")))) {
                ToastUtil.showMessage("开始时间不能晚于结束时间 ");
                return false;
            }
        } else if (view.getId() == R.id.item_value_end_time) {
            if (now.after(date)) {
                ToastUtil.showMessage("结束时间不能早于当前时间");
                return false;
            } else if (!TextUtils.isEmpty(cutPriceDetail.getStartTime())
                    && BgmUtils.parseToDate(cutPriceDetail.getStartTime().replace(".", "-")).after(date)) {
                ToastUtil.showMessage("结束时间不能早于开始时间");
                return false;
            } else if (TextUtils.equals("2", actionFlag)
                    && TextUtils.equals("1", cutPriceDetail.getActivityStatus())
                    && !TextUtils.isEmpty(cutPriceDetail.getOriginalEndTime())
                    && BgmUtils.parseToDate(cutPriceDetail.getOriginalEndTime().replace(".", "-")).after(date)) {
                ToastUtil.showMessage("进行中的活动结束时间只能延后");
                return false;
            }
        }
        return true;
    }
}
