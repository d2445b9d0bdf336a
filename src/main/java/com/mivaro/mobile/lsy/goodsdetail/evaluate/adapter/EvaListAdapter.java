/*
 * Feeds a paged list of product evaluations to a list view, binding each row's reviewer, rating,
 * text, follow-up review, shop reply and two image grids. Pages are requested through an
 * EvaListTask whose results go to the shared resultListener. When a page arrives, onLoadCompleted
 * clears the list on the first page, gives each item a running start position for its images and
 * appends those images to allImages before the superclass takes the items. Clicking an image opens
 * EvaImageSwitcherActivity with that flat list and the clicked image's global position. For the
 * install type, rows show install data instead and no image grids are bound.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.app.Activity;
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
import com.mivaro.mobile.lsy.base.cache.ImageLoaderUtil;
import com.mivaro.mobile.lsy.base.customview.subpage.SubpageAdatper;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;
import com.mivaro.mobile.goldshopkeeper.common.utils.FileUtils;
import com.mivaro.mobile.lsy.base.util.RecordPlayer;
import com.mivaro.mobile.lsy.goodsdetail.NewStsCfg;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.BlockView;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.EvaImageSwitcherActivity;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.HeaderImageView;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.RatingBar;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaInstallListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListRequestParam;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaSatisfyData;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaluateProduct;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EveLuateToplabel;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.ImageSwitcherInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.task.EvaListTask;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class EvaListAdapter extends SubpageAdatper<EvaListItemInfo> {
    private final ExecutorService executor = ShadowExecutors.newOptimizedCachedThreadPool("\u200bcom.suning.mobile.lsy.goodsdetail.evaluate.adapter.EvaListAdapter");
    private ImageView playingIcon;
    private final SuningNetTask.OnResultListener resultListener;
    private EvaListTask listTask;
    public List<EvaSatisfyData> satisfDataList = new ArrayList<EvaSatisfyData>();
    /**
     * Page count derived from the total item count by setTotalPageNum; hasMore treats it as the
     * last page to load.
     */
    private int totalPages = 0;
    private int totalCount = 0;
    /**
     * Labels shown in the summary block above the first row of the "total" list.
     */
    private List<EveLuateToplabel> topLabels = null;
    private final String evaType;
    /**
     * Overall good-rate percentage, cut to an int when shown.
     */
    private final double percent;
    private EvaluateProduct product;
    private final Activity activity;
    /**
     * Passed on to the label adapter of the summary block.
     */
    private final Handler handler;
    private final View loadingView;
    /**
     * Row whose voice tryPlaying may play; -1 matches no row.
     */
    private int playingPosition = -1;
    /**
     * Every loaded item's images in load order; an item's picTotalPosition is the index of its
     * first image here, which the image switcher uses with the clicked image's position.
     */
    private ArrayList<EvaEachImageInfo> allImages;
    /**
     * Highest page loaded so far, passed to the image switcher for "picFlag" lists.
     */
    private int maxLoadedPage = -1;
    private RecordPlayer recordPlayer;
    private String channel;

    /**
     * 点播http播放地址
     */
    public String URL_BASEPLAY = "https://player.pptvyun.com/svc";

    public String URL_BASEPLAY_V2 = "/m3u8player/pl/{channelwebid}.m3u8?ft={ft}&type={type}&nrate={nrate}&o={userid}";

    /**
     * PPTV云媒体图片查看地址前缀
     */
    public String URL_VIDEO_PIC = "https://v.img.zalnera.cn/cp308";

    /**
     * totalCount is turned into totalPages before any load, and the list task reports to the
     * caller's resultListener, so loaded pages reach the caller rather than this adapter directly.
     */
    public EvaListAdapter(Activity activity, String type, EvaluateProduct product, int totalCount, double percent, List<EveLuateToplabel> topLabels, SuningNetTask.OnResultListener resultListener, Handler handler, View loadingView, String channel) {
        super(activity);
        this.channel = channel;
        this.product = product;
        this.activity = activity;
        this.evaType = type;
        this.percent = percent;
        this.topLabels = topLabels;
        this.loadingView = loadingView;
        this.resultListener = resultListener;
        this.handler = handler;
        setTotalPageNum(totalCount);
        listTask = new EvaListTask();
        listTask.setOnResultListener(resultListener);
        satisfDataList = new ArrayList<EvaSatisfyData>();
    }

    private boolean isNotEmpty(String str) {
        return !(str == null || "".equals(str));
    }

    /**
     * Restores the idle voice icon on the last playing icon; does nothing if none is set.
     */
    private void resetPlayingIcon() {
        if (playingIcon != null) {
            playingIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.pos_eva_voice_play3));
        }
    }

    /**
     * Index just past an item's last image in allImages, found as its start plus its image count:
     * start 5 with 3 images gives 8, and a null image list counts as 0.
     */
    private int getPicEndPosition(EvaListItemInfo item) {
        ArrayList<EvaEachImageInfo> images = item.eachImageList;
        int imageNum = images == null ? 0 : images.size();
        return 0 + item.picTotalPosition + imageNum;
    }

    /**
     * Plays a recorded file only if it exists, creating one RecordPlayer lazily and resetting it
     * before each play; when playback ends the icon goes back to idle. Returns false without
     * touching the player when the file is missing.
     */
    private boolean playVoice(String path) {
        if (FileUtils.isExist(path)) {
            if (recordPlayer == null) {
                recordPlayer = new RecordPlayer(activity);
            }
            recordPlayer.reset();
            recordPlayer.play(path);
            recordPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    resetPlayingIcon();
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Gives each new item its picTotalPosition and appends its images to allImages. The first item
     * starts where the last item already in mDataList ends, or at 0 if the list is empty; each
     * later item starts where the previous new item ends, which works because that item was
     * numbered one step earlier. Example: last old item at 5 with 3 images, new items with 2 and 4
     * images get 8 and 10.
     */
    private List<EvaListItemInfo> updatePicPositions(List<EvaListItemInfo> items) {
        if (allImages == null) {
            allImages = new ArrayList<EvaEachImageInfo>();
        }
        int size = items == null ? 0 : items.size();
        int preAllPos = 0;
        for (int i = 0; i < size; i++) {
            int datalsize = mDataList.size();
            if (i == 0) {
                if (datalsize == 0) {
                    preAllPos = 0;
                } else {
                    EvaListItemInfo data = mDataList.get(datalsize - 1);
                    preAllPos = getPicEndPosition(data);
                }
            } else {
                preAllPos = getPicEndPosition(items.get(i - 1));
            }
            items.get(i).picTotalPosition = preAllPos;
            SuningLog.i("EvalistAdapter", "update" + i + "_" + preAllPos);
            if (items.get(i).eachImageList != null)
                allImages.addAll(items.get(i).eachImageList);
        }
        return items;
    }

    public final List getDataList() {
        return mDataList;
    }

    /**
     * Binds one row, reusing the holder kept in a recycled view's tag.
     */
    @Override
    public View getSPView(final int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder = null;
        final EvaListItemInfo itemInfo = mDataList.get(position);
        if (convertView == null) {
            holder = new ViewHolder2();
            convertView = LayoutInflater.from(activity).inflate(R.layout.pos_activity_goodsdetail_evaluate_item_new, parent, false);
            //商品评价
            holder.labelLayout = (BlockView) convertView.findViewById(R.id.goods_detial_eva_label_layout);
            holder.goodRateText = (TextView) convertView.findViewById(R.id.goodRate_tv);
            holder.topLayout = (RelativeLayout) convertView.findViewById(R.id.total_evaluate_top_layout);

            holder.headImage = (HeaderImageView) convertView.findViewById(R.id.riv_head);
            holder.nameText = (TextView) convertView.findViewById(R.id.evaluater_name_tv);
            holder.ratingBar = (RatingBar) convertView.findViewById(R.id.evaluater_ratingBar);
            holder.satisfiedButton = (Button) convertView.findViewById(R.id.evaluate_satisfied_btn);
            holder.contentText = (TextView) convertView.findViewById(R.id.evaluate_content_tv);
            holder.timeText = (TextView) convertView.findViewById(R.id.evaluate_time_tv);
            holder.supplierNameText = (TextView) convertView.findViewById(R.id.supplier_name_tv);
            holder.supplierLayout = (RelativeLayout) convertView.findViewById(R.id.evaluate_supplier_layout);
            holder.addLineText = (TextView) convertView.findViewById(R.id.addLineTv);
            holder.additionalLayout = (LinearLayout) convertView.findViewById(R.id.additional_layout);
            holder.additionalContentText = (TextView) convertView.findViewById(R.id.additional_content_tv);
            holder.additionalTimeText = (TextView) convertView.findViewById(R.id.additional_time_tv);
            holder.responseLayout = (RelativeLayout) convertView.findViewById(R.id.shoper_response_layout);
            holder.shoperNameText = (TextView) convertView.findViewById(R.id.shoper_user_name_tv);
            holder.responseContentText = (TextView) convertView.findViewById(R.id.response_content_tv);
            holder.bestIcon = (ImageView) convertView.findViewById(R.id.bestReivewIcon);
            holder.mainContentLayout = (RelativeLayout) convertView.findViewById(R.id.main_content_layout);
            holder.picGrid = (EbuyGridView) convertView.findViewById(R.id.gridView);
            holder.addPicGrid = (EbuyGridView) convertView.findViewById(R.id.gridViewAdd);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        // Install evaluations take their fields from the nested install info and hide the best
        // icon, supplier, follow-up and reply sections.
        if (TextUtils.equals("install", evaType)) {
            if (itemInfo.getEvaInstallListItemInfo() != null) {
                EvaInstallListItemInfo installInfo = itemInfo.getEvaInstallListItemInfo();
                holder.topLayout.setVisibility(View.GONE);
                holder.mainContentLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(installInfo.imgUrl)) {
                    ImageLoaderUtil.getInstance().displayImage(activity, LoadUtil.httpFilter(installInfo.imgUrl), holder.headImage);
                }
                if (installInfo.qualityStar > 0) {
                    holder.ratingBar.setVisibility(View.VISIBLE);
                    holder.ratingBar.setStar(installInfo.qualityStar);
                } else {
                    holder.ratingBar.setVisibility(View.GONE);
                }
                if (isNotEmpty(installInfo.nickName)) {
                    holder.nameText.setText(installInfo.nickName);
                } else {
                    holder.nameText.setText(activity.getResources().getString(R.string.act_myebuy_evaluate_no_name));
                }
                if (isNotEmpty(installInfo.createTime)) {
                    // Keeps the first ten characters of the time string, so a non-empty value
                    // needs at least ten.
                    holder.timeText.setText(installInfo.createTime.substring(0, 10));
                } else {
                    holder.timeText.setText("");
                }

                if (isNotEmpty(installInfo.installContent)) {
                    // Line-break tags become spaces, then the ends are trimmed.
                    holder.contentText.setText(installInfo.installContent.replace("<br/>", " ").trim());
                } else {
                    holder.contentText.setText("");
                }
                holder.bestIcon.setVisibility(View.GONE);
                holder.supplierLayout.setVisibility(View.GONE);
                holder.addLineText.setVisibility(View.GONE);
                holder.additionalLayout.setVisibility(View.GONE);
                holder.responseLayout.setVisibility(View.GONE);
            }
        } else {
            // The summary block with good rate and labels appears only above the first row of the
            // "total" list, and only when labels exist; every other row hides it, which also
            // clears it from a recycled first row.
            if (position == 0 && "total".equals(evaType) && topLabels != null && topLabels.size() > 0) {
                holder.labelLayout.setMaxLine(2);
                holder.labelLayout.removeAllViews();
                // percent is cast to int, so 97.8 shows as 97.
                String content = MessageFormat.format(activity.getResources().getString(R.string.eva_percent), (int) percent);
                holder.goodRateText.setText(content);
                // The label adapter gets the product's current selectPosition and the shared
                // handler.
                EveluateToplabelSmallerAdapter smallerAdapter = new EveluateToplabelSmallerAdapter(activity, topLabels, product.selectPosition, handler);
                holder.labelLayout.setAdapter(smallerAdapter);
                holder.topLayout.setVisibility(View.VISIBLE);
            } else {
                holder.topLayout.setVisibility(View.GONE);
            }
            holder.mainContentLayout.setVisibility(View.VISIBLE);
            // Shown only when bestTag is exactly "500".
            if (!TextUtils.isEmpty(itemInfo.bestTag) && "500".equals(itemInfo.bestTag)) {
                holder.bestIcon.setVisibility(View.VISIBLE);
            } else {
                holder.bestIcon.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(itemInfo.imgUrl)) {
                String imgUrl = LoadUtil.httpFilter(itemInfo.imgUrl);
                ImageLoaderUtil.getInstance().displayImage(activity, imgUrl, holder.headImage);
            }

            // A score of 0 or less hides the rating bar instead of showing it empty.
            if (itemInfo.score > 0) {
                holder.ratingBar.setVisibility(View.VISIBLE);
                holder.ratingBar.setStar(itemInfo.score);
            } else {
                holder.ratingBar.setVisibility(View.GONE);
            }

            if (isNotEmpty(itemInfo.nickName)) {
                holder.nameText.setText(itemInfo.nickName);
            } else {
                holder.nameText.setText(activity.getResources().getString(R.string.act_myebuy_evaluate_no_name));
            }

            if (isNotEmpty(itemInfo.publishTime)) {
                holder.timeText.setText(itemInfo.publishTime.substring(0, 10));
            } else {
                holder.timeText.setText("");
            }

            if (isNotEmpty(itemInfo.contentStr)) {
                holder.contentText.setText(itemInfo.contentStr.replace("<br/>", " ").trim());
            } else {
                holder.contentText.setText("");
            }

            if (isNotEmpty(itemInfo.color_version_supplier_Name)) {
                holder.supplierNameText.setText(itemInfo.color_version_supplier_Name);
            } else {
                holder.supplierNameText.setText("");
            }

            // Both grids get new adapters on each bind, differing only in the boolean flag given
            // to ImageSwitcherInfo.
            holder.picGrid.setAdapter(new EvaluatePicAdapter(activity, R.layout.pos_eva_pic_list_item, new ImageSwitcherInfo(itemInfo, false), holder.picGrid));
            holder.addPicGrid.setAdapter(new EvaluatePicAdapter(activity, R.layout.pos_eva_pic_list_item, new ImageSwitcherInfo(itemInfo, true), holder.addPicGrid));
            // Listeners are recreated on each bind and capture this bind's itemInfo and position.
            // The opened image's global position is the item's picTotalPosition plus the clicked
            // index: an item starting at 8 with its third image clicked (index 2) opens at 10.
            holder.picGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                    // Ignores a click that arrives after the data list was emptied.
                    if (mDataList == null || mDataList.size() == 0)
                        return;
                    ImageSwitcherInfo info = null;
                    // Clicks are ignored when evaType is empty.
                    if (TextUtils.isEmpty(evaType)) {
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity, EvaImageSwitcherActivity.class);
                    // The switcher gets allImages, the whole flat list, not only this item's
                    // images.
                    info = new ImageSwitcherInfo(itemInfo, true, allImages);
                    intent.putExtra("mImageSwitcherInfo", info);
                    // Only "picFlag" lists send paging state and the loaded items with the intent.
                    if (evaType.equals("picFlag")) {
                        intent.putExtra("mEvaListRequestParam", new EvaListRequestParam(maxLoadedPage, totalPages, product, evaType, mDataList));
                    }
                    intent.putExtra("picPosition", mDataList.get(position).picTotalPosition + arg2);
                    activity.startActivity(intent);
                    SuningLog.i("EvalistAdapter", "click:" + mDataList.get(position).picTotalPosition + "_" + arg2);
                }
            });
            holder.addPicGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View arg1, int arg2, long arg3) {
                    if (mDataList == null || mDataList.size() == 0)
                        return;
                    ImageSwitcherInfo info = null;
                    if (TextUtils.isEmpty(evaType)) {
                        return;
                    }
                    //区分B2c和B2b用户
                    if ("B2c".equals(channel)) {
                        StatisticsToolsUtil.setClickEvent(
                                NewStsCfg.CYDL_XIANHUO_CLICK_EVA_PIC);
                    } else if ("B2b".equals(channel)) {
                        StatisticsToolsUtil.setClickEvent(
                                NewStsCfg.CYDL_LSY_CLICK_EVA_PIC);
                    }
                    Intent intent = new Intent();
                    intent.setClass(activity, EvaImageSwitcherActivity.class);
                    info = new ImageSwitcherInfo(itemInfo, true, allImages);
                    intent.putExtra("mImageSwitcherInfo", info);
                    if (evaType.equals("picFlag")) {
                        intent.putExtra("mEvaListRequestParam", new EvaListRequestParam(maxLoadedPage, totalPages, product, evaType, mDataList));
                    }
                    // Images in this grid are offset further by the item's againMinPosition: start
                    // 8, againMinPosition 3 and index 1 give 12.
                    intent.putExtra("picPosition", (itemInfo.picTotalPosition + itemInfo.againMinPosition) + arg2);
                    activity.startActivity(intent);
                    SuningLog.i("EvalistAdapter", "click:" + mDataList.get(position).picTotalPosition + "_" + arg2);
                }
            });

            // The follow-up section needs both text and time; otherwise it and its divider line
            // are hidden.
            if (isNotEmpty(itemInfo.againReviewContent) && isNotEmpty(itemInfo.againReviewTime)) {
                String text = activity.getString(R.string.eva_mao, itemInfo.againReviewTime);
                holder.additionalTimeText.setText(text);
                holder.additionalContentText.setText(itemInfo.againReviewContent.replace("<br/>", " "));
                holder.addLineText.setVisibility(View.VISIBLE);
                holder.additionalLayout.setVisibility(View.VISIBLE);
            } else {
                holder.addLineText.setVisibility(View.GONE);
                holder.additionalLayout.setVisibility(View.GONE);
            }

            // The reply section needs both reply text and replier name; a parentNickname switches
            // to the title that names both.
            if (isNotEmpty(itemInfo.replyListText) && isNotEmpty(itemInfo.replyListUserName)) {
                String text;
                if (isNotEmpty(itemInfo.parentNickname)) {
                    text = MessageFormat.format(activity.getResources().getString(R.string.act_myebuy_evaluate_reply_title2), itemInfo.replyListUserName, itemInfo.parentNickname);
                } else {
                    text = MessageFormat.format(activity.getResources().getString(R.string.act_myebuy_evaluate_reply_title), itemInfo.replyListUserName);

                }
                holder.shoperNameText.setText(text);
                holder.responseContentText.setText(itemInfo.replyListText.replace("<br/>", " "));
                holder.responseLayout.setVisibility(View.VISIBLE);
            } else {
                holder.responseLayout.setVisibility(View.GONE);
            }
        }
        // The tag is written on every bind, so a newly inflated row's holder is found when the
        // view is recycled.
        convertView.setTag(holder);
        return convertView;
    }

    /**
     * More pages remain while getLoadPageNum() is at most totalPages: with totalPages 3 this is
     * true for 3 and false for 4.
     */
    @Override
    public boolean hasMore() {
        if (getLoadPageNum() <= totalPages)
            return true;
        return false;
    }

    public boolean isFirstPage() {
        return getFirstPageNum() == getLoadPageNum();
    }

    @Override
    public void loadPageData(final int pageNum) {
        // Hides the loading view, then runs the task for the requested page; the result arrives at
        // resultListener, not here.
        loadingView.setVisibility(View.GONE);
        listTask.setParams(product, evaType, pageNum);
        listTask.execute();
    }

    @Override
    public void onLoadCompleted(boolean success, List<EvaListItemInfo> items) {
        int page = getLoadPageNum();
        if (page == getFirstPageNum()) {
            mDataList.clear();
        }
        if (page > maxLoadedPage) {
            maxLoadedPage = page;
        }
        maxLoadedPage = getLoadPageNum();
        updatePicPositions(items);
        super.onLoadCompleted(success, items);
    }

    /**
     * satisfDataList stays null afterwards until setData creates a new one. The player is stopped,
     * released and dropped whenever one exists.
     */
    public void recycleImageLoader() {
        if (satisfDataList != null) {
            satisfDataList.clear();
            satisfDataList = null;
        }
        if (recordPlayer != null) {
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
     * Dropping allImages makes the next updatePicPositions start a new flat list; resetLoadPage
     * runs before loadPage so loading starts again from the reset page.
     */
    public void refresh() {
        allImages = null;
        resetLoadPage();
        loadPage();
    }

    /**
     * Switches to another product with a fresh task wired to the same resultListener and a new
     * satisfDataList; loaded rows and totalPages are left as they were.
     */
    public void setData(EvaluateProduct product) {
        this.product = product;
        listTask = new EvaListTask();
        listTask.setOnResultListener(resultListener);
        satisfDataList = new ArrayList<EvaSatisfyData>();
    }

    /**
     * Rounds up: 25 items give 3 pages, 20 give 2, 0 gives 0; totalCount keeps the raw count.
     */
    public void setTotalPageNum(int size) {
        this.totalCount = size;
        // 10 items per page
        if (size % 10 == 0) {
            totalPages = size / 10;
        } else {
            totalPages = (size / 10 + 1);
        }
    }

    /**
     * Stores a row's voice state on its item; position must be an index into mDataList.
     */
    public void setVoiceState(int position, int state) {
        mDataList.get(position).voiceState = state;
    }

    /**
     * Plays the row's voicePath only when position is the current playingPosition; otherwise
     * nothing happens.
     */
    public void tryPlaying(int position) {
        if (position == playingPosition) {
            playVoice(mDataList.get(position).voicePath);
        }
    }

    /**
     * Row views looked up once when a row is inflated and kept in its tag.
     */
    private static class ViewHolder2 {
        //首次点评
        ImageView bestIcon;//最佳点评
        BlockView labelLayout;//标签布局
        HeaderImageView headImage;//头像
        RatingBar ratingBar;//评分
        TextView nameText, contentText;//点评内容
        TextView timeText;//点评时间
        TextView supplierNameText;//商家
        TextView goodRateText;//总体满意度
        RelativeLayout topLayout;
        RelativeLayout supplierLayout;
        //追加点评
        TextView addLineText;
        LinearLayout additionalLayout;
        TextView additionalContentText;
        TextView additionalTimeText;
        //回复
        RelativeLayout responseLayout;
        TextView shoperNameText;
        TextView responseContentText;
        EbuyGridView picGrid, addPicGrid;
        Button satisfiedButton;//评价满意
        RelativeLayout mainContentLayout;
    }
}
