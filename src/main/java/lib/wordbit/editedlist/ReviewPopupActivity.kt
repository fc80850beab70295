/*
 * Review popup that, unless notifications are turned off in settings, logs where it was opened
 * from, sends an app broadcast and sets its title by review type. The type comes from the
 * noti_type extra, and a true noti_origin flag overrides both the logged source and the title with
 * the unknown/uncertain variant. When notifications are off, onCreate only relabels the close
 * button. getTypeString supplies the event suffix that the open and close logs share.
 */
package lib.wordbit.editedlist

import android.content.Intent
import android.os.Bundle
import lib.page.core.AppContext
import lib.page.core.AppSettings
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.user.DateReviewStore

class ReviewPopupActivity : ContentPopupActivity() {

    init {
        // Sets the inherited action name at construction, before onCreate runs.
        action = "noti_popup"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(!AppSettings.getConfig().notiEnabled){
            binding.buttonClose.setText(getString(R.string.close))
            return
        }
        val type = intent.getIntExtra("noti_type", -1)
        val fromString = if(intent.getBooleanExtra("noti_origin", false))  "unknown_uncertain" else getTypeString(type)
        EventLogger.sendEventLog("noti_from_$fromString")

        sendBroadcast(Intent(AppContext.ACTION_REVIEW_POPUP))

        // Any supplied type switches the button to the continue text, even a type that matches
        // none of the titles below.
        if(type != -1){
            binding.buttonClose.setText(getString(R.string.txt_review_continue))
        }

        if(type == DateReviewStore.typeNone){
            binding.title.setText(getString(R.string.review_today_history))
        }else if(type == DateReviewStore.typeFirst){
            binding.title.setText(getString(R.string.review_yesterday_history))
        }else if(type == DateReviewStore.typeSecond){
            binding.title.setText(getString(R.string.review_week_history))
        }else if(type == DateReviewStore.typeThird){
            binding.title.setText(getString(R.string.review_month_history))
        }else if(type == DateReviewStore.typeFourth){
            binding.title.setText(getString(R.string.review_study_history))
        }else if(type == DateReviewStore.typeFifth){
            binding.title.setText(getString(R.string.review_interval))
        }

        // Checked last so that it overwrites any title set by type.
        if(intent.getBooleanExtra("noti_origin", false)){
            binding.title.setText(getString(R.string.dialog_category_toplevel_unknown_uncertain_title))
        }
    }

    /**
     * Maps a review type to its event-log suffix. An unknown type gives an empty string, so the
     * logged event is just noti_from_ or noti_done_.
     */
    fun getTypeString(type: Int) : String{

        return if(type == DateReviewStore.typeNone){
            "today"
        }else if(type == DateReviewStore.typeFirst){
            "yesterday"
        }else if(type == DateReviewStore.typeSecond){
            "week"
        }else if(type == DateReviewStore.typeThird){
            "month"
        }else if(type == DateReviewStore.typeFourth){
            "mylist"
        }else if(type == DateReviewStore.typeFifth){
            "interval"
        }else{
            ""
        }
    }

    fun onClickClose(){
        // The parent's close runs before the done event is logged; the key is rebuilt from the
        // intent the same way as in onCreate.
        super.close()

        val type = intent.getIntExtra("noti_type", -1)
        val key = if(intent.getBooleanExtra("noti_origin", false))  "unknown_uncertain" else getTypeString(type)
        EventLogger.sendEventLog("noti_done_$key")
    }
}
