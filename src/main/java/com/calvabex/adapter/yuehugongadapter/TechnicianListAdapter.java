/*
 * Binds YuYueHuGong workers into list rows. Each row shows an avatar, a free or busy label with a
 * colored background, a set of icons xan, xa and x, name, experience, rank, personal details, a
 * collect star, speciality, daily price and comment count. addAll replaces the adapter's own list
 * and add appends to it without notifying, so the caller must notify afterwards. The busy state
 * comes from nursing_count together with nursing_workers_relation. A row tap opens
 * NursingWorkersDetailsActivity with the worker id. The collect area calls onClickListener with id
 * and position, and the appointment button goes through onClickListenerYuYue.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.yuehugong.NursingWorkersDetailsActivity;
import com.calvabex.bean.yuehugong.YuYueHuGong;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TechnicianListAdapter extends RecyclerView.Adapter<TechnicianListAdapter.ViewHolder> {

    private List<YuYueHuGong> yuYueHuGongs = new ArrayList<>();
    private Context mContext;

    public onClickListener onClickListener;
    public onClickListenerYuYue onClickListeneryuyue;

    /**
     * The context is used for inflating, Glide, resources, toasts and startActivity. A
     * non-Activity context would need FLAG_ACTIVITY_NEW_TASK for the row tap to start the details
     * screen.
     */
    public TechnicianListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument is ignored and keeps the current rows. The list is not redrawn here.
     */
    public void addAll(List<YuYueHuGong> yuYueHuGongs) {
        if (yuYueHuGongs != null) {
            this.yuYueHuGongs.clear();
            this.yuYueHuGongs.addAll(yuYueHuGongs);
        }
    }

    /**
     * Appends without a null check, so a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void add(List<YuYueHuGong> yuYueHuGongs) {
        this.yuYueHuGongs.addAll(yuYueHuGongs);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.hugongliebiao, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Final so the click listeners below read the worker from this bind.
        final YuYueHuGong yuYueHuGong = yuYueHuGongs.get(position);

        //头像
        Glide.with(mContext).load(yuYueHuGong.getNursing_workers_headpic()).placeholder(R.drawable.head).into(holder.mHeadImageView);

        // Both relation blocks below read this count, and any value under 1 is treated the same as
        // 0.
        int nursing_count = yuYueHuGong.getNursing_count();
        int nursing_workers_relation = yuYueHuGong.getNursing_workers_relation();//1 一级护工 2 二级护工

        //工作状态
        if (nursing_workers_relation == 1) {
            if (nursing_count < 1) {
                holder.mStateTextView.setText("空闲");
                holder.mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                holder.mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                holder.xa.setImageResource(R.drawable.icon_person_normal);
                holder.xan.setVisibility(View.GONE);
                holder.x.setVisibility(View.GONE);
                holder.xa.setVisibility(View.VISIBLE);
            } else {
                holder.mStateTextView.setText("忙碌");
                holder.mStateTextView.setTextColor(Color.parseColor("#ee2b2b"));
                holder.mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.busy));
                holder.xa.setImageResource(R.drawable.icon_person_onx);
                holder.xan.setVisibility(View.GONE);
                holder.x.setVisibility(View.GONE);
                holder.xa.setVisibility(View.VISIBLE);
            }
        }
        // Relation 2 shows all three icons and fills xan, then xa, then x with the onx icon, one
        // for each counted job. Example: a count of 2 gives xan and xa onx, x normal, and the
        // label still reads 空闲; only a count of 3 or more turns it to 忙碌. A relation other than 1
        // or 2 runs neither block, so the label and icons keep what the recycled holder last
        // showed.
        if (nursing_workers_relation == 2) {
            if (nursing_count >= 3) {
                holder.mStateTextView.setText("忙碌");
                holder.mStateTextView.setTextColor(Color.parseColor("#ee2b2b"));
                holder.mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.busy));
                holder.xan.setImageResource(R.drawable.icon_person_onx);
                holder.xa.setImageResource(R.drawable.icon_person_onx);
                holder.x.setImageResource(R.drawable.icon_person_onx);
                // Every branch sets all three visibilities because a holder last bound as relation
                // 1 may still have xan and x hidden.
                holder.xa.setVisibility(View.VISIBLE);
                holder.x.setVisibility(View.VISIBLE);
                holder.xan.setVisibility(View.VISIBLE);
            } else if (nursing_count == 2) {
                holder.mStateTextView.setText("空闲");
                holder.mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                holder.mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                holder.xan.setImageResource(R.drawable.icon_person_onx);
                holder.xa.setImageResource(R.drawable.icon_person_onx);
                holder.x.setImageResource(R.drawable.icon_person_normal);
                holder.xa.setVisibility(View.VISIBLE);
                holder.x.setVisibility(View.VISIBLE);
                holder.xan.setVisibility(View.VISIBLE);
            } else if (nursing_count == 1) {
                holder.mStateTextView.setText("空闲");
                holder.mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                holder.mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                holder.xan.setImageResource(R.drawable.icon_person_onx);
                holder.xa.setImageResource(R.drawable.icon_person_normal);
                holder.x.setImageResource(R.drawable.icon_person_normal);
                holder.xa.setVisibility(View.VISIBLE);
                holder.x.setVisibility(View.VISIBLE);
                holder.xan.setVisibility(View.VISIBLE);
            } else if (nursing_count < 1) {
                holder.mStateTextView.setText("空闲");
                holder.mStateTextView.setTextColor(Color.parseColor("#37cf6b"));
                holder.mStateTextView.setBackground(mContext.getResources().getDrawable(R.drawable.fan));
                holder.xan.setImageResource(R.drawable.icon_person_normal);
                holder.xa.setImageResource(R.drawable.icon_person_normal);
                holder.x.setImageResource(R.drawable.icon_person_normal);
                holder.xa.setVisibility(View.VISIBLE);
                holder.x.setVisibility(View.VISIBLE);
                holder.xan.setVisibility(View.VISIBLE);
            }
        }

        // 名称
        holder.mNameTextView.setText(yuYueHuGong.getNursing_workers_name());

        // 护龄
        holder.huling.setText("护龄" + yuYueHuGong.getNursing_workers_experience() + "年");

        // 排名
        holder.mRankTextView.setText(yuYueHuGong.getNr_name());

        //个人信息
        int nursing_workers_sex = yuYueHuGong.getNursing_workers_sex();

        // Sex 1 gives 男 and sex 2 gives 女, with the fields joined by |. For example, sex 1 with
        // age 40 gives 男|40岁| followed by province, |, then hospital. Any other value sets no
        // text, so the view keeps its previous text.
        if (nursing_workers_sex == 1) {
            holder.mPersonalInformationTextView.setText(("男") + "|" + yuYueHuGong.getNursing_workers_age() + "岁" + "|" + yuYueHuGong.getNursing_workers_province() + "|" + yuYueHuGong.getNursing_workers_hospital());// 性别
        } else if (nursing_workers_sex == 2) {
            holder.mPersonalInformationTextView.setText(("女") + "|" + yuYueHuGong.getNursing_workers_age() + "岁" + "|" + yuYueHuGong.getNursing_workers_province() + "|" + yuYueHuGong.getNursing_workers_hospital());// 性别
        }


        // The listener is replaced on every bind, so the captured id and position match the worker
        // currently shown in the row.
        holder.mCollectLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so setOnClickListener must be called before the
                // collect area can be tapped.
                onClickListener.OnClick(yuYueHuGong.getNursing_workers_id(), position);
            }
        });

        // 收藏
        if (yuYueHuGong.getCollection_count() == 0) {
            // Only a collection_count of exactly 0 shows the empty star. Any other value,
            // negatives included, shows the filled star.
            holder.mCollectImageView.setImageResource(R.drawable.icon_star_normal);
        } else {

            holder.mCollectImageView.setImageResource(R.drawable.icon_star_on);

        }
        holder.mSpecialityTextView.setText(yuYueHuGong.getNursing_workers_speciality());

        //价格
        holder.mPriceTextView.setText("￥" + yuYueHuGong.getNursing_workers_money() + "/天");

        //评论
        holder.mCommentTextView.setText(yuYueHuGong.getComment_count() + "条评论");

        // 点击进入护工详情界面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, NursingWorkersDetailsActivity.class);
                // The details screen reads the worker id from the "id" extra.
                intent.putExtra("id", yuYueHuGong.getNursing_workers_id());
                mContext.startActivity(intent);

            }
        });
        holder.mAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The appointment button warns the user when the worker is the current user;
                // otherwise it passes the worker id to the appointment listener.
                if (yuYueHuGong.getIs_self() != 0) {
                    Toast.makeText(mContext, "护工不可以预约自己", Toast.LENGTH_SHORT).show();

                } else if (onClickListeneryuyue != null) {
                    onClickListeneryuyue.OnClick(yuYueHuGong.getNursing_workers_id());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return yuYueHuGongs.size();
    }

    /**
     * Caches every row view once per inflated item. The status code above sets the images and
     * visibility of xan, xa and x on each bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView mHeadImageView;
        private final TextView mStateTextView;
        private final ImageView xan;
        private final ImageView xa;
        private final ImageView x;
        private final TextView mNameTextView;
        private final TextView mRankTextView;
        private final TextView huling;
        private final TextView mSpecialityTextView;
        private final TextView mPersonalInformationTextView;
        private final Button mAppointmentButton;
        private final TextView mCommentTextView;
        private final TextView mPriceTextView;
        private final ImageView mCollectImageView;
        private final RelativeLayout mCollectLinearLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.techincian_list_head_portrait_imageView);
            mStateTextView = itemView.findViewById(R.id.techincian_list_state_textView);
            xan = itemView.findViewById(R.id.xan);
            xa = itemView.findViewById(R.id.xa);
            x = itemView.findViewById(R.id.x);
            mNameTextView = itemView.findViewById(R.id.techincian_list_name_textView);
            mRankTextView = itemView.findViewById(R.id.techincian_list_rank_textView);
            huling = itemView.findViewById(R.id.huling);
            mSpecialityTextView = itemView.findViewById(R.id.techincian_list_speciality_textView);
            mPersonalInformationTextView = itemView.findViewById(R.id.techincian_list_personal_information_textView);
            mAppointmentButton = itemView.findViewById(R.id.techincian_list_appointment_button);
            mCommentTextView = itemView.findViewById(R.id.techincian_list_comment_textView);
            mPriceTextView = itemView.findViewById(R.id.techincian_list_price_textView);
            mCollectImageView = itemView.findViewById(R.id.techincian_list_collect_imageView);
            mCollectLinearLayout = itemView.findViewById(R.id.techincian_list_collect_linearLayout);
        }
    }

    /**
     * The onClickListenerYuYue listener is called when the appointment button is tapped for a
     * worker who is not the current user.
     */
    public interface onClickListener {
        /**
         * Receives the worker id and the adapter position of the tapped collect area.
         */
        void OnClick(int id, int position);
    }

    public void setOnClickListener(TechnicianListAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface onClickListenerYuYue {
        void OnClick(int id);
    }

    public void setOnClickListenerYuYue(TechnicianListAdapter.onClickListenerYuYue onClickListeneryuyue) {
        this.onClickListeneryuyue = onClickListeneryuyue;
    }
}
