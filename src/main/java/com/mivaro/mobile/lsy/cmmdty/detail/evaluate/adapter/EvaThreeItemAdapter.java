/*
 * Shows a list of product reviews, each row with a star rating, the reviewer name, the review text
 * and a grid of thumbnails. Tapping a thumbnail opens the image viewer on one flat list that holds
 * every review's images. The constructor runs updatePicList once. updatePicList walks the reviews
 * in order, stores in each review the index where its images start in the flat list
 * (picTotalPosition), and appends its images to mainDataList. getView adds the tapped grid cell's
 * index to that start index to find the picture in the flat list. picTotalPosition is written into
 * the caller's own review objects.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.evaluate.adapter;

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
import com.mivaro.mobile.lsy.cmmdty.detail.R;
import com.mivaro.mobile.goldshopkeeper.workbench.evaluatemanage.view.RatingBar;
import com.mivaro.mobile.lsy.goodsdetail.evaluate.model.EvaEachImageInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.EvaListItemInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.evaluate.model.ImageSwitcherInfo;
import com.mivaro.mobile.lsy.cmmdty.detail.ui.EvaImageSwitcherActivity;

import java.util.ArrayList;
import java.util.List;

public class EvaThreeItemAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The caller's list, kept as is; getCount and getView read it directly, so it must not be null
     * once the adapter is shown.
     */
    private List<EvaListItemInfo> mEvaListItemInfos;
    /**
     * Images of all reviews in list order, filled by updatePicList; each review's picTotalPosition
     * indexes into it.
     */
    private ArrayList<EvaEachImageInfo> mainDataList;   //需求整理的数据

    public EvaThreeItemAdapter(Context mContext,List<EvaListItemInfo> data) {
        this.mContext = mContext;
        mEvaListItemInfos =data;
        // This must run before any row can be tapped, because the click handler relies on
        // picTotalPosition and mainDataList being filled; it returns the same list it was given.
        List<EvaListItemInfo > newData=updatePicList(mEvaListItemInfos);
    }
    /**
     * 检查字符串有无
     */
    private boolean checkString(String input) {
        if (input != null && !"".equals(input)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the start index for the review after parentItem: its own start plus its image count.
     * For example, start 3 with 2 images gives 5. A null image list counts as 0 images.
     */
    private int getNextItemPicPosition(EvaListItemInfo parentItem){
        int itemImageCount;
        if ( parentItem.eachImageList == null) {
            itemImageCount = 0;
        } else{
            itemImageCount = parentItem.eachImageList.size();
        }
        return parentItem.picTotalPosition+itemImageCount;
    }

    /**
     * 刷新图片数据
     */
    private List<EvaListItemInfo> updatePicList(List<EvaListItemInfo> data) {
        if ( mainDataList == null) {
            mainDataList = new ArrayList<EvaEachImageInfo>();
        }
        int dataSize;
        if(data == null) {
            dataSize = 0;
        } else{
            dataSize = data.size();
        }

        for(int i = 0; i < dataSize; i++) {
            int dataItemSize = data.size();
            int preImageCount = 0;
            // Worked case: reviews with 2, 0 and 3 images get start indexes 0, 2 and 2, and
            // mainDataList ends up with 5 entries.
            if (i == 0) {
                preImageCount = 0;
            } else {
                EvaListItemInfo item = data.get(i - 1);
                preImageCount = getNextItemPicPosition(item);
            }
            EvaListItemInfo itemInfo = data.get(i);
            if (itemInfo != null) {
                itemInfo.picTotalPosition = preImageCount;
                SuningLog.i("EvalistAdapter", "update" + i +"_"+ preImageCount);
            }else{
                // A null review gets no start index and adds no images.
                continue;
            }
            if( itemInfo.eachImageList != null) {
                mainDataList.addAll(data.get(i).eachImageList);
            }
        }
        return  data;
    }

    @Override
    public int getCount() {
        return mEvaListItemInfos.size();
    }
    @Override
    public Object getItem(int position) {
        return null;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so a rating bar
        // hidden for one review never carries over to another row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.cydl_activity_goodsdetail_evaluate_item, null);
        RatingBar ratingBar = (RatingBar) view.findViewById(R.id.evaluater_ratingBar);
        TextView phone = (TextView) view.findViewById(R.id.evaluate_phone_tv);
        TextView content = (TextView) view.findViewById(R.id.evaluate_content_tv);
        EbuyGridView gridView = (EbuyGridView) view.findViewById(R.id.evaluate_gridView);

        final EvaListItemInfo info = mEvaListItemInfos.get(position);

        int scoreNum = info.score;
        // A score of 0 or less hides the bar instead of showing zero stars.
        if ( scoreNum > 0) {
            ratingBar.setStar(scoreNum);
        } else{
            ratingBar.setVisibility(View.GONE);
        }
        if (checkString(info.nickName)) {
            phone.setText(info.nickName);
        } else {
            phone.setText(mContext.getResources().getString(R.string.cydl_act_myebuy_evaluate_no_name));
        }
        if (checkString(info.contentStr)) {
            // Turns each "<br/>" into a space, then trims the ends, so "Good<br/>fit " shows as
            // "Good fit".
            String temp=info.contentStr.replace("<br/>"," ").trim();//去空格+换行
            content.setText(temp);
        } else {
            content.setText("");
        }
        // The grid shows only this review's small images (flag false); the flat list is passed
        // only when the viewer is opened.
        gridView.setAdapter(new EvaluatePicAdapter(mContext,
                R.layout.cydl_eva_pic_list_item, new ImageSwitcherInfo(
                info, false), gridView));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent,
                                    View v, int pos, long id) {
                // If no images were collected at all, the tap does nothing and no activity is
                // started.
                if (mEvaListItemInfos == null) {
                    return;
                }
                if (mainDataList == null) {
                    return;
                }
                if (mainDataList.size() == 0) {
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(mContext,
                        EvaImageSwitcherActivity.class);
                // The viewer gets this review together with the flat list of every review's
                // images.
                intent.putExtra("mImageSwitcherInfo",
                        new ImageSwitcherInfo(info, true, mainDataList));
                // Example: a review starting at index 2 and tapped cell 1 gives index 3. If that
                // index is out of range or points to a null entry, the picPosition extra is left
                // off.
                int loopPosition = info.picTotalPosition + pos;
                boolean ifPosition = loopPosition >= 0 && loopPosition < mainDataList.size();
                if (ifPosition && mainDataList.get(loopPosition) != null) {
                    intent.putExtra("picPosition", loopPosition);
                }
                mContext.startActivity(intent);
            }
        });
        return view;
    }



}
