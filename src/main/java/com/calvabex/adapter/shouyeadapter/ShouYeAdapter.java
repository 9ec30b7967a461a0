/*
 * Lists home-page articles and opens an article's full text when its row is tapped. addITem
 * replaces the whole list, and onBindViewHolder fills the image, title, source and time for a
 * position. A row tap packs the article's fields into an Intent for ParticularsActivity. The
 * adapter keeps no paging or selection state beyond that one list.
 */
package com.calvabex.adapter.shouyeadapter;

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
import com.calvabex.activity.shouye.ParticularsActivity;
import com.calvabex.bean.shouye.HomePage;
import com.calvabex.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShouYeAdapter extends RecyclerView.Adapter<ShouYeAdapter.VH> {
    /**
     * Replaced as a whole by addITem; getItemCount and onBindViewHolder both read from it by
     * position.
     */
    private List<HomePage.ArticleListBean> homePages=new ArrayList<>();
    private Context context;

    public ShouYeAdapter(Context context) {

        this.context = context;
    }
    /**
     * Replaces rather than appends, so each call shows only the given list, and a null list leaves
     * the old rows in place. No notify call is made here, so the caller must notify the adapter
     * afterwards.
     */
    public void addITem(List<HomePage.ArticleListBean> list){
        if (list!=null){
            homePages.clear();
            homePages.addAll(list);
        }


    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.shouyewenzhang_item,parent,false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        HomePage.ArticleListBean articleListBean = homePages.get(position);
        String news_title = articleListBean.getNews_title();
        String news_img = articleListBean.getNews_img();
        String news_source = articleListBean.getNews_source();
        String news_addtime = articleListBean.getNews_addtime();
        // Fresco's SimpleDraweeView loads the picture from the URI string itself.
        holder.tou.setImageURI(news_img);
        holder.titile.setText(news_title);
        // A source "X" is shown as "来源:X". INVISIBLE, unlike GONE, keeps the label's space, so
        // rows keep the same layout whether or not they have a source.
        if(!StringUtils.isEmpty(news_source)){
            holder.laiyuan.setText("来源:"+news_source);
            holder.laiyuan.setVisibility(View.VISIBLE);
        }else{
            // Recycled holders are set back to VISIBLE above, so a row that once had no source
            // shows the label again when its new item has one.
            holder.laiyuan.setVisibility(View.INVISIBLE);
        }

        holder.shijian.setText(news_addtime);
//        item点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), ParticularsActivity.class);
                // The keys "homepage_intent", "xiangqing", "shijan", "biaoti" and "laiyuan" are
                // sent exactly as spelled here, so a receiver must look them up with the same
                // spellings.
                intent.putExtra("homepage_intent",1);
                intent.putExtra("xiangqing",articleListBean.getNews_content());
                intent.putExtra("shijan",articleListBean.getNews_addtime());
                intent.putExtra("biaoti",articleListBean.getNews_title());
                intent.putExtra("laiyuan",articleListBean.getNews_source());
                // Starts the activity from the clicked view's context, not from the context passed
                // to the constructor.
                v.getContext().startActivity(intent);

            }
        });


    }



    @Override
    public int getItemCount() {
        return homePages.size();
    }
    /**
     * Holds the four row views, found once per inflated row.
     */
    class VH extends  RecyclerView.ViewHolder{
        private final SimpleDraweeView tou;
        private final TextView titile;
        private final TextView laiyuan;
        private final TextView shijian;

        public VH(@NonNull View itemView) {
            super(itemView);
            tou = itemView.findViewById(R.id.tou2);
            titile = itemView.findViewById(R.id.titile);
            laiyuan = itemView.findViewById(R.id.laiyuan);
            shijian = itemView.findViewById(R.id.shijian);
        }
    }
    public onClickListener onClickListener;

    public void setOnClickListener(ShouYeAdapter.onClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    public  interface onClickListener{
        void OnClick(int index);
    }

}
