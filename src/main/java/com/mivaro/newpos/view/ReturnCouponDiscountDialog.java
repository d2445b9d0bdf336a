/*
 * Bottom sheet dialog that lists the coupon and discount details of an after-sales return in a
 * RecyclerView driven by ReturnCouponDiscountAdapter. The constructor inflates the views, makes
 * close and confirm dismiss the dialog, and precomputes the pixel heights and the two titles.
 * setRecyclerViewData then picks the title from the return type code, passes the data to the
 * adapter and sizes the window by item count. The click listener given to the constructor is
 * passed only to the adapter.
 */
package com.mivaro.newpos.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobilepos.libsmartpos.utils.ScreenUtil;
import com.mivaro.newpos.R;
import com.mivaro.newpos.adapter.ReturnCouponDiscountAdapter;
import com.mivaro.newpos.entity.SettleCartDiscountInfo;
import com.mivaro.newpos.entity.SubmitCarResult;

import java.util.ArrayList;

/**
 * DESC：售后优惠券及优惠
 */
public class ReturnCouponDiscountDialog extends Dialog implements View.OnClickListener {
    /**
     * Return type codes compared against isCarpol. Any other value gives an empty title and the
     * order-return heights.
     */
    public static final String PRODUCT_RETURN = "01";
    public static final String ORDER_RETURN = "02";

    private RecyclerView recyclerView;
    private ReturnCouponDiscountAdapter returnCouponDiscountAdapter;

    private ImageView ivClose;
    private Button btnSure;
    private TextView tvTitle;
    private String productReturnTitle, orderReturnTitle;
    private int dp2px450, dp2px390, dp2px354, dp2px251, dp2px225;

    /**
     * initView must run before addListener, because addListener uses the close and confirm views
     * that initView looks up.
     */
    public ReturnCouponDiscountDialog(Context context, View.OnClickListener onClickListener) {
        super(context, R.style.TopCorner_SheetDialogStyle);
        initView(context,onClickListener);
        addListener();
        initData(context);
    }

    private void addListener() {
        ivClose.setOnClickListener(this);
        btnSure.setOnClickListener(this);
    }

    /**
     * The dp values are converted to pixels once here and reused for every later sizing in
     * setRecyclerViewData.
     */
    private void initData(Context context) {
        dp2px450 = ScreenUtil.dp2px(context, 450);
        dp2px390 = ScreenUtil.dp2px(context, 390);
        dp2px354 = ScreenUtil.dp2px(context, 354);
        dp2px251 = ScreenUtil.dp2px(context, 251);
        dp2px225 = ScreenUtil.dp2px(context, 225);
        productReturnTitle = context.getString(R.string.pos_product_return_title);
        orderReturnTitle = context.getString(R.string.pos_order_return_title);
    }

    private void initView(Context context, View.OnClickListener onClickListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.pos_dialog_return_coupon_discount, null);
        setContentView(view);

        tvTitle = view.findViewById(R.id.tv_title);
        ivClose = view.findViewById(R.id.iv_close);
        btnSure = view.findViewById(R.id.btn_sure);
        // Looked up through the dialog rather than through view. This works because setContentView
        // has already run.
        recyclerView = findViewById(R.id.rv);
        //使用线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        returnCouponDiscountAdapter = new ReturnCouponDiscountAdapter(context, onClickListener);
        recyclerView.setAdapter(returnCouponDiscountAdapter);

    }

    /**
     * A null or unmatched code leaves the title empty rather than keeping the previous text.
     */
    private void setTitle(String isCarpol) {
        String title = "";
        if (TextUtils.equals(PRODUCT_RETURN, isCarpol)) {
            title = productReturnTitle;
        } else if (TextUtils.equals(ORDER_RETURN, isCarpol)) {
            title = orderReturnTitle;
        }
        tvTitle.setText(title);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close and confirm both only dismiss, and neither reports anything back.
        if (id == R.id.iv_close || id == R.id.btn_sure) {
            dismiss();
        }
    }

    /**
     * Heights are chosen by item count. More than two items get 450dp. Exactly two get 390dp for a
     * product return and 354dp otherwise. Zero or one get 251dp or 225dp on the same split. For
     * example, a product return with 2 discounts gets 390dp, and a null list counts as 0.
     */
    public void setRecyclerViewData(SubmitCarResult submitCarResult, ArrayList<SettleCartDiscountInfo> discountNormalDescVOList, String isCarpol) {
        setTitle(isCarpol);
        returnCouponDiscountAdapter.setReturnCouponDiscountData(submitCarResult, discountNormalDescVOList, isCarpol);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            int size = discountNormalDescVOList == null ? 0 : discountNormalDescVOList.size();
            if (size > 2) {
                lp.height = dp2px450;
            } else if (size == 2) {
                lp.height = TextUtils.equals(PRODUCT_RETURN, isCarpol) ? dp2px390 : dp2px354;
            } else {
                lp.height = TextUtils.equals(PRODUCT_RETURN, isCarpol) ? dp2px251 : dp2px225;
            }
            // Full width and bottom gravity make the dialog sit as a sheet at the bottom of the
            // screen.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setAttributes(lp);
        }
    }
}
