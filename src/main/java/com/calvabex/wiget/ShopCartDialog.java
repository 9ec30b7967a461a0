/*
 * Dialog showing a booking summary: the time, price and price-detail strings go into their text
 * views, the cart is listed through MingXiAdapter, and the fanhui button closes it. All values are
 * read once in onCreate, so the setters must be called before the first show. Closing through
 * dismiss also notifies the optional ShopCartDialogImp.
 */
package com.calvabex.wiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.adapter.yuehugongadapter.MingXiAdapter;
import com.calvabex.model.model.ShopCart;

/**
 * 预约明细：服务时间、护工费用（日价 × 天数）、加购的物品，底部“去支付”交给调用者设置点击
 */
public class ShopCartDialog extends Dialog {
    /**
     * Passed straight to the list adapter; this class does not read it.
     */
    private final ShopCart shopCart;
    private String mTime;
    private String mPrice;
    private String mPriceDetail;
    private PaymentClickListener paymentClickListener;
    private ShopCartDialogImp shopCartDialogImp;

    public ShopCartDialog(Context context, ShopCart shopCart, int themeResId) {
        super(context, themeResId);
        this.shopCart = shopCart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mingxi_layout);
        ((TextView) findViewById(R.id.mingxi_time_textView)).setText(mTime);
        ((TextView) findViewById(R.id.mingxi_price_textView)).setText(mPrice);
        ((TextView) findViewById(R.id.mingxi_price_detail_textView)).setText(mPriceDetail);
        RecyclerView recyclerView = findViewById(R.id.recycleview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new MingXiAdapter(getContext(), shopCart));
        findViewById(R.id.fanhui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The payment view is handed to the caller only here, once the layout exists; a listener
        // set after the dialog is created is never called, and without one this class gives the
        // payment view no click handler.
        if (paymentClickListener != null) {
            paymentClickListener.onClick((TextView) findViewById(R.id.mingxi_payment_textView));
        }
    }

    @Override
    public void dismiss() {
        // The callback runs after the dialog is gone, so it fires for the fanhui button and for
        // any other dismiss call.
        super.dismiss();
        if (shopCartDialogImp != null) {
            shopCartDialogImp.dialogDismiss();
        }
    }

    public void setmTime(String time) {
        this.mTime = time;
    }

    public void setmPrice(String price) {
        this.mPrice = price;
    }

    public void setmPriceDetail(String priceDetail) {
        this.mPriceDetail = priceDetail;
    }

    public void setPaymentClickListener(PaymentClickListener paymentClickListener) {
        this.paymentClickListener = paymentClickListener;
    }

    public void setShopCartDialogImp(ShopCartDialogImp shopCartDialogImp) {
        this.shopCartDialogImp = shopCartDialogImp;
    }

    /**
     * 对话框建好后把“去支付”交给调用者设置点击
     */
    public interface PaymentClickListener {
        void onClick(TextView paymentView);
    }

    /**
     * 对话框关闭
     */
    public interface ShopCartDialogImp {
        void dialogDismiss();
    }
}
