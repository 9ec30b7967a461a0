/*
 * Builds the request for one page of the lease list by passing five Integer arguments, in order,
 * to leaseList on the AllUrls service from NetworkManager.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 租赁列表：页码, 三级分类 scat_id, 价格区间 price_id, is_rent, 排序 order_type
 */
public class LeasePresenter extends BasePresenter {

    public LeasePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Every position is cast to Integer, so filters must be passed as boxed ints; a Long or a
        // String throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class)
                .leaseList((Integer) args[0], (Integer) args[1], (Integer) args[2], (Integer) args[3], (Integer) args[4]);
    }
}
