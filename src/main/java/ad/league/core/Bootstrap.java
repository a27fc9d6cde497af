/*
 * Enum singleton that registers the seven adapters once. start is synchronized and a flag guards
 * it, so later calls return at once.
 */
package ad.league.core;

import com.zx.sdk.league.member.sigmob.Sigmob;

import ad.adapter.baidu.BaiduAdapter;
import ad.adapter.zhongjian.ZhongjianAdapter;
import ad.league.adapter.GdtAdapter;
import ad.league.adapter.JiguangAdapter;
import ad.league.adapter.JunionBidAdapter;
import ad.league.adapter.MintegralAdapter;

/**
 * SDK 启动：登记全部联盟适配器（只做一次）
 */
public enum Bootstrap {
	INSTANCE;

	private boolean started;

	public synchronized void start() {
		if (started) {
			return;
		}
		// The order here sets forEachAdapter's order.
		AdapterRegistry.register(new GdtAdapter());
		AdapterRegistry.register(new JiguangAdapter());
		AdapterRegistry.register(new JunionBidAdapter());
		AdapterRegistry.register(new MintegralAdapter());
		AdapterRegistry.register(new BaiduAdapter());
		AdapterRegistry.register(new ZhongjianAdapter());
		AdapterRegistry.register(new Sigmob());
		// The flag is set only after every register call returns; if a constructor throws, the
		// next start runs again from the top and replaces entries by name.
		started = true;
	}
}
