/*
 * Robolectric tests that drive the product browsing screens against the in-process stub server:
 * the category panes of ProductFragment, its search box, and the FiltrateActivity product list
 * with sorting, paging, refresh and an empty category. Each test logs in through openProducts or a
 * related ProductCase helper and then acts on real views. Server answers arrive asynchronously, so
 * every check that follows a click, a search or a load waits with waitFor or waitForToast before
 * asserting. One test also changes server.store directly, to show that the list fetches its data
 * again when the sort changes.
 */
package com.calvabex.products;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.chanpin.FiltrateActivity;
import com.calvabex.fragment.chanpin.ProductFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Categories, search, the sorted and paged list. */
public class ProductBrowseTest extends ProductCase {

    /**
     * The level-one name label of row i; the selected level-one category is the only one drawn in
     * bold.
     */
    private static TextView name(RecyclerView first, int i) {
        return row(first, i).findViewById(R.id.list_product_first_classify_name_textView);
    }

    /**
     * Native graphics mode is needed here so that screenshot can render real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesShowThreeLevelsAndALevelOneTapReloadsTheRest() throws Exception {
        ProductFragment fragment = openProducts("lisi", "abc123");
        View root = fragment.getView();
        RecyclerView first = root.findViewById(R.id.product_first_classify_recyclerView);
        RecyclerView second = root.findViewById(R.id.product_second_classify_recyclerView);
        // The second-level pane starts on the first level-one category, because the stub treats
        // cat_id 0 as the first one.
        assertEquals(3, count(first));
        assertEquals("康复辅具", name(first, 0).getText().toString());
        assertEquals(Typeface.BOLD, name(first, 0).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, name(first, 1).getTypeface().getStyle());
        // 康复辅具 下的二级分类，各带三列的三级分类
        assertEquals(2, count(second));
        assertEquals("行动辅助", text(row(second, 0), R.id.list_product_second_classify_name_textView));
        assertEquals("轮椅", text(cell(fragment, 0, 0), R.id.list_product_thirdly_classify_name_textView));
        assertEquals("拐杖", text(cell(fragment, 0, 2), R.id.list_product_thirdly_classify_name_textView));
        // 资讯和快捷分类（一级分类）
        RecyclerView news = root.findViewById(R.id.product_news_recyclerView);
        RecyclerView shortcuts = root.findViewById(R.id.product_filtrate_condition_recyclerView);
        // The news and shortcut lists fill later than the category panes, so both are awaited
        // together before any row is read.
        waitFor(() -> count(news) == 3 && count(shortcuts) == 3);
        assertEquals("术后康复的三个阶段", text(row(news, 0), R.id.list_product_news_title_textView));
        assertEquals("假肢矫形", text(row(shortcuts, 2), R.id.list_product_home_filtrate_name_textView));
        screenshot(fragment.getActivity(), "products_categories");

        // 点一级分类：它变成选中样式，右边换成它的二级分类
        click(row(first, 1));
        // The second-level pane is reloaded for the tapped category; seeing its first child's name
        // proves the reload happened.
        waitFor(() -> "护理床品".equals(text(row(second, 0), R.id.list_product_second_classify_name_textView)));
        assertEquals(Typeface.BOLD, name(first, 1).getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, name(first, 0).getTypeface().getStyle());
        assertEquals(3, count(first));
        // 再次绑定（如滚动回收）时选中样式不变
        first.getAdapter().notifyItemChanged(1);
        idle();
        assertEquals(Typeface.BOLD, name(first, 1).getTypeface().getStyle());

        // 点三级分类 → 产品列表（分类名、分类 id）
        click(cell(fragment, 0, 0));
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(FiltrateActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("护理床", intent.getStringExtra("productName"));
        assertEquals(13, intent.getIntExtra("tcat_id", 0));
    }

    @Test
    public void searchOpensTheListOnlyWhenSomethingMatches() {
        ProductFragment fragment = openProducts("lisi", "abc123");
        EditText box = fragment.getView().findViewById(R.id.product_search_editText);

        // Whitespace only counts as empty input and gives the prompt toast.
        box.setText("  ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入产品名称", lastToast());

        box.setText("飞机");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The box is cleared after every search action, even one that finds nothing.
        assertEquals("", box.getText().toString());
        waitForToast("没有搜索到相关商品");
        // A keyword with no on-sale match gets product_status 0, so no activity is started.
        assertNull(shadowOf(fragment.getActivity()).getNextStartedActivity());

        box.setText("轮椅");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> shadowOf(fragment.getActivity()).peekNextStartedActivity() != null);
        FiltrateActivity list = next(fragment.getActivity(), FiltrateActivity.class);
        // 名称含“轮椅”的在售商品：十件一页，上拉再来一件
        waitFor(() -> count(list(list)) == 10);
        assertEquals("轮椅", list.getIntent().getStringExtra("product_search"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void listSortsPagesRefreshesAndOpensADetail() throws Exception {
        FiltrateActivity list = openWheelchairs("lisi", "abc123");
        RecyclerView rows = list(list);
        View first = row(rows, 0);
        assertEquals("手动轮椅 标准款", text(first, R.id.filtrate_product_title_textView));
        assertEquals("钢管车架，可折叠，承重100公斤", text(first, R.id.filtrate_product_describe_textView));
        assertEquals("￥899.00", text(first, R.id.filtrate_product_price_textView));
        assertEquals(2, ((android.view.ViewGroup) first.findViewById(R.id.filtrate_product_tag)).getChildCount());
        screenshot(list, "product_list");

        // 销量、价格（降序，再点升序）、综合：每次回到第一页
        click(list.findViewById(R.id.product_sales_radioButton));
        waitFor(() -> "轮椅坐垫".equals(text(row(rows, 0), R.id.filtrate_product_title_textView)));
        click(list.findViewById(R.id.product_price_radioButton));
        waitFor(() -> "￥3980.00".equals(text(row(rows, 0), R.id.filtrate_product_price_textView)));
        click(list.findViewById(R.id.product_price_radioButton));
        waitFor(() -> "￥128.00".equals(text(row(rows, 0), R.id.filtrate_product_price_textView)));
        // Still 10 rows after three sorts, which shows that each sort starts again from page 1.
        assertEquals(10, count(rows));

        // 上拉加到 11 件；再拉没有了：提示，列表不变
        SmartRefreshLayout refresh = list.findViewById(R.id.product_filtrate_smartRefreshLayout);
        // Page 2 starts at row 10 and holds one product; in ascending price order it is the most
        // expensive, ￥3980.00.
        ready(refresh).autoLoadMore();
        settle();
        waitFor(() -> count(rows) == 11);
        assertEquals("￥3980.00", text(row(rows, 10), R.id.filtrate_product_price_textView));
        // Page 3 starts at row 20, past the 11 matches, so the server replies empty with its "no
        // more" message and the rows stay as they were.
        ready(refresh).autoLoadMore();
        settle();
        waitForToast("没有更多商品了");
        assertEquals(11, count(rows));
        // 下拉刷新回到第一页
        ready(refresh).autoRefresh();
        settle();
        waitFor(() -> count(rows) == 10);

        click(row(rows, 0));
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AssistiveDeviceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("product_id", 0));
        assertEquals(2, intent.getIntExtra("isLease", 0));
    }

    @Test
    public void aCategoryWithoutProductsShowsTheEmptyView() {
        // 康复辅具 › 康复训练 › 训练器材：没有在售商品
        FiltrateActivity list = openList(openProducts("lisi", "abc123"), 1, 0);
        waitFor(() -> list.findViewById(R.id.status_empty_textView) != null);
        assertFalse(list(list).isShown());
        assertTrue(list.findViewById(R.id.status_empty_textView).isShown());
        // a product comes on sale in the category: the next sort shows it
        JSONObject product = (JSONObject) server.store.find("products", "pro_id", 12).clone();
        product.put("pro_id", 99);
        product.put("cat_id", 12);
        server.store.table("products").add(product);
        // Any sort tap fetches page 1 again with the same tcat_id, so the added product appears as
        // the only row.
        click(list.findViewById(R.id.product_sales_radioButton));
        waitFor(() -> count(list(list)) == 1);
        assertTrue(list(list).isShown());
        // The back arrow finishes the list activity.
        click(list.findViewById(R.id.product_filtrate_back_imageView));
        assertTrue(list.isFinishing());
    }
}
