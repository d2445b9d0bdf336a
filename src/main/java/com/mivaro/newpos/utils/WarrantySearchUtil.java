/*
 * Static helpers for the warranty search screen: they toggle the filter drop-down, keep spaces and
 * line breaks out of the search box while showing or hiding its clear button, and build the paged
 * warranty query. They also fetch main images for a page of orders before handing the orders to
 * the list, switch between the list and the empty-result panel, and open the warranty cart with
 * the chosen order and search state. None of them keep state. The caller owns the views and the
 * PopupMenu, and must store the menu that showPopWin returns so the next call can close it.
 */
package com.mivaro.newpos.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.activity.WarrantyCartActivity;
import com.mivaro.newpos.activity.WarrantySearchActivity;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.BatchQryImageUrlParams;
import com.mivaro.newpos.entity.CmmdtyOrdersBean;
import com.mivaro.newpos.entity.QryMemberResult;
import com.mivaro.newpos.entity.WarrantyInfosBean;
import com.mivaro.newpos.processor.warranty.WarrantyRequest;
import com.mivaro.newpos.view.CommodityListView;
import com.mivaro.newpos.view.PopupMenu;
import com.mivaro.payment.PluginIntent;

import java.util.ArrayList;
import java.util.List;

public class WarrantySearchUtil {

    /*
     *显示popupWindow
     */
    public static PopupMenu showPopWin(Context context, int width, TextView tvText, ImageView ivArrow, PopupMenu popupMenu,
                                       String groupType, PopupMenu.OnPopupItemClickListener onPopupItemClickListener,
                                       PopupMenu.OnDismissListener onDismisListener) {
        // Any missing view, type or listener returns null without touching a menu that may already
        // be showing.
        if (context == null || tvText == null || ivArrow == null || groupType == null
                || onPopupItemClickListener == null || onDismisListener == null) {
            return null;
        }
        // Works as a toggle: a tap while the menu is open closes it and returns null, so the
        // caller's stored reference should be replaced by whatever this returns.
        if (popupMenu != null && popupMenu.isShowing()) {
            popupMenu.dismiss();
            return null;
        } else {
            // The label colour and arrow image are changed only here; this method never sets them
            // back.
            tvText.setTextColor(context.getResources().getColor(R.color.common_green));
            ivArrow.setImageResource(R.drawable.common_arrow_pre);
            PopupMenu menu = new PopupMenu(context,
                    width, groupType, onPopupItemClickListener, onDismisListener);
            menu.showAsDropDown(tvText);
            return menu;
        }
    }

