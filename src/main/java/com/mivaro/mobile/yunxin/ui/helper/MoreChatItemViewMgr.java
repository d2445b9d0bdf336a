/*
 * Builds and controls the chat page's "more" panel, a container view that holds a grid of tappable
 * menu entries. initView binds the panel and grid. The video, coupon, SNMD and SNKD setters must
 * be called before initData, because initData reads those flags once, picks the entries for a
 * classify tag and installs a fresh ItemButtonAdapter. show, dismiss and toolsDismiss switch
 * visibility, and setItemEnable changes an entry's enabled flag by id and redraws the grid. An
 * optional ChatItemShowListener is asked to scroll to the bottom when the panel opens, and is told
 * to update a comment label's visibility and enabled state.
 */
package com.mivaro.mobile.yunxin.ui.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.meteor.Meteor;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinSwitch;
import com.mivaro.mobile.yunxin.ui.config.YunXinPluginRelyOnConstant;
import com.mivaro.mobile.yunxin.ui.utils.SelectorUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天页"更多"菜单面板的管理类
 */
public class MoreChatItemViewMgr {

	private static final String TAG = "MoreChatItemViewMgr";

    /**
     * item ID是用来区分点击的具体按钮，所以必须保证对于一次更多项弹出的唯一性
     * 所以将id都设置成常量
     */
    public static final int ITEM_ID_PHOTO = 0;
    public static final int ITEM_ID_CAMERA = 1;
    public static final int ITEM_ID_ORDER = 2;
    public static final int ITEM_ID_ARBITRATION = 3;
    //评价按钮
    public static final int ITEM_ID_EVALUATION = 4;
    //小视频
    public static final int ITEM_ID_VIDEO = 5;
    public static final int ITEM_ID_RED_PACKET = 6;
    public static final int ITEM_ID_PRODUCT = 7;
    public static final int ITEM_ID_APPOINT = 8;//预约到店
    public static final int ITEM_ID_COUPON = 9;// 优惠券
    public static final int ITEM_GIVE_RED_PACKET = 10;// 发红包
    public static final int ITEM_COMMON_MSG = 11;// 常用语

    /**
     * The whole panel; its visibility is the only state isShow reports.
     */
    private View rlMoreItem;//弹出聊天菜单界面
	/**
	 * Setting this GONE hides the entries but leaves the panel itself visible.
	 */
	private GridView gvItems;//弹出界面菜单项
    /**
     * Optional; every call through it is null-checked, so leaving it unset is allowed.
     */
    private ChatItemShowListener mChatItemShowListener;
    /** 控制视频按钮的显示*/
    private boolean isNeedVideo = false;
    /**
     * Read only in the isFromStore branch of initData, where it adds the 预约到店 entry.
     */
    private boolean isFromSNMD = false;//苏宁秒到
    /**
     * Read only in the isFromStore branch of initData, where it adds the 常用语 entry.
     */
    private boolean isSNKD = false;//苏宁客服 为了增加常用语
    //是否展示优惠券
    private boolean isNeedCoupon = true;

    /**
     * Only binds the views; the grid stays empty until initData installs an adapter.
     */
    public MoreChatItemViewMgr(View rootView) {
        initView(rootView);
    }
    /**
     * 初始化View
     * @param rootView 根布局View
     */
	public void initView(View rootView) {
		rlMoreItem = rootView.findViewById(R.id.rl_more_item);
		gvItems = (GridView) rootView.findViewById(R.id.gv_items);
	}

    /**
     * 初始化View
     * @param activity 根布局Activity
     */
    public void initView(Activity activity) {
        // Same lookups as the View overload, but searched in the activity's content view.
        rlMoreItem = activity.findViewById(R.id.rl_more_item);
        gvItems = (GridView) activity.findViewById(R.id.gv_items);
    }

