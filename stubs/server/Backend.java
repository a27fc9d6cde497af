/*
 * Keeps a whole backend in memory and answers the app's requests from it. The constructor seeds
 * sample data and then registers one handler per path; serve runs the handler for an exact path,
 * or else answers file, package and web paths itself. Handlers wrapped by auth find the caller
 * through me and the token index and get the User; without one they answer code 3000. Replies are
 * maps built by ok, fail and page. Every request goes through the synchronized serve, and the
 * other entry points lock the same Backend, so handlers never run at the same time.
 */
package server;

import static server.Server.map;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiFunction;
import java.util.function.Function;

import javax.imageio.ImageIO;

import server.Server.Raw;
import server.Server.Req;
import server.Server.Upload;

/**
 * Part of the backend stand-in (see {@link Server}): its state in memory and one answer per path
 * the app's jobs call. The token travels as the "token" header and form/query field that
 * OkHttpManager adds; paths that need a user answer code "3000" without one.
 */
class Backend {

    /**
     * OK is the normal success code. DONE_TODAY is only sent by adVideoComplete when it pays the
     * day's reward. LOGIN is only sent by auth when no user matches the token.
     */
    static final String OK = "2000", FAIL = "2010", DONE_TODAY = "2001", LOGIN = "3000";
    /**
     * How many reward videos adVideoComplete counts in a day before it pays the day's reward.
     */
    static final int NEED_TASK_TIMES = 5;
    /**
     * version compares the client's version with this value. apkName and the package that serve
     * answers are named after it as well.
     */
    static final String LATEST_VERSION = "3.2.0";
    /** The real-name check's fee, in yuan. */
    static final String RP_PRICE = "1.00";
    /** The banner's ads: a scenic spot's banner has the ad id BANNER_ADS + the spot's id. */
    static final int BANNER_ADS = 100;
    /**
     * All created_at and created stamps use this fixed-width pattern. Plain string comparison
     * therefore orders them by time, and coinRecords sorts on that.
     */
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * The prefix of every URL this server hands out. The account uploadImage route strips it again
     * with substring(base.length()).
     */
    final String base;
    /**
     * Keyed by exact path. Each handler returns the reply body, usually an envelope map; a second
     * on() for the same path would replace the first.
     */
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Random random = new Random();
    /**
     * One counter serves both newUser ids and submitRp order numbers. Seeding takes 10000 for the
     * official account and 10001 and 10002 for the two room owners, so the first signed-up user
     * gets 10003.
     */
    private int nextId = 10000;

    /**
     * Keyed by user id in sign-up order; directChildren reverses this order to list the newest
     * users first.
     */
    private final Map<String, User> users = new LinkedHashMap<>();
    /**
     * Token to user. signIn drops a user's previous token, so each user has at most one working
     * token.
     */
    private final Map<String, User> tokens = new HashMap<>();
    /**
     * Mobile to the last code sent. A new sendCode overwrites it, and codeMatches removes it once
     * it is used.
     */
    private final Map<String, String> sms = new HashMap<>();
    /**
     * Uploaded parts, keyed by the generated file name that upload puts in the URL.
     */
    private final Map<String, Upload> files = new HashMap<>();
    /** Images this server names itself (spots, goods, covers, QR codes): /files/ answers them with {@link #placeholder()}. */
    private final Set<String> named = new HashSet<>();
    /**
     * Filled on the first call to placeholder() and shared by every Backend in the process.
     */
    private static byte[] placeholder;
    /** Gifts given in live rooms (to: the room's owner, from, gift_img, gift_qty, created_at). */
    private final List<Map<String, Object>> gifts = new ArrayList<>();
    private final List<Map<String, Object>> feedbacks = new ArrayList<>();
    private final List<Map<String, Object>> notices = new ArrayList<>();
    /**
     * Entries are never removed, so the id that transfer gives (list size + 1) stays unique.
     */
    private final List<Transfer> transfers = new ArrayList<>();
    private final Map<String, Activity> activities = new LinkedHashMap<>();
    private final List<Map<String, Object>> scenics = new ArrayList<>();
    /** The mall's goods that the tourism page recommends. */
    private final List<Map<String, Object>> mallGoods = new ArrayList<>();
    private final List<Video> videos = new ArrayList<>();
    private final List<Room> rooms = new ArrayList<>();
    /** Points each user has given in live rooms (their reward level comes from it). */
    private final Map<String, Long> rewarded = new HashMap<>();
    /**
     * Position id to its targets and grounds lists. seed fills it and /api/client/config returns
     * it as it is.
     */
    private final Map<String, Object> adPositions = new LinkedHashMap<>();
    /** The platform's own ads: clicks and exposures counted per ad id. */
    final Map<String, Integer> adClicks = new HashMap<>(), adExposes = new HashMap<>();

    /**
     * A registered account. day holds the date of the last daily reset in today(); it starts empty
     * so the first call resets. Every account starts with 100 coin.
     */
    static final class User {
        String id, mobile, token, nickname, avatar = "", wx = "", gender = "1", payPwd, rpBiz, day = "", created = now();
        /** Who recommended this user (refer_uid at the first login), or null. */
        String referrer;
        double coin = 100, stock;
        boolean auth;
        /** The voucher code the 我的 tab shows; a new one on every refresh. */
        String cert;
        int todayTimes;
        boolean taskDone;
        /**
         * claimed holds the energy task types rewarded today. follows holds user ids for short
         * videos; liveFollows holds room numbers.
         */
        final Set<String> claimed = new HashSet<>(), follows = new HashSet<>(), liveFollows = new HashSet<>();
        final Set<String> scenicCollects = new java.util.LinkedHashSet<>();
        /**
         * ing holds the exchanged tasks still running, each a copy of a TASKS entry with
         * remain_days added. records holds the daily rewards paid out.
         */
        final List<Map<String, Object>> ing = new ArrayList<>(), records = new ArrayList<>();
        final List<Map<String, Object>> stockRecords = new ArrayList<>(), contributions = new ArrayList<>();
    }

    static final class Transfer {
        String id, from, to, created;
        double coin;
        int status; // 0 waiting, 1 confirmed by the sender, 2 returned by the receiver
    }

    /**
     * A sign-in activity. Each sign entry gets id = its position + 1, and no route removes
     * entries.
     */
    static final class Activity {
        String id, title, content, address, start, end;
        final List<Map<String, Object>> signs = new ArrayList<>();
    }

    /**
     * vid is the position in videos + 1, and likes holds user ids.
     */
    static final class Video {
        String vid, uid, title, url, cover, link, created;
        final Set<String> likes = new HashSet<>();
    }

    /**
     * status is "10" while live and "20" after stopLiveRoom. received adds up every gift cost and
     * is never reset. start is in epoch seconds.
     */
    static final class Room {
        String number, nickname, title, cover;
        long received;
        int likes;
        String owner, status = "10", liveMode = "1", start = String.valueOf(System.currentTimeMillis() / 1000);
        /** This session's givers: user id to points given. */
        final Map<String, Long> senders = new LinkedHashMap<>();
        /** The goods the room sells (Goods). */
        final List<Map<String, Object>> goods = new ArrayList<>();
    }

    /**
     * coin is the price fetchTask takes, reward is paid by each daily completion, and days is the
     * number of daily payouts. Task 1 costs 10 and pays 1 a day for 30 days, 30 in total.
     */
    static final List<Map<String, Object>> TASKS = List.of(
        map("task_id", 1, "type", 1, "title", "初级奖励", "coin", 10, "reward", 1, "days", 30),
        map("task_id", 2, "type", 1, "title", "中级奖励", "coin", 50, "reward", 6, "days", 30),
        map("task_id", 3, "type", 2, "title", "高级奖励", "coin", 100, "reward", 13, "days", 30));

    /**
     * gift_unit is kept as a string; sendGift parses it to price a gift, so yachts cost 50 each.
     */
    static final List<Map<String, Object>> LIVE_GIFTS = List.of(
        gift("1", "鲜花", 1), gift("2", "掌声", 5), gift("3", "游艇", 50));

    /**
     * indexInfo turns each key into a web_url entry that points to base/web/key, and serve answers
     * that path with a small HTML page.
     */
    static final List<String> WEB_KEYS = List.of("ant_agreement", "ant_privacy", "ant_rule_coin",
        "ant_rule_contribution", "ant_rule_subsidy", "chain_app", "energy", "hotel", "id_card_check",
        "lottery", "mall", "project_ant_link", "project_nice_number", "scenic_detail", "scenic_order",
        "trade_hotel", "trade_store", "trade_train", "traffic", "transfer_unit", "travel_line",
        "unit_record", "wbt_download", "ybt_exchange", "ychat", "ant_rule_star");

