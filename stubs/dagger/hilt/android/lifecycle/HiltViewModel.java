// Stand-in for Hilt's @HiltViewModel (hilt-android is not served here): a marker; the screens build their ViewModels through their own factories.
package dagger.hilt.android.lifecycle;

public @interface HiltViewModel {
}
