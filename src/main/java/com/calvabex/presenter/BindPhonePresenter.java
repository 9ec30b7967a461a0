/*
 * Maps six positional arguments onto the BindPhone request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;

import io.reactivex.Observable;

public class BindPhonePresenter extends BasePresenter {

    public BindPhonePresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Order is String, String, Integer, String, String, String, and any arguments past index 5 are
     * ignored.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                BindPhone((String) args[0], (String) args[1], (Integer) args[2],(String) args[3],(String) args[4],(String) args[5]);
    }
}
