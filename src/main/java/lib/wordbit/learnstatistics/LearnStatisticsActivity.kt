/*
 * Shows one day's learning report, lets the user step between days and exports the report as an
 * image. onCreate fixes day at local midnight of the report date and calls showReport. showReport
 * counts that day's changes and each list's total off the main thread, then fills the paired
 * change and total views. The prev and next buttons shift day by one and rerun showReport.
 * Download and share hide the buttons, show the logo and await a bitmap of the report before
 * handing it to ImageShareHelper.
 */
package lib.wordbit.learnstatistics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ImageShareHelper
import lib.page.core.StatisticsItem
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.LockScreenActivity2
import lib.wordbit.R
import lib.wordbit.data.user.EditedItems
import lib.wordbit.data.user.UserRepository
import lib.wordbit.databinding.ActivityLearnStatisticsBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The daily learning report: for one day, how many words were learned, how the lists (unknown,
 * uncertain, known, favourites, wrong answers) changed and their totals, read from user.db.
 * Started by the daily report delivery with the day after the report day ("PASS_THROUGH_NAIN_DATE").
 */
class LearnStatisticsActivity : LockScreenActivity2() {

    companion object {
        /** Least time between two showings of the TTS help popup on the learning cards. */
        val popupInterval = 24 * 60 * 60 * 1000L

        const val LEVEL_UNKNOWN = 1
        const val LEVEL_UNCERTAIN = 2
        const val LEVEL_KNOWN = 3
    }

    /**
     * Set in onCreate before any listener or showReport can run; reading it earlier throws.
     */
    lateinit var binding: ActivityLearnStatisticsBinding
    /**
     * Holds the last capture job started by getBitmapFromView, and is set only there.
     */
    lateinit var screenjob: Job
    /**
     * Backs the recycler's adapter and decides whether the search-words block is shown; showReport
     * only reads it.
     */
    val items = arrayListOf<StatisticsItem>()

