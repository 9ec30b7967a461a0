/*
 * Two-level picker for choosing a province and then one of its cities. The outer adapter shows
 * province names; tapping a province that has cities reports its position through
 * ProvinceClickListener and then installs a MyCity adapter listing those cities on the
 * RecyclerView given to the constructor. MyCity reuses the same row layout and holder and reports
 * a tapped city's index through CityClickListener. Both listeners must be set before any tap,
 * since they are called without a null check.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shouye.SelectedCityBean;

import java.util.List;

public class SelectedCityAdapter extends RecyclerView.Adapter<SelectedCityAdapter.MyHolder> {
    /**
     * The caller's own list is kept here, not a copy, so changes the caller makes to it are seen
     * on the next bind.
     */
    private List<SelectedCityBean> list;
    private Context mContext;
    /**
     * The RecyclerView that receives the city list on a province tap; it gets a fresh
     * LinearLayoutManager and adapter each time.
     */
    private RecyclerView mNearByRecyclerView;
    CityClickListener cityClickListener;
    ProvinceClickListener provinceClickListener;
    /**
     * Gets only the index within the city list shown, so which province it belongs to is known
     * only from the last ProvinceClickListener call.
     */
    public interface CityClickListener{
        void OnClick(int pos);
    }
    /**
     * Gets the province's position in the list given to the constructor.
     */
    public interface ProvinceClickListener{
        void OnClick(int pos);
    }

    /**
     * The constructor sets no listeners; setProvinceClickListener and setCityClickListener must
     * follow before the rows can be tapped.
     */
    public SelectedCityAdapter(Context context, List<SelectedCityBean> datumBeanList,
                               RecyclerView recyclerView) {
        //初始数据
        list = datumBeanList;
        //初始上下文
        mContext = context;
        //初始 附近 RecyclerView
        mNearByRecyclerView = recyclerView;
    }

    public void setProvinceClickListener(ProvinceClickListener provinceClickListener){
        this.provinceClickListener=provinceClickListener;
    }

    public void setCityClickListener(CityClickListener cityClickListener){
        this.cityClickListener=cityClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_selected_city, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.mCityTextView.setText(list.get(position).getName());
        holder.mCityTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cities replace the provinces in the same list, so a province with no cities
                // does nothing, not even the callback.
                if (list.get(position).getCity().size() > 0){
                    // The province callback runs before the adapter swap, so it sees the position
                    // while the province list is still in place.
                    provinceClickListener.OnClick(position);
                    // For example, a province at position 3 with 5 cities installs a MyCity
                    // holding those 5 cities, and the city callback then receives 0 to 4.
                    MyCity myCity=new MyCity(list.get(position).getCity());
                    LinearLayoutManager nearByLayoutManager = new LinearLayoutManager(mContext);
                    mNearByRecyclerView.setLayoutManager(nearByLayoutManager);
                    mNearByRecyclerView.setAdapter(myCity);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Also serves MyCity, since both adapters use the same single-text row layout.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private TextView mCityTextView; //城市名字

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mCityTextView = itemView.findViewById(R.id.selected_city_textView);
        }
    }

    /**
     * Inner class, so it can reach mContext and the outer cityClickListener; its own list field
     * hides the outer province list inside this class.
     */
    class MyCity extends  RecyclerView.Adapter<MyHolder>{
        private List<SelectedCityBean.CityBean> list ;
        public MyCity(List<SelectedCityBean.CityBean> list) {
            this.list =list;

        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view=LayoutInflater.from(mContext).inflate(R.layout.list_item_selected_city, parent, false);
            MyHolder holder=new MyHolder(view);


            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            // The city name is set here, and the listener is set again on each bind so a recycled
            // row reports its current index.
            holder.mCityTextView.setText(list.get(position).getName());
            holder.mCityTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is passed, not the CityBean, so the receiver must look the
                    // city up in the same province's city list.
                    cityClickListener.OnClick(position);
                }
            });


        }

        @Override
        public int getItemCount() {
            // The count is the chosen province's city count, which is never zero when this adapter
            // has been installed by a province tap.
            return list.size();
        }
    }

}
