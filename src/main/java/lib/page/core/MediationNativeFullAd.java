/*
 * Loads a full-screen native ad by fetching an ExelBid mediation order and then trying each listed
 * network, ExelBid or AdFit, in turn until one loads. loadAd picks the key, inflates the shared
 * mediation layout and prepares both networks' loaders. It then fetches the order, and
 * requestNextMediation polls the next entry. Each network's failure callback calls
 * requestNextMediation again, so failures cascade down the list until it is empty and the dialog
 * gets onLoadFail. A success reports onLoaded to the dialog, after which show attaches the
 * mediation layout to a root view, shows the ExelBid ad and binds any loaded AdFit ad.
 */
package lib.page.core;

import kotlin.text.StringsKt;

import kotlin.Unit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.kakao.adfit.ads.na.AdFitAdInfoIconPosition;
import com.kakao.adfit.ads.na.AdFitNativeAdBinder;
import com.kakao.adfit.ads.na.AdFitNativeAdLayout;
import com.kakao.adfit.ads.na.AdFitNativeAdLoader;
import com.kakao.adfit.ads.na.AdFitNativeAdRequest;
import com.kakao.adfit.ads.na.AdFitVideoAutoPlayPolicy;
import com.onnuridmc.exelbid.ExelBid;
import com.onnuridmc.exelbid.ExelBidNative;
import com.onnuridmc.exelbid.common.ExelBidError;
import com.onnuridmc.exelbid.common.NativeAsset;
import com.onnuridmc.exelbid.common.NativeViewBinder;
import com.onnuridmc.exelbid.common.OnAdNativeListener;
import com.onnuridmc.exelbid.common.OnMediationOrderResultListener;
import com.onnuridmc.exelbid.lib.ads.mediation.MediationOrderResult;
import com.onnuridmc.exelbid.lib.ads.mediation.MediationType;

import lib.page.core.ad.interstitial.AdDialog;
import lib.page.core.databinding.LayoutAdfitNativeFullBinding;
import lib.page.core.databinding.LayoutExelbidNativeFullBinding;
import lib.page.core.databinding.LayoutExelbidNativeFullMediationBinding;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.FirebaseOpenAdConfig;
import lib.page.core.util.ViewExtensions;

public final class MediationNativeFullAd extends AdController2 {

    /**
     * Stays null when no AdFit unit id is configured, and destroy resets it to null;
     * requestNextMediation and onAdLoaded both test it for that reason.
     */
    private AdFitNativeAdLoader adLoader;
    private AdFitNativeAdRequest adRequest;
    /**
     * Set only by a successful AdFit load; a non-null value makes isReady true and lets
     * bindAdFitView bind the ad.
     */
    private AdFitNativeAdBinder adBinder;
    private AdFitNativeAdLoader.AdLoadListener adLoadListener;

    private ExelBidNative exelBidNative;

    private LayoutExelbidNativeFullMediationBinding mediationBinding;

    /**
     * Queue of networks still to try; each poll in requestNextMediation consumes one entry, and it
     * is assigned only when the fetched order is non-empty.
     */
    private MediationOrderResult mediationOrderResult;
    /**
     * Network taken from the most recent poll of the order.
     */
    MediationType mediationType;


    public MediationNativeFullAd(BaseActivity2 activity, AdDialog dialog, long timeout, String type) {
        super(activity, dialog, timeout, type);
    }

    @Override
    public void destroy() {
        CLog.w("AD_LOG", "Exelbid NativeFull Med Destroy");
        if (exelBidNative != null) {
            exelBidNative.onDestroy();
        }
        // Clearing the loader makes a late AdFit onAdLoaded return early instead of touching the
        // dialog.
        adLoader = null;
    }

