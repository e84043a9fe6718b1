package cn.mitenex.common.permission

/**
 *描述: 权限管理 工具类
 */
object PermissionUtils {

    /**
     * Mode codes passed to PermissionRefuseDialogFragment.newInstance. A new mode needs a branch
     * in getTitle, getMessage and getRefuseMessage, or its texts come out empty.
     */
    const val MODE_CAMERA_PIC = 0x01//相机权限和相册权限
    const val MODE_CAMERA_PIC_MY_AVATAR = 0x02//相机权限和相册权限 更换我的头像
    const val MODE_CAMERA_PIC_SCAN = 0x03//相机权限和相册权限 扫码识别
    const val MODE_CAMERA_PIC_CHANGE = 0x04//相机权限和相册权限 更换图片
    const val MODE_CAMERA_PIC_STORE_LOGO = 0x05//相机权限和相册权限 更换店铺LOGO
    const val MODE_LOCATION = 0x06//定位权限
    const val MODE_SAVE = 0x07//存储权限

    /**
     * Any unknown type, including 0, gives an empty string. The same holds for getMessage and
     * getRefuseMessage.
     */
    fun getTitle(type: Int): String {
        return when (type) {
            // All five camera modes share one title. Only getMessage tells them apart.
            MODE_CAMERA_PIC -> {
                "相机权限和相册权限使用说明"
            }
            MODE_CAMERA_PIC_MY_AVATAR -> {
                "相机权限和相册权限使用说明"
            }
            MODE_CAMERA_PIC_SCAN -> {
                "相机权限和相册权限使用说明"
            }
            MODE_CAMERA_PIC_CHANGE -> {
                "相机权限和相册权限使用说明"
            }
            MODE_CAMERA_PIC_STORE_LOGO -> {
                "相机权限和相册权限使用说明"
            }
            MODE_LOCATION -> {
                "定位权限使用说明"
            }
            MODE_SAVE -> {
                "存储权限使用说明"
            }
            else -> ""
        }
    }

    fun getMessage(type: Int): String {
        return when (type) {
            MODE_CAMERA_PIC -> {
                "相机权限用于拍照，相册权限用于访问图库"
            }
            MODE_CAMERA_PIC_MY_AVATAR -> {
                "相机权限用于拍照，相册权限用于访问图库,更换我的头像"
            }
            MODE_CAMERA_PIC_SCAN -> {
                "相机权限用于拍照，相册权限用于访问图库,扫码解析，照片识别"
            }
            MODE_CAMERA_PIC_CHANGE -> {
                "相机权限用于拍照，相册权限用于访问图库,更换图片"
            }
            MODE_CAMERA_PIC_STORE_LOGO -> {
                "相机权限用于拍照，相册权限用于访问图库,更换店铺LOGO"
            }
            MODE_LOCATION -> {
                "用于访问地理位置"
            }
            MODE_SAVE -> {
                "用于保存文件"
            }
            else -> ""
        }
    }

    fun getRefuseMessage(type: Int): String {
        return when (type) {
            // The five camera modes also share one refuse message.
            MODE_CAMERA_PIC -> {
                "获取权限失败，请手动授予相机权限和相册权限。"
            }
            MODE_CAMERA_PIC_MY_AVATAR -> {
                "获取权限失败，请手动授予相机权限和相册权限。"
            }
            MODE_CAMERA_PIC_SCAN -> {
                "获取权限失败，请手动授予相机权限和相册权限。"
            }
            MODE_CAMERA_PIC_CHANGE -> {
                "获取权限失败，请手动授予相机权限和相册权限。"
            }
            MODE_CAMERA_PIC_STORE_LOGO -> {
                "获取权限失败，请手动授予相机权限和相册权限。"
            }
            MODE_LOCATION -> {
                "获取权限失败，请手动授予定位权限。"
            }
            MODE_SAVE -> {
                "获取权限失败，请手动授予存储权限。"
            }
            else -> ""
        }
    }
}
