/*
 * Holds one user profile that Gson reads from several JSON key variants and that Android passes
 * between components as a Parcelable. It also offers role, display-name, address and friend
 * helpers that screens read. Many String getters replace a null field with an empty string in
 * place, so reading a value changes what a later writeToParcel or equals sees. Counters and friend
 * state live in nested UserExtend and UserRelation objects, which their getters create on first
 * access. The Parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.lantarix.news.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.app.lanjing.R;
import com.google.gson.annotations.SerializedName;
import com.lantarix.news.App;
import com.lantarix.news.model.user.UserIndustry;
import com.lantarix.news.my.SessionManager;
import com.lantarix.news.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 用户信息
 */
public class User implements Parcelable {
    /**
     * A shared placeholder for "no user", told apart only by identity through isValid and
     * isInvalid. A new User() with no data is not EMPTY, so it still counts as valid. Setters
     * called on EMPTY change the one shared instance.
     */
    public static final User EMPTY = new User();

    /**
     * True only for the values 2, 3 and 4. The instance overloads pass the userRole field
     * (ukind_code) here, not userType.
     */
    public static boolean isBlueWhaleUser(int userType) {
        return userType == 2
                || userType == 3
                || userType == 4;
    }

    /**
     * True only for 5, 6 and 7, a range that does not overlap the one above.
     */
    public static boolean isQianheUser(int userType) {
        return userType == 5
                || userType == 6
                || userType == 7;
    }

    @SerializedName("user_relation")
    private UserRelation userRelation;
    @SerializedName("user_extend")
    private UserExtend userExtend;

    @SerializedName(value = "id", alternate = "uid")
    private long id;
    //用户名
    @SerializedName(value = "login_name")
    private String loginName;
    //真实姓名
    @SerializedName("name")
    private String realName;
    //昵称
    @SerializedName(value = "nick_name", alternate = "nickname")
    private String nickName;
    //头像
    @SerializedName(value = "avatar_url", alternate = "avatar")
    private String avatar;
    //邮箱
    private String email;
    //登录手机号
    @SerializedName("login_mobile")
    private String phone;
    //手机号码
    @SerializedName(value = "mobile", alternate = "phone")
    private String realPhone;


    //用户性别
    private int sex;
    //用户年龄
    private int age;
    //个人介绍
    @SerializedName(value = "intro", alternate = "introduction")
    private String introduction;
    //被认证的记者或专家所在地 省
    private String province;
    //被认证的记者或专家所在地 市
    private String city;
    //被认证的记者或专家所在公司
    private String company;
    //被认证的记者所在公司的任职
    @SerializedName(value = "job", alternate = {"job_title", "company_job"})
    private String jobTitle;
    //被认证的记者或专家所在公司的入职时间
    @SerializedName("company_join_time")
    private String joinTime;
    //被认证的记者或专家所在公司的离职时间
    @SerializedName("company_leave_time")
    private String leaveTime;
    //被认证的记者身份证号
    @SerializedName("identity_card_no")
    private String identityCardNum;
    //被认证的记者或专家角色Id
    @SerializedName("ukind_code")
    private int userRole;
    /**
     * Read only by getUkindName, where values 2 to 4 override the ukindName label.
     */
    @SerializedName("ukind_code_verify")
    private int userRoleVerfy;

    //被认证的记者或专家角色名
    @SerializedName("ukind_name")
    private String ukindName;
    //是否已绑定邀请码
    @SerializedName("bind_invite_code")
    private int hasBindInviteCode;
    /**
     * 是否关注此用户
     */
    @SerializedName("is_focus")
    private int isFocus;

    //是否关注此用户
    public Boolean isAttention() {
        // Reads the same isFocus field as isSubscribed, through the same DeviceUtils check.
        return DeviceUtils.isValueTrue(getIsFocus());
    }

    public int getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    /**
     * 特殊介绍
     */
    @SerializedName("special_introduction")
    private String specialIntroduction;
    @SerializedName("field")
    @Deprecated
    private String reportField;
    @SerializedName("organization_id")
    private String organizationId;
    @SerializedName("organization")
    private String organization;
    /**
     * 标签
     */
    private String tips;
    //用户认证状态
    @SerializedName("status_type")
    private int auditStatus;
    //用户类型
    @SerializedName("user_type")
    private int userType;
    /**
     * Being transient, this field is skipped by Gson's default field exclusion despite the
     * annotation. It gets a value only from setters and from the parcel.
     */
    @Deprecated
    @SerializedName("accredit")
    private transient int permissionType;

