/*
 * Adds a beauty button that opens a bottom dialog containing the beauty panel, and exposes a
 * component that forwards each option change to the pusher service. For the audience role the view
 * hides itself but still inflates its layout. The dialog is created on the first click and reused
 * afterwards, so BeautyStrategy.setUp runs once per view.
 */
package com.x.livelibrary.view.widget

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.aliyun.roompaas.beauty_base.BeautyStrategy
import com.aliyun.roompaas.beauty_base.IBeautyOptUpdate
import com.aliyun.roompaas.live.exposable.AliLiveBeautyOptions
import com.aliyun.roompaas.uibase.util.DialogUtil
import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.R

/**
 * <pre>
 *     desc   : 美颜view
 * </pre>
 */
class LiveBeautyView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), ComponentHolder {

    private var dialog: Dialog? = null
    private val beautyComponent = BeautyComponent()

    init {
        val openLiveParam = LivePrototype.getInstance().openLiveParam
        if (openLiveParam.role == LivePrototype.Role.AUDIENCE) {
            //观众没有美颜选项
            visibility = GONE
        }
        inflate(context, R.layout.live_beauty, this)
        findViewById<View>(R.id.beauty_btn).setOnClickListener { v: View -> beautyDialog?.show() }
    }

    /**
     * Builds and caches the dialog the first time it is read; later reads return the same
     * instance.
     */
    private val beautyDialog: Dialog?
        get() {
            if (dialog == null) {
                dialog = DialogUtil.createDialogOfBottom(context, ViewGroup.LayoutParams.WRAP_CONTENT, R.layout.ilr_view_float_live_queen_beauty, true)

                //初始化美颜面板
                val beautyView: View? = dialog?.findViewById(R.id.beautyContainer)
                BeautyStrategy.setUp(beautyView as ViewGroup, beautyComponent)
            }
            return dialog
        }

    /**
     * Returns the same component instance that BeautyStrategy.setUp receives, so the holder and
     * the panel share it.
     */
    override fun getComponent(): IComponent {
        return beautyComponent
    }

    class BeautyComponent : BaseComponent(), IBeautyOptUpdate {
        override fun onUpdateBeautyOpt(options: AliLiveBeautyOptions?) {
            // Options are passed through unchanged, including null.
            pusherService.updateBeautyOptions(options)
        }
    }


}
