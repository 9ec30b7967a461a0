/*
 * Presenter that forwards seven arguments, two Strings, two Integers, two Strings and an Integer,
 * to AllUrls servicePointList and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ServicePointListPresenter extends BasePresenter {

    public ServicePointListPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Types alternate by position: indices 0, 1, 4 and 5 are Strings and 2, 3 and 6 Integers;
        // any mismatch throws ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).servicePointList((String) objects[0],(String) objects[1],(Integer) objects[2], (Integer) objects[3],(String) objects[4],(String) objects[5],(Integer) objects[6]);
        return observable;
    }
}
