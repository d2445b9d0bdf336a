/*
 * Feeds paged product reviews to a SubpageAdatper list: it fetches pages through EvaListTask and
 * binds each review into a recycled row. When a page completes, onLoadCompleted clears the list
 * for the first page. filterHighScore then keeps reviews scored above 3, gives each a running
 * image offset in picTotalPosition, and adds high-score images to allImageList. Tapping a row
 * image opens EvaImageSwitcherActivity with that combined list and the tapped image's offset.
 * Voice clips play through one lazily created RecordPlayer. recycleImageLoader releases the player
 * and nulls satisfDataList, which setData recreates.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.didiglobal.booster.instrument.ShadowExecutors;
import com.mivaro.mobile.components.view.EbuyGridView;
import com.mivaro.mobile.ebuy.snsdk.meteor.utils.LoadUtil;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.SuningLsyBaseActivity;
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.customview.subpage.SubpageAdatper;
import com.mivaro.mobile.goldshopkeeper.common.utils.FileUtils;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.base.util.RecordPlayer;
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.BlockView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.RatingBar;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaInstallListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListRequestParam;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaSatisfyData;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EveLuateToplabel;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.ImageSwitcherInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.task.EvaListTask;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.EvaImageSwitcherActivity;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * 品评列表数据适配器
 */
public class EvaListAdapter extends SubpageAdatper<EvaListItemInfo> {
    /**
     * Fetches one page per execute call and reports every result to resultListener, not to this
     * adapter directly. setData swaps in a new task, and cancelLoad cancels the current one.
     */
    private EvaListTask listTask;
    /**
     * Created on the first playVoice that finds a file, then reused for every later clip.
     * recycleImageLoader stops it and drops the reference.
     */
    private RecordPlayer recordPlayer;
    private final ExecutorService executor = ShadowExecutors.newOptimizedCachedThreadPool(
            "\u200bcom.suning.mobile.lsy.cmmdty.detail.evaluate.adapter.EvaListAdapter");
    /**
     * Recreated in the constructor and in setData. Set to null by recycleImageLoader, so callers
     * reading it after a recycle must wait for setData.
     */
    public List<EvaSatisfyData> satisfDataList = new ArrayList<>();
    /**
     * Truncated to int when shown in the header row of the "total" list.
     */
    private final double averageScore;
    /**
     * setTotalPageNum derives totalPageCount from totalItemCount at ten reviews per page.
     * totalPageCount is the upper bound used by hasMore.
     */
    private int totalPageCount = 0, totalItemCount = 0;
    private final View progressView;
    /**
     * The header row with the rating and labels is only built when this list has at least one
     * entry.
     */
    private List<EveLuateToplabel> toplabelList = null;
    private EvaluateProduct evaluateProduct;
    private final SuningLsyBaseActivity activity;
    private final String evaType;
    private final Handler handler;
    private final SuningNetTask.OnResultListener resultListener;
    /**
     * Target of resetVoiceIcon, which does nothing while this is null.
     */
    private ImageView voiceIcon;
    /**
     * The row whose voice tryPlaying may play. -1 matches no row.
     */
    private int playingPosition = -1;

    private ArrayList<EvaEachImageInfo> allImageList;//已加载评论中的所有好评图片
    /**
     * Page number of the latest completed load, -1 before any. It is handed to the image switcher
     * only for "picFlag" lists.
     */
    private int lastLoadPageNum = -1;

    public String URL_BASEPLAY = "http://player.pptvyun.com/svc";
    public String URL_BASEPLAY_V2 = "/m3u8player/pl/{channelwebid}.m3u8?ft={ft}&type={type}&nrate={nrate}&o={userid}";
    public String URL_VIDEO_PIC = "http://v.img.zalnera.cn/cp308";