    /**
     * 根据分类tag生成菜单项
     * @param context 上下文
     * @param classifyTagId 分类tag
     */
    public void initData(Context context, String classifyTagId) {
        // Passes isSNYGTG as false, so the tag "8" branch never adds the coupon entry through this
        // overload.
        initData(context, classifyTagId, false);
    }

    /**
     * Branches are tested in order: tag "8", tag "10", tags "3"/"2"/"9" unless the app code equals
     * "SNYHYY", then isFromStore, else the default branch. For example, tag "10" sets isFromStore,
     * so the listener gets false; the second branch then adds 商品 and 订单, plus 优惠券 when
     * isNeedCoupon is true, giving three entries.
     */
    public void initData(Context context, String classifyTagId, boolean isSNYGTG) {
        boolean isFromStore = false;
        if (!TextUtils.isEmpty(classifyTagId) && ("4".equals(classifyTagId) || "10".equals(classifyTagId))) {
            isFromStore = true;
        }
        // Runs before the context check, so the listener is told even when context is null and no
        // menu is built.
        if (mChatItemShowListener != null) {
            mChatItemShowListener.onUpdateCommentLabelVisibility(!isFromStore);
        }
        // Returns early and leaves the grid's previous adapter in place.
        if (context == null) {
            return;
        }
        List<Item> items = new ArrayList<>();
        if (!TextUtils.isEmpty(classifyTagId) && "8".equals(classifyTagId)) {
            items.add(new Item("相册", SelectorUtils.newSelector(context, R.drawable.chat_online_album_n, R.drawable.chat_online_album_p), ITEM_ID_PHOTO));
            items.add(new Item("拍照", SelectorUtils.newSelector(context, R.drawable.chat_online_camera_n, R.drawable.chat_online_camera_p), ITEM_ID_CAMERA));
            if (isNeedVideo) {
                items.add(new Item("小视频", SelectorUtils.newSelector(context, R.drawable.chat_online_video_n, R.drawable.chat_online_video_p), ITEM_ID_VIDEO));
            }
            //添加优惠券
            if (isSNYGTG) {
                // The same drawable is used for both states, so this entry does not change look
                // when pressed.
                items.add(new Item("优惠券", SelectorUtils.newSelector(context, R.drawable.chat_online_coupon_n, R.drawable.chat_online_coupon_n), ITEM_ID_COUPON));
            }
        } else if (!TextUtils.isEmpty(classifyTagId) && "10".equals(classifyTagId)) {
            //商品图标
            items.add(new Item("商品", SelectorUtils.newSelector(context, R.drawable.chat_online_product_select_n, R.drawable.chat_online_product_select_p), ITEM_ID_PRODUCT));
            //订单
            items.add(new Item("订单", SelectorUtils.newSelector(context, R.drawable.chat_online_order_n, R.drawable.chat_online_order_p), ITEM_ID_ORDER));
            if(isNeedCoupon) {
                items.add(new Item("优惠券", SelectorUtils.newSelector(context, R.drawable.chat_online_coupon_n, R.drawable.chat_online_coupon_n), ITEM_ID_COUPON));
            }
        } else if (!TextUtils.isEmpty(classifyTagId) && ("3".equals(classifyTagId) || "2".equals(classifyTagId) || "9".equals(classifyTagId)) && !"SNYHYY".equals(YunXinPluginRelyOnConstant.CONFIG_APP_CODE)) {
            items.add(new Item("相册", SelectorUtils.newSelector(context, R.drawable.chat_online_album_n, R.drawable.chat_online_album_p), ITEM_ID_PHOTO));
            items.add(new Item("拍照", SelectorUtils.newSelector(context, R.drawable.chat_online_camera_n, R.drawable.chat_online_camera_p), ITEM_ID_CAMERA));
            if (isNeedVideo) {
                items.add(new Item("小视频", SelectorUtils.newSelector(context, R.drawable.chat_online_video_n, R.drawable.chat_online_video_p), ITEM_ID_VIDEO));
            }

            //根据开关判断
            if (YunXinSwitch.getConfigProductSelectSwitch(context) || YunXinSwitch.isSNYG()) {
                items.add(new Item("商品", SelectorUtils.newSelector(context, R.drawable.chat_online_product_select_n, R.drawable.chat_online_product_select_p), ITEM_ID_PRODUCT));
            }
            if (YunXinSwitch.getConfigOrderSelectSwitch(context) || YunXinSwitch.isSNYG()) {
                items.add(new Item("订单", SelectorUtils.newSelector(context, R.drawable.chat_online_order_n, R.drawable.chat_online_order_p), ITEM_ID_ORDER));
            }

            if(YunXinSwitch.isSNYG()){
                //苏宁仲裁
                items.add(new Item("苏宁仲裁", SelectorUtils.newSelector(context, R.drawable.chat_online_arbitration_n, R.drawable.chat_online_arbitration_p), ITEM_ID_ARBITRATION));
                if(isNeedCoupon) {
                    items.add(new Item("优惠券", SelectorUtils.newSelector(context, R.drawable.chat_online_coupon_n, R.drawable.chat_online_coupon_n), ITEM_ID_COUPON));
                }
            }
        } else if (isFromStore) {
            items.add(new Item("相册", SelectorUtils.newSelector(context, R.drawable.chat_online_album_n, R.drawable.chat_online_album_p), ITEM_ID_PHOTO));
            items.add(new Item("拍照", SelectorUtils.newSelector(context, R.drawable.chat_online_camera_n, R.drawable.chat_online_camera_p), ITEM_ID_CAMERA));
            if (isNeedVideo) {

                items.add(new Item("小视频", SelectorUtils.newSelector(context, R.drawable.chat_online_video_n, R.drawable.chat_online_video_p), ITEM_ID_VIDEO));
            }
            if (isFromSNMD) {
                //预约到店
                items.add(new Item("预约到店", SelectorUtils.newSelector(context, R.drawable.chat_online_appoint_n, R.drawable.chat_online_appoint_p), ITEM_ID_APPOINT));
            }
            //苏宁客服商户
            if (isSNKD) {
                items.add(new Item("常用语", SelectorUtils.newSelector(context, R.drawable.yx_common_msg_ic, R.drawable.yx_common_msg_ic), ITEM_COMMON_MSG));
            }
        } else {
            items.add(new Item("相册", SelectorUtils.newSelector(context, R.drawable.chat_online_album_n, R.drawable.chat_online_album_p), ITEM_ID_PHOTO));
            items.add(new Item("拍照", SelectorUtils.newSelector(context, R.drawable.chat_online_camera_n, R.drawable.chat_online_camera_p), ITEM_ID_CAMERA));
            if(isNeedVideo) {

                items.add(new Item("小视频", SelectorUtils.newSelector(context, R.drawable.chat_online_video_n, R.drawable.chat_online_video_p), ITEM_ID_VIDEO));
            }

            // On this path, product and order are added before any switch check, and the switch
            // checks below exclude isSNYG, so each entry is added once.
            if(YunXinSwitch.isSNYG()) {
                items.add(new Item("商品", SelectorUtils.newSelector(context, R.drawable.chat_online_product_select_n, R.drawable.chat_online_product_select_p), ITEM_ID_PRODUCT));
                items.add(new Item("订单", SelectorUtils.newSelector(context, R.drawable.chat_online_order_n, R.drawable.chat_online_order_p), ITEM_ID_ORDER));
                if(isNeedCoupon) {
                    items.add(new Item("优惠券", SelectorUtils.newSelector(context, R.drawable.chat_online_coupon_n, R.drawable.chat_online_coupon_n), ITEM_ID_COUPON));
                }
            }

            //根据开关判断
            if (YunXinSwitch.getConfigOrderSelectSwitch(context) && !YunXinSwitch.isSNYG()){

                items.add(new Item("订单", SelectorUtils.newSelector(context, R.drawable.chat_online_order_n, R.drawable.chat_online_order_p), ITEM_ID_ORDER));
            }

            if (YunXinSwitch.getConfigProductSelectSwitch(context) && !YunXinSwitch.isSNYG()){
                items.add(new Item("商品", SelectorUtils.newSelector(context, R.drawable.chat_online_product_select_n, R.drawable.chat_online_product_select_p), ITEM_ID_PRODUCT));
            }
        }

        // A new adapter and new Items are made on every call, so every entry starts enabled again;
        // earlier setItemEnable calls must be repeated after initData.
        gvItems.setAdapter(new ItemButtonAdapter(items, context));
    }

