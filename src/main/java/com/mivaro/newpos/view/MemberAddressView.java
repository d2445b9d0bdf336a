/*
 * Shows a member's delivery address, or a select-address prompt when there is none. setData picks
 * the mode through emptyAddress, masks the phone number and shortens long names. The caller's
 * click listener is attached to the address row, and performClickAddress triggers that row in
 * code.
 */
package com.mivaro.newpos.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.mivaro.newpos.R;
import com.mivaro.newpos.config.Common;
import com.mivaro.newpos.entity.online.AddressInfoVo;
import com.mivaro.newpos.utils.StringUtil;

public class MemberAddressView extends LinearLayout {
    private TextView mReceiverNameTv, mReceiverMoblieTv, mReceiverAddressTv, selectReceiveAddress;
    private LinearLayout mAddressRl;


    public MemberAddressView(Context context) {
        super(context);
        initView(context);
    }

    public MemberAddressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflates the layout into this view and binds the row and its four text views; every other
     * method depends on these fields.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.member_deliver_address_view, this);
        mAddressRl= (LinearLayout) findViewById(R.id.layout_address);
        mReceiverNameTv=(TextView)findViewById(R.id.nameTv);
        selectReceiveAddress=(TextView)findViewById(R.id.select_receive_address);
        mReceiverMoblieTv=(TextView)findViewById(R.id.mobileTv);
        mReceiverAddressTv=(TextView)findViewById(R.id.locationTv);
    }

    /**
     * Passing true means no address: it shows only the select prompt and hides the name, phone and
     * location views. Passing false does the reverse.
     */
    private void showAddressView(boolean isVisible){
        mReceiverNameTv.setVisibility(isVisible? GONE:VISIBLE);
        selectReceiveAddress.setVisibility(isVisible? VISIBLE:GONE);
        mReceiverMoblieTv.setVisibility(isVisible? GONE:VISIBLE);
        mReceiverAddressTv.setVisibility(isVisible? GONE:VISIBLE);
    }

    /**
     * Returns true for null or when all six fields are empty after nulls become empty strings. It
     * checks receivePhone, not receiveMobile, so an address whose only filled field is the mobile
     * counts as empty.
     */
    public boolean emptyAddress(AddressInfoVo addressInfoVo) {
        if (addressInfoVo == null) {
            return true;
        }
        String mReceiverName = StringUtil.nullToString(addressInfoVo.getReceiveName());
        String mReceiverTelNo = StringUtil.nullToString(addressInfoVo.getReceivePhone());
        String mReceiverProvinceText = StringUtil.nullToString(addressInfoVo.getCityName());
        String mReceiverCity = StringUtil.nullToString(addressInfoVo.getDistrictName());
        String mReceiverDistrictText = StringUtil.nullToString(addressInfoVo.getTownName());
        String mReceiverAddress = StringUtil.nullToString(addressInfoVo.getAddress());
        if (TextUtils.isEmpty(mReceiverName) && TextUtils.isEmpty(mReceiverTelNo)
                && TextUtils.isEmpty(mReceiverProvinceText) && TextUtils.isEmpty(mReceiverCity)
                && TextUtils.isEmpty(mReceiverDistrictText) && TextUtils.isEmpty(mReceiverAddress)) {
            return true;
        }
        return false;
    }

    public void performClickAddress(){
        mAddressRl.performClick();
    }

    public void setData(AddressInfoVo addressInfoVo){
        if(emptyAddress(addressInfoVo)){
            showAddressView(true);
            return;
        }
        String mReceiverName = StringUtil.nullToString(addressInfoVo.getReceiveName());
        // The mobile number is preferred, and the phone number is used only when the mobile is
        // empty.
        String mReceiverTelNo = StringUtil.nullToString(addressInfoVo.getReceiveMobile());
        if(TextUtils.isEmpty(mReceiverTelNo)){
            mReceiverTelNo = StringUtil.nullToString(addressInfoVo.getReceivePhone());
        }
        String mReceiverProvinceText = StringUtil.nullToString(addressInfoVo.getCityName());
        String mReceiverCity = StringUtil.nullToString(addressInfoVo.getDistrictName());
        String mReceiverDistrictText = StringUtil.nullToString(addressInfoVo.getTownName());
        String mReceiverAddress = StringUtil.nullToString(addressInfoVo.getAddress());
        showAddressView(false);
        // Names longer than five characters are cut to five characters plus "...". A
        // seven-character name shows its first five characters followed by "...".
        if(!TextUtils.isEmpty(mReceiverName) && mReceiverName.length()> 5){
            mReceiverName=mReceiverName.substring(0,5)+"...";
        }
        mReceiverNameTv.setText(mReceiverName);
        // The number goes through Common.getDecryptStr before it is masked.
        mReceiverTelNo = Common.getDecryptStr(mReceiverTelNo);
        mReceiverMoblieTv.setText("");
        if (!TextUtils.isEmpty(mReceiverTelNo)) {
            // For more than ten characters it keeps the first three and everything from index 8.
            // "13812345678" becomes "138" + "******" + "678".
            if (mReceiverTelNo.length() > 10){
                mReceiverMoblieTv.setText(mReceiverTelNo.substring(0,3)+"******"+mReceiverTelNo.substring(8));
            }else{
                // Shorter numbers keep everything after the first four characters. "12345678"
                // becomes "****5678", and Math.min makes a number of four or fewer characters show
                // "****" alone.
                mReceiverMoblieTv.setText("****"+mReceiverTelNo.substring(Math.min(4, mReceiverTelNo.length())));
            }
        }
        // The city, district, town and street parts are joined with no separators.
        mReceiverAddressTv.setText(mReceiverProvinceText + mReceiverCity + mReceiverDistrictText + mReceiverAddress);
    }

    public void setOnClickAddressListener(OnClickListener onClickListener){
        mAddressRl.setOnClickListener(onClickListener);
    }
}