    @Override
    public void loadAd(final FirebaseOpenAdConfig.KeysetModel adModel) {
        CLog.e("AD_LOG", "NativeExelbid Init : " + adModel);
        // The unit id comes from "ad_unit_id", falling back to "mediation_key"; if both are
        // missing, failure is reported before anything is inflated or requested.
        String key = (String) adModel.getKeySet().get("ad_unit_id");
        if (key == null) {
            key = (String) adModel.getKeySet().get("mediation_key");
            if(key == null) {
                getDialog().onLoadFail(adModel);
                return;
            }
        }
        // Inflated before both init methods because they read mediationBinding: the AdFit
        // container is captured from it, and the ExelBid view binder is built on its root.
        mediationBinding = LayoutExelbidNativeFullMediationBinding.inflate(LayoutInflater.from(getActivity()), null, false);

        initExelBid(key,adModel);
        // A missing or blank "adfit_unit_id" leaves adLoader null, so ADFIT entries in the order
        // are skipped rather than requested.
        initAdFit((String) adModel.getKeySet().get("adfit_unit_id"), adModel);

        ExelBid.getMediationData(getActivity(), key, null, new OnMediationOrderResultListener() {
            @Override
            public void onMediationOrderResult(@NonNull MediationOrderResult result) {
                CLog.d("MEDIATION_LOG", "Exelbid onMediationOrderResult");
                // An empty order result requests nothing and reports a load failure instead.
                if(result.getSize() > 0) {
                    mediationOrderResult = result;
                    requestNextMediation(adModel);
                } else {
                    getDialog().onLoadFail(adModel);
                }
            }

            @Override
            public void onMediationFail(int reason, String reasonMsg) {
                getDialog().onLoadFail(adModel);
            }
        });
    }

    @Override
    public boolean isReady() {
        // Because && binds tighter than ||, this is true when ExelBid reports ready or when any
        // AdFit binder has been received.
        return exelBidNative != null && exelBidNative.isReady() || adBinder != null;
    }

