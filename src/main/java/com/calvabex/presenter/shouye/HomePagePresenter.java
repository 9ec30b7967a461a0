/*
 * Presenter whose observable override calls AllUrls Bannder with one Integer argument and returns
 * that request's Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class HomePagePresenter extends BasePresenter{

    public HomePagePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Only objects[0] is read; a null element passes through the Integer cast as null, and a
        // non-Integer value throws ClassCastException.
        Observable regionBeanObservable = NetworkManager.getInstance()
                .create(AllUrls.class).Bannder((Integer) objects[0]);
        return regionBeanObservable;
    }

}
