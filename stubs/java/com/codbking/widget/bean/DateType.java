// Stand-in for com.codbking.widget.bean.DateType (codbking DatePickDialog, not served): this is a
// stand-in; the columns DatePickDialog shows.
package com.codbking.widget.bean;

public enum DateType {
    /** Year, month and day. */
    TYPE_YMD
}
