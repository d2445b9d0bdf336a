/*
 * Builds the rows of a product review list, each showing a star score, a reviewer name or a
 * fallback string, the review text, and a grid of that review's thumbnails. The constructor first
 * joins every review's images into one combined list, in review order. It also stores on each
 * review the index in that combined list where its own images begin. When a thumbnail is tapped,
 * that stored start plus the tapped grid position selects the image in the combined list. The
 * combined list is then handed to the image viewer activity, so the viewer can page through the
 * images of all reviews.
 */
package com.mivaro.mobile.lsy.goodsdetail.evaluate.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.components.view.EbuyGridView;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.goodsdetail.R;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.customview.EvaImageSwitcherActivity;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.RatingBar;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.ImageSwitcherInfo;

import java.util.ArrayList;
import java.util.List;

public class EvaThreeItemAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Reviews shown one per row; getCount reads its size directly, so it must not be null.
     */
    private List<EvaListItemInfo> mEvaListItemInfos;
    /**
     * All reviews' images in list order, built once by updatePicList; each review's
     * picTotalPosition indexes into it.
     */
    private ArrayList<EvaEachImageInfo> mainDataList;

    public EvaThreeItemAdapter(Context context, List<EvaListItemInfo> evaListItemInfos) {
        mContext = context;
        mEvaListItemInfos = evaListItemInfos;
        updatePicList(evaListItemInfos);
    }

    /**
     * True for any non-null, non-empty string, so a string of only spaces still counts as present.
     */
    private boolean checkString(String str) {
        return (str != null && !"".equals(str));
    }

    /**
     * Gives the combined-list index where the next review's images start: this review's start plus
     * its image count, with a null image list counting as zero. Example: a start of 3 with 2
     * images gives 5.
     */
    private int getNextItemPicPosition(EvaListItemInfo evaListItemInfo) {
        int nextItemPosition = 0;
        int size = evaListItemInfo.eachImageList == null ? 0 : evaListItemInfo.eachImageList.size();
        nextItemPosition = evaListItemInfo.picTotalPosition + size;
        return nextItemPosition;
    }


    /**
     * Walks the reviews in order, because each start is derived from the previous review's start
     * and size, which must already be set. Example: reviews with 2, 0 and 3 images get starts 0, 2
     * and 2, and 5 images are appended. Images are added to whatever mainDataList already holds;
     * the list is only created when null.
     */
    private List<EvaListItemInfo> updatePicList(List<EvaListItemInfo> evalistitem) {
        if (mainDataList == null) {
            mainDataList = new ArrayList<EvaEachImageInfo>();
        }
        int size = evalistitem == null ? 0 : evalistitem.size();
        for (int i = 0; i < size; i++) {
            evalistitem.size();
            // The first review's images always begin at index 0.
            int picTotalPosition = i == 0 ? 0 : getNextItemPicPosition(evalistitem.get(i - 1));
            EvaListItemInfo evaListItemInfo = evalistitem.get(i);
            if (evaListItemInfo != null) {
                evaListItemInfo.picTotalPosition = picTotalPosition;
                SuningLog.i("EvalistAdapter", "update" + i + "_" + picTotalPosition);
                if (evaListItemInfo.eachImageList != null) {
                    mainDataList.addAll(evalistitem.get(i).eachImageList);
                }
            }
        }
        return evalistitem;
    }

    @Override
    public int getCount() {
        return mEvaListItemInfos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pos_activity_goodsdetail_evaluate_item, null);
        RatingBar ratingBar = (RatingBar)itemView.findViewById(R.id.evaluater_ratingBar); // 评分星级
        TextView tv_phoneNum = (TextView) itemView.findViewById(R.id.evaluate_phone_tv);
        TextView tv_evaluateContent = (TextView) itemView.findViewById(R.id.evaluate_content_tv);
        EbuyGridView gridView = (EbuyGridView) itemView.findViewById(R.id.evaluate_gridView);
        EvaListItemInfo evaListItemInfo = mEvaListItemInfos.get(position);

        //  显示评分
        final int stars = evaListItemInfo.score;
        // A score of zero or less hides the rating bar instead of showing empty stars.
        if (stars > 0) {
            ratingBar.setStar(stars);
        }else {
            ratingBar.setVisibility(View.GONE);
        }

        // 显示用户昵称或电话号码
        if (checkString(evaListItemInfo.nickName)) {
            tv_phoneNum.setText(evaListItemInfo.nickName);
        } else {
            tv_phoneNum.setText(mContext.getResources().getString(R.string.act_myebuy_evaluate_no_name));
        }

        // 显示评价内容
        if (checkString(evaListItemInfo.contentStr)) {
            // Each "<br/>" tag becomes a space, and the result is trimmed so that leading or
            // trailing breaks leave no blank edges.
            tv_evaluateContent.setText(evaListItemInfo.contentStr.replace("<br/>"," ").trim());
        } else {
            tv_evaluateContent.setText("");
        }

        EvaluatePicAdapter adapter = new EvaluatePicAdapter(mContext, R.layout.pos_eva_pic_list_item, new ImageSwitcherInfo(evaListItemInfo,false), gridView);
        gridView.setAdapter(adapter);
        // A final copy is needed so the anonymous click listener below can capture this row's
        // review.
        final EvaListItemInfo finalEvaListItemInfo = evaListItemInfo;

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                if (mEvaListItemInfos == null || mainDataList == null || mainDataList.size() == 0) {
                    return;
                }
                //  跳转 遍历用户评价小图 查看评价大图
                Intent intent = new Intent();
                intent.setClass(mContext, EvaImageSwitcherActivity.class);
                intent.putExtra("mImageSwitcherInfo", new ImageSwitcherInfo(finalEvaListItemInfo, true, mainDataList));

                // Turns a grid position into a combined-list index. Example: a row whose images
                // start at 5, tapped on its third thumbnail (position 2), gives 7.
                int picPosition = finalEvaListItemInfo.picTotalPosition + position;

                // The index is passed only when it is in range and points at a non-null image;
                // otherwise the viewer starts without a picPosition extra.
                if (picPosition >= 0 && picPosition < mainDataList.size() && mainDataList.get(picPosition) != null) {
                    intent.putExtra("picPosition", picPosition);
                }

                mContext.startActivity(intent);
            }
        });

        return itemView;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
