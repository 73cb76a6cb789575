/*
 * Builds the PictureParameterStyle that themes the com.luck.picture.lib picker and keeps it in the
 * singleton's mPictureParameterStyle property. Each builder method creates a fresh
 * PictureParameterStyle and stores it at once, then sets flags, colors and drawable resource ids
 * on it. Colors come either from fixed hex strings through Color.parseColor or from color
 * resources through ContextCompat.getColor. A caller must run one builder before reading the
 * property, and whichever builder ran last decides what every later reader gets. The Practice and
 * Analysis builders set the same fields with nearly the same values.
 */
package com.zenreren.znbkxx.testReview.aibkTools

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.zenreren.znbkxx.testReview.R
import com.luck.picture.lib.style.PictureParameterStyle

object PhotoViewStyleHelp {
    /**
     * Unset until a builder runs, so reading it earlier throws
     * UninitializedPropertyAccessException. Each builder assigns a new instance rather than
     * editing the current one, so a caller that already holds the old object keeps the old
     * settings.
     */
    lateinit var mPictureParameterStyle: PictureParameterStyle

    /**
     * Although context is declared nullable, it must not be null. The first ContextCompat.getColor
     * call unwraps it with !!, and by then the new style is already stored with only the three
     * flags and the two parsed colors set. A null context therefore throws and leaves that
     * half-filled object in mPictureParameterStyle. After the unwrap the compiler treats context
     * as non-null, which is why the later getColor calls need no !!.
     */
    fun getWeChatStylePractice(context: Context?) {
        mPictureParameterStyle = PictureParameterStyle()
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        // 是否开启右下角已完成(0/9)字体颜色综合样式（注：此属性为true时兼容旧版中字体颜色值的设置)
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        // 是否开启类似QQ 数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true

        // 设置状态栏颜色值
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e")
        // 设置标题栏背景颜色值
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        // 设置图片列表背景颜色值
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(
            context!!, R.color.zenrerenBlack
        )
        // 设置相册Title文本样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up
        // The down arrow pairs with the up arrow set just above for the album title.
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down
        // The orange oval marks the checked folder; the Analysis builder uses a blue one here.
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval
        // 设置标题栏左侧关闭图标
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close
        // 设置标题栏文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )
        // 设置相册右侧按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(
            context, R.color.picture_color_53575e
        )
        // 设置相册列表底部已完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle =
            R.drawable.picture_send_button_default_bg
        // Background drawables come as a pair: picture_send_button_default_bg for the uncompleted
        // state and picture_send_button_bg for the completed one.
        mPictureParameterStyle.pictureCompleteBackgroundStyle =
            R.drawable.picture_send_button_bg
        // 设置原图按钮选择样式
        mPictureParameterStyle.pictureOriginalControlStyle =
            R.drawable.picture_original_wechat_checkbox
        // 设置原图字体颜色

        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(
            context, R.color.white
        )

        // 弹窗标题背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle =
            R.drawable.picture_album_bg
        // 底部可预览文字样式
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )
        // 底部不可预览文字样式
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(
            context, R.color.picture_color_9b
        )
        // 已完成按钮文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )
        // 未完成按钮文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(
            context, R.color.picture_color_53575e
        )
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(
            context, R.color.picture_color_half_grey
        )
        // 微信底部样式
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(
            context, R.color.picture_color_grey
        )
        // 微信勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector
        // 微信返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back
        // 微信选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb
        // 数字默认背景颜色
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle =
            R.drawable.picture_icon_delete
        // 外部预览界面是否隐藏删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true


        // The right-hand text colors form a default/selected pair. They reuse the
        // picture_color_53575e and picture_color_white resources already set for the cancel and
        // complete text.
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(
            context, R.color.picture_color_53575e
        )
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )

        // 导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e")
    }


    /**
     * Same steps, and the same rule that context must not be null, as the Practice builder. The
     * result differs in three places: the folder dot is picture_blue_oval, the number background
     * is picture_num_oval_blue, and pictureExternalPreviewGonePreviewDelete is false instead of
     * true.
     */
    fun getWeChatStyleAnalysis(context: Context?) {
        mPictureParameterStyle = PictureParameterStyle()
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false
        // 是否开启右下角已完成(0/9)字体颜色综合样式（注：此属性为true时兼容旧版中字体颜色值的设置)
        mPictureParameterStyle.isOpenCompletedNumStyle = false
        // 是否开启类似QQ 数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = true

        // 设置状态栏颜色值
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e")
        // 设置标题栏背景颜色值
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e")
        // 设置图片列表背景颜色值
        mPictureParameterStyle.pictureContainerBackgroundColor = ContextCompat.getColor(
            context!!, R.color.zenrerenBlack
        )
        // 设置相册Title文本样式
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_wechat_up
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_wechat_down
        // Blue folder dot, where the Practice builder uses orange.
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_blue_oval
        // 设置标题栏左侧关闭图标
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_close
        // 设置标题栏文字颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )
        // 设置相册右侧按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(
            context, R.color.picture_color_53575e
        )
        // 设置相册列表底部已完成按钮背景样式
        mPictureParameterStyle.pictureUnCompleteBackgroundStyle =
            R.drawable.picture_send_button_default_bg
        mPictureParameterStyle.pictureCompleteBackgroundStyle =
            R.drawable.picture_send_button_bg
        // 设置原图按钮选择样式
        mPictureParameterStyle.pictureOriginalControlStyle =
            R.drawable.picture_original_wechat_checkbox
        // 设置原图字体颜色

        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(
            context, R.color.white
        )

        // 弹窗标题背景
        mPictureParameterStyle.pictureWeChatTitleBackgroundStyle =
            R.drawable.picture_album_bg
        // 底部可预览文字样式
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )
        // 底部不可预览文字样式
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(
            context, R.color.picture_color_9b
        )
        // 已完成按钮文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )
        // 未完成按钮文字颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(
            context, R.color.picture_color_53575e
        )
        // 预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(
            context, R.color.picture_color_half_grey
        )
        // 微信底部样式
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(
            context, R.color.picture_color_grey
        )
        // 微信勾选样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_wechat_num_selector
        // 微信返回箭头样式
        mPictureParameterStyle.pictureWeChatLeftBackStyle = R.drawable.picture_icon_back
        // 微信选择框样式
        mPictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_wechat_select_cb
        // 数字默认背景颜色
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval_blue
        // 外部预览界面删除按钮样式
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle =
            R.drawable.picture_icon_delete
        // 外部预览界面是否隐藏删除按钮
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = false


        // With pictureExternalPreviewGonePreviewDelete set to false just above, the delete button
        // in the external preview is not hidden, unlike in the Practice builder.
        mPictureParameterStyle.pictureRightDefaultTextColor = ContextCompat.getColor(
            context, R.color.picture_color_53575e
        )
        mPictureParameterStyle.pictureRightSelectedTextColor = ContextCompat.getColor(
            context, R.color.picture_color_white
        )

        // 导航栏颜色
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e")
    }
}
