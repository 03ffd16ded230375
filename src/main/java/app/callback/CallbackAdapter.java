/*
 * Turns callbacks from many unrelated sources into actions on one object per instance: kind picks
 * the role and target holds the object each callback casts and acts on. Ad SDK load and event
 * callbacks become SparseArray bundles passed to the apply method of a loadCallback, eventCallback
 * or mGMAd held by the target. Other callbacks drive app screens: list paging, phone login and
 * account flows, VIP prices, clip ranges, merge results and permission requests. Streaming
 * callbacks manage an RtspPeriod's track loaders, switch it to TCP once, and reconcile seek state
 * when playback starts. Methods that never read kind rely on the constructor receiving a matching
 * target; a mismatch fails with ClassCastException only when the callback fires.
 */
package app.callback;

import android.app.Activity;
import android.net.Uri;
import android.util.SparseArray;
import android.view.View;

import ads.nativead.GdtAdError;
import ads.nativead.GdtFullScreenAd;
import ads.nativead.GdtFullScreenAdapter;
import ads.nativead.GdtInterstitialAd;
import ads.nativead.GdtInterstitialAdapter;
import ads.nativead.GdtNativeAdData;
import ads.nativead.GdtNativeEventListener;
import ads.nativead.GdtNativeExpressAdData;
import ads.nativead.GdtNativeLoader;
import ads.nativead.GdtRewardVideoAd;
import ads.nativead.GdtRewardVideoAdapter;
import ads.nativead.GdtUnifiedNativeAdData;
import ads.nativead.GdtUnifiedNativeEventListener;
import ads.nativead.GdtUnifiedNativeLoader;

import collect.FixedArrayList;
import collect.FixedList;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.stark.more.CommonMoreInfoActivity;
import com.stark.usersys.lib.UserModule;
import com.stark.usersys.lib.user.bean.User;
import com.stark.usersysui.lib.base.BaseBindPhoneFragment;
import com.stark.usersysui.lib.base.BaseModifyPhoneFragment;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;
import com.stark.usersysui.lib.base.BasePhoneLoginFragment;
import com.stark.usersysui.lib.base.LogoffHelper;
import com.stark.usersysui.lib.vip.BaseVipCenterFragment;

import editor.EditListener;

import extractor.OutputListener;
import extractor.SampleSink;
import extractor.SeekInfo;

import app.activity.LoverIconListActivity;
import app.activity.SelectAlbumActivity;
import app.activity.VideoClipsActivity;
import app.activity.VideoMergerActivity;
import app.activity.WallpaperDetailActivity;
import app.activity.WallpaperDownloadHelper;
import flc.ast.fragment.HomeFragment;

import gdt.GdtBannerAd;
import gdt.GdtBannerLoader;
import gdt.GdtExpressAd;
import gdt.GdtInitializer;
import gdt.GdtNativeAd;

import helper.PermissionHelper;
import helper.TimeFormatter;

import java.io.IOException;
import java.net.BindException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import loader.ErrorAction;

import log.AdLog;

import manifest.StreamManifest;
import manifest.StreamManifestParser;

import message.ClientMessageListener;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import parsing.ParseFailure;

import playback.RtspPlaybackError;

import range.RangeChangeListener;

import refresh.RefreshLoadListener;

import result.ResultCallback;

import source.FormatChangedListener;

import stark.common.basic.retrofit.INewReqRetCallback;

import titlebar.TitleBarListener;

import upstream.LoadCallback;
import upstream.LoadStream;
import upstream.LoadTask;
import upstream.StreamParser;
import upstream.TaskLoader;

import util.TimeUtil;

/**
 * 回调Adapter
 */
