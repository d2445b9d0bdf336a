/*
 * Shows a chat message holding one product card (image, name, price) inside the header message
 * layout of BaseHeaderMessageView. The caller passes the product to the six-argument showMessage,
 * which stores it and then runs the five-argument one. That method lets the base class handle the
 * message, logs an exposure event, fills the card and attaches a long-press menu. findView wires a
 * tap on the card to onClick, which opens the product's link through ActivityJumpUtils. The
 * remaining overrides return this view's layout, chat-item id, menu entries and server-message
 * flag.
 */
package com.mivaro.mobile.yunxin.ui.view.message.negotiatedprice;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.ProductEntity;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.DimenUtils;
import com.mivaro.mobile.yunxin.ui.utils.common.StringUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.common.image.YXImageView;
import com.mivaro.mobile.yunxin.ui.view.message.BaseHeaderMessageView;

import java.util.List;

public class BaseProductAndTicketView extends BaseHeaderMessageView implements View.OnClickListener {
    private String TAG = "BaseProductAndTicketView";
    private FrameLayout mLayProduct;
    private YXImageView mProductImg;
    private TextView mProductName;
    private TextView mProductPrice;
    /**
     * Product shown by this view. It is set only by the six-argument showMessage and read by both
     * the binding code and onClick.
     */
    private ProductEntity mProductEntity;

    public BaseProductAndTicketView(Context context) {
        this(context, null);
    }

    public BaseProductAndTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Long-pressing the card opens the message menu. Returning true marks the gesture handled, so
     * the card's tap listener does not also fire.
     */
    private void initListener() {
        if (mLayProduct != null) {
            mLayProduct.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
        }
    }

    @Override
    protected void findView() {
        super.findView();
        mLayProduct = (FrameLayout) findViewById(R.id.chat_layout_product);
        mProductImg = (YXImageView) findViewById(R.id.product_img);
        mProductName = (TextView) findViewById(R.id.productName);
        mProductPrice = (TextView) findViewById(R.id.productPrice);
        // Taps on the card go to this view's onClick. The long press is attached later, in
        // initListener.
        mLayProduct.setOnClickListener(this);
    }

    @Override
    protected int getChatItemId() {
        return R.id.chat_layout_product;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_product_ticket_view;
    }

    @Override
    public int[] getMenuItems() {
        // Offers one menu entry, numbered 1, only once a message is bound. With no message there
        // is no menu.
        if (mMessage != null) {
            return new int[]{1};
        }
        return null;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opening the link needs both an activity and a product. Without either, the tap is
        // ignored.
        if (id == R.id.chat_layout_product) {
            if (mActivity != null) {
                if (mProductEntity != null) {
                    ActivityJumpUtils.jumpPageRouter(mActivity, mProductEntity.getGUrl());
                }
            }
        }
    }

    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversationEntity,
                            List<MsgEntity> allMsgList, int currentPosition, ProductEntity discuss) {
        // The product is stored before delegating because the five-argument method reads
        // mProductEntity while filling the card.
        this.mProductEntity = discuss;
        showMessage(activity, message, conversationEntity, allMsgList, currentPosition);
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity message, ConversationEntity conversationEntity,
                            List<MsgEntity> allMsgList, int currentPosition) {
        super.showMessage(activity, message, conversationEntity, allMsgList, currentPosition);

        // If mMessage is still null after the base class has run, binding stops here, before any
        // event is logged or listener attached.
        if (mMessage == null) {
            return;
        }

        // Logged each time a message is bound through this method, whether or not a product is
        // present.
        YunXinDepend.getInstance().setCustomEvent("exposure", "pageid$@$modid$@$eleid", "14306$@$1430600$@$19");
        if (mProductEntity != null) {
            // Image height follows the screen: screen width minus 142dp. The cast requires the
            // image's parent in item_product_ticket_view to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mProductImg.getLayoutParams();
            params.height = DimenUtils.getScreenWidth(context) - DimenUtils.dip2px(context, 142);
            mProductImg.setAllRadius(DimenUtils.dip2px(context, 6f), DimenUtils.dip2px(context, 21f), 0, 0);
            //商品图片
            YXImageUtils.loadImageWithDefault(getContext(), mProductImg, mProductEntity.getImageUrl(), R.drawable.default_background_small);
            //商品名称
            mProductName.setText(mProductEntity.getGName());
            //商品价格
            String price = mProductEntity.getPrice();
            // An empty or null price hides the price view.
            if (!TextUtils.isEmpty(price)) {
                ViewUtils.setViewsVisibility(View.VISIBLE, mProductPrice);
                // Float.valueOf serves only as a check. A price such as "12.5" is shown as the
                // price symbol followed by "12.5" at size 18. A non-numeric value such as "abc"
                // throws, and the view is hidden.
                try {
                    // 价格不是数字时不显示
                    Float priceFloat = Float.valueOf(price);
                    String priceStr = context.getString(R.string.prcie_symbol) + price;
                    StringUtils.setPriceTextView(context, mProductPrice, 18, priceStr);
                } catch (Exception e) {
                    ViewUtils.setViewsVisibility(View.GONE, mProductPrice);
                }
            } else {
                ViewUtils.setViewsVisibility(View.GONE, mProductPrice);
            }
        }
        // Runs on every bind and sets the same long-press listener again.
        initListener();
    }

    @Override
    protected boolean isServerMsg() {
        return true;
    }

    @Override
    protected String getMenuCopyText() {
        return "";
    }
}
