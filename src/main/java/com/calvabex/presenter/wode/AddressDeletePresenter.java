/*
 * Supplies BasePresenter with an AllUrls.addressDelete request whose three values come from the
 * call arguments in order.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class AddressDeletePresenter extends BasePresenter {

    public AddressDeletePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Argument order is Integer, String, Integer; the positions are fixed, so swapping them
        // fails the cast.
        return NetworkManager.getInstance().create(AllUrls.class).addressDelete((Integer) args[0],(String) args[1],
                (Integer) args[2]);
    }

}
