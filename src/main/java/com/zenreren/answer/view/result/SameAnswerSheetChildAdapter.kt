/*
 * Binds one numbered cell per answer item of the first type group in a NewSameQuesDetail, colours
 * each cell by its state and score rate, and reports taps through OnClickChildListener.
 * getItemCount sizes the list from each question's quesChildNum. Binding turns a flat position
 * back into question, child and item indices by walking quesList, childList and itemList in order.
 * Both read the nested lists through the sameQuesDetail field, and each reassigns it before use,
 * so no outside call has to fill it first.
 */
package com.zenreren.answer.view.result

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenreren.answer.R
import com.zenreren.answer.databinding.EvAdapterAnswersheetChildBinding
import com.zenreren.answer.model.bean.NewSameQuesDetail
import com.zenreren.answer.model.bean.Ques
import com.zenreren.answer.view.base.XBaseRecyclerAdapter
import com.zenreren.answer.view.base.XBaseRecyclerHolder

class SameAnswerSheetChildAdapter(val newSameQueDetail: NewSameQuesDetail): XBaseRecyclerAdapter<EvAdapterAnswersheetChildBinding>(){

    interface OnClickChildListener{
        fun onClick(sortIndex: String)
    }
    /**
     * Holds the quesList of typeList[0]. It is lateinit, so it has a value only after getItemCount
     * or onBindingData has run. The !! chains throw if typeList, its first entry or quesList is
     * null.
     */
    private lateinit var sameQuesDetail: List<Ques>

    /**
     * Must be set before any cell is tapped, because the click handler calls it through !!.
     */
    var clickChildListener: OnClickChildListener ?= null

    override fun onBindingView(viewGroup: ViewGroup?): EvAdapterAnswersheetChildBinding {
        return EvAdapterAnswersheetChildBinding.inflate(LayoutInflater.from(viewGroup!!.context),viewGroup,false)
    }

    override fun onBindingData(
        holder: XBaseRecyclerHolder<EvAdapterAnswersheetChildBinding>,
        position: Int
    ) {
        // Each !! on this path and the next reads throws if its list or scoreRate is null.
        sameQuesDetail = newSameQueDetail.typeList?.get(0)!!.quesList!!
        // Each of the three lookups rescans the nested lists from the start with the same counter,
        // so together they give one item's coordinates. Example: question 0 holds one child of 2
        // items and question 1 one child of 3 items, so position 3 gives indexA 1, indexB 0,
        // indexC 1.
        val indexA = position_return_indexA(newSameQueDetail,position)
        val indexB = position_return_indexB(newSameQueDetail,position)
        val indexC = position_return_indexC(newSameQueDetail,position)
        val state = sameQuesDetail[indexA].childList!![indexB].itemList!![indexC].state
        val genreID = sameQuesDetail[indexA].genreID
        val scoreRate = sameQuesDetail[indexA].childList!![indexB].itemList!![indexC].scoreRate!!
        holder.viewBinding.run {
            // Labels are 1-based, so position 0 shows "1".
            TvSortIndex.text = (position+1).toString()
            // A state at or below zero takes the blue icon whatever the score rate. Otherwise
            // genreID "14" turns green for any rate above 0, while every other genre needs at
            // least 0.6, so a rate of 0.5 is green under "14" and red elsewhere.
            if(state<=0){
                TvSortIndex.setBackgroundResource(R.mipmap.ev_icon_choice_blue)
                TvSortIndex.setTextColor(Color.WHITE)
            }else{
                if(genreID == "14"){
                    if(scoreRate > 0){
                        TvSortIndex.setBackgroundResource(R.mipmap.ev_icon_choice_green)
                        TvSortIndex.setTextColor(Color.WHITE)
                    }else{
                        TvSortIndex.setBackgroundResource(R.mipmap.ev_icon_choice_red)
                        TvSortIndex.setTextColor(Color.WHITE)
                    }
                }else{
                    if(scoreRate >= 0.6){
                        TvSortIndex.setBackgroundResource(R.mipmap.ev_icon_choice_green)
                        TvSortIndex.setTextColor(Color.WHITE)
                    }else{
                        TvSortIndex.setBackgroundResource(R.mipmap.ev_icon_choice_red)
                        TvSortIndex.setTextColor(Color.WHITE)
                    }
                }
            }

            TvSortIndex.setOnClickListener{
                // The tap reports the same 1-based label as a string, not the raw position.
                clickChildListener!!.onClick((position+1).toString())
            }
        }
    }

    /**
     * 所包含的子项目数
     */
    override fun getItemCount(): Int {
        // The count comes from quesChildNum, not from the itemList sizes that the index lookups
        // walk.
        sameQuesDetail = newSameQueDetail.typeList?.get(0)!!.quesList!!
        var countSum = 0
        for(pa in sameQuesDetail.indices){
            countSum += sameQuesDetail[pa].quesChildNum
        }
        return countSum
    }

    /**
     * 根据当前填涂顺序编号 position 返回其所在列表的第A个matchCount
     */
    private fun position_return_indexA(newSameQuesDetail: NewSameQuesDetail, position: Int):Int{
        // The counter starts at -1 so that the first item visited matches position 0.
        var matchCount = -1
        for(paCount in newSameQuesDetail.typeList!![0].quesList!!.indices){
            for(chiCount in newSameQuesDetail.typeList!![0].quesList!![paCount].childList!!.indices){
                for(itemCount in newSameQuesDetail.typeList!![0].quesList!![paCount].childList!![chiCount].itemList!!.indices){
                    matchCount++
                    if(position == matchCount){
                        return paCount
                    }
                }
            }
        }
        // A position beyond the last item falls through to 0, which points at the first question.
        return 0
    }
    /**
     * 根据当前填涂顺序编号 position 返回其所在列表的第B个matchCount
     */
    private fun position_return_indexB(newSameQuesDetail: NewSameQuesDetail, position: Int):Int{
        var matchCount = -1
        for(paCount in newSameQuesDetail.typeList!![0].quesList!!.indices){
            for(chiCount in newSameQuesDetail.typeList!![0].quesList!![paCount].childList!!.indices){
                for(itemCount in newSameQuesDetail.typeList!![0].quesList!![paCount].childList!![chiCount].itemList!!.indices){
                    matchCount++
                    if(position == matchCount){
                        // Same walk as position_return_indexA; only the returned level differs,
                        // here the child index within its question.
                        return chiCount
                    }
                }
            }
        }
        return 0
    }
    /**
     * 根据当前填涂顺序编号 position 返回其所在列表的第C个matchCount
     */
    private fun position_return_indexC(newSameQuesDetail: NewSameQuesDetail, position: Int):Int{
        var matchCount = -1
        for(paCount in newSameQuesDetail.typeList!![0].quesList!!.indices){
            for(chiCount in newSameQuesDetail.typeList!![0].quesList!![paCount].childList!!.indices){
                for(itemCount in newSameQuesDetail.typeList!![0].quesList!![paCount].childList!![chiCount].itemList!!.indices){
                    matchCount++
                    if(position == matchCount){
                        // Same walk again, returning the item index within its child.
                        return itemCount
                    }
                }
            }
        }
        return 0
    }

}
