package com.mivaro.mobile.yunxin.ui.view.message.product;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.biz.MessageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseStateMessageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Product projection message (type 226): the products found behind the links of a text message,
 * listed from msgContent1 (a JSON array). A tap opens the product, a long press the menu.
 */
public abstract class BaseProductProjectionMessageView extends BaseStateMessageView {

    private static final String TAG = "BaseProductProjectionMessageView";
    private LinearLayout mProductLayout;

    public BaseProductProjectionMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void findView() {
        super.findView();
        mProductLayout = (LinearLayout) findViewById(R.id.chat_product_projection_layout);
    }

    @Override
    protected void showMessage(final SuningBaseActivity activity, MsgEntity message, ConversationEntity conversation,
                               List<MsgEntity> adapterData, int position) {
        super.showMessage(activity, message, conversation, adapterData, position);
        mProductLayout.removeAllViews();
        if (message == null || TextUtils.isEmpty(message.getMsgContent1())) {
            return;
        }
        final List<ProductEntity> products = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(message.getMsgContent1());
            for (int i = 0; i < array.length(); i++) {
                ProductEntity product = MessageUtils.getCommodityProduct(array.get(i).toString());
                if (product != null) {
                    products.add(product);
                }
            }
        } catch (Exception e) {
            SuningLog.e(TAG, "_fun#showMessage:" + e);
        }
        CommodityProjectionAdapter adapter = new CommodityProjectionAdapter(activity, getContext(), products, isServerMsg());
        adapter.setItemClickListener(new CommodityProjectionAdapter.OnCommodityItemClickListener() {
            @Override
            public void onClick(int index) {
                String url = products.get(index).getUrl(); // the projection answer's link
                if (activity != null && !TextUtils.isEmpty(url)) {
                    ActivityJumpUtils.jumpPageRouter(activity, url);
                }
            }

            @Override
            public boolean onLongClick(View v, int index) {
                showMenu();
                return true;
            }
        });
        // the rows are added directly: a list inside a chat row would not measure its height
        for (int i = 0; i < adapter.getCount(); i++) {
            mProductLayout.addView(adapter.getView(i, null, mProductLayout));
        }
    }
}
