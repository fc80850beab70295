package lib.wordbit.delivery.review

/**
 * Dismiss callback of DialogSelectDelivery: the review type picked (null for none) and the number
 * of items that type has to review.
 */
typealias RvCallback = (Int?, Int) -> Unit
