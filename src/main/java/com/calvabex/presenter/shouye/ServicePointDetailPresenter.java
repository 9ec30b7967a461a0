/*
 * Presenter that passes two Doubles and two Integers, in that order, to AllUrls servicePointDetail
 * and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ServicePointDetailPresenter extends BasePresenter {


    public ServicePointDetailPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Indices 0 and 1 must be boxed Doubles; a Float or Integer such as 30 instead of 30.0
        // throws ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).servicePointDetail((Double) objects[0],(Double) objects[1],(Integer) objects[2], (Integer) objects[3]);
        return observable;
    }
}
