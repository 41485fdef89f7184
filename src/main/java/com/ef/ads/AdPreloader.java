package com.ef.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import com.ads.manager.StringDecoder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdPreloader {
    public static volatile AdPreloader instance;
    public final Map<String, List<SplashAdHolder>> splashCache = new HashMap<String, List<SplashAdHolder>>();
    public final Map<String, List<NativeExpressAdHolder>> nativeExpressCache = new HashMap<String, List<NativeExpressAdHolder>>();

    public final Map<String, List<InterstitialAdHolder>> interstitialCache = new HashMap<String, List<InterstitialAdHolder>>();

    public final Map<String, List<RewardVideoAdHolder>> rewardVideoCache = new HashMap<String, List<RewardVideoAdHolder>>();

    public final Map<String, List<NativeUnifiedAdHolder>> nativeUnifiedCache = new HashMap<String, List<NativeUnifiedAdHolder>>();

    public synchronized void loadNativeExpress(Context context,String source,final NativeExpressAdHolder.NativeExpressCallback callback){
        AdConfigParser adConfigParser = new AdConfigParser();
        adConfigParser.load(source,"");

        final List<AdConfigParser.AdConfigItem> allPlacements = adConfigParser.getItems();
        List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();

        boolean bCacheHasAd = false;
        if(allPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : allPlacements){

                if(adItem.type == 7 || adItem.type == 8){
                    boolean bLoadAd = true;
                    if(nativeExpressCache.containsKey(adItem.placementId)){
                        List<NativeExpressAdHolder> pieces = nativeExpressCache.get(adItem.placementId);
                        if(pieces != null && pieces.size()>0){
                            bLoadAd = false;
                            bCacheHasAd = true;
                        }
                    }

                    if(bLoadAd){
                        pendingPlacements.add(adItem);
                    }
                }
            }
        }


        final NativeExpressTask task = new NativeExpressTask();
        task.callback = callback;
        task.handler.postDelayed(task.timeoutTask,AdSettings.getInstance().getTimeout());
        task.setPendingPlacements(allPlacements,pendingPlacements.size());
        if(bCacheHasAd){
            task.flush();
        }

        if(pendingPlacements.size() > 0){
            for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                NativeExpressAdHolder nativeExpressAdHolder   = new NativeExpressAdHolder();

                String placementId = adItem.placementId;
                NativeExpressListener adListener = new NativeExpressListener(task,adItem);
                nativeExpressAdHolder.placementId = placementId;
                nativeExpressAdHolder.callback = adListener;

                // ad width: five sixths of the shorter screen side, 600 px if the metrics are unavailable
                int adWidth = 600;
                try {
                    DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                    int widthPixels = displayMetrics.widthPixels;
                    int heightPixels = displayMetrics.heightPixels;
                    if(widthPixels > heightPixels){
                        widthPixels = heightPixels;
                    }
                    adWidth = widthPixels / 6 * 5;
                }catch (Throwable e){

                }
                ADSize adSize = new ADSize(adWidth, -2);
                nativeExpressAdHolder.ad = new NativeExpressAD(context, adSize, placementId, nativeExpressAdHolder);
                nativeExpressAdHolder.ad.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
                nativeExpressAdHolder.ad.loadAD(1);


            }

        }

    }

    public synchronized void loadSplash(Context context,String source,final SplashAdHolder.SplashCallback callback){
        AdConfigParser adConfigParser = new AdConfigParser();
        adConfigParser.load(source,"");

        final List<AdConfigParser.AdConfigItem> allPlacements = adConfigParser.getItems();
        List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();

        boolean bCacheHasAd = false;
        if(allPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : allPlacements){
                if( adItem.type == 10){
                    boolean bLoadAd = true;
                    if(splashCache.containsKey(adItem.placementId)){
                        List<SplashAdHolder> pieces = splashCache.get(adItem.placementId);
                        if(pieces != null && pieces.size()>0){
                            bLoadAd = false;
                            bCacheHasAd = true;
                        }
                    }

                    if(bLoadAd){
                        pendingPlacements.add(adItem);
                    }
                }

            }
        }


        final SplashTask task = new SplashTask();
        task.callback = callback;
        task.handler.postDelayed(task.timeoutTask,AdSettings.getInstance().getTimeout());
        task.setPendingPlacements(allPlacements,pendingPlacements.size());
        if(bCacheHasAd){
            task.flush();
        }

        if(pendingPlacements.size() > 0){
            for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                SplashAdHolder splashAdHolder   = new SplashAdHolder();

                String placementId = adItem.placementId;
                SplashListener adListener = new SplashListener(task);
                splashAdHolder.placementId = placementId;
                splashAdHolder.callback = adListener;
                splashAdHolder.ad = new SplashAD(context, placementId, splashAdHolder);
                splashAdHolder.ad.fetchAdOnly();
            }

        }

    }

    public synchronized void loadRewardVideo(Context context,String source,final RewardVideoAdHolder.RewardVideoCallback callback){
        AdConfigParser adConfigParser = new AdConfigParser();
        adConfigParser.load(source,"");

        final List<AdConfigParser.AdConfigItem> allPlacements = adConfigParser.getItems();
        List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();

        boolean bCacheHasAd = false;



        if(allPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : allPlacements){
                if( adItem.type == 4){


                    boolean bLoadAd = true;
                    if(rewardVideoCache.containsKey(adItem.placementId)){
                        List<RewardVideoAdHolder> pieces = rewardVideoCache.get(adItem.placementId);
                        if(pieces != null && pieces.size()>0){
                            bLoadAd = false;
                            bCacheHasAd = true;
                        }
                    }

                    if(bLoadAd){
                        pendingPlacements.add(adItem);
                    }
                }
            }
        }


        final RewardVideoTask task = new RewardVideoTask();
        task.callback = callback;
        task.handler.postDelayed(task.timeoutTask,AdSettings.getInstance().getTimeout());
        task.setPendingPlacements(allPlacements,pendingPlacements.size());
        if(bCacheHasAd){
            task.flush();
        }

        if(pendingPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                RewardVideoAdHolder videoAdHolder   = new RewardVideoAdHolder();

                String placementId = adItem.placementId;
                RewardVideoListener adListener = new RewardVideoListener(task);
                videoAdHolder.placementId = placementId;
                videoAdHolder.callback = adListener;
                videoAdHolder.ad = new RewardVideoAD(context, placementId, videoAdHolder);
                videoAdHolder.ad.loadAD();
            }

        }

    }


    public synchronized void loadNativeUnified(Context context,String source,final NativeUnifiedAdHolder.NativeUnifiedCallback callback){
        AdConfigParser adConfigParser = new AdConfigParser();
        adConfigParser.load(source,"");

        final List<AdConfigParser.AdConfigItem> allPlacements = adConfigParser.getItems();
        List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();

        boolean bCacheHasAd = false;
        if(allPlacements.size() > 0){


            for (AdConfigParser.AdConfigItem  adItem : allPlacements){

                if( adItem.type == 1  || adItem.type == 3){
                    boolean bLoadAd = true;
                    if(nativeUnifiedCache.containsKey(adItem.placementId)){
                        List<NativeUnifiedAdHolder> pieces = nativeUnifiedCache.get(adItem.placementId);
                        if(pieces != null && pieces.size()>0){
                            bLoadAd = false;
                            bCacheHasAd = true;
                        }
                    }

                    if(bLoadAd){
                        pendingPlacements.add(adItem);
                    }
                }
            }
        }


        final NativeUnifiedTask task = new NativeUnifiedTask();
        task.callback = callback;
        task.handler.postDelayed(task.timeoutTask,AdSettings.getInstance().getTimeout());
        task.setPendingPlacements(allPlacements,pendingPlacements.size());
        if(bCacheHasAd){
            task.flush();
        }

        if(pendingPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){


                NativeUnifiedAdHolder nativeUnifiedAdHolder   = new NativeUnifiedAdHolder();

                String placementId = adItem.placementId;
                NativeUnifiedListener adListener = new NativeUnifiedListener(task);
                nativeUnifiedAdHolder.placementId = placementId;
                nativeUnifiedAdHolder.callback = adListener;
                nativeUnifiedAdHolder.ad = new NativeUnifiedAD(context, placementId, nativeUnifiedAdHolder);
                nativeUnifiedAdHolder.ad.setMaxVideoDuration(0);
                nativeUnifiedAdHolder.ad.setMaxVideoDuration(60);
                nativeUnifiedAdHolder.ad.loadData(1);


            }

        }

    }

    public synchronized void loadInterstitial(Activity activity,String source,final InterstitialAdHolder.InterstitialCallback callback){
        AdConfigParser adConfigParser = new AdConfigParser();
        adConfigParser.load(source,"");

        final List<AdConfigParser.AdConfigItem> allPlacements = adConfigParser.getItems();
        List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();

        boolean bCacheHasAd = false;


        if(allPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : allPlacements){
                if(adItem.type == 5 || adItem.type == 2){
                    boolean bLoadAd = true;
                    if(interstitialCache.containsKey(adItem.placementId)){
                        List<InterstitialAdHolder> pieces = interstitialCache.get(adItem.placementId);
                        if(pieces != null && pieces.size()>0){
                            bLoadAd = false;
                            bCacheHasAd = true;
                        }
                    }

                    if(bLoadAd){
                        pendingPlacements.add(adItem);
                    }
                }

            }
        }


        final InterstitialTask task = new InterstitialTask();
        task.callback = callback;
        task.handler.postDelayed(task.timeoutTask,AdSettings.getInstance().getTimeout());
        task.setPendingPlacements(allPlacements,pendingPlacements.size());
        if(bCacheHasAd){
            task.flush();
        }

        if(pendingPlacements.size() > 0){

            for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                boolean bFullScreen = false;
                if(adItem.type == 5){
                    bFullScreen = true;
                }

                InterstitialAdHolder interstitialAdHolder   = new InterstitialAdHolder();

                String placementId = adItem.placementId;
                InterstitialListener adListener = new InterstitialListener(task);
                interstitialAdHolder.placementId = placementId;
                interstitialAdHolder.fullScreen = bFullScreen;
                interstitialAdHolder.callback = adListener;
                UnifiedInterstitialAD interstitialAD = new UnifiedInterstitialAD(activity, placementId, interstitialAdHolder);
                interstitialAdHolder.ad = interstitialAD;
                if(interstitialAdHolder.fullScreen){
                    interstitialAD.loadFullScreenAD();
                }else{
                    interstitialAD.loadAD();
                }
            }

        }

    }



    public static AdPreloader getInstance(){
        if(instance == null){
            synchronized (AdPreloader.class){
                if(instance == null){
                    instance = new AdPreloader();
                }
            }
        }
        return instance;
    }

    public final class SplashTask {
        // enclosing preloader, used by the listeners to reach the caches
        public final AdPreloader outer = AdPreloader.this;
        public Handler handler = new Handler(Looper.getMainLooper());
        public boolean finished = false;


        public int expectedCount = 0;
        public int loadedCount = 0;
        public final Object lock = new Object();
        public boolean flushed = false;

        public final List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();
        public SplashAdHolder.SplashCallback callback;

        public Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                finished = true;
                StringDecoder.decode(new byte[]{ }, new byte[]{ });
                loadedCount++;
                if(loadedCount == expectedCount || expectedCount == 0 || finished) {

                    flush();

                }
            }
        };

        void setPendingPlacements(List<AdConfigParser.AdConfigItem> srcPendingPlacements,int expected){
            pendingPlacements.clear();
            pendingPlacements.addAll(srcPendingPlacements);
            expectedCount = expected;
        }

        public final void flush() {
            synchronized (lock) {
                if (flushed) {
                    return;
                }
                flushed = true;
                handler.removeCallbacks(timeoutTask);

                if (callback == null) {

                    return;
                }

                boolean bHasResult = false;

                if(pendingPlacements.size() > 0){
                    for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                        if(splashCache.containsKey(adItem.placementId)){
                            List<SplashAdHolder> validPieces = splashCache.remove(adItem.placementId);
                            if(validPieces != null && validPieces.size()>0){

                                if(callback != null){
                                    SplashAdHolder  holder = validPieces.remove(0);

                                    callback.onAdLoaded(adItem.placementId,holder);

                                }

                                if(validPieces.size() > 0){
                                    splashCache.put(adItem.placementId,validPieces);
                                }

                                bHasResult = true;
                                break;
                            }

                        }

                    }
                }

                if(!bHasResult){
                    if(callback != null){
                     
                        callback.onError(0, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    }
                }
            }
        }
    }

    public final class InterstitialTask {
        // enclosing preloader, used by the listeners to reach the caches
        public final AdPreloader outer = AdPreloader.this;
        public Handler handler = new Handler(Looper.getMainLooper());
        public boolean finished = false;


        public int expectedCount = 0;
        public int loadedCount = 0;
        public final Object lock = new Object();
        public boolean flushed = false;

        public final List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();
        public InterstitialAdHolder.InterstitialCallback callback;

        public Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                finished = true;
                StringDecoder.decode(new byte[]{ }, new byte[]{ });
                loadedCount++;
                if(loadedCount == expectedCount || expectedCount == 0 || finished) {

                    flush();

                }
            }
        };

        void setPendingPlacements(List<AdConfigParser.AdConfigItem> srcPendingPlacements,int expected){
            pendingPlacements.clear();
            pendingPlacements.addAll(srcPendingPlacements);
            expectedCount = expected;
        }

        public final void flush() {
            synchronized (lock) {
                if (flushed) {
                    return;
                }
                flushed = true;
                handler.removeCallbacks(timeoutTask);

                if (callback == null) {

                    return;
                }

                boolean bHasResult = false;

                if(pendingPlacements.size() > 0){
                    for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                        if(interstitialCache.containsKey(adItem.placementId)){
                            List<InterstitialAdHolder> validPieces = interstitialCache.remove(adItem.placementId);
                            if(validPieces != null && validPieces.size()>0){

                                if(callback != null){
                                    InterstitialAdHolder  holder = validPieces.remove(0);

                                    callback.onAdLoaded(adItem.placementId,holder);
                                }

                                if(validPieces.size() > 0){
                                    interstitialCache.put(adItem.placementId,validPieces);
                                }

                                bHasResult = true;
                                break;
                            }

                        }

                    }
                }

                if(!bHasResult){
                    if(callback != null){

                        callback.onError(0, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    }
                }
            }
        }
    }


    public final class RewardVideoTask {
        // enclosing preloader, used by the listeners to reach the caches
        public final AdPreloader outer = AdPreloader.this;
        public Handler handler = new Handler(Looper.getMainLooper());
        public boolean finished = false;


        public int expectedCount = 0;
        public int loadedCount = 0;
        public final Object lock = new Object();
        public boolean flushed = false;

        public final List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();
        public RewardVideoAdHolder.RewardVideoCallback callback;

        public Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                finished = true;
                StringDecoder.decode(new byte[]{ }, new byte[]{ });
                loadedCount++;
                if(loadedCount == expectedCount || expectedCount == 0 || finished) {

                    flush();

                }
            }
        };

        void setPendingPlacements(List<AdConfigParser.AdConfigItem> srcPendingPlacements,int expected){
            pendingPlacements.clear();
            pendingPlacements.addAll(srcPendingPlacements);
            expectedCount = expected;
        }

        public final void flush() {
            synchronized (lock) {
                if (flushed) {
                    return;
                }
                flushed = true;
                handler.removeCallbacks(timeoutTask);

                if (callback == null) {

                    return;
                }

                boolean bHasResult = false;

                if(pendingPlacements.size() > 0){
                    for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                        if(rewardVideoCache.containsKey(adItem.placementId)){
                            List<RewardVideoAdHolder> validPieces = rewardVideoCache.remove(adItem.placementId);
                            if(validPieces != null && validPieces.size()>0){

                                RewardVideoAdHolder  holder = validPieces.remove(0);

                                if(validPieces.size() > 0){
                                    rewardVideoCache.put(adItem.placementId,validPieces);
                                }



                                if(holder != null){
                                    if(callback != null){

                                        callback.onAdLoaded(adItem.placementId,holder);
                                    }

                                    bHasResult = true;
                                    break;
                                }


                            }

                        }

                    }
                }

                if(!bHasResult){
                    if(callback != null){

                        callback.onError(0, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    }
                }
            }
        }
    }



    public final class NativeUnifiedTask {
        // enclosing preloader, used by the listeners to reach the caches
        public final AdPreloader outer = AdPreloader.this;
        public Handler handler = new Handler(Looper.getMainLooper());
        public boolean finished = false;


        public int expectedCount = 0;
        public int loadedCount = 0;
        public final Object lock = new Object();
        public boolean flushed = false;

        public final List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();
        public NativeUnifiedAdHolder.NativeUnifiedCallback callback;

        public Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                finished = true;
                StringDecoder.decode(new byte[]{ }, new byte[]{ });
                loadedCount++;
                if(loadedCount == expectedCount || expectedCount == 0 || finished) {

                    flush();

                }
            }
        };

        void setPendingPlacements(List<AdConfigParser.AdConfigItem> srcPendingPlacements,int expected){
            pendingPlacements.clear();
            pendingPlacements.addAll(srcPendingPlacements);
            expectedCount = expected;
        }

        public final void flush() {
            synchronized (lock) {
                if (flushed) {
                    return;
                }
                flushed = true;
                handler.removeCallbacks(timeoutTask);

                if (callback == null) {

                    return;
                }

                boolean bHasResult = false;

                if(pendingPlacements.size() > 0){
                    for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                        if(nativeUnifiedCache.containsKey(adItem.placementId)){
                            List<NativeUnifiedAdHolder> validPieces = nativeUnifiedCache.remove(adItem.placementId);
                            if(validPieces != null && validPieces.size()>0){

                                if(callback != null){
                                    NativeUnifiedAdHolder  holder = validPieces.remove(0);

                                    callback.onAdLoaded(adItem.placementId,holder);

                                }

                                if(validPieces.size() > 0){
                                    nativeUnifiedCache.put(adItem.placementId,validPieces);
                                }

                                bHasResult = true;
                                break;
                            }

                        }

                    }
                }

                if(!bHasResult){
                    if(callback != null){

                        callback.onError(0, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    }
                }
            }
        }
    }


    public final class NativeExpressTask {
        // enclosing preloader, used by the listeners to reach the caches
        public final AdPreloader outer = AdPreloader.this;
        public Handler handler = new Handler(Looper.getMainLooper());
        public boolean finished = false;


        public int expectedCount = 0;
        public int loadedCount = 0;
        public final Object lock = new Object();
        public boolean flushed = false;

        public final List<AdConfigParser.AdConfigItem> pendingPlacements = new ArrayList<AdConfigParser.AdConfigItem>();
        public NativeExpressAdHolder.NativeExpressCallback callback;

        public Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                finished = true;
                StringDecoder.decode(new byte[]{ }, new byte[]{ });
                loadedCount++;
                if(loadedCount == expectedCount || expectedCount == 0 || finished) {

                    flush();

                }
            }
        };

        void setPendingPlacements(List<AdConfigParser.AdConfigItem> srcPendingPlacements,int expected){
            pendingPlacements.clear();
            pendingPlacements.addAll(srcPendingPlacements);
            expectedCount = expected;
        }

        public final void flush() {
            synchronized (lock) {
                if (flushed) {
                    return;
                }
                flushed = true;
                handler.removeCallbacks(timeoutTask);

                if (callback == null) {

                    return;
                }

                boolean bHasResult = false;

                if(pendingPlacements.size() > 0){
                    for (AdConfigParser.AdConfigItem  adItem : pendingPlacements){

                        if(nativeExpressCache.containsKey(adItem.placementId)){
                            List<NativeExpressAdHolder> validPieces = nativeExpressCache.remove(adItem.placementId);
                            if(validPieces != null && validPieces.size()>0){

                                if(callback != null){
                                    NativeExpressAdHolder  holder = validPieces.remove(0);

                                    callback.onAdLoaded(adItem.placementId,holder);

                                }

                                if(validPieces.size() > 0){
                                    nativeExpressCache.put(adItem.placementId,validPieces);
                                }

                                bHasResult = true;
                                break;
                            }

                        }

                    }
                }

                if(!bHasResult){
                    if(callback != null){

                        callback.onError(0, StringDecoder.decode(new byte[]{ }, new byte[]{ }));
                    }
                }
            }
        }
    }



}
