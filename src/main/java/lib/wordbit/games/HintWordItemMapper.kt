package lib.wordbit.games

import lib.wordbit.data.user.UserRepository

class HintWordItemMapper {
    suspend fun runMapList(list: List<HintWord>): List<HintWord> {
        // Items without an item get maxLevel 0 and isFavorite false; the others are looked up
        // by itemId.
        return list.map { item ->
            val maxLevel = item.item?.let { eitem ->
                UserRepository.instance.maxLevel(eitem.itemId)
            } ?: 0
            val hasX = item.item?.let { eitem ->
                UserRepository.instance.isFavorite(eitem.itemId)
            } ?: false
            item.copy(learnLevel = maxLevel, isFavorite = hasX)
        }
    }
}
