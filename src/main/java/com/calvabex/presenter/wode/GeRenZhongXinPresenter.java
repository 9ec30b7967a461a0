/*
 * Supplies BasePresenter with an AllUrls.GeRenZhongXin request using the first two call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class GeRenZhongXinPresenter extends BasePresenter {
    public GeRenZhongXinPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects an Integer then a String; arguments past the second are ignored.
        return NetworkManager.getInstance().create(AllUrls.class).GeRenZhongXin((Integer) args[0],(String) args[1]);
    }
}
