/*
 * Shows each HuGongZuCe entry as a row of its name, draws one row in the highlight colour, and
 * turns a tap into a new CityBean passed to the registered listener. addAll swaps in new data
 * without refreshing, while removeAll clears and refreshes. The highlight index mPosition is only
 * ever set to 0 in this class, so the row at position 0 is the one drawn in the xuanzhong colour.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shouye.HuGongZuCe;

import java.util.ArrayList;
import java.util.List;

public class AddressRecyclerAdapter extends RecyclerView.Adapter<AddressRecyclerAdapter.Vh> {
    Context context;
    List<HuGongZuCe> stringList = new ArrayList<>();
    private int mPosition = 0;

    public AddressRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the current rows with the given ones; null leaves the list as it was. It does not
     * notify the adapter, so the caller must trigger a refresh after it.
     */
    public void addAll(List<HuGongZuCe> stringList) {
        if (stringList != null){
            this.stringList.clear();
            this.stringList.addAll(stringList);
        }
    }

    /**
     * Empties the list and notifies at once, so the view drops every row right away.
     */
    public void removeAll(){
        stringList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.address_recycler_item, parent, false);
        Vh vh = new Vh(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull Vh holder, int position) {
        String name = stringList.get(position).getName();
        holder.city_text.setText(name);

        // A new listener is attached on each bind and keeps the position it was bound with.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh CityBean is built from the clicked row's fields rather than taken from
                // the list.
                HuGongZuCe.CityBean cityBean = new HuGongZuCe.CityBean();
                String name1 = stringList.get(position).getName();
                cityBean.setName(name1);
                // The name and id are both taken from the clicked row, and the id passed as the
                // first argument is that row's id.
                cityBean.setId(stringList.get(position).getId());
                int id = cityBean.getId();
                // The listener is called without a null check, so setOnClickListener must be
                // called before any row can be tapped.
                onClickListener.onclick(id, cityBean);
            }
        });
        // Every other row is set back to black, so a recycled view never keeps the highlight
        // colour from an earlier row.
        if (mPosition == position){
            holder.city_text.setTextColor(context.getResources().getColor(R.color.xuanzhong));
        }else {
            holder.city_text.setTextColor(context.getResources().getColor(R.color.black));
        }
        // mPosition goes back to 0 after each bind, so only position 0 matches on later binds.
        mPosition =0;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    class Vh extends RecyclerView.ViewHolder{
        TextView city_text;
        public Vh(View itemView) {
            super(itemView);

            city_text = (TextView) itemView.findViewById(R.id.city_text);
        }
    }
onClickListener onClickListener;
/**
 * Receives the clicked row's id and a CityBean holding that row's name and id.
 */
public interface onClickListener{
    void onclick(int id, HuGongZuCe.CityBean cityBean);
}
public void setOnClickListener(onClickListener onClickListener){
    this.onClickListener = onClickListener;
}
}
