/*
 * Turns a list of prize entries into RecyclerView rows for a coupon dialog. Each entry's prize
 * type picks a coupon or a diamond layout, and a big variant is used when the list holds one
 * entry. The constructor pads lists of more than two entries with an empty entry, and getItemCount
 * caps the rows at eleven, so that padding entry is the last row shown. onCreateViewHolder
 * inflates the layout for the view type and the holder looks up only that layout's views.
 * onBindViewHolder then sends coupon types to setCouponContent and diamond types to
 * setDiamondContent, which post autoSplitText to break long text by measured width.
 */
package com.mivaro.mobile.components.marketingdialog.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.components.marketingdialog.R;
import com.mivaro.mobile.components.marketingdialog.bean.TaskBasicInfoBean;
import com.mivaro.mobile.components.marketingdialog.util.BizDialogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 赢取优惠券列表适配器
 */
public class MarketingCouponAdapter extends RecyclerView.Adapter<MarketingCouponAdapter.MarketingCouponVH>{
    /**
     * View types returned by getItemViewType. The two BIG types are chosen only when the list
     * holds at most one entry, and local_MARKETING_NULL_TAG covers every other prize type.
     */
    private static final int LOCAL_MARKETING_COUPON_TAG = 0;
    private static final int LOCAL_MARKETING_DIAMOND_TAG = 1;
    private static final int local_MARKETING_NULL_TAG = 2;
    private static final int LOCAL_MARKETING_COUPON_TAG_BIG = 3;
    private static final int LOCAL_MARKETING_DIAMOND_TAG_BIG = 4;
    /**
     * Strings compared with getPrizeType(): "1" selects a coupon layout and "3" selects a diamond
     * layout.
     */
    private static final String REQUEST_MARKETING_COUPON_TAG = "1";
    private static final String REQUEST_MARKETING_DIAMOND_TAG = "3";
    /**
     * This is the caller's own list, not a copy, and the constructor adds to it, so it must be
     * non-null and modifiable.
     */
    private List<TaskBasicInfoBean.ResDispalyDTO> datas;
    private Context mContext;

    public MarketingCouponAdapter(Context mContext, List<TaskBasicInfoBean.ResDispalyDTO>  data){
        this.mContext=mContext;
        datas=data;
        // Lists of three or more entries get one empty entry: appended when there are at most ten,
        // otherwise inserted at index 10. Either way it lands at the last position getItemCount
        // shows. For example, 5 entries become 6 with it at index 5, and 12 become 13 with it at
        // index 10 of the 11 shown rows. Unless its prize type matches "1" or "3", it gets the
        // local_MARKETING_NULL_TAG layout.
        if (datas.size() > 2) {
            if (datas.size() < 11){
                datas.add(new TaskBasicInfoBean.ResDispalyDTO());
            } else{
                datas.add(10, new TaskBasicInfoBean.ResDispalyDTO());
            }
        }
    }


    /**
     * 自动换行
     */
    private String autoSplitText(final TextView tv) {
        // Rebuilds the TextView's current text with explicit line breaks. Lines that fit the width
        // inside the padding are kept, and wider ones are broken before the character that would
        // overflow. Because it reads getWidth(), callers run it from a posted Runnable; at a width
        // of 0 every character would land on its own line.
        final String rawText = tv.getText().toString(); // 原始文本
        final Paint tvPaint = tv.getPaint(); // paint
        final float tvWidth = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight(); // View宽度
        // 将原始文本按行拆分
        String[] rawTextLines = rawText.replaceAll("\r", "").split("\n");
        StringBuilder sbNewText = new StringBuilder();
        for (String rawTextLine : rawTextLines) {
            if (tvPaint.measureText(rawTextLine) <= tvWidth) {  // 如果整行宽度在控件可用宽度之内,就不处理了
                sbNewText.append(rawTextLine);
            } else { // 如果整行宽度超过控件可用宽度,则按字符测量,在超过可用宽度的前一个字符处手动换行
                float lineWidth = 0;
                for (int cnt = 0; cnt != rawTextLine.length(); ++cnt) {
                    char ch = rawTextLine.charAt(cnt);
                    lineWidth += tvPaint.measureText(String.valueOf(ch));
                    // The second test accepts a character as the first on a fresh line even when
                    // it alone is wider than the view. Without it, the --cnt retry below would
                    // repeat forever on that character.
                    if (lineWidth <= tvWidth || lineWidth == tvPaint.measureText(String.valueOf(ch))) {
                        sbNewText.append(ch);
                    }else {
                        sbNewText.append("\n");
                        lineWidth = 0;
                        // Step back so the character that overflowed is measured again as the
                        // first character of the new line.
                        --cnt;
                    }

                }
            }
            // Every source line, wrapped or not, ends with a newline here; the last one is trimmed
            // below.
            sbNewText.append("\n");
        }

        // 把结尾多余的\n去掉
        if (!rawText.endsWith("\n")) {
            // Empty text gives "\n" at this point and so returns "". Text ending in "\n" keeps
            // only one trailing newline, because split drops trailing empty pieces.
            sbNewText.deleteCharAt(sbNewText.length() - 1);
        }
        return sbNewText.toString();
    }

