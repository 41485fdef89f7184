package com.game.BallBlast;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.mi.MiActivity;
import com.gameqm.yzgjj.mi.StringFog;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

public
class UnityPlayerActivity
extends MiActivity implements SplashScreen.SplashListener, IUnityPlayerLifecycleEvents
{

	public UnityPlayer mUnityPlayer;
	private Method startMethod;
	private Method stopMethod;

	private long exitTime = 0;

	private boolean doubleClickExit(Activity activity) {

		if (SystemClock.elapsedRealtime() - this.exitTime > 2000) {

			this.exitTime = SystemClock.elapsedRealtime();

			return false;

		}

		return true;

	}

	public void AD_QuitGame() {

		try {

			runOnUiThread(new Runnable() {

				public void run() {

					if (doubleClickExit(UnityPlayerActivity.this)) {

						UnityPlayerActivity.this.finish();

					} else {

						Toast.makeText(UnityPlayerActivity.this, StringFog.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();

					}

				}

			});

		} catch (Throwable throwable) {

		}

	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		if( event.getAction() == KeyEvent.ACTION_MULTIPLE )
			return this.mUnityPlayer.injectEvent(event);
		if( event.getKeyCode() == android.view.KeyEvent.KEYCODE_BACK
				&& event.getAction() != KeyEvent.ACTION_UP ){
			AD_QuitGame();
			return false;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		AD_QuitGame();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		this.mUnityPlayer.configurationChanged(newConfig);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		this.getWindow().setFormat(PixelFormat.RGBX_8888);

		Intent intent = this.getIntent();
		String commandLine = intent.getStringExtra(StringFog.decrypt(new byte[]{}, new byte[]{}));
		String updatedCommandLine = this.updateUnityCommandLineArguments(commandLine);
		intent.putExtra(StringFog.decrypt(new byte[]{}, new byte[]{}), updatedCommandLine);
		this.setContentView(this.mUnityPlayer = new UnityPlayer(this, this));
		this.mUnityPlayer.requestFocus();

		SplashScreen sp = SplashScreen.attach(this);
		sp.setSplashListener(this);

		Method[] methods = UnityPlayer.class.getDeclaredMethods();
		for (Method method : methods) {

			if (method.getName()
					.equals(StringFog.decrypt(new byte[]{}, new byte[]{}))) {

				this.startMethod = method;

			} else if (method.getName()
					.equals(StringFog.decrypt(new byte[]{}, new byte[]{}))) {

				this.stopMethod = method;

			}

			if (this.startMethod != null && this.stopMethod != null) {

				break;

			}
		}

	}

	@Override
	public void onDestroy()
	{
		BackgroundMusic.getInstance(this).end();
		SplashScreen.getInstance().setSplashListener(null);
		this.mUnityPlayer.destroy();
		super.onDestroy();
	}

	@Override
	public boolean onGenericMotionEvent(MotionEvent event)
	{
		return this.mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		return this.mUnityPlayer.injectEvent(event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return super.onKeyUp(keyCode, event);
		}
		return this.mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		this.mUnityPlayer.lowMemory();
	}

	@Override
	public void onNewIntent(Intent intent)
	{
		this.setIntent(intent);
	}

	@Override
	public void onPause()
	{
		super.onPause();
		BackgroundMusic.getInstance(this).pauseBackgroundMusic();
		this.mUnityPlayer.pause();
	}

	@Override
	public void onUnityPlayerQuitted() {
//		运行到这里说明退出了
	}

	@Override
	public void onResume() {
		super.onResume();
		BackgroundMusic.getInstance(this).resumeBackgroundMusic();
		this.mUnityPlayer.resume();
	}

	@Override
	public void onSplashHide() {
		BackgroundMusic.getInstance(this).play();
	}

	@Override
	public void onStart() {

		super.onStart();

		if (this.startMethod != null) {

			try {

				this.startMethod.invoke(this.mUnityPlayer, new Object[0]);

			} catch (Throwable throwable) {

			}

		}

	}

	@Override
	public void onStop() {

		super.onStop();

		if (this.stopMethod != null) {

			try {

				this.stopMethod.invoke(this.mUnityPlayer, new Object[0]);

			} catch (Throwable throwable) {

			}

		}

	}

		@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return this.mUnityPlayer.injectEvent(event);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	@Override
	public void onUnityPlayerUnloaded() {
		moveTaskToBack(true);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		this.mUnityPlayer.windowFocusChanged(hasFocus);
	}

	public String updateUnityCommandLineArguments(String commandLineArguments)
	{
		return commandLineArguments;
	}

	@Override
	public void startActivity(Intent intent) {
		if (intent.getAction() != null) {
			StringFog.decrypt(new byte[]{}, new byte[]{});
			StringFog.decrypt(new byte[]{}, new byte[]{});
		} else {
			StringFog.decrypt(new byte[]{}, new byte[]{});
			StringFog.decrypt(new byte[]{}, new byte[]{});
		}

		super.startActivity(intent);

	}

	}
