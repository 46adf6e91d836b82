/*
 * Describes one workstation entry that is parsed from JSON and passed as a Parcelable, and maps a
 * web address back to a workstation service. getTitle supplies a built-in title for each type when
 * the server sent none, and getParams never returns null. The static lookup scans the workstation
 * list held by RedDotManager, so its answer depends on whatever list that manager holds at the
 * time of the call.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.api.RedDotManager;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 描述: 工作站实体类
 */
public class WorkStationItem implements Parcelable {

    /**
     * Type codes compared against the item JSON field in getTitle and in the share-URL lookup.
     */
    public static final String TYPE_CONTACT = "user";

    public static final String TYPE_ACQUISITION = "interview";

    public static final String TYPE_ENTERPRISE_CREDIT = "prism";

    public static final String TYPE_INFORMATION_DISCLOSURE = "soupilu";

    public static final String TYPE_CORPORATE_EARNINGS = "results";
    public static final String TYPE_RECORDING = "sulu";

    public static final String TYPE_FEEDBACK = "secretary";

    private String title;
    private String intro;
    private String img;
    private String jump;
    @SerializedName("item")
    private String type;

    @SerializedName("share_url")
    private String shareUrl;

    /**
     * 附加参数
     */
    private String[] params;

    public WorkStationItem() {
    }

    public WorkStationItem(String title, String intro, String img, String jump) {
        this.title = title;
        this.intro = intro;
        this.img = img;
        this.jump = jump;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: type, title, intro, img, jump,
     * shareUrl, params. Changing one method without the other would shift every value.
     */
    protected WorkStationItem(Parcel in) {
        type = in.readString();
        title = in.readString();
        intro = in.readString();
        img = in.readString();
        jump = in.readString();
        shareUrl = in.readString();
        params = in.createStringArray();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        // Fills in a fixed title from the type only when title is null or empty, and stores it in
        // the field, so later calls and writeToParcel see it. An unknown type leaves title
        // unchanged.
        if (TextUtils.isEmpty(title) && type != null){
            switch (type){
                case TYPE_CONTACT:
                    title="用户通讯录";
                    break;
                case TYPE_ACQUISITION:
                    title="采访数据库";
                    break;
                case TYPE_ENTERPRISE_CREDIT:
                    title="企业征信查询";
                    break;
                case TYPE_INFORMATION_DISCLOSURE:
                    title="信息批露搜索";
                    break;
                case TYPE_CORPORATE_EARNINGS:
                    title="财报查询";
                    break;
                case TYPE_RECORDING:
                    title="录音整理服务";
                    break;
                case TYPE_FEEDBACK:
                    title="示例小秘书";
                    break;
            }
        }
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String[] getParams() {
        // Replaces a missing array with an empty one and keeps it, so callers and equals/hashCode
        // can use the array without a null check.
        if (params == null) {
            params = new String[0];
        }
        return params;
    }

    public void setParams(String[] params) {
        this.params = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(intro);
        dest.writeString(img);
        dest.writeString(jump);
        dest.writeString(shareUrl);
        dest.writeStringArray(params);
    }

    public static final Creator<WorkStationItem> CREATOR = new Creator<WorkStationItem>() {
        @Override
        public WorkStationItem createFromParcel(Parcel in) {
            return new WorkStationItem(in);
        }

        @Override
        public WorkStationItem[] newArray(int size) {
            return new WorkStationItem[size];
        }
    };

    /**
     * 判断是否为工作站服务
     */
    public static boolean isWorkStationService(String url) {
        // True exactly when getWorkStationServiceShareUrl returns a non-empty string.
        return !TextUtils.isEmpty(getWorkStationServiceShareUrl(url));
    }

    public static String getWorkStationServiceShareUrl(String url) {
        // Null or empty input returns null at once, before the shared list is read.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        List<WorkStationItem> workStations = RedDotManager.getInstance().workStations.getValue();
        if (workStations != null && !workStations.isEmpty()) {
            for (WorkStationItem item : workStations) {
                // A null type is switched as the empty string, because switching on a null String
                // throws NullPointerException. It then falls to the default branch.
                switch (item.getType() == null ? "" : item.getType()) {
                    case TYPE_ENTERPRISE_CREDIT:
                    case TYPE_CORPORATE_EARNINGS:
                    case TYPE_RECORDING:
                        // Only enterprise-credit, earnings and recording items are matched, by
                        // prefix, and the first match in list order wins. For example, url
                        // "abc/123" against jump "abc/" with an empty shareUrl returns "abc/".
                        if (url.startsWith(item.getJump())) {
                            String shareUrl = item.getShareUrl();
                            return TextUtils.isEmpty(shareUrl) ? item.getJump() : shareUrl;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WorkStationItem that = (WorkStationItem) o;
        // Compares through the getters, so an empty title may be filled from type and a null
        // params becomes an empty array before comparing. A null array and an empty one therefore
        // count as equal.
        return Objects.equals(getTitle(), that.getTitle())
                && Objects.equals(getIntro(), that.getIntro())
                && Objects.equals(getImg(), that.getImg())
                && Objects.equals(getJump(), that.getJump())
                && Objects.equals(getType(), that.getType())
                && Arrays.equals(getParams(), that.getParams())
                && Objects.equals(getShareUrl(), that.getShareUrl());
    }

    @Override
    public int hashCode() {
        // The params array is hashed with Arrays.hashCode and mixed in separately, because
        // Objects.hash would use the array's identity hash and disagree with equals.
        return Objects.hash(getTitle(), getIntro(), getImg(), getJump(), getType(), getShareUrl())
                * 31 + Arrays.hashCode(getParams());
    }
}
