/*
 * A purchase popup where the user picks one value of the product's first attribute and a quantity,
 * then confirm posts the matched SKU id, count and formatted price on the default EventBus. The
 * tag listener records the chosen index in previousPos and calls price(), which looks up the
 * value's SKU price and writes it to both the popup and the caller's TextView. initView must run
 * before initData, since the listeners and price() use the views it finds. Confirm posts nothing
 * until a value is selected.
 */
package com.calvabex.activity.chanpin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.ProductTagAdapter;
import com.calvabex.adapter.shangpinadapter.ProductSpecificationAdapter;
import com.calvabex.bean.shangpin.ProductBuyParameterBean;
import com.calvabex.bean.shangpin.ProductContBean;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.core.view.AddSubLayout;
import com.calvabex.utils.FlowTagLayout;
import com.calvabex.utils.OnTagSelectListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 立即购买弹窗
 */
public class ProductSpecificationPopupWindow extends PopupWindow {
    private Context mContext;

    private View contentView;

    private TextView mPriceTextView;

    private ImageView mCloseImageView;


    private AddSubLayout mProductCountAddSubLayout;

    private TextView mConfirmTextView;

    private float productPrice;

    /**
     * Purchase quantity, 1 until AddSubLayout reports a change.
     */
    private int mCount = 1;

    private ProductSpecificationAdapter adapter;

    private RecyclerView mRecyclerView;

    private ImageView mHeadImageView;

    private ProductContBean list;

    /**
     * Index of the selected value in the first attribute's values, -1 when none; seeded from the
     * tag adapter.
     */
    private Integer previousPos = -1;

    /**
     * US symbols keep a dot as the decimal separator whatever the device locale; "0.00" always
     * gives two decimals, so 12.5 becomes "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    private final ProductContBean.ProductAttributesBean productAttributesBean;
    /**
     * Id of the SKU matched on confirm; if no SKU matches, the previous value (0 at first) is
     * sent.
     */
    private int pro_sku_id;

    private TextView textView;

    public ProductSpecificationPopupWindow(Context mContext, ProductContBean list, TextView textView) {
        this.mContext = mContext;
        this.list = list;
        this.textView = textView;
        // Only the first attribute is used, so product_attributes needs at least one entry; it is
        // set before initView, whose listener reads it.
        this.productAttributesBean = list.getProduct_attributes().get(0);
        initView();
        initData();
    }


    private void initView() {
        this.contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_details_specification_layout, null, false);
        mHeadImageView = contentView.findViewById(R.id.product_specification_head_imageView);
        mPriceTextView = contentView.findViewById(R.id.product_specification_price_textView);
        mCloseImageView = contentView.findViewById(R.id.product_specification_close_imageView);
        TextView specification = contentView.findViewById(R.id.product_details_specification_textView);
        FlowTagLayout flowTagLayout = contentView.findViewById(R.id.product_specification_flowTagLayout);
        mProductCountAddSubLayout = contentView.findViewById(R.id.product_details_count_addSubLayout);
        mConfirmTextView = contentView.findViewById(R.id.product_specification_confirm_textView);

        setContentView(contentView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(UIUtils.dip2px(500));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        specification.setText(list.getProduct_attributes().get(0).getName());// 规格
        ProductTagAdapter tagAdapter = new ProductTagAdapter<>(mContext);
        // 单选模式
        flowTagLayout.setTagCheckedMode(1);
        flowTagLayout.setAdapter(tagAdapter);
        flowTagLayout.clearAllOption();
        tagAdapter.onlyAddAll(list.getProduct_attributes().get(0).getValues());
        previousPos = tagAdapter.getPreviousPos();
        flowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // Single selection is kept by hand: the previous value's flag is cleared, then the
                // new one toggled; reselecting the same tag clears it and toggles it back to true.
                if (previousPos != -1) {
                    productAttributesBean.getValues().get(previousPos).setPitchOn(false);
                }
                productAttributesBean.getValues().get(selectedList.get(0)).setPitchOn(!productAttributesBean.getValues().get(selectedList.get(0)).isPitchOn());
                previousPos = selectedList.get(0);
                price();
                // The integer 3 is posted as a bare event after every selection.
                EventBus.getDefault().post(3);
                tagAdapter.notifyDataSetChanged();
            }
        });
    }

    public void initData() {
        price();
        // Loads the first picture of pro_allpic, with the placeholder shown until it arrives.
        Glide.with(mContext)
                .load(list.getProduct_info().getPro_allpic().get(0))
                .placeholder(R.drawable.placeholder_figure)
                .into(mHeadImageView);
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mProductCountAddSubLayout.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int currentNum, int difValue) {
                mCount = currentNum;
            }
        });
        mConfirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (previousPos == -1) {
                    ToastUtils.showShort("请选择规格");
                    return;
                }
                // The selected value's id is compared as a string with each SKU's attr_sku; the
                // first match wins.
                for (int i = 0; i < list.getPro_attr_sku().size(); i++) {
                    if (list.getPro_attr_sku().get(i).getAttr_sku().equals(
                            String.valueOf(productAttributesBean.getValues().get(previousPos).getId())
                    )) {
                        pro_sku_id = list.getPro_attr_sku().get(i).getId();
                        break;
                    }
                }
                ProductBuyParameterBean parameterBean = new ProductBuyParameterBean();
                if (previousPos != -1) {
                    dismiss(); // 关闭popupWindow
                    // Size carries the SKU id as text; price is the two-decimal text of
                    // productPrice from the last price() call.
                    parameterBean.setSize(pro_sku_id + ""); // 规格
                    parameterBean.setCount(mCount); // 购买数量
                    parameterBean.setPrice(decimalFormat.format(productPrice)); // 综合价格
                    EventBus.getDefault().post(parameterBean);
                } else {
                    ToastUtils.showShort("请选择规格");
                }
            }
        });
    }

    public float getProductPrice() {
        return this.productPrice;
    }

    /**
     * With a selection, uses the SKU whose attr_sku parsed as an integer equals the value id;
     * without one, the product's base price. If no SKU matches, productPrice keeps its previous
     * value.
     */
    private void price() {
        if (previousPos != -1) {
            for (int i = 0; i < list.getPro_attr_sku().size(); i++) {
                if (productAttributesBean.getValues().get(previousPos).getId() == Integer.valueOf(list.getPro_attr_sku().get(i).getAttr_sku())) {
                    productPrice = Float.valueOf(list.getPro_attr_sku().get(i).getSku_price());
                    break;
                }
            }
        } else {
            productPrice = Float.valueOf(list.getProduct_info().getPro_price());
        }
        // With 12.5 the caller's TextView shows "¥12.50元" and the popup shows "¥12.50" with only
        // the ¥ sign sized at 14dp.
        String s = decimalFormat.format(productPrice);
        textView.setText("¥" + s + "元");
        SpannableString valuesPrice = new SpannableString("¥" + s);
        valuesPrice.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mPriceTextView.setText(valuesPrice);
    }
}
