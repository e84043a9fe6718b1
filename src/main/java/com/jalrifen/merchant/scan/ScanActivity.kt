/*
 * Scan screen that sets up the ZXing camera manager, wires four toolbar buttons and toggles the
 * torch. It also lets the user pick a gallery image and returns the QR text found in it. A pick
 * flows from openAlbum through the system picker into onActivityResult. There
 * DecodeBitmap.decodeQR reads the bitmap, and the first result's text is handed back with code
 * 1001 before the screen closes. The torch state lives in isFlashOn and changes only after
 * CameraManager accepts the switch.
 */
package com.jalrifen.merchant.scan

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Vibrator
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import cn.mitenex.common.base.BaseActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.google.zxing.BarcodeFormat
import com.jalrifen.merchant.databinding.ActivityScanBinding
import com.henley.zxing.R
import com.henley.zxing.camera.CameraManager
import com.henley.zxing.decoding.CaptureActivityHandler
import com.henley.zxing.decoding.DecodeBitmap
import com.henley.zxing.decoding.InactivityTimer
import com.henley.zxing.view.ViewfinderView

import java.io.IOException
import java.util.Vector

class ScanActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mBinding:ActivityScanBinding

    /**
     * getHandler asserts this with !!, so it must be assigned before any caller reaches
     * getHandler.
     */
    private var handler: CaptureActivityHandler? = null

    /**
     * Same key as the "qr_content" literal used in onActivityResult, so callers can read the extra
     * with either.
     */
    val SCAN_RESULT: String = "qr_content"
    val SCAN_BITMAP = "scan_bitmap"
    /**
     * The result is set with this code rather than RESULT_OK, so the launching screen must compare
     * against 1001.
     */
    private val SCAN_RESULT_CODE = 1001

    private var hasSurface = false
    private var decodeFormats: Vector<BarcodeFormat>? = null
    private var characterSet: String? = null
    private var mediaPlayer: MediaPlayer? = null
    private var playBeep = false
    private var vibrate = false

    private var viewfinderView: ViewfinderView? = null

    private var mProgress: ProgressDialog? = null
    private var inactivityTimer: InactivityTimer? = null
    private var scanBitmap: Bitmap? = null

    private var isFlashOn = false

    val REQUEST_CODE_SCAN_GALLERY = 100
    private var photo_path: String? = null

    /** 音频和震动  */
    val BEEP_VOLUME = 0.50f
    val VIBRATE_DURATION = 200L

    override fun loadContentView(): View {

        mBinding = ActivityScanBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {

        // Must run before any CameraManager.get() call, such as the torch toggle in onClick.
        CameraManager.init(application)

        // These ids come from the zxing library's R, and !! throws if the inflated layout lacks
        // any of them.
        findViewById<View>(R.id.capture_back)!!.setOnClickListener(this)
        findViewById<View>(R.id.capture_light)!!.setOnClickListener(this)
        findViewById<View>(R.id.capture_album)!!.setOnClickListener(this)
        findViewById<View>(R.id.capture_input)!!.setOnClickListener(this)

        viewfinderView = findViewById<View>(R.id.viewfinder_content) as ViewfinderView

        hasSurface = false

    }

    override fun initData() {
    }

    /**
     * 初始化声音
     */
    private fun initBeepSound() {
        // Builds the player at most once and only when beeping is enabled.
        if (playBeep && mediaPlayer == null) {
            // Makes the hardware volume keys adjust the music stream, the same stream the beep
            // plays on.
            volumeControlStream = AudioManager.STREAM_MUSIC
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Rewinding on completion lets the next start() replay the beep from the beginning.
            mediaPlayer?.setOnCompletionListener { player -> player.seekTo(0) }

            val file = resources.openRawResourceFd(R.raw.beep)
            try {
                mediaPlayer?.setDataSource(file.fileDescriptor, file.startOffset, file.length)
                file.close()
                mediaPlayer?.setVolume(BEEP_VOLUME, BEEP_VOLUME)
                mediaPlayer?.prepare()
            } catch (e: IOException) {
                // If loading fails, the player is dropped, and playBeepSoundAndVibrate's null
                // check then skips the beep.
                mediaPlayer = null
            }

        }
    }

    fun getViewfinderView(): ViewfinderView {
        return viewfinderView!!
    }

    fun getHandler(): Handler {
        return handler!!
    }

    fun drawViewfinder() {
        viewfinderView!!.drawViewfinder()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.capture_back -> finish()
            R.id.capture_light -> {
                // Asks for the opposite of the current state; a false return means the camera
                // refused, and isFlashOn stays unchanged.
                if (!CameraManager.get().setFlashLight(!isFlashOn)) {
                    Toast.makeText(this, "暂时无法开启闪光灯", Toast.LENGTH_SHORT).show()
                } else {
                    isFlashOn = !isFlashOn
                    val lightOrAlbum = findViewById<View>(R.id.capture_light) as TextView
                    // Index 1 is the top drawable; its bounds are copied because
                    // setCompoundDrawables does not size drawables itself.
                    val drawable = lightOrAlbum.compoundDrawables[1].bounds
                    val flashOnDrawable = resources.getDrawable(R.drawable.icon_scaner_light_on)
                    flashOnDrawable.bounds = drawable

                    val flashOffDrawable = resources.getDrawable(R.drawable.icon_scaner_light_off)
                    flashOffDrawable.bounds = drawable
                    // The icon and label show what the next tap will do, so with the torch now on
                    // the button offers to turn it off.
                    if (!isFlashOn) {
                        lightOrAlbum.setCompoundDrawables(null, flashOnDrawable, null, null)
                        lightOrAlbum.text = "手电筒"
                    } else {
                        lightOrAlbum.setCompoundDrawables(null, flashOffDrawable, null, null)
                        lightOrAlbum.text = "关闭手电筒"
                    }
                }

            }
            R.id.capture_album -> openAlbum()
            // Typing the code is the way when the camera can't read it.
            R.id.capture_input -> ARouter.getInstance().build("/app/activity/ManualInputVerificationCodeActivity").navigation(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing Intent leaves the screen open with nothing done.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_SCAN_GALLERY) {

                Log.d("TEST1","从相册返回")
                val mContentResolver =getContentResolver();
                val mImageUri=data.getData()
                Log.d("TEST1","uri="+mImageUri)

                try
                {
                    // Loads the full-size image; an IOException is only logged below, and the scan
                    // screen stays open.
                    val bitmap:Bitmap = android.provider.MediaStore.Images.Media.getBitmap(mContentResolver, mImageUri);
                    Log.d("TEST1","生成bitmap")
                    val results=DecodeBitmap.decodeQR(bitmap)

                    // Only the first decoded code is used, and a null or empty result just logs
                    // and keeps the screen open.
                    if(results!=null&&results.size>0){
                        Log.d("TEST1","解析二维码图片："+ results[0].text)

                        val intent = Intent()
                        intent.putExtra("qr_content", results[0].text)
                        this.setResult(SCAN_RESULT_CODE, intent)
                        finish()
                    }else{
                        Log.d("TEST1","解析失败：")
                    }
                }catch (e:IOException){
                    Log.d("TEST1","操作失败："+e)
                }
            }
        }

    }


    private fun playBeepSoundAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer?.start()
        }
        if (vibrate) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates once for VIBRATE_DURATION, 200 ms.
            vibrator.vibrate(VIBRATE_DURATION)
        }
    }
    /**
     * Open Photo album.
     */
    private fun openAlbum() {
        val intent = Intent()
        intent.action = Intent.ACTION_PICK
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        startActivityForResult(intent, REQUEST_CODE_SCAN_GALLERY)
    }


}
