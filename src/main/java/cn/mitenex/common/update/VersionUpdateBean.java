/*
 * Gson model of the version-check response. Flags keep their string form ("1" means yes), and any
 * field missing from the JSON stays null.
 */
package cn.mitenex.common.update;

/**
 * 版本检查结果
 * title：标题；description：更新内容，以"/"分隔多条；url：apk 下载地址；
 * is_new：是否有新版本，"1" 有；is_update：是否强制更新，"1" 强制
 */
public class VersionUpdateBean {
    private String title;
    private String description;
    private String url;
    private String is_new;
    private String is_update;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_update() {
        return is_update;
    }
}
