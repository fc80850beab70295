package lib.page.core

import android.app.NotificationManager
import android.content.Context
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.lockservice.DeliveryAlarmReceiver

/** The review-delivery notifications that are still posted. */
object DeliveryReminder {
    /** Removes every posted review notification (the review screen is open). */
    @JvmStatic
    fun cancelAll() {
        val manager = AppContext.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (type in DateReviewStore.typeNone..DateReviewStore.typeSixth) {
            manager.cancel(DeliveryAlarmReceiver.NOTI_ID + DeliveryAlarmReceiver.NOTI_ID_OFFSET + type)
        }
        manager.cancel(DeliveryAlarmReceiver.NOTI_ID)
    }
}
