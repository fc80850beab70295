/*
 * Builds its screen in code, a full-size preview surface with a shutter button over it, and opens
 * the camera first. The preview starts once the surface exists, and one tap takes a picture. The
 * jpeg bytes go to a new file under the app's files directory before the activity finishes with
 * its result. The camera is released on destroy.
 */
package lib.page.core.util

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Takes one photo with the back camera and returns its file location in the "data_url" extra
 * (RESULT_OK); RESULT_CANCELED when there is no camera or the user leaves.
 */
@Suppress("DEPRECATION")
class CameraPreviewActivity : AppCompatActivity(), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var capturing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this)
        val surface = SurfaceView(this)
        root.addView(surface, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val shutter = Button(this)
        shutter.text = "●"
        root.addView(shutter, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        ))
        setContentView(root)

        // Camera.open throws when the camera is busy and returns null when there is no back
        // camera. Both cases end up as null here and close the screen.
        camera = runCatching { Camera.open() }.getOrNull()
        if (camera == null) {
            CLog.e("CameraPreviewActivity : no camera")
            setResult(Activity.RESULT_CANCELED)
            finish()
            return
        }
        surface.holder.addCallback(this)
        shutter.setOnClickListener { takePicture() }
    }

    fun takePicture() {
        val cam = camera ?: return
        // The flag blocks a second takePicture while one is running. It is never cleared, because
        // the activity finishes in the callback.
        if (capturing) return
        capturing = true
        cam.takePicture(null, null) { data, _ ->
            val dir = File(filesDir, "memo_images")
            dir.mkdirs()
            // The millisecond time in the name gives each photo its own file.
            val file = File(dir, "memo_" + System.currentTimeMillis() + ".jpg")
            val saved = runCatching { file.writeBytes(data ?: ByteArray(0)) }.isSuccess
            if (saved) {
                setResult(Activity.RESULT_OK, Intent().putExtra("data_url", Uri.fromFile(file).toString()))
            } else {
                setResult(Activity.RESULT_CANCELED)
            }
            finish()
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // setPreviewDisplay can throw; a failure leaves the screen without a preview instead of
        // crashing.
        runCatching {
            camera?.setPreviewDisplay(holder)
            camera?.startPreview()
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        camera?.stopPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.release()
        camera = null
    }
}