	/**
	 * INVISIBLE and GONE both count as hidden.
	 */
	public boolean isShow() {
		return rlMoreItem.getVisibility() == View.VISIBLE ? true : false;
	}

    /**
     * Takes effect only on the next initData.
     */
    public void setFromSNMD(boolean enable) {
        isFromSNMD = enable;
    }

    /**
     * Returns 0 until the panel has been laid out.
     */
    public int getHeight() {
        return rlMoreItem.getHeight();
    }

	/**
	 * isShow is checked before the panel is made visible, so the scroll callback fires only when
	 * the panel goes from hidden to shown. When showTools is false, the panel shows with the grid
	 * GONE.
	 */
	public void show(boolean showTools) {
        if (mChatItemShowListener != null && !isShow()) {
            mChatItemShowListener.onScrollToBottom();
        }
		if (showTools) {
			gvItems.setVisibility(View.VISIBLE);
		} else {
			gvItems.setVisibility(View.GONE);
		}
		rlMoreItem.setVisibility(View.VISIBLE);
	}

	/**
	 * Leaves the grid's visibility as it is; the next show sets it again.
	 */
	public void dismiss() {
		rlMoreItem.setVisibility(View.GONE);
	}

	/**
	 * The panel stays visible, so isShow still returns true afterwards.
	 */
	public void toolsDismiss() {
		gvItems.setVisibility(View.GONE);
	}

