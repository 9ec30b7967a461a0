/*
 * Turns each order in its list into a row whose product sub-rows are inflated anew on every bind,
 * and whose action buttons are shown or hidden by the order status. The pay, refund, invoice and
 * comment buttons open other screens with the order's data in extras. Confirm-receipt calls a
 * presenter whose ConfirmReceipt callback posts "confirm_receipt" on the default EventBus when the
 * server answers status "1". Delete is not handled here: the row position is reported to the
 * listener the host registers. addAll and add change the list without notifying, so the host must
 * call a notify method after them.
 */
package com.calvabex.adapter.dingdanadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.dingdan.ReceiptActivity;
import com.calvabex.activity.wode.ApplicationForDrawbackActivity;
import com.calvabex.activity.wode.CommentActivity;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.Myorder;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.dingdan.QueRenShouHuoPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的订单列表：订单号、状态、商品（图片、名称、规格、单价 × 数量）、合计、下单时间，
 * 按订单状态显示操作：待付款 去支付/删除，待发货 申请退款/发票，待收货 确认收货，
 * 待评价 每件商品一个评价，已完成/已关闭 删除
 */
public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.MyViewHolder> {
    //订单状态（与服务端一致）
    public static final int STATUS_UNPAID = 0;//待付款
    public static final int STATUS_PAID = 1;//待发货
    public static final int STATUS_SHIPPED = 2;//待收货
    public static final int STATUS_RECEIVED = 3;//待评价
    public static final int STATUS_COMPLETED = 4;//已完成
    public static final int STATUS_CLOSED = 5;//已关闭

    private Context mContext;
    /**
     * Owned by the adapter; callers change it only through addAll and add.
     */
    private List<Myorder.ListBean> list = new ArrayList<>();

    public OrderAdapter(Context context) {
        mContext = context;
    }

    /**
     * 刷新：替换全部订单
     */
    public void addAll(List<Myorder.ListBean> data) {
        list.clear();
        list.addAll(data);
    }

    /**
     * 加载更多：追加到后面
     */
    public void add(List<Myorder.ListBean> data) {
        list.addAll(data);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public Myorder.ListBean getItem(int position) {
        return list.get(position);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_my_order_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        // The delete callback reports this bind-time index, so it matches the list only while the
        // list is unchanged since this bind.
        final int position = i;
        final Myorder.ListBean bean = list.get(i);
        int status = bean.getOrderStatus();
        holder.mOrderNoTextView.setText("订单号：" + bean.getOrderNo());
        holder.mStatusTextView.setText(statusText(bean));
        holder.mTotalTextView.setText("合计：￥" + bean.getTotalMoney());
        holder.mTimeTextView.setText("下单时间：" + bean.getCreate_time());

        //商品
        holder.mProductsLinearLayout.removeAllViews();
        List<Myorder.ListBean.ProductsBean> products = bean.getProducts();
        // A null product list adds no sub-rows and counts as having no products below.
        if (products != null) {
            for (final Myorder.ListBean.ProductsBean product : products) {
                View productView = LayoutInflater.from(mContext).inflate(R.layout.list_my_order_product_item, holder.mProductsLinearLayout, false);
                ImageView picImageView = productView.findViewById(R.id.my_order_product_imageView);
                TextView nameTextView = productView.findViewById(R.id.my_order_product_name_textView);
                TextView specTextView = productView.findViewById(R.id.my_order_product_spec_textView);
                TextView priceTextView = productView.findViewById(R.id.my_order_product_price_textView);
                TextView commentTextView = productView.findViewById(R.id.my_order_product_comment_textView);
                Glide.with(mContext).load(product.getPro_pic()).placeholder(R.drawable.placeholder_figure).into(picImageView);
                nameTextView.setText(product.getPro_name());
                //没有规格时不显示
                boolean noSpec = product.getAttr_sku_text() == null || product.getAttr_sku_text().length() == 0;
                specTextView.setVisibility(noSpec ? View.GONE : View.VISIBLE);
                // The text is set whether or not the line is shown, which has no effect while it
                // is hidden.
                specTextView.setText("规格：" + product.getAttr_sku_text());
                // Shows the unit price times the quantity, not the line total, e.g. price 12.5 and
                // num 2 give "￥12.5 × 2".
                priceTextView.setText("￥" + product.getPrice() + " × " + product.getNum());
                // Comment links per product appear only for status 3, one for each product.
                commentTextView.setVisibility(status == STATUS_RECEIVED ? View.VISIBLE : View.GONE);
                // For this product's pro_id, service_id 7 sends mode 1 and service_id 0 sends mode
                // 2.
                commentTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //有服务点时产品和服务点一起评价，否则只评价产品
                        comment(bean, product.getPro_id(), bean.getService_id() > 0 ? 1 : 2);
                    }
                });
                holder.mProductsLinearLayout.addView(productView);
            }
        }

        //操作按钮
        boolean noProducts = products == null || products.isEmpty();
        // Delete shows for statuses 0, 4 and 5, and pay only for 0.
        holder.mDeleteTextView.setVisibility(status == STATUS_UNPAID || status == STATUS_COMPLETED || status == STATUS_CLOSED ? View.VISIBLE : View.GONE);
        holder.mPayTextView.setVisibility(status == STATUS_UNPAID ? View.VISIBLE : View.GONE);
        // Refund hides once isRefund is not 0, and for isRefund 1 statusText shows 退款中; the
        // invoice button stays visible for every status 1 order.
        holder.mRefundTextView.setVisibility(status == STATUS_PAID && bean.getIsRefund() == 0 ? View.VISIBLE : View.GONE);
        holder.mReceiptTextView.setVisibility(status == STATUS_PAID ? View.VISIBLE : View.GONE);
        holder.mConfirmTextView.setVisibility(status == STATUS_SHIPPED ? View.VISIBLE : View.GONE);
        //没有商品的服务订单：只评价服务点
        holder.mServiceCommentTextView.setVisibility(status == STATUS_RECEIVED && noProducts ? View.VISIBLE : View.GONE);

        holder.mDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the position; the implementer can get the order itself through
                // getItem(position).
                deleteOrderClickListener.onClick(position);
            }
        });
        holder.mPayTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaymentOfAnOrderActivity.class);
                // Opens payment for this unpaid order with its id, its total and its creation
                // time, plus non_payment set to 1.
                intent.putExtra("non_payment", 1);
                intent.putExtra("pay_orderId", bean.getOrderId());
                intent.putExtra("price", bean.getTotalMoney());
                intent.putExtra("create_time", bean.getCreateTime());
                mContext.startActivity(intent);
            }
        });
        holder.mRefundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ApplicationForDrawbackActivity.class);
                intent.putExtra("refund_orderId", bean.getOrderId());
                mContext.startActivity(intent);
            }
        });
        holder.mReceiptTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReceiptActivity.class);
                intent.putExtra("receiipt_order_id", bean.getOrderId());
                mContext.startActivity(intent);
            }
        });
        holder.mConfirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认收货，成功后通知订单列表刷新
                new QueRenShouHuoPresenter(new ConfirmReceipt()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), bean.getOrderId());
            }
        });
        holder.mServiceCommentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comments on the order as a whole: proId 0 with mode 3.
                comment(bean, 0, 3);
            }
        });
    }

    /**
     * 去评价
     *
     * @param isComment 1=产品和服务点 2=只评价产品 3=只评价服务点
     */
    private void comment(Myorder.ListBean bean, int proId, int isComment) {
        // The whole order bean is put in the extras next to the product id and the mode.
        Intent intent = new Intent(mContext, CommentActivity.class);
        intent.putExtra("proId_comment", proId);
        intent.putExtra("orderBean_comment", bean);
        intent.putExtra("isComment", isComment);
        mContext.startActivity(intent);
    }

    /**
     * Status 1 reads 退款中 when isRefund is 1 and 待发货 otherwise; the default covers 5 and any value
     * outside 0 to 5, e.g. 9 shows 已关闭.
     */
    private static String statusText(Myorder.ListBean bean) {
        switch (bean.getOrderStatus()) {
            case STATUS_UNPAID:
                return "待付款";
            case STATUS_PAID:
                return bean.getIsRefund() == 1 ? "退款中" : "待发货";
            case STATUS_SHIPPED:
                return "待收货";
            case STATUS_RECEIVED:
                return "待评价";
            case STATUS_COMPLETED:
                return "已完成";
            default:
                return "已关闭";
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView mOrderNoTextView;
        private final TextView mStatusTextView;
        private final LinearLayout mProductsLinearLayout;
        private final TextView mTotalTextView;
        private final TextView mTimeTextView;
        private final TextView mDeleteTextView;
        private final TextView mPayTextView;
        private final TextView mRefundTextView;
        private final TextView mReceiptTextView;
        private final TextView mConfirmTextView;
        private final TextView mServiceCommentTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mOrderNoTextView = itemView.findViewById(R.id.my_order_number_textView);
            mStatusTextView = itemView.findViewById(R.id.my_order_status_textView);
            mProductsLinearLayout = itemView.findViewById(R.id.my_order_products_linearLayout);
            mTotalTextView = itemView.findViewById(R.id.my_order_total_textView);
            mTimeTextView = itemView.findViewById(R.id.my_order_time_textView);
            mDeleteTextView = itemView.findViewById(R.id.my_order_delete_textView);
            mPayTextView = itemView.findViewById(R.id.my_order_pay_textView);
            mRefundTextView = itemView.findViewById(R.id.my_order_refund_textView);
            mReceiptTextView = itemView.findViewById(R.id.my_order_receipt_textView);
            mConfirmTextView = itemView.findViewById(R.id.my_order_confirm_receipt_textView);
            mServiceCommentTextView = itemView.findViewById(R.id.my_order_service_comment_textView);
        }
    }

    /**
     * 确认收货的回调
     */
    private class ConfirmReceipt implements ICoreInfe<Data> {
        /**
         * Shows the server message on every reply, but only status "1" posts the string event, so
         * subscribers to "confirm_receipt" are told only after a confirmed receipt.
         */
        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                EventBus.getDefault().post("confirm_receipt");
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Receives the row position when a delete button is tapped; what happens to the order is left
     * to the implementer.
     */
    public interface DeleteOrderClickListener {
        void onClick(int position);
    }

    /**
     * Null until set, so a delete tap before setDeleteOrderClickListener has been called throws
     * NullPointerException.
     */
    private DeleteOrderClickListener deleteOrderClickListener;

    public void setDeleteOrderClickListener(DeleteOrderClickListener deleteOrderClickListener) {
        this.deleteOrderClickListener = deleteOrderClickListener;
    }
}
