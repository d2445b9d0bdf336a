/*
 * Shows a list of MSTImeiInfoBean items as rows of code text, recycling row views through a holder
 * stored in each view's tag.
 */
package com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivaro.mobile.lsy.base.util.GeneralUtils;
import com.mivaro.mobile.lsy.transaction.R;
import com.mivaro.mobile.lsy.transaction.mstnewshoppingcart.cart2.bean.MSTImeiInfoBean;

import java.util.List;

/**
 * @ClassName MSTCartTwoCodeAdapter
 * @Description 串码适配器
 */
public class MSTCartTwoCodeAdapter extends BaseAdapter {

  private Context context;
  /**
   * Held by reference, not copied, so clearData empties the list the caller passed in.
   */
  private List<MSTImeiInfoBean> mShowList;

  public MSTCartTwoCodeAdapter(Context context, List<MSTImeiInfoBean> showList) {
    this.context = context;
    mShowList = showList;
  }

  /**
   * Only clears the list; no refresh is requested, and a null or empty list is left as is.
   */
  public void clearData() {
    if (GeneralUtils.isNotNullOrZeroSize(mShowList)) {
      mShowList.clear();
    }
  }

  @Override
  public int getCount() {
    return mShowList == null ? 0 : mShowList.size();
  }

  @Override
  public Object getItem(int i) {
    return mShowList == null ? null : mShowList.get(i);
  }

  @Override
  public long getItemId(int i) {
    // Row ids are simply positions, so they change when rows are removed.
    return i;
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    CodeHolder holder;
    // A new row is inflated only when no recycled view is offered. The holder caches the text view
    // so that findViewById runs once per row view.
    if (view == null) {
      view = LayoutInflater.from(context).inflate(R.layout.lsy_transaction_mst_item_code, viewGroup, false);
      holder = new CodeHolder(view);
      view.setTag(holder);
    } else {
      holder = (CodeHolder) view.getTag();
    }
    // Text is written only for a non-null item with a non-empty code. Otherwise the row is left
    // blank.
    holder.codeText.setText("");
    if (mShowList != null && mShowList.get(i) != null) {
      setItemData(holder, mShowList.get(i).getImeiCode());
    }
    return view;
  }

  private void setItemData(CodeHolder holder, String imeiCode) {
    if (GeneralUtils.isNotNullOrZeroLenght(imeiCode)) {
      holder.codeText.setText(imeiCode);
    }
  }

  private class CodeHolder {
    TextView codeText;

    public CodeHolder(View view) {
      codeText = (TextView) view.findViewById(R.id.tv_code);
    }

  }
}
