/*
 * Toolbar that keeps a title and ToolbarConfig given at construction and returns them unchanged;
 * its view callbacks pass the given views on to BaseToolbar's handlers.
 */
package com.solvator.library.toolBar;

import android.widget.ImageView;
import android.widget.TextView;

import com.solvator.library.base.BaseActivity;
import com.solvator.library.base.BaseToolbar;

public class ToolbarBackTitle extends BaseToolbar{
	private String mTitle;
	private ToolbarConfig toolbarConfig;

	/**
	 * The activity goes to BaseToolbar; the title and config are stored without checks, so a null
	 * is returned as null.
	 */
	public ToolbarBackTitle(BaseActivity navigationActivity, String mTitle,ToolbarConfig toolbarConfig) {
		super(navigationActivity);
		this.mTitle = mTitle;
		this.toolbarConfig =toolbarConfig;
	}

	@Override
	public ToolbarConfig getToolbarConfig() {
		return toolbarConfig;
	}

	@Override
	public void getTitleTextView(TextView view) {
		super.getTitleTextView(view);
	}

	@Override
	public void getRightTextView(TextView view) {
		super.getTitleTextView(view);
	}

	@Override
	public void getTitleLeftView(ImageView view) {
		super.getTitleLeftView(view);
	}

	@Override
	public void getRightImageView(ImageView view) {
		super.getTitleLeftView(view);
	}

	@Override
	public String getTitle() {
		return mTitle;
	}
}
