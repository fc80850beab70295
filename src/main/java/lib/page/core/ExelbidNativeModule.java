/*
 * Loads one full-screen native ad for an AdFullDialog by walking an ExelBid mediation order as a
 * waterfall, where each entry is either an ExelBid native ad or a Kakao AdFit native ad. load()
 * reads the unit keys, inflates the shared layout, and prepares both SDKs before it asks ExelBid
 * for the order. loadNextMediation() takes the next order entry and starts that network's load.
 * Each network's load error calls loadNextMediation() again, and each success calls
 * dialog.onLoaded. show() later puts the layout into the dialog's root and fills whichever network
 * loaded. The dialog receives onLoadFail when there are no keys, no order, an unknown network
 * type, or the order runs out.
 */
package lib.page.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import org.jetbrains.annotations.NotNull;

import lib.page.core.ad.dialog.AdFullDialog;
import lib.page.core.databinding.LayoutAdfitNativeFullBinding;
import lib.page.core.databinding.LayoutExelbidNativeFullMediationBinding;
import lib.page.core.util.CLog;
import lib.page.core.util.EventLogger;
import lib.page.core.util.FirebaseOpenAdConfig.KeysetModel;
import lib.page.core.util.ViewExtensions;

public final class ExelbidNativeModule extends AdModule {
    public final Context context;
    public final AdFullDialog dialog;
    /**
     * Created in initExelBid. It is not null after any load() that found a key.
     */
    public ExelBidNative exelBidNative;
    /**
     * Inflated once per load() and shared by both networks: ExelBid binds into its root, and AdFit
     * fills adfitNativeContainer.
     */
    public LayoutExelbidNativeFullMediationBinding binding;
    /**
     * Entries still to try. poll() removes the head, so the object shrinks as the waterfall
     * advances.
     */
    public MediationOrderResult orderResult;
    /**
     * Network of the entry most recently polled.
     */
    public MediationType mediationType;

    /**
     * Stays null when no AdFit unit id was configured, and destroy() sets it back to null. Both
     * cases make the AdFit steps skip themselves.
     */
    public AdFitNativeAdLoader adFitLoader;
    /**
     * Shared AdFit request, built once in initAdFit and reused on every AdFit attempt.
     */
    public AdFitNativeAdRequest adFitRequest;
    /**
     * Set only by a successful AdFit load. A non-null value alone counts as ready in isAdReady.
     */
    public AdFitNativeAdBinder adFitBinder;
    /**
     * Listener passed with every AdFit load. It advances the waterfall on error and stores the
     * binder on success.
     */
    public AdFitNativeAdLoader.AdLoadListener adFitLoadListener;

    public ExelbidNativeModule(Context context, AdFullDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public boolean isAdReady() {
        boolean mediationReady = exelBidNative != null && exelBidNative.isReady();
        return mediationReady || adFitBinder != null;
    }

    @Override
    public void load(@NonNull KeysetModel adModel) {
        CLog.e("JDI_LOG", "NativeExelbid Init : " + adModel);
        String adKey = adModel.getKeySet().get("ad_unit_id");
        if (adKey == null) {
            adKey = adModel.getKeySet().get("mediation_key");
            if (adKey == null) {
                CLog.v("No AdKey");
                dialog.onLoadFail(adModel);
                return;
            }
        }
        // Inflate before both init calls, because initExelBid builds its view binder from this
        // root and initAdFit captures the AdFit container from it.
        binding = LayoutExelbidNativeFullMediationBinding.inflate(LayoutInflater.from(context), null, false);
        initExelBid(adKey, adModel);
        initAdFit(adModel.getKeySet().get("adfit_unit_id"), adModel);
        // An order with zero entries is treated as a load failure. Otherwise the order is stored
        // and its first entry is requested.
        ExelBid.getMediationData(context, adKey, null, new OnMediationOrderResultListener() {
            @Override
            public void onMediationOrderResult(MediationOrderResult mediationOrderResult) {
                CLog.d("JHCHOI_AD", "Exelbid onMediationOrderResult");
                if (mediationOrderResult.getSize() > 0) {
                    orderResult = mediationOrderResult;
                    loadNextMediation(adModel);
                } else {
                    dialog.onLoadFail(adModel);
                }
            }

            @Override
            public void onMediationFail(int code, @Nullable String msg) {
                CLog.e("onMediationFail :: " + (msg == null ? "" : msg) + "(" + code + ")");
                dialog.onLoadFail(adModel);
            }
        });
    }

    @Override
    public void show(@NotNull ViewGroup root, @Nullable Activity activity) {
        if (!isAdReady()){
            return;
        }
        try{
            // Detach the layout from any earlier parent before adding it again, since a view can
            // have only one parent; note that removeAllViews clears every child of that parent.
            if (binding != null && binding.getRoot() != null) {
                ViewGroup viewGroup = (ViewGroup)binding.getRoot().getParent();
                if(viewGroup != null)
                    viewGroup.removeAllViews();
            }

            root.addView(binding != null ? binding.getRoot() : null, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            ));

            // ExelBid is shown and AdFit is bound whenever their objects exist. Each network's own
            // container visibility decides what the user sees.
            if(exelBidNative != null) exelBidNative.show();
            // AdFit views are inflated with the Activity, so when there is no Activity only an
            // event is logged and AdFit is not bound.
            if(activity != null) bindAdFitView(activity);
            else{
                EventLogger.sendEventLog("nativefull_exelbid_adfit_error_no_activity");
            }
        } catch (Exception e){
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
            dialog.dismissAllowingStateLoss();
        }

    }

