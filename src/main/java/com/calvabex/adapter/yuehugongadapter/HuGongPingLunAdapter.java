/*
 * Shows a list of ACareComments.ListBean entries in a RecyclerView, one row per entry. addITem
 * replaces the backing list, and onCreateViewHolder inflates a row layout and caches its child
 * views in VH. onBindViewHolder then copies one entry's head picture, tel, star rank, create time,
 * content and tags into those views.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.bean.yuehugong.ACareComments;
import com.calvabex.utils.TagCloudView;

import java.util.ArrayList;
import java.util.List;

public class HuGongPingLunAdapter extends RecyclerView.Adapter<HuGongPingLunAdapter.VH> {

    private Context context;
    private List<ACareComments.ListBean> aCareComments = new ArrayList<>();
    /**
     * Replaces the contents with a copy of the given list. Null is ignored and keeps the old rows,
     * while an empty list clears them. No notify call is made here, so the caller must notify the
     * adapter afterwards for the RecyclerView to redraw.
     */
    public void addITem(List<ACareComments.ListBean> list){
        if(list!=null){
            aCareComments.clear();
            aCareComments.addAll(list);
        }
    }
    public HuGongPingLunAdapter(Context context){
        this.context = context;
    }
    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.hugongpinglun_liebiao_item, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {

        ACareComments.ListBean bean = aCareComments.get(position);

        // The head drawable shows while the image loads, so a recycled row does not keep the
        // previous entry's picture in the meantime.
        Glide.with(context).load(bean.getHeadpic()).placeholder(R.drawable.head).into(holder.toudxiang_image);
        holder.dianhuahaoma_texte_view.setText(bean.getTel());
        holder.ratingbar.setRating(bean.getC_star_rank());
        holder.riqi.setText(bean.getCreate_time());
        holder.pingjia_neirong_texte_view.setText(bean.getC_content());

        // Tags are copied into a fresh list on each bind. getTags_arr() must not return null, and
        // an empty array gives an empty tag list.
        List<String> list = new ArrayList<String>() ;

        for(int i=0;i<bean.getTags_arr().size();i++){
            list.add(bean.getTags_arr().get(i));
        }

        holder.mCarerMoreTag.setTags(list);
    }

    @Override
    public int getItemCount() {
        return aCareComments.size();
    }

    /**
     * Looks up the row's six child views once per inflated row, so rebinding only sets values and
     * does no findViewById calls.
     */
    class VH extends RecyclerView.ViewHolder{
        private final SimpleDraweeView toudxiang_image;
        private final TextView dianhuahaoma_texte_view;
        private final RatingBar ratingbar;
        private final TextView riqi;
        private final TextView pingjia_neirong_texte_view;
        private final TagCloudView mCarerMoreTag;

        public VH(@NonNull View itemView) {
            super(itemView);

            toudxiang_image = (SimpleDraweeView) itemView.findViewById(R.id.toudxiang_image);
            dianhuahaoma_texte_view = (TextView) itemView.findViewById(R.id.dianhuahaoma_texte_view);
            ratingbar = (RatingBar)itemView.findViewById(R.id.ratingbar);
            riqi = (TextView) itemView.findViewById(R.id.riqi);
            pingjia_neirong_texte_view = (TextView) itemView.findViewById(R.id.pingjia_neirong_texte_view);
            mCarerMoreTag = (TagCloudView)itemView.findViewById(R.id.carer_more_tagCloudView);
        }
    }
}
