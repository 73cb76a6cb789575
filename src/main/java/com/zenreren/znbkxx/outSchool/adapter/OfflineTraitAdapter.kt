/*
 * Shows a list of OfflineTraitBean rows, each inflated from a data-binding layout and styled
 * according to the kind of user. onCreateViewHolder inflates through DataBindingUtil so the
 * binding stays attached to the root view. onBindViewHolder fetches that binding back from
 * itemView, sets the bean as the layout item, writes the user-name badge and picks colours and
 * artwork using UserInfoBean.isUniversity().
 */
package com.zenreren.znbkxx.outSchool.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zenreren.cpbase.authentication.base.CurrentUser
import com.zenreren.znbkk.base.model.UserInfoBean
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.bean.OfflineTraitBean
import com.zenreren.znbkxx.outSchool.databinding.OsOfflineItemTraitBinding

class OfflineTraitAdapter(val list: List<OfflineTraitBean>?) :
    RecyclerView.Adapter<OfflineTraitAdapter.OfflineTraitViewHolder>() {

    /**
     * Keeps the item view's Context so onBindViewHolder can resolve colour resources per row.
     */
    class OfflineTraitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineTraitViewHolder {
        // Only the root view goes to the holder; onBindViewHolder recovers the binding with
        // DataBindingUtil.getBinding, which works because inflating through DataBindingUtil ties
        // the binding to this root.
        val view: View =
            DataBindingUtil.inflate<OsOfflineItemTraitBinding>(
                LayoutInflater.from(parent.context),
                R.layout.os_offline_item_trait,
                parent,
                false
            ).root
        return OfflineTraitViewHolder(view)
    }

    override fun onBindViewHolder(holder: OfflineTraitViewHolder, position: Int) {
        val dataBinding = DataBindingUtil.getBinding<OsOfflineItemTraitBinding>(holder.itemView)
        dataBinding?.let {
            it.item = list!![position]
        }
        // Uses the literal 游客 when CurrentUser.UserName is null; the name is read on every bind,
        // so a changed name shows on the next rebind.
        dataBinding?.tvUserExclusive?.text = "${CurrentUser.UserName ?: "游客"}专属"

        //分区设置背景
        if (UserInfoBean.isUniversity()) {
            // Both branches set the same seven properties on the same views, so a recycled row
            // never keeps the other branch's icon, badge or colours; only the background drawable
            // is identical in both.
            dataBinding!!.viewBg.setBackgroundResource(R.drawable.os_shape_bg_f8f8f8)
            dataBinding.ivLeftIcon.setBackgroundResource(R.mipmap.os_luxury_paper)
            dataBinding.tvUserExclusive.setBackgroundResource(R.drawable.os_shape_luxury_user_exclusive)
            dataBinding.tvUserExclusive.setTextColor(holder.context.resources.getColor(R.color.os_color_976018))
            dataBinding.tvCommonNum.setTextColor(holder.context.resources.getColor(R.color.os_color_grid_title))
            dataBinding.tvDifficultNum.setTextColor(holder.context.resources.getColor(R.color.os_color_grid_title))
            dataBinding.tvReceiverNum.setTextColor(holder.context.resources.getColor(R.color.os_color_grid_title))
        } else {
            dataBinding!!.viewBg.setBackgroundResource(R.drawable.os_shape_bg_f8f8f8)
            dataBinding.ivLeftIcon.setBackgroundResource(R.mipmap.os_basic_volumes)
            dataBinding.tvUserExclusive.setBackgroundResource(R.drawable.os_shape_basic_user_exclusive)
            dataBinding.tvUserExclusive.setTextColor(holder.context.resources.getColor(R.color.os_color_ffc26b))
            dataBinding.tvCommonNum.setTextColor(holder.context.resources.getColor(R.color.os_color_0099ff))
            dataBinding.tvDifficultNum.setTextColor(holder.context.resources.getColor(R.color.os_color_0099ff))
            dataBinding.tvReceiverNum.setTextColor(holder.context.resources.getColor(R.color.os_color_0099ff))
        }

    }

    /**
     * list is dereferenced with !! here and in onBindViewHolder, so the adapter expects a non-null
     * list.
     */
    override fun getItemCount(): Int = list!!.size
}
