/*
 * Builds an order payment request from six positional arguments and passes them in order to the
 * Pay call on the AllUrls service.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 订单支付：余额（BALANCE，带支付密码）或微信（APP）
 */
public class PaymentOfAnOrderPresenter extends BasePresenter {

    public PaymentOfAnOrderPresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    /**
     * Positions 0, 2 and 4 are Integer and 1, 3 and 5 are String. The same layout feeds
     * ConsultingServicePay, so callers can switch presenters without reordering.
     */
    @Override
    protected Observable observable(Object... params) {
        // orderId, trade_type, orderType, paypwd, uid, token
        return NetworkManager.getInstance().create(AllUrls.class).Pay((Integer) params[0], (String) params[1],
                (Integer) params[2], (String) params[3], (Integer) params[4], (String) params[5]);
    }
}