    public EvaListAdapter(SuningLsyBaseActivity activity,
                          String type, EvaluateProduct evaluateProduct, int totalCount,
                          double average, List<EveLuateToplabel> toplabels, SuningNetTask.OnResultListener resultListener
            , Handler handler, View progressView) {
        super(activity);
        this.evaluateProduct = evaluateProduct;
        this.activity = activity;
        evaType = type;
        averageScore = average;
        toplabelList = toplabels;
        this.progressView = progressView;
        this.resultListener = resultListener;
        this.handler = handler;
        // Page count for the initial total. For example, 25 reviews give 3 pages.
        setTotalPageNum(totalCount);
        listTask = new EvaListTask();
        listTask.setOnResultListener(resultListener);
        satisfDataList = new ArrayList<>();
    }

    /**
     * True only for a non-null string with at least one character, so a string of spaces still
     * counts as content.
     */
    private boolean isNotEmpty(String str) {
        if (str != null && !"".equals(str)) {
            return true;
        } else
            return false;
    }

    /**
     * Caches a row's subviews so a recycled row skips findViewById. getSPView stores it as the
     * view tag at the end of every bind.
     */
    static class ViewHolder2 {
        RelativeLayout totalTopLayout;
        BlockView labelLayout;
        TextView goodRateText;
        RelativeLayout mainContentLayout;
        HeaderImageView headImage;
        RatingBar ratingBar;
        TextView nameText;
        TextView timeText;
        TextView contentText;
        RelativeLayout supplierLayout;
        TextView supplierNameText;
        TextView addLineText;
        LinearLayout additionalLayout;
        TextView additionalContentText;
        TextView additionalTimeText;
        RelativeLayout shoperResponseLayout;
        TextView shoperUserNameText;
        TextView responseContentText;
        ImageView bestReviewIcon;
        EbuyGridView picGridView;
        EbuyGridView addPicGridView;
    }

