/*
 * Distinct int codes from 1 to 7 for no-network, empty-list and refresh-failure cases; callers
 * compare them by value, so each new code needs an unused number.
 */
package com.solvator.library.empty;

/**
 * 网络访问接口错误CODE
 */
@SuppressWarnings("ALL")
public class ErrorCode {
    public static final int CODE_LIST_NO_NETWORK=1;
    public static final int CODE_EMPTY_LIST_DATA=2;
    public static final int CODE_EMPTY_COLLECT_LIST_DATA=3;
    public static final int CODE_EMPTY_LIKE_LIST_DATA=4;
    public static final int CODE_EMPTY_SHOPPING_CART_LIST_DATA=5;
    public static final int CODE_REFRESH_FAILED=6;
    public static final int CODE_REFRESH_TEXT_FAILED=7;
}
