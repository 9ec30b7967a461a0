/*
 * Supplies the request from AllUrls.product, which takes no parameters.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductHomePagePresenter extends BasePresenter {

    public ProductHomePagePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Calls product with a lowercase p. This is a different method from Product, which
        // ProductPresenter calls.
        return NetworkManager.getInstance().create(AllUrls.class).product();
    }
}
