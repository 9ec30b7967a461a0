/*
 * Forwards five positional arguments to AllUrls.PaymentPsw.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 设置支付密码：参数依次为 密码、确认密码、短信验证码、uid、token
 */
public class PaymentPswPresenter extends BasePresenter {
    public PaymentPswPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only index 3 is an Integer; the two passwords, the code and the token are cast to
        // String, and a mismatched type throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).PaymentPsw((String) args[0], (String) args[1],
                (String) args[2], (Integer) args[3], (String) args[4]);
    }
}