    /**
     * 申请记者关联的媒体名称
     */
    private String reporterName;

    /**
     * 用户信息是否完整
     */
    @SerializedName("is_complete")
    private int isComplete;

    /**
     * 用户关联行业
     */
    @SerializedName("industry")
    private List<UserIndustry> userIndustryList;

    /**
     * 文章数
     */
    @SerializedName("news_count")
    private int newsCount;

    /**
     * Appends a fixed Chinese "articles" suffix to the count, so 12 becomes "12篇文章".
     */
    public String newsCountFormat() {
        return getNewsCount()+"篇文章";
    }
    public User() {

    }

    public int getUserRoleVerfy() {
        return userRoleVerfy;
    }

    public void setUserRoleVerfy(int userRoleVerfy) {
        this.userRoleVerfy = userRoleVerfy;
    }

    /**
     * Each read must stay at the same position and use the same type as the matching write in
     * writeToParcel. Moving or adding one read without the write shifts every later field.
     */
    protected User(Parcel in) {
        id = in.readLong();
        loginName = in.readString();
        realName = in.readString();
        nickName = in.readString();
        avatar = in.readString();
        email = in.readString();
        phone = in.readString();
        realPhone = in.readString();
        sex = in.readInt();
        age = in.readInt();
        introduction = in.readString();
        province = in.readString();
        city = in.readString();
        company = in.readString();
        jobTitle = in.readString();
        joinTime = in.readString();
        leaveTime = in.readString();
        identityCardNum = in.readString();
        userRole = in.readInt();
        ukindName = in.readString();
        hasBindInviteCode = in.readInt();
        specialIntroduction = in.readString();
        reportField = in.readString();
        organizationId = in.readString();
        organization = in.readString();
        tips = in.readString();
        auditStatus = in.readInt();
        userType = in.readInt();
        permissionType = in.readInt();
        reporterName = in.readString();
        isComplete = in.readInt();
        userRelation = in.readParcelable(UserRelation.class.getClassLoader());
        userExtend = in.readParcelable(UserExtend.class.getClassLoader());
        userIndustryList=in.createTypedArrayList(UserIndustry.CREATOR);
        newsCount=in.readInt();
    }


    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getSpecialIntroduction() {
        return specialIntroduction;
    }

