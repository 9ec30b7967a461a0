/*
 * Supplies BasePresenter with an AllUrls.DengLuYanZhengMa request whose single value is the first
 * call argument.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class DengLuDuanXinYanZhengMaPrsenter extends BasePresenter {
    public DengLuDuanXinYanZhengMaPrsenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only args[0] is read and it must be a String; extra arguments are ignored.
        return NetworkManager.getInstance().create(AllUrls.class).DengLuYanZhengMa((String) args[0]);
    }
}
