/*
 * Carries the parameters for creating a live stream as plain public fields: the anchor's id,
 * title, planned start and end times and introduction text. It can be filled field by field after
 * the no-argument constructor or all at once through the full constructor, and toString renders
 * every field for logging.
 */
package com.alibaba.dingpaas.room;

/** 创建直播请求 */
public final class CreateLiveReq {

    /** 主播openId */
    public String anchorId = "";

    /** 直播标题 */
    public String title = "";

    /** 预计开播时间 */
    public long preStartDate = 0L;

    /** 预计结束时间 */
    public long preEndDate = 0L;

    /** 预告文案 */
    public String introduction = "";

    /**
     * Copies each argument straight into its field with no checks, so a null argument replaces the
     * empty-string default and toString then prints "null" for it.
     */
    public CreateLiveReq(
            String anchorId,
            String title,
            long preStartDate,
            long preEndDate,
            String introduction) {
        this.anchorId = anchorId;
        this.title = title;
        this.preStartDate = preStartDate;
        this.preEndDate = preEndDate;
        this.introduction = introduction;
    }

    public CreateLiveReq() {}

    public String getAnchorId() {
        return anchorId;
    }

    public String getTitle() {
        return title;
    }

    public long getPreStartDate() {
        return preStartDate;
    }

    public long getPreEndDate() {
        return preEndDate;
    }

    public String getIntroduction() {
        return introduction;
    }

    @Override
    public String toString() {
        return "CreateLiveReq{"
                + "anchorId="
                + anchorId
                + ","
                + "title="
                + title
                + ","
                + "preStartDate="
                + preStartDate
                + ","
                + "preEndDate="
                + preEndDate
                + ","
                + "introduction="
                + introduction
                + "}";
    }
}
