package lib.page.core

/**
 * Ad models read from remote config. PreAdModel is the app config's "preAdModel" entry, filled by
 * Gson and handed to the ad controllers.
 */
class AdModel {
    class PreAdModel
}
