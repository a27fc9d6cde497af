/*
 * Shows one tab of a user's videos on their profile: the uid and type arguments are sent to the
 * video list API, the titles are shown in a list, and tapping one opens it by its Vid for
 * playback. The adapter is built in initEventAndData before the first load, so onVideos always has
 * a list to fill.
 */
package com.belrerel.tourist.ui.video;

import com.zendanor.simplelib.core.Router;
import com.zendanor.simplelib.core.RxHelper;
import com.zendanor.simplelib.ui.fragment.BaseStatefulFragment;
import com.belrerel.tourist.R;
import com.belrerel.tourist.bean.base.ListRespBean;
import com.belrerel.tourist.bean.video.VideoListBean;
import com.belrerel.tourist.databinding.RecyclerBinding;
import com.belrerel.tourist.manager.http.RetrofitHelper;
import com.belrerel.tourist.ui.common.SimpleListAdapter;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人主页的一栏视频（arguments uid、type："2" 作品，"0" 喜欢），点击播放
 */
public class VideoHomeFragment extends BaseStatefulFragment<RecyclerBinding> {

    private int mPageIndex;
    private SimpleListAdapter<VideoListBean> mAdapter;

    public VideoHomeFragment setPageIndex(int pageIndex) {
        mPageIndex = pageIndex;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler;
    }

    @Override
    protected void initEventAndData() {
        mAdapter = new SimpleListAdapter<VideoListBean>((holder, item) -> holder
                .setText(R.id.item_title, item.getTitle()))
                .attachTo(mDataBind.recycler);
        // The Vid is read from the adapter at the tapped position and passed under the extra key
        // "Vid", which the player page reads.
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                Router.turnTo(mContext, VideoSharedActivity.class)
                        .putExtra("Vid", mAdapter.getItem(position).getVid())
                        .start());
        onLoadData();
    }

    @Override
    protected void onLoadData() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", getArguments().getString("uid"));
        params.put("type", getArguments().getString("type"));
        // A single request for page 1 with 50 items; no further pages are loaded, so with more
        // than 50 videos only the first 50 show.
        params.put("page", "1");
        params.put("page_size", "50");
        // Network errors go to the shared error consumer rather than to onVideos.
        addSubscribe(RetrofitHelper.getApis().getVideoHomeList(params)
                .compose(RxHelper.toMain())
                .subscribe(this::onVideos, RxHelper.getSwitchErrorConsumer(this)));
    }

    private void onVideos(ListRespBean<VideoListBean> resp) {
        // A failed code only shows the message; the list and the view state stay as they were.
        if (resp.isCodeFail()) {
            showToast(resp.getMsg());
            return;
        }
        mAdapter.setList(resp.getData());
        // An empty result, e.g. a user with no liked videos, switches to the empty state.
        setViewState(mAdapter.getData().isEmpty() ? STATE_EMPTY : STATE_CONTENT);
    }
}
