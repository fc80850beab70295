package lib.page.core

/** The result details of a picture item; the result layout has no picture section to fill. */
class DetailWordImageView {
    private lateinit var resultBlock: ResultBlock

    fun bind(resultBlock: ResultBlock) {
        this.resultBlock = resultBlock
    }

    fun reset() {
    }
}
