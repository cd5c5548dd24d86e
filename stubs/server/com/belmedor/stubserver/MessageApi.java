package com.belmedor.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The message and service endpoints (and the notices of the home tab and the announcements): message centre
 * per service with details (read ones marked), activity notices, bus news, feedback types,
 * feedback threads with replies, customer-service questions, answers and hotlines, the
 * civilized-service notice and reports, travel surveys. Texts come from data/content.json;
 * each user's messages start from data/messages.json (by mobile).
 */
final class MessageApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A message as MessageModel reads it; detail is what /message/{id} answers for charge and ride-code ones. */
    static final class Message {
        String id;
        String title;
        String content;
        String insTime;
        Map<String, String> extraMap;
        boolean read;
        transient String serviceType;
        transient JsonObject detail;
    }

    static final class Reply {
        String content;
        String createTime;
        int userType;
    }

    /** A feedback thread (FeedBackModel); state 0 open. */
    static final class FeedBack {
        String id;
        String type;
        String content;
        String createTime;
        int state;
        int pictures;
        final List<Reply> replyList = new ArrayList<>();
    }

    private final StubServer server;
    private final JsonObject content;
    private final Map<Long, List<Message>> messages = new LinkedHashMap<>();
    private final Map<Long, List<FeedBack>> feedbacks = new LinkedHashMap<>();
    /** Civilized-service reports and travel surveys received, kept as sent. */
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, String>> surveys = new ArrayList<>();
    private int nextId = 1;

    MessageApi(StubServer server) {
        this.server = server;
        this.content = server.data("content.json").getAsJsonObject();
    }

    void register() {
        String u = "/usercenter";
        server.route("GET", u + "/message/list/{service}", this::messageList);
        server.route("GET", u + "/message/detail/{id}", r -> read(r.user(), r.path("id")));
        server.route("GET", u + "/message/{id}", r -> {
            Message message = read(r.user(), r.path("id"));
            if (message.detail == null) {
                throw new ApiError(404, "Not Found", "该消息无详情");
            }
            return message.detail;
        });
        server.route("GET", u + "/public/notice/list", r -> page(content.getAsJsonArray("notices"), r, null));
        server.route("GET", u + "/public/notice/{id}", r -> byId(content.getAsJsonArray("notices"), r.path("id"), "该公告不存在"));
        server.route("*", u + "/public/news/list", r -> page(content.getAsJsonArray("news"), r, r.param("type")));
        server.route("GET", u + "/public/news/{id}", r -> byId(content.getAsJsonArray("news"), r.path("id"), "该资讯不存在"));
        server.route("GET", u + "/public/config/list/feedback", r -> content.get("feedbackTypes"));
        server.route("POST", u + "/public/feedback", this::submitFeedback);
        server.route("GET", u + "/feedbacks", r -> {
            List<FeedBack> list = new ArrayList<>(feedbacksOf(r.user()));
            java.util.Collections.reverse(list);
            return list;
        });
        server.route("GET", u + "/feedbacks/detail/{id}", r -> feedback(r.user(), r.path("id")));
        server.route("POST", u + "/feedbacks", this::reply);
        server.route("GET", u + "/public/question/list", r -> content.get("questions"));
        server.route("GET", u + "/public/phone/list", r -> content.get("phones"));
        server.route("*", u + "/public/answer/list", r -> answers(r.param("key")));
        server.route("GET", u + "/public/civilizationNotice", r -> content.get("civilizationNotice"));
        server.route("GET", u + "/public/carwash", r -> content.get("carWash"));
        server.route("POST", u + "/public/civilization", this::civilization);
        server.route("POST", "/api/public/travels", this::travelSurvey);
    }

    private static String now() {
        return TIME.format(LocalDateTime.now());
    }

    // ---------------------------------------------------------------- messages

    private synchronized List<Message> messagesOf(Store.User user) {
        return messages.computeIfAbsent(user.id, id -> {
            List<Message> list = new ArrayList<>();
            JsonElement seeded = server.data("messages.json").getAsJsonObject().get(user.mobile);
            if (seeded != null) {
                for (JsonElement e : seeded.getAsJsonArray()) {
                    JsonObject json = e.getAsJsonObject();
                    Message message = server.gson.fromJson(json, Message.class);
                    message.id = "M" + nextId++;
                    message.serviceType = json.get("serviceType").getAsString();
                    message.insTime = TIME.format(LocalDateTime.now().minusDays(json.get("daysAgo").getAsLong())
                            .withHour(8).withMinute(15).withSecond(0));
                    // their times are the time they came, as post gives them
                    message.extraMap.put("time", message.insTime);
                    message.detail = json.has("detail") ? json.getAsJsonObject("detail") : null;
                    if (message.detail != null) {
                        message.detail.addProperty("time", message.insTime);
                        message.detail.addProperty("insTime", message.insTime);
                    }
                    list.add(message);
                }
            }
            return list;
        });
    }

    /** Adds a message of serviceType to the user's list (newest first); type as extraMap reads it (1 充值, 2 消费, 3 其它). */
    synchronized void post(Store.User user, String serviceType, String title, String text, String type, String price) {
        Message message = new Message();
        message.id = "M" + nextId++;
        message.serviceType = serviceType;
        message.title = title;
        message.content = text;
        message.insTime = now();
        message.extraMap = new LinkedHashMap<>();
        message.extraMap.put("type", type);
        message.extraMap.put("state", "1");
        message.extraMap.put("price", price);
        message.extraMap.put("time", message.insTime);
        message.detail = new JsonObject();
        message.detail.addProperty("orderId", message.id);
        message.detail.addProperty("type", Integer.parseInt(type));
        message.detail.addProperty("price", price);
        message.detail.addProperty("insTime", message.insTime);
        message.detail.addProperty("time", message.insTime);
        messagesOf(user).add(0, message);
    }

    /** Adds a message of serviceType with the detail that /message/{id} answers (newest first). */
    synchronized void post(Store.User user, String serviceType, String title, String text, JsonObject detail) {
        Message message = new Message();
        message.id = "M" + nextId++;
        message.serviceType = serviceType;
        message.title = title;
        message.content = text;
        message.insTime = now();
        message.detail = detail;
        messagesOf(user).add(0, message);
    }

    /** MessageListModel: a page (number from 1) of the user's messages of the service, newest first. */
    private Object messageList(Request r) throws ApiError {
        Store.User user = r.user();
        List<Message> list = new ArrayList<>();
        synchronized (this) {
            for (Message message : messagesOf(user)) {
                if (message.serviceType.equals(r.path("service"))) {
                    list.add(message);
                }
            }
        }
        list.sort((a, b) -> b.insTime.compareTo(a.insTime));
        int number = Math.max(1, r.intParam("number", 1)), size = Math.max(1, r.intParam("pageSize", 10));
        int from = Math.min(list.size(), (number - 1) * size);
        Map<String, Object> model = new LinkedHashMap<>();
        model.put("list", list.subList(from, Math.min(list.size(), from + size)));
        return model;
    }

    /** A message of the user, marked read. */
    private synchronized Message read(Store.User user, String id) throws ApiError {
        for (Message message : messagesOf(user)) {
            if (message.id.equals(id)) {
                message.read = true;
                return message;
            }
        }
        throw new ApiError(404, "Not Found", "该消息不存在");
    }

    // ---------------------------------------------------------------- notices and news

    /** {"list": [...]}: a page (number from 1) of items, of the type when one is given; a link to a page of this server in full. */
    private Object page(JsonArray items, Request r, String type) throws ApiError {
        JsonArray matching = new JsonArray();
        for (JsonElement e : items) {
            if (type == null || type.isEmpty() || type.equals(e.getAsJsonObject().get("type").getAsString())) {
                matching.add(e);
            }
        }
        int number = Math.max(1, r.intParam("number", 1)), size = Math.max(1, r.intParam("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (number - 1) * size; i < Math.min(matching.size(), number * size); i++) {
            JsonObject item = matching.get(i).getAsJsonObject();
            if (item.has("link") && item.get("link").getAsString().startsWith("/")) {   // a page of this server
                item = item.deepCopy();
                item.addProperty("link", server.baseUrl() + item.get("link").getAsString());
            }
            list.add(item);
        }
        JsonObject model = new JsonObject();
        model.add("list", list);
        return model;
    }

    private static Object byId(JsonArray items, String id, String missing) throws ApiError {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e;
            }
        }
        throw new ApiError(404, "Not Found", missing);
    }

    // ---------------------------------------------------------------- feedback

    private synchronized List<FeedBack> feedbacksOf(Store.User user) {
        return feedbacks.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private JsonObject feedbackType(String value) throws ApiError {
        for (JsonElement e : content.getAsJsonArray("feedbackTypes")) {
            if (e.getAsJsonObject().get("configValue").getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.bad("请选择问题点");
    }

    /** A new thread: the user's text, then the acknowledgement of its type's handlers. */
    private Object submitFeedback(Request r) throws ApiError {
        Store.User user = r.user();
        JsonObject type = feedbackType(r.required("type"));
        String text = r.param("content") == null ? "" : r.param("content").trim();
        if (text.length() < 10) {
            throw ApiError.bad("请输入不少于10字的描述");
        }
        FeedBack feedBack = new FeedBack();
        synchronized (this) {
            feedBack.id = "F" + nextId++;
            feedBack.type = type.get("configValue").getAsString();
            feedBack.content = text;
            feedBack.createTime = now();
            feedBack.pictures = r.files("file").size();
            feedBack.replyList.add(reply(text, 1));
            feedBack.replyList.add(reply(type.get("reply").getAsString(), 0));
            feedbacksOf(user).add(feedBack);
        }
        return "";
    }

    private static Reply reply(String text, int userType) {
        Reply reply = new Reply();
        reply.content = text;
        reply.createTime = now();
        reply.userType = userType;
        return reply;
    }

    private synchronized FeedBack feedback(Store.User user, String id) throws ApiError {
        for (FeedBack feedBack : feedbacksOf(user)) {
            if (feedBack.id.equals(id)) {
                return feedBack;
            }
        }
        throw new ApiError(404, "Not Found", "该反馈不存在");
    }

    /** The user's reply in an open thread. */
    private Object reply(Request r) throws ApiError {
        Store.User user = r.user();
        String text = r.param("content") == null ? "" : r.param("content").trim();
        if (text.isEmpty()) {
            throw ApiError.bad("请输入回复内容");
        }
        synchronized (this) {
            FeedBack feedBack = feedback(user, r.required("feedBackId"));
            if (feedBack.state == 1) {
                throw ApiError.bad("该反馈已处理完毕");
            }
            feedBack.replyList.add(reply(text, 1));
        }
        return "";
    }

    // ---------------------------------------------------------------- customer service, reports, surveys

    /** The questions whose title or keywords occur in the asked text, best match first. */
    private Object answers(String key) {
        JsonArray list = new JsonArray();
        if (key == null || key.trim().isEmpty()) {
            return list;
        }
        List<JsonObject> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (JsonElement e : content.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            int score = key.contains(question.get("title").getAsString()) ? 10 : 0;
            for (JsonElement word : question.getAsJsonArray("keywords")) {
                if (key.contains(word.getAsString())) {
                    score++;
                }
            }
            if (score > 0) {
                int at = 0;
                while (at < scores.size() && scores.get(at) >= score) {
                    at++;
                }
                found.add(at, question);
                scores.add(at, score);
            }
        }
        found.forEach(list::add);
        return list;
    }

    private static boolean mobile(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /** A civilized-service report: with photos, what happened, and a reachable name and mobile. */
    private Object civilization(Request r) throws ApiError {
        if (r.files("files").isEmpty()) {
            throw ApiError.bad("请上传图片");
        }
        if (r.param("content") == null || r.param("content").trim().isEmpty()) {
            throw ApiError.bad("请填写事件描述");
        }
        if (!mobile(r.param("mobile"))) {
            throw ApiError.bad("手机号格式不正确");
        }
        Map<String, Object> report = new LinkedHashMap<>();
        for (String name : new String[]{"type", "line", "carNumber", "content", "name", "mobile", "travelTime", "travelAddress"}) {
            report.put(name, r.param(name));
        }
        report.put("photos", r.files("files").size());
        synchronized (this) {
            reports.add(report);
        }
        return "";
    }

    /** A travel survey (TravelSurveySaveModel): a mobile, and two different stations. */
    private Object travelSurvey(Request r) throws ApiError {
        if (!mobile(r.param("phone"))) {
            throw ApiError.bad("手机号格式不正确");
        }
        String start = r.param("startStationName"), end = r.param("endStationName");
        if (start == null || start.isEmpty() || end == null || end.isEmpty()) {
            throw ApiError.bad("请选择上下车地点");
        }
        if (start.equals(end)) {
            throw ApiError.bad("上下车地点不能相同");
        }
        Map<String, String> survey = new LinkedHashMap<>();
        for (String name : new String[]{"passengerName", "phone", "startStationName", "endStationName", "upTime", "downTime", "remark"}) {
            survey.put(name, r.param(name));
        }
        synchronized (this) {
            surveys.add(survey);
        }
        return "";
    }
}
