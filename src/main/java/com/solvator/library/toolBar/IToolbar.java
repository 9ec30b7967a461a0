/*
 * Contract for a toolbar: it supplies the Toolbar, title, right drawable and ToolbarConfig,
 * receives views through the void get methods, and handles title and right-side clicks.
 */
package com.solvator.library.toolBar;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

public interface IToolbar {
	Drawable getToolbarRightDrawable();
	Toolbar getToolbar();
	void onTitleClicked(String title);
	void getTitleTextView(TextView view);
	void onRightTextClicked();
	void getRightTextView(TextView view);
	void onRightImageClicked();
	void getTitleLeftView(ImageView view);
	void getRightImageView(ImageView view);
	String getTitle();
	ToolbarConfig getToolbarConfig();
}
