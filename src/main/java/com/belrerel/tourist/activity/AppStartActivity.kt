/*
 * Runs the launch screen by registering three callbacks on the shared AdStateManager and then
 * starting it. The first callback shows a random cached background image, or the bundled one if
 * there are no urls. The second either initialises the app or shows the agreement dialog. The
 * third follows the splash ad's state. startMainActivity is reached both from the timeout and from
 * the ad's DISMISSED state, and the state it writes decides which call actually opens the main
 * screen.
 */
package com.belrerel.tourist.activity

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.zendanor.simplelib.ui.activity.BaseActivity
import com.belrerel.tourist.R
import com.belrerel.tourist.manager.ad.AdManager
import com.belrerel.tourist.manager.ad.EventHelper
import com.belrerel.tourist.ui.main.MainConfigActivity
import com.belrerel.tourist.utils.InitUtil
import lib.common.ui.router.ActivityRouter
import app.core.logic.dialog.ActivityNavigator
import app.core.start.AdStateManager
import lib.support.util.AsyncRunner
import lib.support.util.FrozenConfig
import app.common.AppActions
import java.util.Random

class AppStartActivity : BaseActivity() {

    /**
     * 启动主页面
     */
    private fun startMainActivity() {
        // 开屏广告正在显示或已完成时不执行
        if (AdStateManager.getState() != AdManager.State.SHOWN &&
            AdStateManager.getState() != AdManager.State.COMPLETE) {
            // Setting COMPLETE before navigating makes the later of the timeout and the DISMISSED
            // callback skip, so the main screen is started by the first one only.
            AdStateManager.setState(AdManager.State.COMPLETE)
            ActivityRouter.with(this, MainConfigActivity::class.java)
                .start()
            EventHelper.reportEvent("app_start")
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        setContentView(R.layout.start_activty)

        val ins = AdStateManager
        ins.onBackgroundUrls { urls ->
            val bgIv: ImageView = findViewById(R.id.bgIv)
            // 加载背景图
            if (urls != null && urls.isNotEmpty()) {
                // Picks one url at random; with three urls the index is 0, 1 or 2.
                val url = urls[Random().nextInt(urls.size)]
                // With onlyRetrieveFromCache, Glide shows the image only if it is already cached
                // and falls back to the error drawable otherwise.
                Glide.with(this)
                    .load(url)
                    .error(R.drawable.app_start)
                    .onlyRetrieveFromCache(true)
                    .into(bgIv)
            } else {
                bgIv.setImageResource(R.drawable.app_start)
            }
        }
        // `it` is the Boolean init result: true runs app setup and the splash ad, false asks for
        // agreement first.
        ins.onInitResult {
            if (it) {
                InitUtil.initApp(this)
                AppActions.going(null)

                // 显示开屏广告
                AsyncRunner.runDelayed(500) {
                    // 广告预加载, 并显示广告
                    AdManager.preloadAndShowSplash(this, findViewById<ViewGroup>(R.id.adFl))
                }

                // 超时后自动进入主界面
                val timeout = FrozenConfig.getSplashSeconds()
                // Converts seconds to milliseconds, for example 5 becomes 5000. If the ad is SHOWN
                // when this fires, startMainActivity does nothing, and leaving the screen waits
                // for DISMISSED.
                AsyncRunner.runDelayed(timeout * 1000L) {
                    startMainActivity()
                }
            } else {
                // The callback given to the dialog calls AdStateManager.proceed().
                ActivityNavigator.showAgreementDialog(this) {
                    AdStateManager.proceed()
                }
            }
        }

        ins.onAdStateChanged {
            when(it) {
                AdManager.State.SHOWN -> {
                    // A black status bar with dark-mode icons is used while the ad covers the
                    // screen.
                    BarUtils.setStatusBarColor(this, Color.BLACK)
                    BarUtils.setStatusBarLightMode(this, false)
                }

                AdManager.State.DISMISSED -> {
                    startMainActivity()
                }
                else -> {}
            }
        }
        // Called only after all callbacks are registered, so whatever start produces has its
        // handlers in place.
        ins.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes Home and Back so these keys are not passed on while the splash is showing.
        return if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK){
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
