/*
 * Sends a DingDanQueRenGouWuChe call through AllUrls, using BasePresenter's single-request flow
 * with a loading dialog.
 */
package com.calvabex.presenter.dingdan;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class DingDanQueRenGouWuChePresenter extends BasePresenter{

    public DingDanQueRenGouWuChePresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... params) {
        // Needs six params typed Integer, String, Integer, String, Integer, String. A wrong type
        // or a shorter array throws inside request().
        return NetworkManager.getInstance().create(AllUrls.class).DingDanQueRenGouWuChe((Integer)params[0],(String)params[1],(Integer)params[2],(String)params[3],(Integer)params[4],(String)params[5]);
    }
}
