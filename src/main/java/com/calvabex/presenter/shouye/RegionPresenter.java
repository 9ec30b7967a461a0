/*
 * Presenter that passes an Integer, a String and an Integer to AllUrls getRegion and returns the
 * resulting Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class RegionPresenter extends BasePresenter{

    public RegionPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Only the first three elements are read, in order; a wrongly typed element throws
        // ClassCastException before getRegion is called.
        Observable regionBeanObservable = NetworkManager.getInstance()
                .create(AllUrls.class).getRegion((Integer) objects[0], (String) objects[1], (Integer) objects[2]);
        return regionBeanObservable;
    }

}
