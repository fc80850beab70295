/*
 * Wraps an interstitial ad in one object that picks the concrete implementation only when showAds
 * is called, based on the kind of Activity found from the given Context. A FragmentActivity gets
 * an AdsXInterstitial and any other Activity gets an AdsLegacyInterstitial. A delegate that is
 * already the right type is reused. The wrapper keeps the listener, view model and native view
 * itself and forwards the listener and view model to the current delegate. They can therefore be
 * set before any delegate exists and are replayed onto each replacement. isReady reads the bound
 * view model, not the delegate.
 */
package lib.page.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.coupang.ads.custom.AdsNativeView;
import com.coupang.ads.interstitial.AdsLegacyInterstitial;
import com.coupang.ads.interstitial.AdsXInterstitial;
import com.coupang.ads.viewmodels.AdsViewModel;

public final class AdsInterstitialWrapper implements AdsInterstitial {
    /**
     * Null until the first showAds that finds an Activity; replaced whenever the Activity kind
     * differs from the current delegate's type.
     */
    public AdsInterstitial delegate;
    /**
     * Kept on the wrapper as well as on the delegate so that a newly created delegate can be given
     * the same listener.
     */
    public AdsListener listener;

    public AdsNativeView nativeView;
    /**
     * Stored so isReady can inspect it and so it can be bound to a delegate created later.
     */
    public AdsViewModel viewModel;

    public AdsInterstitialWrapper() {
        this(null, 1, null);
    }

    public final AdsNativeView getNativeView() {
        return this.nativeView;
    }

    public AdsListener getListener() {
        return this.listener;
    }

    @Override
    public void bindViewModel(AdsViewModel adsViewModel) {
        Intrinsics.checkNotNullParameter(adsViewModel, "viewModel");
        this.viewModel = adsViewModel;
        AdsInterstitial adsInterstitial = this.delegate;
        if (adsInterstitial != null) {
            adsInterstitial.bindViewModel(adsViewModel);
        }
    }

    public final AdsViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * True only when a view model is bound, its data result LiveData exists and its current value
     * is an Outcome whose result passes Outcome.isSuccess; any missing link yields false.
     */
    public boolean isReady() {
        AdsViewModel adsViewModel = this.viewModel;
        boolean ready = false;
        if (adsViewModel != null) {
            LiveData dataResult = adsViewModel.getDataResult();
            if (dataResult != null) {
                Outcome outcome = (Outcome) dataResult.getValue();
                if (outcome != null && Outcome.isSuccess(outcome.getResult())) {
                    ready = true;
                }
            }
        }
        return ready;
    }

    @Override
    public void dismiss() {
        AdsInterstitial adsInterstitial = this.delegate;
        if (adsInterstitial != null) {
            adsInterstitial.dismiss();
        }
    }

    @Override
    public void setListener(AdsListener adsListener) {
        this.listener = adsListener;
        AdsInterstitial adsInterstitial = this.delegate;
        if (adsInterstitial != null) {
            adsInterstitial.setListener(adsListener);
        }
    }

    @Override
    public void showAds(Context context) {
        // Without an Activity, no delegate is created or changed, and the failure is reported only
        // to the listener, if one is set.
        Activity activity = ContextUtil.findActivity(context);
        if (activity == null) {
            AdsListener adsListener = getListener();
            if (adsListener != null) {
                adsListener.onAdFailedToShow(new AdsShowError(null, Intrinsics.stringPlus("actualContext require Activity but is ", activity), null, 0, 12, null));
            }
            return;
        }
        if (activity instanceof FragmentActivity) {
            AdsInterstitial adsInterstitial = this.delegate;
            // When swapping implementations, the old delegate's listener is cleared before it is
            // dismissed so it stops reporting to the shared listener; the new delegate is then
            // filled from the wrapper's stored state.
            if (!(adsInterstitial instanceof AdsXInterstitial)) {
                if (adsInterstitial != null) {
                    adsInterstitial.setListener(null);
                }
                AdsInterstitial adsInterstitial2 = this.delegate;
                if (adsInterstitial2 != null) {
                    adsInterstitial2.dismiss();
                }
                AdsXInterstitial adsXInterstitial = new AdsXInterstitial();
                adsXInterstitial.setContentView(getNativeView());
                adsXInterstitial.setListener(getListener());
                AdsViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    adsXInterstitial.bindViewModel(viewModel);
                }
                Unit unit = Unit.INSTANCE;
                this.delegate = adsXInterstitial;
            }
        } else {
            AdsInterstitial adsInterstitial3 = this.delegate;
            if (!(adsInterstitial3 instanceof AdsLegacyInterstitial)) {
                if (adsInterstitial3 != null) {
                    adsInterstitial3.setListener(null);
                }
                AdsInterstitial adsInterstitial4 = this.delegate;
                if (adsInterstitial4 != null) {
                    adsInterstitial4.dismiss();
                }
                AdsLegacyInterstitial adsLegacyInterstitial = new AdsLegacyInterstitial();
                adsLegacyInterstitial.setContentView(getNativeView());
                adsLegacyInterstitial.setListener(getListener());
                AdsViewModel viewModel2 = getViewModel();
                if (viewModel2 != null) {
                    adsLegacyInterstitial.bindViewModel(viewModel2);
                }
                Unit unit2 = Unit.INSTANCE;
                this.delegate = adsLegacyInterstitial;
            }
        }
        // Shows with the original context, not the resolved Activity.
        AdsInterstitial adsInterstitial5 = this.delegate;
        if (adsInterstitial5 != null) {
            adsInterstitial5.showAds(context);
        }
    }

    public AdsInterstitialWrapper(AdsNativeView adsNativeView) {
        this.nativeView = adsNativeView;
    }

    /**
     * Bit 0 of i selects the default: for example, this(null, 1, null) gives 1 & 1 = 1, so
     * nativeView is null whatever was passed.
     */
    public AdsInterstitialWrapper(AdsNativeView adsNativeView, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : adsNativeView);
    }
}
