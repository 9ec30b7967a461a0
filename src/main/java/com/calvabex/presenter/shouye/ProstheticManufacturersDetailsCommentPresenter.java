/*
 * Presenter that forwards an Integer, a String and two Integers to AllUrls
 * prostheticManufacturersDetailsComment and returns the request Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProstheticManufacturersDetailsCommentPresenter extends BasePresenter {
    public ProstheticManufacturersDetailsCommentPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // The two trailing Integers are positional only, so swapping them still runs but sends
        // each value in the other's slot.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticManufacturersDetailsComment((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3]);
        return observable;
    }
}
