/*
 * Shows the user's saved addresses, each with a default badge, a label tag, the name, the phone
 * and the address text. The list comes in through the constructor and is kept by reference, so
 * changes the caller makes to it appear once the caller notifies the adapter. Tapping the edit
 * icon opens AddressEditActivity with the whole bean as a Serializable extra. Tapping anywhere
 * else on the row hands the bean to the registered OnItemClickListener, which must be set before
 * any row is tapped.
 */
package com.calvabex.adapter.wodeadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.activity.wode.AddressEditActivity;
import com.calvabex.bean.wode.AddressAdministrationBean;

import java.io.Serializable;
import java.util.List;

public class AddressAdministrationAdapter extends RecyclerView.Adapter<AddressAdministrationAdapter.MyViewHolder> {


    /**
     * Holds the caller's list object itself, not a copy. It must not be null, because getItemCount
     * calls size on it.
     */
    private List<AddressAdministrationBean> list;
    private Context mContext;

    public AddressAdministrationAdapter(Context context, List<AddressAdministrationBean> list) {
        mContext = context;
        this.list = list;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_address_administration_item, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // Only an address_default of 1 shows the default badge; any other value hides it with
        // GONE.
        myViewHolder.mAcquiescenceTextView.setVisibility(list.get(i).getAddress_default()==1?View.VISIBLE:View.GONE);
        // A label of 0 hides the tag. Any non-zero label shows it, and the text is set even when
        // the tag is hidden.
        myViewHolder.mLabelTextView.setVisibility(list.get(i).getAddress_label()==0?View.GONE:View.VISIBLE);
        // A label of 1 shows "家" and any other value shows "公司"; for example, 2 gives "公司".
        myViewHolder.mLabelTextView.setText(list.get(i).getAddress_label()==1?"家":"公司");
        myViewHolder.mNameTextView.setText(list.get(i).getAddress_username());
        myViewHolder.mPhoneTextView.setText(list.get(i).getAddress_userphone());
        myViewHolder.mAddressTextView.setText(list.get(i).getAddress_information());
        myViewHolder.mEditImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddressEditActivity.class);
                // The cast requires the bean to implement Serializable; if it does not, the tap
                // throws ClassCastException.
                intent.putExtra("addressAdministrationBean", (Serializable) list.get(i));
                mContext.startActivity(intent);
            }
        });
        // Passes the bean at index i to onItemClickListener, which must already be set.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(list.get(i));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the six row views, looked up once per inflated row.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView mAcquiescenceTextView;
        private final TextView mLabelTextView;
        private final TextView mNameTextView;
        private final TextView mPhoneTextView;
        private final TextView mAddressTextView;
        private final ImageView mEditImageView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mAcquiescenceTextView = (TextView) itemView.findViewById(R.id.list_address_administration_acquiescence_textView);
            mLabelTextView = (TextView) itemView.findViewById(R.id.list_address_administration_label_textView);
            mNameTextView = (TextView) itemView.findViewById(R.id.list_address_administration_name_textView);
            mPhoneTextView = (TextView) itemView.findViewById(R.id.list_address_administration_phone_textView);
            mAddressTextView = (TextView) itemView.findViewById(R.id.list_address_administration_address_textView);
            mEditImageView = (ImageView) itemView.findViewById(R.id.list_address_administration_edit_imageView);

        }
    }



    /**
     * Receives the tapped row's bean rather than its position.
     */
    public interface OnItemClickListener {
        void onClick(AddressAdministrationBean addressAdministrationBean);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