    @Override
    public void destroy() {
        CLog.w("JDI_LOG", "Exelbid NativeFull Med Destroy");
        if(exelBidNative != null) exelBidNative.onDestroy();
        adFitLoader = null;

    }

    public final AdFitNativeAdLoader getAdFitLoader() {
        return adFitLoader;
    }

    public final LayoutExelbidNativeFullMediationBinding getBinding() {
        return binding;
    }

    public final AdFullDialog getDialog() {
        return dialog;
    }

    public final ExelBidNative getExelBidNative() {
        return exelBidNative;
    }


    /**
     * A null or blank id leaves adFitLoader null, so an ADFIT entry in the order is skipped and
     * the next entry is tried. The container is captured here and used later by the listener
     * callbacks.
     */
    public final void initAdFit(String adFitUnitId, KeysetModel adModel) {
        CLog.w("InitAdFit : " + adFitUnitId);

        if( adFitUnitId == null || StringsKt.isBlank(adFitUnitId)){ // 初期化しないように設定
            return;
        }

        @Nullable FrameLayout adFitContainer = binding != null ? binding.adfitNativeContainer : null;

        adFitLoader = AdFitNativeAdLoader.Companion.create(context,adFitUnitId);
        adFitRequest = new AdFitNativeAdRequest.Builder()
                .setAdInfoIconPosition(AdFitAdInfoIconPosition.RIGHT_TOP)
                .setVideoAutoPlayPolicy(AdFitVideoAutoPlayPolicy.WIFI_ONLY)
                .build();

        adFitLoadListener = new AdFitNativeAdLoader.AdLoadListener() {
            @Override
            public void onAdLoadError(int i) {
                CLog.e("JDI_LOG", "onAdLoadError, " + i + ", call NextMediation");
                if (adFitContainer != null) {
                    adFitContainer.setVisibility(View.GONE);
                }
                loadNextMediation(adModel);

            }

            @Override
            public void onAdLoaded(@NotNull AdFitNativeAdBinder adFitNativeAdBinder) {
                CLog.e("JDI_LOG", "onAdLoaded");
                AdFitNativeAdLoader adFitNativeAdLoader = adFitLoader;

                if (adFitNativeAdLoader == null){
                    return;
                }

                if (adFitBinder != null){
                    adFitBinder.unbind();
                }
                if (adFitContainer != null) {
                    adFitContainer.setVisibility(View.VISIBLE);
                }
                if (adFitContainer != null) {
                    adFitContainer.removeAllViews();
                }

                adFitBinder = adFitNativeAdBinder;
                dialog.onLoaded(adModel);
            }
        };
    }

