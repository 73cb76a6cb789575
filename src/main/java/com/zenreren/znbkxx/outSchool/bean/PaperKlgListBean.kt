/*
 * Named ArrayList subtype for PaperKlgListBeanItem; the overrides only delegate to ArrayList, so
 * lookup and removal behave exactly as in the base list.
 */
package com.zenreren.znbkxx.outSchool.bean

/**
 * 常见问题列表
 */
class PaperKlgListBean : ArrayList<PaperKlgListBeanItem>() {

    override fun contains(item: PaperKlgListBeanItem): Boolean {
        return super.contains(item)
    }

    override fun indexOf(item: PaperKlgListBeanItem): Int {
        return super.indexOf(item)
    }

    override fun lastIndexOf(item: PaperKlgListBeanItem): Int {
        return super.lastIndexOf(item)
    }

    override fun remove(item: PaperKlgListBeanItem): Boolean {
        return super.remove(item)
    }

    /**
     * Throws IndexOutOfBoundsException when i is outside 0 until size.
     */
    override fun removeAt(i: Int): PaperKlgListBeanItem {
        return super.removeAt(i)
    }
}
