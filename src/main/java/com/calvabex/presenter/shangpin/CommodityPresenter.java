/*
 * Builds the ShangPin request from three String arguments followed by an Integer and returns its
 * Observable.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class CommodityPresenter extends BasePresenter {

    public CommodityPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The Integer must be at index 3, as in ("a","b","c",1); swapping positions throws
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).ShangPin((String) args[0],(String)args[1],(String)args[2],(Integer)args[3]);
    }
}
