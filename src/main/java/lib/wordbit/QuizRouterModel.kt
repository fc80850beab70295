/*
 * Gives the quiz routing code its own name for DateReviewStore's ReviewData.
 */
package lib.wordbit

import lib.wordbit.data.user.DateReviewStore

typealias QuizRouterModel = DateReviewStore.ReviewData
