/*
 * Plain data bean for one element of DescInfoResult.Data's items list. All five fields are strings
 * as received, so time and money keep the server's own formatting and are never parsed into dates
 * or numbers here.
 */
package com.evritro.mtf.entity.been;

/**
 * One disciple in the disciple details list.
 */
public class DescInfoItemBeen {

    private String phone;
    private String status;
    private String time;
    /**
     * Because this is a string, no rounding or currency handling happens on the client.
     */
    private String money;
    private String portrait;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
