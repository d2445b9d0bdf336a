/*
 * Shows one community post about a product. The post bean arrives through the launching Intent,
 * and loadData fills the header, tags, caption and like/share counters from it. qryDetail then
 * fetches the body and, for posts whose type is not "7", rebuilds the image/text list. The like,
 * unlike, public and private requests each change the shared mBean on success and post an EventBus
 * event carrying that same bean. The like and share subscribers here refresh their counters when
 * an event's contentId matches this post. mBean is set only in loadData, and every later handler,
 * callback and subscriber reads it.
 */
package com.mivaro.newpos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.framework.okhttp.OkHttpManager;
import com.mivaro.framework.okhttp.callback.JsonCallBack;
import com.mivaro.framework.okhttp.params.JPostParams;
import com.mivaro.framework.okhttp.result.CommonResult;
import com.mivaro.mobilepos.libsmartpos.mvp.presenter.IBasePresenter;
import com.mivaro.newpos.BaseActivity;
import com.mivaro.newpos.R;
import com.mivaro.newpos.community.YMGResultUtil;
import com.mivaro.newpos.control.ProductController;
import com.mivaro.newpos.entity.CmmdtyCommunityResult;
import com.mivaro.newpos.entity.UpdateCmmdtyLikeEvent;
import com.mivaro.newpos.entity.UpdateCmmdtyShareEvent;
import com.mivaro.newpos.entity.UpdateCmmdtyShowEvent;
import com.mivaro.newpos.processor.cmmdtycommunity.LikeParam;
import com.mivaro.newpos.processor.cmmdtycommunity.PrivateShowParam;
import com.mivaro.newpos.processor.cmmdtycommunity.PublicShowParam;
import com.mivaro.newpos.processor.cmmdtycommunity.QryContentDetailForImageTextParam;
import com.mivaro.newpos.processor.cmmdtycommunity.QryContentDetailForVideoParam;
import com.mivaro.newpos.processor.cmmdtycommunity.UnLikeParam;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.GlideUtil;
import com.mivaro.newpos.view.CmmdtyCommunityEditDialog;
import com.mivaro.newpos.view.CmmdtyCommunityLabelView;
import com.mivaro.newpos.view.CmmdtyCommunityListPicView;
import com.mivaro.newpos.view.RoundRectImageView;
import com.mivaro.newpos.view.TopbarView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品社区-内容详情
 */

public class CmmdtyCommunityDetailActivity extends BaseActivity implements View.OnClickListener {
    private TopbarView topbarView;
    private RoundRectImageView ivPhoto;
    private ImageView iv_goods_img;
    private TextView tv_goods_name;
    private TextView tvName;
    private TextView tvStore;
    private TextView tvTime;
    private CmmdtyCommunityLabelView labelView;
    private TextView tvContent;
    private CmmdtyCommunityListPicView picView;
    private LinearLayout llTextImage;
    private TextView tvShare;
    private TextView tvLike;
    private RelativeLayout rlShare;
    private RelativeLayout rlLike;
    /**
     * Post being displayed, read from the Intent in loadData and changed in place by the network
     * callbacks; this instance is handed to the share screen, the edit dialog and each posted
     * event.
     */
    private CmmdtyCommunityResult.CmmdtyCommunityBean mBean;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it; a new dialog is built on
     * every top-bar right click.
     */
    private CmmdtyCommunityEditDialog cmmdtyCommunityEditDialog;