    public void setSpecialIntroduction(String specialIntroduction) {
        this.specialIntroduction = specialIntroduction;
    }

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }

    public int getUserRole() {
        return userRole;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public String getReporterName() {
        // Turns a null into "" and stores it, so the getter never returns null. Later parcels
        // carry "" rather than null.
        if (reporterName == null) reporterName = "";
        return reporterName;
    }

    public void setReporterName(String reporterName) {
        this.reporterName = reporterName;
    }

    public int getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(int permissionType) {
        this.permissionType = permissionType;
    }

    public String getUkindName() {
        if (ukindName == null) ukindName = "";
        // Values 2, 3 and 4 return fixed Chinese labels for ordinary user, reporter and expert.
        // Any other value, or zero and below, returns the stored ukindName, which is "" if it was
        // null.
        if (getUserRoleVerfy() > 0) {
            switch (getUserRoleVerfy()) {
                case 2:
                    return "普通用户";
                case 3:
                    return "记者";
                case 4:
                    return "专家";
            }
        }
        return ukindName;
    }

    public void setUkindName(String ukindName) {
        this.ukindName = ukindName;
    }

    public String getJoinTime() {
        if (joinTime == null) joinTime = "";
        return joinTime;
    }

    /**
     * Returns the joined industry names from getDisplayIndustry, not the reportField field. That
     * field is set only by setReportField and the parcel.
     */
    public String getReportField() {
        return getDisplayIndustry();
    }

    public void setReportField(String reportField) {
        this.reportField = reportField;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public String getRealName() {
        if (realName == null) realName = "";
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNickName() {
        if (nickName == null) nickName = "";
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }





    /**
     * True when userRole falls outside 2–7. For example 0, 1 and 8 all count as registered users.
     */
    public boolean isRegisterUser() {
        return !isBlueWhaleUser() && !isQianheUser();
    }

    public boolean isBlueWhaleUser() {
        return isBlueWhaleUser(userRole);
    }

    public boolean isQianheUser() {
        return isQianheUser(userRole);
    }

    public String getEmail() {
        if (email == null) email = "";
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }


    /**
     * Roles 2–4 show the real name and every other role shows the nickname. Both getters return ""
     * rather than null.
     */
    public String getDisplayName() {
        if (isBlueWhaleUser()) {
            return getRealName();
        } else {
            return getNickName();
        }
    }

    public String getLoginName() {
        if (loginName == null) loginName = "";
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getAvatar() {
        if (avatar == null) avatar = "";
        return avatar;
    }

    public void setAvatar(String avatar) {

        this.avatar = avatar;
    }

    /**
     * Falls back to the app's provinces string resource when either part is null or empty.
     * Otherwise it joins the parts with one space, so "A" and "B C" give "A B C".
     */
    public String getAddress() {
        if (TextUtils.isEmpty(getProvince()) || TextUtils.isEmpty(getCity())) {
            return App.getContext().getResources().getString(R.string.provinces);
        }
        return getProvince() + " " + getCity();
    }

    /**
     * Acts only when the split yields at least three parts. "A B C" sets province "A" and city "B
     * C", which getAddress turns back into the same text. "A B" changes nothing, and any fourth
     * part onward is dropped.
     */
    public void setAddress(String address) {
        if (TextUtils.isEmpty(address)) return;
        String[] arr = address.split(" ");
        if (arr.length > 2) {
            setProvince(arr[0]);
            setCity(arr[1] + " " + arr[2]);
        }
    }


    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJobTitle() {
        if (jobTitle == null) jobTitle = "";
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }


    /**
     * Leaves out empty parts, so company "X" with no job title gives "X", and both empty give "".
     */
    public String getCompanyAndJob(){
        List<String> companyJob = new ArrayList<>();
        if (!TextUtils.isEmpty(getCompany())) {
            companyJob.add(getCompany());
        }
        if (!TextUtils.isEmpty(getJobTitle())) {
            companyJob.add(getJobTitle());
        }
        return TextUtils.join(" ", companyJob);
    }


    public String getIntroduction() {
        if (introduction == null) introduction = "";
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * Returns the login phone unless it is empty or the same as loginName. In that case it returns
     * getLoginName, which turns a null loginName into "".
     */
    public String getPhone() {
        return (!TextUtils.isEmpty(phone) && !TextUtils.equals(phone, loginName))
                ? phone
                : getLoginName();
    }

    /**
     * When the stored phone matches loginName, both null included, the login name is moved to the
     * new phone too. This keeps the two linked. The check must run before the assignment, which
     * changes this.phone.
     */
    public void setPhone(String phone) {
        if (TextUtils.equals(this.phone, this.loginName)) {
            setLoginName(phone);
        }
        this.phone = phone;
    }

    public String getTips() {
        if (tips == null) tips = "";
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Goes through getUserRelation, so a user with no relation data reads that object's default
     * status instead of failing.
     */
    public boolean isFriend() {
        return getFriendStatus() == 2;
    }

    public int getFriendStatus() {
        return getUserRelation().getFriendStatus();
    }

    public void setFriendStatus(int friendStatus) {
        getUserRelation().setFriendStatus(friendStatus);
    }

    /**
     * Adding always sets status 3. Removing moves 0 to 1 and 3 to 2, and leaves any other status
     * unchanged, so removing at 2 stays 2.
     */
    public void updateFriendStatus(boolean isAdd) {
        if (isAdd) {
            setFriendStatus(3);
        } else {
            switch (getFriendStatus()) {
                case 0:
                    setFriendStatus(1);
                    break;
                case 3:
                    setFriendStatus(2);
                    break;
            }
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean hasBindInviteCode() {
        return DeviceUtils.isValueTrue(hasBindInviteCode);
    }

    public int getHasBindInviteCode() {
        return hasBindInviteCode;
    }

    /**
     * Returns this so that calls can be chained after construction.
     */
    public User setHasBindInviteCode(int hasBindInviteCode) {
        this.hasBindInviteCode = hasBindInviteCode;
        return this;
    }

    public String getProvince() {
        return province;
    }

    @Deprecated
    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    @Deprecated
    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Compares references only, so a field-for-field copy of EMPTY still counts as valid.
     */
    public boolean isValid() {
        return this != EMPTY;
    }

    public boolean isInvalid() {
        return this == EMPTY;
    }

    /**
     * This getter and the three counter getters after it read from getUserExtend, which creates an
     * empty UserExtend when none was parsed. Missing counters therefore read as 0 rather than
     * throwing.
     */
    public long getFriendNum() {
        return getUserExtend().getFriendNum();
    }

    public long getColumnNum() {
        return getUserExtend().getColumnNum();
    }

    public long getPostNum() {
        return getUserExtend().getPostNum();
    }

    public long getGold() {
        return getUserExtend().getGold();
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getIdentityCardNum() {
        return identityCardNum;
    }

    public int getNewsCount() {
        return newsCount;
    }

    public void setNewsCount(int newsCount) {
        this.newsCount = newsCount;
    }

    public User setIdentityCardNum(String identityCardNum) {
        this.identityCardNum = identityCardNum;
        return this;
    }

    /**
     * isNotSubscribed uses a separate DeviceUtils check on the same field, so the two results are
     * not derived from each other here.
     */
    public Boolean isSubscribed(){
     return DeviceUtils.isValueTrue(getIsFocus());
    }
    public Boolean isNotSubscribed(){
        return DeviceUtils.isValueFalse(getIsFocus());
    }

    /**
     * Creating the object here lets the friend-status methods call it without null checks. It also
     * means equals and hashCode fill in this field on both users.
     */
    public UserRelation getUserRelation() {
        if (userRelation == null) {
            userRelation = new UserRelation();
        }
        return userRelation;
    }

    public void setUserRelation(UserRelation userRelation) {
        this.userRelation = userRelation;
    }

    public UserExtend getUserExtend() {
        if (userExtend == null) {
            userExtend = new UserExtend();
        }
        return userExtend;
    }

    public User setUserExtend(UserExtend userExtend) {
        this.userExtend = userExtend;
        return this;
    }

    /**
     * An absent "industry" key or a null list from the parcel becomes an empty, stored list. The
     * display helpers depend on that and need no null check.
     */
    public List<UserIndustry> getUserIndustryList() {
        if (userIndustryList == null) userIndustryList = new ArrayList<>();
        return userIndustryList;
    }

    public User setUserIndustryList(List<UserIndustry> userIndustryList) {
        this.userIndustryList = userIndustryList;
        return this;
    }

    public String getRealPhone() {
        if (realPhone == null) realPhone = "";
        return realPhone;
    }

    public void setRealPhone(String realPhone) {
        this.realPhone = realPhone;
    }

    /**
     * An empty list gives the Chinese "none yet" text. Otherwise the names are joined with " | ",
     * so industries "A" and "B" give "A | B".
     */
    public String getDisplayIndustry() {
        List<UserIndustry> list=getUserIndustryList();
        if(list.isEmpty()){
            return "暂无";
        }
        List<String> nameList=new ArrayList<>();
        for (UserIndustry industry:list) {
             nameList.add(industry.getName());
        }
        return TextUtils.join(" | ", nameList);
    }

    /**
     * Same join as getDisplayIndustry, but it returns null for an empty list so callers can tell
     * "no industries" apart from a label.
     */
    public String getDisplayIndustryNullable() {
        List<UserIndustry> list=getUserIndustryList();
        if(list.isEmpty()){
            return null;
        }
        List<String> nameList=new ArrayList<>();
        for (UserIndustry industry:list) {
            nameList.add(industry.getName());
        }
        return TextUtils.join(" | ", nameList);
    }

    /**
     * Compares only the id with the session's current user, so any other profile fields do not
     * matter here.
     */
    public boolean isMe() {
        return SessionManager.getInstance().isCurrentUser(this.id);
    }

    /**
     * Uses the getters rather than the fields, so a null and an empty string compare equal.
     * Calling it also writes those defaults into both objects. getReportField compares the
     * industry lists again, not the stored reportField.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        return getId() == user.getId() &&
                getSex() == user.getSex() &&
                getAge() == user.getAge() &&
                getUserRole() == user.getUserRole() &&
                getUserRoleVerfy() == user.getUserRoleVerfy() &&
                getHasBindInviteCode() == user.getHasBindInviteCode() &&
                getAuditStatus() == user.getAuditStatus() &&
                getUserType() == user.getUserType() &&
                getIsComplete() == user.getIsComplete() &&
                getPermissionType() == user.getPermissionType() &&
                Objects.equals(getLoginName(), user.getLoginName()) &&
                Objects.equals(getRealName(), user.getRealName()) &&
                Objects.equals(getNickName(), user.getNickName()) &&
                Objects.equals(getAvatar(), user.getAvatar()) &&
                Objects.equals(getEmail(), user.getEmail()) &&
                Objects.equals(getRealPhone(), user.getRealPhone()) &&
                Objects.equals(getPhone(), user.getPhone()) &&
                Objects.equals(getIntroduction(), user.getIntroduction()) &&
                Objects.equals(getProvince(), user.getProvince()) &&
                Objects.equals(getCity(), user.getCity()) &&
                Objects.equals(getCompany(), user.getCompany()) &&
                Objects.equals(getJobTitle(), user.getJobTitle()) &&
                Objects.equals(getJoinTime(), user.getJoinTime()) &&
                Objects.equals(getLeaveTime(), user.getLeaveTime()) &&
                Objects.equals(getIdentityCardNum(), user.getIdentityCardNum()) &&
                Objects.equals(getUkindName(), user.getUkindName()) &&
                Objects.equals(getSpecialIntroduction(), user.getSpecialIntroduction()) &&
                Objects.equals(getOrganization(), user.getOrganization()) &&
                Objects.equals(getTips(), user.getTips()) &&
                Objects.equals(getReportField(), user.getReportField()) &&
                Objects.equals(getReporterName(), user.getReporterName()) &&
                Objects.equals(getUserRelation(), user.getUserRelation()) &&
                Objects.equals(getUserExtend(), user.getUserExtend()) &&
                Objects.equals(getOrganizationId(),user.getOrganizationId()) &&
                Objects.equals(getUserIndustryList(), user.getUserIndustryList())&&
                getNewsCount()==user.newsCount&&
                getIsFocus() == user.getIsFocus();
       }

    /**
     * Hashes a subset of the fields compared in equals: isFocus is left out. Equal users therefore
     * still get equal hashes, but users that differ only in isFocus collide.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getId(), getLoginName(), getRealName(), getNickName(), getAvatar(), getEmail(), getRealPhone(), getPhone(), getSex(), getAge(), getIntroduction(), getProvince(), getCity(), getCompany(), getJobTitle(), getJoinTime(), getLeaveTime(), getIdentityCardNum(), getUserRole(),getUserRoleVerfy(), getUkindName(), getHasBindInviteCode(), getSpecialIntroduction(), getOrganization(), getTips(), getAuditStatus(), getUserType(), getReportField(), getReporterName(), getIsComplete(), getUserRelation(), getUserExtend(),getOrganizationId(), getPermissionType(),getUserIndustryList(),getNewsCount());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order and types here define the parcel layout that the Parcel constructor reads back. A
     * null userIndustryList is written as a typed-list null marker and comes back as null, which
     * getUserIndustryList then replaces with an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(loginName);
        dest.writeString(realName);
        dest.writeString(nickName);
        dest.writeString(avatar);
        dest.writeString(email);
        dest.writeString(phone);
        dest.writeString(realPhone);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(introduction);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(company);
        dest.writeString(jobTitle);
        dest.writeString(joinTime);
        dest.writeString(leaveTime);
        dest.writeString(identityCardNum);
        dest.writeInt(userRole);
        dest.writeString(ukindName);
        dest.writeInt(hasBindInviteCode);
        dest.writeString(specialIntroduction);
        dest.writeString(reportField);
        dest.writeString(organizationId);
        dest.writeString(organization);
        dest.writeString(tips);
        dest.writeInt(auditStatus);
        dest.writeInt(userType);
        dest.writeInt(permissionType);
        dest.writeString(reporterName);
        dest.writeInt(isComplete);
        dest.writeParcelable(userRelation, flags);
        dest.writeParcelable(userExtend, flags);
        dest.writeTypedList(userIndustryList);
        dest.writeInt(newsCount);
    }

    /**
     * Android uses this to rebuild a User from a parcel through the protected constructor and to
     * size arrays of users.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

}
