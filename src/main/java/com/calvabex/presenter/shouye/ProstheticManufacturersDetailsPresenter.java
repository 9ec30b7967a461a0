/*
 * Presenter that passes an Integer, a String and an Integer, in order, to AllUrls
 * prostheticManufacturersDetails and returns the resulting Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//假体厂商详情
public class ProstheticManufacturersDetailsPresenter extends BasePresenter {
    public ProstheticManufacturersDetailsPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Each element must already be boxed as the cast type; a Long at index 0 or 2 throws
        // ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticManufacturersDetails((Integer) objects[0], (String) objects[1], (Integer) objects[2]);
        return observable;
    }
}