    /**
     * indexInfo reads the first scenic spot and the last notice. It relies on seed leaving both
     * lists non-empty, and no route removes from them.
     */
    Backend(String base) {
        this.base = base;
        seed();

        // account
        on("/api/v2/account/sendLoginVerifyCode", r -> sendCode(r.get("mobile")));
        // Codes are kept per mobile whatever they are for, so a code sent by either route passes
        // signIn.
        on("/api/v2/account/sendSignVerifyCode", r -> sendCode(r.get("mobile")));
        // signUp runs the same handler: a valid code for an unknown mobile creates the account.
        on("/api/v2/account/signIn", this::signIn);
        on("/api/v2/ad/clicked", r -> {
            // Counts by the raw ad_id string, whether or not such an ad exists.
            adClicks.merge(r.get("ad_id"), 1, Integer::sum);
            return ok(null);
        });
        on("/api/v2/ad/expose", r -> {
            // The ids come as one comma-separated string. Each occurrence counts, so "5,5" adds 2
            // to ad 5.
            for (String id : r.get("ad_ids").split(",")) adExposes.merge(id, 1, Integer::sum);
            return ok(null);
        });
        on("/api/v2/account/signUp", this::signIn);
        on("/api/v2/account/getInfo", auth((r, u) -> ok(bean(u))));
        on("/api/v2/account/getDashBoard", auth((r, u) -> ok(map("user_info", bean(u),
            "tax_total", num(u.coin), "coin", num(u.coin), "stock", num(u.stock)))));
        on("/api/v2/account/checkLevel", auth((r, u) -> ok("1")));
        // Once the user is real-name authenticated, auth_type is 0 and the price is 0. Before that
        // it is type 2 at RP_PRICE.
        on("/api/v2/order/check_rp2", auth((r, u) -> ok(map("auth_type", u.auth ? 0 : 2, "pay_price", u.auth ? 0 : RP_PRICE,
            "pay_tip", "实名认证需支付" + RP_PRICE + "元认证费"))));
        on("/api/v2/order/submitRp", auth(this::submitRp));
        on("/api/v2/account/getRPToken", auth(this::rpToken));
        on("/api/v2/account/onRPSuccess", auth(this::rpSuccess));
        on("/api/v2/User/updateNickName", auth(this::updateNickName));
        on("/api/v2/User/updateGender", auth(this::updateGender));
        on("/api/v2/User/updateWxAccount", auth(this::updateWxAccount));
        on("/api/v2/User/updateAvatar", auth(this::updateAvatar));
        // A new eight-digit, zero-padded code is stored on the user and returned; 42 becomes
        // "00000042".
        on("/api/v2/account/refreshCertCode", auth((r, u) -> ok(u.cert = String.format("%08d", random.nextInt(100_000_000)))));
        // Needs no login, only an existing u_id. The QR name is registered through image, so
        // /files/ answers it with the placeholder.
        on("/api/v2/myqrcode/build", r -> users.containsKey(r.get("u_id")) ? ok(image("qr-" + r.get("u_id") + ".png")) : fail(FAIL, "用户不存在"));
        on("/api/v2/client/feedback", this::feedback);
        on("/api/v2/coin/sendVerifyCode", auth((r, u) -> sendCode(u.mobile)));
        on("/api/v2/account/updatePayPwd", auth(this::updatePayPwd));
        on("/api/v2/account/havePayPwd", auth((r, u) -> ok(map("havePayPwd", u.payPwd == null ? 0 : 1))));
        on("/api/v2/account/sendDestroyVerifyCode", auth((r, u) -> sendCode(u.mobile)));
        on("/api/v2/account/destroyAccount", auth(this::destroyAccount));
        // Notices come back newest first, all of them, without paging.
        on("/api/v2/client/notice_record", r -> ok(reversed(notices)));
        // activity sign-in
        on("/api/activity/detail", this::activityDetail);
        on("/api/activity/auth", auth((r, u) -> ok(activities.values().stream().map(this::activityItem).toList())));
        on("/api/activity/qrcode2", auth(this::scanSign));
        on("/api/activity/sign2", auth(this::sign));
        on("/api/activity/allSigns", this::allSigns);
        // coins and transfers
        on("/api/v2/coin/info", auth((r, u) -> ok(coinInfo(u))));
        on("/api/v2/coin/tranInfo", auth((r, u) -> ok(coinInfo(u))));
        on("/api/v2/client/coinAndUnit", r -> ok(map("coinToUnit", "1积分 = 1金币", "coin", "1", "unit", "1")));
        on("/api/v2/account/searchByUid2", auth(this::searchUser));
        on("/api/v2/coin/transferByPwd", auth(this::transfer));
        on("/api/v2/coin/transferStock", auth(this::transferStock));
        // toTransferConfirm lists waiting transfers the caller received, which they may return.
        // getTransferConfirm lists the ones they sent, which they may confirm.
        on("/api/v2/coin/toTransferConfirm", auth((r, u) -> pending(r, u, false)));
        on("/api/v2/coin/getTransferConfirm", auth((r, u) -> pending(r, u, true)));
        // Confirm works only for the sender and return only for the receiver; settle checks which
        // one applies.
        on("/api/v2/coin/transferConfirm", auth((r, u) -> settle(r, u, true)));
        on("/api/v2/coin/transferBack", auth((r, u) -> settle(r, u, false)));
        on("/api/v2/coin/record", auth((r, u) -> page(coinRecords(u), r)));
        on("/api/v2/coin/stockRecord", auth((r, u) -> page(reversed(u.stockRecords), r)));
        on("/api/v2/coin/contributionRecord", auth((r, u) -> page(reversed(u.contributions), r)));
        // tasks
        on("/api/v2/task/taskInfo", auth((r, u) -> ok(taskInfo(u))));
        on("/api/v2/task/fetchTask", auth(this::fetchTask));
        on("/api/v2/task/taskHistoryRecord", auth((r, u) -> page(reversed(u.records), r)));
        on("/api/v2/task/onAdVideoComplete", auth(this::adVideoComplete));
        // Both daily target routes answer the empty ad, so the app uses the platform reward video.
        on("/api/v2/ad/dailyTaskTarget", auth((r, u) -> ok(noAd())));
        on("/api/v2/ad/dailyTaskTarget2", auth((r, u) -> ok(noAd())));
        on("/api/v2/task/codeCheck", auth((r, u) -> u.auth ? ok("ok", "验证成功") : fail(FAIL, "请先完成实名认证")));
        on("/api/v2/energy/energyTaskReward", auth(this::energyReward));
        // home, scenic, version
        on("/api/v2/client/indexInfo", this::indexInfo);
        // The splash list is always empty.
        on("/api/v2/client/splash", r -> ok(List.of()));
        on("/api/v2/client/version", r -> ok(version(r)));
        on("/api/v2/scenic/all", this::scenicList);
        // Ids are strings, so r.get("id") must match exactly; "1" finds spot 1 but "01" does not.
        on("/api/v2/scenic/detail", r -> scenics.stream().filter(s -> s.get("id").equals(r.get("id"))).findFirst()
            .<Object>map(Backend::ok).orElse(fail(FAIL, "景区不存在")));
        on("/api/v2/scenic/collect", auth(this::collectScenic));
        // The list filters scenics, so collected spots come in seed order, not in the order they
        // were collected.
        on("/api/v2/scenic/collectList", auth((r, u) -> page(scenics.stream().filter(s -> u.scenicCollects.contains(s.get("id"))).toList(), r)));
        on("/api/v2/recommend/recommendUrl", auth((r, u) -> ok(base + "/web/share?uid=" + u.id)));
        on("/api/v2/recommend/directChildren", auth(this::directChildren));
        // short videos
        // short videos (getMoreVideos: type "0" the user's likes, else their works)
        // short videos
        on("/api/v2/video/videoIndex", r -> ok(pageOf(reversed(videos), r).stream().map(v -> video(v, me(r))).toList()));
        on("/api/v2/video/getMoreVideos", r -> ok(pageOf(reversed(videos).stream()
            .filter(v -> r.get("type").equals("0") ? v.likes.contains(r.get("user_id")) : v.uid.equals(r.get("user_id"))).toList(), r).stream().map(v -> video(v, me(r))).toList()));
        // Looks the video up twice, once to check it exists and once to build the reply.
        on("/api/v2/video/videoDetail", r -> findVideo(r.get("vid")) == null ? fail(FAIL, "视频不存在") : ok(video(findVideo(r.get("vid")), me(r))));
        // Only stores the file and returns its URL; saveVideo creates the video from that URL.
        on("/api/v2/video/upload", auth((r, u) -> upload(r, url -> ok(map("url", url)))));
        on("/api/v2/video/saveVideo", auth(this::publishVideo));
        on("/api/v2/video/action", auth(this::likeVideo));
        on("/api/v2/video/focus", auth(this::follow));
        // follows may hold ids of accounts that were destroyed; users::get gives null for those
        // and the filter drops them.
        on("/api/v2/video/focusList", r -> users.get(r.get("user_id")) == null ? fail(FAIL, "用户不存在")
            : ok(users.get(r.get("user_id")).follows.stream().map(users::get)
            .filter(x -> x != null).map(x -> map("uid", x.id, "nickname", x.nickname, "avatar", x.avatar)).toList()));
        on("/api/v2/video/index", this::videoHome);
        // Renames the LIVE_GIFTS fields to the names the short-video screens read.
        on("/api/v2/video/giftList", r -> ok(LIVE_GIFTS.stream().map(g -> map("id", g.get("id"),
            "gift_name", g.get("gift_name"), "gift_img", g.get("gift_cover"), "gift_coin", g.get("gift_unit"))).toList()));
        // Gifts whose "to" is the caller, the owner of the room they were sent in, newest first
        // and paged.
        on("/api/v2/video/gift", auth((r, u) -> ok(pageOf(reversed(gifts).stream().filter(g -> g.get("to").equals(u.id)).toList(), r)
            .stream().map(g -> {
                User from = users.get(g.get("from"));
                return map("nickname", from == null ? "" : from.nickname, "avatar", from == null ? "" : from.avatar,
                    "created_at", g.get("created_at"), "gift_qty", g.get("gift_qty"), "gift_img", g.get("gift_img"));
            }).toList())));
        // live rooms (the config's live_api points here too)
        on("/api/open/distributionLiveSessionList", r -> ok(rooms.stream()
            .map(x -> map("live_number", x.number, "LiveUrl", base + "/live/" + x.number + ".flv")).toList()));
        on("/open/recommend", r -> ok(map("web_url", base + "/web/live", "list", rooms.stream().map(x -> map(
            "live_number", x.number, "nickname", x.nickname, "title", x.title, "cover", x.cover)).toList())));
        on("/api/open/detail", r -> findRoom(r.get("live_number")) == null ? fail(FAIL, "直播间不存在") : ok(room(findRoom(r.get("live_number")), me(r))));
        on("/api/open/follow", auth(this::followRoom));
        // The open route pages with "page" and finds the room by live number. The live route pages
        // with "current_page" and finds the room by session id.
        on("/api/open/itemList", r -> roomGoods(findRoom(r.get("live_number")), r.getInt("page", 1), r));
        on("/api/live/goodsList", auth((r, u) -> roomGoods(findSession(r.get("session_id")), r.getInt("current_page", 1), r)));
        on("/api/open/giftList", r -> ok(LIVE_GIFTS));
        on("/api/live/giftList", r -> ok(LIVE_GIFTS));
        // This path is where gifts are sent; sendGift charges the caller.
        on("/api/open/sendCustomMessageToAll", auth(this::sendGift));
        on("/api/open/exchangeDetail", r -> ok(map("unit_rate", "1积分 = 1金币", "stock_to_unit", 1)));
        on("/api/open/getLikeQty", r -> findRoom(r.get("live_number")) == null ? fail(FAIL, "直播间不存在")
            : ok(map("like_qty", findRoom(r.get("live_number")).likes)));
        on("/api/open/like", r -> {
            Room x = findRoom(r.get("live_number"));
            if (x == null) return fail(FAIL, "直播间不存在");
            // Adds count, but never less than 1: count 5 adds 5, and 0 or a negative count adds 1.
            x.likes += Math.max(1, r.getInt("count", 1));
            return ok(map("like_qty", x.likes));
        });
        on("/api/open/rewardLevelInfo", auth((r, u) -> ok(rewardLevel(u))));
        // Works without login; me only decides is_follow in the anchor block.
        on("/api/open/unit/list", r -> ok(ranking(r.get("session_id"), me(r))));
        on("/api/open/sessionVipList", this::vipList);
        on("/api/live/sessionVipList", auth((r, u) -> vipList(r)));
        // An empty coverUrl keeps the old cover. Any live_mode other than "2" is stored as "1".
        on("/api/live/updateLiveRoom", auth((r, u) -> anchor(r, u, x -> {
            if (r.get("title").isEmpty()) return fail(FAIL, "请填写直播标题");
            x.title = r.get("title");
            if (!r.get("coverUrl").isEmpty()) x.cover = r.get("coverUrl");
            x.liveMode = r.get("live_mode").equals("2") ? "2" : "1";
            return ok(null);
        })));
        on("/api/live/publishLiveRoom", auth((r, u) -> anchor(r, u, x -> {
            // Publishing after a stop clears the session's givers, so its ranking and VIP list
            // start empty. Publishing while already live keeps them, and start is reset either
            // way.
            if (!x.status.equals("10")) x.senders.clear();
            x.status = "10";
            x.start = String.valueOf(System.currentTimeMillis() / 1000);
            return ok(null, "开播成功");
        })));
        on("/api/live/stopLiveRoom", auth((r, u) -> anchor(r, u, x -> {
            x.status = "20";
            return ok(null, "直播已结束");
        })));
        // ad platform: the ad SDK's config, one position per pid of the app's AdManager
        on("/api/client/config", r -> ok(map("positions", adPositions)));
        // uploads
        on("/core/service/uploadFile", r -> upload(r, url -> ok(map("url", url))));
        // Here data is the bare URL, where uploadFile wraps it in a map.
        on("/core/service/uploadImage", r -> upload(r, Backend::ok));
        // relativeUrl is the URL with base removed, so base + "/files/ab12.png" gives
        // "/files/ab12.png".
        on("/api/v2/account/uploadImage", r -> upload(r, url -> ok(map("absoluteUrl", url, "relativeUrl", url.substring(base.length())))));
    }

