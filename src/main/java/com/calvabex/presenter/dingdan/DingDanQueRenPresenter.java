/*
 * Sends a DingDanQueRen call through AllUrls, using BasePresenter's single-request flow with a
 * loading dialog.
 */
package com.calvabex.presenter.dingdan;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class DingDanQueRenPresenter extends BasePresenter{

    public DingDanQueRenPresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... params) {
        // Needs three Integer params. A different type throws ClassCastException, and fewer than
        // three throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).DingDanQueRen((Integer)params[0],(Integer)params[1],(Integer)params[2]);
    }
}