    public ItemButtonAdapter getAdapter() {
        // Returns null before initData has set an adapter; the cast relies on initData being the
        // only code shown that sets one.
        return null == gvItems ? null : (ItemButtonAdapter) gvItems.getAdapter();
    }

    /**
     * The listener gets a grid position; map it to an id with
     * getAdapter().getItems().get(position).getId(), since entry positions vary with the tag and
     * flags.
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        if (gvItems == null) {
            return;
        }
        gvItems.setOnItemClickListener(itemClickListener);
    }

    /**
     * Every entry with a matching id is updated, and the grid is redrawn even when nothing
     * matched. The evaluation callback runs whether or not the grid or adapter exists. For
     * example, initData never adds ITEM_ID_EVALUATION, so for that id only the listener reacts.
     */
    public void setItemEnable(int targetId, boolean enable) {
        if (gvItems != null) {
            ItemButtonAdapter itemButtonAdapter = (ItemButtonAdapter) gvItems.getAdapter();
            if (itemButtonAdapter != null) {
                List<Item> items = itemButtonAdapter.getItems();
                if (items != null && !items.isEmpty()) {
                    for (Item item : items) {
                        if (item != null && item.getId() == targetId) {
                            item.setEnable(enable);
                        }
                    }
                }
                itemButtonAdapter.notifyDataSetChanged();
            }
        }
        if (targetId == ITEM_ID_EVALUATION) {
            if (mChatItemShowListener != null) {
                mChatItemShowListener.onUpdateCommentLabelEnable(enable);
            }
        }
    }

    /**
     * Passing null turns off all listener callbacks.
     */
    public void setOnChatItemShowListener(ChatItemShowListener listener) {
        mChatItemShowListener = listener;
    }

    /** 设置是否显示视频按钮*/
    public void setNeedVideo(boolean needVideo) {
        this.isNeedVideo = needVideo;
    }

