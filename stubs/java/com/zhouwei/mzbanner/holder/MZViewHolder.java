// Stand-in for com.zhouwei.mzbanner.holder.MZViewHolder (MZBannerView, not served): this is a
// stand-in. One holder makes and fills one banner page.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {

    /** Makes the page view. */
    View createView(Context context);

    /** Fills the page made by createView with the data at position. */
    void onBind(Context context, int position, T data);
}