    /**
     * 重置语音图标
     */
    private void resetVoiceIcon() {
        // Puts the voice icon back to its idle drawable. It runs when a clip finishes.
        if (voiceIcon != null) {
            //将语音图标置为初始状态
            voiceIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.cydl_eva_voice_play3));
        }
    }

    /**
     * Returns the index just past this review's images in the running image count. For example,
     * picTotalPosition 5 with 2 images gives 7, and a null image list counts as 0 images.
     */
    private int getPicEndPosition(EvaListItemInfo info) {
        ArrayList<EvaEachImageInfo> imgs = info.eachImageList;
        int imgNum = imgs == null ? 0 : imgs.size();
        return info.picTotalPosition + imgNum;
    }

    /**
     * @param curPath 播放语音的地址
     * @return true 语音文件存在并开始播放
     */
    private boolean playVoice(String curPath) {
        // When no file exists at curPath, returns false without creating or touching the player.
        if (FileUtils.isExist(curPath)) {
            // 存在语音文件，直接进行播放
            if (recordPlayer == null) {
                recordPlayer = new RecordPlayer(activity);
            }
            // Resets before each play, so a clip still playing on the shared player is dropped
            // before the new path starts.
            recordPlayer.reset();
            recordPlayer.play(curPath);
            //播放完成回调
            recordPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    resetVoiceIcon();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * 筛选出4、5分
     */
    private List<EvaListItemInfo> filterHighScore(List<EvaListItemInfo> imgs) {
        // Keeps reviews scored above 3 (4 and 5) and skips null entries. A null page stays null,
        // so the offset loop below runs zero times.
        List<EvaListItemInfo> result = null;
        if (imgs != null) {
            result = new ArrayList<>();
            for (int i = 0; i < imgs.size(); i++) {
                EvaListItemInfo evaEachImageInfo = imgs.get(i);
                if (evaEachImageInfo != null && evaEachImageInfo.score > 3) {
                    result.add(evaEachImageInfo);
                }
            }
        } else {
            result = imgs;
        }

        // Created lazily and then accumulated across pages. Only refresh sets it back to null, so
        // a new collection starts.
        if (allImageList == null) {
            allImageList = new ArrayList<>();
        }
        //计算本页每条评论的图片起始位置，并收集好评图片
        int currentSize = result == null ? 0 : result.size();//当前页数量
        for (int i = 0; i < currentSize; i++) {
            int totalListSize = this.mDataList.size();
            int curStartPic = 0;
            // The first review of the page continues from the last review already in mDataList, or
            // from 0 when the list is empty, as after a first-page clear. Each later review
            // continues from the previous one in this page. For example, if the list ends with a
            // review at 5 holding 2 images, new reviews holding 3 and 1 images get 7 and 10.
            if (i == 0) {
                if (totalListSize == 0) {
                    //第一行第一列
                    curStartPic = 0;
                } else {
                    curStartPic = getPicEndPosition(this.mDataList.get(totalListSize - 1));
                }
            } else {
                curStartPic = getPicEndPosition(result.get(i - 1));
            }
            result.get(i).picTotalPosition = curStartPic;//图片总共位置累加
            SuningLog.i("EvalistAdapter", "update" + i + "_" + curStartPic);
            //innerlist
            ArrayList<EvaEachImageInfo> innerImgs = result.get(i).eachImageList;
            // Only images whose own score is above 3 are appended to allImageList.
            if (GeneralUtils.isNotNullOrZeroSize(innerImgs)) {
                ArrayList<EvaEachImageInfo> temp = new ArrayList<EvaEachImageInfo>();
                for (int m = 0; m < innerImgs.size(); m++) {
                    EvaEachImageInfo evaEachImageInfo = innerImgs.get(m);
                    if (evaEachImageInfo != null && evaEachImageInfo.score > 3) {
                        temp.add(evaEachImageInfo);
                    }
                }
                allImageList.addAll(temp);
            }
        }
        return result;
    }

    /**
     * Returns the adapter's own mDataList reference, not a copy.
     */
    public final List getDataList() {
        return mDataList;
    }

    @Override
    public View getSPView(final int pos, View view, ViewGroup p) {
        // The click listeners below capture item and pos. They are set again on every bind, so a
        // recycled row opens its current review.
        final EvaListItemInfo item = mDataList.get(pos);
        ViewHolder2 holder;
        // A new row inflates the layout and looks up its subviews once. A recycled row reuses the
        // holder taken from its tag.
        if (view == null) {
            holder = new ViewHolder2();
            view = LayoutInflater.from(activity).inflate(R.layout.cydl_activity_goodsdetail_evaluate_item_new, p, false);
            //评论顶部
            holder.labelLayout = view.findViewById(R.id.goods_detial_eva_label_layout);
            holder.goodRateText = view.findViewById(R.id.goodRate_tv);
            holder.totalTopLayout = view.findViewById(R.id.total_evaluate_top_layout);
            //评论内容
            holder.headImage = view.findViewById(R.id.riv_head);
            holder.nameText = view.findViewById(R.id.evaluater_name_tv);
            holder.ratingBar = view.findViewById(R.id.evaluater_ratingBar);
            Button satisfiedButton = view.findViewById(R.id.evaluate_satisfied_btn);
            holder.contentText = view.findViewById(R.id.evaluate_content_tv);
            holder.timeText = view.findViewById(R.id.evaluate_time_tv);
            holder.supplierNameText = view.findViewById(R.id.supplier_name_tv);
            holder.supplierLayout = view.findViewById(R.id.evaluate_supplier_layout);
            holder.addLineText = view.findViewById(R.id.addLineTv);
            //追评内容
            holder.additionalLayout = view.findViewById(R.id.additional_layout);
            holder.additionalContentText = view.findViewById(R.id.additional_content_tv);
            holder.additionalTimeText = view.findViewById(R.id.additional_time_tv);
            //商家回复
            holder.shoperResponseLayout = view.findViewById(R.id.shoper_response_layout);
            holder.shoperUserNameText = view.findViewById(R.id.shoper_user_name_tv);
            holder.responseContentText = view.findViewById(R.id.response_content_tv);
            //最佳评价图标
            holder.bestReviewIcon = view.findViewById(R.id.bestReivewIcon);
            holder.mainContentLayout = view.findViewById(R.id.main_content_layout);
            holder.picGridView = view.findViewById(R.id.gridView);
            holder.addPicGridView = view.findViewById(R.id.gridViewAdd);

        } else {
            holder = (ViewHolder2) view.getTag();
        }
        // "install" lists bind from the install info and hide the header, supplier, best-review
        // icon, follow-up and reply sections. When that info is null, no fields are rebound.
        if (TextUtils.equals("install", evaType)) {
            if (null != item.getEvaInstallListItemInfo()) {
                EvaInstallListItemInfo info = item.getEvaInstallListItemInfo();
                //总评价
                holder.totalTopLayout.setVisibility(View.GONE);
                //主评价内容
                holder.mainContentLayout.setVisibility(View.VISIBLE);
                //头像
                if (!TextUtils.isEmpty(info.imgUrl)) {
                    ImageLoaderUtil.getInstance().displayImage(activity, info.imgUrl, holder.headImage);
                }
                // Stars are shown only for a positive count, and the bar is hidden otherwise.
                if (info.qualityStar > 0) {
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    holder.ratingBar.setStar(info.qualityStar);
                } else {
                    holder.ratingBar.setVisibility(View.GONE);
                }
                //用户名
                if (isNotEmpty(info.nickName)) {
                    holder.nameText.setText(info.nickName);
                } else {
                    holder.nameText.setText(activity.getResources().getString
                            (R.string.cydl_act_myebuy_evaluate_no_name));
                }
                //新品评-内容
                if (isNotEmpty(info.installContent)) {
                    // Each "<br/>" marker becomes a space before the text is trimmed.
                    holder.contentText.setText("" + info.installContent.replace("<br/>", " ").trim());
                } else {
                    holder.contentText.setText("");
                }
                //发布时间
                if (isNotEmpty(info.createTime)) {
                    // Shows the first ten characters, so createTime must be at least ten
                    // characters long.
                    String time = info.createTime.substring(0, 10);
                    holder.timeText.setText(time);
                } else {
                    holder.timeText.setText("");
                }
                holder.bestReviewIcon.setVisibility(View.GONE);
                holder.supplierLayout.setVisibility(View.GONE);
                holder.addLineText.setVisibility(View.GONE);
                //追评
                holder.additionalLayout.setVisibility(View.GONE);
                //商家回复
                holder.shoperResponseLayout.setVisibility(View.GONE);
            }
        } else {
            // The header appears only on row 0 of a "total" list that has labels. Every other case
            // hides it, which also clears a header left on a recycled row.
            if (pos == 0 && "total".equals(evaType) && toplabelList != null && toplabelList.size() > 0) {
                holder.labelLayout.setMaxLine(2);
                holder.labelLayout.removeAllViews();
                // The cast truncates: an average of 97.8 is formatted into the string resource as
                // 97.
                String averageScoreString = MessageFormat.format(activity.getResources().getString(R.string.cydl_eva_percent), (int) averageScore);
                holder.goodRateText.setText(averageScoreString);
                // A new label adapter is built on each bind, using the product's selectPosition
                // and the shared handler.
                EveluateToplabelSmallerAdapter toplabelAdapter = new EveluateToplabelSmallerAdapter(activity,
                        toplabelList, evaluateProduct.selectPosition, handler);
                holder.labelLayout.setAdapter(toplabelAdapter);
                holder.totalTopLayout.setVisibility(View.VISIBLE);
            } else {
                holder.totalTopLayout.setVisibility(View.GONE);
            }

            //评论内容
            holder.mainContentLayout.setVisibility(View.VISIBLE);
            //最佳评价图标
            if (!TextUtils.isEmpty(item.bestTag) && "500".equals(item.bestTag)) {
                holder.bestReviewIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bestReviewIcon.setVisibility(View.GONE);
            }
            //评论用户头像
            if (!TextUtils.isEmpty(item.imgUrl)) {
                // The avatar URL passes through LoadUtil.httpFilter before loading, which the
                // install branch does not do.
                String imgUrl = LoadUtil.httpFilter(item.imgUrl);
                ImageLoaderUtil.getInstance().displayImage(activity, imgUrl, holder.headImage);
            }
            //评论星级
            if (item.score > 0) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.ratingBar.setStar(item.score);
            } else {
                holder.ratingBar.setVisibility(View.GONE);
            }
            //评论用户名
            if (isNotEmpty(item.nickName)) {
                holder.nameText.setText(item.nickName);
            } else {
                holder.nameText.setText(activity.getResources().getString(R.string.cydl_act_myebuy_evaluate_no_name));
            }
            //评论发布时间
            if (isNotEmpty(item.publishTime)) {
                // Like the install branch, this keeps the first ten characters and needs
                // publishTime to be at least that long.
                String time = item.publishTime.substring(0, 10);
                holder.timeText.setText(time);
            } else {
                holder.timeText.setText("");
            }
            //用户评论内容
            if (isNotEmpty(item.contentStr)) {
                holder.contentText.setText("" + item.contentStr.replace("<br/>", " ").trim());
            } else {
                holder.contentText.setText("");
            }

            //用户所购买商品的供应商,包括颜色/版本等
            if (isNotEmpty(item.color_version_supplier_Name)) {
                holder.supplierNameText.setText(item.color_version_supplier_Name);
            } else {
                holder.supplierNameText.setText("");
            }

            //评论图片及追评图片
            holder.picGridView.setAdapter(new EvaluatePicAdapter(activity, R.layout.cydl_eva_pic_list_item, new ImageSwitcherInfo(item, false), holder.picGridView));
            holder.addPicGridView.setAdapter(new EvaluatePicAdapter(activity, R.layout.cydl_eva_pic_list_item, new ImageSwitcherInfo(item, true), holder.addPicGridView));

            holder.picGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A tap is ignored while the list is empty or evaType is empty.
                    if (mDataList == null || mDataList.size() == 0) {
                        return;
                    }
                    if (TextUtils.isEmpty(evaType)) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity, EvaImageSwitcherActivity.class);
                    ImageSwitcherInfo imageSwitcherInfo = new ImageSwitcherInfo(item, true, allImageList);
                    intent.putExtra("mImageSwitcherInfo", imageSwitcherInfo);
                    // Only "picFlag" lists pass the paging state: the last loaded page, page
                    // count, product, type and current list.
                    if (evaType.equals("picFlag")) {
                        //仅图片类型列表需要请求参数
                        EvaListRequestParam requestParam = new EvaListRequestParam(lastLoadPageNum, totalPageCount,
                                evaluateProduct, evaType, mDataList);
                        intent.putExtra("mEvaListRequestParam", requestParam);
                    }
                    //记录图片在全部图片中的位置
                    intent.putExtra("picPosition", mDataList.get(pos).picTotalPosition + i);
                    activity.startActivity(intent);
                    SuningLog.i("EvalistAdapter", "click:" + mDataList.get(pos).picTotalPosition + "_" + i);
                }
            });
            holder.addPicGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    if (mDataList == null || mDataList.size() == 0) {
                        return;
                    }
                    if (TextUtils.isEmpty(evaType)) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity, EvaImageSwitcherActivity.class);
                    ImageSwitcherInfo imageSwitcherInfo = new ImageSwitcherInfo(item, true, allImageList);
                    intent.putExtra("mImageSwitcherInfo", imageSwitcherInfo);
                    if (evaType.equals("picFlag")) {
                        //仅图片类型列表需要请求参数
                        EvaListRequestParam requestParam = new EvaListRequestParam(lastLoadPageNum, totalPageCount,
                                evaluateProduct, evaType, mDataList);
                        intent.putExtra("mEvaListRequestParam", requestParam);
                    }
                    //记录图片在全部图片中的位置
                    intent.putExtra("picPosition", item.picTotalPosition + item.againMinPosition + i);
                    activity.startActivity(intent);
                    SuningLog.i("EvalistAdapter", "click:" + mDataList.get(pos).picTotalPosition + "_" + i);
                }
            });
            //追评文本
            holder.addLineText.setVisibility(View.GONE);
            //追评
            holder.additionalLayout.setVisibility(View.GONE);
            //商家回复
            holder.shoperResponseLayout.setVisibility(View.GONE);

        }
        // The holder is attached on every bind, for new and recycled rows alike.
        view.setTag(holder);
        return view;
    }

    @Override
    public boolean hasMore() {
        // True while the page number from getLoadPageNum is at most totalPageCount. With 3 pages,
        // page 3 passes and page 4 does not.
        return getLoadPageNum() <= totalPageCount;
    }

    public boolean isFirstPage() {
        return getFirstPageNum() == getLoadPageNum();
    }

    @Override
    public void loadPageData(int pageNum) {
        // Hides progressView, then runs the task. The page arrives through resultListener, not as
        // a return value here.
        progressView.setVisibility(View.GONE);
        listTask.setParams(evaluateProduct, evaType, pageNum);
        listTask.execute();
    }

    @Override
    public void onLoadCompleted(boolean success, List<EvaListItemInfo> newDatas) {
        int curNum = getLoadPageNum();
        // Clearing on the first page happens before filterHighScore, so the page's first review
        // starts its image offset at 0.
        if (curNum == getFirstPageNum()) {
            //首页
            mDataList.clear();
        }
        if (curNum > lastLoadPageNum) {
            //更新列表
            lastLoadPageNum = curNum;
        }

        // After this assignment, lastLoadPageNum equals the current page number in every case.
        lastLoadPageNum = getLoadPageNum();
        // filterHighScore reads mDataList before super.onLoadCompleted receives this page, which
        // lets it chain offsets from the last review already held.
        super.onLoadCompleted(success, filterHighScore(newDatas));
    }

    /**
     * satisfDataList is left null until setData makes a new one. The player is stopped, released
     * and dropped whenever one exists.
     */
    public void recycleImageLoader() {
        if (satisfDataList != null) {
            satisfDataList.clear();
            satisfDataList = null;
        }
        if (recordPlayer != null) {
            //停止播放
            recordPlayer.stopPlayer();
            recordPlayer = null;
        }
    }

    @Override
    public void cancelLoad() {
        super.cancelLoad();
        // The list task reports to the shared resultListener, so a late page would reach the
        // adapter that replaced this one.
        listTask.cancel();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Dropping allImageList makes the next filterHighScore start a new collection.
        // resetLoadPage runs before loadPage so the load uses the reset page number.
        allImageList = null;
        resetLoadPage();
        loadPage();
    }


    public void setData(EvaluateProduct product) {
        // The new task reports to the same resultListener. A fresh satisfDataList replaces the one
        // recycleImageLoader nulls.
        evaluateProduct = product;
        listTask = new EvaListTask();
        listTask.setOnResultListener(resultListener);
        satisfDataList = new ArrayList<>();
    }

    public void setTotalPageNum(int count) {
        totalItemCount = count;
        // Ten reviews per page, rounded up: 25 gives 3, 30 gives 3, and 0 gives 0.
        if (count % 10 == 0) {
            totalPageCount = count / 10;
        } else {
            totalPageCount = count / 10 + 1;
        }
    }

    public void setVoiceState(int position, int voiceState) {
        // position must be a valid index into mDataList.
        mDataList.get(position).voiceState = voiceState;
    }

    public void tryPlaying(int position) {
        // Plays only for the row matching playingPosition. playVoice's result is discarded, so a
        // missing file simply does nothing.
        if (position == playingPosition) {
            EvaListItemInfo data = mDataList.get(position);
            playVoice(data.voicePath);
        }
    }
}
