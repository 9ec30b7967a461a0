/*
 * Supplies BasePresenter with an AllUrls.ApplicationRefund request using the first two call
 * arguments, an Integer then a String.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ApplicationForDrawbackPresenter extends BasePresenter {
    public ApplicationForDrawbackPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The casts are only checked at runtime, so a caller passing a String first gets
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).ApplicationRefund((Integer) args[0], (String) args[1]);
    }
}