public final class CallbackAdapter implements OutputListener, LoadCallback, RefreshLoadListener, EditListener, StreamParser, PermissionUtils.OnExplainListener.ShouldRequest, ResultCallback, INewReqRetCallback, NativeADUnifiedListener, UnifiedInterstitialADListener, NativeExpressMediaListener,
    RewardVideoADListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, TitleBarListener, FormatChangedListener, RangeChangeListener {
    // Selects which of the merged callbacks this instance serves; target is cast accordingly.
    public final int kind;
    /**
     * Not copied or checked. For kind 8 it is another CallbackAdapter, whose own target is then
     * reached through it.
     */
    public final Object target;

    /**
     * The pair must match, because each method casts target to the type its kind expects. No check
     * happens here, so a wrong pairing surfaces as a ClassCastException at callback time.
     */
    public CallbackAdapter(Object callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    /**
     * No switch here has a case for 4; parse, the only method that uses the factory, ignores kind.
     */
    public CallbackAdapter() {
        kind = 4;
        try {
            // newInstance declares XmlPullParserException. It is rethrown unchecked with the cause
            // attached, so callers of this constructor need no try block.
            target = XmlPullParserFactory.newInstance();
        } catch (XmlPullParserException e) {
            throw new RuntimeException("Couldn't create XmlPullParserFactory instance", e);
        }
    }

    /**
     * The delegate argument is not kept. Only the activity is stored, and start later casts it back.
     */
    public CallbackAdapter(UtilsTransActivity.TransActivityDelegate impl, UtilsTransActivity activity) {
        // No shown switch has a case for 5; start reads only target.
        kind = 5;
        target = activity;
    }


    private void onIdleK() {
    }

    private void onIdleL() {
    }

    private void onIdleM() {
    }

    private void onIdleO() {
    }


    private void onIdleQ() {
    }

    private void onIdleR() {
    }

    private void onIdleS() {
    }

    private void onIdleT() {
    }

    private void onIdleZ() {

    }


    
    private void reportAdError(AdError error) {
    }

    private void reportAdLoadError(AdError error) {
    }

    /**
     * 原生广告加载成功
     */
    @Override
    public void onADLoaded(List list) {
        // Kind 14 serves a GdtNativeLoader. Every other kind is treated as a
        // GdtUnifiedNativeLoader.
        switch (kind) {
            case 14: {
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                GdtNativeLoader cachedNativeAD = (GdtNativeLoader) target;
                // Nothing is delivered when loadCallback or list is null, and a null list is
                // logged as size 0. An empty list still produces a bundle whose result list is
                // empty.
                if (cachedNativeAD.loadCallback != null && list != null) {
                    // Both branches build the same bundle: 60000 under key -99999987, null under
                    // -99999985 and the wrapper list under 50015. Only the order of the puts
                    // differs, and SparseArray keeps its keys sorted, so the receiver sees the
                    // same contents.
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60000);
                    param.put(-99999985, null);
                    ArrayList<GdtNativeAdData> nativeADDataList = new ArrayList<>(list.size());
                    // The raw list is read as NativeUnifiedADData. An element of another type
                    // would throw ClassCastException during this loop, before any callback runs.
                    Iterator<NativeUnifiedADData> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        NativeUnifiedADData nativeUnifiedADData = iterator.next();
                        GdtNativeAdData nativeADData = new GdtNativeAdData();
                        // Each wrapper gets its own event listener bound to it, and that listener
                        // is registered on the SDK object. Later events for that ad therefore go
                        // to the wrapper's listener and not to this adapter.
                        nativeADData.destroyed = false;
                        nativeADData.eventListener = new GdtNativeEventListener(nativeADData);
                        nativeADData.adData = nativeUnifiedADData;
                        nativeUnifiedADData.setNativeAdEventListener(nativeADData.eventListener);
                        nativeADDataList.add(nativeADData);
                    }
                    param.put(50015, nativeADDataList);
                    // apply runs synchronously on the thread that delivered onADLoaded.
                    cachedNativeAD.loadCallback.apply(param);
                }

                return;
            }
            default: {
                AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                // The unified branch does the same wrapping with GdtUnifiedNativeAdData and
                // GdtUnifiedNativeEventListener in place of the plain native types.
                GdtUnifiedNativeLoader unifiedNativeLoader = (GdtUnifiedNativeLoader) target;
                if (unifiedNativeLoader.loadCallback != null && list != null) {
                    SparseArray param = new SparseArray();
                    ArrayList<GdtUnifiedNativeAdData> nativeADDataList = new ArrayList<>(list.size());
                    Iterator<NativeUnifiedADData> iterator = list.iterator();

                    while (iterator.hasNext()) {
                        NativeUnifiedADData nativeUnifiedADData = iterator.next();
                        GdtUnifiedNativeAdData nativeADData = new GdtUnifiedNativeAdData();
                        nativeADData.destroyed = false;
                        nativeADData.eventListener = new GdtUnifiedNativeEventListener(nativeADData);
                        nativeADData.adData = nativeUnifiedADData;
                        nativeUnifiedADData.setNativeAdEventListener(nativeADData.eventListener);
                        nativeADDataList.add(nativeADData);
                    }
                    param.put(50015, nativeADDataList);
                    param.put(-99999987, 60000);
                    param.put(-99999985, null);
                    unifiedNativeLoader.loadCallback.apply(param);
                }

                return;
            }
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        // Cases 14, 15 and 16 build the same failure bundle on their own loadCallback. Case 18
        // hands off to a static helper, and every other kind is treated as a banner.
        switch (kind) {
            case 14: {
                AdLog.debug("onNoAD adError = " + adError);
                GdtNativeLoader cachedNativeAD = (GdtNativeLoader) target;
                if (cachedNativeAD.loadCallback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60001);
                    param.put(-99999985, null);
                    // The SDK error goes in wrapped as GdtAdError under key 50006, beside 60001
                    // under -99999987; onError and the other failure branches use the same layout.
                    param.put(50006, new GdtAdError(adError));
                    cachedNativeAD.loadCallback.apply(param);
                }
                return;
            }
            case 15: {
                AdLog.debug("adnOnError adError = " + adError);
                GdtFullScreenAdapter fullScreenAdapter = (GdtFullScreenAdapter) target;
                if (fullScreenAdapter.loadCallback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60001);
                    param.put(-99999985, null);
                    param.put(50006, new GdtAdError(adError));
                    fullScreenAdapter.loadCallback.apply(param);
                }
                return;
            }
            case 18:
                AdLog.debug("onNoAD adError = " + adError);
                // The unified loader reports its own failure through
                // GdtUnifiedNativeLoader.notifyLoadError and not through a bundle built here.
                GdtUnifiedNativeLoader.notifyLoadError((GdtUnifiedNativeLoader) target, adError);
                return;
            case 16: {
                AdLog.debug("adnOnError adError = " + adError);
                GdtInterstitialAdapter adnHoldItem = (GdtInterstitialAdapter) target;
                if (adnHoldItem.loadCallback != null) {
                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60001);
                    param.put(-99999985, null);
                    param.put(50006, new GdtAdError(adError));
                    adnHoldItem.loadCallback.apply(param);
                }
                return;
            }
            default: {
                GdtBannerAd adnHolderItem = (GdtBannerAd) target;
                // callbackDone lets a banner report one outcome. Whichever of onNoAD or
                // onADReceive runs first sets it, and the other one then does nothing.
                if (!adnHolderItem.callbackDone) {
                    adnHolderItem.callbackDone = true;
                    // A null adError is reported as code -1 with the fixed fallback message.
                    // Otherwise the SDK's own code and message are passed through.
                    adnHolderItem.loader.adapter.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "位置错误");
                }
                return;
            }
        }

    }

    @Override
    public void onADStatusChanged() {
        switch (kind) {
            case 15:
                return;
            default:
        }

    }

    @Override
    public void onADError(AdError adError) {
    }

    @Override
    public void onError(AdError adError) {
        // kind is not read here: target is always cast to GdtRewardVideoAdapter, so only reward
        // video instances should receive this callback.
        AdLog.debug("adnOnError adError = " + adError);
        GdtRewardVideoAdapter rewardVideoItemLoader = (GdtRewardVideoAdapter) target;
        if (rewardVideoItemLoader.loadCallback != null) {
            SparseArray param = new SparseArray();
            param.put(-99999987, 60001);
            param.put(-99999985, null);
            param.put(50006, new GdtAdError(adError));
            rewardVideoItemLoader.loadCallback.apply(param);
        }
    }

    /**
     * 广告加载成功
     */
    @Override
    public void onADReceive() {
        // Kind 15 is a full-screen adapter and kind 16 an interstitial adapter, and any other kind
        // is treated as a banner.
        switch (kind) {
            case 15: {
                AdLog.debug("adn onADReceive");
                GdtFullScreenAdapter fullScreenAdapter = (GdtFullScreenAdapter) target;
                if (fullScreenAdapter.loadCallback != null) {
                    // The wrapper is created on the first success and reused after that.
                    // onVideoCached for kind 15 runs the same check, so both callbacks hand the
                    // same GdtFullScreenAd object to the receiver.
                    if (fullScreenAdapter.adCallback == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = fullScreenAdapter.interstitialAD;
                        GdtFullScreenAd cachedInterstitialADData = new GdtFullScreenAd();
                        cachedInterstitialADData.interstitialAD = unifiedInterstitialAD;
                        fullScreenAdapter.adCallback = cachedInterstitialADData;
                    }

                    SparseArray param = new SparseArray();
                    // This path sends 60008. onVideoCached sends 60003 and puts the same object
                    // under 50005.
                    param.put(-99999987, 60008);
                    param.put(-99999985, null);
                    param.put(50005, fullScreenAdapter.adCallback);
                    fullScreenAdapter.loadCallback.apply(param);
                }
                return;
            }
            case 16: {
                AdLog.debug("adn onADReceive");
                GdtInterstitialAdapter adnHoldItem = (GdtInterstitialAdapter) target;
                if (adnHoldItem.loadCallback != null) {
                    // Same lazy wrapper as kind 15, using GdtInterstitialAd. It is stored in
                    // adCallback, where the later event callbacks for kind 16 look it up.
                    if (adnHoldItem.adCallback == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = adnHoldItem.interstitialAD;
                        GdtInterstitialAd adapterInterstitialADData = new GdtInterstitialAd();
                        adapterInterstitialADData.interstitialAD = unifiedInterstitialAD;
                        adnHoldItem.adCallback = adapterInterstitialADData;
                    }

                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60008);
                    param.put(-99999985, null);
                    param.put(50005, adnHoldItem.adCallback);
                    adnHoldItem.loadCallback.apply(param);
                }

                return;
            }
            default: {
                GdtBannerAd adnHolderItem = (GdtBannerAd) target;

                // Same one-outcome guard as in onNoAD.
                if (!adnHolderItem.callbackDone) {
                    adnHolderItem.callbackDone = true;
                    UnifiedBannerView view = adnHolderItem.bannerView;
                    GdtBannerLoader mediationBaseAdapter = adnHolderItem.loader;
                    // The price is set only when bannerView exists. Client bidding stores the
                    // eCPM, with 0 or negative values stored as 0.0, so getECPM of -1 gives
                    // setCpm(0.0). Otherwise multi-bidding stores the eCPM level, and with neither
                    // flag no price is set. notifyAdSuccess is called in every case, even when the
                    // view is null.
                    if (view != null) {
                        if (mediationBaseAdapter.adapter.isClientBidding()) {

                            int ecpm = adnHolderItem.bannerView.getECPM();
                            adnHolderItem.setCpm(ecpm > 0 ? ecpm : 0.0d);
                        } else if (mediationBaseAdapter.adapter.isMultiBidding()) {

                            adnHolderItem.setCpmLevel(adnHolderItem.bannerView.getECPMLevel());
                        }
                    }
                    //通知成功

                    mediationBaseAdapter.adapter.notifyAdSuccess(adnHolderItem, adnHolderItem.mGMAd);
                }

                return;
            }
        }

    }

    @Override
    public void onADExposure() {
        // Interstitial kinds send 60009 to the eventCallback of their cached ad. Banners send 1008
        // to mGMAd.
        switch (kind) {
            case 15: {
                AdLog.debug("onADExposure");
                GdtFullScreenAd cachedInterstitialADData = ((GdtFullScreenAdapter) target).adCallback;
                // Events that arrive before onADReceive created adCallback, or before an
                // eventCallback was attached, are dropped silently.
                if (cachedInterstitialADData != null && cachedInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    // The code and the two keys go to AdEventHelper.putCodeAndResult, which
                    // prepares param before it is applied. The other event methods follow the same
                    // pattern with their own codes.
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60009, param, -99999987, -99999985, Void.class);
                    cachedInterstitialADData.eventCallback.apply(param);
                }
                return;
            }
            case 16: {
                AdLog.debug("onADExposure");
                GdtInterstitialAd adapterInterstitialADData = ((GdtInterstitialAdapter) target).adCallback;
                if (adapterInterstitialADData != null && adapterInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60009, param, -99999987, -99999985, Void.class);
                    adapterInterstitialADData.eventCallback.apply(param);
                }
                return;
            }
            default: {
                // Banner events use a separate code range on mGMAd: 1008 here, 1009 in
                // onADClicked, 1016 in onADLeftApplication and 1014 in onADClosed.
                MediationBaseAdBridge adnHolderItem = (GdtBannerAd) target;
                if (adnHolderItem.mGMAd != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(1008, param, -99999987, -99999985, Void.class);
                    adnHolderItem.mGMAd.apply(param);
                }

                return;
            }
        }
    }

    @Override
    public void onVideoCached() {
        // Kind 15 reports video caching for a full-screen ad with 60003, and kind 16 ignores the
        // callback. Any other kind is treated as a reward video adapter.
        switch (kind) {
            case 15: {
                AdLog.debug("adn onVideoCached");
                GdtFullScreenAdapter fullScreenAdapter = (GdtFullScreenAdapter) target;
                if (fullScreenAdapter.loadCallback != null) {
                    if (fullScreenAdapter.adCallback == null) {
                        UnifiedInterstitialAD unifiedInterstitialAD = fullScreenAdapter.interstitialAD;
                        GdtFullScreenAd cachedInterstitialADData = new GdtFullScreenAd();
                        cachedInterstitialADData.interstitialAD = unifiedInterstitialAD;
                        fullScreenAdapter.adCallback = cachedInterstitialADData;
                    }

                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60003);
                    param.put(-99999985, null);
                    param.put(50005, fullScreenAdapter.adCallback);
                    fullScreenAdapter.loadCallback.apply(param);
                }
                return;
            }
            // Interstitial ads of kind 16 take no action when their video is cached.
            case 16:
                return;
            default: {
                AdLog.debug("adn onVideoCached");
                GdtRewardVideoAdapter rewardVideoItemLoader = (GdtRewardVideoAdapter) target;
                if (rewardVideoItemLoader.loadCallback != null) {
                    // Shares its lazy GdtRewardVideoAd creation with onADLoad. Whichever runs
                    // first creates the object, so the load (60000) and cache (60003) bundles
                    // carry the same instance.
                    if (rewardVideoItemLoader.adCallback == null) {
                        RewardVideoAD rewardVideoAD = rewardVideoItemLoader.rewardVideoAD;
                        GdtRewardVideoAd rewardVideoADData = new GdtRewardVideoAd();
                        rewardVideoADData.rewardVideoAD = rewardVideoAD;
                        rewardVideoItemLoader.adCallback = rewardVideoADData;
                    }

                    SparseArray param = new SparseArray();
                    param.put(-99999987, 60003);
                    param.put(-99999985, null);
                    param.put(50005, rewardVideoItemLoader.adCallback);
                    rewardVideoItemLoader.loadCallback.apply(param);
                }

                return;
            }
        }

    }

    @Override
    public void onADClicked() {
        // Interstitial kinds send 60004. Kinds 20 and 21 notify the native or express ad object
        // directly, and any other kind is treated as a banner that sends 1009.
        switch (kind) {
            case 15: {
                AdLog.debug("onADClicked");
                GdtFullScreenAd CachedInterstitialADData = ((GdtFullScreenAdapter) target).adCallback;
                if (CachedInterstitialADData != null && CachedInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60004, param, -99999987, -99999985, Void.class);
                    CachedInterstitialADData.eventCallback.apply(param);
                }

                return;
            }
            case 16: {
                AdLog.debug("onADClicked");
                GdtInterstitialAd adapterInterstitialADData = ((GdtInterstitialAdapter) target).adCallback;
                if (adapterInterstitialADData != null && adapterInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60004, param, -99999987, -99999985, Void.class);
                    adapterInterstitialADData.eventCallback.apply(param);
                }

                return;
            }
            case 20: {
                GdtNativeAd adapter = (GdtNativeAd) target;
                adapter.notifyOnClickAd();
                return;
            }
            case 21: {
                GdtExpressAd adapter = (GdtExpressAd) target;
                adapter.notifyOnClickAd();
                return;
            }
            default: {
                MediationBaseAdBridge adapter = (GdtBannerAd) target;

                if (adapter.mGMAd != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(1009, param, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(param);
                }
                return;
            }
        }

    }

    @Override
    public void onADLeftApplication() {
        // Kind 15 ignores this callback. Kind 16 sends 60012, and other kinds are treated as
        // banners that send 1016.
        switch (kind) {
            case 15:
                return;
            case 16: {
                AdLog.debug("onADLeftApplication");
                GdtInterstitialAd CachedInterstitialADData = ((GdtInterstitialAdapter) target).adCallback;
                if (CachedInterstitialADData != null && CachedInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60012, param, -99999987, -99999985, Void.class);
                    CachedInterstitialADData.eventCallback.apply(param);
                }

                return;
            }
            default: {
                MediationBaseAdBridge adapter = (GdtBannerAd) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(1016, param, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(param);
                }
                return;
            }
        }

    }

    @Override
    public void onADOpened() {
        // Kind 15 ignores this callback. Every other kind is cast to GdtInterstitialAdapter and
        // sends 60011.
        switch (kind) {
            case 15:
                return;
            default: {
                AdLog.debug("onADOpened");
                GdtInterstitialAd adapterInterstitialADData = ((GdtInterstitialAdapter) target).adCallback;
                if (adapterInterstitialADData != null && adapterInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60011, param, -99999987, -99999985, Void.class);
                    adapterInterstitialADData.eventCallback.apply(param);
                }

                return;
            }
        }

    }

    /**
     * 视频广告播放完成.
     */
    @Override
    public void onVideoComplete() {
        // Reward video only: 60005 goes to the cached ad's eventCallback. The native express video
        // completion overload sends the same code.
        AdLog.debug("adn onVideoComplete");
        GdtRewardVideoAd rewardVideoADData = ((GdtRewardVideoAdapter) target).adCallback;
        if (rewardVideoADData != null && rewardVideoADData.eventCallback != null) {
            SparseArray param = new SparseArray();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60005, param, -99999987, -99999985, Void.class);
            rewardVideoADData.eventCallback.apply(param);
        }
    }

    @Override
    public void onADExpose() {
        // Both branches return without effect.
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }

    }

    @Override
    public void onADClose() {
        // Reward video close sends 60006, the same code onADClosed uses for interstitial and
        // full-screen ads.
        AdLog.debug("adn onADClose");
        GdtRewardVideoAd rewardVideoADData = ((GdtRewardVideoAdapter) target).adCallback;
        if (rewardVideoADData != null && rewardVideoADData.eventCallback != null) {
            SparseArray param = new SparseArray();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60006, param, -99999987, -99999985, Void.class);
            rewardVideoADData.eventCallback.apply(param);
        }
    }

    /**
     * 视频广告加载成功
     */
    @Override
    public void onVideoCached(NativeExpressADView nativeExpressADView) {
        // The native express video lifecycle callbacks from here through onVideoPause do nothing
        // for any kind.
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
        // target is cast to GdtNativeExpressAdData without reading kind. Its eventCallback is
        // checked directly, since there is no separate cached ad object to look up.
        AdLog.debug("onVideoComplete nativeExpressADView = " + nativeExpressADView);
        GdtNativeExpressAdData adnHolderItem = (GdtNativeExpressAdData) target;
        if (adnHolderItem.eventCallback != null) {
            SparseArray param = new SparseArray();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60005, param, -99999987, -99999985, Void.class);
            adnHolderItem.eventCallback.apply(param);
        }

    }

    @Override
    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // Unlike the other event bundles, this one is built by hand. It holds 60010, Void.class
        // under -99999985 and the wrapped error under 50006.
        AdLog.debug("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
        GdtNativeExpressAdData expressAdData = (GdtNativeExpressAdData) target;
        if (expressAdData.eventCallback != null) {
            SparseArray param = new SparseArray();
            param.put(-99999987, 60010);
            param.put(-99999985, Void.class);
            param.put(50006, new GdtAdError(adError));
            expressAdData.eventCallback.apply(param);
        }

    }

    @Override
    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
        // The page open and close callbacks do nothing for any kind.
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
        switch (kind) {
            case 15:
                return;
            default:
                return;
        }
    }

    @Override
    public void onADLoad() {
        // Reward video load success reports 60000 with the ad under 50005, the same success code
        // the native loaders use. The later onVideoCached sends 60003.
        AdLog.debug("adn onADLoad");
        GdtRewardVideoAdapter rewardVideoItemLoader = (GdtRewardVideoAdapter) target;
        if (rewardVideoItemLoader.loadCallback != null) {

            if (rewardVideoItemLoader.adCallback == null) {
                RewardVideoAD rewardVideoAD = rewardVideoItemLoader.rewardVideoAD;
                GdtRewardVideoAd rewardVideoADData = new GdtRewardVideoAd();
                rewardVideoADData.rewardVideoAD = rewardVideoAD;
                rewardVideoItemLoader.adCallback = rewardVideoADData;
            }

            SparseArray param = new SparseArray();
            param.put(-99999987, 60000);
            param.put(-99999985, null);
            param.put(50005, rewardVideoItemLoader.adCallback);
            rewardVideoItemLoader.loadCallback.apply(param);
        }

    }

    /**
     * 视频广告点击
     */
    @Override
    public void onADClick() {
        // Reward video click sends 60004, the same code interstitial clicks use.
        AdLog.debug("adn onADClick");
        GdtRewardVideoAd rewardVideoADData = ((GdtRewardVideoAdapter) target).adCallback;
        if (rewardVideoADData != null && rewardVideoADData.eventCallback != null) {
            SparseArray param = new SparseArray();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60004, param, -99999987, -99999985, Void.class);
            rewardVideoADData.eventCallback.apply(param);
        }
    }

    /**
     * 广告渲染成功
     */
    @Override
    public void onRenderSuccess() {
        // Both render callbacks return without effect for every kind.
        switch (kind) {
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public void onRenderFail() {
        switch (kind) {
            case 2:
                return;
            default:
                return;
        }

    }


    @Override
    public void onADShow() {
        // Reward video show sends 60002 to the cached ad's eventCallback.
        AdLog.debug("adn onADShow");
        GdtRewardVideoAd rewardVideoADData = ((GdtRewardVideoAdapter) target).adCallback;
        if (rewardVideoADData != null && rewardVideoADData.eventCallback != null) {
            SparseArray param = new SparseArray();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60002, param, -99999987, -99999985, Void.class);
            rewardVideoADData.eventCallback.apply(param);
        }
    }

    @Override
    public void onReward(Map map) {
        // The reward map is logged first and then added to the bundle under 50010 next to code
        // 60007. It is skipped along with the bundle when no eventCallback is set.
        com.umeng.commonsdk.AdEventHelper.logValue("adn onReward map = ", map);
        GdtRewardVideoAd rewardVideoADData = ((GdtRewardVideoAdapter) target).adCallback;
        if (rewardVideoADData != null && rewardVideoADData.eventCallback != null) {
            SparseArray param = new SparseArray();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60007, param, -99999987, -99999985, Void.class);
            param.put(50010, map);
            rewardVideoADData.eventCallback.apply(param);
        }
    }

    @Override
    public void onResult(boolean success, String msg, Object o) {
        // The cast runs before success is checked, so a non-List payload throws even on failure. A
        // null payload passes the cast.
        List sourceList = (List) o;
        HomeFragment homeFragment = (HomeFragment) target;
        if (success) {
            // CollectionUtils.isEmpty treats null and empty alike: both hide the list and its
            // title without a toast. Only a failed request shows msg.
            if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(sourceList)) {
                HomeFragment.getHomeAdapter(homeFragment).setList(sourceList);
                homeFragment.mDataBinding.rvHomeList.setVisibility(View.VISIBLE);
                homeFragment.mDataBinding.tvHomeListTitle.setVisibility(View.VISIBLE);
            } else {
                homeFragment.mDataBinding.rvHomeList.setVisibility(View.GONE);
                homeFragment.mDataBinding.tvHomeListTitle.setVisibility(View.GONE);
            }
        } else {
            homeFragment.mDataBinding.rvHomeList.setVisibility(View.GONE);
            homeFragment.mDataBinding.tvHomeListTitle.setVisibility(View.GONE);

            ToastUtils.showShort(msg);
        }
    }


    @Override
    public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Paging goes through the activity's static accessors. Page 3 becomes 4, and
        // loadIcons(false) then fetches that page; onRefresh instead resets to page 1 and passes
        // true.
        LoverIconListActivity listActivity = (LoverIconListActivity) target;
        LoverIconListActivity.setPage(listActivity, LoverIconListActivity.getPage(listActivity) + 1);
        LoverIconListActivity.loadIcons(listActivity, false);
    }


    @Override
    public void onTracksEnded() {
        RtspPeriod period = (RtspPeriod) target;
        // The work is posted to the period's handler rather than run on the calling thread. The
        // two callbacks differ only in the kind passed to FinishPrepareTask, 0 or 1.
        period.handler.post(new FinishPrepareTask(period, 0));
    }

    @Override
    public void onFormatChanged() {
        // Same hand-off as onTracksEnded, with 1 as the task kind.
        RtspPeriod period = (RtspPeriod) target;
        period.handler.post(new FinishPrepareTask(period, 1));
    }


    @Override
    public void onResult(int code, String msg, Object data) {
        // The int code is never read. Each case judges success only from data, and cases 7 through
        // 12 cast target to a different account fragment type.
        switch (kind) {
            case 10: {
                Boolean success = (Boolean) data;
                BasePhoneCodeFragment loginFragment = (BasePhoneCodeFragment) target;
                loginFragment.dismissDialog();
                // A null result counts as failure, the same as false.
                if (success == null || !success) {
                    ToastUtils.showShort(msg);
                } else {
                    //开启倒计时
                    BasePhoneCodeFragment.setCountDown(loginFragment, 60);
                    // The countdown is set to 60 first, then the send view is disabled and the
                    // countdown runnable posted to the fragment's timer handler.
                    BasePhoneCodeFragment.getSendCodeView(loginFragment).setEnabled(false);
                    BasePhoneCodeFragment.getTimerHandler(loginFragment).post(BasePhoneCodeFragment.getCountDownRunnable(loginFragment));
                }
                return;
            }
            case 12: {
                Boolean logOut = (Boolean) data;
                LogoffHelper logOffFragment = (LogoffHelper) target;
                logOffFragment.fragment.dismissDialog();
                // Only an explicit true logs the user out and finishes the host activity; null or
                // false shows msg.
                if (logOut != null && logOut) {
                    UserModule.userApi().logout();
                    logOffFragment.fragment.getActivity().finish();
                } else {
                    ToastUtils.showShort(msg);
                }
                return;
            }
            case 7: {
                User phoneLogin = (User) data;
                BaseBindPhoneFragment bindPhoneFragment = (BaseBindPhoneFragment) target;
                bindPhoneFragment.dismissDialog();
                // A null user means the bind failed; any non-null user pops back.
                if (phoneLogin == null) {
                    ToastUtils.showShort(msg);
                } else {
                    bindPhoneFragment.getActivity().onBackPressed();
                }
                return;
            }
            case 9: {
                Boolean modify = (Boolean) data;
                BaseModifyPhoneFragment modifyPhoneFragment = (BaseModifyPhoneFragment) target;
                // On success the dialog stays open. A nested adapter of kind 8, wrapping this one,
                // closes it once the user info returns. A null result counts as failure.
                if (modify == null || !modify) {
                    modifyPhoneFragment.dismissDialog();
                    ToastUtils.showShort(msg);
                } else {
                    //更新用户信息
                    UserModule.userApi().getUserInfo(modifyPhoneFragment, new CallbackAdapter(this, 8));
                }
                return;
            }
            case 8: {
                User user = (User) data;
                // target is the kind 9 adapter that created this one. Its fragment's dialog is
                // dismissed and back pressed whatever user info came back, null included.
                CallbackAdapter modifyPhoneCallback = (CallbackAdapter) target;
                ((BaseModifyPhoneFragment) modifyPhoneCallback.target).dismissDialog();
                ((BaseModifyPhoneFragment) modifyPhoneCallback.target).getActivity().onBackPressed();
                return;
            }
            case 11: {
                User userLogin = (User) data;
                BasePhoneLoginFragment userPhoneLoginFragment = (BasePhoneLoginFragment) target;
                userPhoneLoginFragment.dismissDialog();
                // On login the activity finishes with RESULT_OK so its caller can see success. A
                // null user shows msg and stays.
                if (userLogin == null) {
                    ToastUtils.showShort(msg);
                } else {
                    userPhoneLoginFragment.getActivity().setResult(Activity.RESULT_OK);
                    userPhoneLoginFragment.getActivity().finish();
                }
                return;
            }
            default: {
                List vipPriceBeans = (List) data;
                BaseVipCenterFragment vipCenterFragment = (BaseVipCenterFragment) target;
                // The dialog is dismissed through dismissDialog(500L) before the result is
                // checked.
                vipCenterFragment.dismissDialog(500L);
                // An empty or null result shows msg but does not return, so that same list is
                // still handed to the price adapter below.
                if (vipPriceBeans == null || vipPriceBeans.size() == 0) {
                    ToastUtils.showShort(msg);
                }
                // The price adapter may be null; then the list is dropped and onPricesLoaded is
                // not called.
                if (BaseVipCenterFragment.getPriceAdapter(vipCenterFragment) != null) {
                    BaseVipCenterFragment.getPriceAdapter(vipCenterFragment).setNewInstance(vipPriceBeans);
                    BaseVipCenterFragment.onPricesLoaded(vipCenterFragment);
                }
                return;
            }
        }
    }

    /**
     * 检测到用户点击Title
     *
     * @param view title view
     */
    @Override
    public void onTitleClick(View view) {
    }

    /**
     * 检测到用户点击左侧按钮
     *
     * @param view left view
     */
    @Override
    public void onLeftClick(View view) {
        // The left title button acts as the system back action. The title and right buttons do
        // nothing.
        CommonMoreInfoActivity moreInfoActivity = (CommonMoreInfoActivity) target;
        moreInfoActivity.onBackPressed();
    }

    /**
     * 检测到用户点击右侧按钮
     *
     * @param view right view
     */
    @Override
    public void onRightClick(View view) {
    }


    @Override
    public void onRangeChanging(long seconds, long position) {
        ((VideoClipsActivity) target).mDataBinding.tvStartTime.setText(TimeFormatter.format(seconds));
        ((VideoClipsActivity) target).mDataBinding.tvEndTime.setText(TimeFormatter.format(position));
        // The first argument becomes the clip start and the second the clip end, whatever the
        // parameter names say. Both are formatted for display and stored unchanged; onRangeChanged
        // repeats exactly the same steps.
        VideoClipsActivity.setClipStart(((VideoClipsActivity) target), seconds);
        VideoClipsActivity.setClipEnd(((VideoClipsActivity) target), position);
    }

    @Override
    public void onRangeChanged(long seconds, long position) {
        ((VideoClipsActivity) target).mDataBinding.tvStartTime.setText(TimeFormatter.format(seconds));
        ((VideoClipsActivity) target).mDataBinding.tvEndTime.setText(TimeFormatter.format(position));
        VideoClipsActivity.setClipStart(((VideoClipsActivity) target), seconds);
        VideoClipsActivity.setClipEnd(((VideoClipsActivity) target), position);
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // A refresh restarts at page 1 and passes true to loadIcons, where load more passes false.
        LoverIconListActivity listActivity = (LoverIconListActivity) target;
        LoverIconListActivity.setPage(listActivity, 1);
        LoverIconListActivity.loadIcons(listActivity, true);
    }

    public void showLoadingDialog() {
        // All three cases show the same string resource 2131886979. They differ only in which
        // activity hosts the dialog: kind 25 an album picker, kind 28 a detail activity, and any
        // other kind the activity of a WallpaperDownloadHelper.
        switch (kind) {
            case 25: {
                SelectAlbumActivity albumActivity = (SelectAlbumActivity) target;
                albumActivity.showDialog(albumActivity.getString(2131886979));
                return;
            }
            case 28: {
                WallpaperDetailActivity wallpaperDetailActivity = (WallpaperDetailActivity) target;
                wallpaperDetailActivity.showDialog(wallpaperDetailActivity.getString(2131886979));
                return;
            }
            default: {
                WallpaperDetailActivity detailActivity = ((WallpaperDownloadHelper) target).activity;
                detailActivity.showDialog(detailActivity.getString(2131886979));
            }
        }

    }

    @Override
    public void onSeekMap(SeekInfo seekInfo) {

    }

    @Override
    public void onButtonClick(int index) {
        // Nothing is sent unless both initConfig and its init callback exist. The bundle carries
        // 8212 and the clicked index under 8095.
        GdtInitializer initializer = (GdtInitializer) target;
        if (initializer.initConfig != null && initializer.initConfig.getInitCallback() != null) {
            SparseArray<Object> param = new SparseArray<>();
            com.umeng.commonsdk.AdEventHelper.putCodeAndResult(8212, param, -99999987, -99999985, Void.class);
            param.put(8095, index);
            initializer.initConfig.getInitCallback().apply(param);
        }
    }


    @Override
    public SampleSink openTrack(int position, int loadPosition) {
        // position indexes trackLoaders directly, so it must be below its size or get throws
        // IndexOutOfBoundsException. loadPosition is ignored, and the loader's own sampleQueue is
        // returned.
        TrackLoader trackLoader = ((RtspPeriod) target).trackLoaders.get(position);
        return trackLoader.sampleQueue;
    }

    @Override
    public void onSuccess(String path) {
        // The merge result path is passed on with string resource 2131887224; onFailure passes a
        // null path with 2131887223.
        VideoMergerActivity videoMergerActivity = (VideoMergerActivity) target;
        String str = videoMergerActivity.getString(2131887224);
        videoMergerActivity.onEditSuccess(path, str);
    }

    @Override
    public void onProgress(int progress) {
        ((VideoMergerActivity) target).onEditProgress(progress);
    }

    @Override
    public void start(boolean isGranted) {
        Activity activity = (UtilsTransActivity) target;
        // A refusal finishes the transparent activity without requesting anything.
        if (!isGranted) {
            activity.finish();
            return;
        }

        // PermissionHelper.instance must be set and its permissions list must be an ArrayList, or
        // the cast fails. Request code 1 is used for the system permission request.
        activity.requestPermissions((String[]) ((ArrayList) PermissionHelper.instance.permissions).toArray(new String[0]), 1);

    }


    @Override
    public void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs) {
        // Only kind 0 acts; other kinds ignore completed loads.
        switch (kind) {
            case 0: {
                RtpLoadable chunk = (RtpLoadable) loadable;
                RtspPeriod period = (RtspPeriod) target;
                // Once anything is buffered, a completed load simply has its own loader cancelled,
                // found by identity of the loadable. If no loader matches, nothing happens.
                if (period.bufferedPositionUs() != 0L) {
                    ArrayList trackLoaders = period.trackLoaders;
                    for (int i = 0; i < trackLoaders.size(); i++) {
                        TrackLoader trackLoader = (TrackLoader) trackLoaders.get(i);
                        if (trackLoader.loadInfo.loadable == chunk) {
                            trackLoader.cancel();
                            return;
                        }
                    }
                    return;
                }
                // A completion with nothing buffered over a non-TCP channel starts a one-time
                // reconnect. usingTcp is set true at the end even when the reconnect or the
                // fallback factory failed, so later completions skip this block unless something
                // resets it.
                if (!period.usingTcp) {
                    // Reconnect the session and restart the unreleased track loads over TCP.
                    RtspSession session = period.session;
                    try {
                        session.close();
                        (session.messageChannel = new MessageChannel(new ClientMessageListener(session))).open(session.openSocket(session.uri));
                        // Session id and auth state are cleared so the new connection does not
                        // reuse values from the old one.
                        session.sessionId = null;
                        session.authRequested = false;
                        session.authInfo = null;
                        // Once the loaders below are replaced, the tracks are set up again on the
                        // new connection (interleaved) and played.
                        period.handler.post(() -> session.setupTrack(0));
                    } catch (IOException e) {
                        // A failed reconnect is recorded as the playback error on the period
                        // reached through the session's playback listener. Building the fallback
                        // loaders still goes ahead afterwards.
                        RtspPlaybackError playbackError = new RtspPlaybackError(e);
                        ((RtspPeriod) session.playbackListener.target).playbackError = playbackError;
                    }
                    DataChannelFactory fallbackFactory = period.channelFactory.createFallback();
                    // Without a fallback factory the loaders are left as they were and a playback
                    // error is recorded.
                    if (fallbackFactory == null) {
                        period.playbackError = new RtspPlaybackError("No fallback data channel factory for TCP retry");
                    } else {
                        ArrayList trackLoaders = period.trackLoaders;
                        ArrayList newLoaders = new ArrayList<>(trackLoaders.size());
                        ArrayList selectedLoadInfos = period.selectedLoadInfos;
                        ArrayList newSelectedLoadInfos = new ArrayList<>(selectedLoadInfos.size());
                        // Released loaders are carried over unchanged at the same index, so list
                        // positions still match what openTrack looks up. Live ones get a new
                        // loader for the same track and index on the fallback factory, and a
                        // selected old load info is swapped for the new loader's.
                        for (int i = 0; i < trackLoaders.size(); i++) {
                            TrackLoader trackLoader = (TrackLoader) trackLoaders.get(i);
                            if (!trackLoader.released) {
                                LoadInfo oldLoadInfo = trackLoader.loadInfo;
                                TrackLoader newLoader = new TrackLoader(period, oldLoadInfo.track, i, fallbackFactory);
                                newLoaders.add(newLoader);
                                LoadInfo newLoadInfo = newLoader.loadInfo;
                                if (selectedLoadInfos.contains(oldLoadInfo)) {
                                    newSelectedLoadInfos.add(newLoadInfo);
                                }
                            } else {
                                newLoaders.add(trackLoader);
                            }
                        }
                        // The old list is copied before it is cleared, so the old loaders can
                        // still be cancelled after the new loads start.
                        FixedList oldLoaders = FixedList.copyOf(trackLoaders);
                        trackLoaders.clear();
                        trackLoaders.addAll(newLoaders);
                        selectedLoadInfos.clear();
                        selectedLoadInfos.addAll(newSelectedLoadInfos);
                        // Each replacement load starts only once trackLoaders holds it, so that
                        // openTrack on its load thread gives its own sample queue. It runs on the
                        // same loadCallback as the original; carried-over loaders stay released.
                        for (int i = 0; i < newLoaders.size(); i++) {
                            TrackLoader newLoader = (TrackLoader) newLoaders.get(i);
                            if (!newLoader.released) {
                                newLoader.loader.start(newLoader.loadInfo.loadable, period.loadCallback, 0);
                            }
                        }
                        // Every old loader is cancelled, including released ones that were carried
                        // into the new list.
                        for (int i = 0; i < oldLoaders.size(); i++) {
                            ((TrackLoader) oldLoaders.get(i)).cancel();
                        }
                    }
                    period.usingTcp = true;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public ErrorAction onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount) {
        // Kind 0 handles track load errors for an RtspPeriod. Any other kind treats target as a
        // MessageChannel.
        switch (kind) {
            case 0: {
                RtpLoadable chunk = (RtpLoadable) loadable;
                RtspPeriod period = (RtspPeriod) target;
                // Before preparation the error is stored as preparationError and the load is not
                // retried.
                if (!period.prepared) {
                    period.preparationError = error;
                } else if (error.getCause() instanceof BindException) {
                    // A BindException cause is retried while the post-incremented portRetryCount
                    // was below 3. Counts 0, 1 and 2 retry, and the fourth such error returns
                    // NO_RETRY without setting playbackError.
                    if (period.portRetryCount++ < 3) {
                        return TaskLoader.RETRY;
                    }
                } else {
                    // Any other error after preparation becomes a playback error naming the track
                    // uri.
                    period.playbackError = new RtspPlaybackError(chunk.track.uri.toString(), error);
                }

                return TaskLoader.NO_RETRY;
            }
            default: {
                MessageChannel channel = (MessageChannel) target;
                // A receive failure goes to the channel's listener only while the channel is open.
                // The load is never retried either way.
                if (!channel.closed) {
                    ClientMessageListener listener = channel.listener;
                    listener.onReceivingFailed(error);
                }

                return TaskLoader.NO_RETRY;
            }
        }

    }

    @Override
    public void onLoadCanceled(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
    }

    public void onPlaybackStarted(long startPositionUs, FixedList trackTimings) {
        // -9223372036854775807L marks an unset time.
        RtspPeriod period = (RtspPeriod) target;
        // Tracks are matched here by uri path only; the loop further down compares whole uris.
        ArrayList trackPaths = new ArrayList<>(trackTimings.size());
        for (int i = 0; i < trackTimings.size(); i++) {
            String path = ((TrackTiming) trackTimings.get(i)).uri.getPath();
            trackPaths.add(path);
        }
        // A selected track whose path is missing from the timings makes the source non-seekable
        // and refreshes its timeline, and any pending seek is dropped with a discontinuity
        // flagged. This runs once per missing track.
        for (int i = 0; i < period.selectedLoadInfos.size(); i++) {
            if (!trackPaths.contains(period.selectedLoadInfos.get(i).loadable.track.uri.getPath())) {
                RtspSource source = (RtspSource) period.sourceListener.target;
                source.seekable = false;
                source.refreshTimeline();
                if (period.isSeekPending()) {
                    period.notifyDiscontinuity = true;
                    period.pendingSeekUs = -9223372036854775807L;
                    period.requestedSeekUs = -9223372036854775807L;
                    period.pendingTcpSeekUs = -9223372036854775807L;
                }
            }
        }
        // Each timing is matched to the first non-released loader whose track uri equals the
        // timing's uri. Timings with no such loader are skipped.
        for (int i = 0; i < trackTimings.size(); i++) {
            TrackTiming timing = (TrackTiming) trackTimings.get(i);
            Uri uri = timing.uri;
            RtpLoadable loadable = null;
            for (int j = 0; j < period.trackLoaders.size(); j++) {
                TrackLoader trackLoader = period.trackLoaders.get(j);
                if (!trackLoader.released) {
                    LoadInfo loadInfo = trackLoader.loadInfo;
                    if (loadInfo.loadable.track.uri.equals(uri)) {
                        loadable = loadInfo.loadable;
                        break;
                    }
                }
            }
            if (loadable != null) {
                long rtpTimestamp = timing.rtpTimestamp;
                // The first timestamp and sequence number are set only before the first packet is
                // read. An unset timestamp is skipped, while the sequence number is always
                // applied.
                if (rtpTimestamp != -9223372036854775807L) {
                    if (!loadable.extractor.firstPacketRead) {
                        loadable.extractor.firstTimestamp = rtpTimestamp;
                    }
                }
                int sequenceNumber = timing.sequenceNumber;
                if (!loadable.extractor.firstPacketRead) {
                    loadable.extractor.firstSequenceNumber = sequenceNumber;
                }
                // The loadable gets the start position and next timestamp only when the pending
                // seek still equals the requested one.
                if (period.isSeekPending()) {
                    if (period.pendingSeekUs == period.requestedSeekUs) {
                        loadable.seekPositionUs = startPositionUs;
                        loadable.nextRtpTimestamp = timing.rtpTimestamp;
                    }
                }
            }
        }
        // Example: pending and requested both 5000000 means the loadables already got the start
        // position, so both fields are cleared. If requested became 8000000 meanwhile, only
        // pending is cleared and seekTo(8000000) issues the newer seek.
        if (period.isSeekPending()) {
            long requestedSeekUs = period.requestedSeekUs;
            if (period.pendingSeekUs == requestedSeekUs) {
                period.pendingSeekUs = -9223372036854775807L;
                period.requestedSeekUs = -9223372036854775807L;
                return;
            }
            period.pendingSeekUs = -9223372036854775807L;
            period.seekTo(requestedSeekUs);
            return;
        }
        // A deferred TCP seek runs only when no ordinary seek was pending. pendingTcpSeekUs is
        // cleared after seekTo, so it still holds its value while seekTo runs.
        long pendingTcpSeekUs = period.pendingTcpSeekUs;
        if (pendingTcpSeekUs != -9223372036854775807L) {
            period.seekTo(pendingTcpSeekUs);
            period.pendingTcpSeekUs = -9223372036854775807L;
        }
    }

    public void onRequestFailed(IOException cause, String message) {
        // The message is always kept, and cause is attached only when non-null. The result is
        // stored as preparationError on the period.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((RtspPeriod) target).preparationError = error;
    }

    public void onSessionTimelineUpdated(SessionTiming timing, FixedArrayList tracks) {
        RtspPeriod period = (RtspPeriod) target;
        // Each track gets a loader with its index i, appended and started at once. openTrack looks
        // loaders up by list position, so the two match when trackLoaders starts out empty.
        for (int i = 0; i < tracks.size; i++) {
            MediaTrack track = (MediaTrack) tracks.get(i);
            TrackLoader trackLoader = new TrackLoader(period, track, i, period.channelFactory);
            period.trackLoaders.add(trackLoader);
            RtpLoadable loadable = trackLoader.loadInfo.loadable;
            trackLoader.loader.start(loadable, period.loadCallback, 0);
        }
        CallbackAdapter sourceListener = period.sourceListener;
        long startMs = timing.startMs;
        long stopMs = timing.stopMs;
        // durationUs is TimeUtil.msToUs of stopMs minus startMs. It is computed even when stopMs
        // holds the unset marker.
        long durationUs = TimeUtil.msToUs(stopMs - startMs);
        RtspSource source = (RtspSource) sourceListener.target;
        source.durationUs = durationUs;
        // An unset stopMs marks the source live and not seekable; any other stopMs gives the
        // opposite. placeholder is cleared before the timeline is refreshed.
        source.seekable = !(stopMs == -9223372036854775807L);
        source.live = stopMs == -9223372036854775807L;
        source.placeholder = false;
        source.refreshTimeline();
    }

    @Override
    public Object parse(Uri uri, LoadStream inputStream) throws IOException {
        try {
            // Each call gets a new parser from the shared factory. A null encoding lets the parser
            // work out the encoding from the stream itself.
            XmlPullParser parser = ((XmlPullParserFactory) target).newPullParser();
            parser.setInput(inputStream, null);
            return (StreamManifest) (new StreamManifestParser(uri.toString())).parse(parser);
        } catch (XmlPullParserException e) {
            // XML syntax errors become a malformed-manifest ParseFailure with no message.
            // IOException from the stream passes through unchanged.
            throw ParseFailure.malformedManifest(null, e);
        }
    }

    @Override
    public void onFailure() {
        VideoMergerActivity videoMergerActivity = (VideoMergerActivity) target;
        // Failure is reported with a null path and string resource 2131887223.
        String str = videoMergerActivity.getString(2131887223);
        videoMergerActivity.onEditFailure(null, str);
    }

    /**
     * 当对应的广告要关闭的时候触发该回调
     */
    @Override
    public void onADClosed() {
        // Interstitial and full-screen kinds send 60006, and other kinds are treated as banners
        // that send 1014 to mGMAd.
        switch (kind) {
            case 15: {
                AdLog.debug("onADClose");
                GdtFullScreenAd cachedInterstitialADData = ((GdtFullScreenAdapter) target).adCallback;
                if (cachedInterstitialADData != null && cachedInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60006, param, -99999987, -99999985, Void.class);
                    cachedInterstitialADData.eventCallback.apply(param);
                }
                return;
            }
            case 16: {
                AdLog.debug("onADClose");
                GdtInterstitialAd adapterInterstitialADData = ((GdtInterstitialAdapter) target).adCallback;
                if (adapterInterstitialADData != null && adapterInterstitialADData.eventCallback != null) {
                    SparseArray param = new SparseArray();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(60006, param, -99999987, -99999985, Void.class);
                    adapterInterstitialADData.eventCallback.apply(param);
                }
                return;
            }
            default: {
                MediationBaseAdBridge adapter = (GdtBannerAd) target;
                if (adapter.mGMAd != null) {
                    SparseArray<Object> param = new SparseArray<>();
                    com.umeng.commonsdk.AdEventHelper.putCodeAndResult(1014, param, -99999987, -99999985, Void.class);
                    adapter.mGMAd.apply(param);
                }
                return;
            }
        }
    }

    /**
     * 当对应的广告展示出来 时触发该回调
     */
    @Override
    public void onADExposed() {
        // Kind 20 is a native ad and every other kind an express ad. Both forward the exposure
        // through notifyOnShowAd.
        switch (kind) {
            case 20: {
                GdtNativeAd nativeAd = (GdtNativeAd) target;
                nativeAd.notifyOnShowAd();
                return;
            }
            default: {
                GdtExpressAd expressAd = (GdtExpressAd) target;
                expressAd.notifyOnShowAd();
                return;
            }
        }
    }

}
