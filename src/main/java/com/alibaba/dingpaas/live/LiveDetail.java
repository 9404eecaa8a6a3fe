/*
 * Value object for one live session: four strings and an int status, each with a getter and a
 * one-line toString. Fields start as empty strings and 0. The constructor assigns its arguments
 * directly, so a null argument replaces the empty default.
 */
package com.alibaba.dingpaas.live;

public final class LiveDetail {
    public String liveId = "";

    public String title = "";

    public String anchorId = "";

    public String liveUrl = "";

    /**
     * Plain int with 0 as its default; no codes are defined in this class.
     */
    public int status = 0;

    /**
     * Takes title before anchorId, unlike RoomLiveModel, which takes anchorId before title; since
     * both are Strings, swapped arguments compile without error.
     */
    public LiveDetail(String liveId, String title, String anchorId, String liveUrl, int status) {
        this.liveId = liveId;
        this.title = title;
        this.anchorId = anchorId;
        this.liveUrl = liveUrl;
        this.status = status;
    }

    public LiveDetail() {

    }

    public String getLiveId() {
        return liveId;
    }

    public String getTitle() {
        return title;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "LiveDetail{" +
            "liveId=" + liveId +
            ",title=" + title +
            ",anchorId=" + anchorId +
            ",liveUrl=" + liveUrl +
            ",status=" + status +
        "}";
    }
}
