/*
 * Loads an AdPie native ad and shows it inside an ad dialog, as one controller of the dialog's ad
 * framework. loadAd reads media_id and unit_id from the keyset, initializes the SDK, builds a view
 * binder from layout ids, creates the NativeAd for that slot and starts an asynchronous load. The
 * load callback stores the loaded view, and isReady reports ready only while that view is stored.
 * show connects the close buttons to dialog dismissal and attaches the view. destroy releases both
 * SDK objects and resets the controller to its unloaded state.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gomfactory.adpie.sdk.AdPieSDK;
import com.gomfactory.adpie.sdk.NativeAd;
import com.gomfactory.adpie.sdk.nativeads.NativeAdView;
import com.gomfactory.adpie.sdk.nativeads.NativeAdViewBinder;

import lib.page.core.ad.interstitial.AdDialog;
import lib.page.core.util.CLog;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.page.core.util.ViewExtensions;

public final class Adpie2NativeModule extends AdController2 {
   public String fallbackMediaId = "YOUR_ADPIE_MEDIA_ID";
   public String fallbackUnitId = "YOUR_ADPIE_SLOT_ID";
   /**
    * Created fresh by each successful loadAd; it is null before loading and after destroy.
    */
   public NativeAd nativeAd;
   /**
    * Set only through setNativeAdView from the load callback.
    */
   public NativeAdView nativeAdView;

   public Adpie2NativeModule(BaseActivity2 activity, AdDialog dialog, long creativeId, String creativeToken) {
      super(activity, dialog, creativeId, creativeToken);
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(dialog, "dialog");
   }

   @Override
   public void loadAd(final FirebaseOpenAdConfig.KeysetModel adModel) {
      Intrinsics.checkNotNullParameter(adModel, "adModel");
      // These two reads feed only the log line below.
      Object mediaIdValue = adModel.getKeySet().get("media_id");
      Object unitId = adModel.getKeySet().get("unit_id");
      CLog.d("init Start : " + adModel + " " + mediaIdValue + ", " + unitId);
      // A missing key gives null and the load fails; a value of any type other than String makes
      // this cast throw ClassCastException.
      String mediaId = (String)adModel.getKeySet().get("media_id");
      boolean succeeded;
      if (mediaId != null) {
         AdPieSDK.getInstance().initialize(this.getContext(), mediaId);
         succeeded = true;
      } else {
         succeeded = false;
      }

      if (succeeded) {
         // The binder maps the full-screen native layout's views to the ad's icon, title, body,
         // main media, call-to-action and opt-out parts.
         NativeAdViewBinder adViewBinder = (new NativeAdViewBinder.Builder(R.layout.layout_adpie_native_full)).setIconImageId(R.id.icon).setTitleId(R.id.primary).setDescriptionId(R.id.body).setMainId(R.id.media_view).setCallToActionId(R.id.cta).setOptOutId(R.id.ad_icon).build();
         Intrinsics.checkNotNullExpressionValue(adViewBinder, "build(...)");
         String id = (String)adModel.getKeySet().get("unit_id");
         // If unit_id is missing, the SDK has already been initialized but no ad is created, and
         // control falls through to the failure report below.
         if (id != null) {
            this.nativeAd = new NativeAd(this.getContext(), adViewBinder);
            CLog.d("loadStart");
            NativeAd createdAd = this.nativeAd;
            if (createdAd != null) {
               createdAd.setSlotId(id);
            }

            succeeded = true;
         } else {
            succeeded = false;
         }

         if (succeeded) {
            NativeAd listenedAd = this.nativeAd;
            if (listenedAd != null) {
               listenedAd.setAdListener(new NativeAd.AdListener() {
                  @Override
                  public void onAdFailedToLoad(int errorCode) {
                     CLog.e("onAdFailedToLoad : " + errorCode);
                     // The failure is reported asynchronously with the same keyset this load was
                     // started with.
                     Adpie2NativeModule.this.getListener().onLoadFail(adModel);
                  }

                  @Override
                  public void onAdLoaded(NativeAdView data) {
                     CLog.d("onAdLoaded");
                     Adpie2NativeModule.this.getListener().onLoaded();
                     Adpie2NativeModule.this.setNativeAdView(data);
                  }

                  @Override
                  public void onAdClicked() {
                  }

                  @Override
                  public void onAdShown() {
                  }
               });
            }

            NativeAd loadingAd = this.nativeAd;
            if (loadingAd != null) {
               loadingAd.loadAd();
            }
            // The early return skips the synchronous failure call, so a started load reports only
            // through the callbacks above.
            return;
         }
      }

      // Reached when either key is missing.
      this.getListener().onLoadFail(adModel);
   }

   @Override
   public boolean isReady() {
      return this.nativeAdView != null;
   }

   @Override
   public void show(ViewGroup container) {
      Intrinsics.checkNotNullParameter(container, "container");
      // These values are gathered only for the log line.
      boolean isReady = this.isReady();
      NativeAdView loadedView = this.nativeAdView;
      Boolean resourceLoaded = loadedView != null ? Boolean.valueOf(loadedView.isResourceLoaded()) : null;
      NativeAdView iconSource = this.nativeAdView;
      CLog.d("show : " + isReady + ", " + resourceLoaded + ", " + (iconSource != null ? iconSource.getIconImageView() : null));
      if (this.isReady()) {
         NativeAdView adView = this.nativeAdView;
         if (adView != null) {
            // Each close button is optional in the layout; any one that is present dismisses the
            // dialog through a throttled click.
            View closeButton = adView.findViewById(R.id.ad_close);
            if (closeButton != null) {
               ViewExtensions.INSTANCE.onThrottleClick(closeButton, (Function1)(new Function1() {
                  @Override
                  public Object invoke(Object o) {
                     this.invoke((View)o);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(View it) {
                     Intrinsics.checkNotNullParameter(it, "it");
                     Adpie2NativeModule.this.getListener().dismissAllowingStateLoss();
                  }
               }));
            }
         }

         adView = this.nativeAdView;
         if (adView != null) {
            View progressCloseButton = adView.findViewById(R.id.progress_close_btn);
            if (progressCloseButton != null) {
               ViewExtensions.INSTANCE.onThrottleClick(progressCloseButton, (Function1)(new Function1() {
                  @Override
                  public Object invoke(Object o) {
                     this.invoke((View)o);
                     return Unit.INSTANCE;
                  }

                  public final void invoke(View it) {
                     Intrinsics.checkNotNullParameter(it, "it");
                     Adpie2NativeModule.this.getListener().dismissAllowingStateLoss();
                  }
               }));
            }
         }

         // -1 is MATCH_PARENT for both dimensions. The view must not already have a parent,
         // because ViewGroup.addView throws IllegalStateException for a view that is attached
         // elsewhere.
         container.addView(this.nativeAdView, new RelativeLayout.LayoutParams(-1, -1));
      }
   }

   @Override
   public void prepare(FirebaseOpenAdConfig.KeysetModel adModel, ViewGroup container) {
      Intrinsics.checkNotNullParameter(adModel, "adModel");
      Intrinsics.checkNotNullParameter(container, "container");
   }

   @Override
   public void destroy() {
      CLog.d("destroy : " + this.nativeAd);
      NativeAd ad = this.nativeAd;
      if (ad != null) {
         ad.destroy();
      }

      NativeAdView adView = this.nativeAdView;
      if (adView != null) {
         adView.destroy();
      }

      // Clearing both fields makes isReady return false, and a later loadAd starts again from
      // scratch.
      this.nativeAd = null;
      this.nativeAdView = null;
   }

   public final void setNativeAdView(NativeAdView nativeAdView) {
      this.nativeAdView = nativeAdView;
   }
}
