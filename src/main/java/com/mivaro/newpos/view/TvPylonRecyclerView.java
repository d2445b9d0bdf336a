/*
 * Vertical list of rows for one group, each showing a service name and price followed by its pylon
 * names and prices. setData copies the given entries into the view's own mList and records the
 * group position. The inner adapter binds each FPylon to a text view whose background and text
 * color follow its isSelected flag. A tap passes the group position and row position to
 * OnPylonClickListener. The adapter never changes isSelected, so the highlight moves only when the
 * caller updates the data and calls setData again.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.newpos.R;
import com.mivaro.newpos.entity.TvServe;
import com.mivaro.newpos.utils.CommonUtil;
import com.mivaro.newpos.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营编码
 */
public class TvPylonRecyclerView extends RecyclerView {
    private Context mContext;
    private PylonAdapter mPylonAdapter;
    /**
     * Created once in setAdapter and owned by this view. setData replaces the list's contents, not
     * the list, so the adapter always reads the same instance.
     */
    private List<TvServe.FPylon> mList;
    // 所在组的位置
    int mGroupPosition;
    private OnPylonClickListener mListener;

    public TvPylonRecyclerView(Context context) {
        this(context, null);
    }

    public TvPylonRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TvPylonRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(mContext);
        layoutmanager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutmanager);
        mList = new ArrayList<>();
        mPylonAdapter = new PylonAdapter();
        this.setAdapter(mPylonAdapter);
    }

    /**
     * Elements are copied with addAll, so later changes to the caller's list appear only after
     * another setData call.
     */
    public void setData(List<TvServe.FPylon> list, int groupPosition) {
        // A null or empty list clears the rows and still records the group position.
        mGroupPosition = groupPosition;
        if (list == null || list.isEmpty()) {
            mList.clear();
            mPylonAdapter.notifyDataSetChanged();
            return;
        }
        mList.clear();
        mList.addAll(list);
        mPylonAdapter.notifyDataSetChanged();
    }

    class PylonAdapter extends RecyclerView.Adapter<PylonAdapter.TvServeProductViewHolder> {

        @Override
        public int getItemCount() {
            return mList == null ? 0 : mList.size();
        }

        @Override
        public void onBindViewHolder(TvServeProductViewHolder holder, final int position) {
            // A null entry is skipped, so its row keeps whatever the recycled holder last showed.
            if (mList == null || mList.get(position) == null) {
                return;
            }

            TvServe.FPylon fPylon = mList.get(position);
            // Row text is getServeName followed by getPylonName. For example, serve S at 10 with
            // pylons A at 5 and B at 3 reads S¥10+A¥5+B¥3, with each name passed through
            // StringUtil.filterNull.
            holder.tvServeName.setText(getServeName(fPylon) + getPylonName(fPylon.pylonsList));

            holder.tvServeName.setBackground(mContext.getResources().getDrawable(fPylon.isSelected ?
                    R.drawable.oval_seleted_shape : R.drawable.oval_saleable_shape));
            holder.tvServeName.setTextColor(mContext.getResources().getColor(fPylon.isSelected ? R.color.white
                    : R.color.color_333333));
            holder.tvServeName.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Uses the position captured at bind time. Data changes go through
                        // notifyDataSetChanged, which rebinds every row, so the captured value
                        // matches the current list.
                        mListener.onPylonClick(mGroupPosition, position);
                    }
                }
            });
        }

        @Override
        public TvServeProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_tv_serve_product, parent, false);
            TvServeProductViewHolder viewHolder = new TvServeProductViewHolder(view);
            return viewHolder;
        }

        class TvServeProductViewHolder extends RecyclerView.ViewHolder {

            private final TextView tvServeName;

            public TvServeProductViewHolder(View itemView) {
                super(itemView);
                tvServeName = itemView.findViewById(R.id.tv_serve_name);
            }
        }
    }

    private String getServeName(TvServe.FPylon fPylon) {
        return fPylon != null ? (StringUtil.filterNull(fPylon.serveName) + "¥" + fPylon.serveCodePrice) : "";
    }

    /**
     * Joins the non-null pylons as name¥price with + between them and adds a leading +, so the
     * result appends directly to the serve text. A null or empty list, or one holding only null
     * entries, yields an empty string.
     */
    private String getPylonName(List<TvServe.Pylon> pylonList) {
        if (CommonUtil.isEmpty(pylonList)) {
            return "";
        }

        String pylonName = "";
        for (int i = 0; i < pylonList.size(); i++) {
            TvServe.Pylon pylon = pylonList.get(i);
            if (pylon != null) {
                if (i == pylonList.size() - 1) {
                    pylonName += (TextUtils.isEmpty(pylonName) ? "" : "+") + StringUtil.filterNull(pylon.pylonsName) + "¥" + pylon.pylonsPrice;
                } else {
                    pylonName += (TextUtils.isEmpty(pylonName) ? "" : "+") + StringUtil.filterNull(pylon.pylonsName) + "¥" + pylon.pylonsPrice;
                }
            }
        }

        return TextUtils.isEmpty(pylonName) ? "" : "+" + pylonName;
    }

    /**
     * The listener is read at click time. Without one, taps do nothing.
     */
    public void setListener(OnPylonClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the group position given to setData and the row's adapter position.
     */
    public interface OnPylonClickListener {
        void onPylonClick(int tempGroupPosition, int tempPosition);
    }
}
