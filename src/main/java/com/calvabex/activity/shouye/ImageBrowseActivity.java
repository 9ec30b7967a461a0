/*
 * Shows one image full-screen from a URL passed in the launching intent and closes when the image
 * is tapped. initView reads the "params_key_image_url" extra and asks Glide to load it into a
 * custom target that sets the drawable once it is ready. The screen has no toolbar, and swipe-back
 * is turned off.
 */
package com.calvabex.activity.shouye;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calvabex.R;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;

public class ImageBrowseActivity extends BaseActivity {

    @BindView(R.id.image_browse_image)
    ImageView imageBrowseImage;

    private String mImageUrl;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_browse;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra leaves mImageUrl null, and that null is passed on to Glide as is.
        mImageUrl = intent.getStringExtra("params_key_image_url");
        // A SimpleTarget is used instead of the ImageView itself, so the drawable is set only in
        // onResourceReady and nothing is shown while loading or on failure.
        Glide.with(this).load(mImageUrl).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                imageBrowseImage.setImageDrawable(resource);
            }
        });
    }

    @Override
    protected IToolbar getIToolbar() {
        // Returning null means the base activity gets no toolbar for this screen.
        return null;
    }

    @OnClick(R.id.image_browse_image)
    public void onViewClicked() {
        // Tapping anywhere on the image closes the screen.
        finish();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }
}
