/*
 * Binds a list of ProstheticConsultingBean rows into RecyclerView items and fills each row with
 * avatar, name, experience, title, personal details, speciality and price. Data enters through
 * addAll, which replaces the adapter's list, or through add, which appends to it. Both then call
 * notifyDataSetChanged so the list redraws. onBindViewHolder reads the bean at the given position
 * and wires two taps. The whole row opens ProstheticConsultingDetailsActivity, and the appointment
 * button opens ProstheticConsultingServiceDescriptionActivity, each with the worker id under the
 * "id" extra.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.yuehugong.ProstheticConsultingDetailsActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingServiceDescriptionActivity;
import com.calvabex.bean.yuehugong.ProstheticConsultingBean;
import com.calvabex.utils.MyCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticConsultingAdapter extends RecyclerView.Adapter<ProstheticConsultingAdapter.MyViewHolder> {

    /**
     * The adapter owns this list. Items from a caller's list are copied in by ArrayList.addAll, so
     * later changes to the caller's list do not show until addAll or add is called again.
     */
    private List<ProstheticConsultingBean> yuYueHuGongs = new ArrayList<>();
    private Context mContext;
    public onClickListener onClickListener;
    public onClickListenerYuYue onClickListeneryuyue;

    /**
     * The context is used for inflating, Glide, resources and startActivity. A non-Activity
     * context would need FLAG_ACTIVITY_NEW_TASK for the click handlers to start their screens.
     */
    public ProstheticConsultingAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * A null argument is ignored and keeps the current rows. An empty list clears them and still
     * redraws.
     */
    public void addAll(List<ProstheticConsultingBean> yuYueHuGongs) {
        if (yuYueHuGongs != null) {
            this.yuYueHuGongs.clear();
            this.yuYueHuGongs.addAll(yuYueHuGongs);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing rows. There is no null check here, so a null list makes
     * ArrayList.addAll throw NullPointerException.
     */
    public void add(List<ProstheticConsultingBean> yuYueHuGongs) {
        this.yuYueHuGongs.addAll(yuYueHuGongs);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the layout's parameters apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_consulting_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both click listeners below capture this bean. Each bind installs new listeners on the
        // holder, so a tap uses the bean most recently bound to that row.
        final ProstheticConsultingBean yuYueHuGong = yuYueHuGongs.get(position);

        Glide.with(mContext).load(yuYueHuGong.getNursing_workers_headpic()).into(holder.mHeadPortraitImageView);

        holder.mNameTextView.setText(yuYueHuGong.getNursing_workers_name());

        // Example: an experience of 5 shows 工龄5年.
        holder.mWorkingYearsTextView.setText("工龄" + yuYueHuGong.getNursing_workers_experience() + "年");

        holder.mJobTitleTextView.setText(yuYueHuGong.getNr_name());

        String nursing_workers_sex = yuYueHuGong.getNursing_workers_sex();

        // Sex "1" maps to 男, and any other value maps to 女. Fields are joined by two spaces, so
        // "1" with age 35 gives 男  35岁  followed by province and hospital.
        holder.mPersonalInformationTextView.setText((nursing_workers_sex.equals("1") ? "男" : "女") + "  " + yuYueHuGong.getNursing_workers_age() + "岁  " + yuYueHuGong.getNursing_workers_province() + "  " + yuYueHuGong.getNursing_workers_hospital());

        holder.mSpecialityTextView.setText(yuYueHuGong.getNursing_workers_speciality());

        // Only the first character gets the smaller 12dip size and the red color, e.g. "¥80"
        // styles just "¥". An empty or missing money string is left unstyled.
        String moneys = yuYueHuGong.getNursing_workers_moneys();
        SpannableString span = new SpannableString(moneys == null ? "" : moneys);

        if (span.length() > 0) {
            span.setSpan(new AbsoluteSizeSpan(12, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE); //设置字体大小 true表示前面的字体大小单位为dip
            span.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_db1f1f)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // An is_free value of exactly 1 shows 免费 in place of the styled money string. Any other
        // value shows the span built above.
        holder.mPriceTextView.setText(yuYueHuGong.getIs_free() == 1 ? "免费" : span);


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProstheticConsultingDetailsActivity.class);
                // The details screen gets the worker id under "id". The appointment button below
                // sends the same key to a different screen.
                intent.putExtra("id", yuYueHuGong.getNursing_workers_id());
                mContext.startActivity(intent);
            }
        });

        holder.mAppointmentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProstheticConsultingServiceDescriptionActivity.class);
                intent.putExtra("id", yuYueHuGong.getNursing_workers_id());
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the row's views once per inflated item, so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final MyCircleImageView mHeadPortraitImageView;
        private final TextView mNameTextView;
        private final TextView mJobTitleTextView;
        private final TextView mWorkingYearsTextView;
        private final TextView mSpecialityTextView;
        private final TextView mPersonalInformationTextView;
        private final Button mAppointmentButton;
        private final TextView mPriceTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_doctor_head_portrait_imageView);
            mNameTextView = itemView.findViewById(R.id.list_doctor_name_textView);
            mJobTitleTextView = itemView.findViewById(R.id.list_doctor_job_title_textView);
            mWorkingYearsTextView = itemView.findViewById(R.id.list_doctor_working_years_textView);
            mSpecialityTextView = itemView.findViewById(R.id.list_doctor_speciality_textView);
            mPersonalInformationTextView = itemView.findViewById(R.id.list_doctor_personal_information_textView);
            mPriceTextView = itemView.findViewById(R.id.list_doctor_price_textView);
            mAppointmentButton = itemView.findViewById(R.id.list_doctor_appointment_button);
        }


    }

    @Override
    public int getItemCount() {
        return yuYueHuGongs.size();
    }

    /**
     * Takes the worker id, the position and the bean, and is stored through setOnClickListener.
     */
    public interface onClickListener {
        void OnClick(int id, int position, ProstheticConsultingBean bean);
    }

    public void setOnClickListener(ProstheticConsultingAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Takes only a worker id, and is stored through setOnClickListenerYuYue.
     */
    public interface onClickListenerYuYue {
        void OnClick(int id);
    }

    public void setOnClickListenerYuYue(ProstheticConsultingAdapter.onClickListenerYuYue onClickListeneryuyue) {
        this.onClickListeneryuyue = onClickListeneryuyue;
    }
}
