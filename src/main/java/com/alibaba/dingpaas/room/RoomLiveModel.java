/*
 * Value object for a room's live session: four strings, two long pre-dates and an int status, each
 * with a getter. Strings default to empty, the longs to 0L and status to 0. The constructor copies
 * each argument into its field, so null strings replace the empty defaults.
 */
package com.alibaba.dingpaas.room;

public final class RoomLiveModel {

    public String liveId = "";

    public String anchorId = "";

    public String title = "";

    public String introduction = "";

    /**
     * Plain long with 0L as its default; its unit is not defined in this class.
     */
    public long preStartDate = 0L;

    /**
     * Same type and default as preStartDate. Nothing here checks that it is not before
     * preStartDate.
     */
    public long preEndDate = 0L;

    public int status = 0;

    /**
     * The first four parameters are all Strings, in the order liveId, anchorId, title,
     * introduction. LiveDetail instead takes title before anchorId, so a swap between the two
     * classes would still compile.
     */
    public RoomLiveModel(
            String liveId,
            String anchorId,
            String title,
            String introduction,
            long preStartDate,
            long preEndDate,
            int status) {
        this.liveId = liveId;
        this.anchorId = anchorId;
        this.title = title;
        this.introduction = introduction;
        this.preStartDate = preStartDate;
        this.preEndDate = preEndDate;
        this.status = status;
    }

    public RoomLiveModel() {}

    public String getLiveId() {
        return liveId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public long getPreStartDate() {
        return preStartDate;
    }

    public long getPreEndDate() {
        return preEndDate;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Prints the two longs as raw numbers, for example preStartDate=0 when unset.
     */
    @Override
    public String toString() {
        return "RoomLiveModel{"
                + "liveId="
                + liveId
                + ","
                + "anchorId="
                + anchorId
                + ","
                + "title="
                + title
                + ","
                + "introduction="
                + introduction
                + ","
                + "preStartDate="
                + preStartDate
                + ","
                + "preEndDate="
                + preEndDate
                + ","
                + "status="
                + status
                + "}";
    }
}
