/*
 * Holds one app version record, with the version string, update URL, content text, creation time
 * and device and force-update values. It is only public fields paired with plain getters and
 * setters, and it has no comparison or update logic.
 */
package com.mitatro.android.jiubang.entity;

import com.sysaro.android.zxlib.base.BaseEntity;

import java.util.Date;

public class AppVersion extends BaseEntity{

    public String content;
    public Date createTime;// 创建时间
    public Integer device;// 终端
    /**
     * This is a boxed Integer, so it stays null when the value is absent. Check for null before
     * unboxing or comparing it, because unboxing null throws.
     */
    public Integer forceUpdate;// 是否强制更新
    public Integer id;// 序号
    public Integer incr;
    /**
     * The URL is stored as given and is not checked or parsed here.
     */
    public String url;// 新版本更新地址
    public String version;// 新版本版本号

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Integer getDevice() {
        return device;
    }

    public Integer getForceUpdate() {
        return forceUpdate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getIncr() {
        return incr;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setDevice(Integer device) {
        this.device = device;
    }

    public void setForceUpdate(Integer forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncr(Integer incr) {
        this.incr = incr;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
