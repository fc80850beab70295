package lib.page.core

import androidx.core.app.NotificationManagerCompat
import lib.wordbit.data.user.DateReviewStore
import lib.wordbit.lockservice.DeliveryAlarmReceiver

/**
 * Removes the posted review delivery notifications, one per review type.
 */
object DeliveryReminder {
    fun cancelAll() {
        val manager = NotificationManagerCompat.from(AppContext.getContext())
        for (type in DateReviewStore.typeNone..DateReviewStore.typeSixth) {
            manager.cancel(DeliveryAlarmReceiver.NOTI_ID + DeliveryAlarmReceiver.NOTI_ID_OFFSET + type)
        }
    }
}