    private void on(String path, Function<Req, Object> handler) {
        routes.put(path, handler);
    }

    /**
     * Wraps a handler so it only runs with a resolved user; an unknown or missing token answers
     * LOGIN before the handler sees the request.
     */
    private Function<Req, Object> auth(BiFunction<Req, User, Object> handler) {
        return r -> {
            User u = me(r);
            return u == null ? fail(LOGIN, "请先登录") : handler.apply(r, u);
        };
    }

    /**
     * Registered routes come first. Then /files/ serves an upload by its last path segment, before
     * server-named images get the placeholder PNG. /download/ serves only the current apk name,
     * and any /web/ path gets an HTML page titled with its last segment. Anything else gives null.
     */
    synchronized Object serve(Req r) {
        Function<Req, Object> handler = routes.get(r.path());
        if (handler != null) return handler.apply(r);
        String name = r.path().substring(r.path().lastIndexOf('/') + 1);
        if (r.path().startsWith("/files/") && files.containsKey(name)) {
            return new Raw("application/octet-stream", files.get(name).bytes());
        }
        if (r.path().startsWith("/files/") && named.contains(name)) return new Raw("image/png", placeholder());
        if (r.path().startsWith("/download/") && name.equals(apkName())) {
            return new Raw("application/vnd.android.package-archive",
                ("stand-in package " + LATEST_VERSION).getBytes(StandardCharsets.UTF_8));
        }
        if (r.path().startsWith("/web/")) {
            return new Raw("text/html; charset=utf-8",
                ("<html><body><h3>" + name + "</h3></body></html>").getBytes(StandardCharsets.UTF_8));
        }
        return null;
    }

    /**
     * Locks the same monitor as serve, so it never reads the map while a handler changes it.
     */
    String smsCode(String mobile) {
        synchronized (this) {
            return sms.get(mobile);
        }
    }

    /**
     * A UserBean of the account with this mobile, or null when none has it.
     */
    synchronized Map<String, Object> account(String mobile) {
        User u = byMobile(mobile);
        return u == null ? null : bean(u);
    }

    /**
     * False when there is no such account or no pay password is set yet; pwd itself must not be
     * null.
     */
    synchronized boolean payPwdIs(String mobile, String pwd) {
        User u = byMobile(mobile);
        return u != null && pwd.equals(u.payPwd);
    }

    /**
     * The list is copied, but the feedback maps inside it are the stored ones.
     */
    synchronized List<Map<String, Object>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    private User byMobile(String mobile) {
        // The first match in sign-up order.
        return users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
    }

    // ---- envelope

    static Map<String, Object> ok(Object data) {
        return ok(data, "success");
    }

    static Map<String, Object> ok(Object data, String msg) {
        return map("code", OK, "msg", msg, "data", data);
    }

    /**
     * data is always null in a failure envelope.
     */
    static Map<String, Object> fail(String code, String msg) {
        return map("code", code, "msg", msg, "data", null);
    }

    /** PageRespBean: data holds pageInfo and list. */
    static Map<String, Object> page(List<?> all, Req r) {
        // page and page_size are clamped to at least 1, and countPage rounds up: 23 items at size
        // 10 give (23 + 9) / 10 = 3 pages.
        int size = Math.max(1, r.getInt("page_size", 10));
        return ok(map("pageInfo", map("page", Math.max(1, r.getInt("page", 1)), "pageSize", size,
                "countPage", (all.size() + size - 1) / size, "total", all.size()),
            "list", pageOf(all, r)), "success");
    }

