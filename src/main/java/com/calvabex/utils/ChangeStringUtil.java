package com.calvabex.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

/**
 * 把返回的实体（或其中的 data）重新转成 JSON 字符串，键名与服务器返回的一致，
 * 调用方再从中取出 "data" 用 fastjson 解析成具体的 bean。
 */
public class ChangeStringUtil {

    /**
     * @param object 实体、Map 或 fastjson 的 JSONObject；为 null 时返回 ""
     */
    public static String beanToString(Object object) {
        if (object == null) {
            return "";
        }
        // 关闭循环引用检测，同一对象出现两次时也输出完整内容而不是 "$ref"
        return JSON.toJSONString(object, SerializerFeature.DisableCircularReferenceDetect);
    }

    /**
     * 去掉 HTML 标签（连同 script、style 段），只留文字
     */
    public String delHTMLTag(String htmlStr) {
        // null gives "" rather than throwing.
        if (htmlStr == null) {
            return "";
        }
        // Script and style blocks go first, together with their text. (?is) ignores case and lets
        // .*? span lines. Any tags left are stripped after that.
        return htmlStr.replaceAll("(?is)<script[^>]*>.*?</script>", "")
                .replaceAll("(?is)<style[^>]*>.*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }
}
