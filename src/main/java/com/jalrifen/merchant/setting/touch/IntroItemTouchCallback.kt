/*
 * Enables vertical drag-to-reorder of the intro list and keeps two lists in step: every accepted
 * move swaps the same pair of positions in the adapter's list and in savedList. Both lists must
 * hold the same entries in the same order, or the swaps would diverge.
 */
package com.jalrifen.merchant.setting.touch

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jalrifen.merchant.adapter.ShopIntroContentEditAdapter
import com.jalrifen.merchant.entity.StoreIntroduceEntity
import java.util.Collections

/**
 * 长按拖动调整店铺介绍的顺序。适配器持有的是列表的副本，所以拖动同时调整要保存的列表 savedList
 */
class IntroItemTouchCallback(
    private val adapter: ShopIntroContentEditAdapter?,
    private val savedList: MutableList<StoreIntroduceEntity>
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Swipe flags are 0, so rows only drag up or down and onSwiped is left empty.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = adapter ?: return false
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // NO_POSITION (-1) appears while the adapter has pending changes; refusing the move leaves
        // both lists untouched.
        if (from < 0 || to < 0) {
            return false
        }
        Collections.swap(adapter.getList(), from, to)
        Collections.swap(savedList, from, to)
        adapter.notifyItemMoved(from, to)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // The rows' edit and delete buttons keep the position they were bound with: rebind them.
        recyclerView.post { adapter?.notifyDataSetChanged() }
    }
}
