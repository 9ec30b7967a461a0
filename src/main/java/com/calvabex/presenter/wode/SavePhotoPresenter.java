/*
 * Supplies BasePresenter with an AllUrls.savePhoto request built from five call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class SavePhotoPresenter extends BasePresenter {
    public SavePhotoPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects String, Integer, String, Integer, Integer in that order; a mismatched type
        // throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).savePhoto((String) args[0],(Integer) args[1],(String) args[2],(Integer) args[3],(Integer) args[4]);
    }
}
