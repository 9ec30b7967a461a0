/*
 * Lists favourited nursing workers, backed by an owned list that addITem replaces and add extends.
 * Each bind builds a one-line summary of sex, age, profession and hospital, and fills the name,
 * years of experience, rank and avatar. It also wires two clicks. The delete view passes the
 * entry's collection id to the listener registered through setOnClickListener, and a tap on the
 * whole row opens the worker detail screen.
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
import com.calvabex.activity.yuehugong.NursingWorkersDetailsActivity;
import com.calvabex.bean.wode.Collect;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteAdapter extends RecyclerView.Adapter<MyFavoriteAdapter.VH> {
    /**
     * Public and unset until setOnClickListener is called; delete clicks go straight to it.
     */
    public MyFavoriteAdapter.onClickListener onClickListener;
    private Context context;
    private List<Collect.ListBean> collects=new ArrayList<>();

    public MyFavoriteAdapter(Context context) {
        this.context=context;
    }

    /**
     * Replaces the contents with the given list; a null list keeps the existing items.
     */
    public void addITem(List<Collect.ListBean>list){
        if (list!=null){
            collects.clear();
            collects.addAll(list);
        }
    }
    /**
     * Appends to what is already held, with no null check, so ArrayList.addAll throws
     * NullPointerException for a null list.
     */
    public void add(List<Collect.ListBean>list){
        collects.addAll(list);
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.nursing_workers_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
         // Both click handlers below capture this entry, so each handler acts on the entry bound
         // at this time.
         Collect.ListBean listBean = collects.get(position);
        int nursing_workers_sex = listBean.getNursing_workers_sex();
        int nursing_workers_age = listBean.getNursing_workers_age();
        String nursing_workers_proname = listBean.getNursing_workers_proname();
        // Joined into the summary by string concatenation, so its toString text is shown, and a
        // null appears as the text null.
        Object hospital = listBean.getHospital();
        // The detail line starts with "保密" when the sex code is 3, and with "男" or "女" for 1 or 2,
        // as elsewhere in the app. Other codes show the remaining details without a sex label.
        if (nursing_workers_sex==3){
            holder.xingxi.setText("保密|"+nursing_workers_age+"岁|"+nursing_workers_proname+"|"+hospital);
        } else {
            // Example: sex 1, age 40, profession P and hospital H give "男|40岁|P|H", while sex 0
            // gives "40岁|P|H".
            holder.xingxi.setText((nursing_workers_sex==1 ? "男|" : nursing_workers_sex==2 ? "女|" : "")+nursing_workers_age+"岁|"+nursing_workers_proname+"|"+hospital);
        }
        holder.text_name.setText(listBean.getNursing_workers_name());
        // Experience sits between fixed text; for example, 5 gives "护龄5年".
        holder.huling.setText("护龄"+listBean.getNursing_workers_experience()+"年");
        holder.jiebie.setText(listBean.getRank_name());
        holder.image_tu.setImageURI(listBean.getNursing_workers_headpic());
        holder.shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.OnClick(listBean.getCollection_id());

            }
        });
        holder. itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, NursingWorkersDetailsActivity.class);
                // The detail screen receives the worker id, not the collection id, under the key
                // "id".
                intent.putExtra("id",listBean.getNursing_workers_id());
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        return collects.size();
    }
    class VH extends RecyclerView.ViewHolder {


        private final SimpleDraweeView image_tu;
        private final TextView text_name;
        private final TextView huling;
        private final TextView jiebie;
        private final TextView xingxi;
        private final TextView neirong;
        private final TextView shanchu;

        public VH(@NonNull View view) {
            super(view);
            image_tu = view.findViewById(R.id.image_tu);
            text_name = view.findViewById(R.id.text_name);
            huling = view.findViewById(R.id.huling);
            jiebie = view.findViewById(R.id.jiebie);
            xingxi = view.findViewById(R.id.xingxi);
            neirong = view.findViewById(R.id.neirong);
            shanchu=view.findViewById(R.id.shanchu);
        }
    }
    //监听回调
    public  void setOnClickListener(onClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    //定义接口
    public  interface onClickListener{
         /**
          * Receives the collection id of the entry whose delete view was clicked.
          */
         void OnClick(int id);
    }
}
