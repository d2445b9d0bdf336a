/*
 * Renders a server-sent template card by parsing the message content with Gson and filling a
 * title, an image, main and sub text, up to five description lines and up to two buttons. The
 * whole view is hidden when the activity, the message or the context is missing, when the content
 * is empty, or when parsing yields nothing. findView must run first, because it fills the view
 * fields and the ordered list of five description views that showMessage indexes. The content area
 * and both buttons share handleClick, which acts only for action types "1" and "2": it records a
 * click event through doHindPoint and then opens a page through the router.
 */
package com.mivaro.mobile.yunxin.ui.view.message.template;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.mivaro.mobile.yunxin.R;
import com.mivaro.mobile.yunxin.depend.impl.YunXinDepend;
import com.mivaro.mobile.yunxin.ui.base.SuningBaseActivity;
import com.mivaro.mobile.yunxin.ui.bean.ConversationEntity;
import com.mivaro.mobile.yunxin.ui.bean.MsgEntity;
import com.mivaro.mobile.yunxin.ui.bean.template.TenthTemplateEntitiy;
import com.mivaro.mobile.yunxin.ui.utils.ActivityJumpUtils;
import com.mivaro.mobile.yunxin.ui.utils.ViewUtils;
import com.mivaro.mobile.yunxin.ui.utils.imageloader.YXImageUtils;
import com.mivaro.mobile.yunxin.ui.view.message.BaseStateMessageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 第十模板消息
 */
public class TenthTemplateMessageView extends BaseStateMessageView {

    private TextView mTitleTv;

    private ConstraintLayout mSubSontentCl;
    private ImageView mImage;
    private TextView mMainContentTv;
    private TextView mSubContentTv;
    private List<TextView> mDescContentList;
    private TextView mSubBtnTv;
    private TextView mMainBtnTv;

    public TenthTemplateMessageView(Context context) {
        this(context, null);
    }

