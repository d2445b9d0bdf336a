/*
 * Lists insurance card numbers from a string array, each row showing the number and a delete icon.
 * A click on the icon is passed to an OnDeleteInsuranceItemListener with the row's array index.
 * The adapter itself never changes the array.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;

/**
 * @ClassName MSTCartTwoYanBaoItemAdapter
 * @Description 延保项适配器
 */
public class MSTCartTwoYanBaoItemAdapter extends BaseAdapter {

  private OnDeleteInsuranceItemListener listener;
  private Context context;
  /**
   * Kept by reference; positions passed to the listener index into this same array.
   */
  private String[] insuranceCards;

  public MSTCartTwoYanBaoItemAdapter(Context context, String[] insuranceCards, OnDeleteInsuranceItemListener listener) {
    this.context = context;
    this.insuranceCards = insuranceCards;
    this.listener = listener;
  }

  @Override
  public int getCount() {
    return insuranceCards == null ? 0 : insuranceCards.length;
  }

  @Override
  public Object getItem(int i) {
    return insuranceCards == null ? null : insuranceCards[i];
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    CardHolder holder;
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_item_yan_bao_item, viewGroup, false);
      holder = new CardHolder(view);
      view.setTag(holder);
    } else {
      holder = (CardHolder) view.getTag();
    }
    // Null entries are skipped here, and empty strings are skipped in setItemData, so those rows
    // get no text or click listener from this bind.
    if (insuranceCards != null && insuranceCards[i] != null) {
      setItemData(holder, insuranceCards[i],i);
    }
    return view;
  }

  private void setItemData(CardHolder holder, String insuranceCardNo,int position) {
    if (GeneralUtils.isNotNullOrZeroLenght(insuranceCardNo)) {
      holder.cardNoText.setText(insuranceCardNo);
        // Bound on every getView call, replacing any listener a recycled icon had. A click
        // therefore reports the position the row shows now rather than the one it was created for.
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            if(listener!=null){
              listener.deleteInsuranceCardNo(position);
            }
          }
        });
    }
  }


  public interface OnDeleteInsuranceItemListener {
    void deleteInsuranceCardNo(int position);
  }

  private class CardHolder {

    TextView cardNoText;
    ImageView deleteIcon;

    public CardHolder(View view) {
      cardNoText = (TextView) view.findViewById(R.id.tv_code);
      deleteIcon = (ImageView) view.findViewById(R.id.iv_delete);
    }

  }
}
