/*
 * Maps four positional arguments onto the SubmitWithdrawal request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class WithdrawalPresenter extends BasePresenter {

    public WithdrawalPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Order is String, String, Integer, String, and only index 2 is cast to Integer.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                SubmitWithdrawal((String) args[0], (String) args[1], (Integer) args[2], (String) args[3]);
    }
}
