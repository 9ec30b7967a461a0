/*
 * Presenter whose observable override returns the AllUrls citySelected Observable without reading
 * any arguments.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class CitySelectedPresenter extends BasePresenter {

    public CitySelectedPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }



    @Override
    protected Observable observable(Object... objects) {
        // Values passed in objects are ignored because citySelected takes no parameters, so an
        // empty array is accepted here.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).citySelected();
        return observable;
    }


}