    @Override
    public void show(@NonNull ViewGroup root) {
        if(isReady()) {
            try {
                if(mediationBinding != null) {
                    // The layout may still be attached from an earlier show; it is detached first
                    // because adding a view that already has a parent throws. Calling
                    // removeAllViews on that parent also drops any siblings.
                    View view = mediationBinding.getRoot();
                    if(view != null) {
                        ViewParent parent = view.getParent();
                        if(parent != null) {
                            ((ViewGroup) parent).removeAllViews();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // Match-parent parameters make the ad layout fill the whole root.
            root.addView(mediationBinding != null ? mediationBinding.getRoot() : null, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if(exelBidNative != null) {
                exelBidNative.show();
            }

            // Only has an effect when AdFit delivered a binder; for an ExelBid fill it does
            // nothing.
            bindAdFitView();
        }
    }

    @Override
    public void showInContainer(@NonNull FirebaseOpenAdConfig.KeysetModel keysetModel, @NonNull ViewGroup viewGroup) {
            
    }

    public final AdFitNativeAdLoader getAdLoader() {
        return adLoader;
    }

    public final LayoutExelbidNativeFullMediationBinding getMediationBinding() {
        return mediationBinding;
    }

    public final ExelBidNative getExelBidNative() {
        return exelBidNative;
    }

    /**
     * Builds the AdFit loader, request and listener without loading anything. Loading starts only
     * when requestNextMediation polls an ADFIT entry. The request puts the ad-info icon at the top
     * right and autoplays video only on Wi-Fi.
     */
    private void initAdFit(String adKey, FirebaseOpenAdConfig.KeysetModel adModel){
        CLog.w("InitAdFit : " + adKey);
        if (adKey == null || StringsKt.isBlank(adKey)) {
            return;
        }

        // Captured once here, so the listener always works on the container of the binding
        // inflated in loadAd.
        FrameLayout frameLayout = mediationBinding != null ? mediationBinding.adfitNativeContainer : null;

        adLoader = AdFitNativeAdLoader.Companion.create(getActivity(), adKey);
        adRequest = new AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build();
        adLoadListener = new AdFitNativeAdLoader.AdLoadListener() {

            @Override
            public void onAdLoaded(@NonNull AdFitNativeAdBinder adFitNativeAdBinder) {
                CLog.e("AD_LOG", "onAdLoaded");
                if(adLoader == null) return;
                // Releases any previous ad's binding before the new binder replaces it.
                if(adBinder != null) {
                    adBinder.unbind();
                }

                if(frameLayout != null) {
                    frameLayout.setVisibility(View.VISIBLE);
                }

                if(frameLayout != null) {
                    // Clears the container; the AdFit ad view is inflated and added later, in
                    // bindAdFitView during show.
                    frameLayout.removeAllViews();
                }
                adBinder = adFitNativeAdBinder;
                getDialog().onLoaded();
            }

            @Override
            public void onAdLoadError(int errorCode) {
                CLog.e( "AD_LOG", "onAdLoadError, " + errorCode);
                if(frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }

                // An AdFit error moves on to the next network in the order.
                requestNextMediation(adModel);
            }
        };
    }


    /**
     * Creates the ExelBid native loader and configures it for the shared mediation layout. It
     * wires both close buttons to dismiss the dialog, maps the layout's view ids to ad assets, and
     * lists the required assets. The request itself is sent only when requestNextMediation polls
     * an EXELBID entry.
     */
    private void initExelBid(String adKey, FirebaseOpenAdConfig.KeysetModel adModel) {
        CLog.w("InitExelbid : " + adKey);
        exelBidNative = new ExelBidNative(getActivity(), adKey, new OnAdNativeListener() {
            @Override
            public void onLoaded() {
                View adView = null;
                LayoutExelbidNativeFullBinding binding = null;

                if (mediationBinding != null) {
                    binding = mediationBinding.exelbidNativeContainer;
                }

                if (binding != null) {
                    adView = binding.getRoot();
                }

                if (adView != null) {
                    // Reveals the ExelBid part of the layout that the AdFit path would otherwise
                    // leave to its own container.
                    adView.setVisibility(View.VISIBLE);
                }
                CLog.e("AD_LOG", "NativeExelbid Loaded");
                // The dialog is notified first and the ad is then shown at once; show later calls
                // exelBidNative.show again after attaching the layout.
                getDialog().onLoaded();

                if(exelBidNative != null) {
                    exelBidNative.show();
                }
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onFailed(@NonNull ExelBidError error, int code) {
                CLog.e("AD_LOG", "NativeExelbid Fail :" + error + ", " + code);
                // A failure falls through to the next network, and the error text is also logged
                // as a "fail_exelbid" event.
                requestNextMediation(adModel);
                EventLogger.sendEventLog("fail_exelbid", String.valueOf(error));
            }
        });

            exelBidNative.setTestMode(false);
            if (mediationBinding != null) {
                LayoutExelbidNativeFullBinding binding = mediationBinding.exelbidNativeContainer;
                if (binding != null && binding.adClose != null) {
                    // Both close controls dismiss the dialog through a throttled click handler,
                    // which tolerates state loss.
                    ViewExtensions.INSTANCE.onThrottleClick(binding.adClose, (view) -> {
                        getDialog().dismissAllowingStateLoss();
                        return Unit.INSTANCE;
                    });
                }
            }

            if (mediationBinding != null) {
                LayoutExelbidNativeFullBinding binding = mediationBinding.exelbidNativeContainer;
                if (binding != null && binding.progressCloseBtn != null) {
                    ViewExtensions.INSTANCE.onThrottleClick(binding.progressCloseBtn, (view) -> {
                        getDialog().dismissAllowingStateLoss();
                        return Unit.INSTANCE;
                    });
                }
            }

            if (exelBidNative != null) {
                // Binds ad content to views found under the mediation root by id: the main image
                // goes to media_view, the call-to-action to cta, the title to primary, the body to
                // body, the icon to icon and the info mark to ad_icon.
                NativeViewBinder nativeViewBinder = new NativeViewBinder.Builder(
                        (mediationBinding != null) ? mediationBinding.getRoot() : null)
                        .mainImageId(R.id.media_view)
                        .callToActionButtonId(R.id.cta)
                        .titleTextViewId(R.id.primary)
                        .textTextViewId(R.id.body)
                        .iconImageId(R.id.icon)
                        .adInfoImageId(R.id.ad_icon)
                        .build();
                exelBidNative.setNativeViewBinder(nativeViewBinder);
            }
            if (exelBidNative != null) {
                // Five assets are required: title, call-to-action text, icon, main image and
                // description.
                NativeAsset[] nativeAsset = new NativeAsset[] {
                        NativeAsset.TITLE,
                        NativeAsset.CTATEXT,
                        NativeAsset.ICON,
                        NativeAsset.MAINIMAGE,
                        NativeAsset.DESC};

                exelBidNative.setRequiredAsset(nativeAsset);
            }
    }

    /**
     * Requests an ad from the next network in the mediation order; reports a load failure when none is left.
     */
    private void requestNextMediation(@NonNull FirebaseOpenAdConfig.KeysetModel adModel){
        // Also reached after the last entry has been consumed; for example, with an order of
        // [EXELBID, ADFIT] where both fail, the third call finds size 0 and reports failure.
        if(mediationOrderResult == null || (mediationOrderResult != null && mediationOrderResult.getSize() == 0)) {
            getDialog().onLoadFail(adModel);
            return;
        }

        CLog.d( "AD_LOG", "Mediation List size :: " + mediationOrderResult.getSize());
        // poll removes the head entry, so each call advances the order by one.
        Pair<MediationType, ?> data = mediationOrderResult.poll();
        mediationType = (data != null) ? data.first : null;
        CLog.d( "AD_LOG", "CurrentMediation Type : " + mediationType);

        if(mediationType != null) {
            if(mediationType == MediationType.EXELBID) {
                if (exelBidNative != null) {
                    exelBidNative.loadAd();
                }
            } else if(mediationType == MediationType.ADFIT) {
                if(adLoader != null) {
                    if (adLoader != null) {
                        adLoader.loadAd(adRequest, adLoadListener);
                    }
                } else {
                    // With no AdFit loader configured, this recurses straight to the following
                    // entry in the order.
                    requestNextMediation(adModel);
                }
            } else {
                // Any network other than ExelBid or AdFit ends the chain with a load failure, even
                // if entries remain.
                CLog.d("AD_LOG", mediationType + " :: Not Setting...");
                getDialog().onLoadFail(adModel);
                return;
            }
            CLog.d("AD_LOG", mediationType + " :: Request...");
        }
    }

    /**
     * Runs during show. When AdFit supplied a binder, it inflates a fresh AdFit layout into the
     * container, maps its title, body, profile, media and call-to-action views, wires both close
     * buttons to dismiss the dialog, and binds the ad to that layout.
     */
    private void bindAdFitView() {
        if (adBinder != null) {

            LayoutAdfitNativeFullBinding adfitNativeFullBinding = LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(getActivity()), null, false);

            if(mediationBinding != null && mediationBinding.adfitNativeContainer != null) {
                mediationBinding.adfitNativeContainer.addView(adfitNativeFullBinding.getRoot());
            }

            AdFitNativeAdLayout nativeAdFitLayout = new AdFitNativeAdLayout.Builder(
                    adfitNativeFullBinding.containerView)
                    .setTitleView(adfitNativeFullBinding.titleTextView)
                    .setBodyView(adfitNativeFullBinding.bodyTextView)
                    .setProfileIconView(adfitNativeFullBinding.profileIconView)
                    .setProfileNameView(adfitNativeFullBinding.profileNameTextView)
                    .setMediaView(adfitNativeFullBinding.mediaView)
                    .setCallToActionButton(adfitNativeFullBinding.callToActionButton)
                    .build();

            ViewExtensions.INSTANCE.onThrottleClick(adfitNativeFullBinding.adClose, (view) -> {
                getDialog().dismissAllowingStateLoss();
                return Unit.INSTANCE;
            });
            ViewExtensions.INSTANCE.onThrottleClick(adfitNativeFullBinding.progressCloseBtn, (view) -> {
                getDialog().dismissAllowingStateLoss();
                return Unit.INSTANCE;
            });

            adBinder.bind(nativeAdFitLayout);
        }
    }

}