    /**
     * Builds the ExelBid ad object, sets its callbacks, and wires the close buttons and view-id
     * binder. No ad request is made here; loadNextMediation starts it.
     */
    public final void initExelBid(String adKey, final KeysetModel adModel) {
        CLog.w("InitExelbid : " + adKey);

        exelBidNative = new ExelBidNative(context, adKey, new OnAdNativeListener() {
            @Override
            public void onLoaded() {
                // Make the ExelBid container visible, report success, and show the ad straight
                // away into the bound views.
                @Nullable View v = binding != null && binding.exelbidNativeContainer != null ? binding.exelbidNativeContainer.getRoot() : null;
                if (v != null) {
                    v.setVisibility(View.VISIBLE);
                }
                CLog.e("JDI_LOG", "NativeExelbid Loaded");
                dialog.onLoaded(adModel);
                if(exelBidNative != null) exelBidNative.show();
            }

            @Override
            public void onFailed(ExelBidError exelBidError, int i) {
                CLog.e("JDI_LOG", "NativeExelbid Fail :" + exelBidError +", "+ i);
                loadNextMediation(adModel);

                EventLogger.sendEventLog("fail_exelbid", String.valueOf(exelBidError));

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onShow() {

            }
        });

        exelBidNative.setTestMode(false);

        // Both close controls dismiss the dialog through throttled clicks, so rapid taps produce a
        // single dismiss.
        if (binding != null && binding.exelbidNativeContainer != null && binding.exelbidNativeContainer.adClose != null) {
            ViewExtensions.INSTANCE.onThrottleClick(binding.exelbidNativeContainer.adClose, new AdCloseClickAction());
        }

        if(binding != null && binding.exelbidNativeContainer != null && binding.exelbidNativeContainer.progressCloseBtn != null) {
            ViewExtensions.INSTANCE.onThrottleClick(binding.exelbidNativeContainer.progressCloseBtn, new ProgressCloseClickAction());
        }

        // Maps each asset to a view id inside the shared layout root. setRequiredAsset lists five
        // assets that a returned ad must include.
        NativeViewBinder nativeViewBinder = new NativeViewBinder.Builder(binding != null ? binding.getRoot() : null)
                .mainImageId(R.id.media_view)
                .callToActionButtonId(R.id.cta)
                .titleTextViewId(R.id.primary)
                .textTextViewId(R.id.body)
                .iconImageId(R.id.icon)
                .adInfoImageId(R.id.ad_icon)
                .build();


        if(exelBidNative != null) exelBidNative.setNativeViewBinder(nativeViewBinder);

        if(exelBidNative != null) exelBidNative.setRequiredAsset(new NativeAsset[]{NativeAsset.TITLE, NativeAsset.CTATEXT, NativeAsset.ICON, NativeAsset.MAINIMAGE, NativeAsset.DESC});
    }

    /**
     * With a null or empty order the dialog gets onLoadFail; this is also how the waterfall ends.
     * Example: for the order [ADFIT, EXELBID] with no AdFit unit id, ADFIT is polled and skipped
     * by recursion, then EXELBID is polled and loaded.
     */
    public final void loadNextMediation(KeysetModel adModel) {
        if (orderResult == null || orderResult.getSize() == 0) { //All Mediation Fail!
            dialog.onLoadFail(adModel);
            return;
        }
        CLog.d("JDI_LOG", "Mediation List size :: " + (orderResult != null ? orderResult.getSize() : null));
        Pair r = orderResult != null ? orderResult.poll() : null;
        mediationType = r != null ? (MediationType) r.first : null;
        CLog.d("JDI_LOG", "CurrentMediation Type : " + mediationType);

        if (mediationType != null) {
            if (mediationType == MediationType.EXELBID) {
                // Clearing the order makes ExelBid the last attempt: if its onFailed calls back
                // into this method, the null check reports failure.
                orderResult = null;
                if (exelBidNative != null)
                    exelBidNative.loadAd();
            } else if (mediationType == MediationType.ADFIT) {
                if (adFitLoader != null) {
                    if (adFitLoader != null) {
                        adFitLoader.loadAd(adFitRequest, adFitLoadListener);
                    }
                } else {
                    loadNextMediation(adModel);
                }

            } else {
                // A network type this class does not handle fails the whole load immediately
                // instead of trying the remaining entries.
                CLog.d("JDI_LOG", mediationType +" :: Not Setting...");
                dialog.onLoadFail(adModel);
                return;
            }
            CLog.d("JDI_LOG", mediationType + " :: Request...");
        }
    }

    /**
     * Does nothing until AdFit has delivered a binder. It inflates the AdFit layout into the
     * shared container, maps its views, wires the close buttons, and binds the ad.
     */
    public final void bindAdFitView(Activity activity) {
        if (adFitBinder != null){
            LayoutAdfitNativeFullBinding binding = LayoutAdfitNativeFullBinding.inflate(LayoutInflater.from(activity), null, false);
            if (this.binding != null && this.binding.adfitNativeContainer != null) {
                this.binding.adfitNativeContainer.addView(binding.getRoot(), new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
                ));
            }
            AdFitNativeAdLayout.Builder adFitBuilder = new AdFitNativeAdLayout.Builder(binding.containerView)
                    .setTitleView(binding.titleTextView)
                    .setBodyView(binding.bodyTextView)
                    .setProfileIconView(binding.profileIconView)
                    .setProfileNameView(binding.profileNameTextView)
                    .setMediaView(binding.mediaView)
                    .setCallToActionButton(binding.callToActionButton);

            AdFitNativeAdLayout adFitAdView = adFitBuilder.build();

            ViewExtensions.INSTANCE.onThrottleClick(binding.adClose, new AdCloseButtonAction());

            ViewExtensions.INSTANCE.onThrottleClick(binding.progressCloseBtn, new ProgressCloseButtonAction());

            if(adFitBinder != null) adFitBinder.bind(adFitAdView);
        }
    }

    /**
     * Adapts a dismiss action to the untyped Kotlin Function1 that onThrottleClick takes:
     * invoke(Object) casts to View and returns Unit. The other three action classes follow the
     * same pattern.
     */
    private final class AdCloseClickAction extends Lambda implements Function1 {
        public AdCloseClickAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View it) {
            dialog.dismissAllowingStateLoss();

        }
    }

    private final class ProgressCloseClickAction extends Lambda implements Function1{
        public ProgressCloseClickAction() {

            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View it) {
            dialog.dismissAllowingStateLoss();

        }
    }

    /**
     * Close handler for the AdFit layout's close button. It dismisses the dialog while allowing
     * state loss.
     */
    private final class AdCloseButtonAction extends Lambda implements Function1 {
        public AdCloseButtonAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View it) {
            dialog.dismissAllowingStateLoss();

        }


    }

    /**
     * Close handler for the AdFit layout's progress close button. It has the same dismiss
     * behaviour as the other three action classes.
     */
    private final class ProgressCloseButtonAction extends Lambda implements Function1 {
        public ProgressCloseButtonAction() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            invoke((View) o);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull View it) {
            dialog.dismissAllowingStateLoss();

        }


    }
}
