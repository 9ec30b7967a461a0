/*
 * Sends a receiptTemplate call through AllUrls, using BasePresenter's single-request flow with a
 * loading dialog.
 */
package com.calvabex.presenter.dingdan;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ReceiptTemplatePresenter extends BasePresenter{

    public ReceiptTemplatePresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... params) {
        // Needs an Integer then a String. Extra params are ignored, a mismatch throws
        // ClassCastException, and a shorter array throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).receiptTemplate((Integer)params[0],(String)params[1]);
    }
}