    /**
     * Copies like state from any like event whose contentId matches this post and ignores all
     * others. qryLike and qryUnLike post mBean itself, so for them the copy changes nothing and
     * the call to setLikeData is what redraws the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyLikeEvent(UpdateCmmdtyLikeEvent event) {
        //点赞修改
        if (TextUtils.equals(mBean.contentId, event.mBean.contentId)) {
            mBean.like = event.mBean.like;
            mBean.likeCnt = event.mBean.likeCnt;
            setLikeData();
        }
    }

    /**
     * Same matching rule as the like subscriber, but only shareCnt is copied. This class never
     * changes the share count itself, so after loadData this event is the only path that updates
     * the share label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UpdateCmmdtyShareEvent(UpdateCmmdtyShareEvent event) {
        if (TextUtils.equals(mBean.contentId, event.mBean.contentId)) {
            mBean.shareCnt = event.mBean.shareCnt;
            setShareData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IBasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cmmdty_community_detail;
    }

    @Override
    protected void setEventListener() {

    }

    @Override
    protected void bindViews() {
        topbarView = (TopbarView) findViewById(R.id.top_bar_view);
        topbarView.setViewByData("内容详情", this);
        iv_goods_img = (ImageView) findViewById(R.id.iv_goods_img);
        tv_goods_name = (TextView) findViewById(R.id.tv_goods_name);
        ivPhoto = (RoundRectImageView) findViewById(R.id.ivPhoto);
        tvName = (TextView) findViewById(R.id.tvName);
        tvStore = (TextView) findViewById(R.id.tvStore);
        tvTime = (TextView) findViewById(R.id.tvTime);
        labelView = (CmmdtyCommunityLabelView) findViewById(R.id.labelView);
        tvContent = (TextView) findViewById(R.id.tvContent);
        picView = (CmmdtyCommunityListPicView) findViewById(R.id.picView);
        llTextImage = (LinearLayout) findViewById(R.id.llTextImage);
        rlShare = (RelativeLayout) findViewById(R.id.rlShare);
        rlLike = (RelativeLayout) findViewById(R.id.rlLike);
        tvShare = (TextView) findViewById(R.id.tvShare);
        tvLike = (TextView) findViewById(R.id.tvLike);

        rlShare.setOnClickListener(this);
        rlLike.setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        // The extra key is the bean class's simple name, the same key used when starting
        // CmmdtyCommunityShareActivity.
        mBean = (CmmdtyCommunityResult.CmmdtyCommunityBean) getIntent().getSerializableExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName());
        // Only posts flagged localMySelf show the top-bar right icon, which opens the edit dialog
        // handled in onClick.
        if (mBean.localMySelf) {
            topbarView.setTopRightImage(R.drawable.ic_dian);
            topbarView.setRightLayoutVisible();
        }
        // With no stored picture, batchQryImage is asked to load the product image into
        // iv_goods_img. Otherwise the stored path goes through wrapImgUrl before Glide loads it.
        if (TextUtils.isEmpty(mBean.cmmdtyInfo.cmmdtyPic)) {
            ProductController.getInstance().batchQryImage(this, mBean.cmmdtyInfo.cmmdtyCode, "00000000", "1", iv_goods_img);
        } else {
            GlideUtil.load(this, ProductController.getInstance().wrapImgUrl(mBean.cmmdtyInfo.cmmdtyPic), iv_goods_img);
        }
        // Produces "[code]name", with the code passed through getNormalCode first.
        tv_goods_name.setText(String.format("[%s]%s", ProductController.getInstance().getNormalCode(mBean.cmmdtyInfo.cmmdtyCode), mBean.cmmdtyInfo.cmmdtyName));
        picView.setContent(mBean, true, this);
        CmmdtyCommunityResult.Publisher publisher = mBean.publisher;
        // A missing publisher falls back to a null image and "--" for name and store.
        if (publisher == null) {
            GlideUtil.load(this, null, ivPhoto);
            tvName.setText("--");
            tvStore.setText("--");
        } else {
            GlideUtil.load(this, publisher.icon, ivPhoto);
            tvName.setText(publisher.name);
            tvStore.setText(publisher.storeName);
        }
        tvTime.setText(mBean.publishTime);

        // Tags form a comma-separated string: "a,b" gives two labels, "a" gives one, and null or
        // empty gives none. String.split drops trailing empty pieces, so "a,b," also gives two
        // labels.
        List<String> list = new ArrayList<>();
        String tags = mBean.tags;
        if (!TextUtils.isEmpty(tags)) {
            if (tags.indexOf(",") != -1) {
                String[] split = tags.split(",");
                for (String s : split) {
                    list.add(s);
                }
            } else {
                list.add(tags);
            }
        }
        labelView.setContent(list);
        tvContent.setText(mBean.title);
        // Counters are drawn from the Intent data first, so they appear before the detail request
        // returns.
        setLikeData();
        setShareData();
        qryDetail();
    }

    private void qryDetail() {
        displayLoading("");
        JPostParams params;
        // A contentType of "7" picks the video detail request and any other value picks the
        // image-text one. Both requests carry the content id and the product code.
        if (TextUtils.equals(mBean.contentType, "7")) {
            QryContentDetailForVideoParam param = new QryContentDetailForVideoParam();
            param.contentId = mBean.contentId;
            param.productCode = mBean.cmmdtyInfo.cmmdtyCode;
            params = param;
        } else {
            QryContentDetailForImageTextParam param = new QryContentDetailForImageTextParam();
            param.contentId = mBean.contentId;
            param.productCode = mBean.cmmdtyInfo.cmmdtyCode;
            params = param;
        }
        OkHttpManager.getInstance().httpCall(params, new JsonCallBack<CommonResult<CmmdtyCommunityResult.CmmdtyCommunityBean>>(this) {
            @Override
            public void onSuccess(CommonResult<CmmdtyCommunityResult.CmmdtyCommunityBean> commonResult, Call call, Response response) {
                cancelLoading();
                // Only posts whose type is not "7" use a successful reply: its compons replace the
                // bean's and the body list is rebuilt. For "7" posts, success changes nothing on
                // screen. Both callbacks cancel the loading indicator before anything else.
                if (YMGResultUtil.isSuccess(commonResult)) {
                    if (!TextUtils.equals(mBean.contentType, "7")) {
                        mBean.compons = commonResult.data.compons;
                        setTextImageData();
                    }
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityDetailActivity.this, commonResult));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                showError(errorMsg);
            }
        }, true);
    }

    /**
     * Rebuilds the body from mBean.compons in list order. removeAllViews keeps repeated calls from
     * stacking children, while a null or empty list leaves the container and its visibility
     * untouched. Type "3" becomes an ImageView loaded through wrapImgUrl with layout weight 17.
     * Type "8" becomes a grey 12sp TextView rendering the HTML text with weight 3. Other types are
     * skipped.
     */
    private void setTextImageData() {
        if (!CommonUtil.isEmpty(mBean.compons)) {
            llTextImage.setVisibility(View.VISIBLE);
            llTextImage.removeAllViews();
            for (CmmdtyCommunityResult.Compon compon : mBean.compons) {
                if (TextUtils.equals("3", compon.componType)) {
                    ImageView imageView = new ImageView(CmmdtyCommunityDetailActivity.this);
                    LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 17);
                    GlideUtil.load(CmmdtyCommunityDetailActivity.this, ProductController.getInstance().wrapImgUrl(compon.imageUrl), imageView);
                    llTextImage.addView(imageView, imageParams);
                } else if (TextUtils.equals("8", compon.componType)) {
                    TextView tv = new TextView(CmmdtyCommunityDetailActivity.this);
                    tv.setTextColor(getResources().getColor(R.color.color_666666));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 3);
                    tv.setText(Html.fromHtml(compon.text));
                    llTextImage.addView(tv, tvParams);
                }
            }
        }
    }

    /**
     * Sends a like request. The count and flag change only when the call succeeds and its data is
     * true; otherwise an error is shown. The view is not touched here: it is redrawn when the
     * posted UpdateCmmdtyLikeEvent reaches the subscriber above.
     */
    private void qryLike() {
        displayLoading("");
        LikeParam param = new LikeParam();
        param.contentId = mBean.contentId;
        param.contentType = mBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {
            @Override
            public void onSuccess(CommonResult<Boolean> commonResult, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(commonResult) && commonResult.data) {
                    mBean.likeCnt++;
                    mBean.like = true;
                    UpdateCmmdtyLikeEvent event = new UpdateCmmdtyLikeEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityDetailActivity.this, commonResult));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                showError(errorMsg);
            }
        }, true);
    }

    /**
     * Mirror of qryLike: on success likeCnt drops by one (for example, 5 becomes 4) and like
     * becomes false, then the same event type is posted.
     */
    private void qryUnLike() {
        displayLoading("");
        UnLikeParam param = new UnLikeParam();
        param.contentId = mBean.contentId;
        param.contentType = mBean.contentType;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {
            @Override
            public void onSuccess(CommonResult<Boolean> commonResult, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(commonResult) && commonResult.data) {
                    mBean.likeCnt--;
                    mBean.like = false;
                    UpdateCmmdtyLikeEvent event = new UpdateCmmdtyLikeEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityDetailActivity.this, commonResult));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                showError(errorMsg);
            }
        }, true);
    }

    /**
     * The icon follows the like flag. The count replaces the default text only when it is
     * positive, so 3 shows "3" while 0 or below shows the placeholder.
     */
    private void setLikeData() {
        CommonUtil.setDrawableLeft(tvLike, getDrawable(mBean.like ? R.drawable.pos_like_icon_gray : R.drawable.pos_unlike_icon_gray));
        if (mBean.likeCnt > 0) {
            tvLike.setText(mBean.likeCnt + "");
        } else {
            tvLike.setText("点赞");
        }
    }

    /**
     * Same rule for shares: a positive count is shown as digits, otherwise the placeholder text.
     */
    private void setShareData() {
        if (mBean.shareCnt > 0) {
            tvShare.setText(mBean.shareCnt + "");
        } else {
            tvShare.setText("转发");
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Back button: closes the screen with a slide-out-right transition.
        if (id == R.id.top_bar_left_layout) {
            finish();
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (id == R.id.top_bar_right_layout) {
            // The dialog receives the current bean. Any click inside it dismisses the dialog, but
            // only tvOpen toggles visibility.
            cmmdtyCommunityEditDialog = new CmmdtyCommunityEditDialog(this, mBean, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = v.getId();
                    cmmdtyCommunityEditDialog.dismiss();
                    if (id == R.id.tvOpen) {
                        // When auditStatus is true, a private request is sent, which sets it false
                        // on success. When it is false, a public request is sent, which sets it
                        // true.
                        if (mBean.auditStatus) {
                            setPrivateShow();
                        } else {
                            setPublicShow();
                        }
                    }
                }
            });
            cmmdtyCommunityEditDialog.show();
        } else if (id == R.id.rlShare) {
            // Passes the same bean under the same extra key that loadData reads.
            Intent intent = new Intent(this, CmmdtyCommunityShareActivity.class);
            intent.putExtra(CmmdtyCommunityResult.CmmdtyCommunityBean.class.getSimpleName(), mBean);
            startActivity(intent);
        } else if (id == R.id.rlLike) {
            // The current like flag decides the direction, so each tap toggles between like and
            // unlike.
            if (mBean.like) {
                qryUnLike();
            } else {
                qryLike();
            }
        }
    }

    /**
     * On success sets auditStatus true and posts UpdateCmmdtyShowEvent with mBean. This class does
     * not subscribe to that event, so nothing on this screen is redrawn.
     */
    private void setPublicShow() {//公开内容
        displayLoading("");
        PublicShowParam param = new PublicShowParam();
        param.contentId = mBean.contentId;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {
            @Override
            public void onSuccess(CommonResult<Boolean> commonResult, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(commonResult) && commonResult.data) {
                    mBean.auditStatus = true;
                    UpdateCmmdtyShowEvent event = new UpdateCmmdtyShowEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityDetailActivity.this, commonResult));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                showError(errorMsg);
            }
        }, true);
    }

    /**
     * Counterpart of setPublicShow: on success auditStatus becomes false and the same event type
     * is posted.
     */
    private void setPrivateShow() {//私密内容
        displayLoading("");
        PrivateShowParam param = new PrivateShowParam();
        param.contentId = mBean.contentId;
        OkHttpManager.getInstance().httpCall(param, new JsonCallBack<CommonResult<Boolean>>(this) {
            @Override
            public void onSuccess(CommonResult<Boolean> commonResult, Call call, Response response) {
                cancelLoading();
                if (YMGResultUtil.isSuccess(commonResult) && commonResult.data) {
                    mBean.auditStatus = false;
                    UpdateCmmdtyShowEvent event = new UpdateCmmdtyShowEvent();
                    event.mBean = mBean;
                    EventBus.getDefault().post(event);
                } else {
                    showError(YMGResultUtil.getErrorMsg(CmmdtyCommunityDetailActivity.this, commonResult));
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e, String errorMsg) {
                cancelLoading();
                showError(errorMsg);
            }
        }, true);
    }

}
