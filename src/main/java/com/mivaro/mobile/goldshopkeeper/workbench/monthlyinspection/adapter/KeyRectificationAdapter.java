/*
 * Shows rectification check points. Each row binds a title, an optional supplement note, a status
 * label derived from an eligibility code and a horizontal strip of images. A tap on an image
 * passes the entry and the image index to onMyClickPic. A tap on the check-examples area passes
 * the entry to onMyClick. Callers fill the list through getList, and rows reuse a holder kept in
 * the view's tag.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.monthlyinspection.bean.RectificationCheckListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 整改重点adapter
 */
public class KeyRectificationAdapter extends BaseAdapter {
    private Context context;
    private List<RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean> list = new ArrayList<>();
    private OnMyClickListener listener;

    /**
     * onMyClick handles the check-examples tap; onMyClickPic also receives the index of the tapped
     * image within the entry's image list.
     */
    public interface OnMyClickListener {

        void onMyClick(RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean temp);

        void onMyClickPic(RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean temp, int position);

    }

    public KeyRectificationAdapter(Context context, OnMyClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean> getList() {
        return list;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        KeyViewHolder viewHolder;
        View view;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_key_rectification, parent, false);
            viewHolder = new KeyViewHolder(view);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (KeyViewHolder) view.getTag();
        }
        // Captured by both listeners below, so each tap reports the entry bound at that time.
        RectificationCheckListBean.DataBean.DataListBean.RectificationContentsBean temp = list.get(position);
        if (temp != null){
            viewHolder.title.setText(temp.getInspectionTitle());
            // A null or empty supplement hides the note; otherwise the text is shown after the
            // "补充说明：" prefix.
            if (!TextUtils.isEmpty(temp.getSupplement())) {
                viewHolder.notes.setText("补充说明：" + temp.getSupplement());
                viewHolder.notes.setVisibility(View.VISIBLE);
            } else {
                viewHolder.notes.setVisibility(View.GONE);
            }
            // Maps eligibility codes "1", "2" and "3" to their status labels. Other codes, and a
            // null code, clear the text, since views are recycled.
            switch (String.valueOf(temp.getEligibility())) {
                case "1":
                    viewHolder.status.setText("合格");
                    break;
                case "2":
                    viewHolder.status.setText("不合格");
                    break;
                case "3":
                    viewHolder.status.setText("无");
                    break;
                default:
                    viewHolder.status.setText("");
                    break;
            }

            // The image adapter is rebuilt on every bind. The callback's position parameter
            // shadows the row position and is the image index within this entry.
            if (temp.getImgUrlList() != null && temp.getImgUrlList().size() > 0) {
                viewHolder.imageList.setVisibility(View.VISIBLE);
                viewHolder.imageList.setAdapter(new MultipleImageNewAdapter(temp.getImgUrlList(), parent.getContext(), new MultipleImageNewAdapter.OnImgClickedListener() {
                    @Override
                    public void onClicked(int position) {
                        if (listener != null) {
                            listener.onMyClickPic(temp, position);
                        }
                    }
                }));
            } else {
                viewHolder.imageList.setVisibility(View.GONE);
            }


            // The tap target is the check-examples view, not its text; its listener is replaced on
            // every bind so a recycled row reports its current entry.
            viewHolder.checkExamplesLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMyClick(temp);
                    }
                }
            });

        }

        return view;
    }


    /**
     * Holds the row views, which are looked up once when the row is inflated.
     */
    class KeyViewHolder {
        TextView title;
        TextView status;
        RecyclerView imageList;
        TextView notes;
        TextView checkExamples;
        View checkExamplesLine;

        public KeyViewHolder(View view) {
            title = view.findViewById(R.id.tv_title);
            status = view.findViewById(R.id.tv_status);
            imageList = view.findViewById(R.id.hlv_multiple_image);
            notes = view.findViewById(R.id.tv_notes);
            checkExamples = view.findViewById(R.id.tv_check_examples);
            checkExamplesLine = view.findViewById(R.id.view_check_examples);
            ImageView go = view.findViewById(R.id.iv_go);
            // The horizontal layout manager is set once per holder, when the holder is built,
            // using the adapter's context.
            imageList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
    }

}
