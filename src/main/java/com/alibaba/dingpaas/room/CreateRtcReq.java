/*
 * Holds the inputs for creating an RTC session: anchor id and nickname, room title, planned start
 * and end times and a free-form extension string. Fields are public and start as empty strings or
 * 0L, so a request built with the no-argument constructor is complete but blank until assigned.
 */
package com.alibaba.dingpaas.room;

/** 创建Rtc请求 */
public final class CreateRtcReq {

    /** 主播id */
    public String anchorId = "";

    /** 主播昵称 */
    public String anchorNickname = "";

    /** 直播间名称。 */
    public String title = "";

    /** 预计开播时间。 */
    public long preStartTime = 0L;

    /** 预计结束时间。 */
    public long preEndTime = 0L;

    /** 扩展字段。 */
    public String extension = "";

    /**
     * Assigns all six arguments in declaration order without validation; the two times are stored
     * as given, with no comparison of preEndTime against preStartTime.
     */
    public CreateRtcReq(
            String anchorId,
            String anchorNickname,
            String title,
            long preStartTime,
            long preEndTime,
            String extension) {
        this.anchorId = anchorId;
        this.anchorNickname = anchorNickname;
        this.title = title;
        this.preStartTime = preStartTime;
        this.preEndTime = preEndTime;
        this.extension = extension;
    }

    public CreateRtcReq() {}

    public String getAnchorId() {
        return anchorId;
    }

    public String getAnchorNickname() {
        return anchorNickname;
    }

    public String getTitle() {
        return title;
    }

    public long getPreStartTime() {
        return preStartTime;
    }

    public long getPreEndTime() {
        return preEndTime;
    }

    public String getExtension() {
        return extension;
    }

    @Override
    public String toString() {
        // String concatenation turns any null field into the text null rather than throwing.
        return "CreateRtcReq{"
                + "anchorId="
                + anchorId
                + ","
                + "anchorNickname="
                + anchorNickname
                + ","
                + "title="
                + title
                + ","
                + "preStartTime="
                + preStartTime
                + ","
                + "preEndTime="
                + preEndTime
                + ","
                + "extension="
                + extension
                + "}";
    }
}