    /**
     * Holds the views for every row type. The constructor fills only the fields found in the
     * layout for viewType and leaves the rest null; for local_MARKETING_NULL_TAG it looks up
     * nothing. Binding code must therefore touch only the fields of the matching type.
     */
    static class MarketingCouponVH extends RecyclerView.ViewHolder{
        public TextView price,limitPrice,limitType,priceUnit,limitTime,couponCount,diamondNumTv,diamondContentTv;
        public RelativeLayout priceLayout;
        public LinearLayout LimitTypeLyaout,priceBigLayout;
        public ImageView recivered;
        public ImageView diamondImg;

        public MarketingCouponVH(@NonNull View itemView ,int viewType,Context mContext) {
            super(itemView);
            if(viewType == LOCAL_MARKETING_COUPON_TAG){
                price= itemView.findViewById(R.id.marketing_coupon_price);
                limitPrice=itemView.findViewById(R.id.marketing_coupon_promotion);
                limitType=itemView.findViewById(R.id.marketing_coupon_limit_type);
                limitTime=itemView.findViewById(R.id.marketing_coupon_limet_time);
                priceLayout=itemView.findViewById(R.id.marketing_coupon_type_layout);
                LimitTypeLyaout=itemView.findViewById(R.id.marketing_coupon_limit_layout);
                recivered=itemView.findViewById(R.id.marketing_coupon_recivered_img);
                priceUnit=itemView.findViewById(R.id.marketing_coupon_price_unit);
                couponCount=itemView.findViewById(R.id.marketing_coupon_count_tag);
                // Passes the same init720pDimens arguments as the small diamond branch (-1/114,
                // 154/-1, 50/42).
                BizDialogUtil.init720pDimens(mContext, itemView.findViewById(R.id.marketing_coupon_root_layout), -1, 114);
                BizDialogUtil.init720pDimens(mContext, priceLayout, 154, -1);
                BizDialogUtil.init720pDimens(mContext, recivered, 50, 42);
            }else if(viewType == LOCAL_MARKETING_DIAMOND_TAG){
                diamondNumTv=itemView.findViewById(R.id.marketing_diamond_num);
                diamondContentTv=itemView.findViewById(R.id.marketing_diamond_content);
                diamondImg=itemView.findViewById(R.id.marketing_diamond_img);
                // The small diamond layout is searched with the coupon layout's id for the
                // received mark.
                recivered=itemView.findViewById(R.id.marketing_coupon_recivered_img);
                View diamondRootLayout = itemView.findViewById(R.id.marketing_diamond_root_layout);
                View diamondTypeLayout = itemView.findViewById(R.id.marketing_diamond_type_layout);
                BizDialogUtil.init720pDimens(mContext, diamondRootLayout, -1, 114);
                BizDialogUtil.init720pDimens(mContext, diamondTypeLayout, 154, -1);
                BizDialogUtil.init720pDimens(mContext, recivered, 50, 42);
            }else if(viewType == LOCAL_MARKETING_COUPON_TAG_BIG){
                price= itemView.findViewById(R.id.marketing_coupon_price_big);
                priceUnit= itemView.findViewById(R.id.marketing_coupon_price_unit);
                limitPrice=itemView.findViewById(R.id.marketing_coupon_promotion_big);
                limitType=itemView.findViewById(R.id.marketing_coupon_limit_type_big);
                limitTime=itemView.findViewById(R.id.marketing_coupon_limet_time_big);
                // Only the big coupon layout fills priceBigLayout, and only the small one fills
                // priceLayout.
                priceBigLayout=itemView.findViewById(R.id.marketing_coupon_type_layout_big);
                LimitTypeLyaout=itemView.findViewById(R.id.marketing_coupon_limit_layout_big);
                recivered=itemView.findViewById(R.id.marketing_coupon_recivered_img_big);
                couponCount=itemView.findViewById(R.id.marketing_coupon_count_tag);
                BizDialogUtil.init720pDimens(mContext, itemView.findViewById(R.id.marketing_coupon_root_layout_big), -1, 206);
                BizDialogUtil.init720pDimens(mContext, recivered, 62, 56);
            }else if (viewType == LOCAL_MARKETING_DIAMOND_TAG_BIG){
                diamondNumTv=itemView.findViewById(R.id.marketing_diamond_count_big);
                diamondContentTv=itemView.findViewById(R.id.marketing_diamond_content_big);
                diamondImg=itemView.findViewById(R.id.marketing_diamond_img_big);
                recivered=itemView.findViewById(R.id.marketing_coupon_recivered_img_big);
                BizDialogUtil.init720pDimens(  mContext,itemView.findViewById(R.id.marketing_diamond_root_layout_big), -1, 206);
                BizDialogUtil.init720pDimens(mContext, recivered, 62, 56);

            }
        }
    }

