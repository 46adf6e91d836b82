package com.lantarix.news.model;

import com.google.gson.annotations.SerializedName;
import com.lantarix.news.util.DeviceUtils;

import java.util.Objects;

/**
 * An interviewee in the reporter's workstation, with the business card picture (a local path
 * until it is uploaded).
 */
public class Person {
    private String id;
    private String name;
    private String mobile;
    private String company;
    private String job;
    private String email;
    private String city;
    private String remark;
    @SerializedName("card_pic")
    private String cardImage;
    /**
     * Seconds since the epoch.
     */
    @SerializedName("update_time")
    private long updateTime;

    public String getId() {
        return id;
    }

    public long getIdLong() {
        return DeviceUtils.parseLong(id);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCardImage() {
        return cardImage;
    }

    public void setCardImage(String cardImage) {
        this.cardImage = cardImage;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Person person = (Person) o;
        return updateTime == person.updateTime && Objects.equals(id, person.id) && Objects.equals(name, person.name)
                && Objects.equals(mobile, person.mobile) && Objects.equals(company, person.company)
                && Objects.equals(job, person.job) && Objects.equals(email, person.email)
                && Objects.equals(city, person.city) && Objects.equals(remark, person.remark)
                && Objects.equals(cardImage, person.cardImage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, mobile, company, job, email, city, remark, cardImage, updateTime);
    }
}
