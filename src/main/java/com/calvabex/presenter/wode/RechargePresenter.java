/*
 * Builds the wallet recharge request from eight positional arguments, cast and passed in order to
 * the Recharge call of the AllUrls service from NetworkManager.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 钱包充值（订单类型、支付方式、uid、token、金额、类型、交易类型、支付密码）
 */
public class RechargePresenter extends BasePresenter {

    public RechargePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only positions 0 and 2 are Integer and the other six are String, so the amount at
        // position 4 must already be a String.
        return NetworkManager.getInstance().create(AllUrls.class).Recharge((Integer) args[0], (String) args[1],
                (Integer) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7]);
    }
}
