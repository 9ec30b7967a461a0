/*
 * Presenter whose observable override passes two String arguments, in order, to the AllUrls
 * cityCoord request and returns the resulting Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class CityCoordPresenter extends BasePresenter{

    public CityCoordPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // objects must hold at least two Strings; a shorter array throws
        // ArrayIndexOutOfBoundsException, and any other element type fails the cast with
        // ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).cityCoord((String) objects[0], (String) objects[1]);
        return observable;
    }

}
