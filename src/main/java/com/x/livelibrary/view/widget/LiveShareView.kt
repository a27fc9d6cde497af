/*
 * Provides a clickable frame that inflates the share layout and passes every click to its
 * component. The component picks the share path by role: the anchor gets the share dialog, and
 * everyone else goes through LiveSdk.share with the room's title, a message built from the
 * nickname, the cover and live_home.
 */
package com.x.livelibrary.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.aliyun.standard.liveroom.lib.LivePrototype
import com.aliyun.standard.liveroom.lib.component.BaseComponent
import com.aliyun.standard.liveroom.lib.component.ComponentHolder
import com.aliyun.standard.liveroom.lib.component.IComponent
import com.x.livelibrary.LiveSdk
import com.x.livelibrary.R
import com.x.livelibrary.util.DialogUtil

class LiveShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr:Int=0
): FrameLayout(context,attrs,defStyleAttr), ComponentHolder{
    init {
        inflate(context, R.layout.live_share,this)
        // The listener reads shareComponent only when clicked, which is after construction, even
        // though this init block runs before that field is assigned.
        setOnClickListener {
            shareComponent.handleShareClick()
        }
    }
    private val shareComponent=ShareComponent()

    class ShareComponent:BaseComponent(){

        fun handleShareClick() {
            // The role comes from LivePrototype's open parameters, not from LiveSdk.
            if (LivePrototype.getInstance().openLiveParam.role == LivePrototype.Role.ANCHOR) {
                DialogUtil.showShareDialog(activity)
            } else {
                // The second argument is the room nickname followed by a fixed invitation text.
                LiveSdk.share(
                    LiveSdk.room.title,
                    LiveSdk.room.nickname + "开播啦，快来和我一起看看吧",
                    LiveSdk.room.cover, LiveSdk.room.live_home
                )
            }
        }


    }

    override fun getComponent(): IComponent {
        return shareComponent
    }
}
