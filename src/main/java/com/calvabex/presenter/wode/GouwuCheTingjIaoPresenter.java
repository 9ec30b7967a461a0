/*
 * Supplies BasePresenter with an AllUrls.GouWuCheTiJiaoDingDan request built from eleven call
 * arguments passed through in order.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class GouwuCheTingjIaoPresenter extends BasePresenter {
    public GouwuCheTingjIaoPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Types by position: String, String, Integer, Integer, String, Integer, String, String,
        // Integer, Integer, String; any mismatch throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuCheTiJiaoDingDan((String) args[0],(String) args[1],
                (Integer) args[2],(Integer) args[3],(String) args[4],(Integer) args[5],(String) args[6],(String) args[7],
                (Integer) args[8],(Integer) args[9],(String) args[10]);
    }
}
