/*
 * Backs a two-level expandable list of car parameters. Each CarParamResult is a group, and its
 * child list supplies that group's rows. Group and child views are inflated once, keep their
 * looked-up views in a holder stored in the view's tag, and are rebound on reuse. The parent list
 * is kept by reference, so whoever changes it must call notifyDataSetChanged afterwards, as
 * CarParamChildFragment does.
 */
package com.fennoto.haima.ui.shop.param

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fennoto.haima.R
import com.fennoto.haima.data.bean.car.CarParamChild
import com.fennoto.haima.data.bean.car.CarParamResult

class CarParamAdapter(
    private val context: Context,
    private val parent: List<CarParamResult>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return parent.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // groupPosition must index into parent; an out-of-range value throws.
        return parent[groupPosition].child.size
    }

    override fun getGroup(groupPosition: Int): CarParamResult {
        return parent[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): CarParamChild {
        return parent[groupPosition].child[childPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        // Ids are the positions themselves, so they move if groups are inserted or removed.
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids restart at 0 in every group, e.g. child 0 of group 1 and child 0 of group 2
        // both report 0.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val view: View
        val holder: GroupViewHolder
        // A null convertView means a fresh view, so the holder is built and attached through the
        // tag. A recycled view reuses the holder found there.
        if (convertView == null) {
            holder = GroupViewHolder()
            view = LayoutInflater.from(context)
                .inflate(R.layout.adapter_car_param_group, parent, false)
            holder.tvParentTitle = view.findViewById(R.id.tv_parent_title)
            holder.tvParentDesc = view.findViewById(R.id.tv_parent_desc)
            holder.parentLine = view.findViewById(R.id.parent_line)
            holder.ivDown = view.findViewById(R.id.iv_down)
            holder.first = view.findViewById(R.id.first)
            view.tag = holder
        } else {
            view = convertView
            // The cast relies on every recycled group view having been tagged with a
            // GroupViewHolder in the branch above.
            holder = convertView.tag as GroupViewHolder
        }
        holder.tvParentTitle.text = getGroup(groupPosition).title

        // The arrow is set on every bind, because a recycled view still carries the drawable from
        // its previous group. Expanded groups show the down arrow and collapsed ones the right
        // arrow.
        if (isExpanded) {
            holder.ivDown.setBackgroundResource(R.drawable.back_down_black)
        } else {
            holder.ivDown.setBackgroundResource(R.drawable.back_right_black)
        }

        // Only group 0 shows the first view. Setting it to GONE for every other group stops a
        // recycled first-group view from keeping it visible.
        if (groupPosition == 0) {
            holder.first.visibility = View.VISIBLE
        } else {
            holder.first.visibility = View.GONE
        }

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The parameter is shadowed with a var so the inflated view can replace a null
        // convertView.
        var convertView = convertView
        val holder: ChildViewHolder
        if (convertView == null) {
            holder = ChildViewHolder()
            convertView =
                LayoutInflater.from(context).inflate(R.layout.adapter_car_param_child, parent, false)
            holder.tvChildTitle = convertView.findViewById(R.id.tv_child_title)
            holder.tvChildDesc = convertView.findViewById(R.id.tv_child_desc)
            convertView.tag = holder
        } else {
            holder = convertView.tag as ChildViewHolder
        }
        // The child title comes from paramTitle and the description from value, both read from the
        // same CarParamChild.
        holder.tvChildTitle.text = getChild(groupPosition, childPosition).paramTitle
        holder.tvChildDesc.text = getChild(groupPosition, childPosition).value

        return convertView!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Its lateinit fields are assigned only in getGroupView's inflate branch, before any read.
     */
    class GroupViewHolder {
        lateinit var tvParentTitle: TextView
        lateinit var tvParentDesc: TextView
        lateinit var parentLine: View
        lateinit var ivDown: ImageView
        lateinit var first: View
    }

    class ChildViewHolder {
        lateinit var tvChildTitle: TextView
        lateinit var tvChildDesc: TextView
    }
}
