/*
 * Downloads a game's asset files into app storage, following a JSON manifest, and records each
 * cached file's path in Prefs. preloadResources fetches the manifest with OkHttp. It then caches
 * effects, bgm, fonts, imgs and lotties in that order, one item at a time, on the IO dispatcher.
 * An item is reused when a file with a matching SHA-256 already exists; otherwise it is downloaded
 * and then verified. Only verified files increase downloadedCount and get a Prefs entry, keyed by
 * a game prefix from resolveGameName plus the file's base name.
 */
package lib.wordbit.games

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.File
import java.net.URL
import java.security.MessageDigest
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.util.CLog
import okhttp3.OkHttpClient
import okhttp3.Request

object GameResourceDownloader {
  /**
   * One manifest entry: path is the download URL and the source of the local file name, and crc
   * must equal the file's SHA-256 hex digest, in any letter case.
   */
  data class ResourceItem(
      @SerializedName("title") var title: String = "",
      @SerializedName("path") var path: String = "",
      @SerializedName("crc") var crc: String = "",
      @SerializedName("size") var size: Long = 0L
  )

  /**
   * Gson fills missing arrays with the empty defaults, so an absent category simply caches
   * nothing.
   */
  data class ResourceConfig(
      @SerializedName("loading_img") val loading_img: String = "",
      @SerializedName("fonts") val fonts: List<ResourceItem> = listOf(),
      @SerializedName("imgs") val imgs: List<ResourceItem> = listOf(),
      @SerializedName("lotties") val lotties: List<ResourceItem> = listOf(),
      @SerializedName("bgm") val bgm: List<ResourceItem> = listOf(),
      @SerializedName("effects") val effects: List<ResourceItem> = listOf()
  )

  /**
   * onReady is called on the main thread for each cached effect, with its Prefs key; onComplete is
   * called once, after every category has been tried.
   */
  interface DownloadCallback {
    fun onReady(url: String)

    fun onComplete()
  }

  fun preloadResources(
      coroutineScope: CoroutineScope,
      jsonURL: String,
      callback: DownloadCallback?
  ) {
    // If the manifest cannot be loaded, nothing is cached and neither callback method runs.
    coroutineScope.launch(Dispatchers.IO) {
      val config = fetchResourceConfig(jsonURL)?.also { CLog.e("RES_BGM", "DOWNLOAD :: $it") }
      if (config == null) return@launch
      // Counts every item, including ones that later fail; failed items never increase
      // downloadedCount, so it can end below totalCount.
      totalCount =
          config.fonts.size +
              config.imgs.size +
              config.bgm.size +
              config.effects.size +
              config.lotties.size
      downloadedCount = 0

      // Effects are handled first and are the only items reported through onReady, so their sounds
      // are usable before the other categories finish.
      config.effects.forEach {
        cacheResourceWithCallback(jsonURL, it, callback)
      }
      config.bgm.forEach {
        cacheResource(jsonURL, it)
      }
      config.fonts.forEach {
        cacheResource(jsonURL, it)
      }
      config.imgs.forEach {
        cacheResource(jsonURL, it)
      }
      config.lotties.forEach {
        cacheResource(jsonURL, it)
      }

      // Runs after all items have been tried, whether or not each one succeeded.
      withContext(Dispatchers.Main) { callback?.onComplete() }
    }
  }

  /**
   * Shared progress counters; they are reset at the start of each preloadResources run.
   */
  var totalCount: Int = 0
  var downloadedCount: Int = 0

  private val httpClient = OkHttpClient()

  /**
   * Streams the response into file in 4 KB chunks. It returns false if any exception occurs during
   * the transfer; a partly written file is then left for verifyChecksum to reject later.
   */
  suspend fun downloadFile(url: String, file: File): Boolean =
      withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpsURLConnection
        connection.requestMethod = "GET"
        var success = false

