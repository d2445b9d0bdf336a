package com.mivaro.mobile.goldshopkeeper.workbench.unionpay.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.goldshopkeeper.R;
import com.mivaro.mobile.goldshopkeeper.workbench.unionpay.bean.BeneficiaryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Beneficiary rows of the collection application. Typed text goes straight into the row's bean;
 * the pickers (cert type, address, start and end date) are shown by the listener.
 */
public class BeneficiaryAdapter extends RecyclerView.Adapter<BeneficiaryAdapter.ViewHolder> {

    private List<BeneficiaryBean> list = new ArrayList<>();
    private OnBeneficiaryListener listener;

    public interface OnBeneficiaryListener {
        void onClickType(EditText certTypeEdit, EditText nameEdit, EditText idCardEdit, BeneficiaryBean bean);

        void onAddress(EditText addressEdit, int position);

        void onStart(TextView timeStartText, int position);

        void onEnd(TextView timeEndText, int position);

        void afterTextChanged();
    }

    public void setListener(OnBeneficiaryListener listener) {
        this.listener = listener;
    }

    public List<BeneficiaryBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_beneficiary, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BeneficiaryBean bean = list.get(position);
        // The watchers write into the bound row; they are held off while the row's values are set.
        holder.binding = true;
        holder.certTypeEdit.setText("11".equals(bean.getBnfCertType()) ? "营业执照" : "身份证");
        holder.nameEdit.setText(bean.getName());
        holder.idCardEdit.setText(bean.getIdCardNo());
        holder.addressEdit.setText(bean.getAddress());
        holder.addressDetailEdit.setText(bean.getAddressDetail());
        holder.timeStartText.setText(bean.getTimeStart());
        holder.timeEndText.setText(bean.getTimeEnd());
        holder.longTermCheck.setChecked(bean.isChecked());
        holder.binding = false;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        EditText certTypeEdit;
        EditText nameEdit;
        EditText idCardEdit;
        EditText addressEdit;
        EditText addressDetailEdit;
        TextView timeStartText;
        TextView timeEndText;
        CheckBox longTermCheck;
        boolean binding;

        ViewHolder(View itemView) {
            super(itemView);
            certTypeEdit = (EditText) itemView.findViewById(R.id.et_beneficiary_cert_type);
            nameEdit = (EditText) itemView.findViewById(R.id.et_beneficiary_name);
            idCardEdit = (EditText) itemView.findViewById(R.id.et_beneficiary_id_card);
            addressEdit = (EditText) itemView.findViewById(R.id.et_beneficiary_address);
            addressDetailEdit = (EditText) itemView.findViewById(R.id.et_beneficiary_address_detail);
            timeStartText = (TextView) itemView.findViewById(R.id.tv_beneficiary_time_start);
            timeEndText = (TextView) itemView.findViewById(R.id.tv_beneficiary_time_end);
            longTermCheck = (CheckBox) itemView.findViewById(R.id.cb_beneficiary_long_term);

            certTypeEdit.setFocusable(false);
            addressEdit.setFocusable(false);
            certTypeEdit.setOnClickListener(v -> {
                if (listener != null && current() != null) {
                    listener.onClickType(certTypeEdit, nameEdit, idCardEdit, current());
                }
            });
            addressEdit.setOnClickListener(v -> {
                if (listener != null && current() != null) {
                    listener.onAddress(addressEdit, getAdapterPosition());
                }
            });
            timeStartText.setOnClickListener(v -> {
                if (listener != null && current() != null) {
                    listener.onStart(timeStartText, getAdapterPosition());
                }
            });
            timeEndText.setOnClickListener(v -> {
                if (listener != null && current() != null) {
                    listener.onEnd(timeEndText, getAdapterPosition());
                }
            });
            longTermCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!binding && current() != null) {
                    current().setChecked(isChecked);
                    changed();
                }
            });
            nameEdit.addTextChangedListener(new Watcher() {
                @Override
                void onText(BeneficiaryBean bean, String text) {
                    bean.setName(text);
                }
            });
            idCardEdit.addTextChangedListener(new Watcher() {
                @Override
                void onText(BeneficiaryBean bean, String text) {
                    bean.setIdCardNo(text);
                }
            });
            addressDetailEdit.addTextChangedListener(new Watcher() {
                @Override
                void onText(BeneficiaryBean bean, String text) {
                    bean.setAddressDetail(text);
                }
            });
        }

        BeneficiaryBean current() {
            int position = getAdapterPosition();
            return position >= 0 && position < list.size() ? list.get(position) : null;
        }

        void changed() {
            if (listener != null) {
                listener.afterTextChanged();
            }
        }

        abstract class Watcher implements TextWatcher {
            abstract void onText(BeneficiaryBean bean, String text);

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!binding && current() != null) {
                    onText(current(), s.toString());
                    changed();
                }
            }
        }
    }
}
