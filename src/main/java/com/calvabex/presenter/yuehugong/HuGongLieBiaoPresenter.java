/*
 * Maps thirteen positional arguments onto the HuGonhLieBiao request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class HuGongLieBiaoPresenter extends BasePresenter {

    public HuGongLieBiaoPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Integers sit at indexes 0 and 2, and Strings at 1 and at 3 through 12, so a caller must pass
     * all thirteen or the array index throws.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                HuGonhLieBiao( (Integer) args[0],(String) args[1],(Integer) args[2],(String) args[3],(String) args[4],(String) args[5],
                        (String) args[6], (String) args[7], (String) args[8], (String) args[9],(String) args[10],(String) args[11],(String) args[12]);
    }
}
