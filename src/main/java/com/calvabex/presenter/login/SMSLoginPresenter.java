/*
 * Builds the SMS-code login request from two String arguments through the AllUrls service of
 * NetworkManager.getInstance().
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class SMSLoginPresenter extends BasePresenter {

    public SMSLoginPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Both arguments are cast to String, so callers must pass them in the order that
        // SMSLogin's parameters expect.
        return NetworkManager.getInstance().create(AllUrls.class).SMSLogin((String) args[0],(String)args[1]);
    }
}
