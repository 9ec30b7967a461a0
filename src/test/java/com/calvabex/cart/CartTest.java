/*
 * One test of the cart tab: how rows render, how the total follows ticked rows and count changes,
 * how count changes are written to the server store, and how select-all behaves when page 2 adds a
 * row.
 */
package com.calvabex.cart;

import android.view.View;
import android.widget.CheckBox;

import com.calvabex.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cart tab. */
public class CartTest extends CartCase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewTheCartSelectAndChangeQuantities() throws Exception {
        View cart = openCart("zhangsan", "123456", 5);
        View first = row(list(cart), 0);
        assertEquals("成人纸尿裤", text(first, R.id.list_shopping_car_name_textView));
        assertEquals("¥79.00", text(first, R.id.list_shopping_car_price_textView));
        assertEquals("规格：85-105厘米", text(row(list(cart), 3), R.id.list_shopping_car_size_textView));
        assertEquals("合计：¥0.00", text(cart, R.id.shopping_car_price_textView));
        screenshot(main(cart), "cart");

        // 勾选两行：79.00 × 3 + 399.00
        click(row(list(cart), 0).findViewById(R.id.list_shopping_car_checkBox));
        click(row(list(cart), 1).findViewById(R.id.list_shopping_car_checkBox));
        assertEquals("合计：¥636.00", text(cart, R.id.shopping_car_price_textView));
        // 加一件：合计随之变化，服务器的数量也加一
        plusMinus(row(list(cart), 1), R.id.list_shopping_car_addSubLayout, true);
        assertEquals("合计：¥1035.00", text(cart, R.id.shopping_car_price_textView));
        // The count reaches the server asynchronously, so the test polls the stored cart line
        // instead of asserting at once.
        waitFor(() -> cartLine(5).getIntValue("carts_num") == 2);
        plusMinus(row(list(cart), 1), R.id.list_shopping_car_addSubLayout, false);
        waitFor(() -> cartLine(5).getIntValue("carts_num") == 1);

        // 全选，再加载第 2 页：新的一行未选，全选框取消
        CheckBox all = cart.findViewById(R.id.shopping_car_select_all_checkBox);
        click(all);
        assertEquals("合计：¥1383.00", text(cart, R.id.shopping_car_price_textView));
        ready(((com.scwang.smartrefresh.layout.SmartRefreshLayout) cart.findViewById(R.id.smartRefreshLayout))).autoLoadMore();
        waitFor(() -> list(cart).getAdapter().getItemCount() == 6);
        assertEquals("手动轮椅 标准款", text(row(list(cart), 5), R.id.list_shopping_car_name_textView));
        // The row loaded from page 2 arrives unticked, which clears select-all.
        assertTrue(!all.isChecked());
        click(all);
        assertEquals("合计：¥2282.00", text(cart, R.id.shopping_car_price_textView));
    }
}