        try {
          connection.inputStream.buffered().use { inputStream ->
            file.outputStream().use { outputStream ->
              val data = ByteArray(4096)
              var count: Int
              while ((inputStream.read(data, 0, data.size)).also { count = it } != -1) {
                outputStream.write(data, 0, count)
              }
              success = true
            }
          }
        } catch (e: Exception) {
          e.printStackTrace()
        } finally {
          connection.disconnect()
        }
        success
      }

  /**
   * Example: with url equal to WADDLE_URL and item.path ".../games/waddle/imgs/bg.png", the file
   * is filesDir/imgs/waddle_bg.png and the Prefs key is "waddle_bg".
   */
  private suspend fun cacheResource(url: String, item: ResourceItem) {
    val context = AppContext.getContext()
    val url =
        URL(item.path).let {
          val resource =
              "${resolveGameName(url)}_${it.file.substringAfterLast('/').substringBeforeLast('.')}"
          val fileName = "${resolveGameName(url)}_${it.file.substringAfterLast('/')}"
          // Only the last directory of the URL path is used as the local subfolder.
          val sub = it.path.substringBeforeLast('/').substringAfterLast('/')
          val directory = File(context.filesDir, sub)
          if (!directory.exists()) directory.mkdirs()
          Pair(resource, File(directory, fileName))
        }
    val fileName = url.first
    val file = url.second

    // A cached file whose checksum matches is reused instead of downloaded again
    if (file.exists() && verifyChecksum(file, item.crc)) {
      withContext(Dispatchers.Main) {
        ++downloadedCount
        Prefs.putString(fileName, file.absolutePath)
        CLog.e("RES_BGM", "already :: ${fileName} :: ${file.absolutePath}")
      }
      return
    }
    // A failed download or checksum mismatch returns without touching the count or Prefs;
    // verifyChecksum has already deleted the bad file.
    if (!downloadFile(item.path, file) || !verifyChecksum(file, item.crc)) return

    // The counter and Prefs are updated on the main thread, so increments from different items are
    // never run at the same time.
    withContext(Dispatchers.Main) {
      CLog.e("RES_BGM", "downloadFile :: ${fileName} :: ${file.absolutePath}")
      ++downloadedCount
      Prefs.putString(fileName, file.absolutePath)
    }
  }

  /**
   * Same as cacheResource, but it also reports the Prefs key through onReady once the file is
   * ready.
   */
  private suspend fun cacheResourceWithCallback(
      url: String,
      item: ResourceItem,
      callback: DownloadCallback?
  ) {
    val context = AppContext.getContext()
    val url =
        URL(item.path).let {
          val resource = "${resolveGameName(url)}_${it.file.substringAfterLast('/').substringBeforeLast('.')}"
          val fileName = "${resolveGameName(url)}_${it.file.substringAfterLast('/')}"
          val sub = it.path.substringBeforeLast('/').substringAfterLast('/')
          val directory = File(context.filesDir, sub)
          if (!directory.exists()) directory.mkdirs()
          Pair(resource, File(directory, fileName))
        }
    val fileName = url.first
    val file = url.second

    if (file.exists() && verifyChecksum(file, item.crc)) {
      withContext(Dispatchers.Main) {
        ++downloadedCount
        Prefs.putString(fileName, file.absolutePath)
        CLog.e("RES_BGM", "already :: ${fileName} :: ${file.absolutePath}")
        callback?.onReady(fileName)
      }
      return
    }
    if (!downloadFile(item.path, file) || !verifyChecksum(file, item.crc)) return

    withContext(Dispatchers.Main) {
      CLog.e("RES_BGM", "downloadFile :: ${fileName} :: ${file.absolutePath}")
      ++downloadedCount
      Prefs.putString(fileName, file.absolutePath)
      callback?.onReady(fileName)
    }
  }

  /**
   * Returns null on a non-success HTTP status, a missing body or any exception, including a Gson
   * parse failure.
   */
  private suspend fun fetchResourceConfig(url: String): ResourceConfig? = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url(url)
            .build()

        try {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    CLog.e("RES_BGM", "Failed to fetch resources: HTTP Status ${response.code}")
                    return@withContext null
                }

                response.body?.use { responseBody ->
                    val jsonResponse = responseBody.string()
                    CLog.e("RES_BGM", "JSON Loaded: $jsonResponse")

                    return@withContext Gson().fromJson(jsonResponse, ResourceConfig::class.java)
                }
            }
        } catch (e: Exception) {
            CLog.e("RES_BGM", "Error fetching resource config: ${e.message}")
            e.printStackTrace()
        }
        null
    }

  /**
   * These exact strings are compared in resolveGameName, so the url passed to preloadResources
   * must match one of them to get a game prefix.
   */
  val WORD_SEARCH_URL = "https://cdn.example/img/games/word_search/resources_info_v2.json"
  val WORD_SEARCH_INFINITE_URL =
      "https://cdn.example/img/games/word_search_infinite/resources_info_v2.json"
  val WADDLE_URL = "https://cdn.example/img/games/waddle/resources_info_v2.json"
  val MISTAKE_URL = "https://cdn.example/img/games/mistake/resources_info_v2.json"

  /**
   * An unknown URL yields "", so keys and file names start with a bare underscore, for example
   * "_bg".
   */
  suspend fun resolveGameName(url: String): String {
    return when (url) {
      WORD_SEARCH_INFINITE_URL -> "word_search_infinity"
      WORD_SEARCH_URL -> "word_search"
      WADDLE_URL -> "waddle"
      MISTAKE_URL -> "mistake"
      else -> ""
    }
  }

  /**
   * Hashes the file in 1 KB blocks and formats the digest as lowercase hex. On a mismatch the file
   * is deleted, so the next run downloads it again instead of reusing a bad copy.
   */
  fun verifyChecksum(file: File, checksum: String): Boolean {
    val digest = MessageDigest.getInstance("SHA-256")
    val hash =
        file.inputStream().use { fis ->
          val buffer = ByteArray(1024)
          var bytesRead: Int
          while ((fis.read(buffer).also { bytesRead = it }) != -1) {
            digest.update(buffer, 0, bytesRead)
          }
          digest.digest().joinToString("") { "%02x".format(it) }
        }
    if (!hash.equals(checksum, true)) {
      file.delete()
      return false
    }
    return true
  }
}