    /**
     * The holder must come from a coupon view type, because price, limitPrice, limitType,
     * couponCount, recivered and limitTime are used without null checks.
     */
    private void setCouponContent(MarketingCouponVH holder, TaskBasicInfoBean.ResDispalyDTO data){
        if(!TextUtils.isEmpty(data.getAmount())  ){
            // Drops the "元" unit from the amount, so "10元" shows as "10". priceUnit is shown when
            // present, and it is hidden when the amount is empty.
            holder.price.setText(data.getAmount().replace("元",""));
            if(holder.priceUnit != null){
                holder.priceUnit.setVisibility(View.VISIBLE);
            }
        }else{
            holder.price.setText("");
            if(holder.priceUnit != null){
                holder.priceUnit.setVisibility(View.GONE);
            }
        }
        holder.limitPrice.setText(data.getViceName());
        holder.limitType.setText(data.getRemark());
        // Wrapping is posted so it measures limitType after the remark has been set. An empty
        // result leaves the text as it is.
        holder.limitType.post(new Runnable() {
            @Override
            public void run() {
                String limitText = autoSplitText(holder.limitType);
                if (!TextUtils.isEmpty(limitText)) {
                    holder.limitType.setText(limitText);
                }
            }
        });

        // The count tag appears only when a quantity string is present; otherwise it is hidden so
        // a recycled row doesn't keep an old count.
        if (!TextUtils.isEmpty(data.getQty())) {
            String couponCountText = mContext.getString(R.string.marketing_dialog_coupon_count_tab, data.getQty());
            holder.couponCount.setText(couponCountText);
            holder.couponCount.setVisibility(View.VISIBLE);
        } else {
            holder.couponCount.setVisibility(View.GONE);
        }


        if(data.isReceived()){
            holder.recivered.setVisibility(View.VISIBLE);
        }else{
            holder.recivered.setVisibility(View.GONE);
        }

        // A validity range is shown only when both timestamps are non-zero; otherwise the text is
        // cleared.
        if(data.getEffectTime()!=0 && data.getExpireTime()!=0){
            setCouponLimitTime(data.getEffectTime(), data.getExpireTime(), holder.limitTime);
        }else{
            holder.limitTime.setText("");
        }
    }

    /**
     * Formats both epoch-millisecond times with the pattern yyyy.MM.dd in the default time zone
     * and fills them into marketing_dialog_coupon_list_limt_time, start first. A null TextView
     * makes it do nothing.
     */
    private void setCouponLimitTime(long effectTime, long expireTime,TextView limtTimeText) {
        if (limtTimeText == null) {
            return;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINESE);
        String startTime = simpleDateFormat.format(new Date(effectTime));
        String endTime = simpleDateFormat.format(new Date(expireTime));
        String currNode = mContext.getString(R.string.marketing_dialog_coupon_list_limt_time, startTime, endTime);
        limtTimeText.setText(currNode);
    }


