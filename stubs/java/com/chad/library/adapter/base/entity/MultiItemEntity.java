// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper,
// served by no repository here): com.chad.library.adapter.base.entity.MultiItemEntity.
package com.chad.library.adapter.base.entity;

/** An item whose view type BaseMultiItemQuickAdapter reads. */
public interface MultiItemEntity {
    int getItemType();
}