    public TenthTemplateMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_tenth_template_view;
    }

    @Override
    protected void findView() {
        super.findView();

        mTitleTv = findViewById(R.id.tv_title);
        mSubSontentCl = findViewById(R.id.cl_sub_content);
        mImage = findViewById(R.id.riv_image);
        mMainContentTv = findViewById(R.id.tv_main_content);
        mSubContentTv = findViewById(R.id.tv_sub_content);
        // The list order fixes the mapping: introduce entry i is shown in list view i, and the
        // list always holds exactly five views, which the fallback branch in showMessage indexes
        // directly.
        mDescContentList = new ArrayList<>();
        mDescContentList.add(findViewById(R.id.tv_one_desc_content));
        mDescContentList.add(findViewById(R.id.tv_two_desc_content));
        mDescContentList.add(findViewById(R.id.tv_three_desc_content));
        mDescContentList.add(findViewById(R.id.tv_four_desc_content));
        mDescContentList.add(findViewById(R.id.tv_five_desc_content));
        mSubBtnTv = findViewById(R.id.tv_sub_button);
        mMainBtnTv = findViewById(R.id.tv_main_button);
    }

    @Override
    public int[] getMenuItems() {
        // Returning null gives this card no menu items.
        return null;
    }

    @Override
    public void showMessage(SuningBaseActivity activity, MsgEntity msgEntity, ConversationEntity conversationEntity, List<MsgEntity> messages, int position) {
        super.showMessage(activity, msgEntity, conversationEntity, messages, position);
        // Hiding the whole view, rather than leaving it blank, keeps an empty card out of the
        // list; every early return below does the same.
        if (null == mActivity || null == mMessage || context == null) {
            setVisibility(GONE);
            return;
        }
        final String content = mMessage.getMsgContent();
        if (TextUtils.isEmpty(content)) {
            setVisibility(GONE);
            return;
        }
        TenthTemplateEntitiy tenthTemplateEntitiy = null;
        // Any parse exception is swallowed and then handled like a null result.
        try {
            tenthTemplateEntitiy = new Gson().fromJson(content, TenthTemplateEntitiy.class);
        } catch (Exception ignored) {
        }
        if (null == tenthTemplateEntitiy) {
            setVisibility(GONE);
            return;
        }

        mTitleTv.setText(tenthTemplateEntitiy.getTitle());
        Map<String, String> teneContent = tenthTemplateEntitiy.getContent();
        String imageUrl = "";
        String mainContent = "";
        String subContent = "";
        String actionType = "";
        String action = "";
        String actionParam = "";
        // The six fields stay as empty strings when the map is null or empty; when the map is
        // present, a missing key gives null from Map.get instead.
        if (teneContent != null && !teneContent.isEmpty()) {
            imageUrl = teneContent.get("imageUrl");
            mainContent = teneContent.get("mainContent");
            subContent = teneContent.get("subContent");
            actionType = teneContent.get("actionType");
            action = teneContent.get("action");
            actionParam = teneContent.get("actionParam");
        }
        YXImageUtils.loadImageWithDefault(context, mImage, imageUrl, R.drawable.default_background_small);
        mMainContentTv.setText(mainContent);
        mSubContentTv.setText(subContent);
        // The copies are needed because the originals are reassigned above, and a lambda can
        // capture only effectively final locals.
        String finalActionType = actionType;
        String finalAction = action;
        String finalActionParam = actionParam;
        TenthTemplateEntitiy finalTenthTemplateEntitiy = tenthTemplateEntitiy;
        // The content area passes actionParam and element id "9"; the buttons below pass a null
        // parameter and the ids "10" and "11", so only this area can use the "?param" form.
        mSubSontentCl.setOnClickListener(v ->
                handleClick(finalActionType, finalAction, finalActionParam, "9", finalTenthTemplateEntitiy.getSceneId())
        );
        List<String> tenIntroduce = tenthTemplateEntitiy.getIntroduce();
        if (tenIntroduce != null && !tenIntroduce.isEmpty()) {
            int tenIntroduceSize = tenIntroduce.size();
            int descSize = mDescContentList.size();
            // Example: with two introduce entries, views 0 and 1 become visible with those texts
            // and views 2 to 4 are hidden with empty text; any entries past the fifth are never
            // shown.
            for (int i = 0; i < descSize; i++) {
                String desc = i < tenIntroduceSize ? tenIntroduce.get(i) : "";
                mDescContentList.get(i).setVisibility(i < tenIntroduceSize ? View.VISIBLE : View.GONE);
                mDescContentList.get(i).setText(desc);
            }
        } else {
            // With no introduce entries, all five description views are hidden.
            ViewUtils.setViewsVisibility(View.GONE, mDescContentList.get(0), mDescContentList.get(1), mDescContentList.get(2),
                    mDescContentList.get(3), mDescContentList.get(4));
        }

        Map<String, String> mainBtn = tenthTemplateEntitiy.getMainBtn();
        if (mainBtn != null && !mainBtn.isEmpty()) {
            mMainBtnTv.setVisibility(View.VISIBLE);
            mMainBtnTv.setText(mainBtn.get("text"));
            String status = mainBtn.get("status");
            // The button is enabled only for status "0" or "1"; any other or missing status
            // disables it, and a disabled view does not deliver the click below.
            mMainBtnTv.setEnabled("0".equals(status) || "1".equals(status));
            // The button's map is read at tap time, so its action type and action come from this
            // message's map.
            mMainBtnTv.setOnClickListener(v ->
                    handleClick(mainBtn.get("actionType"), mainBtn.get("action"), null, "10", finalTenthTemplateEntitiy.getSceneId())
            );
        } else {
            mMainBtnTv.setVisibility(View.GONE);
        }
        Map<String, String> subBtn = tenthTemplateEntitiy.getSubBtn();
        if (subBtn != null && !subBtn.isEmpty()) {
            mSubBtnTv.setVisibility(View.VISIBLE);
            mSubBtnTv.setText(subBtn.get("text"));
            String status = subBtn.get("status");
            mSubBtnTv.setEnabled("0".equals(status) || "1".equals(status));
            mSubBtnTv.setOnClickListener(v ->
                    handleClick(subBtn.get("actionType"), subBtn.get("action"), null, "11", finalTenthTemplateEntitiy.getSceneId())
            );
        } else {
            mSubBtnTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isServerMsg() {
        // Marks this card as a server message for the base class.
        return true;
    }

    @Override
    protected void showHeaderImageView(SuningBaseActivity activity, MsgEntity messag) {
        // The header shows the conversation's contact image rather than a per-message avatar, and
        // it is skipped when there is no conversation or header view.
        if (mCurConversation != null && this.mHeaderView != null) {
            YXImageUtils.loadImageWithDefault(context, mHeaderView, mCurConversation.getContactUrl(), R.drawable.default_background_small);
        }
    }

    /**
     * An empty action type, "0", or any type other than "1" or "2" does nothing, and neither does
     * an empty action. For type "2", action "a" with parameter "b" opens "a?b", while an empty
     * parameter opens just "a". The event is recorded before the jump, so nothing is recorded when
     * the action is empty.
     */
    private void handleClick(String actionType, String action, String actionParam, String ele, String sceneId) {
        if (!TextUtils.isEmpty(actionType) && !"0".equals(actionType)) {
            if ("1".equals(actionType) && !TextUtils.isEmpty(action)) {
                //页面跳转
                doHindPoint(ele, sceneId);
                ActivityJumpUtils.jumpPageRouter(mActivity, action);
            } else if ("2".equals(actionType) && !TextUtils.isEmpty(action)) {
                //指定链接
                doHindPoint(ele, sceneId);
                String actionUrl = action + (TextUtils.isEmpty(actionParam) ? "" : ("?" + actionParam));
                ActivityJumpUtils.jumpPageRouter(mActivity, actionUrl);
            }
        }
    }

    /**
     * The key string and the value string are both joined with "$@$" and line up by position;
     * element "10" with module "s" gives the value "14306$@$1430600$@$10$@$s".
     */
    private void doHindPoint(String ele, String modid) {
        // Nothing is recorded when no element id is given.
        if (!TextUtils.isEmpty(ele)) {
            YunXinDepend.getInstance().setCustomEvent("comclick", "pageid$@$modid$@$eleid$@$targeturl",
                    "14306$@$1430600$@$" + ele + "$@$" + modid);
        }
    }
}
