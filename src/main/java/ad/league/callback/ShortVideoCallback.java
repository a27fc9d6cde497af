package ad.league.callback;

/**
 * 短视频回调
 */
public interface ShortVideoCallback {
}
