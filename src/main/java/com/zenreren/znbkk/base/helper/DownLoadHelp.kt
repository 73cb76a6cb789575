/*
 * Downloads one file from a URL into a folder under external storage and then hands it to
 * ExportUtil for sharing. The folder and target file are created first. Then an HttpURLConnection
 * is opened and its stream is copied to the file in 1024-byte chunks. The passed dialog is
 * dismissed when copying completes or on a non-200 reply, and the streams and connection are
 * closed in finally. The Boolean result reports whether copying finished without an exception.
 */
package com.zenreren.znbkk.base.helper

import android.app.Dialog
import android.content.Context
import android.os.Environment
import android.util.Log
import com.zenreren.znbkk.base.utils.ExportUtil
import com.zenreren.znbkk.base.utils.ZenrerenUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

object DownLoadHelp {

    // 下载共享录音 zip包压缩文件的方法
    fun downLoadShareZip(context: Context, dialog: Dialog, downLoadPath: String, localPath: String): Boolean {
        // 若储存卡不存在， 直接返回FALSE
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Log.i("下载Audio压缩文件", " 未安装 SD 卡")
            // Returns before touching the file system or the network when external storage is not
            // mounted.
            return false
        }
        // 获取 SD 卡的 根目录， 通常是得： “/mnt/sdcard” 转为 File 对象
        val sdirPath = Environment.getExternalStorageDirectory()

        // 创建以存放 下载文件 的文件夹
        val file = File(sdirPath.absolutePath + File.separator + localPath)
        Log.i("下载Audio压缩文件", "文件保存的真正目录： $file")
        // 拼接出压缩文件的存放路径
        val saveName = file.toString() + "/" + downLoadPath.substring(downLoadPath.lastIndexOf("/"))
        // 判断文件目录是否已经存在，如果不存在则创建该目录，利用 file对象中的方法
        if (!file.exists()) {
            Log.i("下载Audio压缩文件", "创建 存储文件夹")
            file.mkdirs()
        }

        // 取到文件名，利用 String类中的方法
        val fileName = downLoadPath.substring(downLoadPath.lastIndexOf("/") + 1)
        // Declared nullable outside the try so the finally block can close whatever was opened
        // before a failure.
        var `is`: InputStream? = null
        var os: FileOutputStream? = null
        var http: HttpURLConnection? = null

        // 声明一个文件保存文件对象
        val file1 = File(file, fileName)
        Log.i("下载Audio压缩文件", "file: $file1")
        // 判断当前的 文件在 指定文件夹内 是否存在
        if (!file1.exists()) {
            // 创建一个新的文件，如果出现新的问题，就抓一个异常
            try {
                Log.i("下载Audio压缩文件", "创建文件")
                // A failure here is only printed, because the FileOutputStream opened below
                // creates the file or truncates it anyway.
                file1.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            // 创建一个URL对象，根据传递过来的地址
            val url = URL(downLoadPath)
            // 打开网络连接
            val connection = url.openConnection()
            // 转为 HTTP 连接
            http = connection as HttpURLConnection
            // 连接服务器
            http.connect()
            // On a non-200 code the user sees a message and the dialog closes, which also keeps
            // the share step below from running.
            if (http.responseCode != 200) {
                ZenrerenUtils.showShort(context, "网络异常，导出试卷失败")
                dialog.dismiss()
            }
            Log.i("下载Audio压缩文件", "文件大小： " + http.contentLength)
            `is` = http.inputStream
            // 创建文件字节输出流对象，用于存储下载好的内容
            os = FileOutputStream(file1)

            // 声明读取的长度
            var len: Int
            // 创建存储数据的字节数组
            val buffer = ByteArray(1024)
            // 接收
            while (`is`.read(buffer).also { len = it } != -1) {
                // 写入到该文件
                os.write(buffer, 0, len)
                Log.i("下载Audio压缩文件", "文件下载进度=======${buffer.size}")
            }
            Log.i("下载Audio压缩文件", "文件下载 成功")
            // Sharing runs only while the dialog is still showing, and it is given saveName rather
            // than the path of file1.
            if (dialog.isShowing) {
                dialog.dismiss()
                ExportUtil.shareFile(context, saveName)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            return false
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            try {
                `is`?.close()
                os?.close()
                http?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // true means only that the copy ended without an exception, not that the file was shared.
        return true
    }
}
