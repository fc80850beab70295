/*
 * Edits one UserContent entry (text plus at most one image), or creates a new one when the
 * "user_content" extra is absent. The "type" extra, "goal" by default, picks the title, the event
 * names and the type of a new entry. Image state lives in imgView.contentDescription: blank means
 * no image, otherwise it holds the image's URI string, and the save, add-image, delete and zoom
 * handlers all read it. Images come either from the gallery bottom sheet or from
 * CameraPreviewActivity through the result launcher. Saving inserts or updates through the view
 * model, sets a result carrying the entry and finishes, with "is_new" or "is_remove" marking
 * inserts and deletes.
 */
package lib.wordbit.userdelivery

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.BaseActivity2
import androidx.core.content.IntentCompat
import lib.page.core.UserContent
import lib.page.core.VisibilityChangeListener
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.CLog
import lib.page.core.util.CameraPreviewActivity
import lib.page.core.util.EventLogger
import lib.page.core.util.PinchZoomActivity
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.databinding.ActivityUserEditBinding
import lib.wordbit.popup.PopupDialogs
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class UserEditActivity : BaseActivity2(), VisibilityChangeListener {
    /**
     * Built on first access by calling create on the factory directly, with the inherited
     * userRepository.
     */
    val viewModel: UserContentViewModel by lazy {
        ViewModelFactory(userRepository).create(UserContentViewModel::class.java)
    }

    lateinit var binding: ActivityUserEditBinding
    /**
     * Read from the "save_msg_require" extra in onCreate; when true, saving a new entry also shows
     * a toast at the top.
     */
    var finishMsgRequire = false
    /**
     * Uri of the last image picked from the gallery; onVisibilityChanged compares it with
     * contentDescription to decide whether to reload it. The camera path does not set it.
     */
    var pickImgaeAbsolutePath: Uri? = null

    @SuppressLint("SimpleDateFormat")
    @Throws(IOException::class)
    fun createImageFile(): File {
        // 임시로 사용할 이미지 파일의 이름을 생성
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        // The prefix is "JPEG_", a 15-character timestamp and an underscore.
        val imageFileName = "JPEG_" + timeStamp + "_"

        // 이미지가 저장될 파일 주소 이름 검색
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)

        // 이미지 파일 생성
        val image = File.createTempFile(
                imageFileName,  /* 파일이름 */
                ".jpg",  /* 파일형식 */
                storageDir /* 경로 */
        )

        // 파일을 사용할 수 있도록 파일의 경로를 저장
        CLog.e("File Path : " + image.absolutePath)
        imagePath = image.absolutePath
        return image
    }

    /**
     * Absolute path of the file made by createImageFile.
     */
    var imagePath: String? = null

    /**
     * Non-null while a picker sheet is open, which keeps a second tap from stacking another sheet.
     */
    var galleryPicker: BottomSheetGalleryPicker2? = null

    /**
     * Opens the gallery bottom sheet unless one is already showing; selections arrive in
     * onImagesSelectedListener.
     */
    private fun pickFromCustomGallery() {
        // ContentResolver.refresh exists only from API 26, and reading images needs the storage
        // permission, so the media store is refreshed only when both hold. Otherwise the sheet
        // opens with whatever the store already has.
        if (Build.VERSION.SDK_INT >= 26 && checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            contentResolver.refresh(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null)
        }

        if (galleryPicker == null) {
            // The second argument clears galleryPicker, so a later call can build a fresh sheet.
            galleryPicker = BottomSheetGalleryPicker2.Builder(onImagesSelectedListener
            ) { galleryPicker = null }.peekHeight(R.dimen.peekHeight)
                .columnSize(R.dimen.columnSize)
                .setTitle(getString(R.string.select_picker))
                .build()
            galleryPicker?.show(supportFragmentManager, null)
        }
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * AndroidX requires. On RESULT_OK it reads the "data_url" string returned by
     * CameraPreviewActivity and shows that image the same way a gallery pick is shown, storing it
     * in contentDescription.
     */
    val activityCameraResultLaunch: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    val img_url = data.getStringExtra("data_url")
                    binding.imgView.contentDescription = img_url
                    binding.imgView.visibility = View.VISIBLE
                    binding.imgDelete.visibility = View.VISIBLE
                    Glide.with(binding.imgView).load(img_url).into(binding.imgView)
                }
                binding.fieldAddImage.background = resources.getDrawable(R.drawable.memo_edit_plus_enable, null)
            }
        }

    private val onImagesSelectedListener: BottomSheetGalleryPicker2.OnImagesSelectedListener =
        object : BottomSheetGalleryPicker2.OnImagesSelectedListener {
            // When fromCamera is true the URIs are ignored and the camera screen opens instead;
            // its image comes back through activityCameraResultLaunch. Otherwise only the first
            // URI is used, matching the one-image limit kept by the add-image button, and an empty
            // list changes nothing.
            override fun onImagesSelected(uris: List<Uri>, fromCamera: Boolean) {
                CLog.d("gmldus", "fromCamera   $fromCamera")
                if (fromCamera) {
                    // 카메라
                    val intent = Intent(this@UserEditActivity, CameraPreviewActivity::class.java)
                    activityCameraResultLaunch.launch(intent)
                } else {
                    if (uris.isNotEmpty()) {
                        binding.imgView.contentDescription = uris[0].toString()
                        binding.imgView.visibility = View.VISIBLE
                        binding.imgDelete.visibility = View.VISIBLE
                        // Kept as a Uri so onVisibilityChanged can reload this exact image.
                        pickImgaeAbsolutePath = uris[0]
                        Glide.with(this@UserEditActivity).load(uris[0]).into(binding.imgView)
                        binding.fieldAddImage.background = resources.getDrawable(R.drawable.memo_edit_plus_enable, null)
                    }
                }
            }

            // Shows the permission dialog with the picker's texts; confirming opens this app's
            // page in system settings.
            override fun permissionRequest(sub_title: Int, des: Int, titleId: Int) {
                PopupDialogs.showPermissionDialog(R.drawable.warning,
                    sub_title,
                    getString(des),
                    titleId,
                    object : PopupDialogs.ConfirmListener {
                        override fun onConfirmed() {
                            try {
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    .setData(Uri.parse("package:" + this@UserEditActivity.packageName))
                                startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                                val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                                startActivity(intent)
                            }
                        }
                    })
            }
        }

    /**
     * Colours the title bar with the theme's status bar colour and sets the title from "type". A
     * missing type counts as "goal", and any other unknown value leaves the layout's own title.
     */
    fun applyTheme() {
        binding.textTitle.setBackgroundColor(ThemeUtil.getStatusBarColor())
        val type = intent.getStringExtra("type") ?: "goal"
        when (type) {
            "goal" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mylist_title)
            }
            "wish" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mywish_title)
            }
            "todo" -> {
                binding.textTitle.text = resources.getString(R.string.my_delivery_main_mytodo_title)
            }
        }

    }

    /**
     * Watches every layout pass on fieldMother and calls the listener with content only when the
     * guessed keyboard state flips.
     */
    private fun setKeyboardVisibleListener(listener: VisibilityChangeListener, content: UserContent?) {
        val activityRootView = binding.fieldMother
        activityRootView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            private val visibleFrame = Rect()
            private val minHeightDp = 100
            // 148 dp: the gap between the root view height and the visible window frame that
            // counts as a shown keyboard.
            private val thresholdDp = minHeightDp + 48
            // Starts as true, so a first layout pass with the keyboard hidden reports false once,
            // while a first pass with it shown reports nothing.
            private var isKeyboardVisible: Boolean? = true

            override fun onGlobalLayout() {
                //Convert the dp to pixels.
                val thresholdPixels: Int
                thresholdPixels = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    thresholdDp.toFloat(), activityRootView.resources.displayMetrics
                ).toInt()

                activityRootView.getWindowVisibleDisplayFrame(visibleFrame)
                val screenHeight = activityRootView.rootView.height
                val heightDiff = screenHeight - (visibleFrame.bottom - visibleFrame.top)
                // Example: at density 2.0 the threshold is 296 px. A 2000 px root with a 1200 px
                // visible frame gives a difference of 800, so the keyboard counts as visible. A
                // 1900 px frame gives 100, so it counts as hidden.
                val keyboardVisible = heightDiff >= thresholdPixels

                //Check the old state and notify only if there is change so we don't notify multiple times.
                if (keyboardVisible == isKeyboardVisible) {
                    return
                } else {
                    isKeyboardVisible = keyboardVisible
                }
                listener.onVisibilityChanged(keyboardVisible, content)
            }
        })
    }

    /**
     * When the keyboard hides, the image is loaded again into imgView, but only if
     * contentDescription still names either the last gallery pick or the entry's saved image. Any
     * other value, including a blank one, leaves the view as it is.
     */
    override fun onVisibilityChanged(visible: Boolean, content: UserContent?) {
        if (!visible) {
            CLog.d("GHLEEPP", "path -> $pickImgaeAbsolutePath")
            if (pickImgaeAbsolutePath != null && binding.imgView.contentDescription?.toString() == pickImgaeAbsolutePath.toString()) {
                Glide.with(this).load(pickImgaeAbsolutePath).into(binding.imgView)
            } else if (content != null && (binding.imgView.contentDescription?.toString() == content.imageUrl)) {
                Glide.with(this).load(content.imageUrl).into(binding.imgView)
            }
        }
    }

    var savedBitmap: Bitmap? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before applyTheme, setUserContent and the listeners below, all of
        // which touch its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_edit)

        // A null result puts the screen in create mode; see setUserContent.
        val content: UserContent? = IntentCompat.getParcelableExtra(intent, "user_content", UserContent::class.java)
        finishMsgRequire = intent.getBooleanExtra("save_msg_require", false)

        applyTheme()

        setUserContent(content)

        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Save is enabled while there is text or an image; a null editable also enables
                // it.
                binding.btnSave.isEnabled = editable == null || editable.length != 0 || !binding.imgView.contentDescription.isBlank()
            }
        })

        binding.fieldAddImage.setOnClickListener {
            val type = intent.getStringExtra("type")
            // Logs, for example, "my_delivery_wish_image_add" for type "wish".
            EventLogger.sendEventLog("my_delivery_" + (type ?: "goal") + "_image_add")

            val imageUrl = binding.imgView.contentDescription
            // Only one image is allowed. With one already shown, the picker is not opened and a
            // limit message is shown instead.
            if (imageUrl.isBlank()) {
                pickFromCustomGallery()

                // Save is enabled as soon as the sheet opens, before any image is chosen.
                if (!binding.btnSave.isEnabled) {
                    binding.btnSave.isEnabled = true
                }
            } else {
                ToastUtil2.message(getString(R.string.picker_limit_msg))
            }
        }

        binding.imgDelete.setOnClickListener {
            // Clearing contentDescription is what marks the entry as having no image for every
            // other handler.
            binding.imgView.setImageResource(android.R.color.transparent)
            binding.imgView.contentDescription = ""
            binding.imgView.visibility = View.GONE
            binding.imgDelete.visibility = View.GONE
            binding.fieldAddImage.background = resources.getDrawable(R.drawable.button_memo_edit_picture, null)

            // After removal, save stays enabled only if some text is left.
            if (!binding.btnSave.isEnabled) {
                binding.btnSave.isEnabled = true
            }
            if (binding.editView.text.toString().isEmpty()) {
                binding.btnSave.isEnabled = false
            }
        }

        binding.imgView.setOnClickListener { v: View ->
            val intent = Intent(this, PinchZoomActivity::class.java)
            // The zoom screen gets the same URI string that is stored in contentDescription.
            intent.putExtra(PinchZoomActivity.IMG_URL, v.contentDescription)
            startActivity(intent)
        }

        // Registered last, once content is known, so that keyboard changes can reload its image.
        setKeyboardVisibleListener(this, content)

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    /**
     * Wires the save button for create mode when content is null, or for edit mode after filling
     * the views from content. It then wires the cancel, delete and show-checkbox handlers that
     * both modes share.
     */
    private fun setUserContent(content: UserContent?) {
        if (null == content) {
            val type = intent.getStringExtra("type") ?: "goal"
            // For example, "my_delivery_goal_add" when no type is given.
            EventLogger.sendEventLog("my_delivery_" + type + "_add")

            // A new entry has nothing to delete.
            binding.btnDelete.visibility = View.GONE
            binding.btnSave.setOnClickListener {
                // A new entry needs text or an image. With neither, the hint toast is shown and
                // nothing is saved.
                if (binding.editView.length() <= 0 && binding.imgView.contentDescription.isNullOrBlank()) {
                    ToastUtil2.message(resources.getString(R.string.hint_memo_edit))
                } else {
                    if (finishMsgRequire) {
                        CLog.e("WTFWTFWTFWTFWTFWTF")
                        ToastUtil2.messageTop(R.string.my_delivery_edit_save_toast, 0)
                    }
                    val insert = Intent()
                    val userContent = UserContent()

                    val type = intent.getStringExtra("type") ?: "goal"
                    userContent.type = type
                    userContent.content = binding.editView.text.toString()
                    userContent.createdAt = System.currentTimeMillis()

                    // The checkbox means "shown", so its value is inverted into isHidden;
                    // last_shownAt is stamped only when the entry is shown.
                    userContent.isHidden = !binding.checkShow.isChecked
                    if (binding.checkShow.isChecked) {
                        userContent.last_shownAt = System.currentTimeMillis()
                    }

                    val imgurl = binding.imgView.contentDescription.toString()
                    if (!imgurl.isBlank()) {
                        userContent.imageUrl = imgurl
                    }
                    try {

                        // The insert runs on the IO dispatcher. Its returned Long is narrowed to
                        // Int and stored as the entry's id before the entry goes into the result
                        // with "is_new", so the caller receives the id.
                        lifecycleScope.launch(Dispatchers.IO) {
                            userContent.id = viewModel.insertUserContent(userContent).toInt()
                            CLog.w("Grace Done")
                            insert.putExtra("is_new", true)
                            insert.putExtra("user_content", userContent)
                            setResult(Activity.RESULT_OK, insert)
                            finish()
                        }

                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        finish()
                    }
                }
            }
        } else {
            binding.editView.setText(content.content)
            // Only a non-blank imageUrl shows the image and the delete button; otherwise the views
            // stay in their no-image state.
            if (!content.imageUrl.isBlank()) {
                binding.imgView.visibility = View.VISIBLE
                binding.imgView.contentDescription = content.imageUrl
                binding.imgDelete.visibility = View.VISIBLE
                Glide.with(this).load(content.imageUrl).into(binding.imgView)
                binding.fieldAddImage.background = resources.getDrawable(R.drawable.memo_edit_plus_enable, null)
            }

            // Edits the passed content object in place. Unlike create mode there is no empty
            // check, so an entry can be saved with no text and no image.
            binding.btnSave.setOnClickListener {
                content.content = binding.editView.text.toString()

                if (binding.checkShow.isChecked) {
                    content.last_shownAt = System.currentTimeMillis()
                }
                content.isHidden = !binding.checkShow.isChecked

                val imgurl = binding.imgView.contentDescription.toString()
                // A blank image field clears content.imageUrl.
                if (!imgurl.isBlank()) {
                    content.imageUrl = imgurl
                } else {
                    content.imageUrl = ""
                }

                // Unlike the insert, this call is made from the click handler on the main thread,
                // not inside a coroutine. The result carries the same edited object under
                // "user_content".
                viewModel.updateUserContent(content)

                val intent = Intent()
                intent.putExtra("user_content", content)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        binding.btnCancel.setOnClickListener { finish() }
        binding.editView.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard so the user can type at once; the keyboard listener
        // reacts when it later hides.
        imm.showSoftInput(binding.editView, InputMethodManager.SHOW_IMPLICIT)
        binding.btnDelete.setOnClickListener { v: View? ->
            val type = intent.getStringExtra("type") ?: "goal"
            var title = resources.getString(R.string.my_delivery_main_mylist_title)
            when (type) {
                "wish" -> title = resources.getString(R.string.my_delivery_main_mywish_title)
                "todo" -> title = resources.getString(R.string.my_delivery_main_mytodo_title)
            }

            val description = resources.getString(R.string.setting_reset_all_dialog_description)
            // Confirming deletes the entry through the view model when there is one, then returns
            // it with "is_remove".
            PopupDialogs.showResetDialog(description, object : PopupDialogs.ConfirmListener {
                override fun onConfirmed() {
                    if (content != null) {
                        viewModel.onDeleteItem(content)
                    }
                    val intent = Intent()
                    intent.putExtra("is_remove", true)
                    intent.putExtra("user_content", content)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

            })
        }

        // A new entry starts unchecked, that is hidden, because a null content counts as hidden;
        // an existing entry shows its stored flag. This is set before the listener is attached, so
        // the assignment does not trigger it.
        binding.checkShow.isChecked = !(content?.isHidden ?: true)

        // Any toggle enables save when text or an image exists.
        binding.checkShow.setOnCheckedChangeListener { compoundButton, b ->

            if (binding.editView.text.length <= 0 && binding.imgView.contentDescription.length > 0) {
                binding.btnSave.isEnabled = true
            } else if (binding.editView.text.isNotEmpty()) {
                binding.btnSave.isEnabled = true
            }

            // The stored flag is flipped rather than set from b. It is saved to the repository on
            // the IO dispatcher right away, without pressing save.
            lifecycleScope.launch(Dispatchers.IO) {
                content?.let { content ->
                    content.isHidden = !content.isHidden
                }
                viewModel.repository.updateContent(content)
            }
        }
    }
}
