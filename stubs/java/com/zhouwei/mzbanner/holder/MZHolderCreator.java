// Stand-in for com.zhouwei.mzbanner.holder.MZHolderCreator (MZBannerView, not served): this is a
// stand-in. MZBannerView asks it for a new holder for every page it builds.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {

    VH createViewHolder();
}
