/*
 * Builds the paged product list request from six positional arguments.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 产品列表（搜索词或三级分类，按排序方式分页）
 */
public class ProductListPresenter extends BasePresenter {

    public ProductListPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // 参数依次为：uid、token、页码、搜索词、三级分类id、排序方式
        return NetworkManager.getInstance().create(AllUrls.class).newProductList((Integer) args[0], (String) args[1], (Integer) args[2], (String) args[3], (Integer) args[4], (Integer) args[5]);
    }
}
