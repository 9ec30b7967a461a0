/*
 * Presenter that forwards eleven positional arguments to AllUrls prostheticManufacturersList and
 * returns the Observable for that request.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProstheticManufacturersListPresenter extends BasePresenter {
    public ProstheticManufacturersListPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Indices 0, 2, 3, 5, 6 and 7 must be Integers and 1, 4, 8, 9 and 10 Strings; fewer than
        // eleven elements throws ArrayIndexOutOfBoundsException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticManufacturersList((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3], (String) objects[4], (Integer) objects[5],(Integer) objects[6] ,(Integer) objects[7] ,(String) objects[8] ,(String) objects[9] ,(String) objects[10]);
        return observable;
    }
}
