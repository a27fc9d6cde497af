/*
 * Static table of adapters keyed by getName(). It keeps insertion order, so forEachAdapter visits
 * adapters in the order they were first registered.
 */
package ad.league.core;

import ad.league.adapter.MediationAdapter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 联盟名称到适配器单例的登记表
 */
public class AdapterRegistry {

	private static final Map<String, MediationAdapter<?, ?, ?>> ADAPTERS = new LinkedHashMap<>();

	/**
	 * The same name registered again replaces the older adapter but keeps its place in the
	 * iteration order.
	 */
	public static void register(MediationAdapter<?, ?, ?> adapter) {
		ADAPTERS.put(adapter.getName(), adapter);
	}

	/**
	 * Returns null for a league name that was never registered.
	 */
	public static MediationAdapter<?, ?, ?> forLeague(String league) {
		return ADAPTERS.get(league);
	}

	public static void forEachAdapter(Consumer<MediationAdapter<?, ?, ?>> action) {
		ADAPTERS.values().forEach(action);
	}
}