    /**
     * Affects only the tag "10" branch and the isSNYG paths; tag "8" uses the isSNYGTG argument
     * instead.
     */
    public void setNeedCoupon(boolean needCoupon) {
        this.isNeedCoupon = needCoupon;
    }

    /**
     * 针对苏宁客服
     */
    public void setSNKD(boolean SNKD) {
        // Takes effect only in the isFromStore branch on the next initData.
        this.isSNKD = SNKD;
    }

    /**
     * Holds the list by reference, so after mutating it or calling setItems the caller must call
     * notifyDataSetChanged.
     */
    public static class ItemButtonAdapter extends BaseAdapter {

        List<Item> items;
        Context context;

        public ItemButtonAdapter(List<Item> items,Context context){
            this.items = items;
            this.context = context;

        }

        /**
         * Does not notify the grid itself.
         */
        public void setItems(List<Item> items) {
            this.items = items;
        }

        @Override
        public int getCount() {

            // A null list gives zero entries, so getItem and getView are not asked for any
            // position.
            if(items == null){
                return 0;
            }

            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Returns the position, not the Item's menu id.
            return i;
        }

        public List<Item> getItems() {
            return items;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            if (view == null) {
                // Recycled views are reused; a new one is inflated only when none is passed in,
                // with no parent attached.
                view = LayoutInflater.from(context).inflate(R.layout.item_chat_online_gridview, null);
            }

            final Item item = items.get(i);
            view.setEnabled(item.enable);
            ImageView ivImage = (ImageView) view.findViewById(R.id.ivImg);
            // Shows the red dot only for an entry whose name is 红包.
            if(!TextUtils.isEmpty(item.itemName) && "红包".equals(item.itemName)){
                ImageView redPoint = (ImageView) view.findViewById(R.id.red_point);
                redPoint.setVisibility(View.VISIBLE);
            }
            TextView tvImgDes = (TextView) view.findViewById(R.id.tvStr);
            tvImgDes.setText(item.itemName);

            ivImage.setEnabled(item.enable);
            // A disabled evaluation entry gets a fixed background. An enabled one shows an
            // animated image when the dynamic-expression switch is on; if loading it throws any
            // Exception or Error, the entry's own drawable is used instead.
            if ("评价".equals(item.itemName) && !item.enable) {
                ivImage.setBackgroundResource(R.drawable.chat_online_evaluation_d);
            } else if ("评价".equals(item.itemName) && item.enable) {
                if (YunXinSwitch.getConfigSupportDynamicExpressionSwitch(context)) {
                    //加载动图失败时使用默认图
                    try {
                        Meteor.with(context).loadGifImage(R.drawable.evaluate, ivImage);
                    } catch (Exception | Error e) {
                        ViewUtils.setBackgroundDrawable(ivImage, item.drawable);
                    }

                } else {
                    ViewUtils.setBackgroundDrawable(ivImage, item.drawable);
                }
            } else {
                ViewUtils.setBackgroundDrawable(ivImage, item.drawable);
            }

            return view;
        }

    }

    /**
     * Pairs a menu id with its label and selector drawable; enable starts true and is changed only
     * through setEnable.
     */
    public static class Item {
        //点击相应按钮的id 对应于item ID
        private int id;
        //是否可以点击
        private boolean enable = true;
        //显示的文本
        private String itemName;
        private Drawable drawable;

        public Item(String itemName, Drawable drawable,int id){
            this.itemName = itemName;
            this.drawable = drawable;
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

    }

    /**
     * Callbacks from the panel to its host; all are optional, because every call site checks for
     * null.
     */
    public interface ChatItemShowListener {

        void onScrollToBottom();

        /**
         * initData passes !isFromStore, so this gets false for tags "4" and "10" and true
         * otherwise.
         */
        void onUpdateCommentLabelVisibility(boolean isInVisible);

        /**
         * Called by setItemEnable only for ITEM_ID_EVALUATION, with the same enable value.
         */
        void onUpdateCommentLabelEnable(boolean isUpdateEnable);
    }
}
