package lib.wordbit.userdelivery

import lib.page.core.UserContent

class LoadUserItems(
    private val ids: ArrayList<Int>,
    private val model: UserContentViewModel
) {

    suspend operator fun invoke() {
        val list = arrayListOf<UserContent>()
        repeat(ids.size) {
            val content = model.repository.getContent(ids[it])
            // Ids with no stored content are skipped. The order of ids is kept.
            if (content != null) {
                list.add(content)
            }
        }

        // When none of the ids has stored content, the current list is left unchanged.
        if(list.size != 0) {
            model.updateList(list)
        }
    }
}
