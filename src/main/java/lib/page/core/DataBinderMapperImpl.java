package lib.page.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.page.core.databinding.ActivityExtraPermissionBindingImpl;
import lib.page.core.databinding.ActivityWeatherBindingImpl;
import lib.page.core.databinding.DialogBottomSheetPermissionBindingImpl;
import lib.page.core.databinding.FragmentGalleryPickerBindingImpl;
import lib.page.core.databinding.FragmentSampleWeatherBindingImpl;
import lib.page.core.databinding.LayoutAlbumItemBindingImpl;
import lib.page.core.databinding.LayoutGalleryPhotoBindingImpl;
import lib.page.core.databinding.LayoutPagingItemBindingImpl;

/**
 * The data-binding mapper of lib.page.core, in the form the data-binding compiler generates: it
 * maps this module's data-binding layouts to their binding classes. lib.wordbit's mapper lists it
 * in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYEXTRAPERMISSION = 1;

  private static final int LAYOUT_ACTIVITYWEATHER = 2;

  private static final int LAYOUT_DIALOGBOTTOMSHEETPERMISSION = 3;

  private static final int LAYOUT_FRAGMENTGALLERYPICKER = 4;

  private static final int LAYOUT_FRAGMENTSAMPLEWEATHER = 5;

  private static final int LAYOUT_LAYOUTALBUMITEM = 6;

  private static final int LAYOUT_LAYOUTGALLERYPHOTO = 7;

  private static final int LAYOUT_LAYOUTPAGINGITEM = 8;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_extra_permission, LAYOUT_ACTIVITYEXTRAPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.activity_weather, LAYOUT_ACTIVITYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.dialog_bottom_sheet_permission, LAYOUT_DIALOGBOTTOMSHEETPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.fragment_sample_weather, LAYOUT_FRAGMENTSAMPLEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_album_item, LAYOUT_LAYOUTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_gallery_photo, LAYOUT_LAYOUTGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(lib.page.core.R.layout.layout_paging_item, LAYOUT_LAYOUTPAGINGITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEXTRAPERMISSION: {
          if ("layout/activity_extra_permission_0".equals(tag)) {
            return new ActivityExtraPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_extra_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEATHER: {
          if ("layout/activity_weather_0".equals(tag)) {
            return new ActivityWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOTTOMSHEETPERMISSION: {
          if ("layout/dialog_bottom_sheet_permission_0".equals(tag)) {
            return new DialogBottomSheetPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_sheet_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPICKER: {
          if ("layout/fragment_gallery_picker_0".equals(tag)) {
            return new FragmentGalleryPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAMPLEWEATHER: {
          if ("layout/fragment_sample_weather_0".equals(tag)) {
            return new FragmentSampleWeatherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sample_weather is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTALBUMITEM: {
          if ("layout/layout_album_item_0".equals(tag)) {
            return new LayoutAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYPHOTO: {
          if ("layout/layout_gallery_photo_0".equals(tag)) {
            return new LayoutGalleryPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPAGINGITEM: {
          if ("layout/layout_paging_item_0".equals(tag)) {
            return new LayoutPagingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_paging_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_extra_permission_0", lib.page.core.R.layout.activity_extra_permission);
      sKeys.put("layout/activity_weather_0", lib.page.core.R.layout.activity_weather);
      sKeys.put("layout/dialog_bottom_sheet_permission_0", lib.page.core.R.layout.dialog_bottom_sheet_permission);
      sKeys.put("layout/fragment_gallery_picker_0", lib.page.core.R.layout.fragment_gallery_picker);
      sKeys.put("layout/fragment_sample_weather_0", lib.page.core.R.layout.fragment_sample_weather);
      sKeys.put("layout/layout_album_item_0", lib.page.core.R.layout.layout_album_item);
      sKeys.put("layout/layout_gallery_photo_0", lib.page.core.R.layout.layout_gallery_photo);
      sKeys.put("layout/layout_paging_item_0", lib.page.core.R.layout.layout_paging_item);
    }
  }
}
