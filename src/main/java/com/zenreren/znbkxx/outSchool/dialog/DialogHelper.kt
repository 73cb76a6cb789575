/*
 * Builds and shows the app's prompt and confirmation dialogs from one shared object, using
 * one-button or two-button builders with fixed Chinese text. Most dialogs pass the confirming tap
 * to a listener kept in a private field, which must be set first through its matching setter. If
 * no listener has been set, the tap only closes the dialog. Because the object is a singleton,
 * each listener slot holds one callback for the whole process, and a later setter call replaces
 * the earlier one. The bottom sheet for exam types reads the saved type ID and VipManager's
 * membership data to pick its follow-up dialog.
 */
package com.zenreren.znbkxx.outSchool.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.memberVip.VipManager
import com.example.memberVip.bean.MemberInfoBean
import com.zenreren.znbkk.base.dialog.OsDialogButtonOne
import com.zenreren.znbkk.base.dialog.OsDialogButtonTwo
import com.zenreren.znbkk.base.helper.BaseDataHelper
import com.zenreren.znbkk.base.utils.DensityUtils
import com.zenreren.znbkxx.outSchool.R
import com.zenreren.znbkxx.outSchool.adapter.PersonalTypeItemAdapter
import com.zenreren.znbkxx.outSchool.bean.ChooseTypeBean

object DialogHelper {

    interface OnClickListenerA {
        fun clickOpenVIP()
        fun clickMakePaper()
    }

    /**
     * Shared by the free-trial dialog and the go-to-app dialog it opens, so one listener gets both
     * clickMakePaper and clickOpenVIP.
     */
    private var clickListenerA: OnClickListenerA? = null
    fun setClickListenerA(clickListenerA: OnClickListenerA) {
        this.clickListenerA = clickListenerA
    }

    /**
     * The count is put into the message as given, so zero or a negative number is shown unchanged.
     * The cancel-side button starts the trial, while the ensure-side button chains into a second
     * dialog instead of opening membership.
     */
    fun showDialogFirstUseFreeVIP(context: Context, count: Int) {
        OsDialogButtonTwo.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
            .setTitle(true, "温馨提示")
            .setMessage("您可以免费体验${count}份专属提分试卷，现在开始吧!")
            .setBtnCancel("开始体验") { dialog, _ ->
                dialog.dismiss()
                clickListenerA?.clickMakePaper()
            }
            .setBtnEnsure("开通会员") { dialog, _ ->
                dialog.dismiss()
                // The first dialog is dismissed before the second is shown, so the two prompts
                // never sit on screen together.
                showDialogGotoApp(context)
            }
            .create()
            .show()
    }

    private fun showDialogGotoApp(context: Context) {
        OsDialogButtonOne.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
            .setTitle(true, "温馨提示")
            .setMessage("请前往中国移动APP开通会员!")
            .setBtnEnsure("确定") { dialog, _ ->
                dialog.dismiss()
                // Listener A gets clickOpenVIP only here, after the user confirms the second
                // prompt.
                clickListenerA?.clickOpenVIP()
            }
            .create()
            .show()
    }

