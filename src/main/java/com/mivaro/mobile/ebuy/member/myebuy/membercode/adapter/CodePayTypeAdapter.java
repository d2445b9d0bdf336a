/*
 * Shows payment choices in a list with three row kinds, chosen from each item's card type. A "100"
 * item is a heading, a "99" item is an expand or collapse toggle, and any other type is a
 * selectable payment row. The adapter holds two prepared lists and copies one of them into
 * displayedList; tapping the toggle row swaps which list is copied and redraws everything. Taps on
 * payment rows go to the listener set through setPayTypeListener. Each toggle or payment row
 * records an exposure event the first time it is bound.
 */
package com.mivaro.mobile.ebuy.member.myebuy.membercode.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.dialog.CodePayTypeDialog;
import com.mivaro.mobile.ebuy.member.myebuy.membercode.bean.BankCardInfo;
import com.mivaro.mobile.ebuy.member.myebuy.util.StatisticsTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * (付款方式列表适配器)
 */
public class CodePayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The shorter form shown first. It is empty when no collapsing is needed, and the constructor
     * then starts from expandedList instead.
     */
    private List<BankCardInfo> collapsedList;
    private List<BankCardInfo> expandedList;
    /**
     * The list the RecyclerView reads. It is a separate ArrayList, so the clear() in the toggle
     * handler empties only this list and leaves collapsedList and expandedList intact for the next
     * swap.
     */
    private List<BankCardInfo> displayedList;
    /**
     * Stays null until setPayTypeListener is called; until then taps on payment rows do nothing.
     */
    private CodePayTypeDialog.ZiPayTypeListener listener;

    public CodePayTypeAdapter(Context context, List<BankCardInfo> collapseList, List<BankCardInfo> expandList, boolean isOpen) {
        this.context = context;
        displayedList = new ArrayList<>();
        // Start collapsed whenever a collapsed form exists; otherwise show the full list, which
        // then has no toggle row.
        if(!collapseList.isEmpty()) {
            displayedList.addAll(collapseList);
        }else{
            displayedList.addAll(expandList);
        }
        collapsedList = collapseList;
        expandedList = expandList;
    }

    @Override
    public int getItemCount() {
        return displayedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // These numbers must match the branches in onCreateViewHolder: 1 is a heading, 2 is a
        // toggle and 3 is a payment row. For example, an item with card type "101" matches neither
        // test, so it gets type 3 and is drawn as a payment row.
        if("100".equals(displayedList.get(position).getCardType())){
            return 1;
        }else if("99".equals(displayedList.get(position).getCardType())){
            return 2;
        }else{
            return 3;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final BankCardInfo info = displayedList.get(position);
        if(holder instanceof TitleViewHolder) {
            ((TitleViewHolder)holder).titleText.setText(info.getPayChannelName());
        }else if(holder instanceof OpenViewHolder){
            OpenViewHolder openViewHolder = ((OpenViewHolder) holder);
            openViewHolder.openText.setText(info.getPayChannelName());
            // The row's direction is decided by comparing its label with the "open" string
            // resource, so the label text doubles as the toggle state. The arrow points down while
            // the row still offers to expand.
            if(context.getResources().getString(R.string.myebuy_member_code_open).equals(info.getPayChannelName())){
                openViewHolder.arrowIcon.setBackgroundResource(R.drawable.login_jt_down);
            }else{
                openViewHolder.arrowIcon.setBackgroundResource(R.drawable.login_jt_up);
            }
            openViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is rebuilt wholesale, so notifyDataSetChanged is needed because
                    // both the length and every position change. For example, with six cards the
                    // collapsed list holds a heading, four cards and the toggle, while the
                    // expanded list holds the heading, all six cards and the opposite toggle.
                    displayedList.clear();
                    if(context.getResources().getString(R.string.myebuy_member_code_open).equals(info.getPayChannelName())){
                        // 展示文案为展开，展开功能
                        displayedList.addAll(expandedList);
                    }else{
                        // 展示文案为收起，收起功能
                        displayedList.addAll(collapsedList);
                    }
                    StatisticsTracker.trackClick("139", info.getpId(), info.getPoint());
                    notifyDataSetChanged();
                }
            });
            reportExposure(info);
        }else if(holder instanceof BankViewHolder) {
            BankViewHolder bankViewHolder = ((BankViewHolder)holder);
            // isDefault marks the currently chosen method. Both icon states are set explicitly,
            // because recycled holders would otherwise keep the previous row's check.
            if(info.isDefault()){
                bankViewHolder.checkIcon.setBackgroundResource(R.drawable.myebuy_address_select_icon);
            }else{
                bankViewHolder.checkIcon.setBackgroundResource(R.drawable.myebuy_address_unselect_icon);
            }

            final String cardType = info.getCardType();
            if("BOF".equals(info.getPayChannelCode()) || "EPP".equals(info.getPayChannelCode())) {
                // BOF、EPP渠道不显示卡号
                bankViewHolder.codeText.setVisibility(View.GONE);
            }else{
                bankViewHolder.codeText.setVisibility(View.VISIBLE);
                // By default the text is the raw last-card-number field. Card types "1" and "2"
                // wrap that field in their own format strings. Any other type shows the field
                // unchanged, such as the "101" entry, whose field holds a prompt string.
                String text = info.getLastCardNo();
                if("1".equals(info.getCardType())){
                    text = context.getResources().getString(R.string.myebuy_member_code_jjk_card, info.getLastCardNo());
                }else if("2".equals(info.getCardType())){
                    text = context.getResources().getString(R.string.myebuy_member_code_xyk_card, info.getLastCardNo());
                }
                bankViewHolder.codeText.setText(text);
            }
            bankViewHolder.nameText.setText(info.getPayChannelName());

            bankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a row that is not the default sends "02" for the "101" entry and
                    // "01" for every other row, then records a click. Tapping the row already
                    // marked default sends "close" instead, with no click event.
                    if(null != listener && !info.isDefault()){
                        // 支付宝卡号
                        if("101".equals(cardType)){
                            listener.changeZiPayType("02", info);
                        }else {
                            // 银行卡支付方式
                            listener.changeZiPayType("01", info);
                        }

                        StatisticsTracker.trackClick("139", info.getpId(), info.getPoint());
                    }else if(null != listener){
                        // 点击已选中的付款方式
                        listener.changeZiPayType("close", info);
                    }
                }
            });
            reportExposure(info);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflates one layout per view type from getItemViewType; type 3 and any unknown value
        // both get the payment-row layout.
        if(viewType == 1){
            int layoutId = R.layout.myebuy_adapter_member_pay_title;
            View titleView = layoutInflater.inflate(layoutId, parent, false);
            viewHolder = new TitleViewHolder(titleView);
        }else if(viewType == 2){
            int layoutId = R.layout.myebuy_adapter_member_pay_open;
            View openView = layoutInflater.inflate(layoutId, parent, false);
            viewHolder = new OpenViewHolder(openView);
        }else{
            int layoutId = R.layout.myebuy_adapter_member_pay_bank;
            View bankView = layoutInflater.inflate(layoutId, parent, false);
            viewHolder = new BankViewHolder(bankView);
        }

        return viewHolder;
    }

    /**
     * Holds the channel name, the card-number line (hidden for some channels) and the selection
     * icon of one payment row.
     */
    class BankViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView codeText;
        public ImageView checkIcon;

        public BankViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.bank_name);
            codeText = (TextView) itemView.findViewById(R.id.bank_code);
            checkIcon = (ImageView) itemView.findViewById(R.id.bank_check);
        }
    }

    class OpenViewHolder extends RecyclerView.ViewHolder {
        public TextView openText;
        public ImageView arrowIcon;

        public OpenViewHolder(View itemView) {
            super(itemView);
            openText = (TextView)itemView.findViewById(R.id.pay_open);
            arrowIcon = (ImageView)itemView.findViewById((R.id.pay_jt));
        }
    }

    class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TitleViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.pay_title);
        }
    }

    /**
     * The dialog calls this just before attaching the adapter. A later call replaces the listener
     * used by every row's click handler, since those handlers read the field when tapped.
     */
    public void setPayTypeListener(CodePayTypeDialog.ZiPayTypeListener listener){
        this.listener = listener;
    }

    /**
     * 曝光打点
     * @param item 当前打点的item
     */
    private void reportExposure(BankCardInfo item){

        // The flag is stored on the item itself, so rebinding the same object never reports twice.
        // The dialog puts the same objects in both lists, so toggling does not repeat the event
        // for rows already seen.
        if(item == null || item.isExposure()){
            return;
        }

        item.setExposure(true);
        StatisticsTracker.trackExposure("139", item.getpId(), item.getPoint());
    }
}
