/*
 * Registers the knowledge, video and service-point routes, which filter rows of the Store's tables
 * by request parameters and cut them into pages of ten through page. In page, a page number below
 * 1 counts as 1, and a page past the end is empty, which the article, video and service-point
 * lists turn into Reply.empty. Distances are computed with the haversine formula from the caller's
 * coordinates, but only when both parse as numbers. Points farther than near kilometres are
 * dropped, and each distance is shown through distance as "850m" or "3.2km". commentAvg averages
 * the star ranks in service_point_comments. The service list sorts by that average, highest first,
 * when comment is "1"; otherwise it sorts by distance when coordinates were given. A video's
 * recommendations are every other video, paged.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/** Rehabilitation knowledge, videos, service points. */
final class KnowledgeRoutes {
    /** Rows a page, as everywhere in the app. */
    static final int PAGE = 10;

    private KnowledgeRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 康复知识的频道（p_id 5 康复知识，2 术后康复）
        server.route("api/listn/menu", request -> {
            JSONArray menus = new JSONArray();
            for (JSONObject menu : rows(store, "knowledge_menus")) {
                if (menu.getIntValue("p_id") == request.integer("p_id", -1)) {
                    JSONObject channel = new JSONObject(true);
                    channel.put("id", menu.getIntValue("id"));
                    channel.put("menu_name", menu.getString("menu_name"));
                    channel.put("typ", menu.getIntValue("typ"));
                    menus.add(channel);
                }
            }
            return menus.isEmpty() ? Reply.empty("暂无分类") : Reply.ok(menus);
        });
        // 一个频道的文章，标题含 keyword
        server.route("api/listn/lists", request -> {
            String keyword = request.str("keyword").trim();
            List<JSONObject> articles = new ArrayList<>();
            for (JSONObject article : rows(store, "knowledge_articles")) {
                if (article.getIntValue("c_id") == request.integer("c_id", -1)
                        && article.getString("news_title").contains(keyword)) {
                    articles.add(article);
                }
            }
            List<JSONObject> page = page(articles, request.integer("p", 1));
            return page.isEmpty() ? Reply.empty("暂无数据") : Reply.ok(page);
        });
        // 视频：is_self 1 原创，0 非原创
        server.route("api/video/index", request -> {
            List<JSONObject> videos = new ArrayList<>();
            for (JSONObject video : rows(store, "videos")) {
                if (video.getIntValue("is_self") == request.integer("is_self", -1)) {
                    videos.add(listVideo(video));
                }
            }
            List<JSONObject> page = page(videos, request.integer("p", 1));
            return page.isEmpty() ? Reply.empty("暂无视频") : Reply.ok(page);
        });
        // 一个视频和第 p 页推荐（其它视频）
        server.route("api/video/content", request -> {
            JSONObject video = store.find("videos", "id", request.integer("id", -1));
            if (video == null) {
                return Reply.fail("视频不存在");
            }
            List<JSONObject> others = new ArrayList<>();
            for (JSONObject other : rows(store, "videos")) {
                if (other != video) {
                    others.add(listVideo(other));
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("name", video.getString("name"));
            data.put("description", video.getString("description"));
            data.put("video_url", video.getString("video_url"));
            data.put("list_recommend", page(others, request.integer("p", 1)));
            return Reply.ok(data);
        });
        // 服务点列表：离给定坐标的距离、near 公里以内、comment "1" 按评分否则按距离
        server.route("api/service/service_list", request -> {
            final Double lat = number(request.str("zuobiao_lat1"));
            final Double lng = number(request.str("zuobiao_lng1"));
            String near = request.str("near").trim();
            List<JSONObject> points = new ArrayList<>();
            for (JSONObject point : rows(store, "service_points")) {
                Double km = lat == null || lng == null ? null : km(lat, lng, point);
                if (km != null && !near.isEmpty() && number(near) != null && km > number(near)) {
                    continue;
                }
                JSONObject row = new JSONObject(true);
                row.put("id", point.getIntValue("id"));
                row.put("name", point.getString("name"));
                row.put("logo", store.baseUrl() + point.getString("logo"));
                row.put("address", point.getString("address"));
                row.put("distance", km == null ? "" : distance(km));
                row.put("comment_avg", commentAvg(store, point.getIntValue("id")));
                row.put("zuobiao_lat", point.getDoubleValue("zuobiao_lat"));
                row.put("zuobiao_lng", point.getDoubleValue("zuobiao_lng"));
                row.put("selected", false);
                row.put("km", km);
                points.add(row);
            }
            if ("1".equals(request.str("comment"))) {
                points.sort(Comparator.comparing((JSONObject row) -> -Double.parseDouble(row.getString("comment_avg"))));
            } else if (lat != null && lng != null) {
                points.sort(Comparator.comparing((JSONObject row) -> row.getDouble("km")));
            }
            for (JSONObject row : points) {
                row.remove("km");
            }
            List<JSONObject> page = page(points, request.integer("p", 1));
            return page.isEmpty() ? Reply.empty("暂无服务点") : Reply.ok(page);
        });
        // 服务点详情：离给定坐标的距离和第 p 页评价
        server.route("api/service/service_info", request -> {
            JSONObject point = store.find("service_points", "id", request.integer("service_id", -1));
            if (point == null) {
                return Reply.fail("服务点不存在");
            }
            Double lat = number(request.str("zuobiao_lat1"));
            Double lng = number(request.str("zuobiao_lng1"));
            List<JSONObject> comments = new ArrayList<>();
            for (JSONObject comment : rows(store, "service_point_comments")) {
                if (comment.getIntValue("service_id") == point.getIntValue("id")) {
                    JSONObject row = new JSONObject(true);
                    for (String field : new String[]{"member_headerpic", "tel", "createtime", "c_content", "c_star_rank"}) {
                        row.put(field, comment.get(field));
                    }
                    comments.add(row);
                }
            }
            // 新的评价在前
            comments.sort(Comparator.comparing((JSONObject row) -> String.valueOf(row.get("createtime"))).reversed());
            JSONObject data = new JSONObject(true);
            data.put("name", point.getString("name"));
            data.put("worktime", point.getString("worktime"));
            data.put("address", point.getString("address"));
            data.put("distance", lat == null || lng == null ? "" : distance(km(lat, lng, point)));
            data.put("comment_avg", Double.parseDouble(commentAvg(store, point.getIntValue("id"))));
            data.put("tel", point.getString("tel"));
            // 详情页自己在前面加图片服务器的地址，这里给相对路径
            data.put("logo", point.getString("logo"));
            data.put("comment", page(comments, request.integer("p", 1)));
            return Reply.ok(data);
        });
    }

    private static List<JSONObject> rows(Store store, String table) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : store.table(table)) {
            rows.add((JSONObject) row);
        }
        return rows;
    }

    /** Page p (from 1) of the rows; empty past the end. */
    static List<JSONObject> page(List<JSONObject> rows, int p) {
        int from = (Math.max(p, 1) - 1) * PAGE;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE)));
    }

    /** What the video list shows of a video. */
    private static JSONObject listVideo(JSONObject video) {
        JSONObject row = new JSONObject(true);
        for (String field : new String[]{"id", "name", "description", "showpic_format"}) {
            row.put(field, video.get(field));
        }
        return row;
    }

    /** The text as a number, or null when it is empty or not one. */
    private static Double number(String text) {
        try {
            return text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in km from (lat, lng) to the point. */
    static double km(double lat, double lng, JSONObject point) {
        double lat2 = point.getDoubleValue("zuobiao_lat");
        double lng2 = point.getDoubleValue("zuobiao_lng");
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "850m" under a kilometre, else "3.2km". */
    static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    /** The point's mean star rank as numeric text, "0.0" without reviews. */
    static String commentAvg(Store store, int serviceId) {
        double sum = 0;
        int count = 0;
        for (Object row : store.table("service_point_comments")) {
            JSONObject comment = (JSONObject) row;
            if (comment.getIntValue("service_id") == serviceId) {
                sum += comment.getDoubleValue("c_star_rank");
                count++;
            }
        }
        return String.format(Locale.ROOT, "%.1f", count == 0 ? 0 : sum / count);
    }
}
