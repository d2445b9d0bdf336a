package com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.member.R;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.address.ReceiveAddressListRequest;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.mixaddress.O2OAndTextAddressActivity;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.BaseListItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ContactItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.ContactListResult;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.EmptyItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.FooterItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.HeaderItem;
import com.mivaro.mobile.ebuy.member.myebuy.receiver.ui2.modle.StoreAddressItem;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningJsonTask;
import com.mivaro.mobile.snbase.SNBaseActivity;
import com.mivaro.service.ebuy.service.location.model.SNAddress;
import com.mivaro.service.ebuy.service.user.model.SNReceiver;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's delivery addresses (default first) and self-pick stores. More than four delivery
 * addresses are folded behind a footer. A delivery address opens the address form for editing, a
 * store its self-pick sites; the add button opens an empty form. The list reloads on return.
 */
public class ReceiveAddressListActivity extends SNBaseActivity {
    private static final int TASK_LIST = 1;
    private static final int REQ_EDIT = 1;
    private final AddressAdapter adapter = new AddressAdapter();
    private List<BaseListItem> foldedContacts;
    private boolean showAllContacts;

    @Override
    public String getStatisticsTitle() {
        return getString(R.string.myebuy_address_list_title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myebuy_act_receive_address_list, true);
        setHeaderTitle(R.string.myebuy_address_list_title);
        setSatelliteMenuVisible(false);
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_receive_address);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        findViewById(R.id.btn_add_receive_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ReceiveAddressListActivity.this, O2OAndTextAddressActivity.class), REQ_EDIT);
            }
        });
        loadList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_EDIT) {
            loadList();
        }
    }

    private void loadList() {
        ReceiveAddressListRequest request = new ReceiveAddressListRequest(showAllContacts);
        request.setId(TASK_LIST);
        executeNetTask(request);
    }

    @Override
    public void onNetResult(SuningJsonTask task, SuningNetResult result) {
        if (task == null || result == null || isFinishing() || task.getId() != TASK_LIST) {
            return;
        }
        if (result.isSuccess() && result.getData() instanceof ContactListResult) {
            ContactListResult list = (ContactListResult) result.getData();
            foldedContacts = list.foldedContacts;
            adapter.setItems(list.itemList);
        } else {
            displayToast(result.getErrorMessage());
        }
    }

    /** Replaces the footer by the folded delivery addresses. */
    private void unfold(int footerPosition) {
        showAllContacts = true;
        List<BaseListItem> items = new ArrayList<>(adapter.items);
        items.remove(footerPosition);
        if (foldedContacts != null) {
            items.addAll(footerPosition, foldedContacts);
        }
        adapter.setItems(items);
    }

    private void editContact(SNReceiver receiver) {
        SNAddress address = receiver.getAddress();
        Intent intent = new Intent(this, O2OAndTextAddressActivity.class);
        intent.putExtra("addrNum", receiver.getAddressNo());
        intent.putExtra("cntctPointName", receiver.getReceiverName());
        intent.putExtra("mobileNumMain", receiver.getReceiverPhone());
        intent.putExtra("preferFlag", receiver.getPreferFlag());
        if (address != null) {
            intent.putExtra("state", address.getProvincePDCode());
            intent.putExtra("stateName", address.getProvinceName());
            intent.putExtra("city", address.getCityPDCode());
            intent.putExtra("cityName", address.getCityName());
            intent.putExtra("town", address.getDistrictPDCode());
            intent.putExtra("townName", address.getDistrictName());
            intent.putExtra("street", address.getTownPDCode());
            intent.putExtra("streetName", address.getTownName());
        }
        intent.putExtra("address", receiver.getAddressContent());
        intent.putExtra("poiId", receiver.getPoiId());
        intent.putExtra("poiName", receiver.getPoiName());
        intent.putExtra("poiSource", receiver.getPoiSource());
        intent.putExtra("supplyDetailAddress", receiver.getSupplyDetailAddress());
        intent.putExtra("addressFusionFlag", receiver.getAddressFusionFlag());
        intent.putExtra("latitude", receiver.getLatitude());
        intent.putExtra("longitude", receiver.getLongitude());
        startActivityForResult(intent, REQ_EDIT);
    }

    private void showStore(StoreAddressItem item) {
        Intent intent = new Intent(this, PickAddressListActivity.class);
        intent.putExtra("pick_address_info", item);
        intent.putExtra("fromPage", 1);
        startActivity(intent);
    }

    private class AddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int TYPE_HEADER = 0;
        private static final int TYPE_EMPTY = 1;
        private static final int TYPE_FOOTER = 2;
        private static final int TYPE_CONTACT = 3;
        private static final int TYPE_STORE = 4;
        private List<BaseListItem> items = new ArrayList<>();

        void setItems(List<BaseListItem> items) {
            this.items = new ArrayList<>(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            BaseListItem item = items.get(position);
            if (item instanceof HeaderItem) {
                return TYPE_HEADER;
            } else if (item instanceof EmptyItem) {
                return TYPE_EMPTY;
            } else if (item instanceof FooterItem) {
                return TYPE_FOOTER;
            } else if (item instanceof StoreAddressItem) {
                return TYPE_STORE;
            }
            return TYPE_CONTACT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            int layout;
            switch (viewType) {
                case TYPE_HEADER:
                    layout = R.layout.myebuy_item_address_list_header;
                    break;
                case TYPE_EMPTY:
                    layout = R.layout.myebuy_item_address_list_empty;
                    break;
                case TYPE_FOOTER:
                    layout = R.layout.myebuy_item_address_list_footer;
                    break;
                default:
                    layout = R.layout.myebuy_item_address_list_entry;
                    break;
            }
            return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final BaseListItem item = items.get(position);
            View view = holder.itemView;
            switch (getItemViewType(position)) {
                case TYPE_HEADER:
                    ((TextView) view.findViewById(R.id.tv_address_list_header)).setText(item.group == 2
                            ? R.string.myebuy_address_list_delivery : R.string.myebuy_address_list_self_pick);
                    break;
                case TYPE_EMPTY:
                    ((TextView) view.findViewById(R.id.tv_address_list_empty)).setText(item.group == 2
                            ? R.string.myebuy_address_list_delivery_empty : R.string.myebuy_address_list_self_pick_empty);
                    break;
                case TYPE_FOOTER:
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            unfold(items.indexOf(item));
                        }
                    });
                    break;
                case TYPE_STORE:
                    bindStore(view, (StoreAddressItem) item);
                    break;
                default:
                    bindContact(view, (ContactItem) item);
                    break;
            }
        }

        private void bindContact(View view, final ContactItem item) {
            final SNReceiver receiver = item.mSNReceiver;
            ((TextView) view.findViewById(R.id.tv_address_entry_name)).setText(receiver.getReceiverName()
                    + "  " + receiver.getReceiverPhone());
            SNAddress address = receiver.getAddress();
            String region = address == null ? "" : address.getProvinceName() + address.getCityName()
                    + address.getDistrictName() + address.getTownName();
            ((TextView) view.findViewById(R.id.tv_address_entry_address)).setText(region
                    + (TextUtils.isEmpty(receiver.getAddressContent()) ? "" : receiver.getAddressContent()));
            view.findViewById(R.id.tv_address_entry_default).setVisibility("100000000010".equals(receiver.getPreferFlag()) ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.v_address_entry_line).setVisibility(item.isLast ? View.GONE : View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editContact(receiver);
                }
            });
        }

        private void bindStore(View view, final StoreAddressItem item) {
            ((TextView) view.findViewById(R.id.tv_address_entry_name)).setText(item.userName + "  " + item.userPhoneNumb);
            ((TextView) view.findViewById(R.id.tv_address_entry_address)).setText(item.getPickupInfo());
            view.findViewById(R.id.tv_address_entry_default).setVisibility(View.GONE);
            view.findViewById(R.id.v_address_entry_line).setVisibility(item.isLast ? View.GONE : View.VISIBLE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStore(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
