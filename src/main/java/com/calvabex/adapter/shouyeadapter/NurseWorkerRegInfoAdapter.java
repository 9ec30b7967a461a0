/*
 * Shows registration records for nursing workers as rows with photo, name, phone and review
 * status. A tap opens the detail activity with the record's fields packed as intent extras. Rows
 * come only from addITem, which appends to the adapter's own list.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.shouye.NurseWorkerRegInfoDetailActivity;
import com.calvabex.bean.shouye.NurseWorkerRegInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的护工注册信息列表：头像、姓名、电话、审核状态，点击进入详情
 */
public class NurseWorkerRegInfoAdapter extends RecyclerView.Adapter<NurseWorkerRegInfoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter; addITem copies elements in, so the caller's list can change without
     * affecting the rows.
     */
    private List<NurseWorkerRegInfo> list = new ArrayList<>();

    public NurseWorkerRegInfoAdapter(Context context) {
        mContext = context;
    }

    /**
     * 追加数据（null 不处理）
     */
    public void addITem(List<NurseWorkerRegInfo> list) {
        if (list != null) {
            // Appends after the existing rows; nothing is ever removed from this list.
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_nurse_worker_reg_info_item, parent, false);
        // Each holder looks up its four views once; binding only fills them.
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // final so that the click listener can use the record bound to this row.
        final NurseWorkerRegInfo info = list.get(position);
        // The head placeholder shows while the photo loads, so a recycled row does not keep the
        // previous photo.
        Glide.with(mContext).load(info.getNursing_workers_headpic()).placeholder(R.drawable.head).into(holder.mHeadImageView);
        holder.mNameTextView.setText(info.getNursing_workers_name());
        holder.mMobileTextView.setText(info.getNursing_workers_mobile());
        // Only status 1 shows 审核完成; any other value, including 0, shows 正在审核.
        holder.mStatusTextView.setText(info.getNursing_workers_status() == 1 ? "审核完成" : "正在审核");
        // The listener is replaced on every bind, so a recycled row opens the record it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 详情页的数字项以文字读取
                Intent intent = new Intent(mContext, NurseWorkerRegInfoDetailActivity.class);
                intent.putExtra("headPic", info.getNursing_workers_headpic());
                intent.putExtra("name", info.getNursing_workers_name());
                intent.putExtra("sex", String.valueOf(info.getNursing_workers_sex()));
                intent.putExtra("age", String.valueOf(info.getNursing_workers_age()));
                intent.putExtra("mobile", info.getNursing_workers_mobile());
                intent.putExtra("idCard", info.getNursing_workers_idcard());
                intent.putExtra("experience", String.valueOf(info.getNursing_workers_experience()));
                intent.putExtra("hospital", info.getNursing_workers_hospital());
                intent.putExtra("province", info.getNursing_workers_province());
                intent.putExtra("city", info.getNursing_workers_city());
                intent.putExtra("town", info.getNursing_workers_town());
                intent.putExtra("live", String.valueOf(info.getNursing_workers_live()));
                intent.putExtra("danbao", String.valueOf(info.getNursing_workers_danbao()));
                intent.putExtra("healthy", String.valueOf(info.getNursing_workers_healthy()));
                intent.putExtra("violation", String.valueOf(info.getNursing_workers_violation()));
                intent.putExtra("speciality", info.getNursing_workers_speciality());
                intent.putExtra("description", info.getNursing_workers_description());
                // Unlike the numbers above, the status is not turned into text, so the detail page
                // has to read it with the matching numeric getter rather than as a string.
                intent.putExtra("nursing_workers_status", info.getNursing_workers_status());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mHeadImageView;
        private final TextView mNameTextView;
        private final TextView mMobileTextView;
        private final TextView mStatusTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.list_nurse_worker_reg_info_head_imageView);
            mNameTextView = itemView.findViewById(R.id.list_nurse_worker_reg_info_name_textView);
            mMobileTextView = itemView.findViewById(R.id.list_nurse_worker_reg_info_mobile_textView);
            mStatusTextView = itemView.findViewById(R.id.list_nurse_worker_reg_info_status_textView);
        }
    }
}
