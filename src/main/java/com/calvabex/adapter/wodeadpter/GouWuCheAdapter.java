/*
 * Shows shopping-cart rows from an internal list that addITem refills. Binding parses each item's
 * price text to a float for display. The two quantity buttons get shared click listeners set from
 * outside, and each button is tagged with its row position so one listener can serve every row.
 * Set the listeners before rows bind, since each bind attaches whichever listener is current at
 * that moment.
 */
package com.calvabex.adapter.wodeadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.bean.wode.GouWuChe;

import java.util.ArrayList;
import java.util.List;

public class GouWuCheAdapter extends RecyclerView.Adapter<GouWuCheAdapter.VH> {
    private Context context;

    /**
     * The adapter owns this list; addITem clears and refills it rather than swapping the
     * reference.
     */
    private List<GouWuChe> gouWuChes=new ArrayList<>();
    private View.OnClickListener onAddNum;
    private View.OnClickListener onSubNum;
    public GouWuCheAdapter(Context context) {
        this.context=context;
    }

    public  void setOnAddNum(View.OnClickListener onAddNum){
        this.onAddNum=onAddNum;
    }
    public void setOnSubNum(View.OnClickListener onSubNum) {
        this.onSubNum=onSubNum;
    }
    /**
     * A null list leaves the current items untouched, and any non-null list, even an empty one,
     * replaces them all. No change notification is sent from here.
     */
    public void addITem(List<GouWuChe>list){
        if (list!=null){
            gouWuChes.clear();
            gouWuChes.addAll(list);
        }
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.gouwuche_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull  VH holder, int position)
    {
       // The price string goes through Float.valueOf and back to text, so "12" shows as "￥12.0"
       // and "12.5" as "￥12.5"; a non-numeric price throws NumberFormatException.
       Float price =Float.valueOf(gouWuChes.get(position).getCarts_product_price());
       int carts_num =gouWuChes.get(position).getCarts_num();
       String pro_name =gouWuChes.get(position).getPro_name();
       String pro_pic =gouWuChes.get(position).getPro_pic();
        holder.iamge.setImageURI(pro_pic);
        holder.titile_name.setText(pro_name);
        holder.jiage.setText("￥"+price);
        // Appending an empty string turns the int count into text, because an int passed to
        // setText would be taken as a string resource id.
        holder.num_shangpin.setText(carts_num+"");
        holder.add.setOnClickListener(onAddNum);
        holder.delete.setOnClickListener(onSubNum);
        // Listeners find the row through the view's tag; for example, getTag() returning 3 means
        // the fourth cart item.
        holder.add.setTag(position);
        holder.delete.setTag(position);



    }

    @Override
    public int getItemCount() {
        return gouWuChes.size();
    }


    class VH extends RecyclerView.ViewHolder {

        private final CheckBox checkbox;
        private final SimpleDraweeView iamge;
        private final TextView titile_name;
        private final TextView neirong;
        private final TextView xingxi;
        private final TextView jiage;
        private final TextView add;
        private final TextView delete;
        private final TextView num_shangpin;

        public VH(@NonNull View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            iamge = view.findViewById(R.id.iamge);
            titile_name = view.findViewById(R.id.titile_name);
            neirong = view.findViewById(R.id.neirong);
            xingxi = view.findViewById(R.id.xingxi);
            jiage = view.findViewById(R.id.jiage);
            add = view.findViewById(R.id.add);
            delete = view.findViewById(R.id.delete);
            num_shangpin = view.findViewById(R.id.num_shangpin);
        }
    }
}