    /**
     * Binds a diamond row. The big layout shows the amount string with the remark as content. The
     * small layout builds both texts from the amount. With no amount, the count is cleared and
     * only the remark is set.
     */
    private void setDiamondContent(MarketingCouponVH holder, TaskBasicInfoBean.ResDispalyDTO data,int viewType) {
        if(!TextUtils.isEmpty(data.getAmount())){
            if(viewType==LOCAL_MARKETING_DIAMOND_TAG_BIG){
                String diamondNumStr = mContext.getString(R.string.marketing_dialog_coupon_list_diamond_count_big, data.getAmount());
                holder.diamondNumTv.setText(diamondNumStr);
                holder.diamondContentTv.setText(data.getRemark());
                // Only the big layout wraps the count line. The posted Runnable reads whatever
                // text diamondNumTv holds when it runs.
                holder.diamondNumTv.post(new Runnable() {
                    @Override
                    public void run() {
                        String limitText = autoSplitText(holder.diamondNumTv);
                        if (!TextUtils.isEmpty(limitText)) {
                            holder.diamondNumTv.setText(limitText);
                        }
                    }
                });
            }else{
                String diamondNumStr = mContext.getString(R.string.marketing_dialog_coupon_list_diamond_count, data.getAmount());
                holder.diamondNumTv.setText(diamondNumStr);
                String diamondContentStr = mContext.getString(R.string.marketing_dialog_coupon_list_get_diamond_count_big, data.getAmount());
                holder.diamondContentTv.setText(diamondContentStr);
            }
        }else{
            holder.diamondNumTv.setText("");
            holder.diamondContentTv.setText(data.getRemark());
        }
        // Runs for every diamond row, so the content text is wrapped whether it came from the
        // remark or from the amount string.
        holder.diamondContentTv.post(new Runnable() {
            @Override
            public void run() {
                String limitText = autoSplitText(holder.diamondContentTv);
                if (!TextUtils.isEmpty(limitText)) {
                    holder.diamondContentTv.setText(limitText);
                }
            }
        });
        if(data.isReceived()){
            holder.recivered.setVisibility(View.VISIBLE);
        }else{
            holder.recivered.setVisibility(View.GONE);
        }
    }

    /**
     * Picks the layout from prize type and list size: a single entry of type "1" gives
     * LOCAL_MARKETING_COUPON_TAG_BIG, and two or more give LOCAL_MARKETING_COUPON_TAG. A null
     * entry falls back to the base adapter's 0, which equals LOCAL_MARKETING_COUPON_TAG, so a
     * coupon layout is inflated but onBindViewHolder binds nothing.
     */
    @Override
    public int getItemViewType(int position) {
        TaskBasicInfoBean.ResDispalyDTO data = datas.get(position);
        if(data!=null){
            if(REQUEST_MARKETING_COUPON_TAG.equals(data.getPrizeType())){
                // The size includes the padding entry, so any padded list uses the small layouts.
                if(datas != null && datas.size() > 1){
                    return LOCAL_MARKETING_COUPON_TAG;
                }else{
                    return LOCAL_MARKETING_COUPON_TAG_BIG;
                }
            } else if(REQUEST_MARKETING_DIAMOND_TAG.equals(data.getPrizeType())){
                if(datas != null && datas.size() > 1){
                    return LOCAL_MARKETING_DIAMOND_TAG;
                }else{
                    return LOCAL_MARKETING_DIAMOND_TAG_BIG;
                }
            }else{
                return local_MARKETING_NULL_TAG;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (datas == null || datas.size() == 0) {
            size = 0;
        }else if(datas.size() > 11){
            size = 11;
        }else{
            size = datas.size();
        }
        return size;
    }

    @Override
    public void onBindViewHolder(@NonNull MarketingCouponVH holder, int position) {
        // A null entry returns without binding, which leaves the holder's views as they were.
        if(datas == null || datas.get(position) == null){
            return;
        }
        TaskBasicInfoBean.ResDispalyDTO data = datas.get(position);
        int viewType = getItemViewType(position);
        // Rows of local_MARKETING_NULL_TAG match neither branch and get no binding.
        if(viewType == LOCAL_MARKETING_COUPON_TAG || viewType == LOCAL_MARKETING_COUPON_TAG_BIG){
            setCouponContent(holder, data);
        }else if(viewType == LOCAL_MARKETING_DIAMOND_TAG ||viewType == LOCAL_MARKETING_DIAMOND_TAG_BIG){
            setDiamondContent(holder, data,viewType);

        }
    }



    @NonNull
    @Override
    public MarketingCouponVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;

        // Each view type has its own layout, and any other type, including
        // local_MARKETING_NULL_TAG, gets the nulls layout. The holder constructor then looks up
        // views using the same viewType.
        if (viewType == LOCAL_MARKETING_COUPON_TAG){
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_coupon_list_item_cpupon,parent,false);
        }
        else if(viewType == LOCAL_MARKETING_DIAMOND_TAG){
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_coupon_list_item_diamonds,parent,false);
        }else if(viewType == LOCAL_MARKETING_COUPON_TAG_BIG){
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_coupon_list_item_cpupon_big,parent,false);
        }else if (viewType == LOCAL_MARKETING_DIAMOND_TAG_BIG){
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_coupon_list_item_diamonds_big,parent,false);
        }else{
            view = LayoutInflater.from(mContext).inflate(R.layout.dialog_marketing_coupon_list_item_nulls,parent,false);
        }

        return new MarketingCouponVH(view,viewType,mContext);
    }
}
