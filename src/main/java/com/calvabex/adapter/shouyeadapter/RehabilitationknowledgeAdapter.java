/*
 * Lists rehabilitation knowledge articles, each with a picture, title, source and date. addITem
 * replaces the items, add appends to them, and dleteITem empties them; these three methods do not
 * themselves notify the RecyclerView of the change. Tapping an item opens ParticularsActivity and
 * passes the article's content, time, title and source, together with the title given to the
 * constructor.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.activity.shouye.ParticularsActivity;
import com.calvabex.bean.shouye.Rehabilitationknowledge;
import com.calvabex.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RehabilitationknowledgeAdapter extends RecyclerView.Adapter<RehabilitationknowledgeAdapter.VH> {

    private List<Rehabilitationknowledge> rehabilitationknowledges = new ArrayList<>();
    private  Context context;
    /**
     * Label given at construction; it is not shown in the rows but is sent to the detail screen as
     * text_content on every item click.
     */
    private String title;

    public RehabilitationknowledgeAdapter(Context context,String title){

        this.context=context;
        this.title=title;

    }
    /**
     * Replaces the current articles with the given ones; a null argument leaves them as they were.
     */
    public void addITem(List<Rehabilitationknowledge> list){
        if (list!=null){
            rehabilitationknowledges.clear();
            rehabilitationknowledges.addAll(list);

        }

    }
    /**
     * Appends articles after the current ones; null is ignored.
     */
    public void add(List<Rehabilitationknowledge> list){
        if (list!=null){

            rehabilitationknowledges.addAll(list);

        }

    }
    /**
     * Empties the adapter whenever the argument is non-null, whatever that list contains; a null
     * argument leaves the items as they were.
     */
    public void dleteITem(List<Rehabilitationknowledge> list){
        if (list!=null){
            rehabilitationknowledges.clear();


        }

    }


    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent without attaching, so RecyclerView adds it
        // itself.
        View view = LayoutInflater.from(context).inflate(R.layout.rehabilitationknowledge_item,parent,false);
        VH vh = new VH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Held as final so that the click listener below reads this exact article's fields when it
        // runs.
        final Rehabilitationknowledge newsBean = rehabilitationknowledges.get(position);

        String news_title=newsBean.getNews_title();

        String news_img=newsBean.getNews_img();

        String news_source=newsBean.getNews_source();

        String news_time=newsBean.getNews_time();

        // The image is loaded from the article's image address through Fresco's SimpleDraweeView.
        holder.simpleDraweeView.setImageURI(news_img);

        holder.title.setText(news_title);
        // The prefix is always shown; an empty source gives just the label.
        holder.laiyuan.setText("来源:"+news_source);
        // A non-empty source is drawn in light grey (#cccccc) and an empty one in white, and the
        // color is set in both cases so that a recycled row never keeps the previous article's
        // color.
        if(!StringUtils.isEmpty(news_source)){
            holder.laiyuan.setTextColor(Color.parseColor("#cccccc"));
        }else {
            holder.laiyuan.setTextColor(Color.WHITE);
        }


     holder.riqi.setText(news_time);


                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View v) {
                        // homepage_intent is always 2 from this list; the article fields are sent
                        // as plain extras so the detail screen does not need to fetch them again.
                        Intent intent=new Intent(context, ParticularsActivity.class);
                        intent.putExtra("homepage_intent",2);
                        intent.putExtra("text_content",title);
                        intent.putExtra("xiangqing",newsBean.getNews_content());
                        intent.putExtra("shijan",newsBean.getNews_time());
                        intent.putExtra("biaoti",newsBean.getNews_title());
                        intent.putExtra("laiyuan",newsBean.getNews_source());
                        context.startActivity(intent);
                    }
                });


    }

    @Override
    public int getItemCount() {
        // The count follows the backing list directly, so it reads zero after dleteITem.
        return  rehabilitationknowledges.size();
    }
    class VH extends RecyclerView.ViewHolder{

        private final SimpleDraweeView simpleDraweeView;
        private final TextView title;
        private final TextView laiyuan;
        private final TextView riqi;

        /**
         * Binds the picture, title, source and date views once per holder.
         */
        public VH(@NonNull View itemView) {
            super(itemView);
            simpleDraweeView = itemView.findViewById(R.id.tupian_iamge);
            title = itemView.findViewById(R.id.title);
            laiyuan=itemView.findViewById(R.id.laiyuan_text_view);
            riqi=itemView.findViewById(R.id.riqi);



        }
    }
}
