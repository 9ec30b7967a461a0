/*
 * Five toolbar layout modes that an IToolbar reports through getToolbarConfig.
 */
package com.solvator.library.toolBar;

public enum ToolbarConfig {
	JUST_BACK,
	BACK_WITH_TITLE,
	JUST_TITLE,
	JUST_RIGHT,
	NORMAL;

}
