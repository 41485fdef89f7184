package com.game.BallBlast;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.gameqm.yzgjj.mi.StringFog;
import com.unity3d.player.UnityPlayer;

public class UnitySplashSDK {

    public ImageView bgView=null;
    public static UnitySplashSDK mInstance = null;
    public UnityPlayer mUnityPlayer = null;
    public ProgressBar progressBar;

    /**创建接口
     *
     * @param activity UnityPlayerActivity
     * */
    public void onCreate(Activity activity, ICreateCallback callback){
        this.mUnityPlayer = ((UnityPlayerActivity)activity).mUnityPlayer;
        onShowSplash();
        SetProgressBar(activity);
        this.callback = callback;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (UnitySplashSDK.this.callback!=null)
                        UnitySplashSDK.this.callback.created();
                }catch (Exception e){
                    e.printStackTrace();
                }
                onHideSplash();
            }
        },3000);
    }
    public ICreateCallback callback;
    public interface ICreateCallback{
        public void created();
    }

    private int dpToPx(int dp) {
        float density = UnityPlayer.currentActivity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public void SetProgressBar(Activity activity)
    {
        if (bgView == null)
            return;

        StringFog.decrypt(new byte[]{}, new byte[]{});
        StringFog.decrypt(new byte[]{}, new byte[]{});
        activity.getLocalClassName();

        {

            progressBar = new ProgressBar(UnityPlayer.currentActivity, null, android.R.attr.progressBarStyle);
            progressBar.setIndeterminate(false);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(40), dpToPx(40));
            //进度条居中显示
            layoutParams.gravity= Gravity.CENTER;
            int orientation = activity.getResources().getConfiguration().orientation;
            boolean isHorizontal = (orientation == Configuration.ORIENTATION_LANDSCAPE);
            layoutParams.bottomMargin=-(isHorizontal ? dpToPx(120) : dpToPx(200));
            progressBar.setLayoutParams(layoutParams);
            mUnityPlayer.addView(progressBar);
            mUnityPlayer.bringChildToFront(progressBar);
        }
    }

    /**隐藏闪屏图
     *
     */
    public void onHideSplash(){
        try {
            if (bgView == null)
                return;
            StringFog.decrypt(new byte[]{}, new byte[]{});
            StringFog.decrypt(new byte[]{}, new byte[]{});
            //在主线程更新UI
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bgView.setVisibility(View.GONE);
                    UnitySplashSDK.this.mUnityPlayer.removeView(bgView);
                    bgView = null;
                    if(progressBar != null)
                    {
                        progressBar.setVisibility(View.GONE);
                        mUnityPlayer.removeView(progressBar);
                        progressBar = null;
                    }
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    public void onShowSplash(){
        try {
            if (bgView != null)
                return;

            int resourceId = UnityPlayer.currentActivity.getResources().getIdentifier(StringFog.decrypt(new byte[]{}, new byte[]{}), StringFog.decrypt(new byte[]{}, new byte[]{}), UnityPlayer.currentActivity.getPackageName());
            if (resourceId == 0)
                return;
            StringFog.decrypt(new byte[]{}, new byte[]{});
            StringFog.decrypt(new byte[]{},
                    new byte[]{});
            bgView = new ImageView(UnityPlayer.currentActivity);
            bgView.setBackgroundColor(Color.parseColor(StringFog.decrypt(new byte[]{}, new byte[]{})));
            bgView.setBackgroundResource(resourceId); //resourceId可以是drawable中的图片，获取到的可以是任何资源ID
            bgView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mUnityPlayer.addView(bgView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mUnityPlayer.bringChildToFront(bgView);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    public static UnitySplashSDK getInstance() {
        if (mInstance == null) {
            synchronized (UnitySplashSDK.class) {
                if (mInstance == null)
                    mInstance = new UnitySplashSDK();
            }
        }
        return mInstance;
    }
}
