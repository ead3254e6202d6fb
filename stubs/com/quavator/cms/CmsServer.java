/*
 * Answers the app's HTTP calls from one in-memory state built from the seed. start parses the seed
 * into the static state and sends every exchange to handle, which holds the instance lock so
 * requests never interleave. A GET gets a stored upload, speech, a seed picture, a page or 404,
 * tried in that order. Other requests go to upload when multipart, to log under /log_api/, and
 * otherwise to call with the JSON body. Calls change the seed in place and take every new comment,
 * user, contribution, entry and upload id from one nextId counter. stop drops the state, so the
 * next start reloads the seed.
 */
package com.quavator.cms;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the CMS server the app talks to (every {@code *.example} host). A small HTTP
 * server on the JDK's com.sun.net.httpserver, run in-process by tests and by the program's start:
 * {@code String base = CmsServer.start(0); ... CmsServer.stop();}.
 * <p>
 * It loads its seed data from {@code stubs/cms/seed.json} (relative to the project root, or the
 * file named by the system property {@code cms.seed}) and keeps all state in memory: columns,
 * modules, news, specials, comments, likes, favourites, users, SMS codes, contributions, ads,
 * uploads and logs. Every reply is computed from the request and that state. A call is routed by
 * the last segment of its path (the service method's name); JSON replies use the envelope
 * {@code {success, errorCode, message, total, end, requestId, data:[...]}}. The seed's pictures
 * ({@code pic.news.example}) are answered at this server's own address, each a solid image it makes.
 */
public final class CmsServer {
    private static final Gson GSON = new Gson();
    /** The H5 pages (route table, Me tab, columns): a plain page; the app's web views show their own content. */
    private static final byte[] PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body></body></html>".getBytes(StandardCharsets.UTF_8);
    /** The spoken article: half a second of silent MP3 (20 frames of MPEG-1 Layer III, 128 kbit/s, 44.1 kHz, mono, 417 bytes each). */
    private static final byte[] SPEECH = new byte[20 * 417];
    static {
        for (int i = 0; i < SPEECH.length; i += 417) {
            System.arraycopy(new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, (byte) 0xC4}, 0, SPEECH, i, 4);
        }
    }
    /** The host of the seed's pictures (icons, banners, covers, ads), answered as this server's own address. */
    private static final String PICTURES = "https://pic.news.example";
    private static HttpServer server;
    private static CmsServer state;

    private final JsonObject seed;
    private final Map<String, JsonObject> articles = new HashMap<>();
    private final List<JsonObject> comments = new ArrayList<>();
    private final Set<String> likes = new HashSet<>();
    private final Map<String, JsonObject> favourites = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> resetAllowed = new HashSet<>();
    private final List<JsonObject> contributions = new ArrayList<>();
    private final List<JsonObject> entries = new ArrayList<>();
    private final List<JsonObject> logs = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The path of each picture the seed names, to its place among them. */
    private final Map<String, Integer> pictures = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 1000;

    private CmsServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            articles.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("comments")) {
            comments.add(e.getAsJsonObject());
        }
        Matcher m = Pattern.compile(Pattern.quote(PICTURES) + "(/[^\"]*)").matcher(seed.toString());
        while (m.find()) {
            pictures.putIfAbsent(m.group(1), pictures.size());
        }
    }

    /**
     * Starts the server on localhost (port 0 picks a free one) and returns its base URL.
     */
    public static synchronized String start(int port) {
        if (server != null) {
            return baseUrl();
        }
        try {
            String path = System.getProperty("cms.seed", "stubs/cms/seed.json");
            String text = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
            state = new CmsServer(JsonParser.parseString(text).getAsJsonObject());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/", exchange -> {
                try {
                    state.handle(exchange);
                } catch (RuntimeException e) {
                    send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
                }
            });
            server.start();
            return baseUrl();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the CMS stand-in", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            state = null;
        }
    }

    public static synchronized String baseUrl() {
        return server == null ? null : "http://localhost:" + server.getAddress().getPort();
    }

    /**
     * The stand-in's SMS outbox: the last code sent to a mobile number, or null.
     */
    public static synchronized String sentSms(String mobile) {
        return state == null ? null : state.smsCodes.get(mobile);
    }

    /**
     * The stand-in's log store: the names of the log calls received and accepted, in order.
     */
    public static synchronized List<String> loggedCalls() {
        List<String> out = new ArrayList<>();
        if (state != null) {
            synchronized (state) {
                for (JsonObject e : state.logs) {
                    out.add(str(e, "api"));
                }
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- dispatch

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String name = path.substring(path.lastIndexOf('/') + 1);
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] file = files.get(path);
            if (file != null) {
                send(ex, 200, "application/octet-stream", file);
            } else if (path.startsWith("/tts/")) {
                send(ex, 200, "audio/mpeg", SPEECH);
            } else if (pictures.containsKey(path)) {
                send(ex, 200, "image/png", picture(path));
            } else if (path.endsWith(".html") || path.endsWith("/")) {
                send(ex, 200, "text/html; charset=utf-8", PAGE);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return;
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject reply;
        if (type.startsWith("multipart/form-data")) {
            reply = upload(ex, path, type, body);
        } else if (path.contains("/log_api/")) {
            reply = log(name, form(new String(body, StandardCharsets.UTF_8)));
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            JsonElement json = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject p = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            if (json.isJsonPrimitive()) {
                p.add("value", json);
            }
            reply = call(name, p, host);
        }
        // the seed's pictures are served here, at this server's own address
        send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8",
                (reply == null ? fail(404, "no such call: " + path) : reply).toString()
                        .replace(PICTURES, host).getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject call(String name, JsonObject p, String host) {
        switch (name) {
            // configuration
            case "getFistConfig":
                return ok(filter("config", "appInfoId", str(p, "appInfoId")));
            case "getAppModelList":
                return ok(filter("appModels", "appInfoId", str(p, "appInfoId")));
            case "bottomSelectByAppModelId":
                return ok(sorted(filter("bottomTabs", "appModelId", str(p, "appModelId")), "buttonSort", false));
            case "topSelectByAppModelId":
                return ok(filter("topBars", "appModelId", str(p, "appModelId")));
            case "queryAll":
                return ok(sorted(filter("pageRoutes", "appInfoId", str(p, "appInfoId")), "sort", false));
            case "selectAccessControl":
                return ok(list(seed.getAsJsonArray("accessControl")));
            case "getWeatherData":
                return ok(filter("weather", "weatherAddressId", str(p, "weatherAddressId")));
            case "getSearchHotWords":
                return ok(filter("hotWords", "appInfoId", str(p, "appInfoId")));
            case "getUnreadCount":
                return unreadCount(p);
            case "getAppVersion":
                return ok(filter(filter("appVersions", "appInfoId", str(p, "appInfoId")), "type", str(p, "type")));
            case "getMineConfigList":
                return ok(list(seed.getAsJsonArray("mineConfig")));
            case "selectManageUserAndExp":
                return userExp(p);
            case "getAdvertList":
                return ok(list(seed.getAsJsonArray("adverts")));
            case "getAdByPosition":
                return ads(p);
            // columns and lists
            case "getAvailableNewsColumn":
            case "getNewsColumn":
                return columns(p);
            case "getAppStyleModels":
                return ok(sorted(filter("styleModels", "columnId", str(p, "columnId")), "modelSort", false));
            case "getConfigsByStyleModelId":
                return moduleItems(p);
            case "getNewsColumnData":
            case "getColumnVideosData":
                return columnList(p);
            case "getSpecialColumnData":
            case "getSpecialColumnPageData":
            case "selectByAppSpecial4Story":
                return specials(p, !"selectByAppSpecial4Story".equals(name), "getSpecialColumnData".equals(name) ? 0 : 1);
            case "getSpecialArticles":
                return specialArticles(p);
            case "searchUserSprint":
                return searchVideos(p);
            // detail, counters, likes, favourites, comments
            case "getNewsDetailData":
            case "getNewsDetailQRData":
            case "getArticleDetail":
                return detail(p);
            case "getNewAudioById":
                return audio(p, host);
            case "addReadOrShareNum":
            case "addReadOrShareNum1":
                return count(p);
            case "newsLike":
                return like(p);
            case "addCollectNews":
                return favourite(p, true);
            case "delUserFavorites":
                return favourite(p, false);
            case "getNewsComments":
                return listComments(p);
            case "addNewsComment":
                return addComment(p);
            case "deleteByCommentId":
                return deleteComment(p);
            case "getPendingOrHistoryTask":
                return tasks(p);
            // users
            case "getPublicKey":
                return ok(new ArrayList<>());
            case "getSmsNewForSecret":
                return sendSms(p);
            case "checkCaptchaForSecret":
                return smsLogin(p);
            case "rsaForSecret":
                return passwordLogin(p);
            case "selectPhoneByToken":
                return tokenLogin(p);
            case "loginUpdate":
            case "updateUserRecordTime":
                return record(p);
            case "securityCode":
                return resetCheck(p);
            case "updatePasswordForSecret":
                return resetPassword(p);
            case "thirdRegister":
            case "secureThirdLogin":
                return thirdLogin(p);
            case "thirdBindPhone":
            case "thirdBindPhones":
                return thirdBind(p);
            case "selectManageUserMainByIdForSecret":
            case "getTwoCenterUserInfo":
                return userById(first(p, "autoId", "userId"));
            case "is2center": {
                JsonObject user = user("autoId", str(p, "userId"));
                return user == null ? fail(401, "用户不存在") : ok(one(new JsonPrimitive(user.has("is2center") ? str(user, "is2center") : "0")));
            }
            case "getThirdLoginList":
                return thirdLogins(p);
            case "selectAllByParam":
            case "isPassed":
                return ok(new ArrayList<>());
            case "cancelAccount":
                return cancel(p);
            // contributions
            case "createContribution":
            case "updateContribution":
                return saveContribution(p, "updateContribution".equals(name));
            case "getContribution":
                return getContribution(p);
            case "addCompositionCollection":
                return contestEntry(p);
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- configuration and ads

    private JsonObject unreadCount(JsonObject p) {
        String userId = str(p, "userId");
        int n = 0;
        for (JsonObject m : list(seed.getAsJsonArray("messages"))) {
            if (userId.equals(str(m, "userId")) && !m.get("read").getAsBoolean()) {
                n++;
            }
        }
        return ok(one(new JsonPrimitive(n)));
    }

    private JsonObject userExp(JsonObject p) {
        JsonObject user = user("autoId", str(p, "userId"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        int score = user.has("expScore") ? user.get("expScore").getAsInt() : 0;
        JsonObject grade = null;
        for (JsonObject g : sorted(list(seed.getAsJsonArray("expGrades")), "minScore", false)) {
            if (score >= g.get("minScore").getAsInt()) {
                grade = g;
            }
        }
        JsonObject exp = new JsonObject();
        exp.addProperty("expScore", score);
        exp.addProperty("expName", grade == null ? "" : str(grade, "expName"));
        exp.addProperty("expGrade", grade == null ? 0 : grade.get("expGrade").getAsInt());
        exp.addProperty("personName", str(user, "personName"));
        exp.addProperty("imgurl", str(user, "imgurl"));
        return ok(one(exp));
    }

    private JsonObject ads(JsonObject p) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : filter(filter("ads", "siteCode", str(p, "siteCode")), "showPosition", str(p, "showPosition"))) {
            if (ad.get("isEnable").getAsInt() == 1 && str(ad, "putStartTime").compareTo(now) <= 0
                    && now.compareTo(str(ad, "putEndTime")) <= 0) {
                out.add(ad);
            }
        }
        return ok(sorted(out, "sort", false));
    }

    // ---------------------------------------------------------------- columns, modules and lists

    private JsonObject columns(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : filter("columns", "appInfoId", str(p, "appInfoId"))) {
            if (c.get("isDisabled").getAsInt() == 0) {
                out.add(c);
            }
        }
        return ok(sorted(out, "displayOrder", false));
    }

    private JsonObject moduleItems(JsonObject p) {
        String modelId = str(p, "appStyleModelId");
        JsonObject model = null;
        for (JsonObject m : list(seed.getAsJsonArray("styleModels"))) {
            if (modelId.equals(str(m, "autoId"))) {
                model = m;
            }
        }
        if (model == null) {
            return fail(1, "模块不存在");
        }
        List<JsonObject> items = new ArrayList<>();
        if (model.has("sourceColumnId")) {
            // a news module fills itself with the newest articles of its column
            for (JsonObject a : articlesOf(str(model, "sourceColumnId"), null)) {
                JsonObject item = new JsonObject();
                item.addProperty("articleId", str(a, "id"));
                item.addProperty("title", str(a, "title"));
                item.addProperty("coverUrl", str(a, "image_url"));
                item.addProperty("url", str(a, "url"));
                item.addProperty("contentSource", 1);
                item.add("targetExt", listItem(a, ""));
                items.add(item);
            }
        } else {
            for (JsonObject i : sorted(filter("modelItems", "appStyleModelId", modelId), "sort", false)) {
                JsonObject item = i.deepCopy();
                if (articles.containsKey(str(i, "articleId"))) {
                    item.add("targetExt", listItem(articles.get(str(i, "articleId")), ""));
                }
                items.add(item);
            }
        }
        // the paged form carries the module's contentFrom and contentTo (1-based, 0 when not set) as pageNum and pageSize
        int from = Math.min(items.size(), p.has("pageNum") ? Math.max(0, p.get("pageNum").getAsInt() - 1) : 0);
        int to = p.has("pageSize") && p.get("pageSize").getAsInt() > 0 ? p.get("pageSize").getAsInt() : from + model.get("contentNum").getAsInt();
        return ok(page(items.subList(from, items.size()), 1, Math.max(0, to - from)), items.size());
    }

    private JsonObject columnList(JsonObject p) {
        String story = str(p, "storyType");
        List<JsonObject> all = articlesOf(str(p, "columnId"), story.isEmpty() ? null : story);
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
        int from = p.has("contentFrom") ? Math.max(0, p.get("contentFrom").getAsInt() - 1) : 0;
        List<JsonObject> rest = all.subList(Math.min(from, all.size()), all.size());
        int page = p.has("pageNum") ? Math.max(0, p.get("pageNum").getAsInt()) + 1 : 1;
        return ok(one(pageOf(page(rest, page, size), all.size(), str(p, "userId"))), all.size());
    }

    private JsonObject specials(JsonObject p, boolean paged, int firstPage) {
        List<JsonObject> all = filter("specials", "homeId", str(p, "homeId"));
        List<JsonObject> rows = all;
        if (paged) {
            int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
            rows = page(all, p.has("pageNum") ? Math.max(1, p.get("pageNum").getAsInt() + firstPage) : 1, size);
        }
        JsonObject special = new JsonObject();
        special.add("rotation", GSON.toJsonTree(rows));
        return ok(one(special), all.size());
    }

    private JsonObject specialArticles(JsonObject p) {
        String specialId = str(p, "specialId");
        for (JsonObject s : list(seed.getAsJsonArray("specials"))) {
            if (specialId.equals(str(s, "id"))) {
                List<JsonObject> all = new ArrayList<>();
                for (JsonElement id : s.getAsJsonArray("articleIds")) {
                    if (articles.containsKey(id.getAsString())) {
                        all.add(articles.get(id.getAsString()));
                    }
                }
                int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 4;
                int page = p.has("pageNum") ? Math.max(0, p.get("pageNum").getAsInt()) + 1 : 1;
                return ok(one(pageOf(page(all, page, size), all.size(), str(p, "userId"))), all.size());
            }
        }
        return fail(1, "专题不存在");
    }

    private JsonObject searchVideos(JsonObject p) {
        String word = first(p, "keyWord", "keyword").toLowerCase();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject a : articlesOf(null, "VIDEO")) {
            if (str(a, "title").toLowerCase().contains(word) || str(a, "summary").toLowerCase().contains(word)) {
                hits.add(a);
            }
        }
        if ("2".equals(str(p, "sort"))) {
            hits = sorted(hits, "read_num", true);
        }
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
        int page = p.has("pageNum") ? Math.max(0, p.get("pageNum").getAsInt()) + 1 : 1;
        JsonObject result = pageOf(page(hits, page, size), hits.size(), str(p, "loginUserId"));
        result.add("sprintList", result.get("list"));
        return ok(one(result), hits.size());
    }

    /** Articles of a column and its sub-columns (all columns when null), newest first. */
    private List<JsonObject> articlesOf(String columnId, String storyType) {
        Set<String> ids = new HashSet<>();
        if (columnId != null && !columnId.isEmpty()) {
            ids.add(columnId);
            for (JsonObject c : list(seed.getAsJsonArray("columns"))) {
                if (columnId.equals(str(c, "columnId")) && c.has("childrenColumn")) {
                    for (JsonObject child : list(c.getAsJsonArray("childrenColumn"))) {
                        ids.add(str(child, "columnId"));
                    }
                }
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles.values()) {
            if ((ids.isEmpty() || ids.contains(str(a, "columnId"))) && (storyType == null || storyType.equals(str(a, "storyType")))) {
                out.add(a);
            }
        }
        return sorted(out, "pubDateTimestamp", true);
    }

    private JsonObject pageOf(List<JsonObject> rows, int total, String userId) {
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) {
            list.add(listItem(a, userId));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", total);
        page.add("list", list);
        return page;
    }

    /** An article as a list item: no body, with the counters and this user's like and favourite. */
    private JsonObject listItem(JsonObject a, String userId) {
        JsonObject item = a.deepCopy();
        item.remove("content");
        String id = str(a, "id");
        item.addProperty("like", likes.contains(userId + "|" + id));
        item.addProperty("newlike", likes.contains(userId + "|" + id));
        item.addProperty("fav", favourites.containsKey(userId + "|" + str(a, "url")));
        item.addProperty("newLike_num", a.get("like_num").getAsInt());
        item.addProperty("commentsCount", commentsOf(id).size());
        return item;
    }

    // ---------------------------------------------------------------- detail and actions

    private JsonObject detail(JsonObject p) {
        JsonObject a = articles.get(str(p, "id"));
        if (a == null) {
            return fail(1, "稿件不存在");
        }
        JsonObject d = listItem(a, str(p, "userId"));
        d.add("content", a.get("content"));
        d.addProperty("stroyType", str(a, "storyType"));
        d.addProperty("img_cut_url", str(a, "image_url"));
        d.addProperty("commentNum", commentsOf(str(a, "id")).size());
        JsonArray recommend = new JsonArray();
        for (JsonObject r : articlesOf(str(a, "columnId"), null)) {
            if (r != a) {
                recommend.add(listItem(r, str(p, "userId")));
            }
        }
        d.add("recommend", recommend);
        return ok(one(d));
    }

    private JsonObject audio(JsonObject p, String host) {
        String id = str(p, "uuid");
        if (!articles.containsKey(id)) {
            return fail(1, "稿件不存在");
        }
        String speaker = str(p, "speaker").isEmpty() ? "default" : str(p, "speaker");
        return ok(one(new JsonPrimitive(host + "/tts/" + speaker + "/" + id + ".mp3")));
    }

    private JsonObject count(JsonObject p) {
        JsonObject a = articles.get(str(p, "storyId"));
        if (a == null) {
            return fail(1, "稿件不存在");
        }
        String key = "2".equals(str(p, "type")) ? "share_num" : "read_num";
        a.addProperty(key, a.get(key).getAsInt() + 1);
        JsonObject n = new JsonObject();
        n.addProperty("id", str(a, "id"));
        n.add("read_num", a.get("read_num"));
        n.add("share_num", a.get("share_num"));
        return ok(one(n));
    }

    private JsonObject like(JsonObject p) {
        String userId = str(p, "userId");
        if (user("autoId", userId) == null) {
            return fail(401, "请先登录");
        }
        String commentId = str(p, "commentId");
        JsonObject target = commentId.isEmpty() ? articles.get(str(p, "blogId")) : comment(commentId);
        if (target == null) {
            return fail(1, "内容不存在");
        }
        String counter = commentId.isEmpty() ? "like_num" : "likeNum";
        String key = userId + "|" + (commentId.isEmpty() ? str(p, "blogId") : "c" + commentId);
        boolean liked = !likes.remove(key);
        if (liked) {
            likes.add(key);
        }
        target.addProperty(counter, target.get(counter).getAsInt() + (liked ? 1 : -1));
        JsonObject r = new JsonObject();
        r.addProperty("like", liked);
        r.add("likeNum", target.get(counter));
        return ok(one(r), 0, liked ? "点赞成功" : "已取消点赞");
    }

    private JsonObject favourite(JsonObject p, boolean add) {
        String userId = str(p, "userId");
        if (user("autoId", userId) == null) {
            return fail(401, "请先登录");
        }
        String key = userId + "|" + str(p, "userFavorites");
        if (add == favourites.containsKey(key)) {
            return fail(1, add ? "已收藏" : "未收藏");
        }
        if (add) {
            favourites.put(key, p);
        } else {
            favourites.remove(key);
        }
        int n = 0;
        for (String k : favourites.keySet()) {
            if (k.startsWith(userId + "|")) {
                n++;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("favNum", n);
        return ok(one(r), n, add ? "收藏成功" : "已取消收藏");
    }

    private JsonObject listComments(JsonObject p) {
        String articleId = str(p, "pid");
        String userId = str(p, "userId");
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject c : commentsOf(articleId)) {
            if (str(c, "superiorId").isEmpty()) {
                top.add(c);
            }
        }
        top = sorted(top, "commentTime", true);
        if ("hot".equals(str(p, "queryType"))) {
            top = sorted(top, "likeNum", true);
        }
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
        int page = p.has("pageNo") ? Math.max(1, p.get("pageNo").getAsInt()) : 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : page(top, page, size)) {
            JsonObject view = commentView(c, userId);
            JsonArray replies = new JsonArray();
            for (JsonObject r : sorted(commentsOf(articleId), "commentTime", false)) {
                if (str(c, "commentId").equals(str(r, "superiorId"))) {
                    replies.add(commentView(r, userId));
                }
            }
            view.add("commentsList", replies);
            view.addProperty("commentNum", replies.size());
            out.add(view);
        }
        return ok(out, top.size());
    }

    private JsonObject commentView(JsonObject c, String userId) {
        JsonObject v = c.deepCopy();
        boolean liked = likes.contains(userId + "|c" + str(c, "commentId"));
        v.addProperty("like", liked);
        v.addProperty("newLike", liked);
        v.add("newLikeNum", c.get("likeNum"));
        JsonObject author = user("autoId", str(c, "userId"));
        JsonObject cu = new JsonObject();
        cu.addProperty("personName", author == null ? str(c, "username") : str(author, "personName"));
        cu.addProperty("imgurl", author == null ? str(c, "portraitUrl") : str(author, "imgurl"));
        v.add("commentUser", cu);
        return v;
    }

    private JsonObject addComment(JsonObject p) {
        String userId = str(p, "userId");
        if (user("autoId", userId) == null) {
            return fail(401, "请先登录");
        }
        if (str(p, "content").trim().isEmpty()) {
            return fail(1, "评论内容不能为空");
        }
        JsonObject parent = comment(str(p, "pid"));
        String articleId = parent == null ? str(p, "pid") : str(parent, "pid");
        JsonObject a = articles.get(articleId);
        if (a == null) {
            return fail(1, "稿件不存在");
        }
        if (a.has("canComment") && a.get("canComment").getAsInt() == 0) {
            return fail(1, "该稿件不允许评论");
        }
        JsonObject c = new JsonObject();
        c.addProperty("commentId", String.valueOf(nextId++));
        c.addProperty("pid", articleId);
        c.addProperty("userId", userId);
        c.addProperty("username", str(p, "username"));
        c.addProperty("portraitUrl", str(p, "portraitUrl"));
        c.addProperty("content", str(p, "content"));
        c.addProperty("commentTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        c.addProperty("likeNum", 0);
        if (parent != null) {
            // a reply hangs under the top comment of its thread
            String top = str(parent, "superiorId").isEmpty() ? str(parent, "commentId") : str(parent, "superiorId");
            c.addProperty("superiorId", top);
            c.addProperty("receiverId", str(p, "receiverId").isEmpty() ? str(parent, "userId") : str(p, "receiverId"));
            c.addProperty("beContent", str(parent, "content"));
        }
        comments.add(c);
        return ok(one(c.get("commentId")), commentsOf(articleId).size(), "评论成功");
    }

    private JsonObject deleteComment(JsonObject p) {
        JsonObject c = comment(str(p, "commentId"));
        if (c == null) {
            return fail(1, "评论不存在");
        }
        if (!str(c, "userId").equals(str(p, "userId"))) {
            return fail(403, "只能删除自己的评论");
        }
        comments.remove(c);
        comments.removeIf(r -> str(c, "commentId").equals(str(r, "superiorId")));
        return ok(one(c.get("commentId")), 0, "删除成功");
    }

    private JsonObject tasks(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : filter("tasks", "userId", str(p, "userId"))) {
            if (!p.has("taskStatus") || str(t, "taskStatus").equals(str(p, "taskStatus"))) {
                out.add(t);
            }
        }
        int size = p.has("pageSize") ? Math.max(1, p.get("pageSize").getAsInt()) : 10;
        int page = p.has("pageNum") ? Math.max(1, p.get("pageNum").getAsInt()) : 1;
        return ok(page(sorted(out, "taskEndTime", false), page, size), out.size());
    }

    // ---------------------------------------------------------------- users

    private JsonObject sendSms(JsonObject p) {
        String mobile;
        try {
            mobile = new String(Base64.getMimeDecoder().decode(str(p, "mobilePhone").trim()), StandardCharsets.UTF_8).trim();
        } catch (IllegalArgumentException e) {
            return fail(1, "手机号格式错误");
        }
        if (!mobile.matches("1\\d{10}")) {
            return fail(1, "手机号格式错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        System.out.println("[cms] SMS to " + mobile + ": " + code);
        return ok(new ArrayList<>(), 0, "验证码已发送");
    }

    private boolean checkSms(String mobile, String captcha) {
        return !captcha.isEmpty() && captcha.equals(smsCodes.get(mobile));
    }

    private JsonObject smsLogin(JsonObject p) {
        String mobile = str(p, "mobile");
        if (!checkSms(mobile, str(p, "captcha"))) {
            return fail(1, "验证码错误");
        }
        smsCodes.remove(mobile);
        JsonObject user = user("mobile", mobile);
        return loggedIn(user == null ? register(mobile) : user);
    }

    private JsonObject passwordLogin(JsonObject p) {
        JsonObject user = user("mobile", str(p, "mobile"));
        if (user == null || !str(user, "password").equalsIgnoreCase(str(p, "password"))) {
            return fail(1, "账号或密码错误");
        }
        return loggedIn(user);
    }

    private JsonObject tokenLogin(JsonObject p) {
        String token = str(p, "token");
        if (token.isEmpty()) {
            return fail(1, "token无效");
        }
        JsonObject tokens = seed.getAsJsonObject("oneClickTokens");
        // a token the carrier does not know stands for this device's own number
        String mobile = tokens.has(token) ? tokens.get(token).getAsString() : str(seed, "simPhone");
        JsonObject user = user("mobile", mobile);
        return loggedIn(user == null ? register(mobile) : user);
    }

    private JsonObject record(JsonObject p) {
        JsonObject user = user("autoId", str(p, "userId"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        JsonObject points = seed.getAsJsonObject("expPoints");
        String type = str(p, "expType");
        int add = points.has(type) ? points.get(type).getAsInt() : 0;
        user.addProperty("expScore", (user.has("expScore") ? user.get("expScore").getAsInt() : 0) + add);
        return ok(new ArrayList<>(), 0, add > 0 ? "积分+" + add : "");
    }

    private JsonObject resetCheck(JsonObject p) {
        String mobile = str(p, "mobile");
        if (user("mobile", mobile) == null) {
            return fail(1, "该手机号未注册");
        }
        if (!checkSms(mobile, str(p, "captcha"))) {
            return fail(1, "验证码错误");
        }
        smsCodes.remove(mobile);
        resetAllowed.add(mobile);
        return ok(new ArrayList<>());
    }

    private JsonObject resetPassword(JsonObject p) {
        String mobile = str(p, "mobile");
        JsonObject user = user("mobile", mobile);
        if (user == null || !resetAllowed.remove(mobile)) {
            return fail(1, "请先验证手机号");
        }
        user.addProperty("password", str(p, "password"));
        return ok(new ArrayList<>(), 0, "密码修改成功");
    }

    private JsonObject thirdLogin(JsonObject p) {
        if (!str(p, "userId").isEmpty()) {
            // from settings: the logged-in user binds this account
            JsonObject user = user("autoId", str(p, "userId"));
            if (user == null) {
                return fail(401, "用户不存在");
            }
            bindThird(user, p);
            return ok(new ArrayList<>(), 0, "绑定成功");
        }
        for (JsonObject u : list(seed.getAsJsonArray("users"))) {
            if (u.has("third") && u.getAsJsonObject("third").has(str(p, "type"))
                    && str(u.getAsJsonObject("third"), str(p, "type")).equals(str(p, "username"))) {
                return loggedIn(u);
            }
        }
        return fail(1105, "请绑定手机号");
    }

    private JsonObject thirdBind(JsonObject p) {
        String mobile = str(p, "mobile");
        if (!checkSms(mobile, str(p, "captcha"))) {
            return fail(1, "验证码错误");
        }
        smsCodes.remove(mobile);
        JsonObject user = user("mobile", mobile);
        if (user == null) {
            user = register(mobile);
            if (!str(p, "thirdImg").isEmpty()) {
                user.addProperty("imgurl", str(p, "thirdImg"));
            }
        }
        bindThird(user, p);
        return loggedIn(user);
    }

    private static void bindThird(JsonObject user, JsonObject p) {
        if (!user.has("third")) {
            user.add("third", new JsonObject());
        }
        user.getAsJsonObject("third").addProperty(str(p, "type"), str(p, "username"));
    }

    /** The third-party accounts bound to the asking user: [{type, username}]. */
    private JsonObject thirdLogins(JsonObject p) {
        JsonObject user = user("autoId", str(p, "userId"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        List<JsonObject> out = new ArrayList<>();
        if (user.has("third")) {
            for (Map.Entry<String, JsonElement> e : user.getAsJsonObject("third").entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("type", e.getKey());
                t.add("username", e.getValue());
                out.add(t);
            }
        }
        return ok(out);
    }

    private JsonObject userById(String id) {
        JsonObject user = user("autoId", id);
        return user == null ? fail(401, "用户不存在") : ok(one(publicUser(user)));
    }

    private JsonObject cancel(JsonObject p) {
        JsonObject user = user("autoId", str(p, "userId"));
        if (user == null) {
            return fail(401, "用户不存在");
        }
        seed.getAsJsonArray("users").remove(user);
        return ok(new ArrayList<>(), 0, "账号已注销");
    }

    private JsonObject register(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("autoId", String.valueOf(nextId++));
        u.addProperty("personName", "用户" + mobile.substring(mobile.length() - 4));
        u.addProperty("mobile", mobile);
        u.addProperty("appInfoId", seed.get("appInfoId").getAsInt());
        u.addProperty("imgurl", "");
        u.addProperty("expScore", 0);
        seed.getAsJsonArray("users").add(u);
        return u;
    }

    private JsonObject loggedIn(JsonObject user) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        return ok(one(publicUser(user)), 0, "登录成功");
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("password");
        u.remove("third");
        return u;
    }

    private JsonObject user(String key, String value) {
        for (JsonObject u : list(seed.getAsJsonArray("users"))) {
            if (!value.isEmpty() && value.equals(str(u, key))) {
                return u;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- contributions and contest

    private JsonObject saveContribution(JsonObject p, boolean update) {
        if (user("autoId", str(p, "userId")) == null) {
            return fail(401, "请先登录");
        }
        if (str(p, "title").trim().isEmpty()) {
            return fail(1, "标题不能为空");
        }
        JsonObject c;
        if (update) {
            c = contribution(str(p, "id"));
            if (c == null || !str(c, "userId").equals(str(p, "userId"))) {
                return fail(1, "稿件不存在");
            }
            if ("1".equals(str(c, "commitStatus"))) {
                return fail(1, "稿件已提交，不能修改");
            }
        } else {
            c = new JsonObject();
            c.addProperty("id", String.valueOf(nextId++));
            contributions.add(c);
        }
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!"id".equals(e.getKey())) {
                c.add(e.getKey(), e.getValue());
            }
        }
        c.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return ok(one(c.deepCopy()), 0, "1".equals(str(c, "commitStatus")) ? "投稿成功" : "已保存草稿");
    }

    private JsonObject getContribution(JsonObject p) {
        JsonObject c = contribution(str(p, "id"));
        return c == null ? fail(1, "稿件不存在") : ok(one(c.deepCopy()));
    }

    private JsonObject contribution(String id) {
        for (JsonObject c : contributions) {
            if (id.equals(str(c, "id"))) {
                return c;
            }
        }
        return null;
    }

    private JsonObject contestEntry(JsonObject p) {
        if (str(p, "contacts").trim().isEmpty() || !str(p, "contactNumber").matches("1\\d{10}")) {
            return fail(1, "请填写联系人和正确的联系电话");
        }
        JsonObject e = p.deepCopy();
        e.addProperty("id", String.valueOf(nextId++));
        entries.add(e);
        return ok(one(e.get("id")), entries.size(), "报名成功");
    }

    // ---------------------------------------------------------------- uploads and logs

    private JsonObject upload(HttpExchange ex, String path, String type, byte[] body) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        String folder = path.contains("video") ? "video" : "file";
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("filename=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String fileName = part.substring(name + 10, part.indexOf('"', name + 10));
            String data = part.substring(head + 4, part.length() - 2);
            String stored = "/files/" + folder + "/" + (nextId++) + "-" + fileName.replaceAll("[^\\w.\\-]", "_");
            files.put(stored, data.getBytes(StandardCharsets.ISO_8859_1));
            urls.add("http://" + ex.getRequestHeaders().getFirst("Host") + stored);
        }
        if (urls.size() == 0) {
            return fail(1, "没有文件");
        }
        List<JsonElement> data = new ArrayList<>();
        urls.forEach(data::add);
        return ok(data, data.size(), "上传成功");
    }

    private JsonObject log(String name, Map<String, String> form) {
        String json = form.getOrDefault("json_data", "");
        String sign = md5(json + form.getOrDefault("time", "") + str(seed, "logKey"));
        if (!sign.equalsIgnoreCase(form.getOrDefault("token", ""))) {
            return fail(403, "签名错误");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("api", name);
        entry.addProperty("time", form.get("time"));
        entry.addProperty("json_data", json);
        logs.add(entry);
        return ok(new ArrayList<>(), logs.size(), "");
    }

    // ---------------------------------------------------------------- helpers

    private List<JsonObject> commentsOf(String articleId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : comments) {
            if (articleId.equals(str(c, "pid"))) {
                out.add(c);
            }
        }
        return out;
    }

    private JsonObject comment(String id) {
        for (JsonObject c : comments) {
            if (!id.isEmpty() && id.equals(str(c, "commentId"))) {
                return c;
            }
        }
        return null;
    }

    private List<JsonObject> filter(String seedKey, String key, String value) {
        return filter(list(seed.getAsJsonArray(seedKey)), key, value);
    }

    private static List<JsonObject> filter(List<JsonObject> rows, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (value.equals(str(o, key))) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String key, boolean descending) {
        List<JsonObject> out = new ArrayList<>(rows);
        Comparator<JsonObject> c = (a, b) -> {
            JsonElement x = a.get(key);
            JsonElement y = b.get(key);
            if (x != null && y != null && x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()) {
                return Double.compare(x.getAsDouble(), y.getAsDouble());
            }
            return str(a, key).compareTo(str(b, key));
        };
        out.sort(descending ? c.reversed() : c);
        return out;
    }

    private static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min((page - 1) * size, rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }

    private static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static List<JsonElement> one(JsonElement e) {
        List<JsonElement> out = new ArrayList<>();
        out.add(e);
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e instanceof JsonNull ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String first(JsonObject o, String... keys) {
        for (String k : keys) {
            if (!str(o, k).isEmpty()) {
                return str(o, k);
            }
        }
        return "";
    }

    private static JsonObject ok(List<?> data) {
        return ok(data, data.size(), "");
    }

    private static JsonObject ok(List<?> data, int total) {
        return ok(data, total, "");
    }

    private static JsonObject ok(List<?> data, int total, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", true);
        r.addProperty("errorCode", 0);
        r.addProperty("message", message);
        r.addProperty("total", total);
        r.addProperty("end", false);
        r.add("requestId", JsonNull.INSTANCE);
        r.add("data", GSON.toJsonTree(data));
        return r;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("success", false);
        r.addProperty("errorCode", code);
        r.addProperty("message", message);
        r.addProperty("total", 0);
        r.add("data", new JsonArray());
        return r;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> out = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    out.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out;
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A picture of the seed: one solid colour, its hue a golden-ratio step on from the picture
     * before it in the seed (so pictures named together, such as a tab's selected and unselected
     * icon, differ most), mid-toned so text stays readable on it; icons (.png) square, photos 16:9.
     */
    private byte[] picture(String path) throws IOException {
        BufferedImage image = path.endsWith(".png") ? new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB)
                : new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        Arrays.fill(pixels, Color.HSBtoRGB(pictures.get(path) * 0.618034f, 0.55f, 0.75f));
        image.setRGB(0, 0, image.getWidth(), image.getHeight(), pixels, 0, image.getWidth());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
