/*
 * Shows a Baidu CpuAdView content feed inside a bare FrameLayout and forwards fragment lifecycle
 * and visibility changes to it. The view is built, attached and asked for data in onViewCreated.
 * Pause and resume calls weigh both the hidden flag and userVisibleHint. onDestroy releases the
 * view.
 */
package com.zx.sdk.league.member.baidu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.baidu.mobads.sdk.api.CPUWebAdRequestParam
import com.baidu.mobads.sdk.api.CpuAdView
import com.baidu.mobads.sdk.api.CpuLpFontSize
import java.util.UUID

class BaiduFragment : Fragment() {
    private var mCpuView: CpuAdView? = null
    /**
     * Holds the last onHiddenChanged value so that onResume does not resume a hidden fragment.
     */
    private var _isHidden = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FrameLayout(inflater.context)
    }

    override fun onDestroy() {
        super.onDestroy()
        mCpuView?.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        _isHidden = hidden
        if (hidden || !userVisibleHint) {
            mCpuView?.onPause()
        } else {
            mCpuView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mCpuView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !_isHidden) {
            mCpuView?.onResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the first 16 characters of a dashless random UUID, so each view creation gets a
        // new id.
        val userId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        val cpuRequestParam =
            CPUWebAdRequestParam.Builder().setLpFontSize(CpuLpFontSize.REGULAR)
                .setLpDarkMode(true).setCustomUserId(userId).build()

        // Releases any view left from an earlier view creation before it is replaced.
        mCpuView?.onDestroy()
        // The appId comes from the fragment arguments and is null when that key is absent.
        mCpuView = CpuAdView(view.context, arguments?.getString("appId"), 1094, cpuRequestParam)
        (view as ViewGroup).addView(
            mCpuView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mCpuView?.requestData()

    }
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            mCpuView?.onResume()
        }else{
            mCpuView?.onPause()
        }
    }
}