    @Suppress("unused")
    private fun showDialogA2(context: Context) {
        // Uses the orange mark, and its only button just closes the dialog, with no listener
        // involved.
        OsDialogButtonOne.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_orange)
            .setTitle(true, "温馨提示")
            .setMessage("您所在的地区暂不支持，敬请期待!")
            .setBtnEnsure("确定") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }


    interface OnClickListenerB {
        fun clickOpenVip()
    }

    private var clickListenerB: OnClickListenerB? = null
    fun setClickListenerB(clickListenerB: OnClickListenerB) {
        this.clickListenerB = clickListenerB
    }

    /**
     * The caller supplies the whole message. Only the ensure button reaches listener B, and the
     * cancel button only closes the dialog.
     */
    fun showDialogOpenVIP(context: Context, message: String) {
        OsDialogButtonTwo.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
            .setTitle(true, "温馨提示")
            .setMessage(message)
            .setBtnCancel("暂不开通") { dialog, _ ->
                dialog.dismiss()
            }
            .setBtnEnsure("开通会员") { dialog, _ ->
                dialog.dismiss()
                clickListenerB?.clickOpenVip()
            }
            .create()
            .show()
    }


    interface OnClickListenerC {
        fun clickFeeVip()
    }

    private var clickListenerC: OnClickListenerC? = null
    fun setClickListenerC(clickListenerC: OnClickListenerC) {
        this.clickListenerC = clickListenerC
    }

    @Suppress("unused")
    fun showDialogOverVIP(context: Context) {
        OsDialogButtonTwo.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_orange)
            .setTitle(true, "温馨提示")
            .setMessage("您的会员已到期，若需继续使用，请及时续费！")
            .setBtnCancel("暂不续费") { dialog, _ ->
                dialog.dismiss()
            }
            .setBtnEnsure("续费会员") { dialog, _ ->
                dialog.dismiss()
                clickListenerC?.clickFeeVip()
            }
            .create()
            .show()
    }


    interface OnClickListenerD {
        fun clickMakePaper()
    }

    private var clickListenerD: OnClickListenerD? = null
    fun setClickListenerD(clickListenerD: OnClickListenerD) {
        this.clickListenerD = clickListenerD
    }

    /**
     * Unlike the other two-button dialogs here, no title is set, so only the logo and the caller's
     * message appear. The confirm text is colored with c_red_1.
     */
    fun showDialogMakePaper(context: Context, msg: String) {
        OsDialogButtonTwo.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
            .setMessage(msg)
            .setBtnCancel("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setBtnEnsure("确定") { dialog, _ ->
                dialog.dismiss()
                clickListenerD?.clickMakePaper()
            }
            .setTextColorEnsure(R.color.c_red_1)
            .create()
            .show()
    }


    interface OnClickListenerX {
        fun clickDeleteImage()
    }

    private var clickListenerX: OnClickListenerX? = null
    fun setClickListenerX(clickListenerX: OnClickListenerX) {
        this.clickListenerX = clickListenerX
    }

    /**
     * The delete callback runs only after dismissal and only if listener X was set. No image is
     * changed inside this method.
     */
    fun showDeleteImageDialog(context: Context) {
        OsDialogButtonTwo.Builder(context)
            .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
            .setTitle(true, "温馨提示")
            .setMessage("是否删除当前图片？")
            .setBtnCancel("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .setBtnEnsure("删除") { dialog, _ ->
                dialog.dismiss()
                clickListenerX?.clickDeleteImage()
            }
            .setTextColorEnsure(R.color.c_red_1)
            .create()
            .show()
    }

    /**
     * Unlike the other dialogs, this one is a plain Dialog with a custom layout. It reports back
     * through the callBackListener argument instead of a stored field, so each call carries its
     * own callback.
     */
    fun showBottomDialog(context: Context, callBackListener: CallBackListener) {
        var dialog = Dialog(context, R.style.MyDialogStyle)

        dialog.setContentView(View.inflate(context, R.layout.personal_dialog_type_choose, null))

        dialog.setCanceledOnTouchOutside(true)

        // The non-null assertion throws if the dialog has no window.
        val window = dialog.window!!
        window.setGravity(Gravity.BOTTOM)
        // With the setLayout call below, the sheet is pinned to the bottom, full width, and three
        // quarters of the screen tall. Multiplying before dividing keeps more of the integer
        // result: 1002 * 3 / 4 gives 751, while 1002 / 4 * 3 would give 750.
        window.setWindowAnimations(R.style.dialog_anim_bottom)

        // 设置宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) * 3 / 4)
        // 设置类型列表
        val rvTypeChoose = dialog.findViewById<RecyclerView>(R.id.rvTypeChoose)
        rvTypeChoose?.layoutManager = LinearLayoutManager(context)
        // The list is rebuilt from saved settings on every call, so the checked entry matches the
        // exam type stored at that moment.
        val adapter = PersonalTypeItemAdapter(createTypeBean(context), object : PersonalTypeItemAdapter.OnTypeChooseListener {
            override fun onTypeChooseChanged(isTypeChanged: Boolean) {
                // The sheet closes on any choice. onChange fires only when the adapter reports a
                // real change, so picking the current type again triggers nothing.
                dialog.dismiss()
                if (isTypeChanged) {
                    callBackListener.onChange()
                }
            }

            override fun onShowIeltsUseDialog() {
                dialog.dismiss()
                // When isMemberIelts is true, including when it has no member data to check, the
                // usage notice (type 1) is shown. Otherwise the purchase prompt (type 2) is shown.
                if (isMemberIelts()) {
                    showIeltsUseDialog(context, "雅思英语训练需前往“小鸽AI助学（HD版）APP才能使用，且仅支持Pad端!", 1)
                } else {
                    showIeltsUseDialog(context, "是否开通雅思英语会员？请注意开通后雅思英语训练需前往“小鸽AI助学（HD版）APP才能使用，且仅支持Pad端!", 2)
                }
            }

        })
        rvTypeChoose.adapter = adapter
        dialog.show()
    }

    /**
     * The order of the adds sets the display order. An entry is checked when its code equals the
     * stored exam type ID, so a stored ID that matches none of the eight codes leaves every entry
     * unchecked.
     */
    private fun createTypeBean(context: Context): List<ChooseTypeBean> {
        val examTypeID = BaseDataHelper.getPersonalExamTypeID(context)
        val list = ArrayList<ChooseTypeBean>()
        val bean1 = ChooseTypeBean("高职英语B级", "D", examTypeID == "D")
        val bean2 = ChooseTypeBean("高职英语A级", "E", examTypeID == "E")
        val bean3 = ChooseTypeBean("大学英语四级", "F", examTypeID == "F")
        val bean4 = ChooseTypeBean("大学英语六级", "G", examTypeID == "G")
        val bean5 = ChooseTypeBean("英语专业四级", "H", examTypeID == "H")
        val bean6 = ChooseTypeBean("英语专业八级", "I", examTypeID == "I")
        val bean7 = ChooseTypeBean("考研英语一", "J", examTypeID == "J")
        val bean8 = ChooseTypeBean("考研英语二", "M", examTypeID == "M")
        list.add(bean1)
        list.add(bean2)
        list.add(bean3)
        list.add(bean4)
        list.add(bean5)
        list.add(bean6)
        list.add(bean7)
        list.add(bean8)
        return list
    }

    /**
     * 1：使用 2：购买
     */
    fun showIeltsUseDialog(context: Context, msg: String, dialogType: Int) {
        // A dialogType other than 1 or 2 matches neither branch, and no dialog is shown.
        when (dialogType) {
            1 -> {
                OsDialogButtonOne.Builder(context)
                    .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
                    .setTitle(true, "温馨提示")
                    .setMessage(msg)
                    .setBtnEnsure("确定") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }

            2 -> {
                OsDialogButtonTwo.Builder(context)
                    .setLogo(true, R.mipmap.os_icon_dialog_mark_blue)
                    .setTitle(true, "温馨提示")
                    .setMessage(msg)
                    .setBtnEnsure("开通会员") { dialog, _ ->
                        dialog.dismiss()
                        // Opens the membership screen with product type 9, the same product type
                        // that isMemberIelts checks.
                        VipManager.gotoVipMemberActivity(context, 9)
                    }
                    .setBtnCancel("暂不开通") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    /**
     * 判断雅思英语
     */
    internal fun isMemberIelts(): Boolean {
        // Returns true when the membership switch is off or no member list is loaded, so in that
        // state everyone counts as a member. Otherwise the first entry with productType 9 decides,
        // later matching entries are never read, and a list without one yields false.
        if (!VipManager.isVipOpened || VipManager.memberInfoBeanList == null) {
            // 开关关闭返回true
            return true
        }
        val beanList: List<MemberInfoBean> = VipManager.memberInfoBeanList
        beanList.forEach {
            if (it.productType == 9) {
                return it.isMember
            }
        }
        return false
    }

    /**
     * 雅思英语会员到期时间
     */
    private fun expirationTimeIelts(): String {
        // Follows the same pattern as isMemberIelts. With the switch off or no list, it returns a
        // fixed far-off date string. Otherwise it returns the first productType 9 entry's
        // expirationTime, or a blank string when no such entry exists.
        if (!VipManager.isVipOpened || VipManager.memberInfoBeanList == null) {
            // 开关关闭
            return "2099-12-31"
        }
        val beanList: List<MemberInfoBean> = VipManager.memberInfoBeanList
        beanList.forEach {
            if (it.productType == 9) {
                return it.expirationTime
            }
        }
        return ""
    }

    /**
     * Implemented by callers of showBottomDialog. onChange signals that a different exam type was
     * chosen.
     */
    interface CallBackListener {
        fun onChange()
    }
}
