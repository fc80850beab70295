package lib.page.core

/** An item's text with its markup applied. */
fun String.toStyledText(wrapAllBold: Boolean): CharSequence = MarkupSpanner.parseMarkup(this, wrapAllBold)

/** The meanings, one a line, numbered when there is more than one. */
fun List<CharSequence>.toMeanText(): String = TextJoiner.joinMeanings(this)

/** The numbered meanings on one line. */
fun List<CharSequence>.toInlineMeanText(): String = TextJoiner.getNumberingText1ine(TextJoiner.joinItems(this))