    /** Start of the reported day. */
    val day: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_learn_statistics)
        binding.lifecycleOwner = this

        // Trimmed to 00:00:00.000 so that timeInMillis is the day's start for the counting window.
        day.time = reportDate()
        day.set(Calendar.HOUR_OF_DAY, 0)
        day.set(Calendar.MINUTE, 0)
        day.set(Calendar.SECOND, 0)
        day.set(Calendar.MILLISECOND, 0)

        binding.learnStatisticsRecycler.layoutManager = LinearLayoutManager(this)
        binding.learnStatisticsRecycler.adapter = LearnStatisticsItemAdapter(items) {}

        initListener()
        showReport()
    }

    /** The passed date is the day after the report day; without it, today is reported. */
    private fun reportDate(): Date {
        // A missing extra reports today, and a string that fails to parse does too, through
        // getOrElse.
        val passed = intent.getStringExtra("PASS_THROUGH_NAIN_DATE") ?: return Date()
        return runCatching {
            // Parsed with the default locale. A value of 08:30 on some day gives 08:30 on the day
            // before, and onCreate then drops the time.
            val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(passed) as Date
            Calendar.getInstance().apply {
                time = date
                add(Calendar.DATE, -1)
            }.time
        }.getOrElse { Date() }
    }

    private fun initListener() {
        binding.btnLearnStatisticsPre.setOnClickListener {
            // Both arrows change the shared day in place, so each press moves relative to the day
            // now shown.
            day.add(Calendar.DATE, -1)
            showReport()
        }
        binding.btnLearnStatisticsNext.setOnClickListener {
            day.add(Calendar.DATE, 1)
            showReport()
        }
        binding.buttonLearnStatisticsDownload.setOnClickListener { v ->
            lifecycleScope.launch(Dispatchers.Main) {
                // When the capture returns null, nothing is saved or shared.
                goneBtnForScreen(false)?.let { ImageShareHelper.saveImage(v, it) }
            }
        }
        binding.buttonLearnStatisticsShare.setOnClickListener { v ->
            lifecycleScope.launch(Dispatchers.Main) {
                goneBtnForScreen(false)?.let { ImageShareHelper.shareImage(v, it) }
            }
        }
        binding.containerBottom.txtBtnDone.setOnClickListener {
            EventLogger.sendEventLog("daily_report_done")
            finish()
        }
        binding.containerBottom.sliderThumb.setOnClickListener {
            EventLogger.sendEventLog("daily_report_bottom_close")
            // The done button closes only this screen, while this one goes through finishAffinity
            // with the activity.
            finishAffinity(this)
        }
    }

    fun showReport() {
        val start = day.timeInMillis
        // The window is one day of 86,400,000 ms after start. For example, a start of 1,000 gives
        // an end of 86,401,000, and these are the bounds passed to each period count.
        val end = start + 24 * 60 * 60 * 1000L
        binding.textLearnStatisticsTitle.text =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.time)

        lifecycleScope.launch {
            // All eleven counts run in one IO block, so the views change together once every query
            // has returned.
            val counts = withContext(Dispatchers.IO) {
                val repo = UserRepository.instance
                // Favourites and wrong answers use levels from EditedItems with countTimed, while
                // the three knowledge levels use countSince. Every list's total comes from
                // countRows.
                val favorite = EditedItems.LevelCodes.constants.favoriteLevel
                val wrong = EditedItems.LevelCodes.constants.wrongLevel
                mapOf(
                    "today" to repo.countByPeriod(start, end),
                    "unknownChange" to repo.countSince(start, end, LEVEL_UNKNOWN),
                    "unknownTotal" to repo.countRows(LEVEL_UNKNOWN),
                    "uncertainChange" to repo.countSince(start, end, LEVEL_UNCERTAIN),
                    "uncertainTotal" to repo.countRows(LEVEL_UNCERTAIN),
                    "knownChange" to repo.countSince(start, end, LEVEL_KNOWN),
                    "knownTotal" to repo.countRows(LEVEL_KNOWN),
                    "favoriteChange" to repo.countTimed(start, end, favorite),
                    "favoriteTotal" to repo.countRows(favorite),
                    "wrongChange" to repo.countTimed(start, end, wrong),
                    "wrongTotal" to repo.countRows(wrong)
                )
            }
            CLog.d("LearnStatistics : $counts")
            binding.textLearnStatisticsTodayCount.text = counts["today"].toString()
            // The layout's curious, confuse, known, bookmark and wronglist pairs show the unknown,
            // uncertain, known, favourite and wrong counts.
            setCount(binding.textLearnStatisticsCuriousChange, binding.textLearnStatisticsCuriousTotal,
                counts["unknownChange"], counts["unknownTotal"])
            setCount(binding.textLearnStatisticsConfuseChange, binding.textLearnStatisticsConfuseTotal,
                counts["uncertainChange"], counts["uncertainTotal"])
            setCount(binding.textLearnStatisticsKnownChange, binding.textLearnStatisticsKnowTotal,
                counts["knownChange"], counts["knownTotal"])
            setCount(binding.textLearnStatisticsBookmarkChange, binding.textLearnStatisticsBookmarkTotal,
                counts["favoriteChange"], counts["favoriteTotal"])
            setCount(binding.textLearnStatisticsWronglistChange, binding.textLearnStatisticsWronglistTotal,
                counts["wrongChange"], counts["wrongTotal"])

            // Shows the block only when items has entries, and writes its size, 0 included.
            binding.layoutLearnStatisticsSearchwords.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
            binding.textLearnStatisticsSearchCount2.text = items.size.toString()
        }
    }

    private fun setCount(change: TextView?, total: TextView?, changeCount: Int?, totalCount: Int?) {
        // A missing key or null count shows as "+0" and "0", and a change of 3 shows as "+3".
        change?.text = "+" + (changeCount ?: 0)
        total?.text = (totalCount ?: 0).toString()
    }

    /**
     * Draws the whole scrolled report into a bitmap; the buttons are hidden while it is drawn.
     */
    suspend fun getBitmapFromView(view: View, width: Int, height: Int): Bitmap? {
        // The deferred sits in a Ref so the coroutine and captureScreenshot share the same
        // completion target, which the caller then suspends on.
        val mc = Ref.ObjectRef<CompletableDeferred<Bitmap?>>()
        mc.element = CompletableDeferred()
        screenjob = CoroutineScope(Dispatchers.Default).launch {
            // lets the export-mode visibility changes go through layout first
            delay(1000L)
            // Sized to the scroll view's first child, which is the full scrolled content rather
            // than the visible part. ARGB_8888 takes 4 bytes a pixel, so 1,080 x 3,000 needs about
            // 13 MB.
            val bitmap = Bitmap.createBitmap(
                binding.layoutLearnStatisticsScroll.getChildAt(0).width,
                binding.layoutLearnStatisticsScroll.getChildAt(0).height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val bgDrawable = view.background
            // Without a background drawable on the passed view, the canvas is filled white first.
            if (bgDrawable != null) bgDrawable.draw(canvas) else canvas.drawColor(Color.WHITE)
            withContext(Dispatchers.Main) {
                // Handed over on the main thread with the canvas, bitmap and deferred; this method
                // returns whatever value completes the deferred.
                captureScreenshot(this@LearnStatisticsActivity, canvas, mc, bitmap)
            }
        }
        return mc.element.await()
    }

    /**
     * With ok = false, hides the buttons and shows the logo, then captures the report; with
     * ok = true, restores the screen and returns null.
     */
    suspend fun goneBtnForScreen(ok: Boolean): Bitmap? {
        // The restoring branch only resets visibility and never captures.
        if (ok) {
            binding.imageLearnStatisticsLogo.visibility = View.GONE
            binding.buttonLearnStatisticsDownload.visibility = View.VISIBLE
            binding.buttonLearnStatisticsShare.visibility = View.VISIBLE
            return null
        }
        binding.imageLearnStatisticsLogo.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the buttons' space, so the captured layout matches the
        // screen.
        binding.buttonLearnStatisticsDownload.visibility = View.INVISIBLE
        binding.buttonLearnStatisticsShare.visibility = View.INVISIBLE
        val mc = Ref.ObjectRef<CompletableDeferred<Bitmap?>>()
        mc.element = CompletableDeferred()
        // The loader receives the deferred, and the capture's result is whatever value completes
        // it, null included.
        scrollBitmapLoader(false, mc, this)
        return mc.element.await()
    }
}
