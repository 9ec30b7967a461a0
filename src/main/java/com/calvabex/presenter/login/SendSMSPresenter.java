/*
 * Builds the send-SMS request from a single String argument and returns the Observable from
 * AllUrls.sendSMS.
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class SendSMSPresenter extends BasePresenter {

    public SendSMSPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only args[0] is read, and calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).sendSMS((String) args[0]);
    }
}
