/*
 * Shows one image per string in the given list, each loaded by Glide into the single ImageView of
 * the list_item_fly row. The list is kept by reference, and its current size is read on every
 * getItemCount call. Changes the caller makes to it therefore appear once this adapter is
 * notified.
 */
package com.calvabex.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvabex.R;

import java.util.List;

public class FlyAdapter extends RecyclerView.Adapter<FlyAdapter.MyHolder> {
    private List<String> list;
    private Context mContent;

    public FlyAdapter(Context mContent,List<String> list) {
        this.list = list;
        this.mContent= mContent;
    }


    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view=LayoutInflater.from(mContent).inflate(R.layout.list_item_fly,viewGroup,false);
        MyHolder myHolder=new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Each string goes unchanged to Glide as the source to load. No placeholder is set, so a
        // slow load leaves the view empty.
        Glide.with(mContent).load(list.get(i)).into(myHolder.mFlyImageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends  RecyclerView.ViewHolder{

        private ImageView mFlyImageView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mFlyImageView=itemView.findViewById(R.id.fly_imageView);
        }
    }
}
