/*
 * Supplies BasePresenter with an AllUrls.TiJiaoFaBiaoPingLun request built from twelve call
 * arguments passed through in order.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class SubmitforCommentPresenter extends BasePresenter {
    public SubmitforCommentPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Positions six and nine must be Float, not Double: a literal like 4.5 autoboxes to Double
        // and fails the cast, while 4.5f works.
        return NetworkManager.getInstance().create(AllUrls.class).TiJiaoFaBiaoPingLun((Integer) args[0],(String) args[1],
                (Integer) args[2],(Integer) args[3],(String) args[4],(String) args[5],(Float) args[6],(String) args[7],(String) args[8],
                (Float) args[9],(Integer) args[10],(Integer) args[11]);
    }
}
