/*
 * Shows collected products with a picture, name, description and price, a delete control on each
 * row, and a row tap that opens the product screen. addITem replaces the held list and add appends
 * to it. Neither method notifies the adapter, so the caller must. The delete control only reports
 * the row's collection id to the registered onClickListener, and the host handles the removal and
 * any refresh.
 */
package com.calvabex.adapter.wodeadpter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.bean.wode.Commodity;

import java.util.ArrayList;
import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.VH> {
    /**
     * Starts empty; binding and both click handlers read from it by position.
     */
    private List<Commodity.ListBean>listBeans=new ArrayList<>();
    private Context context;

    public CommodityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents; a null list is ignored and the old rows are kept.
     */
    public void addITem(List<Commodity.ListBean> list){
        if (list!=null){
            listBeans.clear();
            listBeans.addAll(list);
        }
    }
    /**
     * Unlike addITem, this method does not skip a null list, and ArrayList.addAll throws
     * NullPointerException on one.
     */
    public void add(List<Commodity.ListBean> list){

        listBeans.addAll(list);


    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.shangpinfragment_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        String pro_name = listBeans.get(position).getPro_name();
        String pro_description = listBeans.get(position).getPro_description();
        // The price string is shown as given, with no formatting or currency added.
        String pro_price = listBeans.get(position).getPro_price();

        holder.titiel.setText(pro_name);
        holder.naerong.setText(pro_description);
        holder.jiage.setText(pro_price);
        // Fresco's SimpleDraweeView fetches the picture from the URI string.
        holder.image_tu.setImageURI(listBeans.get(position).getPro_pic());
        // Reports the collection id, not the product id. onClickListener must be set before the
        // first tap.
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.OnClick(listBeans.get(position).getCollection_id());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the product id under "product_id" and the collection type under "isLease"
                // to AssistiveDeviceActivity.
                Intent intent = new Intent(context, AssistiveDeviceActivity.class);
                intent.putExtra("product_id",listBeans.get(position).getPro_id());
                intent.putExtra("isLease",listBeans.get(position).getCollection_type());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }
    /**
     * Caches the five row views, looked up once per inflated row.
     */
    class VH extends  RecyclerView.ViewHolder{
        private final SimpleDraweeView image_tu;
        private final TextView titiel;
        private final TextView naerong;
        private final TextView jiage;
        private final TextView shanchu;

        public VH(@NonNull View itemView) {
            super(itemView);
            image_tu = itemView.findViewById(R.id.image_tu);
            titiel = itemView.findViewById(R.id.titiel);
            naerong = itemView.findViewById(R.id.naerong);
            jiage = itemView.findViewById(R.id.jiage);
            shanchu = itemView.findViewById(R.id.shanchu);
        }
    }
    /**
     * Public, and also set through setOnClickListener; it is read on each delete tap.
     */
    public onClickListener onClickListener;

    public void setOnClickListener(CommodityAdapter.onClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public  interface onClickListener{
        void OnClick(int index);
    }
}
