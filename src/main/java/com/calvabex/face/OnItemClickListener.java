/*
 * Listener told which item an AddressSelector picked, with its index and type.
 */
package com.calvabex.face;

public interface OnItemClickListener {
    void itemClick(AddressSelector selector, CityInterface currentItem, int selectedIndex, int type);
}
