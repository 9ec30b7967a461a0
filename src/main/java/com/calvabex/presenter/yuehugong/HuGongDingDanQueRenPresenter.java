/*
 * Maps eleven positional arguments onto the HuGongTiJiaoDingDan request of the AllUrls service
 * from NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class HuGongDingDanQueRenPresenter extends BasePresenter {

    public HuGongDingDanQueRenPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Integers sit at indexes 0, 5, 6 and 8, and indexes 1 to 4, 7, 9 and 10 must be Strings, so a
     * misplaced value compiles but throws ClassCastException here.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                HuGongTiJiaoDingDan((Integer) args[0],(String) args[1],(String) args[2],(String) args[3],(String) args[4],
                        (Integer) args[5], (Integer) args[6], (String) args[7], (Integer) args[8],(String) args[9],(String) args[10]);
    }
}
