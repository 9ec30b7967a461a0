/*
 * Receives cart add and remove actions as a view plus an item position.
 */
package com.calvabex.imp;

import android.view.View;

/**
 * 购物车UI交互
 */
public interface ShopCartImp {
    void add(View view, int _position);
    void remove(View view, int _position);
}
