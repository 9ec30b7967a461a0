/*
 * Sends a QueRenShouHuo call through AllUrls, using BasePresenter's single-request flow with a
 * loading dialog.
 */
package com.calvabex.presenter.dingdan;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class QueRenShouHuoPresenter extends BasePresenter {

    public QueRenShouHuoPresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... params) {
        // Needs Integer, String, Integer in that order. A mismatch throws ClassCastException, and
        // a shorter array throws ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).QueRenShouHuo((Integer)params[0],(String)params[1],(Integer)params[2]);
    }
}
