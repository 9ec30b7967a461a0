/*
 * Builds a vertical list of filter groups. Each FiltrateConditionBean becomes a row holding its
 * own two-column grid, driven by a new FiltrateConditionAdapter. A tap in any grid first marks
 * that child as selected inside its grid. The tap is then passed to the listener set with
 * setClassifyTitleClickListener, with the group value and the child index. That listener is called
 * directly, so it must be set before the first tap.
 */
package com.calvabex.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvabex.R;
import com.calvabex.bean.shangpin.FiltrateConditionBean;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.MyHolder> {

    private Context mContent;
    /**
     * Kept by reference, so changes the caller makes to this list appear once this adapter is
     * notified.
     */
    private  List<FiltrateConditionBean> beans;
    public classifyTitleClickListener classifyTitleClickListener;



    public ClassifyAdapter(Context mContent, List<FiltrateConditionBean> beans) {
        this.mContent = mContent;
        this.beans = beans;
    }
    /**
     * position is the value the inner adapter reports (the group's type minus one); childpoaition
     * is the tapped index within the grid.
     */
    public interface  classifyTitleClickListener{
        void OnClick(int position,int childpoaition);
    }

    public void setClassifyTitleClickListener(ClassifyAdapter.classifyTitleClickListener classifyTitleClickListener) {
        this.classifyTitleClickListener = classifyTitleClickListener;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.item_classify, viewGroup, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int i) {
        // A fresh inner adapter and layout manager are made on every bind, so a recycled row never
        // keeps the grid of the group it showed before.
        final FiltrateConditionAdapter adapter = new FiltrateConditionAdapter(mContent, beans.get(i));
        GridLayoutManager gridLayoutManager=new GridLayoutManager(mContent,2);
        myHolder.mTypeRecyclerView.setLayoutManager(gridLayoutManager);
        myHolder.mTypeRecyclerView.setAdapter(adapter);
        adapter.setTitleClickListener(new FiltrateConditionAdapter.titleClickListener() {
            @Override
            public void OnClick(int position,int childpoaition) {
                // setSerection redraws the inner grid with the tapped child highlighted, then the
                // outer listener is told.
                adapter.setSerection(childpoaition);
                classifyTitleClickListener.OnClick(position,childpoaition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private RecyclerView mTypeRecyclerView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mTypeRecyclerView = itemView.findViewById(R.id.filtrate_condition_type_recyclerView);
        }
    }
}
