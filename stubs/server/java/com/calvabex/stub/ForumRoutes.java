package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Prosthetic forum: posts, follows, likes, comments, publishing. Seed (forum.json): forum_hots (topics),
 * forum_authors (authors who are not members: doctors, technicians), forum_posts, forum_comments
 * (community_comment_pid 0 = on the post, else a reply under that comment), and the per-user rows
 * forum_appreciates / forum_collects {uid, community_id} and forum_follows {uid, user_id}. Counts are
 * worked out from those rows.
 */
final class ForumRoutes {
    static final int PAGE_SIZE = 10;

    private ForumRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 推荐：话题（第一个"全部"= 0）和该话题下标题含 search 的帖子，新的在前，分页
        server.route("api/forum/indexrecommend", request -> {
            int hotId = request.integer("hot_id", 0);
            String search = request.str("search").trim();
            List<JSONObject> posts = new ArrayList<>();
            for (Object row : store.table("forum_posts")) {
                JSONObject post = (JSONObject) row;
                if ((hotId == 0 || post.getIntValue("community_hot_id") == hotId)
                        && post.getString("community_name").contains(search)) {
                    posts.add(listBean(store, post));
                }
            }
            JSONArray hot = new JSONArray();
            JSONObject all = new JSONObject(true);
            all.put("hot_id", 0);
            all.put("hot_name", "全部");
            hot.add(all);
            hot.addAll(store.table("forum_hots"));
            JSONObject data = new JSONObject(true);
            data.put("hot", hot);
            data.put("community", page(newestFirst(posts), request.integer("page", 1)));
            return Reply.ok(data);
        });
        // 关注：我关注的作者的帖子
        server.route("api/forum/indexfollow", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            Set<Integer> followed = new HashSet<>();
            for (Object row : store.table("forum_follows")) {
                if (((JSONObject) row).getIntValue("uid") == member.getIntValue("uid")) {
                    followed.add(((JSONObject) row).getIntValue("user_id"));
                }
            }
            List<JSONObject> posts = new ArrayList<>();
            for (Object row : store.table("forum_posts")) {
                JSONObject post = (JSONObject) row;
                if (followed.contains(post.getIntValue("community_user_id"))) {
                    posts.add(listBean(store, post));
                }
            }
            int page = request.integer("page", 1);
            JSONArray rows = page(newestFirst(posts), page);
            if (rows.isEmpty()) {
                return Reply.empty(page <= 1 ? "暂无关注的内容" : "没有更多了");
            }
            return Reply.ok(rows);
        });
        // 帖子详情：帖子、作者、我对它的点赞/收藏/关注状态、评论和回复
        server.route("api/forum/forumnews", request -> {
            JSONObject post = store.find("forum_posts", "community_id", request.integer("community_id", 0));
            if (post == null) {
                return Reply.fail("帖子不存在");
            }
            post.put("community_views", post.getIntValue("community_views") + 1);
            int uid = uid(store, request);
            int postId = post.getIntValue("community_id");

            JSONObject communityData = new JSONObject(true);
            for (String field : new String[]{"community_id", "community_img", "community_name", "community_information",
                    "community_hot_id", "community_time", "community_views", "community_user_id"}) {
                communityData.put(field, post.get(field));
            }
            communityData.put("appreciatestatus", has(store, "forum_appreciates", uid, "community_id", postId) ? 1 : 0);
            communityData.put("collectstatus", has(store, "forum_collects", uid, "community_id", postId) ? 1 : 0);
            JSONObject hot = store.find("forum_hots", "hot_id", post.getIntValue("community_hot_id"));
            communityData.put("cate", hot == null ? "" : hot.getString("hot_name"));
            communityData.put("comment_number", count(store, "forum_comments", "community_comment_news", postId));

            JSONObject author = author(store, post.getIntValue("community_user_id"));
            author.put("followstatus", has(store, "forum_follows", uid, "user_id", author.getIntValue("member_list_id")) ? 1 : 0);

            JSONArray comments = new JSONArray();
            for (Object row : store.table("forum_comments")) {
                JSONObject comment = (JSONObject) row;
                if (comment.getIntValue("community_comment_news") == postId && comment.getIntValue("community_comment_pid") == 0) {
                    JSONObject bean = commentBean(store, comment);
                    JSONArray child = new JSONArray();
                    for (Object reply : store.table("forum_comments")) {
                        if (((JSONObject) reply).getIntValue("community_comment_pid") == comment.getIntValue("community_comment_id")) {
                            child.add(commentBean(store, (JSONObject) reply));
                        }
                    }
                    bean.put("child", child);
                    comments.add(bean);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("communityData", communityData);
            data.put("author", author);
            data.put("comment", comments);
            return Reply.ok(data);
        });
        // 点赞 / 收藏：status 是当前状态，0 → 点上，1 → 取消
        server.route("api/forum/appreciate", request -> toggle(store, request, "forum_appreciates", "点赞成功", "已取消点赞"));
        server.route("api/forum/collect", request -> toggle(store, request, "forum_collects", "收藏成功", "已取消收藏"));
        // 关注作者
        server.route("api/forum/usersappreciate", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            int userId = request.integer("community_user_id", 0);
            if (author(store, userId) == null) {
                return Reply.fail("用户不存在");
            }
            if (userId == member.getIntValue("uid")) {
                return Reply.fail("不能关注自己");
            }
            JSONObject row = row(store, "forum_follows", member.getIntValue("uid"), "user_id", userId);
            if (request.integer("status", 0) == 0) {
                if (row == null) {
                    store.table("forum_follows").add(newRow(member.getIntValue("uid"), "user_id", userId));
                }
                return Reply.ok("关注成功", null);
            }
            store.table("forum_follows").remove(row);
            return Reply.ok("已取消关注", null);
        });
        // 评论帖子（community_comment_id 0）或回复一条评论（回复的回复挂在同一条评论下）
        server.route("api/forum/addcomment", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            String text = request.str("community_comment_text").trim();
            if (text.isEmpty()) {
                return Reply.fail("评论内容不能为空");
            }
            int postId = request.integer("community_id", 0);
            if (store.find("forum_posts", "community_id", postId) == null) {
                return Reply.fail("帖子不存在");
            }
            int pid = request.integer("community_comment_id", 0);
            if (pid != 0) {
                JSONObject parent = store.find("forum_comments", "community_comment_id", pid);
                if (parent == null || parent.getIntValue("community_comment_news") != postId) {
                    return Reply.fail("评论不存在");
                }
                if (parent.getIntValue("community_comment_pid") != 0) {
                    pid = parent.getIntValue("community_comment_pid");
                }
            }
            JSONObject comment = new JSONObject(true);
            comment.put("community_comment_id", store.nextId("forum_comments", "community_comment_id"));
            comment.put("community_comment_news", postId);
            comment.put("community_comment_users_id", member.getIntValue("uid"));
            comment.put("community_comment_pid", pid);
            comment.put("community_comment_time", format(new Date()));
            comment.put("community_comment_status", 1);
            comment.put("community_comment_text", text);
            store.table("forum_comments").add(comment);
            return Reply.ok(pid == 0 ? "评论成功" : "回复成功", null);
        });
        // 话题：名称含 search 的
        server.route("api/forum/communityhot", request -> {
            String search = request.str("search").trim();
            JSONArray hots = new JSONArray();
            for (Object row : store.table("forum_hots")) {
                if (((JSONObject) row).getString("hot_name").contains(search)) {
                    hots.add(row);
                }
            }
            return hots.isEmpty() ? Reply.empty("没有相关话题") : Reply.ok(hots);
        });
        // 发帖的图片
        server.route("api/pension/uploadFile", request -> AccountRoutes.upload(store, request));
        // 发帖：hot_id 0 = 不选话题
        server.route("api/forum/communityaddnews", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            String name = request.str("community_name").trim();
            String img = request.str("community_img").trim();
            String information = request.str("community_information").trim();
            if (name.isEmpty() || img.isEmpty() || information.isEmpty()) {
                return Reply.fail("请完整输入发布内容");
            }
            int hotId = request.integer("community_hot_id", 0);
            if (hotId != 0 && store.find("forum_hots", "hot_id", hotId) == null) {
                return Reply.fail("话题不存在");
            }
            JSONObject post = new JSONObject(true);
            post.put("community_id", store.nextId("forum_posts", "community_id"));
            post.put("community_user_id", member.getIntValue("uid"));
            post.put("community_hot_id", hotId);
            post.put("community_time", (int) (System.currentTimeMillis() / 1000));
            post.put("community_views", 0);
            post.put("community_img", img);
            post.put("community_name", name);
            post.put("community_information", information);
            store.table("forum_posts").add(post);
            return Reply.ok("发布成功", null);
        });
    }

    private static int uid(Store store, Request request) {
        JSONObject member = store.member(request);
        return member == null ? 0 : member.getIntValue("uid");
    }

    /** 点赞/收藏的开关：status 0 加上这一行，1 去掉。 */
    private static JSONObject toggle(Store store, Request request, String table, String setMsg, String unsetMsg) {
        JSONObject member = store.member(request);
        if (member == null) {
            return Reply.fail("请先登录");
        }
        int postId = request.integer("community_id", 0);
        if (store.find("forum_posts", "community_id", postId) == null) {
            return Reply.fail("帖子不存在");
        }
        JSONObject row = row(store, table, member.getIntValue("uid"), "community_id", postId);
        if (request.integer("status", 0) == 0) {
            if (row == null) {
                store.table(table).add(newRow(member.getIntValue("uid"), "community_id", postId));
            }
            return Reply.ok(setMsg, null);
        }
        store.table(table).remove(row);
        return Reply.ok(unsetMsg, null);
    }

    private static JSONObject newRow(int uid, String field, int value) {
        JSONObject row = new JSONObject(true);
        row.put("uid", uid);
        row.put(field, value);
        return row;
    }

    private static JSONObject row(Store store, String table, int uid, String field, int value) {
        for (Object row : store.table(table)) {
            JSONObject object = (JSONObject) row;
            if (object.getIntValue("uid") == uid && object.getIntValue(field) == value) {
                return object;
            }
        }
        return null;
    }

    private static boolean has(Store store, String table, int uid, String field, int value) {
        return row(store, table, uid, field, value) != null;
    }

    private static int count(Store store, String table, String field, int value) {
        int n = 0;
        for (Object row : store.table(table)) {
            if (((JSONObject) row).getIntValue(field) == value) {
                n++;
            }
        }
        return n;
    }

    /** 作者资料：论坛作者表，否则会员（没有头像时给默认头像）；都没有时 null。 */
    static JSONObject author(Store store, int userId) {
        JSONObject author = store.find("forum_authors", "member_list_id", userId);
        if (author != null) {
            return (JSONObject) author.clone();
        }
        JSONObject member = store.find("members", "uid", userId);
        if (member == null) {
            return null;
        }
        JSONObject bean = new JSONObject(true);
        bean.put("member_list_id", userId);
        bean.put("member_list_nickname", member.getString("nickname"));
        String head = member.getString("headpic");
        bean.put("member_list_headpic", head == null || head.isEmpty() ? store.baseUrl() + "img/head_default.png" : head);
        bean.put("member_hospital_id", 0);
        bean.put("hospital", "");
        bean.put("hospitalcate", "");
        bean.put("job", "");
        bean.put("member_status", 1);
        return bean;
    }

    /** 列表里的帖子：帖子字段 + 作者名字、头像 + 点赞、收藏、评论数。 */
    private static JSONObject listBean(Store store, JSONObject post) {
        JSONObject bean = (JSONObject) post.clone();
        JSONObject author = author(store, post.getIntValue("community_user_id"));
        bean.put("author", author == null ? "" : author.getString("member_list_nickname"));
        bean.put("author_img", author == null ? "" : author.getString("member_list_headpic"));
        int id = post.getIntValue("community_id");
        bean.put("appreciate_number", count(store, "forum_appreciates", "community_id", id));
        bean.put("collect_number", count(store, "forum_collects", "community_id", id));
        bean.put("comment_number", count(store, "forum_comments", "community_comment_news", id));
        return bean;
    }

    private static JSONObject commentBean(Store store, JSONObject comment) {
        JSONObject bean = (JSONObject) comment.clone();
        JSONObject author = author(store, comment.getIntValue("community_comment_users_id"));
        bean.put("author", author == null ? "" : author.getString("member_list_nickname"));
        bean.put("author_img", author == null ? "" : author.getString("member_list_headpic"));
        return bean;
    }

    private static List<JSONObject> newestFirst(List<JSONObject> posts) {
        posts.sort((a, b) -> a.getIntValue("community_time") != b.getIntValue("community_time")
                ? Integer.compare(b.getIntValue("community_time"), a.getIntValue("community_time"))
                : Integer.compare(b.getIntValue("community_id"), a.getIntValue("community_id")));
        return posts;
    }

    private static JSONArray page(List<JSONObject> rows, int page) {
        JSONArray result = new JSONArray();
        int from = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int i = from; i < rows.size() && i < from + PAGE_SIZE; i++) {
            result.add(rows.get(i));
        }
        return result;
    }

    private static String format(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(date);
    }
}
