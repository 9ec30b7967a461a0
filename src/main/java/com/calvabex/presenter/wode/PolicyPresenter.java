/*
 * Supplies BasePresenter with an AllUrls.policy request, which takes no values.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class PolicyPresenter extends BasePresenter {
    public PolicyPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The call arguments are ignored, so any number of them, including none, is accepted.
        return NetworkManager.getInstance().create(AllUrls.class).policy();
    }
}