    /*
     * 设置editText的filter,过滤掉空格输入
     */
    public static void setEditTextFilterSpace(EditText editText) {
        // setFilters replaces any filters already on the field with this single one.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source,
                                       int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Only an insertion that is exactly one space is dropped (empty result). A pasted
                // "a b" passes unchanged, because null keeps the source as is; the watcher in
                // setEditTextListener strips such spaces afterwards.
                if (TextUtils.equals(source, " ")) {
                    return "";
                }
                return null;
            }
        }});
    }

    /*
     * 当输入字符改变时，显示清空按钮，并去掉输入中的空格和换行
     */
    public static TextWatcher setEditTextListener(final EditText mEtInput, final ImageView mIvClear) {
        if (mEtInput == null || mIvClear == null) {
            return null;
        }
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                String string = s.toString();
                // Empty text hides the clear button.
                if (TextUtils.isEmpty(string) || s.length() <= 0) {
                    mIvClear.setVisibility(View.GONE);
                } else {
                    // Text holding spaces or newlines is rewritten without them. setText fires
                    // this watcher again with the cleaned text, and that second pass shows the
                    // clear button. For example, pasting "13 8" becomes "138", and the button
                    // appears on the re-entry.
                    if (string.contains(" ") || string.contains("\n")) {
                        String tempString = string.replace(" ", "");
                        tempString = tempString.replace("\n", "");
                        mEtInput.setText(tempString);
                    } else {
                        mIvClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        };
        // The watcher is returned so the caller can remove it later.
        mEtInput.addTextChangedListener(textWatcher);
        return textWatcher;
    }


    /*
     *是否是手机号
     */
    public static boolean isPhoneNum(String str) {
        // Checks only for a leading '1' and a length of exactly 11; the other characters are not
        // examined.
        return !TextUtils.isEmpty(str) && str.startsWith("1") && str.length() == 11;
    }

    /**
     * Copies each argument into a new WarrantyRequest one to one, with no defaults or validation,
     * so null strings stay null.
     */
    public static WarrantyRequest getWarrantyParam(int pageNo, int pageSize,
                                                   String customerNo, String timePeriod, String channelFlag, String queryNo) {
        WarrantyRequest request = new WarrantyRequest();
        request.setPageNo(pageNo);
        request.setPageSize(pageSize);
        request.setCustomerNo(customerNo);
        request.setTimePeriod(timePeriod);
        request.setChannelFlag(channelFlag);
        request.setQueryNo(queryNo);
        return request;
    }

    public static void batchQryImage(final WarrantySearchActivity afterInsuranceActivity, final List<CmmdtyOrdersBean> list, final CommodityListView mLvOrder) {
        // A null or empty list returns before any request, and the list view is left as it was.
        if (list == null || list.size() == 0) {
            return;
        }

        BatchQryImageUrlParams object = new BatchQryImageUrlParams();
        List<BatchQryImageUrlParams.CmmdtyMainPicture> picList = new ArrayList<BatchQryImageUrlParams.CmmdtyMainPicture>();
        // Builds one picture entry per order, in list order; the callback relies on that order to
        // match URLs back by index.
        for (CmmdtyOrdersBean commdtyOrdersBean : list) {
            BatchQryImageUrlParams.CmmdtyMainPicture data = new BatchQryImageUrlParams.CmmdtyMainPicture();
            // Each order's code goes through ProductController.getCommodityCode before it is sent.
            data.cmmdtyCode = ProductController.getInstance().getCommodityCode(commdtyOrdersBean.getCmmdtyCode());
            String supplierCode = "00000000";
            if (TextUtils.isEmpty(supplierCode)) {
                supplierCode = "00000000";
            }
            data.supplierCode = supplierCode;
            picList.add(data);
        }
        object.cmmdtyInfos = picList;
        object.picType = "1";
        ProductController.getInstance().batchQueryImageUrl(object, afterInsuranceActivity, new ProductController.BatchQryImageListener() {
            @Override
            public void callback(List<String> urls) {
                // URLs are matched by position. With 5 orders and 3 URLs, only indexes 0 to 2 get
                // new images and orders 3 and 4 keep their previous URL; extra URLs are ignored.
                for (int i = 0; i < list.size(); i++) {
                    if (i < urls.size()) {
                        list.get(i).setImgUrl(urls.get(i));
                    }
                }
                // The list view gets the orders only here, after the image reply, with the
                // activity passed for both of its first two arguments.
                mLvOrder.setData(afterInsuranceActivity, afterInsuranceActivity, list);
            }
        });
    }

    public static void goToCart(WarrantySearchActivity activity, View view, QryMemberResult.MemberInfo memberInfo,
                                EditText etInput, String method, String type) {
        // The tapped row's tag is expected to hold the order; a null view or tag sends no order
        // extra.
        CmmdtyOrdersBean commdtyOrders = view != null ? (CmmdtyOrdersBean) view.getTag() : null;
        String search_key = etInput != null ? etInput.getText().toString() : "";
        PluginIntent intent = new PluginIntent(activity, WarrantyCartActivity.class.getName());
        // Each extra is added only when present, so any of these keys may be absent from the
        // intent.
        if (commdtyOrders != null) {
            intent.putExtra("after_insurance_info", commdtyOrders);
        }
        if (memberInfo != null) {
            intent.putExtra("after_insurance_member_info", memberInfo);
        }
        if (!TextUtils.isEmpty(search_key)) {
            intent.putExtra("after_insurance_search_key", search_key);
        }
        if (!TextUtils.isEmpty(method)) {
            intent.putExtra("after_insurance_time", method);
        }
        if (!TextUtils.isEmpty(type)) {
            intent.putExtra("after_insurance_type", type);
        }
        activity.openActivityForResult(intent, 666);
    }

    /**
     * 查询数据为空时显示的界面
     */
    public static void showNoResult(Context context, LinearLayout mLlNoResultLayout,
                                    CommodityListView mLvOrder, ImageView mIvNoResult, TextView mTvNoResultHint) {
        // Only the views are checked; context must be non-null for getString below.
        if (mLlNoResultLayout == null || mLvOrder == null || mIvNoResult == null || mTvNoResultHint == null) {
            return;
        }
        // Hides the list and shows the panel first, then sets the empty-search image and message.
        showNoListView(mLlNoResultLayout, mLvOrder);
        mIvNoResult.setImageResource(R.drawable.common_error_page_searchless);
        mTvNoResultHint.setText(context.getString(R.string.search_order_empty));
    }


    /**
     * Swaps visibility only; the panel keeps whatever image and text it last had.
     */
    public static void showNoListView(LinearLayout mLlNoResultLayout, CommodityListView mLvOrder) {
        if (mLlNoResultLayout == null || mLvOrder == null) {
            return;
        }
        mLlNoResultLayout.setVisibility(View.VISIBLE);
        mLvOrder.setVisibility(View.GONE);
    }

    /*
     *清空搜索内容并恢复默认提示
     */
    public static void clearSearch(Context context, EditText mEtInput, LinearLayout mLlNoResultLayout,
                                   CommodityListView mLvOrder, ImageView mIvNoResult, TextView mTvNoResultHint, ImageView mIvClear) {
        // Does nothing unless every view is present. Clearing the text also fires any watcher from
        // setEditTextListener, which hides the clear button too.
        if (mEtInput != null && mLlNoResultLayout != null && mLvOrder != null && mIvNoResult != null
                && mTvNoResultHint != null && mIvClear != null) {
            mEtInput.setText("");
            mIvClear.setVisibility(View.GONE);
            mLlNoResultLayout.setVisibility(View.GONE);
            // Puts the default search image and hint back into the hidden panel, replacing what
            // showNoResult set.
            mIvNoResult.setImageResource(R.drawable.ic_search_default);
            mTvNoResultHint.setText(context.getString(R.string.warranty_search_error));
        }
    }

    /*
     * 强制弹出键盘
     */
    public static void showKeyBoard(Context context, EditText mEtInput) {
        if (context == null || mEtInput == null) {
            return;
        }
        // The focusable flags are forced on first, because requestFocus has no effect on a view
        // that can't take focus.
        mEtInput.setFocusable(true);
        mEtInput.setFocusableInTouchMode(true);
        mEtInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 is a plain request; the system can ignore it if the field has not actually gained
        // focus.
        imm.showSoftInput(mEtInput, 0);
    }


    public static String getWarrantyName(WarrantyInfosBean warrantyInfosBean) {
        if (warrantyInfosBean != null) {
            // Joins type name, period and unit with no separators, passing each through
            // StringUtil.nullToString; a null bean gives an empty string.
            return String.format("%s%s%s",
                    StringUtil.nullToString(warrantyInfosBean.getWarrantyTypeName()),
                    StringUtil.nullToString(warrantyInfosBean.getWarrantyPeriod()),
                    StringUtil.nullToString(warrantyInfosBean.getWarrantyUnit()));
        }
        return "";
    }
}
