/*
 * Supplies BasePresenter with an AllUrls.addressEdit request built from eleven call arguments,
 * passed through unchanged in their given order.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class AddressEditPresenter extends BasePresenter {
    public AddressEditPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Types by position: Integer, String, Integer, two Strings, three Integers, String, two
        // Integers; any mismatch throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).addressEdit((Integer) args[0],(String) args[1],
                (Integer) args[2],(String) args[3],(String) args[4],(Integer) args[5],(Integer) args[6]
                ,(Integer) args[7],(String) args[8],(Integer) args[9],(Integer) args[10]);
    }
}
