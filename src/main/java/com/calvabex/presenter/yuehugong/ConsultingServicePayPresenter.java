/*
 * Builds the payment request for a consulting-service order. It reuses the argument layout of the
 * general order payment but sends it through the separate ConsultingServicePay call on the AllUrls
 * service.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 咨询服务订单的支付，参数同 PaymentOfAnOrderPresenter
 */
public class ConsultingServicePayPresenter extends BasePresenter {

    public ConsultingServicePayPresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    /**
     * Positions 0, 2 and 4 must be Integer and the rest String; a mismatch throws
     * ClassCastException before any request is built.
     */
    @Override
    protected Observable observable(Object... params) {
        // orderId, trade_type, orderType, paypwd, uid, token
        return NetworkManager.getInstance().create(AllUrls.class).ConsultingServicePay((Integer) params[0], (String) params[1],
                (Integer) params[2], (String) params[3], (Integer) params[4], (String) params[5]);
    }
}
