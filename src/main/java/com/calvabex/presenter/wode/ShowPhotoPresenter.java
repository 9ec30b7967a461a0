/*
 * Supplies BasePresenter with an AllUrls.showPhoto request using the first two call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ShowPhotoPresenter extends BasePresenter {
    public ShowPhotoPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects an Integer then a String; extra arguments are ignored.
        return NetworkManager.getInstance().create(AllUrls.class).showPhoto((Integer) args[0],(String) args[1]);
    }
}
