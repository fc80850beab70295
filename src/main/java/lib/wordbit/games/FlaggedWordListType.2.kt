package lib.wordbit.games

import com.google.gson.reflect.TypeToken

/**
 * 표시된 단어 목록 타입입니다.
 */
class FlaggedWordListType : TypeToken<List<FlaggedWord>>()
