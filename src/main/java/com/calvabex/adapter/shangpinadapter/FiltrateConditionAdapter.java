/*
 * Shows the categories of one filter group as selectable chips and decides which one is
 * highlighted. For type 0 groups, the choice is the serection index, which is set from outside
 * through setSerection. For other types, the choice is stored on the beans as isSelector 1 for the
 * chosen chip and 2 for the rest. A tap reports type minus one and the tapped index to
 * titleClickListener, which is called directly and so must be set first. For non-zero types, the
 * tap then rewrites the isSelector flags.
 */
package com.calvabex.adapter.shangpinadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shangpin.FiltrateConditionBean;

public class FiltrateConditionAdapter extends RecyclerView.Adapter<FiltrateConditionAdapter.MyHolder> {

    private Context mContent;
    private FiltrateConditionBean list;
    /**
     * -1 means no chip is chosen; it is only read for type 0 groups.
     */
    private int serection=-1;
    public titleClickListener titleClickListener;

    public FiltrateConditionAdapter(Context mContent, FiltrateConditionBean filtrateConditionBean) {
        this.mContent = mContent;
        this.list=filtrateConditionBean;
    }

    /**
     * Redraws every chip, because the previously highlighted one must be cleared as well.
     */
    public void setSerection(int serection) {
        this.serection = serection;
        notifyDataSetChanged();
    }

    public int getSerection() {
        return serection;
    }


    public void setTitleClickListener(FiltrateConditionAdapter.titleClickListener titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public interface  titleClickListener{
        void OnClick(int position,int childposition);
    }
    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_filtrate_condition, viewGroup, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int i) {
        myHolder.mPartTextView.setText(list.getCate_list().get(i).getCat_name());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a type 0 group nothing below runs, so the chip only lights up if the
                // listener calls setSerection, as ClassifyAdapter does.
                titleClickListener.OnClick(list.getType()-1,i);
                if (list.getType()!=0){
                    // Every chip is set to 2 first and then the tapped one to 1, so exactly one
                    // chip in the group carries 1.
                    for (int j = 0; j < list.getCate_list().size(); j++) {
                        list.getCate_list().get(j).setIsSelector(2);
                    }
                    list.getCate_list().get(i).setIsSelector(1);
                }

            }
        });
        // Non-zero types highlight by the bean flag; type 0 compares the index with serection.
        // With type 0 and serection 2, only chip 2 is highlighted.
        if(list.getCate_list().get(i).getIsSelector()==1&&list.getType()!=0 ||serection==i&&list.getType()==0){
            myHolder.mPartTextView.setTextColor(Color.parseColor("#ffffff"));
            myHolder.mPartTextView.setBackground(mContent.getResources().getDrawable(R.drawable.f_37cf6b_circular10_bg));
        }else {
            // Unselected chips go back to grey text on the plain background, so recycled rows lose
            // an old highlight.
            myHolder.mPartTextView.setTextColor(Color.parseColor("#666666"));
            myHolder.mPartTextView.setBackground( mContent.getResources().getDrawable(R.drawable.e6e6e6_circular10_bg));
        }


    }

    @Override
    public int getItemCount() {
        return list.getCate_list().size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mPartTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mPartTextView = itemView.findViewById(R.id.filtrate_condition_part_textView);
        }
    }
}
