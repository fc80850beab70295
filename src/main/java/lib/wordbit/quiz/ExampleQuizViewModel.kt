/*
 * Holds the quiz state for ExampleGameActivity. initId loads an item and setExampleList splits its
 * example rows into column lists. requestExample then walks those lists with exampleIndex and
 * posts one randomly typed ExampleQuiz per call. changeNoneVoiceMode re-posts the current sentence
 * under another type, and a failure to read the item sets errorOccur.
 */
package lib.wordbit.quiz

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.random.Random
import lib.page.core.ExampleQuiz
import lib.page.core.ExampleQuizType
import lib.page.core.ImageSizeHelper
import lib.page.core.LanguageConfig
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.data3.ItemDataWord

class ExampleQuizViewModel : ViewModel() {
    /**
     * Filled only by setExampleList; requestExample reads mRawExampleList and mMeanList at the
     * same index.
     */
    var mExampleList: MutableList<String> = ArrayList()
    var mRawExampleList: MutableList<String> = ArrayList()
    var mMeanList: MutableList<String> = ArrayList()
    private var mPinyinList: MutableList<String> = ArrayList()
    private var mUserPinyinList: MutableList<String> = ArrayList()

    /**
     * Pinyin rows are read as example, mean, pinyin, user pinyin and raw example; other rows as
     * example, mean and raw example. An empty raw column falls back to column 0, so ["Hi",
     * "Hello", ""] gives raw "Hi". A failed cast is recorded with the item id and sets errorOccur.
     */
    private fun setExampleList(item: Item3) {
        try {
            CLog.d("setExampleList : " + item.content)
            val list = (item.itemData as ItemDataWord).exampleRows()
            mExampleList.clear()
            mRawExampleList.clear()
            mMeanList.clear()
            mPinyinList.clear()
            mUserPinyinList.clear()
            for (list1 in list) {
                if (LanguageConfig.isPinyinLanguage()) {
                    // columns: example, mean, pinyin, user pinyin, raw example
                    for (i in list1.indices) {
                        when (i) {
                            0 -> mExampleList.add(list1[i])
                            1 -> mMeanList.add(list1[i])
                            2 -> {
                                mPinyinList.add(list1[i])
                            }
                            3 -> mUserPinyinList.add(list1[i])
                            4 -> if (TextUtils.isEmpty(list1[i])) mRawExampleList.add(list1[0]) else mRawExampleList.add(list1[i])
                        }
                    }
                } else {
                    for (i in list1.indices) {
                        when (i) {
                            0 -> mExampleList.add(list1[i])
                            1 -> mMeanList.add(list1[i])
                            2 -> if (TextUtils.isEmpty(list1[i])) mRawExampleList.add(list1[0]) else mRawExampleList.add(list1[i])
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            val bundle = Bundle()
            bundle.putInt("item_id", item.itemId)
            EventLogger.sendEventLog("example_cast_exception", bundle)
            _errorOccur.value = true
        }
    }

    /**
     * Index of the next row to serve; it is incremented before posting, so after the first example
     * it is 1.
     */
    var exampleIndex = 0

    /**
     * n is uniform in 1..10, so each of the two candidate types is picked half the time. Each case
     * excludes the current type, so a NORMAL example becomes MEAN or VOICE. With no current
     * example the candidates are VOICE or NORMAL with empty strings.
     */
    fun changeNoneVoiceMode() {
        val n = Random.nextInt(10) + 1
        var dq = ExampleQuizType.TYPE_NORMAL
        var next = ExampleQuizType.TYPE_VOICE
        when (_example.value?.type) {
            ExampleQuizType.TYPE_NORMAL -> {
                next = ExampleQuizType.TYPE_MEAN
                dq = ExampleQuizType.TYPE_VOICE
            }
            ExampleQuizType.TYPE_VOICE -> {
                next = ExampleQuizType.TYPE_MEAN
                dq = ExampleQuizType.TYPE_NORMAL
            }
            ExampleQuizType.TYPE_MEAN -> {
                next = ExampleQuizType.TYPE_VOICE
                dq = ExampleQuizType.TYPE_NORMAL
            }
            else -> {
            }
        }
        val type = if (n <= 5) next else dq
        _example.value = ExampleQuiz(type, _example.value?.example ?: "", _example.value?.mean ?: "")
    }

    /**
     * Negative ids are ignored, and a null item leaves the lists as they were.
     */
    fun initId(id: Int) {
        if(id >= 0) {
            val item = ImageSizeHelper.getItem(id)
            if (item != null) {
                setExampleList(item)
            }
        }
    }

    /**
     * Returns false without moving exampleIndex when the index is past the end or the raw entry is
     * blank, and also when an exception is thrown; a blank entry therefore ends the quiz even if
     * later rows exist.
     */
    fun requestExample(): Boolean {
        try {
            if (exampleIndex < mRawExampleList.size) {
                val exampleStr = mRawExampleList[exampleIndex]
                val meanStr = mMeanList.get(exampleIndex)
                if (!exampleStr.isBlank()) {
                    // n + 1 is in 1..9: 1 to 3 gives NORMAL, 4 to 6 gives MEAN and 7 to 9 gives
                    // VOICE, a third each. A blank mean then forces VOICE.
                    val n = Random.nextInt(9)
                    var dq = if (n + 1 in 1..3) ExampleQuizType.TYPE_NORMAL else if (n + 1 in 4..6) ExampleQuizType.TYPE_MEAN else ExampleQuizType.TYPE_VOICE
                    if (meanStr.isBlank()) dq = ExampleQuizType.TYPE_VOICE
                    exampleIndex++
                    _example.value = ExampleQuiz(dq, exampleStr, meanStr)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * example returns this same MutableLiveData, so both its observers and its writers share it
     * with this class.
     */
    private val _example: MutableLiveData<ExampleQuiz> = MutableLiveData<ExampleQuiz>()
    val example: MutableLiveData<ExampleQuiz>
        get() = _example
    private val _errorOccur = MutableLiveData<Boolean>()
    val errorOccur: MutableLiveData<Boolean>
        get() = _errorOccur
}