    static <T> List<T> pageOf(List<T> all, Req r) {
        // The size comes from page_size, else page_sign, else 10. Page 3 at size 10 starts at
        // index 20, and a page past the end is an empty list. Otherwise the result is a subList
        // view of all.
        int size = Math.max(1, r.getInt("page_size", r.getInt("page_sign", 10)));
        int from = (Math.max(1, r.getInt("page", 1)) - 1) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- account

    private User me(Req r) {
        // The header token wins over the form or query field. A token that is unknown, or was
        // dropped at a new login or account removal, gives null.
        String token = r.headers().getOrDefault("token", r.get("token"));
        return tokens.get(token);
    }

    private Object sendCode(String mobile) {
        // The mobile must be 11 digits starting with 1, such as 13800000000. The code is six
        // zero-padded digits and is printed to standard output, not sent anywhere.
        if (!mobile.matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(mobile, code);
        System.out.println("[server] SMS to " + mobile + ": " + code);
        return ok(null, "验证码已发送");
    }

    /** The code must be the last one sent to this mobile; it is used up when it matches. */
    private boolean codeMatches(String mobile, String code) {
        // An empty code never matches. remove runs only after a match, so a wrong code leaves the
        // stored one usable.
        return !code.isEmpty() && code.equals(sms.get(mobile)) && sms.remove(mobile) != null;
    }

    private Object signIn(Req r) {
        String mobile = r.get("mobile");
        // Takes "code", or "verify_code" when "code" is empty.
        String code = r.get("code").isEmpty() ? r.get("verify_code") : r.get("code");
        if (!codeMatches(mobile, code)) return fail(FAIL, "验证码错误");
        User u = users.values().stream().filter(x -> x.mobile.equals(mobile)).findFirst().orElse(null);
        if (u == null) {
            // The default nickname ends in the last four digits: 13812345678 gives 游客5678. A
            // referrer is recorded only here, at creation, and only when refer_uid names an
            // existing user other than the new one.
            u = newUser(mobile, "游客" + mobile.substring(7));
            if (users.containsKey(r.get("refer_uid")) && !r.get("refer_uid").equals(u.id)) u.referrer = r.get("refer_uid");
        }
        // The previous token stops working before a new 32-hex-character token is issued.
        tokens.remove(u.token);
        u.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(u.token, u);
        return ok(bean(u), "登录成功");
    }

    private User newUser(String mobile, String nickname) {
        User u = new User();
        u.id = String.valueOf(nextId++);
        u.mobile = mobile;
        u.nickname = nickname;
        users.put(u.id, u);
        return u;
    }

    /** UserBean. */
    private Map<String, Object> bean(User u) {
        // coin and coin_float are both rounded to cents by num. gender_text is 女 only for gender
        // "0".
        return map("id", u.id, "account", u.id, "mobile", u.mobile,
            "mobile_mix", mobileMix(u), "jwt_token", u.token,
            "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "gender_text", "0".equals(u.gender) ? "女" : "男",
            "wx_account", u.wx, "coin", num(u.coin), "coin_float", num(u.coin), "stock", num(u.stock), "energy", 0,
            "level", 1, "level_rewards", "", "role", 0, "isAuth", u.auth, "id_card_name", "", "location_code", 0,
            "have_nice_number", false, "nice_number", "", "bindCard", false);
    }

    /** ChildrenResp: the users whose referrer is this user, newest first. */
    private Object directChildren(Req r, User u) {
        // total counts every direct referral, while list holds just the requested page.
        List<User> children = reversed(new ArrayList<>(users.values())).stream().filter(x -> u.id.equals(x.referrer)).toList();
        return ok(map("total", children.size(), "list", pageOf(children, r).stream().map(x -> map("nickname", x.nickname,
            "mobile_mix", mobileMix(x), "created_at", x.created)).toList()));
    }

    private Object rpToken(Req r, User u) {
        // Each call issues a new biz id, so only the latest one is accepted by rpSuccess.
        u.rpBiz = UUID.randomUUID().toString();
        return ok(map("token", "rp-" + u.rpBiz, "bizId", u.rpBiz));
    }

    private Object rpSuccess(Req r, User u) {
        // Passes only with the latest BizId, and clearing rpBiz makes that id good for a single
        // success.
        if (u.rpBiz == null || !u.rpBiz.equals(r.get("BizId"))) return fail(FAIL, "认证未通过");
        u.auth = true;
        u.rpBiz = null;
        return ok(bean(u), "认证成功");
    }

    /** A real-name fee order: Alipay's order string in the envelope, WeChat's PayReq fields bare. */
    private Object submitRp(Req r, User u) {
        // Draws its order number from the same counter as user ids. The WeChat reply is a bare map
        // with no code/msg envelope.
        String order = "rp" + nextId++;
        if ("wechat".equals(r.get("type"))) {
            return map("appid", "wx-app", "partnerid", "stand-in", "prepayid", order, "noncestr", UUID.randomUUID().toString(),
                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "sign", "");
        }
        return ok("out_trade_no=" + order + "&total_amount=" + RP_PRICE + "&subject=实名认证&uid=" + u.id);
    }

    private Object updateNickName(Req r, User u) {
        String name = r.get("nickname");
        // 1 to 16 characters, counted as Java string length.
        if (name.isEmpty() || name.length() > 16) return fail(FAIL, "昵称需为1-16个字");
        u.nickname = name;
        return ok(null, "修改成功");
    }

    private Object updateGender(Req r, User u) {
        // Only "0" or "1" is stored.
        if (!r.get("gender").matches("[01]")) return fail(FAIL, "性别参数错误");
        u.gender = r.get("gender");
        return ok(null, "修改成功");
    }

    private Object updateWxAccount(Req r, User u) {
        if (r.get("wx_account").isEmpty()) return fail(FAIL, "请输入微信号");
        u.wx = r.get("wx_account");
        return ok(null, "修改成功");
    }

    private Object updateAvatar(Req r, User u) {
        // The avatar changes only when the upload succeeds; an empty upload fails and leaves it as
        // it was.
        return upload(r, url -> {
            u.avatar = url;
            return ok(url, "头像已更新");
        });
    }

    /**
     * Needs no login: an anonymous feedback is stored with uid "".
     */
    private Object feedback(Req r) {
        if (r.get("content").isEmpty()) return fail(FAIL, "请填写反馈内容");
        if (!r.get("mobile").matches("1\\d{10}")) return fail(FAIL, "请输入正确的手机号");
        User u = me(r);
        feedbacks.add(map("uid", u == null ? "" : u.id, "mobile", r.get("mobile"), "content", r.get("content"), "created_at", now()));
        return ok(null, "感谢您的反馈");
    }

    private Object updatePayPwd(Req r, User u) {
        String pwd = r.get("pwd");
        // The checks run in order, so the SMS code is only used up once the password's format and
        // repetition are valid.
        if (!pwd.matches("\\d{6}")) return fail(FAIL, "支付密码为6位数字");
        if (!pwd.equals(r.get("pwd_again"))) return fail(FAIL, "两次输入的密码不一致");
        if (!codeMatches(u.mobile, r.get("verify_code"))) return fail(FAIL, "验证码错误");
        u.payPwd = pwd;
        return ok(null, "支付密码设置成功");
    }

    private Object destroyAccount(Req r, User u) {
        // Removes the account and its token. Transfers, videos, follows and signs still hold the
        // id, and lookups through users give null for it.
        if (!codeMatches(u.mobile, r.get("code"))) return fail(FAIL, "验证码错误");
        users.remove(u.id);
        tokens.remove(u.token);
        return ok(null, "账号已注销");
    }

    // ---- activity sign-in

    private Map<String, Object> activityItem(Activity a) {
        return map("id", a.id, "title", a.title, "content", a.content, "address", a.address,
            "start_time", a.start, "end_time", a.end, "sign_count", a.signs.size());
    }

    private Object activityDetail(Req r) {
        Activity a = activities.get(r.get("activity_id"));
        if (a == null) return fail(FAIL, "活动不存在");
        Map<String, Object> detail = activityItem(a);
        // Only the five most recent signs are embedded; allSigns pages through them all.
        detail.put("signs", reversed(a.signs).stream().limit(5).toList());
        return ok(detail);
    }

    /** The scanned content is a user id, or a link carrying uid=. */
    private User scanned(Req r) {
        String content = r.get("content");
        // A bare id is used as it is. For a link, the text after the last "uid=" up to "&" is
        // used, so ".../share?uid=10003&x=1" gives 10003.
        int at = content.lastIndexOf("uid=");
        String id = at < 0 ? content : content.substring(at + 4).split("&")[0];
        return users.get(id);
    }

    private boolean signed(Activity a, User who) {
        return a.signs.stream().anyMatch(s -> s.get("uid").equals(who.id));
    }

    /** SignResult: who the code belongs to and who of the two has signed. */
    private Map<String, Object> signResult(Activity a, User who, User me) {
        return map("activity_id", a.id, "title", a.title, "uid", who.id, "nickname", who.nickname, "avatar", who.avatar,
            "mobile_mix", mobileMix(who), "is_sign", signed(a, who) ? 1 : 0, "self_sign", signed(a, me) ? 1 : 0,
            "sign_count", a.signs.size());
    }

    /**
     * Only reports the state of both users; nothing is signed here.
     */
    private Object scanSign(Req r, User u) {
        Activity a = activities.get(r.get("activity_id"));
        if (a == null) return fail(FAIL, "活动不存在");
        User who = scanned(r);
        if (who == null) return fail(FAIL, "无效的签到二维码");
        return ok(signResult(a, who, u));
    }

    private Object sign(Req r, User u) {
        Activity a = activities.get(r.get("activity_id"));
        if (a == null) return fail(FAIL, "活动不存在");
        // is_self "1" signs the caller. Otherwise the scanned user is signed and the caller is
        // recorded as signer_uid.
        User who = "1".equals(r.get("is_self")) ? u : scanned(r);
        if (who == null) return fail(FAIL, "无效的签到二维码");
        // Each user can be signed into an activity once.
        if (signed(a, who)) return fail(FAIL, who.nickname + " 已签到");
        a.signs.add(map("id", a.signs.size() + 1, "uid", who.id, "nickname", who.nickname, "avatar", who.avatar,
            "signer_uid", u.id, "created_at", now()));
        return ok(signResult(a, who, u), "签到成功");
    }

    private Object allSigns(Req r) {
        Activity a = activities.get(r.get("activity_id"));
        if (a == null) return fail(FAIL, "活动不存在");
        return ok(pageOf(reversed(a.signs), r));
    }

    // ---- coins

    /** CoinInfo and TransInfo in one. */
    private Map<String, Object> coinInfo(User u) {
        // transfer_confirm_num counts the waiting transfers the user sent, the ones they can still
        // confirm.
        return map("coin_total", num(u.coin), "coin", num(u.coin), "coin_can_trans", num(u.coin), "can_trans_coin", num(u.coin),
            "stock", num(u.stock), "tax_level", 0, "have_pay_password", u.payPwd == null ? 0 : 1, "need_code_verify", 0,
            "energy", 0, "direct_auth_child", 0, "energy_task_open", 0, "verify_coin", 0,
            "transfer_confirm_num", transfers.stream().filter(t -> t.status == 0 && t.from.equals(u.id)).count());
    }

    private Object searchUser(Req r, User u) {
        // to_uid is used when present, otherwise search_uid.
        User x = users.get(r.get("to_uid").isEmpty() ? r.get("search_uid") : r.get("to_uid"));
        if (x == null) return fail(FAIL, "用户不存在");
        return ok(map("uid", x.id, "nickname", x.nickname, "avatar", x.avatar, "level", 1,
            "mobile_mix", mobileMix(x)));
    }

    private String checkPayPwd(Req r, User u) {
        // null means the password matched; any other value is the message to fail with.
        if (u.payPwd == null) return "请先设置支付密码";
        return u.payPwd.equals(r.get("pay_pwd")) ? null : "支付密码错误";
    }

    private double amount(Req r, String... keys) {
        for (String k : keys) {
            try {
                // The first non-empty key wins and is rounded to cents: "12.3456" gives 1234.56,
                // rounded to 1235, so 12.35. An unparseable first value gives 0 without trying the
                // later keys.
                if (!r.get(k).isEmpty()) return Math.round(Double.parseDouble(r.get(k)) * 100) / 100.0;
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    /** To another user: balances move at once; the sender confirms later, or the receiver returns it. */
    private Object transfer(Req r, User u) {
        // Checks run in order: receiver, self, amount, pay password, balance. The coin moves at
        // once, and the transfer starts waiting with status 0.
        User to = users.get(r.get("to_uid"));
        double coin = amount(r, "coin", "amount");
        if (to == null) return fail(FAIL, "收款用户不存在");
        if (to == u) return fail(FAIL, "不能转给自己");
        if (coin <= 0) return fail(FAIL, "请输入转账数量");
        String pwdError = checkPayPwd(r, u);
        if (pwdError != null) return fail(FAIL, pwdError);
        if (coin > u.coin) return fail(FAIL, "积分不足");
        u.coin -= coin;
        to.coin += coin;
        Transfer t = new Transfer();
        t.id = String.valueOf(transfers.size() + 1);
        t.from = u.id;
        t.to = to.id;
        t.coin = coin;
        t.created = now();
        transfers.add(t);
        return ok(null, "转账成功");
    }

    /** Between the user's own coin and stock: type 10 in (stock to coin), 20 out (coin to stock). */
    private Object transferStock(Req r, User u) {
        // For type "10" sign is +1, so coin rises and stock falls by the amount; "20" does the
        // reverse. The stock record carries -sign × amount, so moving 5 in with type 10 records
        // stock -5.
        double amount = amount(r, "amount");
        String type = r.get("type");
        if (!type.equals("10") && !type.equals("20")) return fail(FAIL, "类型错误");
        if (amount <= 0) return fail(FAIL, "请输入数量");
        String pwdError = checkPayPwd(r, u);
        if (pwdError != null) return fail(FAIL, pwdError);
        if (amount > (type.equals("10") ? u.stock : u.coin)) return fail(FAIL, "余额不足");
        double sign = type.equals("10") ? 1 : -1;
        u.coin += sign * amount;
        u.stock -= sign * amount;
        u.stockRecords.add(map("title", type.equals("10") ? "转为积分" : "积分转入", "stock", num(-sign * amount), "created_at", now()));
        return ok(null, type.equals("10") ? "转入成功" : "转出成功");
    }

    /** Waiting transfers: as sender (to confirm) or as receiver (to return). */
    private Object pending(Req r, User u, boolean asSender) {
        // Newest first. The other party is named under to_uid for a sender and under from_uid for
        // a receiver.
        List<Map<String, Object>> items = reversed(transfers).stream()
            .filter(t -> t.status == 0 && (asSender ? t.from : t.to).equals(u.id))
            .map(t -> map("transfer_id", t.id, "coin", num(t.coin), "status", t.status, "status_text", "待确认",
                "type_text", asSender ? "转出" : "转入", asSender ? "to_uid" : "from_uid", asSender ? t.to : t.from,
                "created_at", t.created))
            .toList();
        return ok(pageOf(items, r));
    }

    private Object settle(Req r, User u, boolean confirm) {
        Transfer t = transfers.stream().filter(x -> x.id.equals(r.get("transfer_id"))).findFirst().orElse(null);
        // Only a waiting transfer can be settled, and only by its sender (confirm) or its receiver
        // (return).
        if (t == null || t.status != 0 || !(confirm ? t.from : t.to).equals(u.id)) return fail(FAIL, "该转账不可操作");
        // Confirming moves no coin, because transfer already moved it. A return takes the coin
        // back from the receiver, who must still hold it, and refunds the sender if that account
        // still exists.
        if (!confirm) {
            User from = users.get(t.from);
            if (u.coin < t.coin) return fail(FAIL, "积分不足，无法退回");
            u.coin -= t.coin;
            if (from != null) from.coin += t.coin;
        }
        t.status = confirm ? 1 : 2;
        return ok(null, confirm ? "已确认" : "已退回");
    }

    /** CoinRecord, newest first: the user's transfers out (negative) and in, returns, and daily rewards. */
    private List<Map<String, Object>> coinRecords(User u) {
        // A returned transfer gives two entries, the original and a reversing one. Both carry the
        // transfer's time, and the descending string sort then orders everything by time.
        List<Map<String, Object>> list = new ArrayList<>(u.records);
        for (Transfer t : transfers) {
            boolean out = t.from.equals(u.id);
            if (!out && !t.to.equals(u.id)) continue;
            list.add(map("title", out ? "转出给 " + t.to : "收到 " + t.from + " 转入", "coin", num(out ? -t.coin : t.coin), "created_at", t.created));
            if (t.status == 2) list.add(map("title", "转账退回", "coin", num(out ? t.coin : -t.coin), "created_at", t.created));
        }
        list.sort((a, b) -> b.get("created_at").toString().compareTo(a.get("created_at").toString()));
        return list;
    }

    // ---- tasks

    private void today(User u) {
        // A lazy daily reset by the server's local date. taskInfo, adVideoComplete and
        // energyReward each call it before reading the day's counters.
        String day = LocalDate.now().toString();
        if (day.equals(u.day)) return;
        u.day = day;
        u.todayTimes = 0;
        u.taskDone = false;
        u.claimed.clear();
    }

    private Map<String, Object> taskInfo(User u) {
        today(u);
        return map("task_list", TASKS, "task_ing", u.ing, "today_task_times", u.todayTimes,
            "need_task_times", NEED_TASK_TIMES, "is_complete_task", u.taskDone, "task_record", reversed(u.records),
            "task_rule", "兑换奖励后，每日观看" + NEED_TASK_TIMES + "个广告视频即可领取当日奖励");
    }

    /** Exchange: pays the task's price in coin and starts it. */
    private Object fetchTask(Req r, User u) {
        // task_id is compared as a string. A task can be exchanged again only after its running
        // copy has run out of days.
        Map<String, Object> task = TASKS.stream().filter(t -> t.get("task_id").toString().equals(r.get("task_id")))
            .findFirst().orElse(null);
        if (task == null) return fail(FAIL, "任务不存在");
        if (!u.auth) return fail(FAIL, "请先完成实名认证");
        if (u.ing.stream().anyMatch(t -> t.get("task_id").equals(task.get("task_id")))) return fail(FAIL, "该奖励已兑换");
        // The cast holds because TASKS was built from int literals, which box to Integer.
        int price = (Integer) task.get("coin");
        if (u.coin < price) return fail(FAIL, "积分不足");
        u.coin -= price;
        Map<String, Object> ing = new LinkedHashMap<>(task);
        ing.put("remain_days", task.get("days"));
        ing.put("created_at", now());
        u.ing.add(ing);
        u.contributions.add(map("title", "兑换" + task.get("title"), "coin", price, "created_at", now()));
        return ok(null, "兑换成功");
    }

    /** One reward video watched; the last one of the day pays the day's reward (code 2001), once. */
    private Object adVideoComplete(Req r, User u) {
        today(u);
        if (u.ing.isEmpty()) return fail(FAIL, "您还没有兑换奖励");
        if (u.taskDone) return fail(FAIL, "今日奖励已领取，明天再来");
        if (++u.todayTimes < NEED_TASK_TIMES) return ok(null, "已观看 " + u.todayTimes + "/" + NEED_TASK_TIMES);
        u.taskDone = true;
        int reward = 0;
        // Loops over a copy because finished tasks are removed from u.ing inside the loop.
        for (Map<String, Object> t : new ArrayList<>(u.ing)) {
            reward += (Integer) t.get("reward");
            int left = (Integer) t.get("remain_days") - 1;
            t.put("remain_days", left);
            if (left <= 0) u.ing.remove(t);
        }
        u.coin += reward;
        u.records.add(map("title", "每日奖励", "coin", reward, "created_at", now()));
        return map("code", DONE_TODAY, "msg", "获得" + reward + "积分", "data", null);
    }

    /** AntsAd without an ad position: the app falls back to the platform reward video. */
    private Map<String, Object> noAd() {
        return map("ad_id", 0, "display_type", "", "display", "", "url", "");
    }

    /** News reading (type 1038) and other energy tasks: one reward per type a day. */
    private Object energyReward(Req r, User u) {
        // One reward per type per day, through the claimed set; type 1038 pays 5 and any other
        // type pays 2.
        today(u);
        String type = r.get("type");
        if (type.isEmpty()) return fail(FAIL, "任务类型错误");
        if (!u.claimed.add(type)) return fail(FAIL, "今日奖励已领取");
        int reward = "1038".equals(type) ? 5 : 2;
        u.coin += reward;
        return ok(null, "获得" + reward + "积分");
    }

    // ---- home, scenic, version

    private Object indexInfo(Req r) {
        Map<String, Object> web = new LinkedHashMap<>();
        // base itself goes in as live_api, so the live routes are served by this backend too.
        for (String key : WEB_KEYS) web.put(key, map("url", base + "/web/" + key, "title", key));
        web.put("live_api", map("url", base, "title", "live"));
        // The marquee shows the last notice added.
        Map<String, Object> last = notices.get(notices.size() - 1);
        Map<String, Object> config = map("web_url", web, "ad_task_switch", "1", "wbt_show_switch", "0",
            "service_url", base + "/web/service", "task_fetch_tip", "兑换后每日观看广告视频领取奖励，确定兑换？",
            "tip_public_video_comment", "请文明发言",
            "marquee", map("id", last.get("id"), "title", last.get("title"), "content", last.get("content"), "link", "", "operation", 0));
        Map<String, Object> first = scenics.get(0);
        return ok(map("splash", List.of(), "config", config,
            "banner", scenics.stream().limit(3).map(s -> map("img_url", s.get("img"), "type", "2",
                "url", "fairymountain://platform/app?id=11081&v=" + s.get("id"), "ad_id", BANNER_ADS + Integer.parseInt((String) s.get("id")))).toList(),
            "scenic", map("scenic_id", first.get("id"), "name", first.get("name"), "image", first.get("img"),
                "introduction", first.get("introduction"), "cate_name", first.get("cate_name"),
                "level_name", first.get("level"), "distance", distance(first, r),
                "project", List.of(map("id", "1", "name", "游船", "price", "30", "img", first.get("img")))),
            "mall_recommend", mallGoods, "version", version(r)));
    }

    /** From the position the app sends with every request to the scenic spot, "" without one. */
    static String distance(Map<String, Object> scenic, Req r) {
        // The haversine distance with an Earth radius of 6371 km. From (30.00, 120.00) to spot 1
        // at (30.01, 120.01) it gives about 1.5km.
        if (r.get("latitude").isEmpty() || r.get("longitude").isEmpty()) return "";
        double la1 = Math.toRadians(Double.parseDouble(r.get("latitude"))), la2 = Math.toRadians((double) scenic.get("latitude"));
        double dLo = Math.toRadians((double) scenic.get("longitude") - Double.parseDouble(r.get("longitude")));
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return String.format("%.1fkm", 2 * 6371 * Math.asin(Math.sqrt(h)));
    }

    /** VersionBean: update 1 when the client's version name (or code) is older than the latest. */
    private Map<String, Object> version(Req r) {
        boolean older;
        // The version name is used when sent; otherwise the version code is compared with 104.
        // With neither, MAX_VALUE counts as up to date.
        if (!r.get("version").isEmpty()) older = compare(r.get("version"), LATEST_VERSION) < 0;
        else older = r.getInt("appVersion", Integer.MAX_VALUE) < 104;
        return map("update", older ? 1 : 0, "version", LATEST_VERSION, "forced_update", 0,
            "explain", "1. 修复已知问题<br/>2. 优化体验", "url", base + "/download/" + apkName());
    }

    private static String apkName() {
        return "tourist-" + LATEST_VERSION + ".apk";
    }

    static int compare(String a, String b) {
        // Only the first string is stripped down to digits and dots, and missing or empty parts
        // count as 0. "v3.1.9-beta" becomes 3.1.9 and is older than 3.2.0; "3.2" equals "3.2.0".
        String[] x = a.replaceAll("[^0-9.]", "").split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private Object scenicList(Req r) {
        // An empty type or keyword leaves that filter out. type must match exactly, and keyword is
        // a substring of the name.
        String type = r.get("type"), keyword = r.get("keyword");
        return page(scenics.stream().filter(s -> type.isEmpty() || s.get("type").equals(type))
            .filter(s -> keyword.isEmpty() || s.get("name").toString().contains(keyword)).toList(), r);
    }

    /** type 1 collects the scenic spot scid, 2 takes it back. */
    private Object collectScenic(Req r, User u) {
        if (scenics.stream().noneMatch(s -> s.get("id").equals(r.get("scid")))) return fail(FAIL, "景区不存在");
        // Only type "1" collects; any other type removes the spot.
        if (r.get("type").equals("1")) u.scenicCollects.add(r.get("scid"));
        else u.scenicCollects.remove(r.get("scid"));
        return ok(null, r.get("type").equals("1") ? "收藏成功" : "已取消收藏");
    }

    // ---- videos

    private Video findVideo(String vid) {
        return videos.stream().filter(v -> v.vid.equals(vid)).findFirst().orElse(null);
    }

    /** VideoListBean, seen by the asking user (or nobody). */
    private Map<String, Object> video(Video v, User me) {
        // A destroyed author shows an empty nickname and avatar.
        User author = users.get(v.uid);
        return map("vid", v.vid, "uid", v.uid, "title", v.title, "url", v.url, "face_img", v.cover,
            "foreign_link", v.link, "nickname", author == null ? "" : author.nickname, "avatar", author == null ? "" : author.avatar,
            "like_qty", v.likes.size(), "is_like", me != null && v.likes.contains(me.id) ? 1 : 0,
            "is_focus", me != null && me.follows.contains(v.uid) ? 1 : 0, "created_at", v.created);
    }

    private Object publishVideo(Req r, User u) {
        // The video URL is stored as sent, with no check against uploads.
        if (r.get("title").isEmpty()) return fail(FAIL, "请填写标题");
        if (r.get("video").isEmpty()) return fail(FAIL, "请先上传视频");
        addVideo(u.id, r.get("title"), r.get("video"), r.get("foreign_link"));
        return ok(null, "发布成功");
    }

    private void addVideo(String uid, String title, String url, String link) {
        Video v = new Video();
        // The vid is the list position + 1, and the cover is a registered placeholder name.
        v.vid = String.valueOf(videos.size() + 1);
        v.uid = uid;
        v.title = title;
        v.url = url;
        v.cover = image("cover-" + v.vid + ".jpg");
        v.link = link;
        v.created = now();
        videos.add(v);
    }

    /** type 1 likes, 2 takes the like back, anything else toggles. */
    private Object likeVideo(Req r, User u) {
        Video v = findVideo(r.get("vid"));
        if (v == null) return fail(FAIL, "视频不存在");
        String type = r.get("type");
        // An empty or unknown type toggles: it likes when the caller has not liked yet.
        boolean like = type.equals("1") || (!type.equals("2") && !v.likes.contains(u.id));
        if (like) v.likes.add(u.id);
        else v.likes.remove(u.id);
        return ok(map("is_like", like ? 1 : 0, "like_qty", v.likes.size()), like ? "点赞成功" : "已取消点赞");
    }

    private Object follow(Req r, User u) {
        String author = r.get("author_uid");
        if (!users.containsKey(author)) return fail(FAIL, "用户不存在");
        if (author.equals(u.id)) return fail(FAIL, "不能关注自己");
        // When add finds the author already followed, remove runs and the result is false; so each
        // call toggles.
        boolean follow = u.follows.add(author) || !u.follows.remove(author);
        return ok(map("is_focus", follow ? 1 : 0), follow ? "关注成功" : "已取消关注");
    }

    /** HomePageBean of user_id. */
    private Object videoHome(Req r) {
        // fans counts the users who follow x. uid is parsed to an int, since every user id comes
        // from the numeric counter.
        User x = users.get(r.get("user_id"));
        if (x == null) return fail(FAIL, "用户不存在");
        List<Video> own = reversed(videos).stream().filter(v -> v.uid.equals(x.id)).toList();
        int likes = own.stream().mapToInt(v -> v.likes.size()).sum();
        long fans = users.values().stream().filter(y -> y.follows.contains(x.id)).count();
        return ok(map("id", x.id, "uid", x.id, "nickname", x.nickname, "avatar", x.avatar,
            "total_like", String.valueOf(likes), "like_qty", String.valueOf(likes), "total_fans", String.valueOf(fans),
            "total_focus", String.valueOf(x.follows.size()), "total_coin", Server.json(num(x.coin)),
            "video_qty", String.valueOf(own.size()), "videos", own.stream().map(v -> map("vid", v.vid,
                "uid", Integer.parseInt(v.uid), "face_img", v.cover, "url", v.url, "like_qty", v.likes.size())).toList()));
    }

    // ---- live rooms

    private Room findRoom(String number) {
        // Accepts the bare number or the same number prefixed with "room", as in al_room_id.
        return rooms.stream().filter(x -> x.number.equals(number) || ("room" + x.number).equals(number)).findFirst().orElse(null);
    }

    /** Room, seen by the asking user: user_unit is their points, is_follow their follow. */
    private Map<String, Object> room(Room x, User me) {
        // user_unit is the caller's coin cut to a whole number, and vip_count counts this
        // session's givers.
        Map<String, Object> m = map("live_number", x.number, "al_live_id", "live" + x.number, "al_room_id", "room" + x.number,
            "session_id", "s" + x.number, "nickname", x.nickname, "avatar", "", "level", "1",
            "is_follow", me != null && me.liveFollows.contains(x.number) ? "1" : "0", "title", x.title,
            "user_unit", me == null ? 0 : (long) me.coin, "is_nice_number", "0", "live_home", base + "/web/live/" + x.number, "vip_count", x.senders.size(),
            "unit_is_auto", "0", "exchange_detail_url", base + "/web/exchange_detail", "specification_url", base + "/web/specification");
        m.putAll(map("status", x.status, "cover", x.cover, "start_time", x.start, "tags", List.of(), "live_mode", x.liveMode,
            "send_status", "4", "is_bind_mch", "0", "send_status_msg", "", "live_reward_level", level(me), "alert", "0",
            "is_taboo", "0", "sub_title", "", "is_live_manager", "0", "received_unit", x.received));
        return m;
    }

    /** GoodsList: one page (page_size, 48 unless asked) of the goods the room sells. */
    private Object roomGoods(Room x, int page, Req r) {
        if (x == null) return fail(FAIL, "直播间不存在");
        // Pages of page_size items, 48 by default; page 2 skips the first 48.
        int size = Math.max(1, r.getInt("page_size", 48));
        return ok(map("mch_name", x.nickname + "的小店", "count", String.valueOf(x.goods.size()),
            "mch_index_url", base + "/web/shop?live_number=" + x.number, "trade_url", base + "/web/trade",
            "list", x.goods.stream().skip((long) (Math.max(1, page) - 1) * size).limit(size).toList()));
    }

    private Object followRoom(Req r, User u) {
        Room x = findRoom(r.get("live_number"));
        if (x == null) return fail(FAIL, "直播间不存在");
        // Toggles like follow: following again unfollows.
        boolean follow = u.liveFollows.add(x.number) || !u.liveFollows.remove(x.number);
        return ok(map("is_follow", follow ? "1" : "0"), follow ? "关注成功" : "已取消关注");
    }

    /** A gift costs gift_unit points per piece, taken from the sender. */
    private Object sendGift(Req r, User u) {
        // roomId may be the number or "room" + number. The cost is gift_unit × count, so three
        // yachts cost 150. It goes into the room's total, this session's senders and the lifetime
        // rewarded total.
        Room x = findRoom(r.get("roomId"));
        Map<String, Object> gift = LIVE_GIFTS.stream().filter(g -> g.get("id").equals(r.get("giftId"))).findFirst().orElse(null);
        if (x == null) return fail(FAIL, "直播间不存在");
        if (gift == null) return fail(FAIL, "礼物不存在");
        int count = r.getInt("count", 0);
        if (count <= 0) return fail(FAIL, "数量错误");
        long cost = Long.parseLong((String) gift.get("gift_unit")) * count;
        if (u.coin < cost) return fail(FAIL, "积分不足");
        u.coin -= cost;
        x.received += cost;
        x.senders.merge(u.id, cost, Long::sum);
        rewarded.merge(u.id, cost, Long::sum);
        gifts.add(map("to", x.owner, "from", u.id, "gift_img", gift.get("gift_cover"), "gift_qty", String.valueOf(count), "created_at", now()));
        return ok(map("user_unit", (long) u.coin), "赠送成功");
    }

    static final int LEVEL_UNIT = 10, MAX_LEVEL = 30;

    /** A reward level for every LEVEL_UNIT points given, up to MAX_LEVEL. */
    private int level(User u) {
        // One level per 10 points given, capped at 30: 25 points give level 2, and 300 or more
        // give 30.
        return u == null ? 0 : (int) Math.min(MAX_LEVEL, rewarded.getOrDefault(u.id, 0L) / LEVEL_UNIT);
    }

    /** RewardLevelInfo: now_level_unit is a level's span, next_level_unit what is still to give for the next. */
    private Map<String, Object> rewardLevel(User u) {
        int level = level(u);
        // With 25 points given, the level is 2 and 10 - 25 % 10 = 5 are left. At exactly 20 it
        // shows 10 left, and at the top level 0.
        long left = level == MAX_LEVEL ? 0 : LEVEL_UNIT - rewarded.getOrDefault(u.id, 0L) % LEVEL_UNIT;
        return map("level", level, "next_level_unit", left, "now_level_unit", LEVEL_UNIT, "is_max_level", level == MAX_LEVEL ? "1" : "0");
    }

    private Room findSession(String sessionId) {
        // Session ids are "s" + room number, as room() hands them out.
        return rooms.stream().filter(x -> ("s" + x.number).equals(sessionId)).findFirst().orElse(null);
    }

    /** The anchor's own room (liveId "live" + number) in its session; others are refused. */
    private Object anchor(Req r, User u, Function<Room, Object> change) {
        // liveId "live80001" finds room 80001, whose sessionId must be "s80001". Only its owner
        // may change it.
        Room x = findRoom(r.get("liveId").replaceFirst("^live", ""));
        if (x == null || !("s" + x.number).equals(r.get("sessionId"))) return fail(FAIL, "直播间不存在");
        if (!u.id.equals(x.owner)) return fail(FAIL, "不是该直播间的主播");
        return change.apply(x);
    }

    /** A session's givers, most points first. */
    private List<User> givers(Room x) {
        // Most points first; the sort is stable, so equal givers keep the order of their first
        // gift. Destroyed accounts are dropped.
        return x.senders.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue()))
            .map(e -> users.get(e.getKey())).filter(y -> y != null).toList();
    }

    /** Reward ranking of a session; a giver who has a room of their own shows it (anchor). */
    private List<Map<String, Object>> ranking(String sessionId, User me) {
        Room x = findSession(sessionId);
        if (x == null) return List.of();
        return givers(x).stream().map(y -> {
            // A giver who owns a room shows the first one found, with its follower count.
            Room own = rooms.stream().filter(o -> y.id.equals(o.owner)).findFirst().orElse(null);
            long fans = own == null ? 0 : users.values().stream().filter(f -> f.liveFollows.contains(own.number)).count();
            return map("uid", Integer.parseInt(y.id), "nickname", y.nickname, "avatar", y.avatar, "coin", x.senders.get(y.id),
                "level", 0, "is_nice_number", 0, "reward_level", level(y), "anchor", map("is_anchor", own == null ? 0 : 1,
                    "avatar", y.avatar, "nickname", y.nickname, "live_number", own == null ? 0 : Integer.parseInt(own.number),
                    "fans_qty", String.valueOf(fans), "is_follow", own != null && me != null && me.liveFollows.contains(own.number) ? 1 : 0));
        }).toList();
    }

    /** VIPSeatsInfo: the session's givers, paged by limit/page. */
    private Object vipList(Req r) {
        Room x = findSession(r.get("session_id"));
        if (x == null) return fail(FAIL, "直播场次不存在");
        // limit defaults to 20 and page starts at 1: page 2 with limit 20 skips 20 givers.
        int limit = Math.max(1, r.getInt("limit", 20)), from = (Math.max(1, r.getInt("page", 1)) - 1) * limit;
        List<User> all = givers(x);
        return ok(map("count", all.size(), "vip_list", all.stream().skip(from).limit(limit).map(y -> map("uid", y.id,
            "avatar", y.avatar, "nickname", y.nickname, "reward_level", level(y), "level", 0, "is_nice_number", 0)).toList()));
    }

    // ---- files

    /** Keeps the multipart part "file" and answers with its URL on this server. */
    private Object upload(Req r, Function<String, Object> answer) {
        Upload file = r.files().get("file");
        // A missing or empty "file" part fails. The stored name is 16 hex characters plus the text
        // from the last dot, so "a.b.png" keeps ".png" and a name without a dot gets no extension.
        if (file == null || file.bytes().length == 0) return fail(FAIL, "文件不能为空");
        String ext = file.fileName().contains(".") ? file.fileName().substring(file.fileName().lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        files.put(name, file);
        return answer.apply(base + "/files/" + name);
    }

    /** The URL of an image this server names itself; /files/ answers it with the placeholder. */
    private String image(String name) {
        // Registers the name so serve answers it with the placeholder PNG.
        named.add(name);
        return base + "/files/" + name;
    }

    /** A small PNG of one colour, made once. */
    private static byte[] placeholder() {
        // A 64×64 image filled with one RGB value, encoded as PNG once and then served from the
        // static cache.
        if (placeholder == null) {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int[] pixels = new int[64 * 64];
            Arrays.fill(pixels, 0x9EC5E8);
            img.setRGB(0, 0, 64, 64, pixels, 0, 64);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(img, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            placeholder = out.toByteArray();
        }
        return placeholder;
    }

    // ---- helpers and seed

    /** The mobile as the app shows it, its middle four digits hidden. */
    static String mobileMix(User u) {
        // Expects an 11-character mobile: 13812345678 shows as 138****5678.
        return u.mobile.substring(0, 3) + "****" + u.mobile.substring(7);
    }

    static Object num(double d) {
        // Rounds to cents, so 3.14159 gives 3.14.
        return Math.round(d * 100) / 100.0;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static <T> List<T> reversed(List<T> l) {
        // Reverses a copy, leaving the stored list in its order.
        List<T> copy = new ArrayList<>(l);
        java.util.Collections.reverse(copy);
        return copy;
    }

    static Map<String, Object> gift(String id, String name, int unit) {
        return map("id", id, "gift_name", name, "gift_cover", "", "gift_cover_gif", null,
            "gift_unit", String.valueOf(unit), "animation", "", "dynamic", 0, "gift_level", 0);
    }

    /** An ad of one network for a position: cpm in yuan ranks targets, weight picks among grounds. */
    static Map<String, Object> ad(String league, String mapPid, int cpm, int weight) {
        // mapAppid is the league name plus "-app", and a weight of 0 marks a target.
        return map("league", league, "mapAppid", league + "-app", "mapPid", mapPid, "billType", "", "cpm", cpm, "weight", weight);
    }

    private void seed() {
        // Positions 10001 and 10002 rank two targets by cpm with one ground behind them. 10003 to
        // 10005 have only a ground ad.
        adPositions.put("10001", map("targets", List.of(ad("qq", "qq-splash", 8, 0), ad("bd", "bd-splash", 5, 0)),
            "grounds", List.of(ad("qq", "qq-splash-ground", 0, 1))));
        adPositions.put("10002", map("targets", List.of(ad("qq", "qq-reward", 10, 0), ad("bd", "bd-reward", 5, 0)),
            "grounds", List.of(ad("bd", "bd-reward-ground", 0, 1))));
        adPositions.put("10003", map("targets", List.of(), "grounds", List.of(ad("qq", "qq-banner", 0, 1))));
        adPositions.put("10004", map("targets", List.of(), "grounds", List.of(ad("bd", "bd-news", 0, 1))));
        adPositions.put("10005", map("targets", List.of(), "grounds", List.of(ad("bd", "bd-video", 0, 1))));
        // Created first, it takes id 10000 and owns the two seeded videos.
        User official = newUser("10000000000", "官方号");
        notices.add(map("id", 1, "title", "欢迎使用", "content", "<p>欢迎来到旅游积分平台</p>", "url", "", "created_at", now()));
        notices.add(map("id", 2, "title", "积分规则更新", "content", "<p>每日任务奖励调整</p>", "url", base + "/web/ant_rule_coin", "created_at", now()));
        Activity a = new Activity();
        a.id = "1";
        a.title = "春季徒步活动";
        a.content = "扫码签到领取纪念品";
        a.address = "景区南门";
        // The activity runs from 08:00 today to 18:00 seven days later.
        a.start = LocalDate.now() + " 08:00:00";
        a.end = LocalDate.now().plusDays(7) + " 18:00:00";
        activities.put(a.id, a);
        String[][] rows = {{"0", "山水景区"}, {"10", "特惠古镇"}, {"20", "预约博物馆"}, {"30", "湿地公园"},
            {"100", "城市广场"}, {"110", "预约植物园"}, {"0", "森林公园"}};
        for (String[] row : rows) {
            int id = scenics.size() + 1;
            // A spot's id is its position + 1, and so are its offsets: spot 3 lies at 30.03,
            // 120.03 and costs 30.
            scenics.add(map("id", String.valueOf(id), "name", row[1], "type", row[0], "img", image("scenic-" + id + ".jpg"),
                "address", "示例市" + id + "号路", "price", String.valueOf(10 * id), "level", "4A", "distance", "", "label", "",
                "introduction", row[1] + "，山水相依", "cate_name", "自然风光", "latitude", 30.0 + id / 100.0, "longitude", 120.0 + id / 100.0));
        }
        for (String[] row : new String[][]{{"登山杖", "0", "5"}, {"景区纪念册", "1", "0"}, {"旅行水杯", "0", "6"}}) {
            int id = mallGoods.size() + 1;
            mallGoods.add(map("sku_name", row[0], "sku_img", image("sku-" + id + ".jpg"), "tag_energy", Integer.parseInt(row[1]),
                "url", base + "/web/mall?sku=" + id, "ad_id", Integer.parseInt(row[2])));
        }
        addVideo(official.id, "山间日出", base + "/files/video-1.mp4", "");
        addVideo(official.id, "古镇夜景", base + "/files/video-2.mp4", "");
        for (String[] row : new String[][]{{"80001", "山水主播", "带你看山水"}, {"80002", "古镇主播", "古镇夜游"}}) {
            Room x = new Room();
            x.number = row[0];
            x.nickname = row[1];
            x.title = row[2];
            x.cover = image("cover-" + row[0] + ".jpg");
            // Each room owner is a new user with mobile "139000" + room number, such as
            // 13900080001, which takes ids 10001 and 10002.
            x.owner = newUser("139000" + row[0], row[1]).id;
            rooms.add(x);
        }
        // Only the first room sells goods, and it is switched to live mode 2.
        Room selling = rooms.get(0);
        selling.liveMode = "2";
        for (String[] row : new String[][]{{"登山杖", "59.00", "50"}, {"景区纪念册", "29.00", "20"}}) {
            String id = String.valueOf(selling.goods.size() + 1);
            selling.goods.add(map("item_id", id, "item_name", row[0], "item_img", image("item-" + id + ".jpg"), "sales_price", row[1],
                "coin_price", row[2], "sale_num", "0", "live_top", "0", "web_url", base + "/web/mall?item=" + id));
        }
    }
}
