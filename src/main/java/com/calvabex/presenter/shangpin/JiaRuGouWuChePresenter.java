/*
 * Passes seven positional arguments to AllUrls.JiaRuGouWuChe and returns its Observable.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class JiaRuGouWuChePresenter extends BasePresenter {

    public JiaRuGouWuChePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The types are Integer, Integer, Integer, String, Integer, Float, String. Index 5 must be
        // a Float, so the literal 9.9 (a Double) fails the cast while 9.9f passes.
        return NetworkManager.getInstance().create(AllUrls.class).JiaRuGouWuChe((Integer)args[0],(Integer)args[1],(Integer)args[2],(String) args[3],(Integer)args[4],(Float) args[5],(String) args[6]);
    }
}
